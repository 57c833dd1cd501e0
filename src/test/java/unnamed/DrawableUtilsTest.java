package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.PorterDuff;

import org.junit.Test;

/** Tint mode codes of the drawable attributes map to their PorterDuff modes; other codes take the given default. */
public class DrawableUtilsTest {
    @Test
    public void knownCodesMapAndOthersFallBack() {
        int[] codes = {3, 5, 9, 14, 15, 16};
        PorterDuff.Mode[] modes = {PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.SRC_ATOP,
                PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.ADD};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(modes[i], DrawableUtils.toPorterDuffMode(codes[i], PorterDuff.Mode.XOR));
        }
        assertEquals(PorterDuff.Mode.XOR, DrawableUtils.toPorterDuffMode(4, PorterDuff.Mode.XOR));
    }
}
