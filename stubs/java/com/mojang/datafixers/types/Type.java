// Small working replacement (stubs/) for Mojang's serialization library.
package com.mojang.datafixers.types;

/**
 * Empty, unlike the library's Type.
 */
public abstract class Type<A> {
}
