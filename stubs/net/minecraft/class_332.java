// Stand-in for the game's draw context: records each draw call as a line instead of rendering; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_51440(class_327 textRenderer, class_2561 text, int x, int y, int width, int color) {
        for (String line : textRenderer.method_1728(text, width)) {
            calls.add("text \"" + line + "\" at " + x + "," + y);
            y += 9;
        }
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        calls.add("centred text \"" + text + "\" at " + centerX + "," + y);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.toString(), centerX, y, color);
    }

    // A sprite ns:path is the file assets/ns/textures/gui/sprites/path.png.
    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        String file = "/assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png";
        String missing = class_332.class.getResource(file) == null ? " MISSING" : "";
        calls.add("sprite " + sprite + missing + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void method_51428(class_1799 stack, int x, int y, int seed) {
        calls.add("item " + stack.item + " at " + x + "," + y);
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        calls.add("count " + stack.count + " at " + x + "," + y);
    }
}
