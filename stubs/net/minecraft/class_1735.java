// Stand-in for the game's slot: holds a stack and takes at most its own limit; not the game's code.
package net.minecraft;

public class class_1735 {
    private class_1799 stack;
    private final int limit;

    public class_1735(class_1799 stack, int limit) {
        this.stack = stack;
        this.limit = limit;
    }

    public class_1799 method_7677() {
        return stack;
    }

    // Inserts what fits into the slot and hands back the rest.
    public class_1799 method_32756(class_1799 other) {
        if (stack.method_7960()) {
            stack = new class_1799(other.item, 0);
        } else if (stack.item != other.item) {
            return other;
        }
        int moved = Math.max(0, Math.min(other.count, Math.min(limit, other.item.maxCount) - stack.count));
        stack.count += moved;
        other.count -= moved;
        return other;
    }

    public boolean method_32754(class_1657 player) {
        return true;
    }
}
