/*
 * Takes over the click, tooltip and item-bar-colour behaviour of class_5537. Both click handlers
 * read the stack's class_9334.field_49650 component and copy it into a class_9276.class_9277
 * builder. They apply one insert or one removal, write builder.method_57435() back onto the stack,
 * and then call onContentChanged on the player's open screen handler. Every path through each
 * injected click handler sets a return value on a cancellable callback, so the target method's own
 * body never runs. appendTooltip is cancelled outright, and the bar colour is chosen between two
 * precomputed ints by whether the contents fraction has reached one.
 */
package dev.pelviza.backbundle.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5253;
import net.minecraft.class_5536;
import net.minecraft.class_5537;
import net.minecraft.class_5630;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.apache.commons.lang3.math.Fraction;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5537.class)
public abstract class BundleItemMixin {
    @Shadow
    protected abstract void method_38076(class_1297 entity);

    @Shadow
    protected abstract void method_38074(class_1297 entity);

    /**
     * Computed once when the class loads, with alpha 1, red 1 and green and blue at 0.33. It is
     * returned when the contents fraction is at least one.
     */
    @Unique
    private static final int FULL_ITEM_BAR_COLOR = fromFloats(1f, 1f, 0.33f, 0.33f);
    /**
     * Returned for every fraction below one, including an empty bundle.
     */
    @Unique
    private static final int ITEM_BAR_COLOR = fromFloats(1f, 0.44f, 0.53f, 1f);

    // Packs normalized ARGB channel values into an int color
    @Unique
    private static int fromFloats(float alpha, float red, float green, float blue) {
        // Each channel goes through class_5253.method_59553 before method_27764 packs them, and
        // the argument order is alpha, red, green, blue.
        return class_5253.class_5254.method_27764(class_5253.method_59553(alpha), class_5253.method_59553(red),
                class_5253.method_59553(green), class_5253.method_59553(blue));
    }

    @Inject(
            method = "onStackClicked",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onStackClicked(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        // Without the component the handler returns false, and because the callback is cancellable
        // this also stops the target method.
        class_9276 bundleContentsComponent = stack.method_57824(class_9334.field_49650);
        if (bundleContentsComponent == null) {
            cir.setReturnValue(false);
            return;
        }

        class_1799 itemStack = slot.method_7677();
        // The builder starts from the current contents, and edits only reach the stack when
        // method_57435's result is written back with method_57379.
        class_9276.class_9277 builder = new class_9276.class_9277(bundleContentsComponent);

        // The insert branch needs clickType field_27013 and a non-empty stack in the slot.
        if (clickType == class_5536.field_27013 && !itemStack.method_7960()) {
            // method_38076 runs only when method_57431 reports a positive count. The contents are
            // still rewritten and the call returns true even when nothing moved.
            if (builder.method_57431(slot, player) > 0) {
                this.method_38076(player);
            }

            stack.method_57379(class_9334.field_49650, builder.method_57435());
            this.onContentChanged(player);
            cir.setReturnValue(true);
        } else if (clickType == class_5536.field_27014 && itemStack.method_7960()) {
            // The removal branch needs clickType field_27014 and an empty slot. method_57430 can
            // yield null, and in that case the unchanged contents are simply written back.
            class_1799 removedStack = builder.method_57430();
            if (removedStack != null) {
                // The slot returns whatever it could not take, and that remainder goes back into
                // the builder. For example, if 16 are removed and the slot accepts 10, the 6 left
                // over are re-added and method_38074 is not called.
                class_1799 leftoverStack = slot.method_32756(removedStack);
                if (leftoverStack.method_7947() > 0) {
                    builder.method_57432(leftoverStack);
                } else {
                    this.method_38074(player);
                }
            }

            stack.method_57379(class_9334.field_49650, builder.method_57435());
            this.onContentChanged(player);
            cir.setReturnValue(true);
        } else {
            // Any other clickType and slot combination returns false without touching the stack.
            cir.setReturnValue(false);
        }
    }

    @ModifyReturnValue(
            method = "getItemBarColor",
            at = @At("RETURN")
    )
    private int setFullItemBarColor(int original, class_1799 stack) {
        // The original colour is ignored. method_57825 is given field_49289 as its fallback, so
        // stacks that lack the component still produce a value here.
        class_9276 bundleContentsComponent = stack.method_57825(class_9334.field_49650, class_9276.field_49289);

        // A fraction of 1/1 or higher gives FULL_ITEM_BAR_COLOR, while 63/64 gives ITEM_BAR_COLOR.
        return bundleContentsComponent.method_57428().compareTo(Fraction.ONE) >= 0 ? FULL_ITEM_BAR_COLOR : ITEM_BAR_COLOR;
    }

    @Unique
    private void onContentChanged(class_1657 user) {
        // The player may have no open screen handler, in which case nothing is notified.
        class_1703 screenHandler = user.field_7512;
        if (screenHandler != null) {
            screenHandler.method_7609(user.method_31548());
        }
    }

    @Inject(
            method = "appendTooltip",
            at = @At("HEAD"),
            cancellable = true
    )
    private void appendTooltip(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type, CallbackInfo ci) {
        // The tooltip is cancelled at HEAD, so the target method adds no lines to the tooltip.
        ci.cancel();
    }

    @Inject(
            method = "onClicked",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onClicked(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference, CallbackInfoReturnable<Boolean> cir) {
        // A field_27013 click with an empty cursor stack is rejected before the component is read.
        if (clickType == class_5536.field_27013 && otherStack.method_7960()) {
            cir.setReturnValue(false);
            return;
        }

        class_9276 bundleContentsComponent = stack.method_57824(class_9334.field_49650);
        if (bundleContentsComponent == null) {
            cir.setReturnValue(false);
            return;
        }

        class_9276.class_9277 builder = new class_9276.class_9277(bundleContentsComponent);

        if (clickType == class_5536.field_27013 && !otherStack.method_7960()) {
            // If a new stack is inserted
            if (slot.method_32754(player) && builder.method_57432(otherStack) > 0) {
                // Because of short-circuiting, method_57432 is only called when
                // slot.method_32754(player) passes.
                this.method_38076(player);
            }

            stack.method_57379(class_9334.field_49650, builder.method_57435());
            this.onContentChanged(player);
            cir.setReturnValue(true);
        } else if (clickType == class_5536.field_27014 && otherStack.method_7960()) {
            // If item is removed
            if (slot.method_32754(player)) {
                // The removed stack goes to the cursor through cursorStackReference. method_38074
                // runs only when a stack was actually removed.
                class_1799 itemStack = builder.method_57430();
                // The item was successfully removed
                if (itemStack != null) {
                    this.method_38074(player);
                    cursorStackReference.method_32332(itemStack);
                }
            }

            // The stack is written back and the call returns true even when the slot check failed
            // and nothing changed.
            stack.method_57379(class_9334.field_49650, builder.method_57435());
            this.onContentChanged(player);
            cir.setReturnValue(true);
        } else {
            // All other click combinations return false.
            cir.setReturnValue(false);
        }

    }
}
