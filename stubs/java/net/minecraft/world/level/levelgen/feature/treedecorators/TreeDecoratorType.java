// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;

public class TreeDecoratorType<P extends TreeDecorator> {
	private final MapCodec<P> codec;

	public TreeDecoratorType(MapCodec<P> codec) {
		this.codec = codec;
	}

	public MapCodec<P> codec() {
		return codec;
	}
}
