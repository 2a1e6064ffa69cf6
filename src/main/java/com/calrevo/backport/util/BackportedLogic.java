/*
 * Helpers that write values into NBT compound tags and read them back through Mojang serialization
 * codecs, plus lookups for axis directions and tree-decorator base positions. Each store and read
 * overload without an ops argument passes NbtOps.INSTANCE to the overload that takes one. Keyed
 * Codec variants keep the value under one key. MapCodec variants spread its fields straight into
 * the compound. Reads return empty when the key is absent, and log rather than throw on decode
 * errors.
 */
package com.calrevo.backport.util;

import com.google.common.collect.Lists;
import com.calrevo.backport.ContentBackport;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public interface BackportedLogic {

    /**
     * Rows follow Direction.Axis ordinal order X, Y, Z, each with the positive direction first;
     * for example, Axis.Y has ordinal 1 and gives {UP, DOWN}.
     */
    Direction[][] axisDirections = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};

    static <T> void store(CompoundTag tag, String key, Codec<T> codec, T data) {
        store(tag, key, codec, NbtOps.INSTANCE, data);
    }

    /**
     * Null data writes nothing, so any entry already under the key stays as it was.
     */
    static <T> void storeNullable(CompoundTag tag, String key, Codec<T> codec, @Nullable T data) {
        if (data != null) {
            store(tag, key, codec, data);
        }
    }

    static <T> void store(CompoundTag tag, String key, Codec<T> codec, DynamicOps<Tag> ops, T data) {
        // getOrThrow throws when encoding fails, so nothing is put under the key in that case.
        tag.put(key, codec.encodeStart(ops, data).getOrThrow());
    }

    static <T> void storeNullable(CompoundTag tag, String key, Codec<T> codec, DynamicOps<Tag> ops, @Nullable T data) {
        if (data != null) {
            store(tag, key, codec, ops, data);
        }
    }

    static <T> void store(CompoundTag tag, MapCodec<T> mapCodec, T data) {
        store(tag, mapCodec, NbtOps.INSTANCE, data);
    }

    static <T> void store(CompoundTag tag, MapCodec<T> mapCodec, DynamicOps<Tag> ops, T data) {
        // The encoded map is cast to CompoundTag and merged, so its fields sit beside the tag's
        // other keys and overwrite any with the same name.
        tag.merge((CompoundTag) mapCodec.encoder().encodeStart(ops, data).getOrThrow());
    }

    static <T> Optional<T> read(CompoundTag tag, String key, Codec<T> codec) {
        return read(tag, key, codec, NbtOps.INSTANCE);
    }

    static <T> Optional<T> read(CompoundTag tag, String key, Codec<T> codec, DynamicOps<Tag> ops) {
        Tag toRead = tag.get(key);
        if (toRead == null) {
            return Optional.empty();
        }

        // A missing key never reaches the codec. On a parse error the key, raw tag and message are
        // logged, and any partial result is returned instead of throwing.
        return codec.parse(ops, toRead).resultOrPartial(error -> ContentBackport.LOGGER.error("Failed to read field ({}={}): {}", key, toRead, error));
    }

    static <T> Optional<T> read(CompoundTag tag, MapCodec<T> mapCodec) {
        return read(tag, mapCodec, NbtOps.INSTANCE);
    }

    static <T> Optional<T> read(CompoundTag tag, MapCodec<T> mapCodec, DynamicOps<Tag> ops) {
        // Unlike the keyed read, getMap(...).getOrThrow() throws if the ops cannot view the tag as
        // a map; only decode errors are logged.
        return mapCodec.decode(ops, ops.getMap(tag).getOrThrow()).resultOrPartial(error -> ContentBackport.LOGGER.error("Failed to read value ({}): {}", tag, error));
    }

    static Direction[] getDirections(Direction.Axis axis) {
        return axisDirections[axis.ordinal()];
    }

    /**
     * Compares only the first root and first log: with no roots it returns the logs; if both first
     * entries share a Y it returns logs then roots; otherwise only roots, e.g. root y=63 with log
     * y=64.
     */
    static List<BlockPos> getLowestTrunkOrRootOfTree(TreeDecorator.Context context) {
        List<BlockPos> result = Lists.newArrayList();
        List<BlockPos> roots = context.roots();
        List<BlockPos> logs = context.logs();
        if (roots.isEmpty()) {
            result.addAll(logs);
        } else if (!logs.isEmpty() && roots.get(0).getY() == logs.get(0).getY()) {
            result.addAll(logs);
            result.addAll(roots);
        } else {
            result.addAll(roots);
        }

        return result;
    }
}
