package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

// The kinds of ActionClickListener10 that are decompiled library internals, moved here verbatim so that
// ActionClickListener10 compiles: kind 6, the touch-outside click of the copy of Material's bottom-sheet dialog
// (ModalBottomSheetDialog, which nothing in the program creates), and kind 1, the button click of appcompat's alert
// controller copy (AlertViews), which nothing creates either. Stays in pending/ with those copies.
public final class ActionClickListener10LibraryParts implements View.OnClickListener {
    public final byte actionType;
    public final Object target;

    public ActionClickListener10LibraryParts(Object target, byte actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Message message;
        switch (actionType) {
            case 1: {
                AlertViews ref = (AlertViews) target;
                message = null;

                if (view == ref.positiveButton && ref.positiveMessage != null) {
                    message = Message.obtain(ref.positiveMessage);
                } else if (view == ref.negativeButton && ref.negativeMessage != null) {
                    message = Message.obtain(ref.negativeMessage);
                } else if (view == ref.neutralButton && ref.neutralMessage != null) {
                    message = Message.obtain(ref.neutralMessage);
                }

                if (message != null) {
                    message.sendToTarget();
                }

                ref.handler.obtainMessage(1, ref.host)
                        .sendToTarget();
                break;
            }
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
