/*
 * Adapts a list of book entries into a RecyclerView whose position 0 is an add-shelf panel and
 * whose later positions map to entries of items, each a Map read by string keys.
 * onCreateViewHolder picks one of two layouts by view type, and onBindViewHolder either configures
 * the add-shelf panel or sizes a book cell through the shared cellStyle object. For a book cell it
 * then builds page thumbnails from shelfLoader and hands a CoverLoadTask to MultiTypeHandler to
 * load the cover. selectionMode drives both the add-shelf panel's enabled state and each cell's
 * menu icon. cropBitmap, centerBitmapOnCanvas, getBitmapCache and setBitmapAsync are image
 * helpers; setBitmapAsync posts work through handler instead of touching the view directly.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import android.util.LruCache;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class BookshelfListAdapter extends RecyclerAdapter {
    public BookRepository2 bookRepository;
    public AppDatabase sideMargin;
    public PageDao imageCache;
    public BookshelfListActivity activity;
    public LayoutInflater inflater;
    /**
     * Stays null until the first getBitmapCache call creates it.
     */
    public MemoryCache bitmapCache;
    public ActivityState titleStyle;
    public BookActionHandler shelfLoader;
    public ListState selectionMode;
    /**
     * Book entries only; the entry for adapter position p is items.get(p - 1), because position 0
     * is the add-shelf cell.
     */
    public LinkedList items;
    /**
     * One instance is shared by every bind, and onBindViewHolder overwrites its holder and
     * showImage each time, so it only describes the cell being bound at that moment.
     */
    public CoverLayoutMetrics cellStyle;
    public int itemGap;
    // Drags a shelf's cell to another place in the list.
    public ItemTouchHelper touchHelper;

    public Handler handler;

    /**
     * Returns a canvasWidth x canvasHeight ARGB_8888 bitmap with the source centred on it, or null
     * if allocation throws OutOfMemoryError. Example: a 100x50 source on 200x200 is drawn at left
     * 50, top 75; a source larger than the canvas gets negative offsets and its edges are clipped.
     */
    public static Bitmap centerBitmapOnCanvas(Bitmap bitmap, int canvasWidth, int canvasHeight) {
        Bitmap dstBmp = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Float division keeps half-pixel offsets, so (101 - 100) / 2f gives 0.5.
            float left = (canvasWidth - width) / 2f;
            final float top = (canvasHeight - height) / 2f;

            dstBmp = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBmp);
            canvas.drawBitmap(bitmap, left, top, null);
        } catch (OutOfMemoryError e) {
            // The error is not rethrown, so the only result of the failure is that dstBmp stays
            // null.
            e.getMessage();
        }
        return dstBmp;
    }

    /**
     * The extra 1 is the add-shelf cell, so an empty shelf list still yields a count of 1.
     */
    @Override
    public int getItemCount() {
        // 先頭の本棚追加ボタンの分を加算
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder and onBindViewHolder rely on this pairing: 10000001 means the
        // add-shelf layout, and every other position gets 10000002.
        if (position == 0)
            return 10000001;
        return 10000002;
    }

    @Override
    public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // 本棚追加ボタン
        if (viewType == 10000001) {
            // attachToRoot is false because RecyclerView attaches the returned view itself.
            view = this.inflater.inflate(R.layout.book_list_cell_add_shelf, parent, false);

            // Child views are looked up once here so that binding does not repeat findViewById.
            FooterViewHolder2 footerViewHolder = new FooterViewHolder2(view);
            footerViewHolder.localPanel = (LinearLayout)view.findViewById(R.id.add_from_local_panel);
            footerViewHolder.localLabel = (TextView)view.findViewById(R.id.add_from_local_label);
            footerViewHolder.storePanel = (LinearLayout)view.findViewById(R.id.add_from_store_panel);
            footerViewHolder.storeLabel = (TextView)view.findViewById(R.id.add_form_store_label);
            footerViewHolder.listPanel = (LinearLayout)view.findViewById(R.id.add_from_list_panel);
            footerViewHolder.listLabel = (TextView)view.findViewById(R.id.add_from_list_label);

            return footerViewHolder;
        }

        // Any view type other than 10000001 falls through to the book cell layout.
        view = this.inflater.inflate(R.layout.book_list_cell, parent, false);

        BookshelfItemViewHolder itemViewHolder = new BookshelfItemViewHolder(view);
        itemViewHolder.titleView = (TextView)view.findViewById(R.id.book_title);
        itemViewHolder.authorView = (TextView)view.findViewById(R.id.book_author);
        itemViewHolder.overlayLayout = (RelativeLayout)view.findViewById(R.id.book_list_cell_overlay);
        itemViewHolder.coverView = (RoundedCornerImageView)view.findViewById(R.id.book_cover);
        itemViewHolder.itemLayout = (RelativeLayout)view.findViewById(R.id.book_cover_layout);
        itemViewHolder.badgeImage = (ImageView)view.findViewById(R.id.book_badge);
        itemViewHolder.checkImage = (ImageView)view.findViewById(R.id.detail_item_checked);
        itemViewHolder.downloadImage = (ImageView)view.findViewById(R.id.book_download_btn);
        itemViewHolder.menuImage = (ImageView)view.findViewById(R.id.book_list_cell_menu);

        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder2 holder, int itemIndex) {
        CoverLayoutMetrics cellStyle = this.cellStyle;
        BookshelfListActivity activity = this.activity;
        LinkedList<Map<String, Object>> items = this.items;

        // The holder type, not the position, decides the branch.
        if (holder instanceof FooterViewHolder2) {
            // 本棚追加ボタン
            FooterViewHolder2 footerViewHolder = (FooterViewHolder2) holder;

            // The byte passed to each FooterClickListener (0, 1, 2) tells the listener which of
            // the three panels it belongs to. Listeners are created anew on every bind.
            final LinearLayout localPanel = footerViewHolder.localPanel;
            final TextView localLabel = footerViewHolder.localLabel;
            final View storePanel = footerViewHolder.storePanel;
            final View storeLabel = footerViewHolder.storeLabel;
            final LinearLayout listPanel = footerViewHolder.listPanel;
            final TextView listLabel = footerViewHolder.listLabel;

            // 書籍追加ボタン - 端末内
            localPanel.setOnClickListener(new FooterClickListener(this, (byte) 0));

            // 書籍追加ボタン - ストア
            storePanel.setOnClickListener(new FooterClickListener(this, (byte) 1));

            // 書籍追加ボタン - リスト
            listPanel.setOnClickListener(new FooterClickListener(this, (byte) 2));

            // 選択モードが選択ON
            if (this.selectionMode == ListState.SELECT) {
                // 書籍追加ボタン - ストア
                storePanel.setEnabled(false);
                // Both branches set enabled and alpha explicitly because a recycled holder keeps
                // whatever state its previous bind left. In select mode every panel is disabled
                // and its label drawn at half opacity.
                storeLabel.setAlpha(0.5f);

                // 書籍追加ボタン - 端末内
                localPanel.setEnabled(false);
                localLabel.setAlpha(0.5f);

                // 書籍追加ボタン - リスト
                listPanel.setEnabled(false);
                listLabel.setAlpha(0.5f);

            } else {
                // 書籍追加ボタン - ストア
                storePanel.setEnabled(true);
                storeLabel.setAlpha(1.0f);

                // 書籍追加ボタン - 端末内
                localPanel.setEnabled(true);
                localLabel.setAlpha(1.0f);

                // 書籍追加ボタン - リスト
                listPanel.setEnabled(true);
                listLabel.setAlpha(1.0f);
            }
            // The add-shelf cell needs no item data, so the rest of the method is skipped.
            return;
        }
        // ItemViewHolder
        BookshelfItemViewHolder itemViewHolder = (BookshelfItemViewHolder) holder;
        // Converts the adapter position into an items index, so position 1 reads items.get(0).
        itemIndex--;

        View itemLayout = itemViewHolder.itemView;
        Map<String, Object> currentItem = items.get(itemIndex);

        // 複数選択したリスト
        boolean isSelected = activity.selectedItems.contains(currentItem);

        ImageView menuButton = itemViewHolder.menuImage;

        // アイテム長押し
        itemLayout.setOnLongClickListener(new FooterLongClickListener(this, itemViewHolder, (byte) 1));

        // アイテムクリック
        itemLayout.setOnClickListener(new BookshelfItemClickListener3(this, isSelected, itemViewHolder, activity));

        // データ取得
        Map<String, Object> item1 = items.get(itemIndex);
        // Each field is read from the same entry with a key produced by StringCipher.decode and
        // cast to String. A non-String value would throw ClassCastException, and a missing key
        // yields null.
        int seed1 = StringCipher.seed();
        String bookType = (String) item1.get(StringCipher.decode(6, seed1 * 5 % seed1 != 0 ? StringCipher.decode(22, "") : ""));

        Map<String, Object> item2 = items.get(itemIndex);
        int seed2 = StringCipher.seed();
        String coverUrl = (String) item2.get(StringCipher.decode(94, seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 123)));

        Map<String, Object> item3 = items.get(itemIndex);
        int seed3 = StringCipher.seed();
        String bookId = (String) item3.get(StringCipher.decode(-15, (seed3 << 1) % seed3 == 0 ? "" : StringCipher.decode(124, "")));

        Map<String, Object> item4 = items.get(itemIndex);
        int seed4 = StringCipher.seed();
        String coverKey = (String) item4.get(StringCipher.decode(70, (seed4 << 2) % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 14)));

        // localFilePath depends on bookId and cachedFilePath on coverKey. Both paths are checked
        // for existence below and also passed to CoverLoadTask.
        final String localFilePath = Analytics.getFilePath(activity, bookId);
        FileWrapper file = new FileWrapper(localFilePath);

        final String cachedFilePath = Analytics.getCachePath(activity, coverKey);
        FileWrapper file2 = new FileWrapper(cachedFilePath);

        // エンリッチか？
        boolean hasCover = false;
        // && binds tighter than ||, so an ENRICH book qualifies by type alone, a DOCUMENT only if
        // its local file exists, and a PDF only if its cached file exists. Each case also needs a
        // coverUrl that is not ""; a null coverUrl passes, since "".equals(null) is false.
        if ((String.valueOf(BookType.ENRICH.value).equals(bookType)

                // ダウンロードドキュメントか？
                || String.valueOf(BookType.DOCUMENT.value).equals(bookType) && file.exists()

                // ダウンロード済みPDFか？
                || String.valueOf(BookType.PDF.value).equals(bookType) && file2.exists())

                // かつカバーあり
                && !"".equals(coverUrl)) {
            hasCover = true;
        }

        // Later calls through cellStyle.holder act on this cell, so the holder must be assigned
        // before them.
        cellStyle.showImage = hasCover;
        BookshelfListActivity cellActivity = cellStyle.activity;
        cellStyle.holder = itemViewHolder;

        // スタック表示モード
        if (cellStyle.layoutType == ShelfLayoutType.LIST) {

            // カバーあり (比率)
            if (hasCover) {
                // Only the LIST layout resets these five ratios, and the values depend on whether
                // there is a cover. Other layouts keep whatever ratios cellStyle already holds.
                cellStyle.setCoverRatios(0.64f, 0.12f, 0.02f, 0.01f, 0.01f);

                // カバーなし (比率)
            } else {
                cellStyle.setCoverRatios(0.50f, 0.30f, 0.04f, 0.04f, 0.09f);
            }
        }

        // 影カバー (幅の適用)
        ViewGroup.LayoutParams param = cellStyle.holder.overlayLayout.getLayoutParams();
        // The overlay takes the cover width and overlayHeight. Its top margin is set only when the
        // params support margins.
        param.width = cellStyle.coverWidth;

        // 影カバー (高さの適用)
        param.height = cellStyle.overlayHeight;

        // 影カバー (上マージンの適用)
        if (param instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) param).topMargin = cellStyle.padding;
        }
        cellStyle.holder.overlayLayout.setLayoutParams(param);

        // 画像の角アールDPへ変換
        int rounded = DensityUtils.dpToPx(8.0f, cellActivity);

        // バッチ & インジケータ
        if (cellStyle.layoutType == ShelfLayoutType.LIST && cellStyle.showImage) {
            // The badge and download indicator appear only in LIST layout with an image. The badge
            // height is 14% of coverWidth (coverWidth 300 gives 42), and only the top corners of
            // the cover are rounded.
            cellStyle.holder.badgeImage.setVisibility(View.VISIBLE);
            cellStyle.holder.downloadImage.setVisibility(View.VISIBLE);

            cellStyle.holder.badgeImage.getLayoutParams().height = (int) (cellStyle.coverWidth * 0.14);

            // 画像 (角アール) - 下辺なし
            cellStyle.holder.coverView.setCornerRadii(rounded, rounded, 0, 0);
        } else {
            // In every other case the badge and indicator are removed from layout with GONE, and
            // all four corners are rounded.
            cellStyle.holder.badgeImage.setVisibility(View.GONE);
            cellStyle.holder.downloadImage.setVisibility(View.GONE);

            // 画像 (角アール) - 四方角アール
            cellStyle.holder.coverView.setCornerRadii(rounded, rounded, rounded, rounded);
        }

        // 著者 (マージン)
        ViewGroup.LayoutParams param2 = cellStyle.holder.authorView.getLayoutParams();
        // The margin is applied only if the author view's params are MarginLayoutParams; the text
        // size is set either way.
        if (param2 instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) param2).bottomMargin = cellStyle.horizontalSpacing;
            ((ViewGroup.MarginLayoutParams) param2).rightMargin = cellStyle.horizontalSpacing;
        }

        // 著者 (テキストサイズ)
        cellStyle.holder.authorView.setTextSize(cellStyle.subtitleTextSize);

        // タイトル (パディング)
        cellStyle.holder.titleView.setPadding(cellStyle.padding, cellStyle.verticalSpacing, cellStyle.padding, cellStyle.padding);

        // タイトル (テキストサイズ)
        cellStyle.holder.titleView.setTextSize(cellStyle.titleTextSize);

        // タイトル (行数)
        cellStyle.holder.titleView.setLines(cellStyle.titleLines);

        // カバーを全削除
        cellStyle.holder.itemLayout.removeAllViews();

        // 複数選択チェックマーク (スタック表示時は非表示)
        if (cellStyle.layoutType == ShelfLayoutType.LIST) {
            // INVISIBLE hides the check mark in LIST layout but keeps its space. Other layouts
            // show it.
            cellStyle.holder.checkImage.setVisibility(View.INVISIBLE);
        } else {
            cellStyle.holder.checkImage.setVisibility(View.VISIBLE);
        }

        // 書籍IDあり
        if (bookId != null) {
            // A non-numeric bookId throws NumberFormatException here. A null bookId skips cover
            // building entirely, which leaves itemLayout empty after removeAllViews.
            long id = Long.parseLong(bookId);
            // pageLimit is passed to collectPages as the cap on how many pages come back.
            int maxImageNum = cellStyle.pageLimit;

            // 表示するカバーを取得
            ArrayList<BookItem> books = this.shelfLoader.collectPages(id, this.bookRepository, this.sideMargin, this.activity, maxImageNum);
            // The cast assumes itemLayout sits in a RelativeLayout; other params would throw
            // ClassCastException.
            RelativeLayout.LayoutParams itemParam = (RelativeLayout.LayoutParams) cellStyle.holder.itemLayout.getLayoutParams();

            // マルチカバー
            if (cellStyle.layoutType == ShelfLayoutType.LIST || cellStyle.layoutType == ShelfLayoutType.LARGE_GRID && !cellStyle.showImage) {
                // An empty result adds nothing, so the cell shows no thumbnails.
                if (0 < books.size()) {
                    LinearLayout multiLayout = new LinearLayout(cellActivity);
                    multiLayout.setOrientation(LinearLayout.HORIZONTAL);
                    RelativeLayout.LayoutParams multiParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    multiParam.leftMargin = cellStyle.leftMargin;
                    multiLayout.setLayoutParams(multiParam);

                    // カバーの段々化の透明度
                    float[] alphaList = {1.0f, 0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.1f, 0.0f};

                    int maxItemSize = books.size();
                    for (int count = 0; count < maxItemSize; count++) {

                        // レイアウト: カバー画像
                        BookItem item = books.get(count);

                        // 画像をRelativeLayoutにラップ
                        RelativeLayout view = new RelativeLayout(cellActivity);
                        view.setGravity(Gravity.CENTER | Gravity.BOTTOM);

                        // 画像をRelativeLayoutにラップ (パラメータ)
                        LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(cellStyle.itemWidth, cellStyle.itemHeight);
                        // itemGap separates adjacent thumbnails in the horizontal row.
                        viewParam.rightMargin = cellStyle.itemGap;
                        view.setLayoutParams(viewParam);

                        // 画像をRelativeLayoutにラップ (表示)
                        View child = cellStyle.createCoverView(cellStyle.itemWidth, cellStyle.itemHeight, item);
                        view.addView(child);

                        // カバー画像 (マルチカバー)
                        multiLayout.addView(view);

                        // マルチカバー (透明度)
                        int spread1 = books.indexOf(item);

                        // ページをスタック状態で表示するモードの透明度のセット
                        if (cellStyle.layoutType == ShelfLayoutType.LIST && cellStyle.showImage) {
                            // Opacity falls by 0.1 per position and is 0 from index 10 on; index 3
                            // gets 0.7. Outside LIST-with-image the child is new and keeps full
                            // opacity.
                            if (spread1 < 11) {
                                child.setAlpha(alphaList[spread1]);
                            } else {
                                child.setAlpha(0.0f);
                            }
                        }
                    }

                    // カバー画像を親Viewへ追加
                    cellStyle.holder.itemLayout.addView(multiLayout);
                }
            } else if (cellStyle.layoutType == ShelfLayoutType.SMALL_GRID && !cellStyle.showImage) {
                // ダブルカバー
                int num = books.size();
                // One page yields a single cover aligned to the start with leftMargin. With two or
                // more pages, books[1] is aligned to the end with itemGap and books[0] to the
                // start; pages beyond the second are not shown.
                if (num == 1) {
                    RelativeLayout layout = cellStyle.createCoverLayout(cellStyle.itemWidth, cellStyle.itemHeight, cellStyle.leftMargin, 0, RelativeLayout.ALIGN_PARENT_START, books.get(0));
                    cellStyle.holder.itemLayout.addView(layout);
                } else if (2 <= num) {
                    RelativeLayout leftLayout = cellStyle.createCoverLayout(cellStyle.itemWidth, cellStyle.itemHeight, 0, cellStyle.itemGap, RelativeLayout.ALIGN_PARENT_END, books.get(1));
                    RelativeLayout rightLayout = cellStyle.createCoverLayout(cellStyle.itemWidth, cellStyle.itemHeight, cellStyle.leftMargin, 0, RelativeLayout.ALIGN_PARENT_START, books.get(0));
                    cellStyle.holder.itemLayout.addView(leftLayout);
                    cellStyle.holder.itemLayout.addView(rightLayout);
                }
            }

            // カバー間 (マージン)
            itemParam.bottomMargin = cellStyle.rowBottomMargin;
            cellStyle.holder.itemLayout.setLayoutParams(itemParam);
        }

        // タイトル
        TextView titleView = itemViewHolder.titleView;
        Map<String, Object> titleData = items.get(itemIndex);
        int seed5 = StringCipher.seed();
        // Title and author come from the same entry with decoded keys and are cast to
        // CharSequence; a missing key sets null text.
        titleView.setText((CharSequence) titleData.get(StringCipher.decode(5, (seed5 << 1) % seed5 == 0 ? "" : StringCipher.decode(16, ""))));

        // 著者
        TextView authorView = itemViewHolder.authorView;
        Map<String, Object> authorData = items.get(itemIndex);
        int seed6 = StringCipher.seed();
        authorView.setText((CharSequence) authorData.get(StringCipher.decode(4, (seed6 << 1) % seed6 != 0 ? StringCipher.decode(107, "") : "")));

        // 選択モード：通常
        if (this.selectionMode != ListState.SELECT) {
            // In normal mode the menu button is hidden. In select mode it is shown, with the on or
            // off icon chosen by isSelected.
            menuButton.setVisibility(View.GONE);

        } else {
            // 選択モード：選択
            menuButton.setVisibility(View.VISIBLE);

            // メニューボタンの画像を変更
            if (isSelected) {
                // 選択状態を示す画像
                menuButton.setImageResource(R.drawable.menu_select_on);
            } else {
                // 非選択状態を示す画像
                menuButton.setImageResource(R.drawable.menu_select_off);
            }
        }

        // カバー画像を非同期で読み込む
        ArrayList<Map<String, Object>> cloneList = new ArrayList<>(items);
        // The task receives a shallow copy of items, so later changes to this.items do not shift
        // its list, although the maps themselves are shared. It also receives the already
        // decremented itemIndex and the paths computed above.
        MultiTypeHandler.getInstance().execute(new CoverLoadTask(this, cloneList, itemIndex, hasCover, coverKey, bookType, itemViewHolder, cachedFilePath, bookId, localFilePath));
    }

    /**
     * 書籍IDごとに保存された領域で画像を切り抜く
     *
     * @param bookId
     * @param bitmap
     */
    public Bitmap cropBitmap(String bookId, Bitmap bitmap) {
        // The stored crop area is looked up by bookId. With no record the input bitmap is returned
        // as-is.
        BookInfo info = this.imageCache.findByKey(String.valueOf(bookId));
        if (info == null) {
            return bitmap;
        }

        float scale = info.scale;
        int originLeft = info.left;
        int originTop = info.top;
        float originRight = originLeft + info.width;
        float originBottom = originTop + info.height;
        RectF rectF = new RectF(originLeft, originTop, originRight, originBottom);
        // the saved area with its edges in order (guess: BitmapCropper.cropToRect was not found)
        RectF flatRect = new RectF(rectF);
        // sort() swaps the edges so that left <= right and top <= bottom; a record with a negative
        // width still yields a positive width.
        flatRect.sort();

        // The saved coordinates are multiplied by scale before cropping.
        int left = (int) (flatRect.left * scale);
        int top = (int) (flatRect.top * scale);

        int width = (int) (flatRect.width() * scale);
        int height = (int) (flatRect.height() * scale);
        // A zero or oversized size falls back to the full bitmap dimension. For a 1000-wide
        // bitmap, a scaled width of 1200 becomes 1000.
        if (width == 0 || width > bitmap.getWidth()) {
            width = bitmap.getWidth();
        }
        if (height == 0 || height > bitmap.getHeight()) {
            height = bitmap.getHeight();
        }

        int right = left + width;
        // An area that overruns the edge is shifted back to fit: on a 1000-wide bitmap, left 900
        // with width 300 ends at 1200, so left becomes 700.
        if (right > bitmap.getWidth()) {
            left = bitmap.getWidth() - width;
        }
        int bottom = top + height;
        if (bottom > bitmap.getHeight()) {
            top = bitmap.getHeight() - height;
        }
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
        return resultBitmap;
    }

    public LruCache getBitmapCache() {
        MemoryCache cache;
        // The lock makes concurrent first callers share one cache instead of each creating its
        // own.
        synchronized (this) {
            cache = this.bitmapCache;
            if (cache == null) {
                // 使用可能な最大メモリを取得
                final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
                // キャッシュのメモリサイズを設定
                final int cacheSize = maxMemory / 8;
                // The size is one eighth of the runtime maximum measured in kilobytes; a 256 MB
                // heap gives 262144 / 8 = 32768.
                cache = this.bitmapCache = new MemoryCache((byte) 0, cacheSize);
            }
        }
        return cache;
    }

    public void setBitmapAsync(ImageView view, Bitmap bitmap) {
        // The bitmap is applied by a BitmapApplier run on handler's thread, so callers on other
        // threads do not touch the ImageView directly.
        this.handler.post(new BitmapApplier(view, bitmap, (byte) 2));
    }
}
