/*
 * Routes a changed value to one of two kinds of target chosen by kind. Kind 0 treats the target as
 * a FinishReadingActivity and the value as a ReadingEvent, while any other kind forwards the value
 * unchanged to an androidx Consumer.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class FinishReadingObserver implements ChangeListener {

    public final byte kind;
    public final Object target;

    /**
     * kind must match the target's type; a mismatch fails with ClassCastException on the first
     * onChanged call.
     */
    public FinishReadingObserver(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object value) {

        switch (this.kind) {
            // Any kind other than 0 passes the value straight through to a Consumer target.
            default:
                ((androidx.core.util.Consumer) this.target).accept(value);
                return;
            case 0:
                FinishReadingActivity finishReadingActivity = (FinishReadingActivity) this.target;
                ReadingEvent updatedEvent = (ReadingEvent) value;
                boolean showing = FinishReadingActivity.isDragging;
                // An EmptyEvent puts the activity into its loading state; any other event, null
                // included, dismisses the dialog.
                if (updatedEvent instanceof EmptyEvent) {
                    finishReadingActivity.setLoading();
                    return;
                } else {
                    finishReadingActivity.dismissDialog4();
                    return;
                }
        }
    }
}
