/*
 * Replaces how class_5682 draws and sizes itself, using a fixed 96-pixel-wide layout driven
 * entirely by the shadowed field_49537 contents. drawItems is cancelled after it draws either an
 * empty view or a non-empty view. The empty view is a wrapped description followed by a progress
 * bar. The non-empty view is a four-column grid of 24-pixel cells filled from the bottom-right,
 * followed by the same bar. method_32661 reports height 39 when the contents are empty, and
 * otherwise rows × 24 plus 13 for the bar and 8 of spacing. The bar's fill width, texture and
 * label all derive from the contents fraction. method_32665 is overridden to draw nothing.
 */
package dev.pelviza.backbundle.mixin;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4597;
import net.minecraft.class_5682;
import net.minecraft.class_5684;
import net.minecraft.class_9276;

import org.apache.commons.lang3.math.Fraction;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5682.class)
public abstract class BundleTooltipComponentMixin implements class_5684 {
    /**
     * Every size and drawing decision in this mixin reads this shadowed contents field.
     */
    @Shadow @Final private class_9276 field_49537;

    @Unique
    private static final class_2960 BUNDLE_PROGRESS_BAR_BORDER_TEXTURE = class_2960.method_60655("backbundle", "container/bundle/bundle_progressbar_border");
    @Unique
    private static final class_2960 BUNDLE_PROGRESS_BAR_FILL_TEXTURE = class_2960.method_60655("backbundle", "container/bundle/bundle_progressbar_fill");
    @Unique
    private static final class_2960 BUNDLE_PROGRESS_BAR_FULL_TEXTURE = class_2960.method_60655("backbundle", "container/bundle/bundle_progressbar_full");

    @Unique
    private static final class_2960 BUNDLE_SLOT_HIGHLIGHT_BACK_TEXTURE = class_2960.method_60655("backbundle", "container/bundle/slot_highlight_back");
    @Unique
    private static final class_2960 BUNDLE_SLOT_HIGHLIGHT_FRONT_TEXTURE = class_2960.method_60655("backbundle", "container/bundle/slot_highlight_front");
    @Unique
    private static final class_2960 BUNDLE_SLOT_BACKGROUND_TEXTURE = class_2960.method_60655("backbundle", "container/bundle/slot_background");

    @Unique
    private static final class_2561 BUNDLE_EMPTY_DESCRIPTION = class_2561.method_43471("item.minecraft.bundle.empty.description");
    @Unique
    private static final class_2561 BUNDLE_FULL = class_2561.method_43471("item.minecraft.bundle.full");
    @Unique
    private static final class_2561 BUNDLE_EMPTY = class_2561.method_43471("item.minecraft.bundle.empty");

    @Override
    public int method_32661() {
        // Empty contents always use a fixed height of 39, no matter how much the description
        // wraps.
        if (this.field_49537.method_57429()) {
            return 39;
        }

        return getHeightOfNonEmpty();
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        // The width is constant, so getXMargin always receives 96 from drawItems and returns 0.
        return 96;
    }

    @Unique
    private int getHeightOfNonEmpty()
    {
        // The 13 matches the bar height, and 4 * 2 is spacing. For example, 8 stacks give 2 rows,
        // so the height is 48 + 13 + 8 = 69.
        return getFixedRowsHeight() + 13 + 4 * 2;
    }

    @Unique
    private int getFixedRowsHeight() {
        return getRows() * 24;
    }

    @Unique
    private int getRows() {
        return class_3532.method_38788(getNumVisibleSlots(), 4);
    }

    @Unique
    private int getNumVisibleSlots() {
        // Visible slots are capped at 12 even when the contents hold more stacks.
        return Math.min(12, this.field_49537.method_57426());
    }

    @Inject(
            method = "drawItems",
            at = @At("HEAD"),
            cancellable = true
    )
    private void drawItems(class_327 textRenderer, int x, int y, class_332 context, CallbackInfo ci) {
        // Both paths draw first and then cancel, so the original drawItems never runs.
        if (this.field_49537.method_57429()) {
            this.drawEmptyTooltip(textRenderer, x, y, this.method_32664(textRenderer), this.method_32661(), context);
        } else {
            this.drawNonEmptyTooltip(textRenderer, x, y, this.method_32664(textRenderer), this.method_32661(), context);
        }
        ci.cancel();
    }

