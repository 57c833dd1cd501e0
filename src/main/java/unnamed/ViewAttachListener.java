/*
 * Acts as an attach-state listener whose mode byte, fixed at construction together with a target
 * object, decides what attaching does. Mode 5 casts the target to PageViewActivity and applies its
 * view settings, and mode 6 casts it to PreviousFlipperActivity and applies its screen settings.
 * Detaching does nothing in any mode. The target must match the mode's activity type, otherwise
 * the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    /**
     * Only 5 and 6 lead to any work, and this value is read on every attach and detach.
     */
    public final byte mode;
    /**
     * Held as Object and cast per mode, so one class serves both activities.
     */
    public final Object target;

    public ViewAttachListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onAttachLegacy(View view) {
    }

    private final void onDetachLegacy(View view) {
    }

    private final void onAttachCleanup(View view) {
    }

    private final void onDetachCleanup(View view) {
    }

    private final void onAttachNoop(View view) {
    }

    private final void onDetachNoop(View view) {
    }

    private final void onAttachExtra(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        // Unknown modes fall to default and do nothing (the library-copy modes 0 to 4 are in
        // ViewAttachListenerLibraryParts).
        switch (this.mode) {
            case 5: {
                PageViewActivity activity = (PageViewActivity) obj;
                CommonUtils2.checkNotNull(activity);
                String str = PageViewActivity.keySierra;
                // Runs on each attach, so the settings are applied again whenever the view rejoins
                // a window.
                activity.applyViewSettings();
                return;
            }
            case 6: {
                PreviousFlipperActivity activity = (PreviousFlipperActivity) obj;
                CommonUtils2.checkNotNull(activity);
                BookRequest bookmarkItem = PreviousFlipperActivity.bookStore;
                // Like mode 5, this runs on every attach, not only the first.
                activity.applyScreenSettings();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object obj = this.target;
        // Modes 5 and 6 do nothing on detach (the library-copy modes are in
        // ViewAttachListenerLibraryParts).
        switch (this.mode) {
            case 6:
                return;
            case 5:
                return;
        }
    }
}
