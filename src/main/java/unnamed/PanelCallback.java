package unnamed;

import android.view.View;

/**
 * Callback for panel slide offset and state changes; onAttached does nothing unless overridden.
 */
public abstract class PanelCallback
{
    public void onAttached(final View view) {
    }
    
    public abstract void onSlide(final View p0, final float p1);
    
    public abstract void onStateChanged(final View p0, final int p1);
}
