/*
 * Static helper, so callers need no instance; the coordinates pass through unchanged.
 */
package unnamed;

import android.view.View;

/**
 * View#drawableHotspotChanged を呼び出す。
 */
public abstract class ViewHotspotHelper {
	public static void setDrawableHotspot(final View view, final float x, final float y) {
		view.drawableHotspotChanged(x, y);
	}

}
