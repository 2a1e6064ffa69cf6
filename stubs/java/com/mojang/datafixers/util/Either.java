// Small working replacement (stubs/) for Mojang's serialization library.
package com.mojang.datafixers.util;

import java.util.*;
import java.util.function.*;

/**
 * left() and right() give null for the absent side, where the library's give an Optional.
 */
public record Either<L, R>(L left, R right) {
	public static <L, R> Either<L, R> left(L value) {
		return new Either<>(Objects.requireNonNull(value), null);
	}

	public static <L, R> Either<L, R> right(R value) {
		return new Either<>(null, Objects.requireNonNull(value));
	}

	public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
		return left != null ? l.apply(left) : r.apply(right);
	}

	public String toString() {
		return left != null ? "Left[" + left + "]" : "Right[" + right + "]";
	}
}
