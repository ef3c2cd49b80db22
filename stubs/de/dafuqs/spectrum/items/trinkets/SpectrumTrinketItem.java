// Stand-in for Spectrum's trinket item.
package de.dafuqs.spectrum.items.trinkets;

import net.minecraft.class_1309;

public class SpectrumTrinketItem {
    public static boolean hasEquipped(class_1309 entity, Object item) {
        // Reads only the stub's plain set, unlike Spectrum, which reads the entity's equipped
        // trinkets.
        return entity.trinkets.contains(item);
    }
}
