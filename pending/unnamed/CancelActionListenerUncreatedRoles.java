package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

// Kinds of CancelActionListener that nothing in the tree creates (no "new CancelActionListener" hands them their
// target), moved here verbatim so that the listener compiles: 0 closes a dialog helper's screen, 8 clears the
// application's dialog flag for an activity task's callback.
public class CancelActionListenerUncreatedRoles {

    public final byte action;
    public final Object target;

    public CancelActionListenerUncreatedRoles(final Object target, final byte action) {
        this.action = action;
        this.target = target;
    }

    public final void onCancel(final DialogInterface dialog) {
        final byte action = this.action;
        final Object target = this.target;
        switch (action) {
            case 0: {
                ((ActivityDialogHelper) target).activity.finish();
                return;
            }
            case 8: {
                ((ApplicationStatus) ((ActivityTask) ((TaskCallback) target).owner).context.getApplicationContext()).showingDialog = false;
                return;
            }
        }
    }
}
