/*
 * A dialog click listener whose action depends on a mode byte fixed at construction. Modes 0 and 1
 * both finish the activity; any other mode sets a preference flag to true through the application
 * context. The button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler4 implements DialogInterface.OnClickListener {
    public final byte mode;
    public final BaseReaderActivity activity;

    public DialogClickHandler4(BaseReaderActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            default:
                PrefKeys.setFlag(activity.getApplicationContext(), true);
                break;
        }
    }
}
