/*
 * Lists bookshelf records as checkable rows and hands the checked ones, together with an id taken
 * from the launching intent, to ApplyBookshelfTask. Each row is a String-keyed HashMap in
 * bookList, built by loadBooks from three stores that share one writable SQLite connection.
 * selectedItems2 mirrors the checked rows, and every toggle path changes both the row flag and
 * that map before calling refreshList and updateApplyButton. moveShelf reorders rows and
 * flushPendingChanges writes each row's index back in one transaction. The many small overrides
 * report list geometry, positions and the UI handler to callers such as the drag controller, which
 * is built with this activity.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.CustomDrawerLayout;

import unnamed.SdkHelper;
import unnamed.StringDecoder;
import unnamed.ApplyBookshelfTask;
import unnamed.ActivityAction2;
import unnamed.BookRecord;
import unnamed.BookStats;
import unnamed.BookItem;
import unnamed.AppDatabase;
import unnamed.BookshelfCoverViewBinder;
import unnamed.ActivityCleaner;
import unnamed.SyncException;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DeviceUtil;
import unnamed.DensityUtils;
import unnamed.BookEntry4;
import unnamed.PageStore;
import unnamed.BookInfo2;
import unnamed.OrientationLock;
import unnamed.DialogUtil;
import unnamed.LoginTask;
import unnamed.ReaderSettings2;
import unnamed.BookRepository2;

import unnamed.StoreCommandReceiver;
import unnamed.BookshelfDragController;

import util001.framework.init.BA;

public class BookshelfApplyActivity extends BookshelfListActivity
{
    /**
     * Seven row-map keys, filled once by the static block and passed to every SimpleAdapter as its
     * from columns.
     */
    public static final String[] columnNames;
    public static final int[] viewIds;
    /**
     * Opened in onCreate and shared by the three stores below and by each ApplyBookshelfTask;
     * flushPendingChanges runs its transaction on it.
     */
    public SQLiteDatabase database;
    public AppDatabase bookshelfDao;
    public BookRepository2 shelfHelper;
    // the shelf designs' store (guess: DownloadDao is PageStore)
    public PageStore downloadDao;
    public CustomDrawerLayout drawerLayout;
    public SimpleAdapter listAdapter2;
    /**
     * Read from the launching intent; onCreate's auto-apply loop compares it with a row value, and
     * it is passed to each ApplyBookshelfTask.
     */
    public String selectedId;
    /**
     * Registered in onResume and unregistered in onPause, so it gets broadcasts only between those
     * two calls.
     */
    public final StoreCommandReceiver statusReceiver;
    /**
     * The adapters are built on this same LinkedList object, so it is cleared and refilled in
     * place and never replaced.
     */
    public LinkedList bookList;
    /**
     * Created on the thread that constructs the activity and returned by getUiHandleUi.
     */
    public final Handler uiHandler2;
    public final BookshelfDragController syncController;
    /**
     * Checked rows keyed by a string value of each row, in the order they were checked. It stays
     * null until onCreate assigns it after the first loadBooks, so that first load flags no row.
     */
    public LinkedHashMap selectedItems2;
    /**
     * Assigned in onCreate and returned by getBookshelfListActivity; it is null until then.
     */
    public BookshelfApplyActivity bookshelfActivity;
    
    /**
     * The receiver and the drag controller both get this activity before onCreate has set up views
     * or the database.
     */
    public BookshelfApplyActivity() {
        super();
        this.statusReceiver = new StoreCommandReceiver(this);
        this.uiHandler2 = new Handler();
        this.syncController = new BookshelfDragController(this);
        this.bookshelfActivity = null;
    }
    
    /**
     * Gives every row a false flag and removes it from selectedItems2. It then shows the first of
     * the two select buttons and hides the second, which is the same state onCreate starts in.
     */
    public void onAllDeselectButtonClicked(final View view) {
        for (final Object next : this.bookList) {
            final Map map = (Map) next;
            final int seed = ClientStreamTracer$1.equals();
            final String part = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 98);
            map.put(ClientStreamTracer$1.equals(part, 6), String.valueOf(false));
            final int seed2 = ClientStreamTracer$1.equals();
            final String part2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 99);
            this.selectedItems2.remove(map.get(ClientStreamTracer$1.equals(part2, 37)));
        }
        this.refreshList();
        this.findViewById(2131296365).setVisibility(View.VISIBLE);
        this.findViewById(2131296363).setVisibility(View.GONE);
        this.updateApplyButton();
    }
    
    /**
     * Mirrors onAllDeselectButtonClicked. Every row gets a true flag and is put into
     * selectedItems2 under its row value. A repeated key only replaces the existing entry, so
     * selecting all twice still leaves one entry per distinct value.
     */
    public void onAllSelectButtonClicked(final View view) {
        for (final Object next : this.bookList) {
            final Map map = (Map) next;
            final int seed = StringDecoder.seed();
            final String part = seed * 5 % seed == 0 ? "" : StringDecoder.decode(77, "");
            map.put(StringDecoder.decode(19, part), String.valueOf(true));
            final int seed2 = StringDecoder.seed();
            final String part2 = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(72, "");
            this.selectedItems2.put((String) map.get(StringDecoder.decode(2279, part2)), map);
        }
        this.refreshList();
        this.findViewById(2131296365).setVisibility(View.GONE);
        this.findViewById(2131296363).setVisibility(View.VISIBLE);
        this.updateApplyButton();
    }
    
    /**
     * Only raises the static MyBookListActivity.needsReload flag; this screen's own list is not
     * reloaded.
     */
    @Override
    public final void onBookRemoved(final String s) {
        MyBookListActivity.needsReload = true;
    }
    
    @Override
    public final void onBookRenamed(final String s) {
        MyBookListActivity.needsReload = true;
    }
    
    /**
     * Logs a tracking event, locks the orientation, then starts the task with a shallow clone of
     * selectedItems2. Toggles made after this change the live map but not the task's copy,
     * although both copies share the same row maps.
     */
    public void onBookshelfApplyButton(final View view) throws CloneNotSupportedException {
        DialogUtil.trackEvent(this, this.getText(2131886980), this.getClass().getName(), this.getText(2131887060));
        OrientationLock.lock(this);
        new ApplyBookshelfTask(this.database, this, (LinkedHashMap) this.selectedItems2.clone(), this.selectedId).execute(new Void[0]);
    }
    
    public void onClickCheckBox(final View view) {
        // The checkbox sits two levels below the row view, so the code climbs two parents to reach
        // the row's label. onClickListItem reads the same view id directly from the clicked row.
        final String string = ((TextView) ((View) view.getParent().getParent()).findViewById(2131296321)).getText().toString();
        // Only the first row whose value equals the label is toggled, after which the method
        // returns; any later rows with the same value are left unchanged.
        for (final Object next : this.bookList) {
            final Map map = (Map) next;
            final int seed = ClientStreamTracer$1.equals();
            final String part = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 72);
            if (string.equals(map.get(ClientStreamTracer$1.equals(part, 162)))) {
                final int seed2 = ClientStreamTracer$1.equals();
                final String part2 = seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(109, "");
                // Boolean.valueOf(String) is true only for "true" in any letter case, so a missing
                // flag counts as unchecked. Example: a flag of "false" gives false, the row is
                // rewritten as "true" and added to selectedItems2.
                final boolean booleanValue = Boolean.valueOf((String) map.get(ClientStreamTracer$1.equals(part2, 2303)));
                final int seed3 = ClientStreamTracer$1.equals();
                final String part3 = seed3 * 3 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 48);
                map.put(ClientStreamTracer$1.equals(part3, 45), Boolean.toString(!booleanValue));
                if (booleanValue) {
                    final int seed4 = ClientStreamTracer$1.equals();
                    final String part4 = seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 28);
                    this.selectedItems2.remove(map.get(ClientStreamTracer$1.equals(part4, -49)));
                }
                else {
                    final int seed4 = ClientStreamTracer$1.equals();
                    final String part4 = (seed4 << 2) % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 13);
                    this.selectedItems2.put((String) map.get(ClientStreamTracer$1.equals(part4, 1053)), map);
                }
                this.refreshList();
                this.updateApplyButton();
                return;
            }
        }
        // Reached only when no row matches the label; the list and the apply button are refreshed
        // anyway.
        this.refreshList();
        this.updateApplyButton();
    }
    
    /**
     * Performs the same toggle as onClickCheckBox, but starts from a tap on the whole row view.
     */
    public void onClickListItem(final View view) {
        final String string = ((TextView) view.findViewById(2131296321)).getText().toString();
        for (final Object next : this.bookList) {
            final Map map = (Map) next;
            final int seed = ClientStreamTracer$1.equals();
            final String part = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 43);
            if (string.equals(map.get(ClientStreamTracer$1.equals(part, 1015)))) {
                final int seed2 = ClientStreamTracer$1.equals();
                final String part2 = (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 106);
                final boolean booleanValue = Boolean.valueOf((String) map.get(ClientStreamTracer$1.equals(part2, 1)));
                final int seed3 = ClientStreamTracer$1.equals();
                final String part3 = seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decode(31, "");
                map.put(ClientStreamTracer$1.equals(part3, 6), Boolean.toString(!booleanValue));
                if (booleanValue) {
                    final int seed4 = ClientStreamTracer$1.equals();
                    final String part4 = seed4 * 5 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 9);
                    this.selectedItems2.remove(map.get(ClientStreamTracer$1.equals(part4, -76)));
                }
                else {
                    final int seed4 = ClientStreamTracer$1.equals();
                    final String part4 = seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 103);
                    this.selectedItems2.put((String) map.get(ClientStreamTracer$1.equals(part4, -41)), map);
                }
                this.refreshList();
                this.updateApplyButton();
                return;
            }
        }
        this.refreshList();
        this.updateApplyButton();
    }
    
    /**
     * Opens the item against this activity. A SyncException is caught and dropped, so a failed
     * open shows nothing.
     */
    @Override
    public final void onCollectionChanged(final BookItem command) {
        try {
            command.open(this);
        }
        catch (SyncException ex) {}
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setTitle(ApplicationStatus.secretKeyName);
        this.setContentView(2131492939);
        // All three stores wrap this one connection, and they have to exist before loadBooks runs
        // further down.
        this.database = new DatabaseUpgradeHelper(this.getApplicationContext()).getWritableDatabase();
        this.bookshelfDao = new AppDatabase(this.database);
        this.shelfHelper = new BookRepository2(this, this.database);
        this.downloadDao = new PageStore(this.database);
        final Intent intent = this.getIntent();
        final int seed = StringDecoder.seed();
        final String part = seed * 5 % seed == 0 ? "" : StringDecoder.decode(73, "");
        this.selectedId = intent.getStringExtra(StringDecoder.decode(2793, part));
        final Intent value = this.getIntent();
        final int seed2 = StringDecoder.seed();
        final String part2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 54);
        // When the intent carries the Uri extra, a non-empty query parameter from it starts a
        // LoginTask; an empty or absent parameter starts nothing.
        if (value.hasExtra(StringDecoder.decode(112, part2))) {
            final int seed3 = StringDecoder.seed();
            final String part3 = (seed3 << 1) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 40);
            final Uri uri = (Uri) value.getParcelableExtra(StringDecoder.decode(40, part3));
            final int seed4 = StringDecoder.seed();
            final String part4 = seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(98, "");
            final String queryParameter = uri.getQueryParameter(StringDecoder.decode(10, part4));
            if (!TextUtils.isEmpty(queryParameter)) {
                new LoginTask(this, queryParameter, new SdkHelper((byte) 7), new Handler()).execute(new Void[0]);
            }
        }
        this.listView = (ListView) this.findViewById(2131297558);
        // A cache colour hint of 0 is transparent.
        this.listView.setCacheColorHint(0);
        this.bookList = new LinkedList();
        // selectedItems2 is still null here, so every row's selection flag comes out false.
        this.loadBooks();
        final SimpleAdapter adapter = new SimpleAdapter(this, this.bookList, 2131492940, BookshelfApplyActivity.columnNames, BookshelfApplyActivity.viewIds);
        adapter.setViewBinder(new BookshelfCoverViewBinder(this, this, this.getApplicationContext()));
        this.listAdapter2 = adapter;
        this.listView.setAdapter(adapter);
        this.bookshelfActivity = this;
        this.listView.setOnTouchListener(null);
        try {
            // On a device with a fixed orientation, the throw lands in the empty catch below and
            // both orientation requests are skipped. Otherwise the reader settings either pin
            // their stored orientation or pass -1, which is SCREEN_ORIENTATION_UNSPECIFIED and
            // lets the system choose.
            if (DeviceUtil.isOrientationFixed()) {
                throw new IllegalStateException();
            }
            if (!this.getReaderSettings().autoRotate) {
                this.setRequestedOrientation(this.getReaderSettings().orientation);
            }
            else {
                this.setRequestedOrientation(-1);
            }
        }
        catch (IllegalStateException ex) {}
        this.drawerLayout = (CustomDrawerLayout) this.findViewById(2131297230);
        this.findViewById(2131296365).setVisibility(View.VISIBLE);
        this.findViewById(2131296363).setVisibility(View.GONE);
        this.selectedItems2 = new LinkedHashMap();
        final int seed5 = StringDecoder.seed();
        final String part5 = (seed5 << 1) % seed5 == 0 ? "" : StringDecoder.decode(1, "");
        // When the boolean extra is set, the rows whose value equals selectedId go into a fresh
        // map and are applied at once, without the orientation lock the apply button takes. This
        // map is separate from selectedItems2, so no row is shown as checked. If no row matches,
        // the task receives an empty map.
        if (value.getBooleanExtra(StringDecoder.decode(2021, part5), false)) {
            final SQLiteDatabase database = this.database;
            final LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (final Object next : this.bookList) {
                final Map map = (Map) next;
                final int seed6 = ClientStreamTracer$1.equals();
                final String part6 = (seed6 << 2) % seed6 == 0 ? "" : ClientStreamTracer$1.equals("", 60);
                if (((String) map.get(ClientStreamTracer$1.equals(part6, 4))).equals(this.selectedId)) {
                    final int seed7 = ClientStreamTracer$1.equals();
                    final String part7 = (seed7 << 1) % seed7 == 0 ? "" : StringDecoder.decode(105, "");
                    linkedHashMap.put((String) map.get(ClientStreamTracer$1.equals(part7, 10)), map);
                }
            }
            new ApplyBookshelfTask(database, this, linkedHashMap, this.selectedId).execute(new Void[0]);
        }
        // The dispatcher ties the callback to this activity's lifecycle, so it stops receiving
        // back presses once the activity is destroyed.
        final ActivityAction2 backCallback = new ActivityAction2(this, (byte) 2);
        this.getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
    
    @Override
    public final void onDestroy() {
        // Skipped when the destroy is part of a configuration change, such as a rotation that
        // recreates the activity.
        if (!isChangingConfigurations()) {
            ActivityCleaner.clear();
        }
        this.drawerLayout.closeDrawers();
        super.onDestroy();
    }
    
    @Override
    public final void onDownloadComplete(final String s, final BookInfo2 info) {
        MyBookListActivity.needsReload = true;
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, 2131886673, 0).show();
    }
    
    @Override
    public final void onDownloadFailed(final String s, final BookInfo2 info) {
        MyBookListActivity.needsReload = true;
    }
    
    @Override
    public final void onDownloadProgress(final String s, final BookInfo2 info) {
        MyBookListActivity.needsReload = true;
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // The preference file is named after the package and uses mode 0 (MODE_PRIVATE); apply()
        // writes it to disk asynchronously.
        final SharedPreferences.Editor edit = this.getSharedPreferences(this.getPackageName(), 0).edit();
        final int seed = StringDecoder.seed();
        final String part = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(107, "");
        edit.putBoolean(StringDecoder.decode(6, part), this.isPrimaryViewHidden());
        edit.apply();
        // Any drag still in progress is cancelled, and the drawers are closed, before the activity
        // leaves the foreground.
        this.syncController.cancelDrag(true);
        this.drawerLayout.closeDrawers();
        // Pairs with the registration in onResume, so each pause undoes exactly one resume.
        this.unregisterReceiver(this.statusReceiver);
    }
    
    /**
     * Rebuilds the rows from the database, keeping the flags of ids still held in selectedItems2,
     * and installs a fresh adapter and view binder the same way onCreate does.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        this.bookList.clear();
        this.loadBooks();
        final SimpleAdapter adapter = new SimpleAdapter(this, this.bookList, 2131492940, BookshelfApplyActivity.columnNames, BookshelfApplyActivity.viewIds);
        adapter.setViewBinder(new BookshelfCoverViewBinder(this, this, this.getApplicationContext()));
        this.listAdapter2 = adapter;
        this.listView.setAdapter(adapter);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so other apps cannot deliver broadcasts
        // to this receiver.
        ContextCompat.registerReceiver(this, this.statusReceiver, new IntentFilter(StoreCommandReceiver.ACTION_COMMAND), 4);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        final int seed = StringDecoder.seed();
        final String part = seed * 5 % seed == 0 ? "" : StringDecoder.decode(35, "");
        // Reads a flag from the same package-named preference file, defaulting to true when it is
        // absent. True hides the first view and shows the second, the same state
        // onThumbnailOffButtonClicked sets.
        if (this.getSharedPreferences(this.getPackageName(), 0).getBoolean(StringDecoder.decode(73, part), true)) {
            this.findViewById(2131296550).setVisibility(View.GONE);
            this.findViewById(2131296551).setVisibility(View.VISIBLE);
            return;
        }
        this.findViewById(2131296550).setVisibility(View.VISIBLE);
        this.findViewById(2131296551).setVisibility(View.GONE);
    }
    
    /**
     * After this, isPrimaryViewHidden reports true, and onPause saves that value.
     */
    @Override
    public void onThumbnailOffButtonClicked(final View view) {
        this.refreshList();
        this.findViewById(2131296550).setVisibility(View.GONE);
        this.findViewById(2131296551).setVisibility(View.VISIBLE);
    }
    
    /**
     * The reverse of onThumbnailOffButtonClicked, so isPrimaryViewHidden then reports false.
     */
    @Override
    public void onThumbnailOnButtonClicked(final View view) {
        this.refreshList();
        this.findViewById(2131296550).setVisibility(View.VISIBLE);
        this.findViewById(2131296551).setVisibility(View.GONE);
    }
    
    // The apply button is enabled while at least one row is checked.
    public final void updateApplyButton() {
        boolean enabled = false;
        for (final Object next : this.bookList) {
            final int seed = StringDecoder.seed();
            final String part = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(104, "");
            // The loop stops at the first row whose flag parses as true. An empty list leaves the
            // button disabled.
            if (Boolean.valueOf((String) ((Map) next).get(StringDecoder.decode(4, part)))) {
                enabled = true;
                break;
            }
        }
        this.findViewById(2131296316).setEnabled(enabled);
    }
    
    // Row keys handed to the adapter; the view binder does the actual binding.
    static {
        final int seed1 = StringDecoder.seed();
        final String part1 = (seed1 << 1) % seed1 == 0 ? "" : StringDecoder.decode(7, "");
        final String equals = StringDecoder.decode(-42, part1);
        final int seed2 = StringDecoder.seed();
        final String part2 = seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(61, "");
        final String equals2 = StringDecoder.decode(1375, part2);
        final int seed3 = StringDecoder.seed();
        final String part3 = seed3 * 5 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 20);
        final String equals3 = StringDecoder.decode(513, part3);
        final int seed4 = StringDecoder.seed();
        final String part4 = seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 10);
        final String equals4 = StringDecoder.decode(63, part4);
        final int seed5 = StringDecoder.seed();
        final String part5 = seed5 * 5 % seed5 == 0 ? "" : StringDecoder.decode(81, "");
        final String equals5 = StringDecoder.decode(33, part5);
        final int seed6 = StringDecoder.seed();
        final String part6 = seed6 * 3 % seed6 == 0 ? "" : ClientStreamTracer$1.equals("", 95);
        final String equals6 = StringDecoder.decode(39, part6);
        final int seed7 = StringDecoder.seed();
        final String part7 = seed7 * 3 % seed7 == 0 ? "" : StringDecoder.decode(75, "");
        final String equals7 = StringDecoder.decode(60, part7);
        // The keys are fixed once at class load and shared by every adapter built in onCreate and
        // onRestart.
        columnNames = new String[] { equals, equals2, equals3, equals4, equals5, equals6, equals7 };
        viewIds = new int[0];
    }
    
    @Override
    public final boolean isEmptyViewHidden() {
        return false;
    }
    
    /**
     * True exactly when the first of the two views toggled by the thumbnail buttons is gone.
     */
    @Override
    public final boolean isPrimaryViewHidden() {
        return this.findViewById(2131296550).getVisibility() == View.GONE;
    }
    
    /**
     * A null event maps to -1, the same no-row value pointToPosition returns. Only the event's y
     * coordinate decides the row.
     */
    @Override
    public final int getPositionAt(final MotionEvent motionEvent) {
        if (motionEvent != null) {
            return this.pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
        }
        return -1;
    }
    
    /**
     * Moves the row at index to position n, where n counts within the list after the removal.
     * Example: with rows [A, B, C], moveShelf(0, 2) removes A to leave [B, C], then inserts it at
     * 2 to give [B, C, A]. A negative index on either side does nothing. The new order is written
     * to the database immediately.
     */
    @Override
    public final void moveShelf(final int index, final int n) {
        if (index >= 0 && n >= 0) {
            final Map map = (Map) this.bookList.remove(index);
            this.bookList.add(n, map);
            this.listAdapter2.notifyDataSetChanged();
            this.flushPendingChanges();
        }
    }
    
    // Writes the current order of the list in one transaction, then reloads the list.
    @Override
    public final void flushPendingChanges() {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. An exception partway through rolls back every position written so far.
        this.database.beginTransaction();
        try {
            // Each row's list index becomes its stored value, so row 0 gets 0, row 1 gets 1, and
            // so on.
            for (int i = 0; i < this.bookList.size(); i++) {
                final Map map = (Map) this.bookList.get(i);
                final int seed = ClientStreamTracer$1.equals();
                final String part = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals(BA.AA, 83);
                final String key = (String) map.get(ClientStreamTracer$1.equals(part, 1363));
                final int seed2 = ClientStreamTracer$1.equals();
                final String part2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 37);
                final String label = (String) map.get(ClientStreamTracer$1.equals(part2, 4));
                final int seed3 = ClientStreamTracer$1.equals();
                final String part3 = (seed3 << 2) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 113);
                // Rows whose key starts with the prefix string are written with a different row
                // value and an empty string instead of label and key.
                final boolean startsWith = key.startsWith(ClientStreamTracer$1.equals(part3, 285));
                final AppDatabase dao = this.bookshelfDao;
                if (!startsWith) {
                    dao.updateIntField(i, label, key);
                }
                else {
                    final int seed4 = ClientStreamTracer$1.equals();
                    final String part4 = seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(69, "");
                    dao.updateIntField(i, (String) map.get(ClientStreamTracer$1.equals(part4, 5)), "");
                }
            }
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
        // Refills the same list object the adapter holds, rereading names, counts and flags from
        // the stores.
        this.bookList.clear();
        this.loadBooks();
    }
    
    @Override
    public final View getItemView(final int n) {
        final ListView view = this.listView;
        return view.getChildAt(n - view.getFirstVisiblePosition());
    }
    
    @Override
    public final void refreshList() {
        // notifyDataSetChanged rebinds the rows from bookList, and invalidateViews also forces the
        // rows already on screen to redraw.
        this.listAdapter2.notifyDataSetChanged();
        this.listView.invalidateViews();
    }
    
    @Override
    public final int getStatusBarHeightUi() {
        // Uses the top of the window's visible display frame as the status bar height, and 0 when
        // the list's activity has no window.
        final Rect rect = new Rect();
        final Window window = ((Activity) this.listView.getContext()).getWindow();
        if (window != null) {
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            return rect.top;
        }
        return 0;
    }
    
    @Override
    public final WindowManager getWindowManagerUi() {
        final Context context = this.listView.getContext();
        final int seed = ClientStreamTracer$1.equals();
        final String part = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 37);
        // Looks up the service on the list's context by the decoded name and casts the result to
        // WindowManager.
        return (WindowManager) context.getSystemService(ClientStreamTracer$1.equals(part, 126));
    }
    
    @Override
    public final Handler getUiHandleUi() {
        return this.uiHandler2;
    }
    
    @Override
    public final Context getContextUi() {
        return this.listView.getContext();
    }
    
    @Override
    public final int getListViewHeight() {
        return this.listView.getHeight();
    }
    
    @Override
    public final int getListViewTop() {
        return this.listView.getTop();
    }
    
    @Override
    public final int getFirstVisiblePositionUi() {
        return this.listView.getFirstVisiblePosition();
    }
    
    @Override
    public final int getLastVisiblePositionUi() {
        return this.listView.getLastVisiblePosition();
    }
    
    @Override
    public final Resources getResourcesUi() {
        return this.getResources();
    }
    
    /**
     * Scrolls the list to the given position, then blocks the calling thread for 100 ms. An
     * interrupt ends the wait early and is dropped.
     */
    @Override
    public final void setPointSelectionUi(final int pointSelection) {
        this.listView.setSelection(pointSelection);
        try {
            Thread.sleep(100L);
        }
        catch (InterruptedException ex) {}
    }
    
    /**
     * Does nothing, unlike onBookRemoved and onBookRenamed, which raise the reload flag.
     */
    @Override
    public final void onBookDeleted(final String s) {
    }
    
    /**
     * Only cancels any drag in progress, passing true just as onPause does.
     */
    @Override
    public final void setControlsEnabled() {
        this.syncController.cancelDrag(true);
    }
    
    /**
     * Uses the header container's height when that view exists, otherwise a 47 dp fallback
     * converted to pixels for the list's display density.
     */
    @Override
    public final int getHeaderTabsHeightUi() {
        final View view = (FrameLayout) this.findViewById(2131296320);
        if (view != null) {
            return view.getHeight();
        }
        return DensityUtils.dpToPx(47.0F, this.listView.getContext());
    }
    
    @Override
    public final boolean isOnMainThread() {
        // True only on the thread that runs the main looper of the list's context.
        return Thread.currentThread().equals(this.listView.getContext().getMainLooper().getThread());
    }
    
    @Override
    public final void invalidateListUi() {
        this.listView.invalidate();
    }
    
    @Override
    public final TextView findTextView(final View view) {
        if (view == null) {
            return null;
        }
        return new TextView(this.listView.getContext());
    }
    
    /**
     * Reads the settings from the Application object, which is cast to ApplicationStatus.
     */
    @Override
    public final ReaderSettings2 getReaderSettings() {
        return ((ApplicationStatus) this.getApplication()).getSettingsStore();
    }
    
    @Override
    public final BookshelfListActivity getBookshelfListActivity() {
        return this.bookshelfActivity;
    }
    
    /**
     * Works out the row under y from the first visible child alone, so it assumes every row has
     * that child's height; x is ignored. Example: with first visible position 5, that child's top
     * at -20 and height 100, y of 250 gives (250 + 20) / 100 = 2, so the result is position 7. A
     * negative y, no visible child, or a height of 0 gives -1.
     */
    @Override
    public final int pointToPosition(final int i, final int n) {
        if (n >= 0) {
            if (n >= 0) {
                final View childViewAt = this.getItemView(this.listView.getFirstVisiblePosition());
                if (childViewAt != null) {
                    if (childViewAt != null) {
                        final int n2 = n - childViewAt.getTop();
                        final int height = childViewAt.getHeight();
                        if (height > 0) {
                            if (height > 0) {
                                return n2 / height + this.listView.getFirstVisiblePosition();
                            }
                            if (height <= 0) {
                                return -1;
                            }
                        }
                    }
                    return -1;
                }
                return -1;
            }
            if (n < 0) {
                return -1;
            }
        }
        return -1;
    }
    
    /**
     * Appends one row per record to bookList without clearing it first, so onRestart and
     * flushPendingChanges clear the list before calling this. Each row holds the record's name,
     * its id as a string, a count text, the design state, the key, a path and a selection flag.
     */
    public final void loadBooks() {
        final BookRecord[] entries = this.bookshelfDao.loadAllRecords();
        for (int n = 0; n < entries.length; n++) {
            final BookRecord entry = entries[n];
            // Counts the pending items for this record through the repository; the count only
            // feeds the row's count text.
            final int count = this.bookshelfDao.countPendingItems(this, this.shelfHelper, entry.id);
            final String key = this.bookshelfDao.getStringValue(entry.id);
            // the shelf's design: its state, its number of places (as BaseBookshelfActivity counts them) and its picture
            final BookEntry4 status = key == null ? null : this.downloadDao.findByKey(key);
            final BookStats stats = new BookStats();
            stats.key = key;
            // When no design is found for the key, including a null key, the count and state
            // become 0 and the path stays null.
            stats.count = status == null ? 0 : this.downloadDao.getVersionInfo(this, key).size;
            final HashMap hashMap = new HashMap();
            final int seed1 = ClientStreamTracer$1.equals();
            final String part1 = seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(39, "");
            hashMap.put(ClientStreamTracer$1.equals(part1, 3), entry.name);
            final int seed2 = ClientStreamTracer$1.equals();
            final String part2 = (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(2, "");
            hashMap.put(ClientStreamTracer$1.equals(part2, 81), String.valueOf(entry.id));
            final int seed3 = ClientStreamTracer$1.equals();
            final String part3 = (seed3 << 2) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 9);
            // Example: 3 pending items and a design count of 12 fill the format resource with "3"
            // and "12".
            hashMap.put(ClientStreamTracer$1.equals(part3, 12), this.getString(2131886274, String.valueOf(count), String.valueOf(stats.count)));
            final int seed4 = ClientStreamTracer$1.equals();
            final String part4 = (seed4 << 1) % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 16);
            hashMap.put(ClientStreamTracer$1.equals(part4, 4), String.valueOf(status == null ? 0 : status.state));
            final int seed5 = ClientStreamTracer$1.equals();
            final String part5 = seed5 * 5 % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 22);
            hashMap.put(ClientStreamTracer$1.equals(part5, 903), key);
            final BookRecord record = new BookRecord();
            record.key = key;
            record.path = status == null ? null : status.path;
            final String path = record.path;
            final int seed6 = ClientStreamTracer$1.equals();
            final String part6 = seed6 * 5 % seed6 == 0 ? "" : StringDecoder.decode(34, "");
            hashMap.put(ClientStreamTracer$1.equals(part6, 207), path);
            final int seed7 = ClientStreamTracer$1.equals();
            final String part7 = (seed7 << 1) % seed7 == 0 ? "" : ClientStreamTracer$1.equals("", 95);
            hashMap.put(ClientStreamTracer$1.equals(part7, 4), String.valueOf(false));
            final LinkedHashMap selected = this.selectedItems2;
            // Lets flags survive a reload: a row gets a true flag when its id string equals a
            // value stored in any selected row. Every selected row is checked, not just the first
            // match.
            if (selected != null) {
                for (final Object value : selected.values()) {
                    final Map selectedMap = (Map) value;
                    final String id = String.valueOf(entry.id);
                    final int seed8 = ClientStreamTracer$1.equals();
                    final String part8 = seed8 * 5 % seed8 == 0 ? "" : ClientStreamTracer$1.equals("", 99);
                    if (id.equals(selectedMap.get(ClientStreamTracer$1.equals(part8, 14)))) {
                        final int seed9 = ClientStreamTracer$1.equals();
                        final String part9 = (seed9 << 1) % seed9 == 0 ? "" : StringDecoder.decode(73, "");
                        hashMap.put(ClientStreamTracer$1.equals(part9, 18), String.valueOf(true));
                    }
                }
            }
            this.bookList.add(hashMap);
        }
    }
}
