// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.RandomSource;

public class IntProvider {
	/**
	 * Any type string decodes as uniform and min over max passes; the game dispatches on type and
	 * rejects that.
	 */
	private static final Codec<IntProvider> UNIFORM = RecordCodecBuilder.create(i -> i.group(
			Codec.STRING.fieldOf("type").forGetter(p -> "minecraft:uniform"),
			Codec.INT.fieldOf("min_inclusive").forGetter(p -> p.min),
			Codec.INT.fieldOf("max_inclusive").forGetter(p -> p.max)
	).apply(i, (type, min, max) -> new IntProvider(min, max)));
	public static final Codec<IntProvider> CODEC = Codec.either(Codec.INT, UNIFORM).xmap(
			e -> e.map(v -> new IntProvider(v, v), p -> p),
			p -> p.min == p.max ? com.mojang.datafixers.util.Either.left(p.min) : com.mojang.datafixers.util.Either.right(p));
	private final int min;
	private final int max;

	private IntProvider(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public static Codec<IntProvider> codec(int min, int max) {
		return CODEC.validate(p -> p.min >= min && p.max <= max
				? DataResult.success(p) : DataResult.error(() -> "Value provider out of range [" + min + "; " + max + "]"));
	}

	public int sample(RandomSource random) {
		return min + random.nextInt(max - min + 1);
	}
}
