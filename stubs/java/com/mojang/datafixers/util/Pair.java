// Small working replacement (stubs/) for Mojang's serialization library.
package com.mojang.datafixers.util;

import java.util.function.Function;

/**
 * Lacks mapSecond, unlike the library's Pair.
 */
public record Pair<F, S>(F first, S second) {
	public static <F, S> Pair<F, S> of(F first, S second) {
		return new Pair<>(first, second);
	}

	public F getFirst() {
		return first;
	}

	public S getSecond() {
		return second;
	}

	public <F2> Pair<F2, S> mapFirst(Function<? super F, ? extends F2> f) {
		return of(f.apply(first), second);
	}

	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
