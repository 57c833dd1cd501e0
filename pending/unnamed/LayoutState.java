/*
 * Holds the mutable placement and status of a popup-style window: anchor coordinates, gravity and
 * vertical offset, anchor and content views, helpers, saved state and flags for showing, focus,
 * dismissal and touch. Other code reads and writes these public fields directly.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.os.Bundle;
import android.view.View;

public final class LayoutState {
    public int anchorX;
    public int anchorY;
    public byte gravity;
    public int offsetY;
    public DocumentFrameLayout adapterHost;
    public View anchorView;
    public View contentView;
    public MenuBuilder animator;
    public TransitionState transition;
    public WindowContext callbacks;
    public Bundle savedState;
    public boolean isShowing;
    public boolean isFocusable;
    public boolean isDismissing;
    public boolean isTouchable;
    public boolean isOutsideTouchable;
}
