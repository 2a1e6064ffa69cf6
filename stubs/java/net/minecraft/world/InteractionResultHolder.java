// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
	public InteractionResult getResult() {
		return result;
	}

	public T getObject() {
		return object;
	}

	public static <T> InteractionResultHolder<T> pass(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}

	public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean clientSide) {
		return new InteractionResultHolder<>(InteractionResult.sidedSuccess(clientSide), object);
	}
}
