// Stand-in (stubs/) for Minecraft 1.21.1, not the game's code.
package net.minecraft;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface FieldsAreNonnullByDefault {
}
