package unnamed;

import android.graphics.Bitmap;

/** Maps Bitmap.Config ordinals to the cases of ClassUtils.getBitmapSize. */
public final class BitmapConfigSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        int[] values = new int[Bitmap.Config.values().length];
        values[Bitmap.Config.ALPHA_8.ordinal()] = 1;
        values[Bitmap.Config.RGB_565.ordinal()] = 2;
        values[Bitmap.Config.ARGB_4444.ordinal()] = 3;
        values[Bitmap.Config.RGBA_F16.ordinal()] = 4;
        $SwitchMap$android$graphics$Bitmap$Config = values;
    }
}
