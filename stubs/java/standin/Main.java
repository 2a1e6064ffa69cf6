// Stand-in host (stubs/): the start; loads the built mod into the stand-in host and prints what it registered.
package standin;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.spongepowered.asm.mixin.transformer.Config;

public final class Main {
	private Main() {
	}

	public static void main(String[] args) throws Exception {
		Host.boot();
		Host.load();
		System.out.println("Loaded mod '" + Host.mod.modId() + "' into the stand-in host");
		System.out.println("@Mod instance: " + Host.modInstance.getClass().getName());
		Host.container.getConfigs().forEach(c -> System.out.println("Config registered: " + c.getType() + " " + c.getFileName()));
		print("Entries registered, per registry", Host.REGISTERED);
		System.out.println("Mixins applied:");
		appliedMixins().forEach((target, mixins) -> System.out.println("  " + target + " <- " + mixins));
		Host.ENUM_CONSTANTS.forEach(c -> System.out.println("Enum constant added: " + c.getDeclaringClass().getName() + "." + c.name()));
		print("Data-pack entries loaded, per registry", Host.DATA_ENTRIES);
		print("Tags loaded, per registry", Host.TAGS);
		List<ResourceLocation> modItems = Host.REGISTERED.getOrDefault(BuiltInRegistries.ITEM.key().location(), List.of());
		Map<ResourceLocation, List<ResourceLocation>> insertions = new LinkedHashMap<>();
		BuiltInRegistries.CREATIVE_MODE_TAB.entrySet().forEach(e -> insertions.put(e.getKey().location(), e.getValue().getDisplayItems().stream()
				.map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).filter(modItems::contains).toList()));
		print("Creative-tab insertions, per tab (in tab order)", insertions);
		Host.DATA_ERRORS.forEach(e -> System.out.println("Data error: " + e));
		if (!Host.TRANSFORM_ERRORS.isEmpty()) {
			System.out.println("Mixin errors: " + Host.TRANSFORM_ERRORS.size());
			System.exit(1);
		}
	}

	private static void print(String title, Map<ResourceLocation, List<ResourceLocation>> byRegistry) {
		System.out.println(title + ":");
		byRegistry.forEach((registry, ids) -> {
			if (!ids.isEmpty()) System.out.println("  " + registry + " (" + ids.size() + "): " + ids.stream().map(Object::toString).collect(Collectors.joining(", ")));
		});
	}

	static Map<String, List<String>> appliedMixins() throws ClassNotFoundException {
		for (Config config : Host.MIXIN_CONFIGS) {
			for (String target : List.copyOf(config.getConfig().getTargets())) Class.forName(target.replace('/', '.'), true, Main.class.getClassLoader());
		}
		return new TreeMap<>(Host.APPLIED_MIXINS);
	}
}
