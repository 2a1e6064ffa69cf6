// Stand-in (stubs/) for FML (NeoForge 21.1), not FML's code.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();
}
