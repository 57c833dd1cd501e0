/*
 * Shows a settings screen where the user picks the comic reading direction with two radio buttons,
 * backed by a store built on a writable database that is opened in onCreate. Each clickable
 * control gets its own ComicSettingsClickListener, told apart by a byte code: 0 and 1 for the
 * radios, 2 and 3 for the close image and close text, and 4 and 5 for the confirmation dialog's
 * buttons. onStart reads the saved direction from preferences and checks the matching radio, so
 * the selection is refreshed whenever the screen becomes visible.
 */
package jp.galnorex.kreader.android.epub.viewer.comicviewer;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.PrefKeys;
import unnamed.ComicSettingsClickListener;
import unnamed.BaseReaderActivity;
import unnamed.SyncStore;
import unnamed.ReadingDirection;

public class ComicViewerDatatypeSettingsActivity extends BaseReaderActivity {
    public static final int DEFAULT_INDEX = 0;
    public BookRepository2 settingsStore;
    public RadioButton defaultRadio;
    public RadioButton alternateRadio;

    /**
     * Builds the dialog through SyncStore with its title hidden and the message placed in the
     * secondary view, then turns off cancelling so back presses and outside touches cannot dismiss
     * it and only the OK or Cancel listener can close it.
     */
    public final void showConfirmDialog() {
        ComicSettingsClickListener cancelListener = new ComicSettingsClickListener(this, (byte)4);
        ComicSettingsClickListener okListener = new ComicSettingsClickListener(this, (byte)5);
        SyncStore store = new SyncStore(this, (byte)4);
        store.setTitleVisible(false);
        // This cast assumes the store's secondary view is a TextView; any other view type throws
        // ClassCastException here.
        TextView message = (TextView) store.secondaryView;
        message.setText(R.string.comic_setting_confirm_msg);
        store.setPrimaryVisible(true);
        store.setPrimaryAction(R.string.main_alertview_ok_default, okListener);
        store.setSecondaryAction(R.string.main_alertview_cancel, cancelListener);

        Dialog dialog = store.createDialog();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Only DEFAULT checks the default radio; every other value, null included, falls to the
     * alternate radio.
     */
    public final void selectRadioFor(ReadingDirection direction) {
        ReadingDirection defaultDirection = ReadingDirection.DEFAULT;
        if (direction == defaultDirection) {
            this.defaultRadio.setChecked(true);
        } else {
            this.alternateRadio.setChecked(true);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(ApplicationStatus.secretKeyName);
        this.setContentView(R.layout.comic_setting);
        // The writable database opened here is handed to settingsStore, which keeps it for the
        // life of the activity.
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(this.getApplicationContext());
        SQLiteDatabase database = helper.getWritableDatabase();
        this.settingsStore = new BookRepository2(this, database);
        // The default radio is the view with id comic_setting_right and the alternate radio is
        // comic_setting_left.
        this.defaultRadio = this.findViewById(R.id.comic_setting_right);
        this.alternateRadio = this.findViewById(R.id.comic_setting_left);
        this.defaultRadio.setOnClickListener(new ComicSettingsClickListener(this, (byte)0));
        this.alternateRadio.setOnClickListener(new ComicSettingsClickListener(this, (byte)1));
        ImageView closeImage = this.findViewById(R.id.comic_setting_image_close);
        closeImage.setOnClickListener(new ComicSettingsClickListener(this, (byte)2));
        TextView closeText = this.findViewById(R.id.comic_setting_text_close);
        closeText.setOnClickListener(new ComicSettingsClickListener(this, (byte)3));
        FooterView footer = this.findViewById(R.id.comic_setting_footer);
        Button doneButton = footer.findViewById(R.id.comic_setting_footer_done);
        // Marks the footer's done button as the selected tab.
        doneButton.setSelected(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Running this in onStart rather than onCreate means the radio matches the stored
        // preference each time the activity returns to the foreground.
        ReadingDirection direction = PrefKeys.getReadingDirection(this);
        this.selectRadioFor(direction);
    }

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onPostCreate() {
    }
}
