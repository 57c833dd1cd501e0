/*
 * A dialog that shows its content inside a bottom sheet. Every setContentView goes through
 * wrapInContainer, which inflates the container, coordinator and sheet on first use, attaches a
 * BottomSheetBehavior and makes the caller's view the sheet's only child. The cancelable field is
 * copied into the behavior through J and decides whether the delegate's helper attaches or
 * detaches the sheet view. That choice is made both on attach to window and whenever cancelable
 * changes. When edge-to-edge is on, a translucent navigation bar turns off fitsSystemWindows and
 * the light status bar. The insets callback receives the window on attach and null on detach.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ModalBottomSheetDialog extends androidx.appcompat.app.AppCompatDialog {
    /**
     * Starts false whatever the base dialog's own flag is, and changes only in setCancelable and
     * setCanceledOnTouchOutside.
     */
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    /**
     * Set to true on every setCanceledOnTouchOutside call, whatever the argument.
     */
    public boolean canceledOnTouchOutsideSet;
    public BottomSheetInsetsCallback edgeToEdgeCallback;
    public boolean edgeToEdgeEnabled;
    /**
     * Built alongside behavior; later code casts its primary slot to SheetHelper, secondary to
     * SheetHandler and tertiary to the sheet view.
     */
    public ByteWrapperBase delegate;
    public FrameLayout bottomSheet;
    public BottomSheetBehavior behavior;
    public DialogCancelListener bottomSheetCallback;
    public FrameLayout container;
    public CoordinatorLayout coordinator;

    public ModalBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void cancel() {
        // Calling cancel before any setContentView still inflates the container and behavior
        // before the base cancel runs.
        if (this.behavior == null) {
            this.ensureContainerAndBehavior();
        }

        super.cancel();
    }

    /**
     * Guarded by container, so the body runs once; later calls change nothing, and the callback
     * and cancelable flag reach the behavior only at that point.
     */
    public final void ensureContainerAndBehavior() {
        if (this.container == null) {
            this.container = (FrameLayout) View.inflate(this.getContext(), R.layout.design_bottom_sheet_dialog, null);
            this.coordinator = this.container.findViewById(R.id.coordinator);
            this.bottomSheet = this.container.findViewById(R.id.design_bottom_sheet);
            this.behavior = BottomSheetBehavior.B(this.bottomSheet);
            DialogCancelListener callback = this.bottomSheetCallback;
            // The contains check keeps the callback from being registered twice in the behavior's
            // list Y.
            if (!this.behavior.Y.contains(callback)) {
                this.behavior.Y.add(callback);
            }

            // setCancelable skips the behavior while it is null, so the current flag must be
            // copied in here when the behavior is created.
            this.behavior.J(this.cancelable);
            this.delegate = new ByteWrapperBase(this.behavior, this.bottomSheet);
        }
    }

    /**
     * Uses the given view, or inflates layoutResId when view is null and the id is nonzero, then
     * returns the container for the base setContentView.
     */
    public final FrameLayout wrapInContainer(View view, int layoutResId, ViewGroup.LayoutParams params) {
        this.ensureContainerAndBehavior();
        CoordinatorLayout coordinator = (CoordinatorLayout) this.container.findViewById(R.id.coordinator);
        if (layoutResId != 0 && view == null) {
            // Inflating against the coordinator with attachToRoot false gives the view layout
            // params from the coordinator without adding it there.
            view = this.getLayoutInflater().inflate(layoutResId, coordinator, false);
        }

        // The insets listener is installed only if edge-to-edge is already enabled when content is
        // set.
        if (this.edgeToEdgeEnabled) {
            FrameLayout frameView = this.container;
            TaggedHandlerLibraryParts listener = new TaggedHandlerLibraryParts(this, (byte) 24);
            ViewInsetsSupport.setOnApplyWindowInsetsListener(frameView, listener);
        }

        // Clearing the sheet first makes each setContentView replace the previous content instead
        // of adding to it.
        this.bottomSheet.removeAllViews();
        if (params == null) {
            this.bottomSheet.addView(view);
        } else {
            this.bottomSheet.addView(view, params);
        }

        ((View) coordinator.findViewById(R.id.touch_outside)).setOnClickListener(new ActionClickListener10LibraryParts(this, (byte) 6));
        ViewSupport.applyInsets(this.bottomSheet, new InsetsListener2(this, (byte) 1));
        this.bottomSheet.setOnTouchListener(new TouchModeListener((byte) 1));
        return this.container;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        if (window != null) {
            // true when edge-to-edge is on and the navigation bar is translucent
            boolean drawBehindNavBar = false;
            if (this.edgeToEdgeEnabled) {
                // An alpha below 255 counts as translucent, for example 0x80000000 with alpha 128;
                // an opaque bar with alpha 255 leaves drawBehindNavBar false.
                if (Color.alpha(window.getNavigationBarColor()) < 255) {
                    drawBehindNavBar = true;
                }
            }

            View view = this.container;
            if (view != null) {
                // The container and the coordinator fit system windows only when the dialog is not
                // drawing behind the navigation bar.
                view.setFitsSystemWindows(drawBehindNavBar ^ true);
            }

            view = this.coordinator;
            if (view != null) {
                view.setFitsSystemWindows(drawBehindNavBar ^ true);
            }

            // The light status bar takes the same negated flag, so it is off while drawing behind
            // a translucent bar.
            ViewerUtils.setLightStatusBar(window, drawBehindNavBar ^ true);
            BottomSheetInsetsCallback edgeToEdgeCallback = this.edgeToEdgeCallback;
            if (edgeToEdgeCallback != null) {
                edgeToEdgeCallback.setWindow(window);
            }
        }

        // Same rule as in setCancelable: a cancelable sheet is attached to the helper and a
        // non-cancelable one is detached.
        if (delegate != null) {
            View sheetView = (View) delegate.tertiary;
            if (!cancelable) {
                if (delegate.primary != null) {
                    ((SheetHelper) delegate.primary).detach(sheetView);
                }
            } else if (delegate.primary != null) {
                ((SheetHelper) delegate.primary).attach((SheetHandler) this.delegate.secondary, sheetView, false);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // Makes the status bar fully transparent, with color 0 and alpha 0.
            window.setStatusBarColor(0);
            // Integer.MIN_VALUE equals
            // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
            // setStatusBarColor needs to take effect.
            window.addFlags(Integer.MIN_VALUE);
            // -1 is MATCH_PARENT in both directions, so the window fills the screen and the sheet
            // is positioned inside it.
            window.setLayout(-1, -1);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the window keeps the callback from holding the detached window.
        BottomSheetInsetsCallback edgeToEdgeCallback = this.edgeToEdgeCallback;
        if (edgeToEdgeCallback != null) {
            edgeToEdgeCallback.setWindow(null);
        }

        // The helper is detached whether or not the dialog is cancelable.
        if (delegate != null && delegate.primary != null) {
            ((SheetHelper) delegate.primary).detach((View) delegate.tertiary);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior behavior = this.behavior;
        // The behavior is still null if neither setContentView nor cancel has run; otherwise, when
        // its N equals 5, L(4) is called.
        if (behavior != null && behavior.N == 5) {
            behavior.L(4);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Runs only on a change, so an early setCancelable(false) reaches just the base dialog
        // because the field already starts false.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (this.behavior != null) {
                this.behavior.J(cancelable);
            }

            // The helper is updated only once the dialog has a window.
            Window window = this.getWindow();
            if (window != null) {
                if (delegate != null) {
                    View sheetView = (View) delegate.tertiary;
                    if (!this.cancelable) {
                        if (delegate.primary != null) {
                            ((SheetHelper) delegate.primary).detach(sheetView);
                        }
                    } else if (delegate.primary != null) {
                        ((SheetHelper) delegate.primary).attach((SheetHandler) this.delegate.secondary, sheetView, false);
                    }
                }
            }
        }

    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Cancelling on an outside touch implies cancelable, so the field is forced true;
        // behavior.J and the helper are not called here.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }

        this.canceledOnTouchOutside = cancel;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int layoutResId) {
        // All three setContentView forms pass the wrapped container, not the caller's view, to the
        // base dialog.
        super.setContentView(this.wrapInContainer(null, layoutResId, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(this.wrapInContainer(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(this.wrapInContainer(view, 0, params));
    }
}
