/*
 * Drives the data management and server settings screen. onCreate inflates the layout and hides
 * sections that are unavailable, either because a feature flag is off or because no storage path
 * is returned. It then opens a readable database into a static field and wires the back and
 * button-area clicks. onResume either launches a status task or starts server setup, then reloads
 * two switches from saved preferences. The button handlers share one guard: while TaskManager
 * reports pending items, they show a busy notice and stop. Confirmations go through SyncStore
 * dialogs whose confirm action is an ActionClickListener with a distinct byte code.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.ActionClickListener;
import unnamed.ActivationStatusListener;
import unnamed.ActivityCleaner;
import unnamed.ActivityRef;
import unnamed.AsyncJob;
import unnamed.BaseReaderActivity;
import unnamed.BookAsyncTask;
import unnamed.ByteWrapperBase;
import unnamed.CheckedChangeHandler4;
import unnamed.ChoiceDialog2;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.CommonUtils;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ExtraValues;
import unnamed.FeatureFlags;
import unnamed.FileUtils2;
import unnamed.KeyDismissListener;
import unnamed.MediaSessionHelper;
import unnamed.PrefKeys;
import unnamed.StorageUtils2;
import unnamed.StringDecoder;
import unnamed.StringUtils2;
import unnamed.SubscriptionHelper;
import unnamed.SwitchListener;
import unnamed.SyncStore;
import unnamed.TaskManager;

public class BookInfoServerManagementActivity extends BaseReaderActivity {

    /**
     * Static, so it is shared by every instance and outlives this activity; each onCreate replaces
     * it with a newly opened readable database.
     */
    public static SQLiteDatabase sharedDatabase;

    public boolean serverEnabled;

    @Override
    public final void onAfterSetup() {}

    public final void startServerSetup() {
        // The dialog is skipped while the activity is finishing, but the activation job below is
        // launched either way.
        if (!isFinishing()) {
            SubscriptionHelper.showFragmentDialog(this);
        }
        // The job's listener reaches this activity through the ActivityRef holder.
        ActivityRef result = new ActivityRef();
        result.activity = this;
        AsyncJob.launch(this, new ActivationStatusListener(result));
    }

    public final void updateStatusText() {
        TextView statusText = findViewById(R.id.server_status_text);
        // The text reads "on" only when this instance's flag and the stored activation are both
        // true; either one being false gives "off".
        if (serverEnabled && PrefKeys.isServerActivated(getApplicationContext())) {
            statusText.setText(R.string.data_management_activation_status_on);
        } else {
            statusText.setText(R.string.data_management_activation_status_off);
        }
    }

    /**
     * Flips the switch to the opposite of the stored value; setChecked fires the listener attached
     * in onResume, so that listener carries out the change.
     */
    public void onBookDownloadDialogVisibleButtonClicked(View view) {
        Switch sw = findViewById(R.id.book_download_dialog_visible_switch);
        sw.setChecked(!PrefKeys.isBookDownloadDialogVisible(this));
    }

    public void onBookListAutoUpdateButtonClicked(View view) {
        // Reads the auto-update flag with a default of true, so a device with no stored value
        // starts with the switch on and the first click turns it off.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(StringDecoder.decode(1395, ""), MODE_PRIVATE);
        boolean current = prefs.getBoolean(StringDecoder.decode(-94, ""), true);
        ((Switch) findViewById(R.id.book_list_auto_update_switch)).setChecked(!current);
    }

    /**
     * The same busy guard as the other data actions: while tasks are queued, only a notice is
     * shown.
     */
    public void onBulkDataMovementButtonClick(View view) {
        if (TaskManager.hasItems()) {
            ActivityCleaner.showBusyNotice(this, null);
            return;
        }
        ActivityRef result = new ActivityRef();
        result.activity = this;
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        String topData = prefs.getString(StringDecoder.decode(125, ""), "");
        String bottomData = prefs.getString(StringDecoder.decode(413, ""), "");
        // If the stored path is usable storage, the dialog offers moving data to the phone;
        // otherwise it offers moving to the SD card.
        boolean available = StorageUtils2.isUsableStoragePath(bottomData);
        int titleRes;
        int infoRes;
        if (!available) {
            titleRes = R.string.data_management_dialog_title_move_to_sdcard;
            infoRes = R.string.data_management_dialog_message_move_to_sdcard;
        } else {
            titleRes = R.string.data_management_dialog_title_move_to_phone;
            infoRes = R.string.data_management_dialog_message_move_to_phone;
        }
        ChoiceDialog2 dialog = new ChoiceDialog2(this, true);
        ((RadioButton) dialog.inputView).setText(titleRes);
        ((RadioButton) dialog.secondaryView).setText(infoRes);
        // The dialog's callback is built with the activity holder, the dialog itself and the other
        // stored string.
        dialog.callback = new ByteWrapperBase(result, dialog, topData, (byte) 20, false);
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_info_server_management_layout);
        // When server settings are unavailable, the settings block, its menu and its separator are
        // all hidden together.
        if (!FeatureFlags.isServerSettingAvailable()) {
            findViewById(R.id.book_info_server_setting_layout).setVisibility(View.GONE);
            findViewById(R.id.settings_menu_layout).setVisibility(View.GONE);
            findViewById(R.id.settings_menu_separator).setVisibility(View.GONE);
        }

        // A null or empty storage path hides all four SD-related rows, so their click handlers
        // cannot be reached from this screen.
        if (StringUtils2.isNullOrEmpty(FileUtils2.getStoragePath(this))) {
            findViewById(R.id.data_management_sd_import_layout).setVisibility(View.GONE);
            findViewById(R.id.data_management_sd_book_data_layout).setVisibility(View.GONE);
            findViewById(R.id.data_management_sd_settings_layout).setVisibility(View.GONE);
            findViewById(R.id.data_management_movie_settings_layout).setVisibility(View.GONE);
        }

        // Opened on every create and kept in the static field.
        sharedDatabase = new DatabaseUpgradeHelper(getApplicationContext()).getReadableDatabase();
        ((ImageView) findViewById(R.id.info_back_button)).setOnClickListener(new ActionClickListener(this, (byte) 1));
        ((LinearLayout) findViewById(R.id.button_layout)).setOnClickListener(new ActionClickListener(this, (byte) 2));
        ((Button) ((FooterView) findViewById(R.id.fixed_button_layout)).findViewById(R.id.button)).setSelected(true);
    }

    public void onGeneratedListButtonClick(View view) {
        if (TaskManager.hasItems()) {
            ActivityCleaner.showBusyNotice(this, null);
            return;
        }
        SyncStore store = new SyncStore(this, (byte) 4);
        store.setTitleVisible(true);
        ((TextView) store.titleView).setText(R.string.my_book_generated_list_all_sync_popup_title);
        ((TextView) store.secondaryView).setText(R.string.my_book_generated_list_all_sync_popup_message);
        store.setPrimaryVisible(true);
        store.setPrimaryAction(R.string.alert_dialog_cancel, new ClickDispatcher((byte) 1));
        store.setSecondaryAction(R.string.alert_dialog_confirm, new ActionClickListener(this, (byte) 3));
        Dialog dialog = store.createDialog();
        // The key listener is attached to the built dialog before it is shown.
        dialog.setOnKeyListener(new KeyDismissListener((byte) 0));
        dialog.show();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button; cancel has no listener and
     * only closes it, while confirm goes to ClickDispatcher3 with code 7.
     */
    public void onNicoMemberToBwButtonClicked(View view) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.another_service_login_find_more)
                .setPositiveButton(R.string.alert_dialog_confirm, new ClickDispatcher3(this, (byte) 7))
                .setNegativeButton(R.string.alert_dialog_cancel, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public final void onPostCreate() {}

    @Override
    public final void onResume() {
        super.onResume();
        // A negative status launches an async task; zero or above starts server setup directly.
        if (FeatureFlags.getStatus(this) < 0) {
            BookAsyncTask.launchWithListener(this, new MediaSessionHelper(this, (byte) 16));
        } else {
            startServerSetup();
        }

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(ClientStreamTracer$1.equals("", -5), MODE_PRIVATE);
        Switch autoUpdateSwitch = findViewById(R.id.book_list_auto_update_switch);
        // The listener is removed before setChecked and re-attached after, so restoring the saved
        // state does not fire it and write the value back.
        autoUpdateSwitch.setOnCheckedChangeListener(null);
        autoUpdateSwitch.setChecked(prefs.getBoolean(ClientStreamTracer$1.equals("", 735), true));
        autoUpdateSwitch.setOnCheckedChangeListener(new SwitchListener(this, prefs, (byte) 1));
        Switch dialogSwitch = findViewById(R.id.book_download_dialog_visible_switch);
        // The same detach, set, reattach order keeps the download-dialog switch from firing while
        // it is restored.
        dialogSwitch.setOnCheckedChangeListener(null);
        dialogSwitch.setChecked(PrefKeys.isBookDownloadDialogVisible(this));
        dialogSwitch.setOnCheckedChangeListener(new CheckedChangeHandler4(this, (byte) 0));
    }

    public void onSdBookDataCompressionButtonClick(View view) {
        if (TaskManager.hasItems()) {
            ActivityCleaner.showBusyNotice(this, null);
            return;
        }
        SyncStore store = new SyncStore(this, (byte) 4);
        store.setTitleVisible(true);
        ((TextView) store.titleView).setText(R.string.data_management_sd_book_data_title);
        ((TextView) store.secondaryView).setText(R.string.data_management_zip_book_data_description);
        store.setPrimaryVisible(true);
        store.setPrimaryAction(R.string.alert_dialog_cancel, new ClickDispatcher((byte) 1));
        store.setSecondaryAction(R.string.alert_dialog_confirm, new ActionClickListener(this, (byte) 4));
        store.createDialog().show();
    }

    public void onSdImportBookDataButtonClick(View view) {
        if (TaskManager.hasItems()) {
            ActivityCleaner.showBusyNotice(this, null);
            return;
        }
        // Import needs a network connection; without one an error dialog is shown and no
        // confirmation is offered.
        if (!CommonUtils.isNetworkConnected(this)) {
            new AlertDialog.Builder(this, R.style.AlertDialogErrorTheme)
                    .setMessage(R.string.general_error_messages_network)
                    .setPositiveButton(R.string.alert_dialog_confirm, null)
                    .show();
            return;
        }
        SyncStore store = new SyncStore(this, (byte) 4);
        store.setTitleVisible(true);
        ((TextView) store.titleView).setText(R.string.data_management_sd_import_title);
        ((TextView) store.secondaryView).setText(R.string.data_management_sd_import_description);
        store.setPrimaryVisible(true);
        store.setPrimaryAction(R.string.alert_dialog_cancel, new ClickDispatcher((byte) 1));
        // Confirming the import goes to ActionClickListener with code 0; compression uses 4 and
        // the generated list uses 3.
        store.setSecondaryAction(R.string.alert_dialog_confirm, new ActionClickListener(this, (byte) 0));
        store.createDialog().show();
    }

    public void onSdSaveDestinationSettingsButtonClick(View view) {
        if (TaskManager.hasItems()) {
            ActivityCleaner.showBusyNotice(this, null);
            return;
        }
        Intent intent = new Intent(getApplicationContext(), WebBrowserCustomStorageActivity.class);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the storage screen opens without a
        // transition.
        intent.addFlags(65536);
        intent.putExtra(StringDecoder.decode(2331, ""), ExtraValues.value);
        startActivity(intent);
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        // This screen supplies no ActionBarConfig.
        return null;
    }
}
