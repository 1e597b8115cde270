package dev.pelviza.backbundle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BundleItemMixinTest {
    private static final class_1792 STONE = new class_1792("stone", 64);
    private static final class_1792 EGG = new class_1792("egg", 16);
    private final class_5537 item = class_1802.field_27023;
    private final class_1657 player = new class_1657();

    private static class_1799 bundle(class_1799... stacks) {
        class_1799 bundle = new class_1799(class_1802.field_27023, 1);
        bundle.method_57379(class_9334.field_49650, new class_9276(List.of(stacks)));
        return bundle;
    }

    private static void assertContents(String expected, class_1799 bundle) {
        assertEquals(expected, bundle.method_57824(class_9334.field_49650).toString());
    }

    @Test
    void primaryClickOntoASlotTakesAsManyAsFitAndAFullBundleNone() {
        class_1799 bundle = bundle(new class_1799(STONE, 32));
        class_1735 slot = new class_1735(new class_1799(EGG, 16), 64);
        assertTrue(item.onStackClicked(bundle, slot, class_5536.field_27013, player));
        assertTrue(item.onStackClicked(bundle, slot, class_5536.field_27013, player));
        assertEquals("egg x8", slot.method_7677().toString());
        assertContents("[egg x8, stone x32] weighing 1/1", bundle);
    }

    @Test
    void secondaryClickOntoAnEmptySlotPutsTheNewestStackThereAndTheRestBack() {
        class_1799 bundle = bundle(new class_1799(EGG, 10), new class_1799(STONE, 32));
        class_1735 slot = new class_1735(class_1799.field_8037, 4);
        assertTrue(item.onStackClicked(bundle, slot, class_5536.field_27014, player));
        assertFalse(item.onStackClicked(bundle, slot, class_5536.field_27014, player));
        assertEquals("egg x4", slot.method_7677().toString());
        assertContents("[egg x6, stone x32] weighing 7/8", bundle);
    }

    @Test
    void cursorClicksPutInAndTakeOutTheNewestStack() {
        player.field_7512 = new class_1703();
        class_1799 bundle = bundle(new class_1799(STONE, 32));
        class_1735 slot = new class_1735(bundle, 1);
        class_5630 cursor = new class_5630();
        cursor.method_32332(new class_1799(EGG, 16));
        assertTrue(item.onClicked(bundle, cursor.stack, slot, class_5536.field_27013, player, cursor));
        assertEquals("egg x8", cursor.stack.toString());
        assertContents("[egg x8, stone x32] weighing 1/1", bundle);

        cursor.method_32332(class_1799.field_8037);
        assertTrue(item.onClicked(bundle, cursor.stack, slot, class_5536.field_27014, player, cursor));
        assertFalse(item.onClicked(bundle, class_1799.field_8037, slot, class_5536.field_27013, player, cursor));
        assertEquals("egg x8", cursor.stack.toString());
        assertContents("[stone x32] weighing 1/2", bundle);
        assertEquals(2, player.field_7512.changes);
    }

    @Test
    void aBundleWithoutContentsTakesNoClicks() {
        class_1799 bundle = new class_1799(class_1802.field_27023, 1);
        class_1735 slot = new class_1735(new class_1799(STONE, 5), 64);
        assertFalse(item.onStackClicked(bundle, slot, class_5536.field_27013, player));
        assertFalse(item.onClicked(bundle, class_1799.field_8037, slot, class_5536.field_27014, player, new class_5630()));
        assertEquals("stone x5", slot.method_7677().toString());
    }

    @Test
    void itemBarIsRedWhenFullAndBlueOtherwise() {
        assertEquals(0xFFFF5454, item.getItemBarColor(bundle(new class_1799(EGG, 16))));
        assertEquals(0xFF7087FF, item.getItemBarColor(bundle(new class_1799(EGG, 15))));
    }

    @Test
    void tooltipDropsTheGamesBundleLines() {
        List<class_2561> lines = new ArrayList<>();
        item.appendTooltip(bundle(), new class_1792.class_9635(), lines, new class_1836());
        assertEquals(List.of(), lines);
    }
}
