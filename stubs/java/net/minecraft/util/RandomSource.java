// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() {
		return create(new Random().nextLong());
	}

	static RandomSource create(long seed) {
		Random r = new Random(seed);
		return new RandomSource() {
			public int nextInt(int bound) {
				return r.nextInt(bound);
			}

			public boolean nextBoolean() {
				return r.nextBoolean();
			}

			public float nextFloat() {
				return r.nextFloat();
			}

			public double nextDouble() {
				return r.nextDouble();
			}

			public void setSeed(long seed) {
				r.setSeed(seed);
			}
		};
	}

	int nextInt(int bound);

	boolean nextBoolean();

	float nextFloat();

	double nextDouble();

	void setSeed(long seed);

	default int nextInt(int min, int max) {
		return min + nextInt(max - min);
	}
}
