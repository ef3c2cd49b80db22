// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_1309 {
    public final Set<Object> trinkets = new HashSet<>();
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world = new class_1937();

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * Returns true for every fluid, unlike Minecraft's LivingEntity, which returns false unless
     * overridden, so any false the test sees comes from the mixin.
     */
    public boolean canWalkOnFluid(class_3610 fluid) {
        return true;
    }
}
