// Stand-in for the game's tooltip component; not the game's code.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_5684 {
    default int method_32661() {
        return 0;
    }

    default int method_32664(class_327 textRenderer) {
        return 0;
    }

    default void method_32665(class_327 textRenderer, int x, int y, Matrix4f matrix4f, class_4597.class_4598 immediate) {
    }
}
