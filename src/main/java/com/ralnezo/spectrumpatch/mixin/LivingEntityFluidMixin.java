/*
 * Makes this entity's canWalkOnFluid return false, skipping the original method, whenever the
 * Spectrum aerial grace ring is not equipped; the ring lookup result is cached per entity UUID for
 * up to 20 ticks. The static concurrent map is shared by every entity instance.
 */
package com.ralnezo.spectrumpatch.mixin;

import de.dafuqs.spectrum.items.trinkets.SpectrumTrinketItem;
import de.dafuqs.spectrum.registries.SpectrumItems;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_3610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 环缓存
 * 调用链：canWalkOnFluid → Spectrum RING_OF_AERIAL_GRACE hasEquipped
 */
@Mixin(value = class_1309.class, priority = 1100)
public class LivingEntityFluidMixin {
    /** key: 实体 UUID, value: {hasRing:0/1, timestamp} */
    private static final Map<UUID, long[]> ringCache = new ConcurrentHashMap<>();

    /** 缓存有效期（ticks）：20 tick = 1 秒，环子被移除后最多延迟 1 秒生效 */
    private static final long CACHE_TTL_TICKS = 20L;

    @Inject(method = "canWalkOnFluid", at = @At("HEAD"), cancellable = true)
    private void spectrumpatch$cachedCanWalkOnFluid(class_3610 fluid, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        UUID uuid = self.method_5667();
        long gameTime = self.method_37908().method_8510();

        long[] cached = ringCache.get(uuid);
        boolean hasRing;
        // A hit needs the stored tick to be no later than now and at most 20 ticks old. For
        // example, an entry stored at tick 100 serves ticks 100 to 120 and is re-queried at 121.
        if (cached != null && gameTime >= cached[1] && (gameTime - cached[1]) <= CACHE_TTL_TICKS) {
            hasRing = cached[0] == 1L;
        } else {
            hasRing = SpectrumTrinketItem.hasEquipped(self, SpectrumItems.RING_OF_AERIAL_GRACE);
            // Overwrites the entry so the 20-tick window restarts from the current tick.
            ringCache.put(uuid, new long[]{hasRing ? 1L : 0L, gameTime});
        }

        // With the ring equipped, no return value is set, so the original canWalkOnFluid logic
        // runs.
        if (!hasRing) {
            cir.setReturnValue(false);
        }
    }
}
