// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	public BoneMealItem(Properties properties) {
		super(properties);
	}

	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		// Has no underwater growth fallback and shows no growth particles, unlike the game.
		return growCrop(context.getItemInHand(), level, context.getClickedPos())
				? InteractionResult.sidedSuccess(level.isClientSide()) : InteractionResult.PASS;
	}

	public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		if (state.getBlock() instanceof BonemealableBlock block && block.isValidBonemealTarget(level, pos, state)) {
			if (level instanceof ServerLevel server) {
				if (block.isBonemealSuccess(level, level.random, pos, state)) {
					block.performBonemeal(server, level.random, pos, state);
				}
				stack.shrink(1);
			}
			return true;
		}
		return false;
	}
}
