/*
 * Manages bookshelf sets: it shows the current set's name and last update, toggles auto-sync,
 * starts export or import, and switches the list between normal and rearrange mode. Rearrange mode
 * is tracked only by the visibility of one view: isGranted() is true while that view is gone, and
 * most view updates branch on it. onCreate opens the database and either shows the summary or, on
 * a flagged launch, clears stored credentials and initializes the database. onResume then picks
 * between a local refresh through updateState, a BookAsyncTask and a ContentSyncTask, with a
 * shared progress dialog shown first. The set-list fragment is looked up by id each time and
 * supplies the items, adapter and list view.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.AccountInfo;
import unnamed.ActionBarConfig;
import unnamed.ActionClickListener;
import unnamed.ActivityAction2;
import unnamed.ActivityHelper;
import unnamed.AppActionHandler;
import unnamed.AppDataResetter;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.BookAsyncTask;
import unnamed.BookRepository2;
import unnamed.BookshelfSyncManager;
import unnamed.BookshelfUpdateTask;
import unnamed.CancelListener2;
import unnamed.CheckedChangeHandler2;
import unnamed.ChoiceDialog2;
import unnamed.ClickDispatcher3;
import unnamed.ClickDispatcher4;
import unnamed.ClickHandler;
import unnamed.CommonUtils;
import unnamed.ContentSyncTask;
import unnamed.DatabaseInitTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DialogClickHandler2;
import unnamed.KanaTextUtils;
import unnamed.KeyDismissListener;
import unnamed.ListAdapter2;
import unnamed.PageDao;
import unnamed.PermissionCallback;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ShelfActionHandler;
import unnamed.ShelfRecord;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.TaggedHandler;
import unnamed.TransportMode;
import unnamed.TypedDispatcher;
import unnamed.ViewHolderAdapter;

import util001.framework.init.BA;

public class BookshelfSetPreferenceActivity extends BaseReaderActivity implements PermissionCallback {
    /**
     * Replaced with a new empty map each time requestPermissions gets past its guards.
     */
    public static HashMap bookTitleMap;
    public SQLiteDatabase database;
    public PageDao pageDao;
    public Switch autoSyncSwitch;
    /**
     * Set count cached by showDeleteConfirm; showRenameDialog uses it to number the suggested
     * name.
     */
    public int setCount;
    public ProgressDialog2 progressDialog;
    /**
     * Set true at the end of onCreate so that the first updateState call only clears it and skips
     * creating a default set.
     */
    public boolean firstLoad;
    public String setName;
    public String updatedText;
    public SyncStore syncStore;
    /**
     * The name view's original color, stored as the decimal string of its color int so it can be
     * restored after highlighting.
     */
    public String defaultTextColor;
    /**
     * One-shot guard: requestPermissions clears it on its first call, and no shown code sets it
     * back.
     */
    public boolean dialogAllowed = true;
    /**
     * Guards loadBookshelf against starting a second update task; nothing in this class clears it.
     */
    public boolean loading = false;

    public final void onRefreshRequested() {}

    /**
     * Chooses the dialog by how many sets the list holds: zero gives a two-button dialog built
     * with handlers 2 and 3, one to nine give a radio-button choice dialog, and ten or more give a
     * two-button dialog built with handlers 0 and 1. For example, with 5 items setCount is 5 and
     * the radio dialog is shown. The fromResult flag only picks the title string, and every
     * variant is non-cancelable, so the user must pick a button.
     */
    public final void showDeleteConfirm(boolean fromResult) {
        setCount = ((BookshelfSetListFragment) getSupportFragmentManager().findFragmentById(2131296324)).items.size();
        String title;
        if (fromResult) {
            title = getString(2131886165);
        } else {
            title = getString(2131886306);
        }
        if (setCount == 0) {
            SyncStore dialogBuilder = new SyncStore(BookshelfSetPreferenceActivity.this, (byte) 4);
            dialogBuilder.setTitleVisible(false);
            ((TextView) dialogBuilder.titleView).setText(title);
            dialogBuilder.setPrimaryVisible(true);
            dialogBuilder.setPrimaryAction(2131886491, new ClickHandler(BookshelfSetPreferenceActivity.this, (byte) 2));
            dialogBuilder.setSecondaryAction(2131886307, new ClickHandler(BookshelfSetPreferenceActivity.this, (byte) 3));
            Dialog dialog = dialogBuilder.createDialog();
            dialog.setCancelable(false);
            dialog.show();
        } else if (setCount < 10) {
            ChoiceDialog2 dialog = new ChoiceDialog2(BookshelfSetPreferenceActivity.this, false);
            TextView messageView = dialog.titleView;
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(title);
            ((RadioButton) dialog.inputView).setText(2131886305);
            ((RadioButton) dialog.secondaryView).setText(2131886307);
            dialog.callback = new TypedDispatcher(BookshelfSetPreferenceActivity.this, dialog, (byte) 9);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            SyncStore dialogBuilder = new SyncStore(BookshelfSetPreferenceActivity.this, (byte) 4);
            dialogBuilder.setTitleVisible(false);
            ((TextView) dialogBuilder.titleView).setText(title);
            dialogBuilder.setPrimaryVisible(true);
            dialogBuilder.setPrimaryAction(2131886491, new ClickHandler(BookshelfSetPreferenceActivity.this, (byte) 0));
            dialogBuilder.setSecondaryAction(2131886305, new ClickHandler(BookshelfSetPreferenceActivity.this, (byte) 1));
            Dialog dialog = dialogBuilder.createDialog();
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public final void onPermissionsResult(String[] values, boolean granted) {}

    /**
     * The order matters: the status view, summary and switch are refreshed first, then the list
     * reload starts, and only after that is a missing set name handled.
     */
    public final void updateState() {
        updateSyncStatusView();
        updateSummary();
        setupAutoSyncSwitch();
        if (!isGranted()) {
            // 0 and 8 are View.VISIBLE and View.GONE; outside rearrange mode the sync row shows
            // only while auto-sync is on.
            findViewById(2131296536).setVisibility(isAutoSyncEnabled() ? 0 : 8);
        }
        loadBookshelf(false);
        if (!firstLoad) {
            setName = pageDao.getSummary().name;
            // Without a stored set name, a default set is created from the current list size.
            if (KanaTextUtils.isNullOrEmpty(setName)) {
                BookshelfSetListFragment fragment = (BookshelfSetListFragment) getSupportFragmentManager().findFragmentById(2131296324);
                ArrayList items = fragment.items;
                if (items != null) {
                    // setMode(n), as implemented below, inserts a default set named with n + 1
                    // when the table is empty, so three existing items give a name built from "4".
                    fragment.listener.setMode(items.size());
                }
            }
        } else {
            firstLoad = false;
        }
        char[] table = AppDataResetter.table;
    }

    @Override
    public final boolean isGranted() {
        // True exactly while the rearrange-mode toggle has hidden that view, so callers use it as
        // "rearrange mode is active".
        return findViewById(2131296716).getVisibility() == 8;
    }

    /**
     * Leaves rearrange mode: it first makes the marker view visible again so that the updateState
     * and updateRearrangeViews calls that follow see normal mode.
     */
    public final void finishRearrange() {
        findViewById(2131296716).setVisibility(0);
        ((TextView) findViewById(2131296846)).setText(2131887128);
        ((TextView) findViewById(2131296845)).setText(2131887126);
        ((TextView) findViewById(2131296334)).setText(2131886298);
        updateState();
        findViewById(2131296383).setEnabled(true);
        updateRearrangeViews();
        ((BookshelfSetListFragment) getSupportFragmentManager().findFragmentById(2131296324)).refreshList();
        // The header row stops taking clicks, undoing the listener that onStartRearrangeClicked
        // attaches.
        findViewById(2131296333).setClickable(false);
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Auto-sync counts as enabled only when the stored preference flag is on and the summary row
     * has a non-empty second name.
     */
    public final boolean isAutoSyncEnabled() {
        boolean enabled = PrefKeys.getAutoSyncFlag(getApplicationContext());
        if (!enabled) return false;
        return !KanaTextUtils.isNullOrEmpty(pageDao.getSummary().name2);
    }

    public final void showRenameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BookshelfSetPreferenceActivity.this, 2131952994);
        builder.setTitle(2131886131);
        builder.setMessage(2131886130);
        builder.setCancelable(false);
        EditText edittext = new EditText(getApplicationContext());
        edittext.setSingleLine();
        edittext.setMaxLines(1);
        edittext.setTextCursorDrawable(2131231114);
        edittext.setTextColor(getResources().getColor(2131100772));
        ColorStateList accentColor = ColorStateList.valueOf(getResources().getColor(2131100767));
        androidx.core.view.ViewCompat.setBackgroundTintList(edittext, accentColor);
        // Caps input length at the integer parsed from a string resource; a non-numeric value
        // there would throw NumberFormatException.
        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(getString(2131887781)))});
        // Suggests the next ordinal after the cached count, so with setCount 4 the default text is
        // formatted with "5".
        String defaultName = getString(2131886293, String.valueOf(setCount + 1));
        edittext.setText(defaultName);
        builder.setView(edittext);
        builder.setNegativeButton(2131886491, new ClickDispatcher3(BookshelfSetPreferenceActivity.this, (byte) 13));
        builder.setPositiveButton(2131887352, new DialogClickHandler2(BookshelfSetPreferenceActivity.this, edittext, (byte) 10));
        builder.setOnKeyListener(new KeyDismissListener((byte) 12));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Buttons -1 and -2 are the positive and negative buttons; AlertDialog creates them only
        // once the dialog is shown, so the color is set after show().
        alertDialog.getButton(-1).setTextColor(getResources().getColor(2131100767));
        alertDialog.getButton(-2).setTextColor(getResources().getColor(2131100767));
    }

    public final void updateRearrangeViews() {
        // Outside rearrange mode the section rows are shown and the switch is reset to the current
        // auto-sync state; in rearrange mode the same rows, including the sync row, are hidden.
        if (!isGranted()) {
            findViewById(2131296318).setVisibility(0);
            findViewById(2131296322).setVisibility(0);
            findViewById(2131296847).setVisibility(0);
            findViewById(2131296847).setVisibility(0);
            findViewById(2131296272).setVisibility(0);
            findViewById(2131296536).setVisibility(isAutoSyncEnabled() ? 0 : 8);
            autoSyncSwitch.setChecked(isAutoSyncEnabled());
        } else {
            findViewById(2131296318).setVisibility(8);
            findViewById(2131296322).setVisibility(8);
            findViewById(2131296847).setVisibility(8);
            findViewById(2131296272).setVisibility(8);
            findViewById(2131296536).setVisibility(8);
        }
    }

    public final void updateSyncStatusView() {
        boolean warning = PrefKeys.getSyncWarningFlag(getApplicationContext());
        TextView nameView = (TextView) getWindow().getDecorView().findViewById(2131296537);
        // The original color is captured only once, before any highlight is applied, so later
        // calls can restore it.
        if (KanaTextUtils.isNullOrEmpty(defaultTextColor)) {
            defaultTextColor = String.valueOf(nameView.getCurrentTextColor());
        }
        if (!warning) {
            nameView.setTypeface(Typeface.DEFAULT);
            // Without a warning the name is drawn in the normal typeface, and the color depends
            // only on whether any stored shelf records exist: none restores the original color,
            // while any records switch to the fixed highlight color.
            ShelfRecord[] records = new SyncStore(getApplicationContext(), (byte) 0).loadRecords();
            if (records == null) {
                nameView.setTextColor(Integer.parseInt(defaultTextColor));
            } else {
                nameView.setTextColor(-65536);
            }
        } else {
            nameView.setTextColor(-65536);
            nameView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // The icon is looked up inside the sync row and may be absent, hence the null check.
        View warningIcon = getWindow().getDecorView().findViewById(2131296536).findViewById(2131296679);
        if (warningIcon != null) {
            warningIcon.setVisibility(warning ? 0 : 8);
        }
        // Outside rearrange mode the sync row is clickable and enabled only while the warning flag
        // is set; in rearrange mode the header row is enabled only when there is no warning.
        if (!isGranted()) {
            findViewById(2131296536).setOnClickListener(new ActionClickListener(BookshelfSetPreferenceActivity.this, (byte) 0));
            findViewById(2131296536).setEnabled(warning);
            return;
        }
        findViewById(2131296333).setEnabled(!warning);
    }

    /**
     * Rereads the sets without the flag passed to reloadSets and then redraws the list.
     */
    public final void reloadList() {
        BookshelfSetListFragment fragment = (BookshelfSetListFragment) getSupportFragmentManager().findFragmentById(2131296324);
        fragment.reloadSets(false);
        fragment.refreshList();
    }

    public final void loadBookshelf(boolean fromSync) {
        // The progress dialog is shown before the guard, so a call made while loading still shows
        // it but starts no second task.
        showProgress();
        if (loading) return;
        loading = true;
        BookshelfSetListFragment fragment = (BookshelfSetListFragment) getSupportFragmentManager().findFragmentById(2131296324);
        BookshelfSyncManager callback = new BookshelfSyncManager((byte) 5, BookshelfSetPreferenceActivity.this, fragment, fromSync);
        // Clearing the adapter before starting the task leaves the list empty until the callback
        // refills it.
        fragment.adapter.clear();
        new BookshelfUpdateTask(fragment.database, fragment.checkedState, callback).execute(new Void[0]);
    }

    /**
     * Sizes the list and its backdrop to the full height of all rows so the list itself never
     * scrolls. A null fragment falls back to the one found by id.
     */
    public final void resizeList(BookshelfSetListFragment fragment) {
        if (fragment == null) {
            fragment = (BookshelfSetListFragment) getSupportFragmentManager().findFragmentById(2131296324);
        }
        fragment.refreshList();
        ListView list = fragment.listView;
        ViewGroup.LayoutParams listParams = list.getLayoutParams();
        LinearLayout backdrop = ((LinearLayout) findViewById(2131296848));
        ViewGroup.LayoutParams backdropParams = backdrop.getLayoutParams();
        ListAdapter2 adapter = fragment.adapter;
        int height = list.getPaddingTop() + list.getPaddingBottom();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, list);
            // measure(0, 0) measures each row with an UNSPECIFIED spec, giving its natural height.
            view.measure(0, 0);
            height += view.getMeasuredHeight();
        }
        // One divider sits between each pair of rows; for example, 3 rows of 48 px with 8 px
        // padding at top and bottom and 2 px dividers give 16 + 144 + 4 = 164 px.
        int dividerHeight = list.getDividerHeight() * (adapter.getCount() - 1);
        height += dividerHeight;
        backdropParams.height = height;
        backdrop.setLayoutParams(backdropParams);
        listParams.height = height;
        list.setLayoutParams(listParams);
    }

    public final void setupAutoSyncSwitch() {
        autoSyncSwitch = (Switch) findViewById(2131296273);
        // The listener is removed before setChecked so that syncing the switch to the stored state
        // does not fire the change handler, then it is attached again.
        autoSyncSwitch.setOnCheckedChangeListener(null);
        autoSyncSwitch.setChecked(isAutoSyncEnabled());
        autoSyncSwitch.setOnCheckedChangeListener(new CheckedChangeHandler2(BookshelfSetPreferenceActivity.this, (byte) 3));
    }

    // Turning the bookshelf set on hands the stored shelf records to the sync.
    public final void startBookshelfSet() {
        BookshelfSyncManager.getHelper(this).scheduleSync(new SyncStore(getApplicationContext(), (byte) 0).loadRecords());
    }

    // The switch's stored state; the sync status row shows only while it is on.
    public final void setBookshelfSetState(boolean enabled) {
        PrefKeys.setBookshelfSetEnabled(getApplicationContext(), enabled);
        findViewById(2131296536).setVisibility(enabled ? 0 : 8);
    }

    public final void updateSummary() {
        // Both the header views and the sync-row views receive the same name and update text.
        AccountInfo accountInfo = pageDao.getSummary();
        setName = accountInfo.name;
        // With no stored date the update text is filled from a fixed formatted string; otherwise
        // the date is formatted with Android's DateFormat into the same string resource.
        if (accountInfo.date == null) {
            int key = ClientStreamTracer$1.equals();
            String pattern = key * 3 % key == 0 ? "" : StringDecoder.decode(37, "");
            updatedText = getString(2131886309, ClientStreamTracer$1.equals(pattern, 199));
        } else {
            int key = ClientStreamTracer$1.equals();
            String pattern = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 101);
            updatedText = getString(2131886309, DateFormat.format(ClientStreamTracer$1.equals(pattern, 325), accountInfo.date));
        }
        ((TextView) findViewById(2131296331)).setText(setName);
        ((TextView) findViewById(2131296342)).setText(updatedText);
        ((TextView) findViewById(2131296537)).setText(setName);
        ((TextView) findViewById(2131296538)).setText(updatedText);
        // The sync row is shown only when auto-sync is on and rearrange mode is off.
        findViewById(2131296536).setVisibility(isAutoSyncEnabled() && !isGranted() ? 0 : 8);
        setupAutoSyncSwitch();
    }

    public final void showProgress() {
        // A single progress dialog is created lazily and reused on every later call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog2(BookshelfSetPreferenceActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setOnCancelListener(new CancelListener2((byte) 7));
        }
        progressDialog.show();
    }

    public final void showErrorDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(BookshelfSetPreferenceActivity.this).setMessage(2131886821)
                .setCancelable(false)
                .setPositiveButton(2131887352, null)
                .create();
        alertDialog.show();
        alertDialog.getButton(-1).setTextColor(getResources().getColor(2131100767));
        // Any progress dialog still showing is dismissed after the error appears, so it does not
        // stay over the message.
        dismissProgress();
    }

    @Override
    public final void requestPermissions(String[] values) {
        // Proceeds only once per activity instance and only in rearrange mode; the guard flag is
        // cleared even when the mode check then returns.
        if (!dialogAllowed) return;
        dialogAllowed = false;
        if (!isGranted()) return;

        bookTitleMap = new HashMap<>();
        String message = getString(2131886138, values[0]);

        // values[0] fills the message, and when auto-sync is on values[2] is compared with the
        // stored last value to choose another message, so at least three entries are needed on
        // that path.
        if (isAutoSyncEnabled()) {
            if (pageDao.getLastValue().equals(values[2])) {
                message = getString(2131886159, values[0]);
            }
        }

        SyncStore dialogBuilder = new SyncStore(BookshelfSetPreferenceActivity.this, (byte) 4);
        dialogBuilder.setTitleVisible(true);
        ((TextView) dialogBuilder.secondaryView).setText(2131886139);
        ((TextView) dialogBuilder.titleView).setText(message);
        dialogBuilder.setPrimaryVisible(true);
        dialogBuilder.setPrimaryAction(2131886491, new ClickHandler(BookshelfSetPreferenceActivity.this, (byte) 5));
        // The confirm button's handler receives the full values array.
        dialogBuilder.setSecondaryAction(2131887352, new ClickDispatcher4(BookshelfSetPreferenceActivity.this, values, (byte) 2));
        Dialog dialog = dialogBuilder.createDialog();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 999 leads to the delete confirmation, with the fromResult title.
        if (resultCode == 999) {
            showDeleteConfirm(true);
        }
    }

    public void onAutoSyncBookshelfSetButtonClicked(View view) {
        // Flips the switch relative to the stored state; the switch's change handler then applies
        // the new state.
        autoSyncSwitch.setChecked(!isAutoSyncEnabled());
    }

    /**
     * Without a network connection it shows the error dialog and starts nothing; otherwise it
     * opens the transport activity in export mode with no transition animation.
     */
    public void onBookshelfSetExportButtonClicked(View v) {
        if (!CommonUtils.isNetworkConnected(getApplicationContext())) {
            showErrorDialog();
            return;
        }

        Intent intent = new Intent(getApplicationContext(), BookshelfSetTransportActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        int key = StringDecoder.key();
        String prefix = key * 5 % key != 0 ? StringDecoder.decode(73, "") : "";
        intent.putExtra(StringDecoder.decode(4, prefix), TransportMode.EXPORT);
        startActivity(intent);
    }

    /**
     * Same flow as export, except that the extra carries TransportMode.IMPORT under its own key.
     */
    public void onBookshelfSetImportButtonClicked(View view) {
        if (!CommonUtils.isNetworkConnected(getApplicationContext())) {
            showErrorDialog();
            return;
        }
        Intent intent = new Intent(getApplicationContext(), BookshelfSetTransportActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        int key = StringDecoder.key();
        String prefix = key * 3 % key == 0 ? BA.Sa : ClientStreamTracer$1.equals("", 105);
        intent.putExtra(StringDecoder.decode(101, prefix), TransportMode.IMPORT);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BookshelfSyncManager.getHelper(BookshelfSetPreferenceActivity.this);
        setContentView(2131492965);
        setTitle(2131886298);
        ((ImageView) findViewById(2131297424)).setOnClickListener(new ClickHandler(BookshelfSetPreferenceActivity.this, (byte) 4));
        Button footerButton = (Button) ((FooterView) findViewById(2131296383)).findViewById(2131296426);
        footerButton.setSelected(true);
        Object lock = DatabaseUpgradeHelper.class;
        Context applicationContext = getApplicationContext();
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(applicationContext);
        // The writable database opened here backs the PageDao and the repositories used throughout
        // the activity.
        database = helper.getWritableDatabase();
        pageDao = new PageDao(database);
        byte status = AppDatabase.defaultStatus;
        new BookRepository2(BookshelfSetPreferenceActivity.this, database);
        syncStore = new SyncStore(BookshelfSetPreferenceActivity.this, (byte) 0);
        ShelfActionHandler actionHandler = new ShelfActionHandler(BookshelfSetPreferenceActivity.this, (byte) 21);
        int prefsKey = ClientStreamTracer$1.equals();
        String prefsPrefix = (prefsKey << 2) % prefsKey != 0 ? StringDecoder.decode(26, "") : "";
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = getSharedPreferences(ClientStreamTracer$1.equals(prefsPrefix, -54), 0);
        int flagKey = ClientStreamTracer$1.equals();
        String flagPrefix = flagKey * 5 % flagKey == 0 ? "" : StringDecoder.decode(85, "");
        boolean isFirstLaunch = prefs.getBoolean(ClientStreamTracer$1.equals(flagPrefix, -94), false);
        // If the flag is unset, only the summary is shown. If it is set, an offline device gets a
        // non-cancelable notice, while an online one has its four stored credential preferences
        // emptied before DatabaseInitTask runs.
        if (!isFirstLaunch) {
            updateSummary();
        } else {
            if (!CommonUtils.isNetworkConnected(getApplicationContext())) {
                AlertDialog dialog = new AlertDialog.Builder(BookshelfSetPreferenceActivity.this)
                        .setMessage(2131886295)
                        .setPositiveButton(2131887352, new ClickDispatcher3(actionHandler, (byte) 15))
                        .setCancelable(false)
                        .create();
                dialog.show();
                dialog.getButton(android.app.Dialog.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(2131100767));
            } else {
                BookRepository2 repo = new BookRepository2(database);
                PrefKeys.setAccessToken(getApplicationContext(), "");
                PrefKeys.setRefreshToken(getApplicationContext(), "");
                PrefKeys.setUserId(getApplicationContext(), "");
                PrefKeys.setSyncKey(getApplicationContext(), "");
                ViewHolderAdapter adapter = new ViewHolderAdapter(actionHandler, (byte) 22);
                DatabaseInitTask task = new DatabaseInitTask(repo, null, BookshelfSetPreferenceActivity.this, adapter, true, true);
                task.execute(new Void[0]);
            }
        }
        // Set after either branch so that the first updateState call does not create a default
        // set.
        firstLoad = true;
        ActivityAction2 backAction = new ActivityAction2(BookshelfSetPreferenceActivity.this, (byte) 5);
        getOnBackPressedDispatcher().addCallback(this, backAction);
    }

    public void onFinishRearrangeClicked(View view) {
        // With auto-sync on, leaving rearrange mode first runs a background task under the
        // progress dialog; otherwise the mode ends at once.
        if (isAutoSyncEnabled()) {
            showProgress();
            BookAsyncTask task = new BookAsyncTask(BookshelfSetPreferenceActivity.this, new ActivityHelper(BookshelfSetPreferenceActivity.this, (byte) 24));
            task.execute(new Void[0]);
        } else {
            finishRearrange();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The progress dialog always appears first; each of the three paths below starts work that
        // is expected to end it.
        showProgress();
        boolean isEnabled = isAutoSyncEnabled();
        if (!isEnabled) {
            updateState();
            return;
        }
        boolean isLoggedIn = PrefKeys.getLoggedInFlag(getApplicationContext());
        // When auto-sync is on but the logged-in flag is off, a BookAsyncTask runs instead of the
        // content sync.
        if (!isLoggedIn) {
            BookAsyncTask task = new BookAsyncTask(BookshelfSetPreferenceActivity.this, new TaggedHandler(BookshelfSetPreferenceActivity.this, (byte) 22));
            task.execute(new Void[0]);
            return;
        }
        // The content sync receives the stored last value and the current set name.
        String lastValue = pageDao.getLastValue();
        String name = pageDao.getSummary().name;
        ContentSyncTask task = new ContentSyncTask(
                BookshelfSetPreferenceActivity.this,
                lastValue,
                name,
                database,
                new AppActionHandler(BookshelfSetPreferenceActivity.this, (byte) 21)
        );
        task.execute(new Void[0]);
    }

    @Override
    public final void onStart() {
        // Reads the auto-sync state before the base onStart runs, so the base class sees it.
        autoSyncEnabled = isAutoSyncEnabled();
        super.onStart();
    }

    public void onStartRearrangeClicked(View view) {
        // updateState runs while normal mode is still in effect, before the marker view is hidden,
        // so its visibility checks take the normal-mode branch.
        updateState();
        findViewById(2131296383).setEnabled(false);
        findViewById(2131296716).setVisibility(8);
        ((TextView) findViewById(2131296846)).setText(2131887129);
        ((TextView) findViewById(2131296845)).setText(2131887127);
        ((TextView) findViewById(2131296334)).setText(2131886299);
        // By now the marker view is gone, so this call hides the section rows for rearrange mode.
        updateRearrangeViews();
        ((BookshelfSetListFragment) getSupportFragmentManager().findFragmentById(2131296324)).refreshList();
        findViewById(2131296333).setOnClickListener(new ActionClickListener(BookshelfSetPreferenceActivity.this, (byte) 1));
        // Runs last so that it takes the rearrange branch and enables the header row only when
        // there is no warning.
        updateSyncStatusView();
    }

    @Override
    public final boolean isEnabled() {
        // True when the mode label shows either the normal-mode title or the rearrange-mode title.
        if (((TextView) findViewById(2131296334)).getText().equals(getString(2131886298))) {
            return true;
        }
        return ((TextView) findViewById(2131296334)).getText().equals(getString(2131886299));
    }

    @Override
    public final void setMode(int index) {
        // Inserts a default set only when the table has no rows; index 2 gives a name formatted
        // with "3", and the summary views are then refreshed.
        if (!pageDao.hasRows()) {
            String defaultName = getString(2131886293, String.valueOf(index + 1));
            pageDao.insertDated(null, defaultName, null);
            updateSummary();
        }
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onAfterSetup() {}
}
