// Stand-in (stubs/) for FML (NeoForge 21.1), not FML's code.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.*;

public class ModContainer {
	private final String modId;
	private final List<ModConfig> configs = new ArrayList<>();

	public ModContainer(String modId) {
		this.modId = modId;
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
	}

	public List<ModConfig> getConfigs() {
		return configs;
	}
}
