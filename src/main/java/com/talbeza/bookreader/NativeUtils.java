package com.talbeza.bookreader;

import android.graphics.Bitmap;

public final class NativeUtils {
    private NativeUtils() {
    }

    /**
     * Whether a decoded image looks like a character glyph: grey ink on a white or transparent
     * ground, with some of each. A coloured pixel marks a picture.
     */
    public static boolean a(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int[] row = new int[width];
        int ink = 0;
        int ground = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int color : row) {
                if (color >>> 24 < 32) {
                    ground++;
                    continue;
                }
                int r = color >> 16 & 0xff;
                int g = color >> 8 & 0xff;
                int b = color & 0xff;
                int max = Math.max(r, Math.max(g, b));
                if (max - Math.min(r, Math.min(g, b)) > 48) {
                    return false;
                }
                if (max > 224) {
                    ground++;
                } else {
                    ink++;
                }
            }
        }
        return ink > 0 && ground > 0;
    }
}
