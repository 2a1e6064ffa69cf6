package com.calrevo.backport.util;

/**
 * The dry foliage colormap: 256 by 256 colours indexed by a biome's temperature and downfall, as
 * the grass and foliage colormaps are. Filled from textures/colormap/dry_foliage.png on each
 * resource reload.
 */
public class DryFoliageColor {
    /**
     * Returned for a climate outside the loaded map, and before any map is loaded.
     */
    public static final int DEFAULT = -10732494;
    /**
     * The array is empty until init runs, so every lookup returns DEFAULT before the first reload.
     */
    private static int[] pixels = new int[0];

    public static void init(int[] dryFoliagePixels) {
        // The array is kept as passed in, not copied.
        pixels = dryFoliagePixels;
    }

    /**
     * Both inputs are expected in 0..1. Downfall counts only as far as it is warm, so the map is
     * a triangle: the column comes from the temperature, the row from downfall times temperature.
     */
    public static int get(double temperature, double downfall) {
        downfall *= temperature;
        int column = (int) ((1.0 - temperature) * 255.0);
        int row = (int) ((1.0 - downfall) * 255.0);
        // The map is row-major with 256 entries per row. For example, temperature 0.5 and downfall
        // 1.0 give column 127, row 127 and index 32639.
        int index = row << 8 | column;
        // Only an index past the end falls back to DEFAULT, so an empty map gives DEFAULT
        // everywhere.
        return index >= pixels.length ? DEFAULT : pixels[index];
    }
}
