/*
 * Screen for creating a bookshelf: the user types a name, picks a design on a second screen, and
 * confirms. onCreate opens one writable database, builds the stores over it, reads the intent
 * extras and the saved design id from preferences, then fills the design list through
 * loadBookshelves and sets up the name editor and toolbar. Tapping the design row starts
 * SelectBookshelfDesignActivity for a result, and onActivityResult takes the returned id, falls
 * back to the saved id when no entry matches, and rebuilds the list. onFinishClicked checks the
 * shelf limit and the name, inserts the row, writes a sync log and a create event, returns the new
 * id through setResult and stores the chosen design id.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.AppDatabase;
import unnamed.ActionBarConfig;
import unnamed.ActionClickListener10;
import unnamed.ApiTarget;
import unnamed.AppHelper;
import unnamed.AsyncLoader2;
import unnamed.BaseReaderActivity;
import unnamed.BookEntry2;
import unnamed.BookEvent2;
import unnamed.BookRepository2;
import unnamed.BookType;
import unnamed.CallbackHub;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DialogButtonListener2;
import unnamed.DialogUtil;
import unnamed.DismissAction;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.BookCache2;
import unnamed.ExtraKey;
import unnamed.FocusChangeHandler;
import unnamed.KanaTextUtils;
import unnamed.ListTouchListener;
import unnamed.PageDao;
import unnamed.PageListAdapter;
import unnamed.PrefKeys;
import unnamed.ShelfAction;
import unnamed.StringDecoder;
import unnamed.TaggedRunnable;
import unnamed.TaskHandler;
import unnamed.ViewHelpers;

public class MakeBookshelfActivity extends BaseReaderActivity {
    /**
     * The string "0", sent to the design picker as an extra.
     */
    public static final String defaultDesignId;
    /**
     * Passed to PageListAdapter together with rowViewIds as the row keys and their matching view
     * ids; both arrays hold one element.
     */
    public static final String[] rowKeys;
    public static final int[] rowViewIds;

    public AppDatabase bookshelfTable;
    /**
     * Set by onFinishClicked so that repeated taps return at once; a TaggedRunnable is posted to
     * run one second later.
     */
    public boolean isFinishing = false;
    /**
     * Read from the intent; it picks the action button label and which extras the result carries.
     */
    public boolean isNewBookshelf = false;
    public CallbackHub shelfStore;
    public BookRepository2 skinStore;
    public PageDao syncStore;
    public SQLiteDatabase database;
    public Toolbar toolbar;
    /**
     * Int extra defaulting to 0, passed to insertRow as the new shelf's position.
     */
    public int bookshelfPosition;
    public LinearLayout rootLayout;
    public ListView listView;
    public EditText nameEditText;
    public Button actionButton;
    public InputMethodManager inputMethodManager;
    /**
     * Rebuilt as a new list on each loadBookshelves call and handed to a new adapter there.
     */
    public LinkedList rows;
    public PageListAdapter adapter;
    /**
     * The design currently chosen; savedSkinId keeps the value read from preferences in onCreate
     * as the fallback.
     */
    public String selectedSkinId;
    public String savedSkinId;
    public String bookshelfName;
    /**
     * Intent extra that selects the first of the three result shapes in onFinishClicked.
     */
    public String sourceName;
    public String initialName;

    static {
        defaultDesignId = String.valueOf(0);

        rowViewIds = new int[] {R.id.BookshelfDesignNameTextView};

        rowKeys = new String[] {StringDecoder.decode(179, "")};
    }

    /**
     * Hide keyboard
     */
    public final void hideKeyboard() {
        // Uses the root layout's window token; focus then moves to the root layout so the name
        // editor no longer holds it.
        inputMethodManager.hideSoftInputFromWindow(rootLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        rootLayout.requestFocus();
    }

    @Override
    public final void onAfterSetup() {
    }

    /**
     * Build the list row of the selected design
     */
    public final void loadBookshelves(boolean reload) {
        // A fresh list each call, so rows from an earlier call are dropped.
        this.rows = new LinkedList();
        // With a closed database the list stays empty and the adapter below is still bound,
        // showing no rows.
        if(this.database.isOpen()) {
            BookEntry2[] entries = this.shelfStore.queryBookDetails();
            for(int index = 0; index < entries.length; ++index) {
                BookEntry2 entry = entries[index];
                // Each row map holds the entry, its loaded event, a selected flag and a string
                // whose key depends on the entry type.
                HashMap row = new HashMap();
                row.put(ClientStreamTracer$1.equals("", 102), entry);
                BookEvent2 event = new BookEvent2();
                // The event carries only the entry id until loadDateFormat fills it.
                event.id = entry.id;
                this.shelfStore.loadDateFormat(event);
                row.put(ClientStreamTracer$1.equals("", 585), event);
                if(this.selectedSkinId.equals(entry.id)) {
                    row.put(ClientStreamTracer$1.equals("", 4), Boolean.valueOf(true));
                }
                else {
                    row.put(ClientStreamTracer$1.equals("", 3), Boolean.valueOf(false));
                }

                // Entries of type 1 get the string under a different key than every other type.
                if(entry.type != 1) {
                    row.put(ClientStreamTracer$1.equals("", 1833), "");
                }
                else {
                    row.put(ClientStreamTracer$1.equals("", -102), "");
                }

                // Only the entry whose id matches selectedSkinId is added, so the list shows the
                // current design alone; for ids "a", "b", "c" with "b" selected, one row results,
                // and none if no id matches.
                if(this.selectedSkinId.equals(entry.id)) {
                    this.rows.add(row);
                }
            }
        }

        this.adapter = new PageListAdapter(this, this.rows, MakeBookshelfActivity.rowKeys, MakeBookshelfActivity.rowViewIds);
        this.listView.setAdapter(this.adapter);
        // Choice mode 1 is single choice.
        this.listView.setChoiceMode(1);
        this.listView.setItemsCanFocus(false);
        // Notifying and invalidating redraws rows already on screen with the new data.
        this.adapter.notifyDataSetChanged();
        this.listView.invalidateViews();
    }

    /**
     * Switch edit
     * @param isEditing true to show the name editor
     */
    public final void setNameEditing(Boolean isEditing) {
        TextView bookshelfNameTextView = findViewById(R.id.BookshelfNameTextView);

        // Check edit flag
        if(isEditing) {
            this.nameEditText.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the label's layout space, so swapping it with the editor does not
            // shift the screen.
            bookshelfNameTextView.setVisibility(View.INVISIBLE);

            // Focus on text editor
            inputMethodManager.showSoftInput(rootLayout, InputMethodManager.SHOW_IMPLICIT);
            nameEditText.requestFocus();
            nameEditText.setSelection(nameEditText.getText().length());
        } else {
            // The typed text is copied to the label before the label is shown again.
            bookshelfNameTextView.setText(nameEditText.getText().toString());
            bookshelfNameTextView.setVisibility(View.VISIBLE);
            nameEditText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Show dialog telling that a name is required
     */
    public final void showNameRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131886700);
        builder.setMessage(2131886487);
        builder.setPositiveButton(2131887352, null);
        builder.setOnDismissListener(new DismissAction(this, ((byte) 3)));
        builder.show();
    }

    @Override
    public final void finish() {
        super.finish();
        // Called right after super.finish so the closing transition applies to this activity.
        this.overridePendingTransition(2130772044, 2130772016);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK; only then is the returned design id read from the data.
        if(-1 == resultCode) {
            this.selectedSkinId = data.getStringExtra(ClientStreamTracer$1.equals("", -116));
        }

        String skinId = this.selectedSkinId;
        // queryBooks is used here to confirm the design still exists, while loadBookshelves lists
        // from queryBookDetails.
        BookEntry2[] entries = this.shelfStore.queryBooks();
        BookEntry2 found = null;
        for(int index = 0; index < entries.length; ++index) {
            if(entries[index].id.equals(skinId)) {
                found = entries[index];
                break;
            }
        }

        // Fall back to the saved design when the selected one no longer exists
        if(found == null) {
            // Example: the picker returns "7" but no entry has id "7", so the id saved at creation
            // is restored.
            this.selectedSkinId = this.savedSkinId;
        }

        // requestCode is not checked, so every returned result goes through this lookup and
        // rebuild.
        this.loadBookshelves(true);
        this.adapter.notifyDataSetChanged();
        this.listView.invalidateViews();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Click cancel
     */
    public void onCancelClicked(View view) {
        this.finish();
    }

    /**
     * Click name
     */
    public void onClickBookshelfNameTextView(View view) {
        this.setNameEditing(true);
    }

    /**
     * Click skin row, set skin
     */
    public void onClickSkinRow(View view) {
        // Hide keyboard
        this.hideKeyboard();

        // Check name empty
        if(KanaTextUtils.isBlankAfterStrip(this.nameEditText.getText().toString())) {
            return;
        }

        // Open select bookshelf design activity
        Intent intent = new Intent();
        intent.setClass(this.getApplicationContext(), SelectBookshelfDesignActivity.class);
        intent.putExtra(StringDecoder.decode(56, ""), defaultDesignId);
        intent.putExtra(StringDecoder.decode(403, ""), this.selectedSkinId);
        // The result arrives in onActivityResult with request code 10001.
        this.startActivityForResult(intent, 10001);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter transition; finish plays the matching exit transition.
        this.overridePendingTransition(2130772013, 2130772044);
        this.setContentView(R.layout.activity_create_bookshelf);
        this.listView = (ListView) this.findViewById(R.id.SettingListView);
        this.listView.setScrollingCacheEnabled(false);
        this.actionButton = (Button) this.findViewById(R.id.ActionButton);

        // Ready database
        SQLiteDatabase writableDatabase = new DatabaseUpgradeHelper(this.getApplicationContext()).getWritableDatabase();
        this.database = writableDatabase;
        this.bookshelfTable = new AppDatabase(writableDatabase);
        this.shelfStore = new CallbackHub(this.database, ((byte) 20));
        this.skinStore = new BookRepository2(this, this.database);
        this.syncStore = new PageDao(this.database);

        // Init params
        Intent intent = this.getIntent();
        this.initialName = intent.getStringExtra(ClientStreamTracer$1.equals("", 4));

        // Get skin id
        SharedPreferences preferences = this.getSharedPreferences(ClientStreamTracer$1.equals("", 101), 0);
        String skinKey = ClientStreamTracer$1.equals("", 120);
        // The default design depends on dark mode and is used only when preferences hold no saved
        // id.
        boolean darkMode = AppHelper.isDarkMode(this);
        String defaultSkinId = "";
        if(!darkMode) {
            defaultSkinId = ClientStreamTracer$1.equals("", 2205);
        }
        else {
            defaultSkinId = ClientStreamTracer$1.equals("", 5);
        }

        this.selectedSkinId = preferences.getString(skinKey, defaultSkinId);
        // Kept so onActivityResult can fall back when the picked design has no entry.
        this.savedSkinId = this.selectedSkinId;
        this.bookshelfPosition = this.getIntent().getIntExtra(ClientStreamTracer$1.equals("", 11), 0);
        this.sourceName = this.getIntent().getStringExtra(ClientStreamTracer$1.equals("", 423));
        this.bookshelfName = this.getIntent().getStringExtra(ClientStreamTracer$1.equals("", 5));
        this.isNewBookshelf = this.getIntent().getBooleanExtra(ClientStreamTracer$1.equals("", 6), false);
        // The label is chosen first by a specific bookshelfName value, then by isNewBookshelf.
        if(!KanaTextUtils.isNullOrEmpty(this.bookshelfName)
                && this.bookshelfName.equals(ClientStreamTracer$1.equals("", 161))) {
            this.actionButton.setText(this.getResources().getString(2131887199));
        }
        else if(!this.isNewBookshelf) {
            this.actionButton.setText(this.getResources().getString(2131887198));
        }
        else {
            this.actionButton.setText(this.getResources().getString(2131887199));
        }

        // Runs before nameEditText and inputMethodManager are assigned; loadBookshelves uses only
        // the list view and stores.
        this.loadBookshelves(true);

        // Init name text editor
        EditText editText = (EditText) this.findViewById(R.id.BookshelfNameEditText);
        this.nameEditText = editText;
        editText.setText(this.initialName);
        this.nameEditText.setOnFocusChangeListener(new FocusChangeHandler(this, ((byte) 3)));
        // Focusing and selecting all lets typing replace the initial name at once.
        this.nameEditText.requestFocus();
        this.nameEditText.selectAll();

        this.inputMethodManager = ((InputMethodManager) this.getSystemService(ClientStreamTracer$1.equals("", 6)));
        this.rootLayout = (LinearLayout) this.findViewById(R.id.MakeBookshelfContentLayout);
        ((LinearLayout) this.findViewById(R.id.Root)).setOnTouchListener(new ListTouchListener(this, ((byte) 3)));

        // Toolbar
        Toolbar toolbarView = (Toolbar) this.findViewById(R.id.Toolbar);
        this.toolbar = toolbarView;
        this.setSupportActionBar(toolbarView);
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // The support action bar may be null, so up navigation is enabled only when one exists.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.toolbar.setTitle(this.getString(2131887200));
        this.toolbar.setNavigationIcon(2131231097);
        this.toolbar.setNavigationOnClickListener(new ActionClickListener10(this, ((byte) 14)));
    }

    /**
     * Click finish
     */
    public void onFinishClicked(View view) {
        // A second tap while the flag is set does nothing.
        if(this.isFinishing) {
            return;
        }

        // Avoid double-click
        this.isFinishing = true;
        new Handler().postDelayed(new TaggedRunnable(this, ((byte) 1)), 1000L);
        DialogUtil.trackEvent(this, this.getText(2131886985), this.getClass().getName(), this.getText(2131887028));

        // The shelf limit is parsed from a string resource as an int.
        int maxCount = Integer.valueOf(this.getResources().getString(2131886486)).intValue();
        int count = this.bookshelfTable.getCount();
        // Creation runs only below the limit: limit 10 with 9 shelves creates, with 10 shelves the
        // limit dialog is shown instead.
        if(maxCount > count) {
            // Check name
            if(KanaTextUtils.isNullOrEmpty(this.nameEditText.getText().toString().replaceAll("", " ").trim())) {
                this.showNameRequiredDialog();
                return;
            }

            // The unstripped text is stored as the name.
            String name = this.nameEditText.getText().toString();
            ((ApplicationStatus) this.getApplication()).getClass();
            // The returned row id feeds the sync log, the create event and the result extras.
            long id = this.bookshelfTable.insertRow(this.bookshelfPosition, name, this.selectedSkinId);
            this.shelfStore.deleteRecord(System.currentTimeMillis(), this.selectedSkinId);
            // The log links the new id with the shelf type code and the account id.
            this.syncStore.insertLog(String.valueOf(id), String.valueOf(BookType.SHELF.code), PrefKeys.getAccountId(this));

            EventParams eventParams = new EventParams();
            ExtraKey key = ExtraKey.SHELF_ID;
            String value = String.valueOf(id);
            eventParams.params.put(key, value);
            // A BOOKSHELF CREATE event carrying the new shelf id, synced at once.
            new BookCache2(this, ApiTarget.BOOKSHELF, EventCategory.CREATE, null, eventParams).syncNow(true);

            // One of three result shapes is returned, each with result code -1 and the new id.
            Intent result = new Intent();
            if(!KanaTextUtils.isNullOrEmpty(this.sourceName) && (this.sourceName.equals("") || this.sourceName.equals(""))) {
                ViewHelpers.putStringExtra("", 172, result, "");
                result.putExtra(ClientStreamTracer$1.equals("", 14), id);
                this.setResult(-1, result);
                this.finish();
            }
            else if(!this.isNewBookshelf) {
                Intent newShelfResult = new Intent();
                newShelfResult.putExtra(StringDecoder.decode(232, ""), id);
                newShelfResult.putExtra(StringDecoder.decode(6, ""), name);
                this.setResult(-1, newShelfResult);
                this.finish();
            }
            else {
                result.putExtra(ClientStreamTracer$1.equals("", 6), id);
                result.putExtra(ClientStreamTracer$1.equals("", 3), name);
                this.setResult(-1, result);
                this.finish();
            }

            // finish does not end this method, so the chosen design is still written to
            // preferences as the next default.
            this.getSharedPreferences(ClientStreamTracer$1.equals("", 441), 0).edit().putString(ClientStreamTracer$1.equals("", 513), this.selectedSkinId).apply();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The limit is formatted into the message text.
        builder.setMessage(this.getString(2131886488, String.valueOf(maxCount)));
        builder.setPositiveButton(2131887352, new DialogButtonListener2(((byte) 2)));
        // Not cancelable, so only the button closes the dialog.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sync runs only when the preference enables it.
        if(!PrefKeys.isSyncEnabled(this.getApplicationContext())) {
            return;
        }

        // A SYNC task over the shared database; TaskHandler receives its outcome.
        new AsyncLoader2(this, ShelfAction.SYNC, this.database, new TaskHandler(this, ((byte) 11))).execute(new Void[0]);
    }

    /**
     * Hide keyboard on touch
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes close the keyboard; returning true marks the event
        // handled.
        this.hideKeyboard();
        return true;
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        // The design store serves as the base activity's ActionBarConfig.
        return this.skinStore;
    }
}
