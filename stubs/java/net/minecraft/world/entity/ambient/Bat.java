// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.entity.ambient;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Bat extends Mob {
	public Bat(EntityType<? extends Bat> type, Level level) {
		super(type, level);
	}

	public static boolean checkBatSpawnRules(EntityType<Bat> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		// Checks only height below 63 and air at the spot, unlike the game, which also tests light
		// level.
		return pos.getY() < 63 && level.getBlockState(pos).isAir();
	}
}
