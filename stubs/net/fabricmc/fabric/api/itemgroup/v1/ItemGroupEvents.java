// Stand-in for Fabric API's item group events; not Fabric's code.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.class_1792;

public final class ItemGroupEvents {
    private static final Map<String, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(String group) {
        return EVENTS.computeIfAbsent(group, key -> new Event());
    }

    public static final class Event extends ArrayList<Consumer<Entries>> {
        public void register(Consumer<Entries> listener) {
            add(listener);
        }
    }

    public static final class Entries extends ArrayList<class_1792> {
        public void addAfter(class_1792 after, class_1792... items) {
            addAll(indexOf(after) + 1, List.of(items));
        }
    }
}
