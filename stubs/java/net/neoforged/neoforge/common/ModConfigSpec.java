// Stand-in (stubs/) for NeoForge 21.1, not NeoForge's code.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
	private ModConfigSpec() {
	}

	public static class Builder {
		/**
		 * Builds an empty spec here; NeoForge's builder holds the values defined on it.
		 */
		public ModConfigSpec build() {
			return new ModConfigSpec();
		}
	}
}
