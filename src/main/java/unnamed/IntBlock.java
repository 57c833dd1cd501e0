package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap to be drawn as a GL texture: ids[0] is the texture's name, 0 until it is uploaded on
 * the GL thread.
 */
public class IntBlock {
    public final Bitmap image;
    public final int[] ids = new int[1];

    public IntBlock(Bitmap image) {
        this.image = image;
    }
}
