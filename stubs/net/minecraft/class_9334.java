// Stand-in for the game's data component types; not the game's code.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_9276> field_49650 = new class_9334<>();
}
