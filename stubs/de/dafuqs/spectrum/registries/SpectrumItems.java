// Stand-in for Spectrum's item registry.
package de.dafuqs.spectrum.registries;

public class SpectrumItems {
    public static final Object RING_OF_AERIAL_GRACE = new Object();
}
