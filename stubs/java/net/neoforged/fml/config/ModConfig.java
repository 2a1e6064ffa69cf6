// Stand-in (stubs/) for FML (NeoForge 21.1), not FML's code.
package net.neoforged.fml.config;

public record ModConfig(Type type, IConfigSpec spec, String fileName) {
	public Type getType() {
		return type;
	}

	public IConfigSpec getSpec() {
		return spec;
	}

	public String getFileName() {
		return fileName;
	}

	public enum Type {
		COMMON
	}
}
