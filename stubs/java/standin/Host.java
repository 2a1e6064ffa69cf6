// Stand-in host (stubs/): what FML and the game do when they start with the mod, and no more.
package standin;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.invoke.*;
import java.lang.reflect.Method;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Stream;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.slf4j.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.*;
import org.tomlj.*;

public final class Host {
	public static final Logger LOGGER = LoggerFactory.getLogger("StandinHost");
	public static final Map<String, List<String>> APPLIED_MIXINS = new ConcurrentHashMap<>();
	public static final List<Throwable> TRANSFORM_ERRORS = new CopyOnWriteArrayList<>();
	public static final Map<ResourceLocation, List<ResourceLocation>> REGISTERED = new LinkedHashMap<>();
	public static final Map<ResourceLocation, List<ResourceLocation>> DATA_ENTRIES = new LinkedHashMap<>();
	public static final Map<ResourceLocation, List<ResourceLocation>> TAGS = new LinkedHashMap<>();
	public static final List<String> DATA_ERRORS = new CopyOnWriteArrayList<>();
	public static final List<Enum<?>> ENUM_CONSTANTS = new ArrayList<>();
	public static final List<Config> MIXIN_CONFIGS = new ArrayList<>();
	private static final String[] TRANSFORMED_PACKAGES = {"net/minecraft/", "com/mojang/math/", "com/calrevo/"};
	private static final String[] HOST_PACKAGES = {"standin/", "net/minecraft/", "net/neoforged/", "com/mojang/", "META-INF/"};
	public static ModInfo mod;
	public static IEventBus modBus;
	public static ModContainer container;
	public static Object modInstance;
	private static final Set<String> WARNED = ConcurrentHashMap.newKeySet();
	private static boolean booted;
	private static boolean loaded;

	public record ModInfo(String modId, List<String> mixinConfigs, String enumExtensions, Path root) {
	}

	private Host() {
	}

	private static ClassLoader loader() {
		return Host.class.getClassLoader();
	}

