package jp.galnorex.kreader.android.epub.bookshelf;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.AppActionHandler;
import unnamed.AppDatabase;
import unnamed.ApiTarget;
import unnamed.BaseReaderActivity;
import unnamed.BookInfo;
import unnamed.BookshelfAdapter;
import unnamed.BookshelfItemDecoration;
import unnamed.BookshelfRefreshTask;
import unnamed.BookshelfSeriesAdapter;
import unnamed.CacheStore2;
import unnamed.DialogTimer;
import unnamed.EventCategory;
import unnamed.EventParams;
import unnamed.EventSender;
import unnamed.ExtraKey;
import unnamed.FlagState;
import unnamed.LoadingDialog;
import unnamed.PageDao;
import unnamed.PrefKeys;
import unnamed.ProgressListener2;
import unnamed.RecyclerAdapter;
import unnamed.StringDecoder;

/**
 * 本棚ViewPager。
 */
public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {
    public static boolean dialogShown;
    public static boolean isFirstLaunch;
    public static boolean pendingReload;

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
    public CacheStore2 bookCatalog;
    public PageDao bookDataStore;
    public boolean initialized;
    public boolean isOrientationChanged;
    public int lastScreenWidthDp;
    public int lastScreenHeightDp;
    public boolean dirty = false;
    public int bookState;
    public boolean deleteConfirmed;
    public boolean hasSelection;

    /**
     * 本棚の画面切り替え処理
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 状態確認に失敗した場合はフラグを立ててこの画面を抜ける
        if (!bookshelfRepository.isFlagSet(((ApplicationStatus) getApplication()).getLastEventTime())) {
            PrefKeys.setFlag(this, true);
            finish();
            return;
        }
        switch (requestCode) {
            case 12:
                String seriesName = bookshelfRepository.getStringValue(bookId);
                updateGroupTitle(seriesName);
                EventParams extras = new EventParams();
                extras.values.put(ExtraKey.BOOK_ID, String.valueOf(bookId));
                new EventSender(this, ApiTarget.BOOKSHELF, EventCategory.SHELF_CHANGED, null, extras).send(true);
                break;
            case 30000:
                if (RESULT_OK == resultCode) {
                    refreshShelf();
                    clearSessionKey(bookId);
                    LoadingDialog dialog = new LoadingDialog(this, 2131951616);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decode(9, ""));
                    View layout = inflater.inflate(2131493262, null, false);
                    dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView bodyText = (TextView) layout.findViewById(R.id.tv_body);
                    bodyText.setText(2131887751);
                    Window w = dialog.getWindow();
                    if (w != null) {
                        w.setGravity(Gravity.CENTER);
                    }
                    dialog.setContentView(layout);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    DialogTimer timer = new DialogTimer(dialog, (byte) 1);
                    timer.start();
                }
                String seriesName2 = bookshelfRepository.getStringValue(bookId);
                updateGroupTitle(seriesName2);
                break;
            case 20000:
            case 10000:
                if (data == null) {
                    break;
                }
                if (data.hasExtra(ClientStreamTracer$1.equals("", 5))) {
                    ApplicationStatus app = (ApplicationStatus) getApplication();
                    app.lastEventTime = Long.valueOf(data.getStringExtra(ClientStreamTracer$1.equals("", 33)));
                }
                break;
            case 10001:
                if (data != null && data.getBooleanExtra(ClientStreamTracer$1.equals("", 5), false)) {
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                }
                if (9999 == resultCode) {
                    break;
                }
                titleView.setText(bookshelfRepository.getFirstString(bookId));
                BookshelfViewGroup shelfView = currentShelfView();
                if (shelfView == null) {
                    break;
                }
                final RecyclerView card = (RecyclerView) shelfView.findViewById(R.id.view_bookshelf_cards);
                final RecyclerView list = (RecyclerView) shelfView.findViewById(R.id.view_bookshelf_list);

                BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) card.getAdapter();
                BookshelfSeriesAdapter seriesAdapter = (BookshelfSeriesAdapter) list.getAdapter();
                if (bookshelfAdapter == null) {
                    return;
                }
                if (seriesAdapter == null) {
                    return;
                }

                BookshelfItemDecoration itemDecoration = shelfView.getBookshelfItemDecoration();
                int columnCount = columnCountFor(bookId);
                String groupId = bookshelfRepository.getStringValue(bookId);
                bookshelfAdapter.theme = bookCatalog.findRecord(groupId);
                setupItemDecoration(shelfView, card, bookshelfAdapter);
                loadCoverInto(itemDecoration, columnCount, groupId);
                bookshelfAdapter.refresh();

                // カードをスクロールさせずに位置変更描画だけ行わせる
                card.scrollBy(0, 1);
                card.scrollBy(0, -1);
                updateBookItemStyle(bookId, shelfView);
                FlagState flagState = FlagState.OFF;
                if (flagState == bookshelfRepository.getStatus(bookId)) {
                    shelfView.setShowingSeriesId(-1);
                }
                reloadItems(seriesAdapter, bookId, bookshelfAdapter, groupId, shelfView);

                // bookIdに対しnullが返ってくることもあり得る点に注意
                BookInfo item = bookDataStore.findByKey(String.valueOf(bookId));
                if (item != null && bookState != item.state) {
                    RecyclerView recyclerView = (RecyclerView) shelfView.findViewById(R.id.view_bookshelf_cards);
                    RecyclerAdapter cardAdapter = (BookshelfAdapter) recyclerView.getAdapter();
                    if (cardAdapter != null) {
                        cardAdapter.refreshItem(0);
                    }
                }
                updateBookHeader(bookId, bookshelfAdapter, titleView, subtitleText, countView, toolbar, placeholderDrawable, nextButton, coverView, card, bookshelfAdapter.items, shelfView);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 画面構成の変更時、必要な場合のみ本棚を再描画する。
     *
     * @param newConfig 変更後の設定値
     */
    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (deleteConfirmed) {
            if (hasSelection) {
                dirty = false;
                hasSelection = false;
            } else if (initialized) {
                dirty = false;
                hasSelection = false;
            } else {
                dirty = true;
            }
            deleteConfirmed = false;
        }
        initialized = true;

        if (!dirty) {
            updateLayout();
            if (isOrientationChanged) {
                isOrientationChanged = false;
            } else {
                // 画面サイズが変わっていなければ再描画しない
                int oldScreenWidthDp = lastScreenWidthDp;
                int oldScreenHeightDp = lastScreenHeightDp;
                Configuration config = getResources().getConfiguration();
                lastScreenWidthDp = config.screenWidthDp;
                lastScreenHeightDp = config.screenHeightDp;
                if (oldScreenWidthDp == lastScreenWidthDp && oldScreenHeightDp == lastScreenHeightDp) {
                    return;
                }
            }
        } else {
            dirty = false;
            if (!isOrientationChanged) {
                return;
            }
            isOrientationChanged = false;
        }

        Handler handler = new Handler();
        BookshelfRefreshTask task = new BookshelfRefreshTask(this, (byte) 1);
        handler.postDelayed(task, 10);
    }
}
