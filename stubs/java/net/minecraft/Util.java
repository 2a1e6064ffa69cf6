// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft;

import java.util.List;
import net.minecraft.util.RandomSource;

public class Util {
	public static <T> void shuffle(List<T> list, RandomSource random) {
		for (int i = list.size() - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			list.set(i, list.set(j, list.get(i)));
		}
	}
}
