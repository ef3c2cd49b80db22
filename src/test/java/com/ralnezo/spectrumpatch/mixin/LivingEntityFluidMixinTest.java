/*
 * Runs LivingEntityFluidMixin through ClassTransform at run time, then checks that canWalkOnFluid
 * follows whether the ring of aerial grace is worn, with a changed answer expected only once the
 * world clock has passed tick 20.
 */
package com.ralnezo.spectrumpatch.mixin;

import de.dafuqs.spectrum.registries.SpectrumItems;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.lenni0451.classtransform.TransformerManager;
import net.lenni0451.classtransform.mixinstranslator.MixinsTranslator;
import net.lenni0451.classtransform.utils.tree.BasicClassProvider;
import net.minecraft.class_1309;

public class LivingEntityFluidMixinTest {
    static {
        // This is in a static initializer so the transformer hooks instrumentation before the test
        // creates any class_1309.
        TransformerManager transformer = new TransformerManager(new BasicClassProvider());
        transformer.addTransformerPreprocessor(new MixinsTranslator());
        transformer.addTransformer("com.ralnezo.spectrumpatch.mixin.LivingEntityFluidMixin");
        transformer.hookInstrumentation(ByteBuddyAgent.install());
    }

    public void testRingIsLookedUpOncePer20Ticks() {
        class_1309 player = new class_1309();
        class_1309 ringed = new class_1309();
        ringed.trinkets.add(SpectrumItems.RING_OF_AERIAL_GRACE);
        assert !player.canWalkOnFluid(null);
        assert ringed.canWalkOnFluid(null);
        player.trinkets.add(SpectrumItems.RING_OF_AERIAL_GRACE);
        player.method_37908().time = 20;
        // The ring is now equipped, yet at tick 20 the earlier false is still expected; by tick 21
        // the true one is.
        assert !player.canWalkOnFluid(null);
        player.method_37908().time = 21;
        assert player.canWalkOnFluid(null);
        player.trinkets.clear();
        player.method_37908().time = 0;
        assert !player.canWalkOnFluid(null);
    }
}
