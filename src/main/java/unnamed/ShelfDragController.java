/*
 * Tracks a book being dragged over a bookshelf grid by moving a blank placeholder item through the
 * shared books list and telling the adapter after each change. onDragMove hit-tests the touch
 * point against the visible child rectangles and picks a target index. It then either toggles the
 * placeholder through reshuffleBooks or removes it when the point is outside every item.
 * targetIndex and lastIndex carry the drag state between calls, and resetAfterDrag restores them
 * and rebuilds the toolbar, as refreshShelf also does. insertPlaceholder separately puts a fresh
 * item at position 1 and saves an order record for it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.DragView;

/**
 * Bookshelf ドラッグハンドラ
 */
public final class ShelfDragController implements DragListener
{
    /**
     * Activity whose toolbar views, static flags and record mapper this controller updates.
     */
    public final BookshelfViewPagerActivity activity;

    /** 本棚データソース */
    public final ShelfDataSource shelfSource;

    /** 本リスト */
    public final ArrayList books;

    /** アダプタ */
    public final BookshelfAdapter adapter;

    /** 本棚ID */
    public final long shelfId;

    /** RecyclerView */
    public final RecyclerView recyclerView;

    /** ViewGroup */
    public final BookshelfViewGroup viewGroup;

    /** Drag View */
    public final DragView dragView;

    /** ドロップ予定のインデックス */
    public int targetIndex = -1;

    /** 最終ドロップ位置 */
    public int lastIndex = -2;

    /** ドラッグ用の空アイテム */
    public ProfileRecord dragToken;

    /**
     * コンストラクタ
     */
    public ShelfDragController(BookshelfViewPagerActivity activity,
                               ShelfDataSource shelfSource,
                               ArrayList books,
                               BookshelfAdapter adapter,
                               long shelfId,
                               RecyclerView recyclerView,
                               BookshelfViewGroup viewGroup,
                               DragView dragView)
    {
        this.activity = activity;
        this.shelfSource = shelfSource;
        this.books = books;
        this.adapter = adapter;
        this.shelfId = shelfId;
        this.recyclerView = recyclerView;
        this.viewGroup = viewGroup;
        this.dragView = dragView;
        // onDragMove replaces the token with a fresh, enabled one whenever the current one is not
        // enabled, so this instance need not be the one that gets inserted.
        this.dragToken = new ProfileRecord();
    }

    // =========================================================================
    // Drag lifecycle
    // =========================================================================

    /**
     * ドラッグ状態をリセット
     */
    public void resetAfterDrag()
    {
        // Clears the static refreshing flag that refreshShelf sets, along with the dark-mode flag.
        BookshelfViewPagerActivity.isRefreshing = false;
        BookshelfViewPagerActivity.darkModeEnabled = false;

        this.activity.updateToolbar(
                this.shelfId, this.adapter,
                this.activity.titleView, this.activity.subtitleText, this.activity.countView,
                this.activity.toolbar, this.activity.placeholderDrawable,
                this.activity.nextButton, this.activity.coverView,
                this.recyclerView, this.books, this.viewGroup);
        // Disabling the token makes the next onDragMove create a new one, so a later drag does not
        // reuse an item that may still sit in books.
        this.dragToken.enabled = false;
        this.adapter.notifyDataSetChanged();

        // The page count is taken from books after the toolbar update and passed to the drag view.
        int count = BookshelfViewPagerActivity.countPagesTotal(this.books);
        this.dragView.setShelfBookCount(count);
        // Restores the starting values from the field declarations: no target and no last drop.
        this.targetIndex = -1;
        this.lastIndex = -2;
    }

