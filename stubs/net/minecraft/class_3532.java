// Stand-in for the game's maths helpers; not the game's code.
package net.minecraft;

import org.apache.commons.lang3.math.Fraction;

public class class_3532 {
    public static int method_38788(int a, int b) {
        return -Math.floorDiv(-a, b);
    }

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static int method_59515(Fraction fraction, int multiplier) {
        return Math.floorDiv(fraction.getNumerator() * multiplier, fraction.getDenominator());
    }
}
