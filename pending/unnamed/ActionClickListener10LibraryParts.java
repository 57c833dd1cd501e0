package unnamed;

import android.content.res.TypedArray;
import android.view.View;

// The kind of ActionClickListener10 that is decompiled library internals, moved here verbatim so that
// ActionClickListener10 compiles: kind 6, the touch-outside click of the copy of Material's bottom-sheet dialog
// (ModalBottomSheetDialog, which nothing in the program creates). Stays in pending/ with that copy.
public final class ActionClickListener10LibraryParts implements View.OnClickListener {
    public final byte actionType;
    public final Object target;

    public ActionClickListener10LibraryParts(Object target, byte actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 6: {
                ModalBottomSheetDialog hostDialog = (ModalBottomSheetDialog) target;
                if (!hostDialog.cancelable) {
                    return;
                }

                boolean isShowing = hostDialog.isShowing();
                if (!isShowing) {
                    return;
                }

                if (!hostDialog.canceledOnTouchOutsideSet) {
                    TypedArray tray =
                            hostDialog
                                    .getContext()
                                    .obtainStyledAttributes(
                                            new int[] {
                                                    android.R.attr
                                                            .windowCloseOnTouchOutside
                                            });
                    hostDialog.canceledOnTouchOutside = tray.getBoolean(0, true);
                    tray.recycle();
                    hostDialog.canceledOnTouchOutsideSet = true;
                }

                if (hostDialog.canceledOnTouchOutside) {
                    hostDialog.cancel();
                }

                break;
            }
        }
    }
}
