// Stand-in for the game's bundle item as it was before the newer bundle; not the game's code.
package net.minecraft;

import java.util.List;

public class class_5537 extends class_1792 {
    public class_5537() {
        super("bundle", 1);
    }

    public boolean onStackClicked(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        return false;
    }

    public boolean onClicked(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        return false;
    }

    public int getItemBarColor(class_1799 stack) {
        return 0xFF6666FF;
    }

    public void appendTooltip(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.minecraft.bundle.fullness"));
    }

    // Sounds are a device this stand-in has none of.
    protected void method_38076(class_1297 entity) {
    }

    protected void method_38074(class_1297 entity) {
    }
}
