// Stand-in for the game's item list; not the game's code.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8719 = new class_1792("lead", 64);
    public static final class_5537 field_27023 = new class_5537();
}
