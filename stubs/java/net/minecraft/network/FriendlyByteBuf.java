// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

/**
 * Queues raw Java objects in write order instead of encoding bytes like the game's Netty-backed
 * buffer.
 */
public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	protected FriendlyByteBuf write(Object value) {
		values.addLast(value);
		return this;
	}

	@SuppressWarnings("unchecked")
	protected <T> T read() {
		if (values.isEmpty()) throw new IndexOutOfBoundsException("Nothing left to read");
		return (T) values.removeFirst();
	}

	public FriendlyByteBuf writeUtf(String s) {
		return write(s);
	}

	public String readUtf() {
		return read();
	}

	public FriendlyByteBuf writeVarInt(int v) {
		return write(v);
	}

	public int readVarInt() {
		return read();
	}

	public FriendlyByteBuf writeInt(int v) {
		return write(v);
	}

	public int readInt() {
		return read();
	}

	public FriendlyByteBuf writeFloat(float v) {
		return write(v);
	}

	public float readFloat() {
		return read();
	}

	public void writeVec3(net.minecraft.world.phys.Vec3 v) {
		write(v);
	}

	public net.minecraft.world.phys.Vec3 readVec3() {
		return read();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return write(v);
	}

	public boolean readBoolean() {
		return read();
	}

	public FriendlyByteBuf writeEnum(Enum<?> v) {
		return writeVarInt(v.ordinal());
	}

	public <T extends Enum<T>> T readEnum(Class<T> clazz) {
		return clazz.getEnumConstants()[readVarInt()];
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation id) {
		return writeUtf(id.toString());
	}

	public ResourceLocation readResourceLocation() {
		return ResourceLocation.parse(readUtf());
	}
}
