/*
 * Lists a book's bookmarks in an expandable list. The user can add one at the current reading
 * position, delete selected or all entries, jump to an entry, or rename it. onCreate reads the
 * content, chapter, offsets and mode flags from the launching intent, opens a writable database
 * and builds the CacheStore that every later query goes through. onResume hooks the parent's
 * HeaderView rearrange button and loads the list; while the static BookActionTask.cancelled flag
 * is set it also starts a 100 ms timer, which onPause cancels.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Timer;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.CacheEntry;
import unnamed.ActionBarConfig;
import unnamed.BookRepository2;
import unnamed.DatabaseUpgradeHelper;
import unnamed.CacheStore;
import unnamed.ViewHelpers;
import unnamed.MultiActionHandler;
import unnamed.DelayedPostTask2;
import unnamed.ConsumingGroupClickListener;
import unnamed.DeleteConfirmListener;
import unnamed.BookActionTask;
import unnamed.EditConfirmListener;
import unnamed.BaseReaderActivity;
import unnamed.DialogClickListener6;
import unnamed.ChildPosition;
import unnamed.BookmarkListAdapter;
import unnamed.DialogFocusListener;
import unnamed.KeyDismissListener;

public class BookMarkActivity extends BaseReaderActivity {
    public static final int DEFAULT_INDEX = 0;

    public ExpandableListView listView;
    public BookmarkListAdapter adapter;
    public SQLiteDatabase mDatabase;
    public String contentId;
    public String chapterId;
    /**
     * Reading position passed with chapterId to putEntry when a bookmark is added; both offsets
     * default to 0 when the intent lacks them.
     */
    public int startOffset;
    public int endOffset;
    /**
     * Null until onResume sees the flag set; a cancelled Timer cannot be rescheduled, so each such
     * resume creates a fresh one.
     */
    public Timer refreshTimer;
    public String bookmarkId;
    public CacheStore bookmarkRepository;
    /**
     * Selects the key bindBookmarks looks the book up by: bookmarkId when true, contentId when
     * false.
     */
    public boolean isMemoMode;
    public boolean filterByPage;
    public boolean showEditMenu;

    public BookMarkActivity() {
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    public final void loadBookmarks() {
        // When the flag is set the limit check is skipped and the list comes straight from
        // findOrCreate.
        boolean taskRunning = BookActionTask.cancelled;

        if (taskRunning) {
            ArrayList entries = this.bookmarkRepository.findOrCreate(this.contentId, this.getString(2131886230));
            this.bindBookmarks(entries);
        } else {
            boolean overLimit = this.bookmarkRepository.isOverLimit(this.contentId);
            if (!overLimit) {
                ArrayList entries = this.bookmarkRepository.findOrCreate(this.contentId, this.getString(2131886230));
                this.bindBookmarks(entries);
            } else {
                // Over the limit the entries come from findAll, the header is switched into
                // rearrange mode and refreshed only if it was not already there, and a long toast
                // shows the limit with 100 formatted into it.
                ArrayList entries = this.bookmarkRepository.findAll(this.contentId);
                this.bindBookmarks(entries);
                HeaderView header = (HeaderView) this.getParent().findViewById(2131297362);
                boolean rearrangeVisible = header.isRearrangeVisible();
                if (!rearrangeVisible) {
                    header.toggleRearrangeVisibility();
                    header.rearrangeListener.refreshBookmarks();
                }
                Toast.makeText(this, String.format(this.getString(2131887567), String.valueOf(100)), 1).show();
            }
        }
    }

    public final void bindBookmarks(ArrayList entries) {
        BookItem book;
        // A missing book is allowed and just turns the sync flag off.
        if (!this.isMemoMode) {
            book = new BookRepository2(this.mDatabase).findByKey(this.contentId);
        } else {
            book = new BookRepository2(this.mDatabase).findBook(this.bookmarkId);
        }

        boolean kreaderSync = book != null && book.isSynced();
        // A new adapter is built on every call, so selections held by the previous one are
        // dropped.
        this.adapter = new BookmarkListAdapter(this, this, this.showEditMenu, entries, kreaderSync);
        ExpandableListView list = (ExpandableListView) this.findViewById(2131297560);
        this.listView = list;
        list.setAdapter(this.adapter);
        this.listView.setGroupIndicator(null);
        this.listView.setOnGroupClickListener(new ConsumingGroupClickListener((byte) 0));

        for (int i = 0; i < this.adapter.groups.size(); ++i) {
            this.listView.expandGroup(i);
        }
    }

    public void onDeleteButton(View view) {
        this.showConfirmDialog(2131887561, 2131887560, new DeleteConfirmListener(this, (byte) 1), true);
    }

    public void onAllDeleteButton(View view) {
        this.showConfirmDialog(2131887561, 2131887555, new DeleteConfirmListener(this, (byte) 2), true);
    }

    public void onClickableCellClicked(View view) {
        // Cells carry their group and child position as the view tag; a cell without a tag does
        // nothing.
        ChildPosition position = (ChildPosition) view.getTag();

        if (position == null) {
            return;
        }
        int group = position.groupPosition;
        int child = position.childPosition;

        // In group 0 only child 2 reacts, opening a confirmation with delete listener mode 0;
        // other children there are ignored.
        if (0 == group) {
            if (2 == child) {
                this.showConfirmDialog(0, 2131886225, new DeleteConfirmListener(this, (byte) 0), true);
            }
            return;
        }

        // Only groups 0 and 1 are handled; a click in any other group returns.
        if (1 != group) {
            return;
        }

        // Child 0 of group 1 adds a bookmark for the current chapter; it is refused with a message
        // if that chapter is already stored or 100 or more entries exist, so with 99 stored the
        // 100th is still accepted.
        if (0 == child) {
            boolean success = this.bookmarkRepository.exists(this.contentId, this.chapterId);

            if (success) {
                this.showConfirmDialog(2131887553, 2131887556, null, false);
                return;
            }

            int entryCount = this.bookmarkRepository.countEntries(this.contentId);

            if (100 <= entryCount) {
                this.showConfirmDialog(2131887553, 2131887563, null, false);
                return;
            }

            // On success the list is reloaded into the existing adapter, and the selection cleared
            // and delete button disabled since nothing is checked any more.
            if (this.bookmarkRepository.putEntry(this.contentId, this.chapterId, this.startOffset, this.endOffset, this)) {
                ArrayList entries = this.bookmarkRepository.findOrCreate(this.contentId, this.getString(2131886230));

                this.adapter.setChildItems(entries);
                this.adapter.selectedItems.clear();
                this.adapter.parentActivity.findViewById(2131297089).setEnabled(false);
                this.adapter.notifyDataSetChanged();
                this.listView.invalidateViews();
                Toast.makeText(this, 2131887552, 0).show();
            }
            return;
        }

        // Any other child of group 1 is a stored entry whose summary holds the location; an entry
        // without one is ignored.
        CacheEntry entry = (CacheEntry) this.adapter.getChild(group, child);
        String location = entry.summary;
        if (location == null) {
            return;
        }
        boolean isEditMode = ((HeaderView) this.getParent().findViewById(2131297362)).isRearrangeVisible();

        // Outside rearrange mode the location is returned through the parent activity's result
        // with RESULT_OK (-1), because this activity is hosted by that parent.
        if (!isEditMode) {
            Intent intent = new Intent();
            ViewHelpers.putStringExtra("", 5, intent, location);
            intent.putExtra(ClientStreamTracer$1.equals("", 73), true);
            this.getParent().setResult(-1, intent);
            super.finish();
        } else {
            // In rearrange mode a single-line rename dialog opens, prefilled with the current
            // label; the confirm listener receives the field, the location and the child index.
            String label = entry.label;
            EditText input = new EditText(this);
            input.setSingleLine();
            input.setText(label);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(this.getString(2131886707));
            builder.setMessage(this.getString(2131886706));
            builder.setView(input);
            EditConfirmListener confirmListener = new EditConfirmListener(this, input, location, child);
            builder.setPositiveButton(this.getString(2131887352), confirmListener);
            DialogClickListener6 cancelListener = new DialogClickListener6((byte) 17);
            builder.setNegativeButton(this.getString(2131886491), cancelListener);
            KeyDismissListener keyListener = new KeyDismissListener((byte) 11);
            builder.setOnKeyListener(keyListener);

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            DialogFocusListener focusListener = new DialogFocusListener(dialog, (byte) 0);
            input.setOnFocusChangeListener(focusListener);
            dialog.show();

            // In multi-window mode the dialog is widened to 95% of the stored window width with
            // wrap-content height (-2); a 1080 px width gives 1026 px.
            if (TabMenuActivity.inMultiWindowMode) {
                int screenWidth = TabMenuActivity.windowSize.x;
                WindowManager.LayoutParams attributes = this.getWindow().getAttributes();

                attributes.width = (int) (screenWidth * 0.95);
                attributes.height = -2;
                dialog.getWindow().setAttributes(attributes);
            }
        }
    }

    // Nothing is checked and nothing loads yet: the delete button and the progress view wait for onResume.
    public final void onInitialized() {
        this.findViewById(2131297089).setEnabled(false);
        this.findViewById(2131298532).setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131493206);
        Intent intent = this.getIntent();
        // Missing extras fall back to defaults: edit menu and page filtering on, memo mode off.
        this.showEditMenu = intent.getBooleanExtra(StringDecoder.decode(3, ""), true);
        intent = this.getIntent();
        this.filterByPage = intent.getBooleanExtra(StringDecoder.decode(735, ""), true);
        intent = this.getIntent();
        this.isMemoMode = intent.getBooleanExtra(StringDecoder.decode(6, ""), false);
        intent = this.getIntent();
        this.contentId = intent.getStringExtra(StringDecoder.decode(92, ""));
        intent = this.getIntent();
        this.chapterId = intent.getStringExtra(StringDecoder.decode(87, ""));
        intent = this.getIntent();
        this.bookmarkId = intent.getStringExtra(StringDecoder.decode(34, ""));
        intent = this.getIntent();
        this.startOffset = intent.getIntExtra(StringDecoder.decode(114, ""), 0);
        intent = this.getIntent();
        this.endOffset = intent.getIntExtra(StringDecoder.decode(39, ""), 0);
        // The database must be open before the CacheStore is built on it; onInitialized runs last
        // because it looks up views in the content view set above.
        this.mDatabase = (new DatabaseUpgradeHelper(this.getApplicationContext())).getWritableDatabase();
        this.bookmarkRepository = new CacheStore(this.mDatabase, this.filterByPage);
        this.onInitialized();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the periodic refresh while paused; the field stays null if onResume never started
        // a timer.
        if (null != this.refreshTimer) {
            this.refreshTimer.cancel();
        }

        ((ApplicationStatus) this.getApplication()).persistSettings();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HeaderView header = (HeaderView) this.getParent().findViewById(2131297362);
        header.setOnRearrangeButtonClickListener(new MultiActionHandler(this, (byte) 18));
        this.loadBookmarks();
        // When the flag is clear the method ends here, leaving the progress view hidden as
        // onInitialized set it.
        if (!BookActionTask.cancelled) {
            return;
        }
        this.findViewById(2131298532).setVisibility(0);
        ((HeaderView) this.getParent().findViewById(2131297362)).setRearrangeButtonEnabled(false);
        // A Handler created here is bound to the main thread, so the daemon timer thread can post
        // work back to the UI; the task first runs after 100 ms, then every 100 ms.
        Handler handler = new Handler();
        Timer timer = new Timer(true);
        this.refreshTimer = timer;
        timer.schedule(new DelayedPostTask2(this, handler, (byte) 0), 100L, 100L);
    }
}
