// Stand-in for the game's vertex consumer provider; not the game's code.
package net.minecraft;

public interface class_4597 {
    class class_4598 implements class_4597 {
    }
}
