package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import io.grpc.ClientStreamTracer$1;
import unnamed.StringDecoder;
import unnamed.BookshelfSyncManager;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.BookRepository2;
import unnamed.ReaderHost;
import unnamed.PrefKeys;
import unnamed.BookTaskHandler;
import unnamed.DatabaseInitTask;
import unnamed.BaseReaderActivity;
import unnamed.BookInfo2;
import unnamed.BookLoader2;
import unnamed.ReadState;
import unnamed.ToastHandler;
import unnamed.LoginTask;
import unnamed.BadgeType;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.PageCacheUtils;
import unnamed.KanaTextUtils;

import util001.framework.init.BA;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public static final Integer[] sectionIds;
    public static boolean firstLaunch;
    public String currentQuery;
    public String savedQuery;
    public BookItem[] downloadedBooks = new BookItem[0];
    public LoginTask dataManager;
    public BookshelfSyncManager dialogManager;
    public int displayMode;
    public EditText searchInput;
    public ReadState currentSelection;
    public RadioGroup sortGroup;
    public RadioGroup filterRadioGroup;
    public BookRepository2 bookStore;
    public SparseArray viewCache;
    public ProgressBar progressBar;
    public Uri coverUri;
    public boolean autoOpenBook;
    public int cachedCount;
    public boolean hasLoaded;
    public boolean allBooksSelectable;
    public int scrollState;

    public final void restoreSavedState() {
        StringDecoder.decode(94, "");
        SharedPreferences preferences = getSharedPreferences(getPackageName(), 0);
        String string = preferences.getString(StringDecoder.decode(-94, ""), null);
        String string2 = preferences.getString(StringDecoder.decode(3, ""), null);
        if (!KanaTextUtils.isNullOrEmpty(string)) {
            this.currentQuery = string;
            this.savedQuery = string;
            this.searchInput.setText(string);
        }
        if (!KanaTextUtils.isNullOrEmpty(string2)) {
            ReadState readState = ReadState.ALL;
            if (string2 != null) {
                for (ReadState candidate : ReadState.values()) {
                    if (candidate.key.equals(string2)) {
                        readState = candidate;
                        break;
                    }
                }
            }
            RadioGroup radioGroup = (RadioGroup) findViewById(2131297990);
            if (readState == ReadState.FINISHED) {
                radioGroup.check(2131297987);
            }
            if (readState == ReadState.ALL) {
                radioGroup.check(2131297991);
            }
            if (readState == ReadState.UNREAD) {
                radioGroup.check(2131297988);
            }
            if (readState == ReadState.READING) {
                radioGroup.check(2131297989);
            }
            for (int intValue : sectionIds) {
                if (readState.code == intValue) {
                    break;
                }
            }
            this.currentSelection = readState;
        }
        int sortCheckedId = preferences.getInt(StringDecoder.decode(57, ""), -1);
        int filterCheckedId = preferences.getInt(StringDecoder.decode(6, ""), -1);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(StringDecoder.decode(17, ""), false)
                && !getIntent().getBooleanExtra(StringDecoder.decode(-40, BA.xa), false)) {
            if (sortCheckedId != -1) {
                sortGroup.check(sortCheckedId);
                showEditBar(0);
                showSearchBar(0);
            }
            if (filterCheckedId != -1) {
                filterRadioGroup.check(filterCheckedId);
                showEditBar(0);
                showSearchBar(0);
            }
        }
        SharedPreferences.Editor edit = getSharedPreferences(getPackageName(), 0).edit();
        edit.remove(ClientStreamTracer$1.equals("", -86));
        edit.remove(ClientStreamTracer$1.equals("", 5));
        edit.commit();
        View view = findViewById(2131296468);
        view.setVisibility(preferences.getInt(StringDecoder.decode(1485, ""), 8));
        this.displayMode = preferences.getInt(StringDecoder.decode(3, ""), 1);
        // Mode 3 is only kept while at least one badge flag is set
        if (3 == this.displayMode) {
            boolean found = false;
            for (BadgeType badge : BadgeType.values()) {
                if (PrefKeys.isFlagSet(this, badge.key)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.displayMode = 1;
            }
        }
        switch (this.displayMode) {
            case 1:
                findViewById(2131296312).setEnabled(false);
                findViewById(2131296470).setEnabled(true);
                findViewById(2131296448).setEnabled(true);
                break;
            case 2:
                findViewById(2131296312).setEnabled(true);
                findViewById(2131296470).setEnabled(false);
                findViewById(2131296448).setEnabled(true);
                break;
            case 3:
                findViewById(2131296312).setEnabled(true);
                findViewById(2131296470).setEnabled(true);
                findViewById(2131296448).setEnabled(false);
                break;
            default:
                findViewById(2131296312).setEnabled(false);
                findViewById(2131296470).setEnabled(true);
                findViewById(2131296448).setEnabled(true);
                break;
        }
    }

    @Override
    public final void onDownloadComplete(String str, BookInfo2 info) {
        super.onDownloadComplete(str, info);
        notifyAdapters();
    }

    public final void loadBooks() {
        if (!firstLaunch) {
            reloadBookList();
            return;
        }
        firstLaunch = false;
        new DatabaseInitTask(this.bookStore, null, this, new ToastHandler(this, (byte) 1)).start(new Void[0]);
    }

    @Override
    public final void onBookRemoved(String str) {
        notifyAdapters();
    }

    public final boolean openBook(String str, boolean openAfterLoad) {
        BookItem book = this.bookStore.getBook(str);
        if (book == null) {
            return false;
        }
        if (PrefKeys.isDownloadConfirmationRequired(this) && PageCacheUtils.isNotDefault(book.getStorageType())) {
            showConfirmDialog();
            return true;
        } else if (book.isDownloaded(getApplicationContext())) {
            autoOpenBook = true;
            startReading(book);
            return true;
        } else {
            new BookLoader2(book, this.bookStore, this, new BookTaskHandler(this, book, str, openAfterLoad, (byte) 4)).start(new Void[0]);
            return true;
        }
    }

    public final AlertDialog.Builder buildConfirmDialog() {
        return new AlertDialog.Builder(this).setTitle(2131886390).setMessage(2131886455).setNegativeButton(2131886491, null).setPositiveButton(2131887352, new ReaderHost(this, (byte) 0));
    }

    public final BookItem findBookByName(String str) {
        int i = 0;
        while (true) {
            BookItem[] items = downloadedBooks;
            if (i >= items.length) {
                return null;
            }
            if (items[i].getName().equals(str)) {
                return downloadedBooks[i];
            }
            i++;
        }
    }
}
