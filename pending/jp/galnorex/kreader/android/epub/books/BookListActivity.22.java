package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnimatorListener;
import unnamed.StringDecoder;
import unnamed.AsyncBookTask;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState;
import unnamed.FeatureFlags;
import unnamed.ReaderHost;
import unnamed.ButtonEnableTask;
import unnamed.TitleComparator2;
import unnamed.BookRecord;
import unnamed.BookAuthor;
import unnamed.PrefKeys;
import unnamed.DialogUtil;
import unnamed.BookListComparator;
import unnamed.ShareUtils;
import unnamed.BaseReaderActivity;
import unnamed.BookInfo2;
import unnamed.LoadState2;
import unnamed.ProgressDialog2;
import unnamed.ViewHelpers;
import unnamed.TaskManager;
import unnamed.HistoryItem;
import unnamed.BookListCallbacks;
import unnamed.AppState;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.KeyListener2;
import unnamed.DefaultValues;
import unnamed.DialogClickListener6;
import unnamed.CopyTask;
import unnamed.KanaTextUtils;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public final Comparator[] comparators = {
            new TitleComparator2((byte) 4),
            new TitleComparator2((byte) 6),
            new BookListComparator(this, (byte) 0),
            new BookListComparator(this, (byte) 1),
            new BookListComparator(this, (byte) 3),
            new BookListComparator(this, (byte) 5),
            new BookListComparator(this, (byte) 2),
            new BookListComparator(this, (byte) 4)
    };

    public static final int[] layoutIds;

    public BookRecord[] bookEntries = new BookRecord[0];
    public LinearLayout bookListLayout;
    public String currentQuery;
    public ArrayList groupList;
    public ArrayList childItems;
    public boolean isOffline;
    public boolean isDarkTheme;
    public boolean isRefreshing2;
    public LoadState helper;
    public ProgressDialog2 currentSortManager;
    public boolean isRefreshing3;
    public boolean headerShown;
    public boolean canRemoveLocal;
    public PullToRefreshExpandableListView pullToRefreshList;
    public RadioGroup filterRadioGroup;
    public RadioGroup sortGroup;
    public boolean isEditing;
    public int pageIndex;
    public SparseArray viewCache;
    public int[] selectedPositions;
    public static boolean debugEnabled;
    public static boolean isSortDisabled;
    public static LoadState2 currentFilter;
    public ImageView coverImage;
    public Uri coverUri;
    public View emptyView;
    public RotateAnimation refreshAnimation;
    public ProgressBar progressBar;

    /**
     * The button is disabled at once and re-enabled by a task posted one second later, which
     * blocks repeated taps from opening the same book twice.
     */
    public void onStartReadingButton(View view) {
        view.setEnabled(false);
        BookItem book = this.findBookByName(getTitleText(view));
        // History items are handed to an installed app; every other book goes to the options
        // screen.
        if (book instanceof HistoryItem) {
            ShareUtils.launchInstalledApp(book, this);
        } else {
            showBookOptions(book);
        }
        new Handler().postDelayed(new ButtonEnableTask(view, (byte) 0), 1000L);
    }

    public void onStartRearrangeClicked(View view) {
        DialogUtil.showNotice(this, this.getText(2131886982), this.getClass().getName(), this.getText(2131886970));
        showEditMode();
    }

    public void onThumbnailOffButtonClicked(View view) {
        // List state and selection are captured before prepareList and bindEntries replace the
        // adapter contents.
        saveListState();
        pullToRefreshList.v();
        HashSet set = saveSelection();
        ViewHelpers.setBookVisibilities(this, 2131296550, 8, 2131296551, 8);
        findViewById(2131296552).setVisibility(View.VISIBLE);
        prepareList(currentFilter);
        bindEntries();
        applySortMode(currentFilter);
        // Restoring after applySortMode means the saved selection is mapped onto the final sorted
        // order.
        this.restoreSelection(set);
        clearPreferences(this);
        updateButtonVisibility();
    }

    public void onThumbnailOnButtonClicked(View view) {
        refreshListViews();
        findViewById(2131296550).setVisibility(View.VISIBLE);
        findViewById(2131296551).setVisibility(View.GONE);
        findViewById(2131296552).setVisibility(View.GONE);
        updateButtonVisibility();
    }

    /**
     * Same sequence as the thumbnail-off handler but showing the thumbnail-only view; the
     * selection is saved before the list is rebuilt and restored after sorting, so rebinding does
     * not lose it.
     */
    public void onThumbnailOnlyButtonClicked(View view) {
        saveListState();
        HashSet set = this.saveSelection();
        ViewHelpers.setBookVisibilities(this, 2131296550, 8, 2131296551, 0);
        this.findViewById(2131296552).setVisibility(View.GONE);
        prepareThumbnailView();
        this.prepareList(currentFilter);
        this.bindEntries();
        this.applySortMode(currentFilter);
        this.restoreSelection(set);
        clearPreferences(this);
        this.updateButtonVisibility();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The list reads multi-window mode on each focus change, since the mode can change while
        // the activity stays alive.
        pullToRefreshList.O = this.isInMultiWindowMode();
    }

    @Override
    public void stopLoading() {
        this.setButtonsEnabled(false);
    }

    /**
     * Returns quietly when there is no dialog or it is not showing, so this can be called from
     * dismissal callbacks more than once.
     */
    public final void dismissProgressDialog() {
        Dialog dialog = this.currentSortManager;
        if (dialog == null) {
            return;
        } else if (!dialog.isShowing()) {
            return;
        }
        this.currentSortManager.dismiss();
    }

    public final void showConfirmDialog() {
        (new AlertDialog.Builder(this)).setMessage(2131887365).setPositiveButton(2131887352, new ReaderHost(this, (byte) 2)).setNegativeButton(2131886491, null).setOnKeyListener(new KeyListener2((byte) 8)).show();
    }

    public final void rebuildGroups() {
        // Both lists are cleared together because the expandable list pairs them by index;
        // clearing only one would misalign groups and children.
        this.groupList.clear();
        childItems.clear();
        // Only the first filter ordinal (category) and ordinal 7 (series) are grouped here; any
        // other ordinal falls through to the exception at the end.
        int ordinal = currentFilter.ordinal();

        if (ordinal == 0) {
            this.prepareCategories();
            this.prepareBookEntries();
            this.bindEntries();
            Arrays.sort(this.getVisibleItems(), comparators[LoadState2.CATEGORY.ordinal()]);
            for (int index = 0; index < this.bookEntries.length; ++index) {
                // Each category row adds exactly one group map and one child list, so groupList
                // and childItems stay index-aligned; the group at index i owns the children at
                // index i.
                BookRecord row = this.bookEntries[index];
                ArrayList groupItems = this.groupList;
                HashMap map = new HashMap();
                // Map keys are decoded at runtime
                int seed = StringDecoder.seed();
                String firstKey = seed * 5 % seed != 0
                        ? StringDecoder.decode(104, ".-\u007f.v.*-ikk0d0lo9iha=8j=:e7`a?76kh02o>;")
                        : "~|";
                map.put(StringDecoder.decode(-73, firstKey), String.valueOf(row.id));
                int secondSeed = StringDecoder.seed();
                String secondKey = secondSeed * 5 % secondSeed == 0
                        ? "w{vy"
                        : ClientStreamTracer$1.equals("*)vyj0e6goe2`a`?:i:etx$&~wru|sy.(ztwbca", 76);
                map.put(StringDecoder.decode(2457, secondKey), row.name);
                groupItems.add(map);
                // The visible items were sorted by the category comparator just above, so each
                // child list keeps that order.
                childItems.add(filterBooksByGroup(this.getVisibleItems(), row));
            }

            this.addGroup();
            return;
        }

        if (ordinal == 7) {
            Arrays.sort(this.getVisibleItems(), this.comparators[LoadState2.SERIES.ordinal()]);
            // A LinkedHashMap keeps groups in first-seen order, which follows the series sort
            // applied just above.
            LinkedHashMap seriesMap = new LinkedHashMap();
            ArrayList ungrouped = new ArrayList();

            // Every series book lands in the single group named by that resource string, so
            // seriesMap never holds more than one key.
            for (BookItem book : this.getVisibleItems()) {
                String groupName = this.getString(2131886182);
                boolean isSeries = book.isSeries();
                if (isSeries) {
                    List existing = (List) seriesMap.get(groupName);
                    if (existing == null) {
                        existing = new ArrayList();
                        existing.add(book);
                        seriesMap.put(groupName, existing);
                    } else {
                        existing.add(book);
                    }
                } else {
                    ungrouped.add(book);
                }
            }

            Iterator iterator = seriesMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                this.groupList.add(buildRequestParams((String) entry.getKey()));
                childItems.add(entry.getValue());
            }

            // The group for non-series books is added after the series groups and only when it has
            // at least one book, so no empty group is shown.
            int size = ungrouped.size();
            if (size > 0) {
                this.groupList.add(buildRequestParams(this.getString(2131886187)));
                childItems.add(ungrouped);
            }

            this.addGroup();
            return;
        }

        int seed = StringDecoder.seed();
        String encodedMessage = (seed << 1) % seed == 0
                ? "40)!-+'d*4#-;\b2l;/#%4"
                : ClientStreamTracer$1.equals("\ud82f\ude00", 50);
        throw new RuntimeException(StringDecoder.decode(605, encodedMessage));
    }

    public final boolean matchesQuery(BookItem book) {
        // Author search runs only when the book's author data has at least three entries; with
        // fewer it never matches, whatever the query.
        if (book.getAuthorData().length >= 3) {
            String query = this.currentQuery;

            for (BookAuthor author : BookAuthor.fromBook(book)) {
                boolean titleContains = AnimatorListener.normalize(author.name).indexOf(AnimatorListener.normalize(query)) != -1;
                if (titleContains) {
                    return true;
                }

                // The query is converted from hiragana to katakana before comparing with the
                // author reading, so a hiragana query can match a katakana reading.
                boolean readingContains = AnimatorListener.normalize(author.reading).indexOf(AnimatorListener.normalize(KanaTextUtils.hiraganaToKatakana(query))) != -1;
                if (readingContains) {
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean matchesTitle(BookItem book) {
        // A history item with no title never matches, so the normalize calls below never receive
        // its null title.
        if (book.getTitle() == null && book instanceof HistoryItem) {
            return false;
        }

        String query = this.currentQuery;
        boolean titleContains = AnimatorListener.normalize(book.getTitle()).indexOf(AnimatorListener.normalize(query)) != -1;
        if (titleContains) {
            return true;
        }

        // Both sides go through hiragana-to-katakana conversion, so titles and queries that differ
        // only in kana script still match.
        boolean hiraganaContains = AnimatorListener.normalize(KanaTextUtils.hiraganaToKatakana(book.getTitle())).indexOf(AnimatorListener.normalize(KanaTextUtils.hiraganaToKatakana(query))) != -1;

        return hiraganaContains;
    }

    /**
     * A book with no stored info falls back to the options screen instead of starting the async
     * load.
     */
    public final void loadBookContent(BookItem book) {
        BookInfo2 info = TaskManager.findBookInfo(book.getContentId());
        if (info == null) {
            this.showBookOptions(book);
            return;
        }

        (new AsyncBookTask(this, book.getContentId(), info.location, new BookListCallbacks(this))).executeTask(new Void[0]);
    }

    @Override
    public final void onDialogDismissed() {
        this.dismissProgressDialog();
    }

    /**
     * Actions show only with the dark-theme preference on, on this exact class or
     * AddingBookListActivity (not other subclasses), with debug off and outside edit mode.
     */
    public final boolean shouldShowActions() {
        boolean darkTheme = PrefKeys.isDarkTheme(this);
        return darkTheme && ((this.getClass().getName().equals(BookListActivity.class.getName())) || (this.getClass().getName().equals(AddingBookListActivity.class.getName()))) && !debugEnabled && !isEditing;
    }

    /**
     * Either feature flag loads the content directly; otherwise a book that is not openable is
     * prepared through a copy task, and an openable one only shows a message dialog.
     */
    public final void openBook(BookItem book, Context context, String bookPath) {
        if (FeatureFlags.isDirectOpenEnabled()) {
            DefaultValues defaults = DefaultValues.INSTANCE;
            this.loadBookContent(book);
        } else if (FeatureFlags.isDirectOpenForced()) {
            DefaultValues defaults = DefaultValues.INSTANCE;
            this.loadBookContent(book);
        } else if (!book.isOpenable()) {
            AppState.prepareBook(bookPath, context, new CopyTask(this, book, context, (byte) 14));
        } else {
            (new AlertDialog.Builder(context)).setMessage(2131886353).setPositiveButton(2131887352, new DialogClickListener6((byte) 15)).setOnKeyListener(new KeyListener2((byte) 10)).show();
        }

    }

    /**
     * A filter counts as active when either radio group is off its default button.
     */
    public final boolean isFilterActive() {
        if (this.filterRadioGroup.getCheckedRadioButtonId() != 2131297861) {
            return true;
        }
        return this.sortGroup.getCheckedRadioButtonId() != 2131297192;
    }
}