    /**
     * ドラッグ用の空アイテムを 1 番目の位置に挿入
     */
    public void insertPlaceholder()
    {
        ProfileRecord token = new ProfileRecord();
        // A new item, not dragToken, goes to index 1, so the item at index 0 keeps its place;
        // onDragMove likewise never targets index 0.
        this.books.add(1, token);

        int count = BookshelfViewPagerActivity.countPagesTotal(this.books);
        // the shelf's order row (EntryStore): shelf id, category, item id, state, time and count
        AttachmentItem record = new AttachmentItem();
        record.id = this.activity.bookId;
        int key = StringCipher.key();
        String encoded = (key << 1) % key == 0
                ? "rq"
                : StringCipher.decode(90, "8j?e;;!sos'pqj|ys{a/\u007f\u007f6|4c03af<8lhj;");
        record.name = StringCipher.decode(95, encoded);
        record.path = EntryStore.resolveType(token).name();
        record.type = "1";
        record.time = System.currentTimeMillis();
        // status holds the page count taken after the insertion, so it already includes the new
        // item.
        record.status = count;
        this.activity.bookIdMapper.saveRecord(record);

        // indexOf finds the inserted item, normally at 1, and the adapter is told of a one-item
        // insertion there.
        int index = this.books.indexOf(token);
        this.adapter.notifyItemRangeInserted(index, 1);
        int newCount = BookshelfViewPagerActivity.countPagesTotal(this.books);
        this.dragView.setShelfBookCount(newCount);
        // Sets the static dialogShown flag, as each insertion into books in this class does.
        BookshelfViewPagerActivity.dialogShown = true;
    }

    // =========================================================================
    // DragListener.onDragMove
    // =========================================================================

