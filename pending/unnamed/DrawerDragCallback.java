/*
 * Drives dragging for one edge drawer of a SlidingDrawerLayout. It decides which views may be
 * captured, limits horizontal movement so a drawer moves only between fully hidden and fully
 * shown, turns each position into an open fraction, and picks where a released drawer settles. The
 * dragHelper field must be assigned before edge touches, drag state changes or releases arrive,
 * since those callbacks dereference it. When dragging goes idle at fraction 1 it marks the drawer
 * open, loads menu contents for each drawer record and, for a bookshelf host, stores the book id
 * in default preferences. At fraction 0 it marks the drawer closed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.CustomDrawerLayout;
import jp.galnorex.kreader.android.epub.widget.DrawerMenuView;

public final class DrawerDragCallback extends ActivityCleaner {
    /**
     * Not set by the constructor; it is assigned from outside and is read by onEdgeTouched,
     * onViewDragStateChanged and onViewReleased.
     */
    public DragHelper dragHelper;
    public final SlidingDrawerLayout drawerLayout;
    /**
     * Built with this callback and tag 15, and posted by scheduleSettle after a 160 ms delay.
     */
    public final DelayedTaskLibraryParts settleRunnable;
    /**
     * Holds the Android gravity value for the side this callback serves: 3 is left and 5 is right,
     * which onViewCaptured relies on to find the opposite drawer.
     */
    public final byte gravity;

    public DrawerDragCallback(final SlidingDrawerLayout drawerLayout, final int gravity) {
        this.drawerLayout = drawerLayout;
        this.settleRunnable = new DelayedTaskLibraryParts(this, (byte) 15);
        this.gravity = (byte) gravity;
    }

    @Override
    public final boolean tryCaptureView(final View view, final int n) {
        // A view is captured only if it is a drawer, sits on this callback's side, and has lock
        // mode 0 (unlocked).
        if (!SlidingDrawerLayout.isDrawerView(view)) {
            return false;
        }
        if (!this.drawerLayout.checkDrawerViewAbsoluteGravity(view, this.gravity)) {
            return false;
        }
        return this.drawerLayout.getDrawerLockMode(view) == 0;
    }

    @Override
    public final int clampViewPositionHorizontal(final View view, final int min) {
        // For a right drawer, left is kept between layoutWidth - viewWidth (fully shown) and
        // layoutWidth (hidden); with 1080 and 300, a request of 500 gives 780.
        if (!this.drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            final int width = this.drawerLayout.getWidth();
            return Math.max(width - view.getWidth(), Math.min(min, width));
        }
        // For a left drawer, left stays in -viewWidth..0; with a width of 300, a request of 50
        // gives 0 and -400 gives -300.
        return Math.max(-view.getWidth(), Math.min(min, 0));
    }

    @Override
    public final int getViewHorizontalDragRange(final View view) {
        if (!SlidingDrawerLayout.isDrawerView(view)) {
            return 0;
        }
        // A nonzero range tells the helper the drawer can be dragged horizontally; other views
        // report 0.
        return view.getWidth();
    }

    @Override
    public final void onEdgeTouched(final int edgeFlags, final int pointerId) {
        // Left edge (flag 1) targets the gravity-3 drawer, any other edge the gravity-5 drawer.
        final View view;
        if ((edgeFlags & 1) == 1) {
            view = this.drawerLayout.findDrawerView(3);
        } else {
            view = this.drawerLayout.findDrawerView(5);
        }
        if (view == null) {
            return;
        }
        // Edge drags never capture a locked drawer, matching the rule in tryCaptureView.
        if (this.drawerLayout.getDrawerLockMode(view) != 0) {
            return;
        }
        this.dragHelper.captureChildView(view, pointerId);
    }

    @Override
    public final void scheduleSettle() {
        this.drawerLayout.postDelayed(this.settleRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(final View view, final int flags) {
        ((WeightedLayoutParams2) view.getLayoutParams()).expanded = false;
        // Close the drawer on the opposite side.
        int otherGravity = 3;
        // Gravity 3 means the other side is 5; any other gravity falls back to 3.
        if (this.gravity == 3) {
            otherGravity = 5;
        }
        final View drawerView = this.drawerLayout.findDrawerView(otherGravity);
        if (drawerView == null) {
            return;
        }
        this.drawerLayout.closeDrawer(drawerView);
    }

    @Override
    public final void onViewDragStateChanged(final int dragState) {
        final View capturedView = this.dragHelper.capturedView;
        final byte state = this.drawerLayout.leftDragHelper.state;
        final byte state2 = this.drawerLayout.rightDragHelper.state;
        int newState;
        // The two helpers' states are merged: dragging (1) wins over settling (2), which wins over
        // idle (0), so left 2 and right 1 give 1.
        if (state == 1 || state2 == 1) {
            newState = 1;
        } else if (state == 2 || state2 == 2) {
            newState = 2;
        } else {
            newState = 0;
        }

        // Open or closed bookkeeping runs only when this helper goes idle with a view still
        // captured; weight is read as the drawer's open fraction.
        if (capturedView != null && dragState == 0) {
            final float offset = ((WeightedLayoutParams2) capturedView.getLayoutParams()).weight;
            if (offset == 0.0F) {
                final WeightedLayoutParams2 params = (WeightedLayoutParams2) capturedView.getLayoutParams();
                // Bit 1 of openState marks the drawer open, so this branch runs only on an
                // open-to-closed transition and repeated idle callbacks at 0 do nothing.
                if ((params.openState & 1) == 1) {
                    params.openState = 0;
                    final ArrayList drawerRecords = this.drawerLayout.drawerRecords;
                    if (drawerRecords != null) {
                        for (int index = drawerRecords.size() - 1; index >= 0; index--) {
                            final CustomDrawerLayout layout = ((DrawerHolder) this.drawerLayout.drawerRecords.get(index)).layout;
                        }
                    }
                    this.drawerLayout.updateAccessibility(capturedView, false);
                    this.drawerLayout.updateAccessibilityAction(capturedView);
                    if (this.drawerLayout.hasWindowFocus()) {
                        final View rootView = this.drawerLayout.getRootView();
                        if (rootView != null) {
                            // 32 is the accessibility event type for a window state change; on
                            // close it is sent from the root view.
                            rootView.sendAccessibilityEvent(32);
                        }
                    }
                }
            } else if (offset == 1.0F) {
                final WeightedLayoutParams2 params = (WeightedLayoutParams2) capturedView.getLayoutParams();
                // Runs only on a closed-to-open transition, so contents are not reloaded each time
                // the drawer settles open.
                if ((params.openState & 1) == 0) {
                    params.openState = 1;
                    final ArrayList drawerRecords = this.drawerLayout.drawerRecords;
                    if (drawerRecords != null) {
                        for (int index = drawerRecords.size() - 1; index >= 0; index--) {
                            final DrawerHolder drawerHolder = (DrawerHolder) this.drawerLayout.drawerRecords.get(index);
                            final CustomDrawerLayout layout = drawerHolder.layout;
                            final Context hostContext = layout.hostContext;
                            final Context context = drawerHolder.context;
                            // A selected id of -1 means none is stored, so the fallback loader
                            // fills the menu; otherwise the stored id, as a string, is passed to
                            // notifyLoaded.
                            if (-1 == PrefKeys.getSelectedId(context)) {
                                FallbackLoader.load(context, new MenuViewCallback(layout, context, capturedView), false);
                            } else {
                                final int storedId = PrefKeys.getSelectedId(context);
                                if (-1 != storedId) {
                                    MultiDownloadTask.notifyLoaded(context, String.valueOf(storedId),
                                            new ContextTask((byte) 12, context, capturedView, false));
                                }
                            }
                            // Only a bookshelf host records its book id, once as an int (cast from
                            // the field) and once as a long, under two keys; apply persists
                            // asynchronously.
                            if (hostContext instanceof BookshelfViewPagerActivity) {
                                final SharedPreferences.Editor editor = PreferenceManager
                                        .getDefaultSharedPreferences(hostContext.getApplicationContext())
                                        .edit();
                                // Preference keys come from the encoded string table.
                                final int seed = StringDecoder.seed();
                                final String keySource;
                                // This branch only chooses the second argument passed to
                                // StringDecoder.decode for the int key.
                                if (seed * 3 % seed != 0) {
                                    keySource = StringDecoder.decode(112, "");
                                } else {
                                    keySource = "";
                                }
                                final String intKey = StringDecoder.decode(142, keySource);
                                final BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) hostContext;
                                editor.putInt(intKey, (int) activity.bookId);
                                final int seed2 = StringDecoder.seed();
                                final String longKeySource;
                                if (seed2 * 3 % seed2 == 0) {
                                    longKeySource = "";
                                } else {
                                    longKeySource = ClientStreamTracer$1.equals("", 47);
                                }
                                editor.putLong(StringDecoder.decode(4, longKeySource), activity.bookId);
                                editor.apply();
                            }
                            ((DrawerMenuView) capturedView).setContentsVisibility(hostContext);
                        }
                    }
                    // After the menu work for every record, the drawer is marked open for
                    // accessibility and the event is sent from the layout itself.
                    this.drawerLayout.updateAccessibility(capturedView, true);
                    this.drawerLayout.updateAccessibilityAction(capturedView);
                    if (this.drawerLayout.hasWindowFocus()) {
                        this.drawerLayout.sendAccessibilityEvent(32);
                    }
                }
            }
        }

        // lockMode holds the last merged drag state, so the code after this check runs only when
        // that state changes.
        if (newState == this.drawerLayout.lockMode) {
            return;
        }
        this.drawerLayout.lockMode = (byte) newState;
        final ArrayList drawerRecords = this.drawerLayout.drawerRecords;
        if (drawerRecords == null) {
            return;
        }
        for (int index = drawerRecords.size() - 1; index >= 0; index--) {
            ((DrawerListener) this.drawerLayout.drawerRecords.get(index)).getClass();
        }
    }

    @Override
    public final void onViewPositionChanged(final View view, final int left, final int n) {
        // The visible width of the drawer becomes position: layoutWidth - left for a right drawer,
        // left + width for a left one.
        final int width = view.getWidth();
        final float position;
        if (!this.drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            position = this.drawerLayout.getWidth() - left;
        } else {
            position = left + width;
        }
        // For example, a left drawer of width 300 at left -120 gives 180 / 300 = 0.6, and a right
        // drawer at 900 in a 1080 layout also gives 0.6.
        final float offset = position / width;
        this.drawerLayout.setDrawerViewOffset(view, offset);
        // A fully hidden drawer is made invisible so it is not drawn or focused, and it is shown
        // again as soon as any part appears.
        view.setVisibility(offset == 0.0F ? View.INVISIBLE : View.VISIBLE);
        this.drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(final View view, final float xvel, final float yvel) {
        final float offset = ((WeightedLayoutParams2) view.getLayoutParams()).weight;
        final int width = view.getWidth();
        int left;
        // A right drawer settles hidden at layoutWidth unless it is flung left, or released still
        // and more than half open, in which case it settles at layoutWidth - width.
        if (!this.drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            left = this.drawerLayout.getWidth();
            if (xvel < 0.0F || (xvel == 0.0F && offset > 0.5F)) {
                left -= width;
            }
        } else {
            // A left drawer opens at 0 when flung right, or released still with offset above 0.5
            // (0.6 opens, 0.5 closes); a leftward fling closes it even when nearly open.
            if (xvel > 0.0F || (xvel == 0.0F && offset > 0.5F)) {
                left = 0;
            } else {
                left = -width;
            }
        }
        this.dragHelper.settleCapturedViewAt(left, view.getTop());
        // The layout is invalidated so the settle animation started above gets drawn.
        this.drawerLayout.invalidate();
    }
}
