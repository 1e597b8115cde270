// Stand-in for the game's bundle contents, newest stack first; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.apache.commons.lang3.math.Fraction;

public final class class_9276 {
    public static final class_9276 field_49289 = new class_9276(List.of());

    private final List<class_1799> stacks;

    public class_9276(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    // Each item weighs 1 / its max stack size; a bundle holds a weight of 1.
    public Fraction method_57428() {
        Fraction weight = Fraction.ZERO;
        for (class_1799 stack : stacks) {
            weight = weight.add(Fraction.getFraction(stack.count, stack.item.maxCount));
        }
        return weight;
    }

    public boolean method_57429() {
        return stacks.isEmpty();
    }

    public int method_57426() {
        return stacks.size();
    }

    public Stream<class_1799> method_59707() {
        return stacks.stream();
    }

    @Override
    public String toString() {
        return stacks + " weighing " + method_57428().reduce();
    }

    public static class class_9277 {
        private final List<class_1799> stacks = new ArrayList<>();

        public class_9277(class_9276 contents) {
            contents.stacks.forEach(stack -> stacks.add(new class_1799(stack.item, stack.count)));
        }

        public int method_57431(class_1735 slot, class_1657 player) {
            return method_57432(slot.method_7677());
        }

        // Takes as many items as fit out of the stack, merged with the same item's stack as the newest.
        public int method_57432(class_1799 stack) {
            if (stack.method_7960()) {
                return 0;
            }
            Fraction room = Fraction.ONE.subtract(new class_9276(stacks).method_57428());
            int added = Math.min(stack.count, room.multiplyBy(Fraction.getFraction(stack.item.maxCount, 1)).intValue());
            if (added > 0) {
                class_1799 same = stacks.stream().filter(s -> s.item == stack.item).findFirst().orElse(new class_1799(stack.item, 0));
                stacks.remove(same);
                same.count += added;
                stacks.add(0, same);
                stack.count -= added;
            }
            return added;
        }

        public class_1799 method_57430() {
            return stacks.isEmpty() ? null : stacks.remove(0);
        }

        public class_9276 method_57435() {
            return new class_9276(List.copyOf(stacks));
        }
    }
}
