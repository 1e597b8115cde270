// Stand-in for the game's item groups: builds a group's entries and lets mods modify them; not the game's code.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
    public static final String field_41060 = "tools_and_utilities";

    public static List<class_1792> entries(String group) {
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        entries.addAll(List.of(class_1802.field_8719, new class_1792("name_tag", 64)));
        ItemGroupEvents.modifyEntriesEvent(group).forEach(listener -> listener.accept(entries));
        return entries;
    }
}
