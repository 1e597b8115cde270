package dev.pelviza.backbundle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BundleTooltipComponentMixinTest {
    private static final String SPRITES = "sprite backbundle:container/bundle/";

    // Draws a tooltip of distinct items, the i-th with a count of i; its size comes first.
    private static List<String> draw(int stacks, int maxCount) {
        List<class_1799> list = new ArrayList<>();
        for (int i = 1; i <= stacks; i++) {
            list.add(new class_1799(new class_1792("item" + i, maxCount), i));
        }
        class_5682 tooltip = new class_5682(new class_9276(list));
        class_332 context = new class_332();
        tooltip.drawItems(new class_327(), 0, 0, context);
        context.calls.add(0, tooltip.method_32664(null) + "x" + tooltip.method_32661());
        return context.calls;
    }

    @Test
    void emptyBundleShowsTheDescriptionAndAnEmptyBar() {
        assertEquals(List.of("96x39",
                "text \"Holds a mix of\" at 0,0",
                "text \"different items\" at 0,9",
                SPRITES + "bundle_progressbar_fill at 1,22 size 0x13",
                SPRITES + "bundle_progressbar_border at 0,22 size 96x13",
                "centred text \"Empty\" at 48,25"), draw(0, 64));
    }

    @Test
    void partlyFullBundleShowsRowsOfItemsAndAFillByFullness() {
        List<String> calls = draw(5, 64);
        assertEquals(List.of("96x69", SPRITES + "slot_background at 72,24 size 24x24", "item item5 at 76,28"), calls.subList(0, 3));
        assertEquals("item item1 at 76,4", calls.get(14));
        assertEquals(List.of(SPRITES + "bundle_progressbar_fill at 1,52 size 22x13", SPRITES + "bundle_progressbar_border at 0,52 size 96x13"), calls.subList(16, 18));
        assertEquals(18, calls.size());
    }

    @Test
    void fullBundleShowsTheFullBarAndLabel() {
        assertEquals(List.of(SPRITES + "bundle_progressbar_full at 1,28 size 94x13", SPRITES + "bundle_progressbar_border at 0,28 size 96x13",
                "centred text \"Full\" at 48,31"), draw(1, 1).subList(4, 7));
    }

    @Test
    void moreThanTwelveStacksShowNineAndTheSummedCountOfTheRest() {
        List<String> calls = draw(14, 128);
        assertEquals(List.of("96x93", "centred text \"+60\" at 84,58"), calls.subList(0, 2));
        assertEquals(9, calls.stream().filter(call -> call.startsWith("item ")).count());
    }
}