    @Unique
    private void drawEmptyTooltip(class_327 textRenderer, int x, int y, int width, int height, class_332 context) {
        this.drawEmptyDescription(x + this.getXMargin(width), y, textRenderer, context);
        // The bar sits 4 pixels below the wrapped description's measured height.
        this.drawProgressBar(x + this.getXMargin(width), y + getDescriptionHeight(textRenderer) + 4, textRenderer, context);
    }

    @Override
    public void method_32665(class_327 textRenderer, int x, int y, Matrix4f matrix4f, class_4597.class_4598 immediate) {
    }

    @Unique
    private void drawNonEmptyTooltip(class_327 textRenderer, int x, int y, int width, int height, class_332 context) {
        // This compares the raw stack count, not the capped 12, so it is true from the 13th stack
        // on.
        boolean hasExtraItems = this.field_49537.method_57426() > 12;
        List<class_1799> stacks = this.firstStacksInContents(getNumberOfStacksShown());
        // With four 24-pixel columns, the leftmost cell starts exactly at x + margin.
        int gridRightX = x + this.getXMargin(width) + 96;
        int gridBottomY = y + this.getRows() * 24;
        // seed is 1-based and is passed both as the drawItem index and as the render seed. It
        // advances only when an item is drawn.
        int seed = 1;

        // Rows and columns count from the bottom-right corner, so the first stack of the reversed
        // list lands bottom-right, and that cell (col 1, row 1 after subtraction) is
        // handled specially.
        for(int row = 1; row <= this.getRows(); ++row) {
            for(int col = 1; col <= 4; ++col) {
                int currElementPosX = gridRightX - col * 24;
                int currElementPosY = gridBottomY - row * 24;

                // The "+N" cell consumes no stack, so seed is not advanced there.
                if (shouldDrawExtraItemsCount(hasExtraItems, col, row)) {
                    this.drawExtraItemsCount(currElementPosX, currElementPosY, this.numContentItemsAfter(stacks), textRenderer, context);
                } else {
                    // Once seed passes stacks.size(), the remaining cells are left blank.
                    if (this.shouldDrawItem(stacks, seed)) {
                        this.drawItem(seed, currElementPosX, currElementPosY, stacks, seed, textRenderer, context);
                        ++seed;
                    }
                }
            }
        }

        // The bar goes 4 pixels below the grid, matching the 4 * 2 spacing counted in
        // getHeightOfNonEmpty.
        this.drawProgressBar(x + this.getXMargin(width), y + this.getFixedRowsHeight() + 4, textRenderer, context);
    }

    @Unique
    private static boolean shouldDrawItem(List<class_1799> stacks, int seed) {
        // Because seed starts at 1, seed equal to size still draws the last stack.
        return stacks.size() >= seed;
    }

    @Unique
    private static boolean shouldDrawExtraItemsCount(boolean hasExtraItems, int col, int row) {
        // Only the cell where both col and row are 1 shows the "+N" count. That cell is the one
        // nearest the gridRightX/gridBottomY origin.
        return hasExtraItems && col * row == 1;
    }

    @Unique
    private List<class_1799> firstStacksInContents(int maxAmount) {
        // The list is cut to the smaller of the stack count and maxAmount, taken from the start of
        // method_59707's order.
        int amountToTake = Math.min(this.field_49537.method_57426(), maxAmount);
        return this.field_49537.method_59707().toList().subList(0, amountToTake);
    }

    @Unique
    private static void drawEmptyDescription(int x, int y, class_327 textRenderer, class_332 drawContext) {
        // The description wraps at the 96-pixel layout width.
        drawContext.method_51440(textRenderer, BUNDLE_EMPTY_DESCRIPTION, x, y, 96, 11184810);
    }

    @Unique
    private static void drawExtraItemsCount(int x, int y, int extraCount, class_327 textRenderer, class_332 drawContext) {
        // The count is offset 12 right and 10 down inside its 24-pixel cell.
        drawContext.method_25300(textRenderer, "+" + extraCount, x + 4 * 3, y + 10, 16777215);
    }

    @Unique
    private int getXMargin(int width) {
        // Any width above 96 is split evenly to each side, so width 96 gives 0.
        return (width - 96) / 2;
    }

