package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.grpc.ClientStreamTracer$1;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import jp.galnorex.kreader.android.epub.widget.CustomSeekBar;
import jp.galnorex.kreader.android.epub.widget.DragView;
import unnamed.AppActionHandler;
import unnamed.AppDatabase;
import unnamed.ArticleItem;
import unnamed.BaseReaderActivity;
import unnamed.BookGroup;
import unnamed.BookInfo2;
import unnamed.BookItem;
import unnamed.BookRef;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfFinishListener;
import unnamed.BookshelfItemDecoration;
import unnamed.BookshelfSeriesAdapter;
import unnamed.BroadcastManagerCompat;
import unnamed.CheckedChangeListener;
import unnamed.ColumnMode2;
import unnamed.DialogClickListener;
import unnamed.DownloadState;
import unnamed.DownloadableBook;
import unnamed.HistoryItem;
import unnamed.LoaderHolder;
import unnamed.MultiCallback;
import unnamed.NullCallback;
import unnamed.PageSeekBarControl;
import unnamed.PrefKeys;
import unnamed.ProfileRecord;
import unnamed.ProgressListener2;
import unnamed.ShelfAction;
import unnamed.ShelfFragmentPagerAdapter;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ViewMode;

// Bookshelf pager screen: refreshes the shelf contents and shows the column and sort dialogs.
public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean darkModeEnabled;
    public static boolean isDownloading;
    public static String sPendingTag;
    public static boolean isFirstLaunch;
    public static boolean dialogShown;
    public static boolean shelfChanged;
    public boolean isDetailOpen;
    public Toolbar toolbar;
    public TextView titleView;
    public TextView subtitleText;
    public TextView countView;
    public ImageView coverView;
    public ImageView nextButton;
    public Drawable placeholderDrawable;
    public long bookId;
    public AppActionHandler bookshelfState;
    public AppDatabase bookshelfRepository;
    public boolean isRefreshing;
    public AlertDialog dialog;
    public boolean isOrientationChanged = false;

    public final void refreshBookshelf(ShelfAction action) {
        BookshelfViewGroup curView = currentShelfView();

        if (curView == null) {
            return;
        }

        RecyclerView shelf = (RecyclerView) curView.findViewById(2131296782);
        BookshelfSeriesAdapter adapter2 = (BookshelfSeriesAdapter) ((RecyclerView) curView.findViewById(2131296783)).getAdapter();

        BookshelfAdapter adapter = (BookshelfAdapter) shelf.getAdapter();
        if (adapter == null) {
            return;
        }

        ArrayList items = adapter.items;

        if (adapter2 == null) {
            return;
        }

        int columnCount = columnCountFor(this.bookId);
        GridLayoutManager gridManager = (GridLayoutManager) shelf.getLayoutManager();

        BookshelfItemDecoration shelfDecoration = curView.getBookshelfItemDecoration();
        DragView dragView = (DragView) curView.findViewById(2131296350);

        if (gridManager != null) {
            boolean gridMode = PrefKeys.isGridMode(getApplicationContext());
            if (gridMode && !isDownloading) {
                applyColumnCount(shelfDecoration, columnCount, dragView, gridManager, adapter);
            }
        }
        setupBookPager();

        switch (action.ordinal()) {
            case 4: {
                BookRef ref = getIsDetailOpenRef();
                boolean largeScreen = BaseReaderActivity.largeScreen;
                PageSeekBarControl dialogMgr = new PageSeekBarControl(this, ref, 2131492969);
                dialogMgr.largeScreen = largeScreen;
                Context context = dialogMgr.context;
                String title2 = context.getResources().getString(2131886271);

                View title = dialogMgr.contentView;
                ((TextView) title.findViewById(com.google.firebase.abt.R.id.title)).setText(title2);
                ImageView button1 = (ImageView) title.findViewById(2131298046);
                ImageView button2 = (ImageView) title.findViewById(2131297639);
                ImageView button3 = (ImageView) title.findViewById(2131297490);
                button1.setBackgroundResource(2131231080);
                button2.setBackgroundResource(2131231077);
                button3.setBackgroundResource(2131231074);
                CustomSeekBar seekBar = dialogMgr.seekBar;
                if (largeScreen) {
                    seekBar.setDotCount(5);
                } else {
                    seekBar.setDotCount(5);
                }

                int seekColor = context.getResources().getColor(2131099648);
                dialogMgr.seekBar.setDotColor(seekColor);

                if (BaseReaderActivity.largeScreen) {
                    columnCount /= 2;
                }

                ColumnMode2 mode;
                switch (columnCount) {
                    case 1:
                        mode = ColumnMode2.ONE;
                        break;
                    case 2:
                        mode = ColumnMode2.TWO;
                        break;
                    case 4:
                        mode = ColumnMode2.FOUR;
                        break;
                    case 5:
                        mode = ColumnMode2.FIVE;
                        break;
                    case 6:
                        mode = ColumnMode2.SIX;
                        break;
                    case 7:
                        mode = ColumnMode2.SEVEN;
                        break;
                    default:
                        mode = ColumnMode2.THREE;
                        break;
                }
                CustomSeekBar progressBar = dialogMgr.seekBar;
                if (largeScreen) {
                    int shelfMode = 4 - mode.level;
                    progressBar.setCurrentProgress(shelfMode * 30);
                } else {
                    int shelfMode2 = 4 - mode.level;
                    progressBar.setCurrentProgress(shelfMode2 * 30);
                }
                dialogMgr.confirmListener = new BroadcastManagerCompat(this, shelfDecoration, dragView, gridManager, adapter);
                dialogMgr.cancelListener = new MultiCallback(this, adapter, (byte) 9);
                dialogMgr.open();
                long currentBookId = this.bookId;
                reloadItems(adapter2, currentBookId, adapter, bookshelfRepository.getShelfKey(currentBookId), curView);
                return;
            }
            case 5: {
                long syncTime = bookshelfRepository.getLastSyncTime(bookId);

                Date oldDate2;
                if (syncTime == 0L) {
                    oldDate2 = null;
                } else {
                    oldDate2 = new Date(syncTime);
                }

                DownloadState download = bookshelfRepository.getDownloadState(bookId);
                ShelfFragmentPagerAdapter dialogMgr2 = new ShelfFragmentPagerAdapter(this, getIsDetailOpenRef(), 2131492972, (byte) 1);

                View view = dialogMgr2.contentView;
                RadioGroup radioGroup = (RadioGroup) view.findViewById(2131297845);
                TextView cancelBtn = (TextView) view.findViewById(2131296832);
                radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(dialogMgr2, (byte) 3));
                cancelBtn.setOnClickListener(new DialogClickListener(dialogMgr2, (byte) 1));
                View order1View = view.findViewById(2131296817);
                TextView order2View = (TextView) view.findViewById(2131297359);
                View descView = view.findViewById(2131297360);
                LinearLayout syncAlert = (LinearLayout) view.findViewById(2131297102);

                int checkingId;
                switch (download.ordinal()) {
                    case 1:
                        checkingId = 2131296722;
                        break;
                    case 2:
                        checkingId = 2131296784;
                        break;
                    case 3:
                        checkingId = 2131296787;
                        break;
                    case 4:
                        checkingId = 2131296726;
                        break;
                    case 5:
                        checkingId = 2131296819;
                        break;
                    default:
                        checkingId = 2131296719;
                        break;
                }
                radioGroup.check(checkingId);
                RadioButton sortBuyView = (RadioButton) view.findViewById(2131296819);
                if (oldDate2 == null) {
                    syncAlert.setVisibility(0);
                    sortBuyView.setVisibility(8);
                    order1View.setVisibility(8);
                    order2View.setVisibility(8);
                    descView.setVisibility(8);
                } else {
                    syncAlert.setVisibility(8);
                    sortBuyView.setVisibility(0);
                    order1View.setVisibility(0);
                    order2View.setVisibility(0);
                    descView.setVisibility(0);
                    String buyText = sortBuyView.getText().toString();
                    Context mcontext = dialogMgr2.context;
                    int sortTextColor = mcontext.getResources().getColor(2131099750);
                    float descSize = mcontext.getResources().getDimension(2131165396);
                    int newLineIndex = buyText.indexOf(10);
                    Calendar calendar = Calendar.getInstance();
                    int seed;
                    DateFormat format = new SimpleDateFormat(StringDecoder.decode(-58,
                            ((seed = StringDecoder.key()) << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 69)
                            : ""), Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone(calendar.getTimeZone().getID()));
                    String newText = StringFormatter.concat(buyText, " ", format.format(oldDate2));
                    int textLength = newText.length();
                    SpannableString spannable = new SpannableString(newText);
                    spannable.setSpan(new ForegroundColorSpan(sortTextColor), newLineIndex, textLength, 33);
                    spannable.setSpan(new AbsoluteSizeSpan((int) descSize), newLineIndex, textLength, 33);
                    sortBuyView.setText(spannable);
                }
                dialogMgr2.confirmListener = new LoaderHolder(this, download, adapter, curView, (byte) 7);
                dialogMgr2.cancelListener = new BookshelfFinishListener(this);
                dialogMgr2.open();
                long currentBookId = this.bookId;
                reloadItems(adapter2, currentBookId, adapter, bookshelfRepository.getShelfKey(currentBookId), curView);
                return;
            }
            default: {
                this.isDetailOpen = false;
                if (shelfDecoration != null) {
                    shelfDecoration.configure(this, columnCount);
                }

                long currentBookId = this.bookId;
                reloadItems(adapter2, currentBookId, adapter, bookshelfRepository.getShelfKey(currentBookId), curView);
                if (ViewMode.SELECTION == adapter.viewMode) {
                    if (adapter.extraItems != null) {
                        if (adapter.extraItems.size() > 0) {
                            if (ViewMode.SELECTION == adapter.viewMode) {
                                // Carry the state of the extra items over to the matching shelf items.
                                ArrayList extraItems = adapter.extraItems;
                                int len = extraItems.size();
                                for (int i = 0; i < len; i++) {
                                    BookItem extraItem = (BookItem) extraItems.get(i);
                                    int itemsSize = items.size();
                                    for (int j = 0; j < itemsSize; j++) {
                                        BookItem item2 = (BookItem) items.get(j);
                                        if (item2 instanceof ArticleItem) {
                                            continue;
                                        }
                                        if (item2 instanceof NullCallback) {
                                            continue;
                                        }
                                        if (item2 instanceof ProfileRecord) {
                                            continue;
                                        }
                                        if (item2 instanceof BookGroup) {
                                            Iterator iterator = ((BookGroup) item2).children.iterator();
                                            while (iterator.hasNext()) {
                                                BookItem groupItem = (BookItem) iterator.next();
                                                if (extraItem.getId().equals(groupItem.getId())) {
                                                    ((DownloadableBook) groupItem).state = ((DownloadableBook) extraItem).state;
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        if (item2 instanceof HistoryItem) {
                                            String extraId = extraItem.getId();
                                            HistoryItem historyItem = (HistoryItem) item2;
                                            if (extraId.equals(historyItem.itemId)) {
                                                historyItem.state = ((HistoryItem) extraItem).state;
                                                break;
                                            }
                                            continue;
                                        }
                                        if (extraItem.getId().equals(item2.getId())) {
                                            ((DownloadableBook) item2).state = ((DownloadableBook) extraItem).state;
                                            break;
                                        }
                                    }
                                }
                                adapter.refresh();
                            }
                        }
                    }
                }
                currentBookId = this.bookId;
                updateBookHeader(currentBookId, adapter, this.titleView, this.subtitleText, this.countView, this.toolbar, this.placeholderDrawable, this.nextButton, this.coverView, shelf, items, curView);

                this.titleView.setText(this.bookshelfRepository.getShelfTitle(this.bookId));
                ((SwipeRefreshLayout) curView.findViewById(2131298217)).setRefreshing(false);
                break;
            }
        }
    }

    public final void reloadItems(BookshelfSeriesAdapter seriesAdapter, long shelfId, BookshelfAdapter adapter, String shelfKey, BookshelfViewGroup group) {
        updateBookItemStyle(shelfId, group);
        seriesAdapter.setShelfKey(shelfKey);
        refreshGroupItems(shelfId, adapter, group);
    }

    @Override
    public final void onDownloadFailed(String bookId, BookInfo2 error) {
        Dialog errDialog = this.dialog;
        if (errDialog != null && errDialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        refreshShelf();
    }
}
