package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import unnamed.ActionClickListener5;
import unnamed.ActivityCallback;
import unnamed.ActivityCleaner;
import unnamed.ActivityHooks;
import unnamed.AppSettings;
import unnamed.AsyncJob;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookListAdapter4;
import unnamed.BookListAdapter6;
import unnamed.BookListLoadTask;
import unnamed.BookRepository2;
import unnamed.BookshelfSyncManager;
import unnamed.CommonUtils;
import unnamed.CopyTask;
import unnamed.DatabaseInitTask;
import unnamed.DialogUtil;
import unnamed.HistoryItem;
import unnamed.ItemStatus;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState2;
import unnamed.ShelfActionHandler;
import unnamed.StringDecoder;
import unnamed.SyncStore;
import unnamed.TaskManager;
import unnamed.ViewHelpers;

import util001.framework.init.BA;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public static ArrayList filterTypeCodes;
    public static LoadState2 currentFilter;
    public int[] selectedPositions;
    public LinearLayout bookListLayout;
    public DatabaseInitTask loadTask;
    public BookRepository2 bookStore;
    public SparseArray viewCache;
    public View emptyView;
    public BookListAdapter6 bookAdapter;
    public BookListAdapter4 listAdapter;
    public LinkedHashMap bookMap;
    public RotateAnimation refreshAnimation;
    public ProgressBar progressBar;
    public TextView statusText;
    public ArrayList groupList;
    public PullToRefreshExpandableListView pullToRefreshList;
    public ExpandableListView expandableList;
    public BookItem[] downloadedBooks = new BookItem[0];
    public BookItem[] filteredItems = new BookItem[0];
    public BookItem[] cachedBooks = new BookItem[0];
    public BookItem[] availableBooks = new BookItem[0];
    public BookItem[] rearrangedBooks = new BookItem[0];
    public BookItem[] sampleBooks = new BookItem[0];
    public int displayMode;
    public boolean isRefreshing3;
    public boolean isOffline;

    @Override
    public final Dialog onCreateDialog(int i) {
        return null;
    }

    @Override
    public final void onDestroy() {
        AsyncTask task = this.loadTask;
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
        this.selectedPositions = null;
        this.cachedBooks = null;
        this.rearrangedBooks = null;
        this.availableBooks = null;
        this.sampleBooks = null;
        this.downloadedBooks = null;
        this.filteredItems = null;
    }

    public void onDownloadButton(View view) {
        BookItem bookItem = this.findBookByName(BookListActivity.getTitleText(view));
        this.showBookMenu(bookItem);
    }

    public void onFinishRearrangeClicked(View view) {
        this.pullToRefreshList.v();
        this.findViewById(2131296716).setVisibility(0);
        this.findViewById(2131296701).setVisibility(8);
        this.findViewById(2131296548).setVisibility(8);
        ViewHelpers.setBookVisibilities(this, 2131296383, 0, 2131296364, 8);
        this.findViewById(2131296463).setVisibility(0);
        this.bookListLayout.setWeightSum(9.0f);
        this.findViewById(2131296468).setEnabled(true);
        ((Button)this.findViewById(2131296312)).setTextColor(this.getResources().getColor(2131099899));
        ((Button)this.findViewById(2131296470)).setTextColor(this.getResources().getColor(2131099899));
        ((Button)this.findViewById(2131296448)).setTextColor(this.getResources().getColor(2131099899));
        BookListAdapter6 bookListAdapter6 = this.bookAdapter;
        bookListAdapter6.activity.stopLoading();
        BookListLoadTask bookListLoadTask = new BookListLoadTask(bookListAdapter6.context, false);
        bookListLoadTask.executeOnThreadPool(new Void[0]);
        ArrayList groups = this.groupList;
        int size = groups.size();
        // Every group map receives an entry built by the string decoder.
        for (int i = 0; i < size; i++) {
            Map group = (Map)groups.get(i);
            int seed = ClientStreamTracer$1.equals();
            String prefix = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 4);
            String key = ClientStreamTracer$1.equals(prefix, 5);
            int seed2 = ClientStreamTracer$1.equals();
            String encoded = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals(BA.encodedText, 116) : "";
            group.put(key, ClientStreamTracer$1.equals(encoded, 20));
        }
        this.expandableList.invalidateViews();
        this.listAdapter.dragController.setDragEnabled(false);
        this.findViewById(2131296293).invalidate();
        SyncStore syncStore = new SyncStore(this, (byte)0);
        BookshelfSyncManager.getHelper(this).scheduleSync(syncStore.loadRecords());
        AppSettings settings = AppSettings.value;
    }

    public void onKadokawaSubscriptionClicked(View view) {
        boolean overlayHidden = this.isOverlayHidden();
        if (overlayHidden && !(this instanceof AddingBookListActivity)) return;
        this.findViewById(2131296312).setEnabled(true);
        this.findViewById(2131296470).setEnabled(true);
        this.findViewById(2131296448).setEnabled(false);

        SharedPreferences.Editor editor = this.getSharedPreferences(this.getPackageName(), 0).edit();
        this.displayMode = 3;
        // Preference keys and values come from the string decoder.
        int seed = StringDecoder.seed();
        String modeKey = seed * 5 % seed == 0 ? "" : StringDecoder.decode(97, "");
        editor.putInt(StringDecoder.decode(4, modeKey), this.displayMode);
        int seed2 = StringDecoder.seed();
        String panelKey = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 116) : "";
        editor.putInt(StringDecoder.decode(4, panelKey), this.currentVisiblePanel());
        int seed3 = StringDecoder.seed();
        String removedKey = (seed3 << 1) % seed3 != 0 ? StringDecoder.decode(103, "") : "";
        editor.remove(StringDecoder.decode(194, removedKey));
        editor.remove("");
        int seed4 = StringDecoder.seed();
        String prefKey = StringDecoder.decode(99, (seed4 << 1) % seed4 != 0 ? ClientStreamTracer$1.equals("", 45) : "");
        int seed5 = StringDecoder.seed();
        String prefValue = (seed5 << 1) % seed5 != 0 ? ClientStreamTracer$1.equals("", 103) : "";
        editor.putString(prefKey, StringDecoder.decode(2585, prefValue));
        editor.commit();
        this.bookMap = new LinkedHashMap();
        this.stopLoading();
        this.reloadBooks();
    }

    public void onMultiChangeBookshelfButton(View view) {
        DialogUtil.trackEvent(this, this.getText(2131886974), this.getClass().getName(), this.getText(2131886956));
        if (TaskManager.isSyncing()) {
            ActivityCleaner.showBusyNotice(this, null);
            return;
        }
        this.pullToRefreshList.v();
        Iterator iterator = this.bookMap.values().iterator();
        boolean hasShelvedBook = false;
        boolean hasMultiVolumeBook = false;
        while (iterator.hasNext()) {
            BookItem bookItem = (BookItem)iterator.next();
            long shelfId = bookItem.getShelfId();
            if (-1L == shelfId) continue;
            hasShelvedBook = true;
            if (LoadState2.ALL != currentFilter && bookItem.getVolumeCount() > 1) {
                hasMultiVolumeBook = true;
            }
        }
        Resources resources = this.getResources();
        ArrayList list = new ArrayList();
        list.add(resources.getString(2131887406));
        if (hasShelvedBook) {
            list.add(resources.getString(2131887246));
            if (!hasMultiVolumeBook) {
                list.add(resources.getString(2131887248));
            }
        }
        CharSequence[] sequences = (CharSequence[])list.toArray(new CharSequence[list.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setSingleChoiceItems(sequences, -1, null);
        builder.setPositiveButton(2131887352, null).setNegativeButton(2131886491, null).setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(-1).setOnClickListener(new ActionClickListener5(this, dialog, resources, (byte)0));
    }

    public void onMultiDownloadButton(View view) throws CloneNotSupportedException {
        if (!CommonUtils.isNetworkConnected(this)) {
            Toast.makeText(this, 2131886821, 0).show();
            return;
        }
        this.pullToRefreshList.v();
        Iterator iterator = ((LinkedHashMap)this.bookMap.clone()).values().iterator();
        int candidateCount = 0;
        int unavailableCount = 0;
        while (iterator.hasNext()) {
            BookItem item = (BookItem)iterator.next();
            item.isSample();
            ItemStatus status = ItemStatus.value;
            BookItem book = this.bookStore.findBook(item.getBookId());
            if (book instanceof HistoryItem) continue;
            if (book.isDownloaded(this)) continue;
            if (TaskManager.isDownloading(book.getBookId())) continue;
            if (TaskManager.isQueued(book.getBookId())) continue;
            candidateCount++;
            if (!book.isExpired() && !(book instanceof HistoryItem)) {
                AlertDialog.Builder warning = StringDecoder.buildDownloadWarning(book, this);
                if (warning == null) continue;
            }
            unavailableCount++;
        }
        if (candidateCount == unavailableCount) {
            new AlertDialog.Builder(this).setMessage(2131886637).setPositiveButton(2131887352, null).show();
            return;
        }
        DialogUtil.trackEvent(this, this.getText(2131886981), this.getClass().getName(), this.getText(2131887000));
        ShelfActionHandler shelfActionHandler = new ShelfActionHandler(this, (byte)26);
        BookListAdapter6 bookListAdapter6 = this.bookAdapter;
        CopyTask copyTask = new CopyTask(shelfActionHandler, this, bookListAdapter6, (byte)28);
        new AsyncJob(this, copyTask, (byte)9).executeOnSerialExecutor(new Void[0]);
        this.findViewById(2131296701).setEnabled(false);
    }
}
