// Stand-in for the game's player: its open screen handler (may be null) and its inventory; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    public class_1703 field_7512;
    private final List<class_1799> inventory = new ArrayList<>();

    public List<class_1799> method_31548() {
        return inventory;
    }
}
