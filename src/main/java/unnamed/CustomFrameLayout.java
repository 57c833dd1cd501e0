/*
 * Abstract FrameLayout base whose constructor hands the superclass a null Context.
 */
package unnamed;

import android.widget.FrameLayout;

public abstract class CustomFrameLayout extends FrameLayout {
    protected CustomFrameLayout() {
        super(null);
    }
}
