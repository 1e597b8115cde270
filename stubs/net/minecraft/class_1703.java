// Stand-in for the game's screen handler: counts the content changes it is told of; not the game's code.
package net.minecraft;

public class class_1703 {
    public int changes;

    public void method_7609(Object inventory) {
        changes++;
    }
}
