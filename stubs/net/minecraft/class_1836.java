// Stand-in for the game's tooltip type; not the game's code.
package net.minecraft;

public class class_1836 {
}
