// Stand-in for the game's item stack: an item, a count and data components; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    public final class_1792 item;
    public int count;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9334<T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57825(class_9334<T> type, T fallback) {
        T value = method_57824(type);
        return value == null ? fallback : value;
    }

    public <T> void method_57379(class_9334<T> type, T value) {
        components.put(type, value);
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : item + " x" + count;
    }
}
