/*
 * Handles clicks on the reservation download settings screen, using a fixed action byte to choose
 * the behaviour.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.books.ReservationDownloadSettingsActivity;

public final class ReservationSettingsClickListener implements View.OnClickListener {
    public final byte action;
    public final ReservationDownloadSettingsActivity activity;

    public ReservationSettingsClickListener(ReservationDownloadSettingsActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        ReservationDownloadSettingsActivity activity = this.activity;
        // Action 0 closes the screen. Any other value toggles the download choice and asks for
        // push registration.
        switch (action) {
            case 0:
                int i = ReservationDownloadSettingsActivity.DEFAULT_STATE;
                activity.finish();
                return;
            default:
                int j = ReservationDownloadSettingsActivity.DEFAULT_STATE;
                // downloadChecked is set to the opposite of the current reservation state before
                // registration is requested, so the request sees the new choice.
                activity.downloadChecked = !activity.isReservationEnabled();
                activity.requestPushRegistration();
                return;
        }
    }
}
