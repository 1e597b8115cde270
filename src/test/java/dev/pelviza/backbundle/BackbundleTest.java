package dev.pelviza.backbundle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_7706;
import org.junit.jupiter.api.Test;

class BackbundleTest {
    @Test
    void listsTheBundleRightAfterTheLead() throws ReflectiveOperationException {
        ModClassLoader.runEntrypoints();
        List<class_1792> entries = class_7706.entries(class_7706.field_41060);
        assertEquals(entries.indexOf(class_1802.field_8719) + 1, entries.indexOf(class_1802.field_27023));
    }
}