	public static synchronized void boot() {
		if (booted) return;
		booted = true;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		try {
			mod = readModInfo();
			MixinBootstrap.init();
			// Mixins are always applied as on the client, while FML takes the side from the
			// distribution it runs on.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			mod.mixinConfigs().forEach(Mixins::addConfiguration);
			MIXIN_CONFIGS.addAll(Mixins.getConfigs());
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
			ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
				public byte[] transform(ClassLoader l, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
					// Mixin sees only classes under the three listed prefixes, and never classes
					// that are being redefined or were loaded before the agent was installed,
					// while FML's launcher offers the game and mod classes it loads to Mixin.
					if (name == null || redefined != null || Stream.of(TRANSFORMED_PACKAGES).noneMatch(name::startsWith)) return null;
					try {
						String binaryName = name.replace('/', '.');
						List<String> mixins = mixinsFor(binaryName);
						byte[] out = transformer.transformClassBytes(binaryName, binaryName, bytes);
						if (out == bytes) return null;
						if (!mixins.isEmpty()) APPLIED_MIXINS.put(binaryName, mixins);
						return out;
					} catch (Throwable t) {
						TRANSFORM_ERRORS.add(t);
						LOGGER.error("Mixin failed on {}", name, t);
						return null;
					}
				}
			});
		} catch (Exception e) {
			throw new IllegalStateException("Stand-in host failed to boot", e);
		}
	}

	private static List<String> mixinsFor(String className) throws ReflectiveOperationException {
		List<String> names = new ArrayList<>();
		for (Config config : MIXIN_CONFIGS) {
			Method getMixinsFor = config.getConfig().getClass().getMethod("getMixinsFor", String.class);
			getMixinsFor.setAccessible(true);
			for (Object info : (List<?>) getMixinsFor.invoke(config.getConfig(), className)) names.add(((IMixinInfo) info).getName());
		}
		return names;
	}

	private static ModInfo readModInfo() throws Exception {
		URL url = loader().getResource("META-INF/neoforge.mods.toml");
		if (url == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
		TomlParseResult toml;
		try (InputStream in = url.openStream()) {
			toml = Toml.parse(in);
		}
		if (toml.hasErrors()) throw new IllegalStateException("Bad mods.toml: " + toml.errors());
		// Only the first [[mods]] entry is read, while FML loads every mod the file lists.
		TomlTable first = toml.getArrayOrEmpty("mods").getTable(0);
		List<String> mixins = new ArrayList<>();
		TomlArray mixinTables = toml.getArrayOrEmpty("mixins");
		for (int i = 0; i < mixinTables.size(); i++) mixins.add(mixinTables.getTable(i).getString("config"));
		return new ModInfo(first.getString("modId"), mixins, first.getString("enumExtensions"), Path.of(url.toURI()).getParent().getParent());
	}

	public static synchronized void load() {
		boot();
		if (loaded) return;
		loaded = true;
		try {
			for (String bootstrap : List.of("net.minecraft.core.registries.BuiltInRegistries", "net.minecraft.world.level.block.Blocks",
					"net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType", "net.minecraft.world.level.block.entity.BannerPatterns", "net.minecraft.sounds.SoundEvents", "net.minecraft.world.level.biome.Biomes", "net.minecraft.world.level.levelgen.feature.Feature", "net.neoforged.neoforge.registries.NeoForgeRegistries")) {
				Class.forName(bootstrap, true, loader());
			}
			modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
			container = new ModContainer(mod.modId());
			String modClass = null;
			Map<String, Boolean> subscribers = new LinkedHashMap<>();
			for (ClassNode node : scanModClasses()) {
				for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
					if (a.desc.equals("Lnet/neoforged/fml/common/Mod;")) modClass = node.name.replace('/', '.');
					if (a.desc.equals("Lnet/neoforged/fml/common/EventBusSubscriber;")) {
						// The annotation's dist and modid values are not read, so every subscriber
						// class is registered, while FML skips classes meant for the other side or
						// another mod.
						subscribers.put(node.name.replace('/', '.'), isModBus(a));
					}
				}
			}
			applyEnumExtensions();
			// Only one @Mod class is built, the last one scanned, and only through an (IEventBus,
			// ModContainer) constructor, while FML builds each @Mod class and accepts other
			// constructor shapes.
			modInstance = Class.forName(modClass, true, loader()).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
			for (var s : subscribers.entrySet()) {
				(s.getValue() ? modBus : NeoForge.EVENT_BUS).register(Class.forName(s.getKey(), true, loader()));
			}
			for (Registry<?> created : modBus.post(new NewRegistryEvent()).getRegistries()) {
				registerRegistry(created);
			}
			for (Registry<?> registry : BuiltInRegistries.REGISTRY.stream().toList()) {
				var before = List.copyOf(registry.keySet());
				modBus.post(new RegisterEvent(registry.key(), registry));
				REGISTERED.put(registry.key().location(), registry.keySet().stream().filter(id -> !before.contains(id)).toList());
			}
			List<DataPackRegistryEvent.DataPackRegistryData<?>> dataPackRegistries = new ArrayList<>();
			dataPackRegistries.add(new DataPackRegistryEvent.DataPackRegistryData<>(Registries.CONFIGURED_FEATURE, ConfiguredFeature.DIRECT_CODEC, null));
			dataPackRegistries.addAll(modBus.post(new DataPackRegistryEvent.NewRegistry()).getRegistries());
			dataPackRegistries.forEach(d -> registerRegistry(new MappedRegistry<>(d.key())));
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new BlockEntityTypeAddBlocksEvent());
			postSetup(new FMLCommonSetupEvent());
			postSetup(new FMLClientSetupEvent());
			ClientLoading.load(modBus);
			dataPackRegistries.forEach(Host::loadEntries);
			BuiltInRegistries.REGISTRY.stream().forEach(Host::loadTags);
			CreativeModeTabs.tryRebuildTabContents(modBus);
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("Stand-in host failed to load " + mod.modId(), e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registerRegistry(Registry<?> registry) {
		BuiltInRegistries.REGISTRY.register((ResourceKey) registry.key(), registry);
	}

	private static void postSetup(ParallelDispatchEvent event) {
		modBus.post(event).runEnqueuedWork();
	}

	private static boolean isModBus(AnnotationNode a) {
		for (int i = 0; a.values != null && i < a.values.size(); i += 2) {
			if (a.values.get(i).equals("bus")) return "MOD".equals(((String[]) a.values.get(i + 1))[1]);
		}
		return false;
	}

	private static List<ClassNode> scanModClasses() throws IOException {
		List<ClassNode> nodes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(mod.root())) {
			for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String rel = mod.root().relativize(p).toString().replace('\\', '/');
				if (Stream.of(HOST_PACKAGES).anyMatch(rel::startsWith)) continue;
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(p)).accept(node, ClassReader.SKIP_CODE);
				nodes.add(node);
			}
		}
		return nodes;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void applyEnumExtensions() throws IOException {
		if (mod.enumExtensions() == null) return;
		JsonObject json = readJson(mod.root().resolve(mod.enumExtensions())).getAsJsonObject();
		for (JsonElement e : json.getAsJsonArray("entries")) {
			JsonObject entry = e.getAsJsonObject();
			JsonObject params = entry.getAsJsonObject("parameters");
			String name = entry.get("name").getAsString();
			try {
				Class<?> enumClass = Class.forName(entry.get("enum").getAsString().replace('/', '.'), true, loader());
				Class<?> holder = Class.forName(params.get("class").getAsString().replace('/', '.'), true, loader());
				// Only the parameter form that names a class and an EnumProxy field is read, while
				// FML also accepts a method reference or a list of literal arguments.
				EnumProxy proxy = (EnumProxy) holder.getField(params.get("field").getAsString()).get(null);
				MethodType type = MethodType.fromMethodDescriptorString(entry.get("constructor").getAsString(), loader())
						.insertParameterTypes(0, String.class, int.class);
				long added = ENUM_CONSTANTS.stream().filter(c -> c.getDeclaringClass() == enumClass).count();
				List<Object> args = new ArrayList<>(List.of(name, (int) (enumClass.getEnumConstants().length + added)));
				args.addAll(proxy.getArgs());
				// The constant gets an ordinal after the existing and earlier added ones, for
				// example 4 for a three-constant enum with one earlier extension, but values() and
				// valueOf never see it, while FML patches the enum class so they do.
				Enum<?> constant = (Enum<?>) MethodHandles.privateLookupIn(enumClass, MethodHandles.lookup())
						.findConstructor(enumClass, type).invokeWithArguments(args);
				proxy.bind(constant);
				ENUM_CONSTANTS.add(constant);
			} catch (Throwable t) {
				throw new IllegalStateException("Enum extension " + name + " failed", t);
			}
		}
	}

	private static JsonElement readJson(Path p) throws IOException {
		try (var reader = new InputStreamReader(Files.newInputStream(p), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader);
		}
	}

	private static Map<ResourceLocation, Path> dataFiles(String dir) throws IOException {
		Map<ResourceLocation, Path> files = new LinkedHashMap<>();
		Path data = mod.root().resolve("data");
		try (Stream<Path> namespaces = Files.list(data)) {
			for (Path ns : namespaces.sorted().toList()) {
				Path base = ns.resolve(dir);
				if (!Files.isDirectory(base)) continue;
				try (Stream<Path> walk = Files.walk(base)) {
					for (Path f : walk.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
						String rel = base.relativize(f).toString().replace('\\', '/');
						files.put(ResourceLocation.fromNamespaceAndPath(ns.getFileName().toString(), rel.substring(0, rel.length() - 5)), f);
					}
				}
			}
		}
		return files;
	}

	private static String registryDir(ResourceLocation registry) {
		return registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
	}

	@SuppressWarnings("unchecked")
	private static <T> void loadEntries(DataPackRegistryEvent.DataPackRegistryData<T> d) {
		Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(d.key().location());
		List<ResourceLocation> ids = new ArrayList<>();
		try {
			// Entries come only from the mod's own data folder, so vanilla and other packs add
			// nothing, and a file that fails to parse is logged and skipped, while the game fails
			// the whole registry load.
			for (var file : dataFiles(registryDir(d.key().location())).entrySet()) {
				var result = d.codec().parse(JsonOps.INSTANCE, readJson(file.getValue()));
				if (result.isError()) {
					String msg = "Failed to load " + file.getKey() + " of " + d.key().location() + ": " + result.error().get().message();
					LOGGER.error(msg);
					DATA_ERRORS.add(msg);
					continue;
				}
				Registry.register(registry, file.getKey(), result.getOrThrow());
				ids.add(file.getKey());
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		DATA_ENTRIES.put(d.key().location(), ids);
	}

	@SuppressWarnings("unchecked")
	private static <T> void loadTags(Registry<T> registry) {
		Map<ResourceLocation, List<JsonElement>> raw = new LinkedHashMap<>();
		try {
			for (var file : dataFiles("tags/" + registryDir(registry.key().location())).entrySet()) {
				raw.put(file.getKey(), readJson(file.getValue()).getAsJsonObject().getAsJsonArray("values").asList());
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		if (raw.isEmpty()) return;
		for (ResourceLocation tag : raw.keySet()) {
			((MappedRegistry<T>) registry).bindTag(TagKey.create(registry.key(), tag), resolveTag(registry, raw, tag, new ArrayList<>()));
		}
		TAGS.put(registry.key().location(), List.copyOf(raw.keySet()));
	}

	private static void warnOnce(String warning) {
		if (WARNED.add(warning)) LOGGER.warn(warning);
	}

	private static <T> List<Holder<T>> resolveTag(Registry<T> registry, Map<ResourceLocation, List<JsonElement>> raw, ResourceLocation tag, List<ResourceLocation> visiting) {
		if (visiting.contains(tag)) throw new IllegalStateException("Tag cycle through " + tag + " in " + registry);
		visiting.add(tag);
		List<Holder<T>> out = new ArrayList<>();
		for (JsonElement v : raw.getOrDefault(tag, List.of())) {
			// A missing entry or tag is only warned about and skipped, even when it is not marked
			// optional, while the game fails to load a tag with a missing required reference.
			String id = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
			if (id.startsWith("#")) {
				ResourceLocation nested = ResourceLocation.parse(id.substring(1));
				if (raw.containsKey(nested)) {
					resolveTag(registry, raw, nested, visiting).stream().filter(h -> !out.contains(h)).forEach(out::add);
				} else {
					warnOnce("Tag " + tag + " of " + registry.key().location() + " names unknown tag " + id);
				}
			} else {
				var holder = registry.getHolder(ResourceLocation.parse(id));
				if (holder.isPresent()) {
					out.add(holder.get());
				} else {
					warnOnce("Tag " + tag + " of " + registry.key().location() + " names unknown entry " + id);
				}
			}
		}
		visiting.remove(tag);
		return out;
	}
}
