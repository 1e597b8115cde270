// Stand-in for the game's colour helpers; not the game's code.
package net.minecraft;

public class class_5253 {
    public static int method_59553(float value) {
        return (int) Math.floor(value * 255.0F);
    }

    public static class class_5254 {
        public static int method_27764(int alpha, int red, int green, int blue) {
            return alpha << 24 | red << 16 | green << 8 | blue;
        }
    }
}