    @Unique
    private void drawItem(int index, int x, int y, List<class_1799> stacks, int seed, class_327 textRenderer, class_332 drawContext) {
        // This reverses the order. With 3 stacks, index 1, 2 and 3 map to 2, 1 and 0, so the last
        // listed stack fills the bottom-right cell.
        int inverseIndex = stacks.size() - index;
        boolean drawHighlight = index == 0;
        class_1799 stack = stacks.get(inverseIndex);

        // Slot background
        if (drawHighlight) {
            drawContext.method_52706(BUNDLE_SLOT_HIGHLIGHT_BACK_TEXTURE, x, y, 24, 24);
        } else {
            drawContext.method_52706(BUNDLE_SLOT_BACKGROUND_TEXTURE, x, y, 24, 24);
        }

        // Draw item
        drawContext.method_51428(stack, x + 4, y + 4, seed);
        // The overlay is drawn at the same 4-pixel inset as the item.
        drawContext.method_51431(textRenderer, stack, x + 4, y + 4);

        // Slot foreground
        if (drawHighlight) {
            drawContext.method_52706(BUNDLE_SLOT_HIGHLIGHT_FRONT_TEXTURE, x, y, 24, 24);
        }
    }

    @Unique
    private static int getDescriptionHeight(class_327 textRenderer) {
        // The height is the number of wrapped lines at width 96, times 9.
        return textRenderer.method_1728(BUNDLE_EMPTY_DESCRIPTION, 96).size() * 9;
    }

    @Unique
    private void drawProgressBar(int x, int y, class_327 textRenderer, class_332 drawContext) {
        // The fill starts 1 pixel in and is drawn first, so the 96-wide border is painted over it.
        drawContext.method_52706(this.getProgressBarFillTexture(), x + 1, y, this.getProgressBarFill(), 13);
        drawContext.method_52706(BUNDLE_PROGRESS_BAR_BORDER_TEXTURE, x, y, 96, 13);
        class_2561 text = this.getProgressBarLabel();
        if (text != null) {
            // The label is anchored at x + 48, the horizontal middle of the bar.
            drawContext.method_27534(textRenderer, text, x + 96 / 2, y + 3, 16777215);
        }
    }

    @Unique
    private class_2960 getProgressBarFillTexture() {
        return this.field_49537.method_57428().compareTo(Fraction.ONE) >= 0 ? BUNDLE_PROGRESS_BAR_FULL_TEXTURE : BUNDLE_PROGRESS_BAR_FILL_TEXTURE;
    }

    @Unique
    private int getProgressBarFill() {
        // The scaled fraction is clamped to 0..94, which keeps the fill inside the border even
        // when the contents exceed one.
        return class_3532.method_15340(class_3532.method_59515(this.field_49537.method_57428(), 94), 0, 94);
    }

    @Unique
    private int numContentItemsAfter(List<class_1799> stacks) {
        // This sums the counts of every stack after the shown ones. For example, if 9 stacks are
        // shown and the rest hold 16 and 4, the label reads "+20".
        return this.field_49537.method_59707().skip(stacks.size()).mapToInt(class_1799::method_7947).sum();
    }

    @Unique
    private @Nullable class_2561 getProgressBarLabel() {
        // The label is the empty text when there are no contents and the full text at a fraction
        // of one or more. Otherwise it is null and drawProgressBar draws no text.
        if (this.field_49537.method_57429()) {
            return BUNDLE_EMPTY;
        }
        return this.field_49537.method_57428().compareTo(Fraction.ONE) >= 0 ? BUNDLE_FULL : null;
    }

    @Unique
    public int getNumberOfStacksShown() {
        // When there are more than 12 stacks, one cell is reserved for the "+N" count.
        var numOfItems = this.field_49537.method_57426();
        // Hard coded for 12 items max
        var maxSlots = numOfItems > 12 ? 11 : 12;

        // 4 items per row
        var slotsInLastRow = numOfItems % 4;
        // The shown count is reduced by the gap in the last row. For example, 14 stacks give 14 %
        // 4 = 2, so 2 cells are left over and min(14, 11 − 2) = 9 stacks are shown.
        var itemsLeftInRow = slotsInLastRow == 0 ? 0 : 4 - slotsInLastRow;

        // With 12 or fewer stacks the minimum is always numOfItems. For example, 6 stacks give
        // min(6, 12 − 2) = 6.
        return Math.min(numOfItems, maxSlots - itemsLeftInRow);
    }
}
