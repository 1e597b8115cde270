/*
 * Adds one item to one creative item group: a listener on the class_7706.field_41060 entries event
 * inserts class_1802.field_27023 directly after class_1802.field_8719.
 */
package dev.pelviza.backbundle;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Backbundle implements ModInitializer {
	public static final String MOD_ID = "backbundle";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// The listener is registered once, during mod initialization, and it runs each time that
		// group's entries are built.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.addAfter(class_1802.field_8719, class_1802.field_27023);
		});
	}
}
