// Stand-in for the game's item: a name and a max stack size; not the game's code.
package net.minecraft;

public class class_1792 {
    public final String name;
    public final int maxCount;

    public class_1792(String name, int maxCount) {
        this.name = name;
        this.maxCount = maxCount;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class class_9635 {
    }
}