    @Override
    public void onDragMove(int x, int y)
    {
        // Locks on the controller so that concurrent moves do not interleave their edits to books
        // and to the two indexes.
        synchronized (this)
        {
            if (!this.dragToken.enabled)
            {
                this.dragToken = new ProfileRecord();
                this.dragToken.enabled = true;
            }

            int firstVisibleBookIndex = this.shelfSource.findFirstVisibleItemPosition();
            int lastVisibleBookIndex = this.shelfSource.findLastVisibleItemPosition();

            // 表示中の子ビュー Rect リストを構築
            ArrayList<Rect> visibleRects = new ArrayList<Rect>();
            // Children are read from 0 up to the last visible position inclusive. getChildAt
            // returns null past the child count, and those entries are skipped.
            for (int ci = 0; ci <= lastVisibleBookIndex; ci++)
            {
                Rect rect = new Rect();
                View child = this.recyclerView.getChildAt(ci);
                if (child != null)
                {
                    child.getGlobalVisibleRect(rect);
                    visibleRects.add(rect);
                }
            }

            // ドロップ先のアイテムを探す
            for (int li = 0, lc = visibleRects.size(); li < lc; li++)
            {
                Rect cell = visibleRects.get(li);
                // Bounds are exclusive, so a point on an edge counts as outside. Example: for a
                // cell with left 100 and right 200, x 100 is skipped and x 150 hits.
                if (x <= cell.left || x >= cell.right
                        || y <= cell.top || y >= cell.bottom)
                {
                    continue;
                }
                // The cell where the last toggle happened is skipped, so hovering over it does not
                // toggle again; the scan goes on to later cells.
                if (this.lastIndex == firstVisibleBookIndex + li)
                {
                    continue;
                }
                // Example: with first visible position 4, a hit at list index 2 gives target 6.
                // With no hit, targetIndex keeps its value from the previous move.
                this.targetIndex = firstVisibleBookIndex + li;
                break;
            }

            // ドロップ予定位置が変わった場合は dragToken を切り替える
            if (this.targetIndex != 0 && this.targetIndex != -1
                    && this.lastIndex != this.targetIndex)
            {
                // A target that is neither 0 nor -1 and differs from lastIndex toggles the
                // placeholder and ends this move.
                this.reshuffleBooks(this.targetIndex);
                return;
            }

            // 座標がどのアイテムにも含まれないか判定
            boolean outsideItems = false;
            for (int oi = 0, oc = visibleRects.size(); oi < oc; oi++)
            {
                Rect cell = visibleRects.get(oi);
                if (x <= cell.left || x >= cell.right
                        || y <= cell.top || y >= cell.bottom)
                {
                    // outsideItems becomes true only when the point misses every rect, found on
                    // reaching the last one; an empty list leaves it false.
                    if (oi == visibleRects.size() - 1)
                    {
                        outsideItems = true;
                    }
                    continue;
                }
                break;
            }

            // 復号結果は使用しない
            int key = StringCipher.key();
            String encoded = key * 3 % key == 0
                    ? "kjiho&35:,$?\u001c\"=&$8==yul"
                    : ClientStreamTracer$1.equals(";:i&{$z&$|u~-yq-u(xj36`dof4oo`8hile94:5", 93);
            StringCipher.decode(64, encoded);
            int key2 = StringCipher.key();
            String encoded2 = (key2 << 1) % key2 == 0
                    ? "21076r~35\u0012,7,2.''gkv"
                    : ClientStreamTracer$1.equals("G`hdou", 2);
            StringCipher.decode(-71, encoded2);

            // Leaving all items after a target was set removes the placeholder and sets both
            // indexes to -1. The next hit on any cell then counts as a change and inserts it
            // again.
            if (outsideItems && this.targetIndex != -1)
            {
                // アイテム外 — ドラッグアイテムを除去
                this.books.remove(this.dragToken);
                this.adapter.notifyDataSetChanged();
                this.targetIndex = -1;
                this.lastIndex = -1;
                return;
            }

            // ドロップ予定位置に空アイテムを挿入
            if (this.targetIndex == -1 || this.targetIndex == 0)
            {
                // Without a usable target, the move changes nothing further.
                return;
            }
            // Reached when the target equals lastIndex. The placeholder goes back at the target if
            // an earlier toggle removed it.
            if (!this.books.contains(this.dragToken))
            {
                this.books.add(this.targetIndex, this.dragToken);
                BookshelfViewPagerActivity.dialogShown = true;
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    // =========================================================================
    // Drag operations
    // =========================================================================

    /**
     * 本棚の表示を更新
     */
    public void refreshShelf()
    {
        // Sets the static refreshing flag that resetAfterDrag clears.
        BookshelfViewPagerActivity.isRefreshing = true;

        this.activity.notifyNonGroupItems(
                this.shelfSource, this.books, this.adapter, this.shelfId);

        // closeSeriesDetail runs only when books contains a group.
        boolean containsGroup = this.activity.containsGroup(this.books);
        if (containsGroup)
        {
            this.activity.closeSeriesDetail();
        }

        this.activity.updateToolbar(
                this.shelfId, this.adapter,
                this.activity.titleView, this.activity.subtitleText, this.activity.countView,
                this.activity.toolbar, this.activity.placeholderDrawable,
                this.activity.nextButton, this.activity.coverView,
                this.recyclerView, this.books, this.viewGroup);
    }

    /**
     * dragToken の挿入・除去を切り替えて画面をリフレッシュ
     *
     * @param targetIndex 挿入先のインデックス
     */
    private void reshuffleBooks(int targetIndex)
    {
        // 復号結果は使用しない
        int key = StringCipher.key();
        String encoded = key * 3 % key != 0
                ? StringCipher.decode(28, "\ud821\udf7b")
                : "-,#\"!hy\u007f|j~eB|g|b~ww1;&";
        StringCipher.decode(6, encoded);
        int key2 = StringCipher.key();
        String encoded2 = (key2 << 2) % key2 != 0
                ? StringCipher.decode(36, "4g2d09n9!?=m(<&v&t;/) )6x(*{$vvwuqwu")
                : "10765s!26\u0013+6/3!&$`lw";
        StringCipher.decode(186, encoded2);

        // ドロップ位置を更新
        this.lastIndex = this.targetIndex;

        // dragToken があれば除去、なければ挿入
        if (this.books.contains(this.dragToken))
        {
            // Toggle example: with target 6 and no token present, it is inserted at 6. The next
            // different target, say 7, removes it rather than moving it, and the target after that
            // inserts it again.
            this.books.remove(this.dragToken);
            this.adapter.notifyDataSetChanged();
        }
        else
        {
            // The parameter equals the field here, since the only caller passes this.targetIndex.
            this.books.add(targetIndex, this.dragToken);
            BookshelfViewPagerActivity.dialogShown = true;
            this.adapter.notifyDataSetChanged();
        }
    }
}
