// The example, playing the game's part (not the game's code): works a bundle with the stacks given as name:count:max.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModClassLoader.runEntrypoints();
        System.out.println("Tools & Utilities: " + class_7706.entries(class_7706.field_41060));

        class_5537 item = class_1802.field_27023;
        class_1657 player = new class_1657();
        class_1799 bundle = new class_1799(item, 1);
        bundle.method_57379(class_9334.field_49650, class_9276.field_49289);
        for (String arg : args) {
            String[] part = arg.split(":");
            class_1735 slot = new class_1735(new class_1799(new class_1792(part[0], Integer.parseInt(part[2])), Integer.parseInt(part[1])), 64);
            print("bundle onto " + arg + ", primary", item.onStackClicked(bundle, slot, class_5536.field_27013, player), "slot " + slot.method_7677(), bundle);
        }

        System.out.printf("item bar colour: %08X%n", item.getItemBarColor(bundle));
        List<class_2561> lines = new ArrayList<>();
        item.appendTooltip(bundle, new class_1792.class_9635(), lines, new class_1836());
        System.out.println("tooltip lines: " + lines);
        class_5682 tooltip = new class_5682(bundle.method_57824(class_9334.field_49650));
        class_332 context = new class_332();
        tooltip.drawItems(new class_327(), 0, 0, context);
        System.out.println("tooltip " + tooltip.method_32664(null) + "x" + tooltip.method_32661() + ":\n  " + String.join("\n  ", context.calls));

        class_1735 slot = new class_1735(class_1799.field_8037, 4);
        print("bundle onto empty slot of limit 4, secondary", item.onStackClicked(bundle, slot, class_5536.field_27014, player), "slot " + slot.method_7677(), bundle);
        class_5630 cursor = new class_5630();
        slot = new class_1735(bundle, 1);
        for (class_5536 click : List.of(class_5536.field_27014, class_5536.field_27013, class_5536.field_27013)) {
            String name = "cursor " + cursor.stack + " onto bundle, " + (click == class_5536.field_27013 ? "primary" : "secondary");
            print(name, item.onClicked(bundle, cursor.stack, slot, click, player, cursor), "cursor " + cursor.stack, bundle);
        }
    }

    private static void print(String click, boolean result, String other, class_1799 bundle) {
        System.out.println(click + ": " + result + "; " + other + "; bundle " + bundle.method_57824(class_9334.field_49650));
    }
}
