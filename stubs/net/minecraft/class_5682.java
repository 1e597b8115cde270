// Stand-in for the game's bundle tooltip component as it was before the newer bundle; not the game's code.
package net.minecraft;

public class class_5682 implements class_5684 {
    private final class_9276 field_49537;

    public class_5682(class_9276 contents) {
        this.field_49537 = contents;
    }

    public void drawItems(class_327 textRenderer, int x, int y, class_332 context) {
    }
}
