package unnamed;

import android.view.View;

// A role of DialogCancelListener that nothing creates (kind 0: a sheet dialog that is not draggable is kept expanded
// while dragged), moved here verbatim so that the callback compiles.
public final class DialogCancelListenerUncreatedRoles {
    public final byte kind;
    public final Object target;

    public DialogCancelListenerUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onStateChanged(View view, int newState) {
        switch (kind) {
            case 0: {
                BaseDialog baseDialog = (BaseDialog) target;
                if (baseDialog.draggable) {
                    return;
                }
                if (newState != 1) {
                    return;
                }
                baseDialog.sheetBehavior.setState(3);
                return;
            }
        }
    }
}
