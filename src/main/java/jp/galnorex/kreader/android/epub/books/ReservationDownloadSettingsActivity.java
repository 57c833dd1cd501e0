/*
 * Screen for turning reservation download on or off. In onResume, a non-negative
 * FeatureFlags.getStatus result goes through finishWithResult, which shows a dialog and starts a
 * sync; a negative result launches an async task instead. The switch shows isReservationEnabled,
 * which is true only when both the permitted field and the stored preference are true. Tapping
 * inverts that value, updates the switch and calls requestPushRegistration, which checks Google
 * Play services before starting a SubscriptionHelper run with the requested state.
 */
package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.ActionDispatcher2;
import unnamed.ActionHandler;
import com.google.android.gms.common.GoogleApiAvailability;
import unnamed.BaseReaderActivity;
import unnamed.BookAsyncTask;
import unnamed.FeatureFlags;
import unnamed.PrefKeys;
import unnamed.ReservationDownloadListener;
import unnamed.ReservationSettingsClickListener;
import unnamed.ResultCode;
import unnamed.SubscriptionHelper;
import unnamed.MultiDownloadTask;

public class ReservationDownloadSettingsActivity extends BaseReaderActivity {

    public static final int DEFAULT_STATE = 0;
    public Switch reservationSwitch;

    /**
     * When false, isReservationEnabled reports false whatever the stored preference says.
     */
    public boolean permitted;

    /**
     * The state requested by the last tap, which requestPushRegistration passes to
     * SubscriptionHelper.
     */
    public boolean downloadChecked;

    /**
     * setupSwitch writes this into the body view, so it should be set before that call.
     */
    public String bodyText;

    // -----------------------------------------------------
    // Activityの基本的な処理

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ApplicationStatus.secretKeyName);
        setContentView(2131493234);

        ((ImageView)findViewById(2131297424)).setOnClickListener(new ReservationSettingsClickListener(this, (byte) 0));

        FooterView footerView = findViewById(2131296383);
        Button bookShelfButton = footerView.findViewById(2131296426);
        bookShelfButton.setSelected(true);
    }

    @Override
    public final void onResume() {
        super.onResume();

        int result = FeatureFlags.getStatus(this);
        if (result >= 0) {
            finishWithResult();
        } else {
            BookAsyncTask.launchWithListener(this, new ActionDispatcher2(this, (byte) 28));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This dismisses any dialog shown by finishWithResult or requestPushRegistration, so it is
        // not left showing while paused.
        SubscriptionHelper.dismissFragmentDialog();
    }

    // -----------------------------------------------------
    // 実装部分

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onAfterSetup() {
    }

    // -----------------------------------------------------

    public void onReservationDownloadCheckButtonClicked(View view) {
        if (this.reservationSwitch != null) {
            // The new state is the inverse of the effective state, not of the switch itself. A tap
            // while not permitted therefore always requests true.
            this.downloadChecked = !this.isReservationEnabled();

            this.reservationSwitch.setChecked(this.downloadChecked);
            this.requestPushRegistration();
        }
    }

    public final void setupSwitch() {
        this.reservationSwitch = findViewById(2131298228);
        // Clearing the change listener first keeps setChecked from firing a previously set
        // listener while the initial state is applied.
        this.reservationSwitch.setOnCheckedChangeListener(null);
        this.reservationSwitch.setChecked(this.isReservationEnabled());
        this.reservationSwitch.setOnClickListener(new ReservationSettingsClickListener(this, (byte) 1));

        TextView bodyView = findViewById(2131298383);
        bodyView.setText(this.bodyText);
    }

    public final boolean isReservationEnabled() {
        if (!this.permitted) {
            return false;
        }

        boolean flag = PrefKeys.isReservationDownloadEnabled(getApplicationContext());
        if (!flag) {
            return false;
        }
        return true;
    }

    public final void finishWithResult() {
        // The dialog is skipped if the activity is finishing, but the sync starts either way.
        if (!ReservationDownloadSettingsActivity.this.isFinishing()) {
            SubscriptionHelper.showFragmentDialog(ReservationDownloadSettingsActivity.this);
        }

        MultiDownloadTask.startSync(this, new ActionHandler(this, (byte) 29));
    }

    public final void showErrorDialog(ResultCode result) {
        // Only SUCCESS skips the dialog; any other result, including null, shows the same
        // non-cancelable message.
        if (ResultCode.SUCCESS == result) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(2131886849);
        alertDialogBuilder.setPositiveButton(2131887352, null);

        alertDialogBuilder.show();
    }

    public final void requestPushRegistration() {
        GoogleApiAvailability apiVersion = GoogleApiAvailability.getInstance();
        Context context = this;

        int resultCode = apiVersion.isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);

        // A status of 2 shows the Play services error dialog and stops registration; every other
        // status continues to the subscription call.
        if (resultCode == 2) {
            apiVersion.showErrorDialogFragment(this, resultCode, 10, null);
            return;
        }

        SubscriptionHelper.showFragmentDialog(this);

        // Each callback is a fresh instance of the same listener type bound to this activity.
        new SubscriptionHelper((Context) this).startWithCallbacks(
                this.downloadChecked,
                new ReservationDownloadListener(this),
                new ReservationDownloadListener(this)
        );
    }
}
