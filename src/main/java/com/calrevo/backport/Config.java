package com.calrevo.backport;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config, registered by ContentBackport. Nothing in the mod reads a setting yet, so the
 * spec is built without any values; new ones are defined on BUILDER before SPEC is built.
 */
public class Config {
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

	/**
	 * Static fields initialize top to bottom, so value definitions belong between BUILDER and this
	 * line.
	 */
	public static final ModConfigSpec SPEC = BUILDER.build();
}
