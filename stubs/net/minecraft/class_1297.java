// Stand-in for the game's entity; not the game's code.
package net.minecraft;

public class class_1297 {
}
