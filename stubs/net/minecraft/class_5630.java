// Stand-in for the game's stack reference, here the cursor; not the game's code.
package net.minecraft;

public class class_5630 {
    public class_1799 stack = class_1799.field_8037;

    public boolean method_32332(class_1799 stack) {
        this.stack = stack;
        return true;
    }
}
