/*
 * Lifts a view into a floating overlay. The constructor snapshots the anchor view into a bitmap
 * and stacks a tinted top shadow, the snapshot and a tinted bottom shadow in a vertical
 * LinearLayout. It then hides the anchor and adds the layout to the window manager near the
 * anchor's screen position. hide() reverses this: it shows the anchor again, removes the layout
 * and drops every reference. Each step that touches views runs directly on the main thread and is
 * otherwise posted to the activity's UI handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

/**
 * Всплывающее окно со снимком вида и тенью
 * 0 - верхняя тень
 * 1 - снимок вида
 * 2 - нижняя тень
 */
public final class ShadowPopup {
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public static final int SHADOW_COLOR = 0x20002080;
    public static final int TINT_COLOR = 0x4080A0FF;
    private static final int TOP_OFFSET_ADJUSTMENT = 20;
    /**
     * The constructor sets activity, hostActivity and parentActivity to the same instance.
     */
    public final BookshelfListActivity activity;
    public final BookshelfListActivity hostActivity;
    public final BookshelfListActivity parentActivity;
    public final int yOffset;
    public View anchorView;
    public Bitmap snapshot = null;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public LinearLayout container = null;
    public final ArrayList<ImageView> imageViews = new ArrayList<>();

    /**
     * Shifts a view top down by the status bar and header tab heights, truncating the float first;
     * for a top of 50.7, a status bar of 24 and tabs of 48 it returns 50 + 24 + 48 = 122.
     */
    public final int computeTopOffset(float viewTop) {
        return ((int) viewTop) + activity.getStatusBarHeightUi() + activity.getHeaderTabsHeightUi();
    }

    public ShadowPopup(View anchorView, BookshelfListActivity activity, int yOffset) {
        this.activity = activity;
        this.hostActivity = activity;
        this.parentActivity = activity;
        this.yOffset = yOffset;
        this.anchorView = anchorView;
        if (container != null) {
            return;
        }
        Canvas canvas = new Canvas();
        // createBitmap throws when the anchor has zero width or height, for instance before
        // layout; the constructor then returns with container still null, so a later hide() does
        // nothing.
        try {
            snapshot = Bitmap.createBitmap(this.anchorView.getWidth(), this.anchorView.getHeight(), BITMAP_CONFIG);
        } catch (IllegalArgumentException ex) {
            // размер невалиден
            return;
        }
        canvas.setBitmap(snapshot);
        // Off the main thread the drawing is posted, so the snapshot may still be blank when it is
        // placed into the middle image below.
        if (activity.isOnMainThread()) {
            this.anchorView.draw(canvas);
        } else {
            activity.getUiHandleUi().post(new MultiTaskRunnable2((byte) 22, this, canvas, false));
        }
        View fullView = this.anchorView;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = 0x8 | 0x10 | 0x20 | 0x40 | 0x80 | 0x100 | 0x200;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = 0;
        layoutParams.x = 0;
        // The overlay starts 20 pixels above the anchor's adjusted top; with the example above
        // that is 122 - 20 = 102.
        layoutParams.y = computeTopOffset(fullView.getTop()) - TOP_OFFSET_ADJUSTMENT;
        ImageView topImage = new ImageView(activity.getContextUi());
        imageViews.add(topImage);
        // Views are read back by index, so the order of the adds fixes 0 as the top shadow, 1 as
        // the snapshot and 2 as the bottom shadow.
        imageViews.get(0).setColorFilter(TINT_COLOR);
        imageViews.get(0).setImageDrawable(activity.getResourcesUi().getDrawable(R.drawable.popup_window_shadow_top_div));
        imageViews.get(0).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageViews.get(0).setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView middleImage = new ImageView(activity.getContextUi());
        imageViews.add(middleImage);
        imageViews.get(1).setColorFilter(SHADOW_COLOR);
        imageViews.get(1).setImageBitmap(snapshot);
        ImageView bottomImage = new ImageView(activity.getContextUi());
        imageViews.add(bottomImage);
        imageViews.get(2).setColorFilter(TINT_COLOR);
        imageViews.get(2).setImageDrawable(activity.getResourcesUi().getDrawable(R.drawable.popup_window_shadow_bottom_div));
        imageViews.get(2).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageViews.get(2).setScaleType(ImageView.ScaleType.FIT_XY);
        // Making the anchor INVISIBLE leaves the overlay snapshot as the only visible copy while
        // the anchor keeps its layout space.
        if (activity.isOnMainThread()) {
            if (this.anchorView != null) {
                this.anchorView.setVisibility(View.INVISIBLE);
            }
        } else {
            activity.getUiHandleUi().post(new ViewVisibilityTask(this, (byte) 1));
        }
        if (container != null) {
            return;
        }
        container = new LinearLayout(activity.getContextUi());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        for (ImageView view : imageViews) {
            if (view != null) {
                container.addView(view);
            }
        }
        if (activity.isOnMainThread()) {
            if (container.isShown()) {
                activity.getWindowManagerUi().removeView(container);
            }
            activity.getWindowManagerUi().addView(container, layoutParams);
        } else {
            activity.getUiHandleUi().post(new ViewVisibilityTask(this, (byte) 0));
        }
    }

    public final void hide() {
        if (container == null) {
            return;
        }
        BookshelfListActivity host = this.hostActivity;
        // Снова показать исходный вид.
        if (host.isOnMainThread()) {
            if (anchorView != null) {
                anchorView.setVisibility(View.VISIBLE);
            }
        } else {
            host.getUiHandleUi().post(new ViewVisibilityTask(this, (byte) 2));
        }
        // The layout is removed from the window before its children are detached, and views that
        // have no parent are skipped.
        if (container.isShown()) {
            activity.getWindowManagerUi().removeView(container);
        }
        ArrayList<ImageView> views = imageViews;
        for (ImageView view : views) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                container.removeView(view);
            }
        }
        // Clearing container makes a repeated hide() return at the first check.
        container = null;
        anchorView = null;
        snapshot = null;
    }
}
