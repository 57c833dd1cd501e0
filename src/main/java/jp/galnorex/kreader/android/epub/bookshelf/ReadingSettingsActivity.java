/*
 * Builds the reader's settings screen: onCreate picks which sync and reading-info sections to show
 * from FeatureFlags, seeds each switch from ReaderSettings2 fields, SharedPreferences or PrefKeys
 * helpers, and attaches change listeners that tell switches apart by a byte code. The setX(View)
 * methods only flip a switch, so the work happens in the listener that the flip triggers. onStart
 * refreshes the reading-direction label, onResume re-applies the sync section's visibility and
 * registers an ActionHandler unless the direction row is hidden, and onPause asks the application
 * to persist its settings.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.ActionHandler;
import unnamed.AppConstants2;
import unnamed.AppState;
import unnamed.BaseReaderActivity;
import unnamed.ChangeRegistry;
import unnamed.CheckedChangeHandler3;
import unnamed.SettingsClickListener;
import unnamed.FeatureFlags;
import unnamed.PrefKeys;
import unnamed.ReaderSettings2;
import unnamed.ReadingDirection;
import unnamed.StringDecoder;
import unnamed.SyncSwitchListener;
import unnamed.ToggleListener;
import unnamed.UrlParamBuilder;

public class ReadingSettingsActivity extends BaseReaderActivity {

    public static final int defaultFlag = 0;

    /**
     * Settings store fetched in onCreate; its autoScroll, tapToTurn and nightMode fields seed the
     * first three switches.
     */
    public ReaderSettings2 settings;

    /**
     * 同期対象
     */
    public Switch syncBookmarkSwitch;
    public Switch syncStickySwitch;
    public Switch syncMarkingSwitch;

    public Switch progressiveModeSwitch;

    /**
     * コミックダイアログ表示設定
     */
    public Switch comicDialogSwitch;


    /**
     * ダウンロード確認設定
     */
    public Switch downloadCheckSwitch;

    public Switch bookmarkResetSwitch;

    /**
     * Shows the current reading direction and is rewritten in each onStart, so a change made on
     * another screen appears on return.
     */
    public TextView statusText;

    /**
     * Visible only when a sync point is both enabled and stored in preferences.
     */
    public RelativeLayout syncPointLayout;
    public LinearLayout syncLayout;
    public RelativeLayout readingInfoLayout;

    public View syncButtonView;

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reading_settings);

        settings = ((ApplicationStatus) getApplicationContext()).getSettingsStore();


        syncBookmarkSwitch = (Switch) findViewById(R.id.sync_bookmark_switch);
        syncStickySwitch = (Switch) findViewById(R.id.sync_sticky_switch);
        syncMarkingSwitch = (Switch) findViewById(R.id.sync_marking_switch);
        progressiveModeSwitch = (Switch) findViewById(R.id.progressive_mode_start_switch);
        comicDialogSwitch = (Switch) findViewById(R.id.comic_dialog_switch);
        downloadCheckSwitch = (Switch) findViewById(R.id.download_check_switch);
        bookmarkResetSwitch = (Switch) findViewById(R.id.bookmark_position_reset_switch);

        statusText = (TextView) findViewById(R.id.reading_info_status_text);

        syncPointLayout = (RelativeLayout) findViewById(R.id.sync_point_layout);

        syncLayout = (LinearLayout) findViewById(R.id.layout_sync);
        readingInfoLayout = (RelativeLayout) findViewById(R.id.layout_reading_info);

        syncButtonView = findViewById(R.id.reading_info_search_sync_button_linearlayout);

        RelativeLayout readingNoteLayout = (RelativeLayout) findViewById(R.id.layout_reading_note);

        // The reading-note block appears only when the sync layout flag is on.
        if (FeatureFlags.isSyncLayoutEnabled()) {
            readingNoteLayout.setVisibility(View.VISIBLE);
        } else {
            readingNoteLayout.setVisibility(View.GONE);
        }

        // Three layouts result: with the sync flag, the sync block shows and the search-sync
        // button row hides; otherwise with the update flag, the reading-info block shows and the
        // sync block hides; with neither, all three hide and both reading-info switches are
        // cleared. These setChecked calls run before any listener is attached to those two
        // switches, so no listener code is reached.
        if (FeatureFlags.isSyncLayoutEnabled()) {
            syncLayout.setVisibility(View.VISIBLE);
            syncButtonView.setVisibility(View.GONE);
        } else {
            if (FeatureFlags.isReadingInfoUpdateEnabled()) {
                readingInfoLayout.setVisibility(View.VISIBLE);
                syncLayout.setVisibility(View.GONE);
            } else {
                syncLayout.setVisibility(View.GONE);
                readingInfoLayout.setVisibility(View.GONE);

                syncButtonView.setVisibility(View.GONE);
                Switch syncSwitch = (Switch) findViewById(R.id.reading_info_search_sync_switch);
                Switch syncUpdateSwitch = (Switch) findViewById(R.id.reading_info_search_sync_switch_update);
                syncSwitch.setChecked(false);
                syncUpdateSwitch.setChecked(false);
            }
        }

        // One listener class serves five switches; the byte 0 to 4 tells it which switch changed.
        syncBookmarkSwitch.setOnCheckedChangeListener(new SyncSwitchListener(this, (byte) 0));
        syncStickySwitch.setOnCheckedChangeListener(new SyncSwitchListener(this, (byte) 1));
        syncMarkingSwitch.setOnCheckedChangeListener(new SyncSwitchListener(this, (byte) 2));
        progressiveModeSwitch.setOnCheckedChangeListener(new SyncSwitchListener(this, (byte) 3));
        comicDialogSwitch.setOnCheckedChangeListener(new SyncSwitchListener(this, (byte) 4));

        ((ImageView) findViewById(R.id.reading_info_status_forward)).setOnClickListener(new SettingsClickListener(this, (byte) 1));

        // A missing key counts as true, so download checking starts on until the user turns it
        // off.
        if (getSharedPreferences(PrefKeys.DOWNLOAD_CHECK_PREFS, MODE_PRIVATE).getBoolean(PrefKeys.DOWNLOAD_CHECK_KEY, true)) {
            downloadCheckSwitch.setChecked(true);
        } else {
            downloadCheckSwitch.setChecked(false);
        }
        // Attached after the initial state is set, so seeding the switch does not reach this
        // listener.
        downloadCheckSwitch.setOnCheckedChangeListener(new ToggleListener(this, (byte) 0));

        ApplicationStatus application = (ApplicationStatus) getApplication();
        final ReaderSettings2 store = application.getSettingsStore();
        int tracerValue = ClientStreamTracer$1.equals();
        String a;
        if ((tracerValue * 5) % tracerValue != 0) {
            a = StringDecoder.decode(34, "<=)(+*%$4");
        } else {
            a = "&%$+*)(/.-,32107657qjXtsvS~rjQbr`Eoc)0+";
        }
            ClientStreamTracer$1.equals(a, 5);
            // The bookmark-reset switch mirrors store.immersive, and its handler receives the
            // store and application.
            boolean toggleState = store.immersive;
            bookmarkResetSwitch.setChecked(toggleState);
            bookmarkResetSwitch.setOnCheckedChangeListener(new CheckedChangeHandler3(store, application));


        FooterView footer = (FooterView) findViewById(R.id.footer_view);
        Button footerButton = (Button) footer.findViewById(R.id.left);
        footerButton.setSelected(true);

        LinearLayout readingDirectionLayout = (LinearLayout) findViewById(R.id.layout_reading_direction);
        readingDirectionLayout.setOnClickListener(new SettingsClickListener(this, (byte) 0));

        // Listeners were attached above, so any of these calls that changes a switch's state also
        // reaches its SyncSwitchListener.
        syncBookmarkSwitch.setChecked(settings.autoScroll);
        syncStickySwitch.setChecked(settings.tapToTurn);
        syncMarkingSwitch.setChecked(settings.nightMode);

        progressiveModeSwitch.setChecked(PrefKeys.isProgressiveModeStart(getApplicationContext()));

        SharedPreferences preferences = getSharedPreferences(PrefKeys.SYNC_POINT_PREFS, MODE_PRIVATE);

        boolean hasSyncPoint = false;
        // The key is looked up only when the enabled flag is true; with the flag false, or true
        // but no stored sync point, the layout stays hidden.
        boolean useKeystore = preferences.getBoolean(PrefKeys.SYNC_POINT_ENABLED_KEY, false);

        if (useKeystore) {
            hasSyncPoint = preferences.contains(PrefKeys.SYNC_POINT_KEY);
        }

        if (hasSyncPoint) {
            syncPointLayout.setVisibility(View.VISIBLE);
        } else {
            syncPointLayout.setVisibility(View.GONE);
        }

        comicDialogSwitch.setChecked(PrefKeys.isComicDialogDisplayed(this));


        // Hiding the row also makes its click listener unreachable, and onResume skips the
        // ActionHandler registration under the same flag.
        if (FeatureFlags.isReadingDirectionHidden()) {
            findViewById(R.id.layout_reading_direction).setVisibility(View.GONE);
        }

        // Only the switch matching the update flag is wired; its listener is removed first so that
        // loading the stored value does not fire ToggleListener, then reattached to catch user
        // changes.
        if (FeatureFlags.isReadingInfoUpdateEnabled()) {
            ((Switch) findViewById(R.id.reading_info_search_sync_switch_update)).setOnCheckedChangeListener(null);
            ((Switch) findViewById(R.id.reading_info_search_sync_switch_update)).setChecked(PrefKeys.isReadingInfoSyncEnabled(getApplicationContext()));
            ((Switch) findViewById(R.id.reading_info_search_sync_switch_update)).setOnCheckedChangeListener(new ToggleListener(this, (byte) 1));
        } else {
            ((Switch) findViewById(R.id.reading_info_search_sync_switch)).setOnCheckedChangeListener(null);
            ((Switch) findViewById(R.id.reading_info_search_sync_switch)).setChecked(PrefKeys.isReadingInfoSyncEnabled(getApplicationContext()));
            ((Switch) findViewById(R.id.reading_info_search_sync_switch)).setOnCheckedChangeListener(new ToggleListener(this, (byte) 1));
        }
        // Either flag switches the four note and review texts to their newer wording; with neither
        // flag the layout's texts stay.
        if (FeatureFlags.isSyncLayoutEnabled() || FeatureFlags.isReadingInfoUpdateEnabled()) {
            ((TextView) findViewById(R.id.reading_info_search_sync_write_a_note_header))
                    .setText(R.string.reading_info_search_sync_store_reading_note_title_new);

            ((TextView) findViewById(R.id.reading_info_search_sync_write_a_note_body))
                    .setText(R.string.reading_info_search_sync_store_reading_note_copy_new);

            ((TextView) findViewById(R.id.reading_info_search_sync_see_a_note_body))
                    .setText(R.string.reading_info_search_sync_show_store_reading_note_copy_new);

            ((TextView) findViewById(R.id.reading_info_search_sync_post_comment_and_rate_body))
                    .setText(R.string.reading_info_search_sync_wom_copy_new);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        ReadingDirection direction = PrefKeys.getReadingDirection(this);
        // Any value other than LEFT_TO_RIGHT, null included, is labelled right-to-left.
        if (direction != ReadingDirection.LEFT_TO_RIGHT) {
            statusText.setText(getString(R.string.reading_direction_right_to_left));
        } else {
            statusText.setText(getString(R.string.reading_direction_left_to_right));
        }
    }


    /**
     * Setting the opposite state always changes the switch, so its listener from onCreate runs; a
     * tap on the row and a tap on the switch end in the same handler.
     */
    public void setSyncSticky(View v) {
        boolean isCurrentlyChecked = syncStickySwitch.isChecked();
        syncStickySwitch.setChecked(!isCurrentlyChecked);
    }

    public void setSyncMarking(View v) {
        boolean isCurrentlyChecked = syncMarkingSwitch.isChecked();
        syncMarkingSwitch.setChecked(!isCurrentlyChecked);
    }

    public void setSyncBookmarkPoint(View v) {
        boolean isCurrentlyChecked = syncBookmarkSwitch.isChecked();
        syncBookmarkSwitch.setChecked(!isCurrentlyChecked);
    }

    public void setProgressiveModeStartState(View v) {
        boolean isCurrentlyChecked = progressiveModeSwitch.isChecked();
        progressiveModeSwitch.setChecked(!isCurrentlyChecked);
    }

    public void setComicDialogDisplay(View v) {
        boolean isCurrentlyChecked = comicDialogSwitch.isChecked();
        comicDialogSwitch.setChecked(!isCurrentlyChecked);
    }

    /**
     * The flip reaches ToggleListener code 0, which is attached to this switch.
     */
    public void setDownloadCheck(View v) {
        boolean isCurrentlyChecked = downloadCheckSwitch.isChecked();
        downloadCheckSwitch.setChecked(!isCurrentlyChecked);
    }


    /**
     * The flip reaches CheckedChangeHandler3, attached with the settings store and application.
     */
    public void setBookmarkReset(View v) {
        boolean isCurrentlyChecked = bookmarkResetSwitch.isChecked();
        bookmarkResetSwitch.setChecked(!isCurrentlyChecked);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The sync block's visibility is set again on every resume, matching the choice made in
        // onCreate.
        if (FeatureFlags.isSyncLayoutEnabled()) {
            findViewById(R.id.layout_sync).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_sync).setVisibility(View.GONE);
        }
        if (FeatureFlags.isReadingDirectionHidden()) {
            return;
        } else {
            // Registration happens on each resume when the direction row is shown.
            ChangeRegistry.register(this, new ActionHandler(this, (byte) 24));
        }
    }

    @Override
    public final void onPause() {
        // Saving here means switch changes made on this screen are persisted whenever it leaves
        // the foreground.
        super.onPause();
        ((ApplicationStatus) getApplication()).persistSettings();
    }

    /**
     * Sets the active switch to the opposite of the stored preference rather than of its own
     * state; for example, stored true gives setChecked(false), and ToggleListener code 1 then
     * reacts if the switch changed.
     */
    public void onReadingInfoSyncButtonClicked(View unused) {
        boolean store = PrefKeys.isReadingInfoSyncEnabled(getApplicationContext());
        if (FeatureFlags.isReadingInfoUpdateEnabled()) {
            ((Switch) findViewById(R.id.reading_info_search_sync_switch_update)).setChecked(!store);
        } else {
            ((Switch) findViewById(R.id.reading_info_search_sync_switch)).setChecked(!store);
        }
    }



    @Override
    public final void onPostCreate() {
    }



    /**
     * Opens the store page for the reading-note constant, using the base URL built for this
     * activity.
     */
    public void onStoreReadingNoteButtonClicked(View unused) {
        AppState.openStorePage(this, UrlParamBuilder.buildBaseUrl(this), AppConstants2.READING_NOTE);

    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }
}
