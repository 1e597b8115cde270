// Stand-in for the game's click type; not the game's code.
package net.minecraft;

public enum class_5536 {
    field_27013,
    field_27014
}
