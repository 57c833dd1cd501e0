/*
 * Binds one book entry to a grid cell that shows its cover, badges, expiry countdown, read
 * buttons, price or download-progress area and store button. setup() inflates the cell layout and
 * caches its child views in the public fields, so it must run before setValue(). setValue() sizes
 * the cell by its column, then calls the private setters in a fixed order, each switching its own
 * views between VISIBLE, INVISIBLE and GONE from the book's state, the inherited displayMode and
 * stored preferences. The read-filter checks at the end of setValue() run after setReadInfo(), so
 * a filter can hide read buttons that setReadInfo() showed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Every view field is null until setup() assigns it from the inflated layout, and the setters
 * below write to these fields without null checks.
 */
public final class BookItemView extends BookListItemView2 {
    public RelativeLayout contentLayout;
    public ImageView coverImage;
    public ImageView badgeImage;
    public RelativeLayout expiredLayout;
    public TextView categoryText;
    public ImageView downloadImage;
    public ImageView ticketImage;
    public ImageView freeImage;
    public ImageView iconImage;
    public TextView readText;
    public ImageView readIcon;
    public LinearLayout detailLayout;
    public LinearLayout priceLayout;
    public LinearLayout previewLayout;
    public TextView subtitleText;
    public TextView priceText;
    public LinearLayout storeLayout;
    public RelativeLayout storeButtonLayout;
    public TextView statusText;
    public TextView detailText;
    public TextView dateText;

    public BookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The click listener is attached on every bind, even when the layout ends up hidden. INVISIBLE
     * rather than GONE keeps the layout's space, so the row lines up the same whether or not the
     * detail button shows. It is visible only in NORMAL mode for a book that isUnavailable()
     * rejects.
     */
    private void setBookDetailImage(BookItem book) {
        detailLayout.setOnClickListener(new BookClickListener(this, book, (byte) 1));

        if (DisplayMode2.NORMAL != displayMode) {
            detailLayout.setVisibility(View.INVISIBLE);
        } else if (isUnavailable(book)) {
            detailLayout.setVisibility(View.INVISIBLE);
        } else {
            detailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The category label shows only for books that isUnavailable() accepts and that are not store
     * books. Such a book must be a HistoryItem, because of the cast below. If its name matches
     * neither status key, the label keeps whatever text it had from an earlier bind.
     */
    private void setCategoryText(BookItem book) {
        if (!isUnavailable(book)) {
            categoryText.setVisibility(View.GONE);
            return;
        }
        categoryText.setVisibility(View.VISIBLE);

        if (book.isStoreBook()) {
            categoryText.setVisibility(View.GONE);
            return;
        }

        HistoryItem history = (HistoryItem) book;

        if (history.name.equals(ItemStatus.UP_TO_DATE.key)) {
            categoryText.setText(R.string.host_button_book_up_to_date);
        } else if (history.name.equals(ItemStatus.DOWNLOADING.key)) {
            categoryText.setText(R.string.status_download);
        }
    }

    /**
     * Sets a first visibility for the download icon. A DownloadableBook with a non-empty filePath
     * hides it, and any other book shows it. The async callback may later change that.
     */
    private void setDownloadImage(BookItem book) {
        if (book instanceof HistoryItem
                || book.isStoreBook()) {
            downloadImage.setVisibility(View.GONE);
            return;
        }

        if (book instanceof DownloadableBook
                && !KanaTextUtils.isNullOrEmpty(((DownloadableBook) book).filePath)) {
            downloadImage.setVisibility(View.GONE);
        } else {
            downloadImage.setVisibility(View.VISIBLE);
        }

        // The async task runs whether or not the icon is shown, even when the file is already
        // local; history and store books return before it.
        // The task answers whether the book still waits for a download: the icon shows then.
        BooleanStateListener callback = show -> downloadImage.setVisibility(show ? View.VISIBLE : View.GONE);
        new BookAsyncTask(context, book, callback)
                .executeOnThreadPool(new Void[0]);
    }

    /**
     * The layout is hidden first, so each early return leaves it hidden.
     */
    private void setExpiredText(BookItem book) {
        expiredLayout.setVisibility(View.GONE);
        if (isUnavailable(book))
            return;

        if (!book.hasExpiryDate())
            return;

        expiredLayout.setVisibility(View.VISIBLE);
        // Earlier children are removed before inflating again, so a rebound cell holds only one
        // expiry view.
        expiredLayout.removeAllViews();

        // With a null root, the inflated view's root layout attributes are not applied, and
        // addView() gives it default parameters.
        var iv = LayoutInflater.from(context).inflate(
                R.layout.book_list_expired_layout, null);
        expiredLayout.addView(iv);

        var iconLayout = (RelativeLayout) iv.findViewById(R.id.list_expired_layout);
        var countLayout = (LinearLayout) iv.findViewById(R.id.list_expired_count_layout);
        var countIcon = (ImageView) iv.findViewById(R.id.list_expired_icon_img);
        var countText = (TextView) iv.findViewById(R.id.list_expired_text);
        countText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_mini));

        long expiredInMillis = book.getExpiresDate().getTime() - System.currentTimeMillis();

        // Anything already past marks the book expired through setExpired(true) and gets the red
        // expired styling in place of a countdown.
        if (expiredInMillis <= 0) {
            // At exactly zero the item only counts as expired when isRental() is set.
            if (expiredInMillis == 0 && !book.isRental())
                return;
            book.setExpired(true);
            iconLayout.setBackground(null);
            iconLayout.setBackground(context.getResources().getDrawable(R.drawable.host_expire_bg_red));
            countLayout.setBackground(null);
            countIcon.setBackground(context.getResources().getDrawable(R.drawable.host_expire_expired));
            countText.setText(R.string.shelf_book_expire_over);
            return;
        }

        // Divides by 86,400,000 ms and truncates. 3.7 days gives 3, 1.9 days gives 1, and 0.4 days
        // gives 0.
        int expiredInDays = (int) (expiredInMillis / (1000 * 60 * 60 * 24));

        // From 99 days up, a fixed "more" text replaces the count. From 2 to 98 the plural format
        // gets the count, exactly 1 uses the singular format, and 0 uses the plural format with 0.
        // All four branches set the same background and calendar icon.
        if (expiredInDays >= 99) {
            countLayout.setBackground(context.getResources().getDrawable(R.drawable.host_expire_bg));
            countIcon.setBackground(context.getResources().getDrawable(R.drawable.host_expire_icon_calendar_red));
            countText.setText(context.getResources().getString(R.string.shelf_book_expire_remain_more));
        } else if (expiredInDays > 1) {
            countLayout.setBackground(context.getResources().getDrawable(R.drawable.host_expire_bg));
            countIcon.setBackground(context.getResources().getDrawable(R.drawable.host_expire_icon_calendar_red));
            countText.setText(String.format(context.getString(R.string.shelf_book_expire_remain_days), expiredInDays));
        } else if (expiredInDays == 1) {
            countLayout.setBackground(context.getResources().getDrawable(R.drawable.host_expire_bg));
            countIcon.setBackground(context.getResources().getDrawable(R.drawable.host_expire_icon_calendar_red));
            countText.setText(String.format(context.getString(R.string.shelf_book_expire_remain), expiredInDays));
        } else if (expiredInDays == 0) {
            countLayout.setBackground(context.getResources().getDrawable(R.drawable.host_expire_bg));
            countIcon.setBackground(context.getResources().getDrawable(R.drawable.host_expire_icon_calendar_red));
            countText.setText(String.format(context.getString(R.string.shelf_book_expire_remain_days), expiredInDays));
        }
    }

    /**
     * History items never show the free badge. Other non-store books show it only when isFree() is
     * true and purchasing is enabled.
     */
    private void setFreeImage(BookItem book) {
        if (book instanceof HistoryItem) {
            freeImage.setVisibility(View.GONE);
            return;
        }

        if (!book.isStoreBook()) {
            if (!book.isFree()) {
                freeImage.setVisibility(View.GONE);
                return;
            }

            if (!FeatureFlags.isPurchaseEnabled()) {
                freeImage.setVisibility(View.GONE);
                return;
            }

            freeImage.setVisibility(View.VISIBLE);
            return;
        }

        // Store books are cast to DownloadableBook and need bit value 2 in flags. Flags 6 passes
        // (6 & 2 = 2), but flags 5 hides the badge (5 & 2 = 0).
        int bookMode = ((DownloadableBook) book).flags;

        if ((bookMode & 2) == 0) {
            freeImage.setVisibility(View.GONE);
            return;
        }

        // Once the flag passes, the badge shows if at least one BadgeType has its preference
        // enabled. It stays hidden when none do.
        for (BadgeType badgeType : BadgeType.values()) {
            if (PrefKeys.isBadgeEnabled(context, badgeType.code)) {
                freeImage.setVisibility(View.VISIBLE);
                return;
            }
        }

        freeImage.setVisibility(View.GONE);
    }

    /**
     * The context must be a BaseBookListView, as the cast reads its isLoading flag. Both store
     * layouts show only when that flag is true, the book is a store book and the mode is NORMAL;
     * they are shown and hidden together.
     */
    private void setGoToStore(BookItem book) {
        storeLayout.setOnClickListener(new BookClickListener(this, book, (byte) 0));

        if (!((BaseBookListView) context).isLoading) {
            storeLayout.setVisibility(View.GONE);
            storeButtonLayout.setVisibility(View.GONE);
            return;
        }

        if (!book.isStoreBook()) {
            storeLayout.setVisibility(View.GONE);
            storeButtonLayout.setVisibility(View.GONE);
            return;
        }

        if (DisplayMode2.NORMAL == displayMode) {
            storeLayout.setVisibility(View.VISIBLE);
            storeButtonLayout.setVisibility(View.VISIBLE);
        } else {
            storeLayout.setVisibility(View.GONE);
            storeButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unavailable books and store books get no read controls.
     */
    private void setReadInfo(BookItem book) {
        if (isUnavailable(book)) {
            readText.setVisibility(View.GONE);
            readIcon.setVisibility(View.GONE);
            return;
        }

        if (book.isStoreBook()) {
            readText.setVisibility(View.GONE);
            readIcon.setVisibility(View.GONE);
            return;
        }

        // This branch covers a book that is not marked read and is below 100 percent. With no
        // saved position or 0 percent, only the history-styled text can show, gated by its
        // preference. Otherwise updateReadInfo(book, false) decides. For example, 45 percent with
        // a saved position goes to updateReadInfo().
        if (!book.isRead() && book.getProgress() != 100) {
            if (KanaTextUtils.isNullOrEmpty(book.getReadPosition())
                    || book.getProgress() == 0) {
                readText.setBackgroundResource(R.drawable.button_view_history);
                if (PrefKeys.showHistoryButton(context)) {
                    readText.setVisibility(View.VISIBLE);
                } else {
                    readText.setVisibility(View.GONE);
                }
                readIcon.setVisibility(View.GONE);
            } else {
                updateReadInfo(book, false);
            }
        } else {
            // This branch covers a read book, or one at 100 percent. With no position, 0 percent
            // or exactly 100 percent, only the catalog-styled text can show, gated by its
            // preference. Any other progress goes to updateReadInfo(book, true).
            if (KanaTextUtils.isNullOrEmpty(book.getReadPosition())
                    || book.getProgress() == 0
                    || book.getProgress() == 100) {
                readText.setBackgroundResource(R.drawable.button_view_catalog);
                if (PrefKeys.showCatalogButton(context)) {
                    readText.setVisibility(View.VISIBLE);
                } else {
                    readText.setVisibility(View.GONE);
                }
                readIcon.setVisibility(View.GONE);
            } else {
                updateReadInfo(book, true);
            }
        }
    }

    /**
     * Shows the purchased-ticket icon only for a paid, available book with purchasing enabled
     * whose getTicketType() is 201, 202, 203 or 209. Any other value hides it.
     */
    private void setTicketImage(BookItem book) {
        if (isUnavailable(book)) {
            ticketImage.setVisibility(View.GONE);
            return;
        }

        if (!FeatureFlags.isPurchaseEnabled()) {
            ticketImage.setVisibility(View.GONE);
            return;
        }

        if (book.isFree()) {
            ticketImage.setVisibility(View.GONE);
            return;
        }

        var value = book.getTicketType();

        if (value == 201) {
            ticketImage.setVisibility(View.VISIBLE);
            return;
        }

        if (value == 202) {
            ticketImage.setVisibility(View.VISIBLE);
            return;
        }

        if (value == 203) {
            ticketImage.setVisibility(View.VISIBLE);
            return;
        }

        if (value == 209) {
            ticketImage.setVisibility(View.VISIBLE);
            return;
        }

        ticketImage.setVisibility(View.GONE);
    }

    /**
     * The layout is inflated into this view itself, so the findViewById() lookups below search its
     * children. The rest of the view depends on these fields being assigned here before any
     * setValue() call.
     */
    @Override
    public final void setup() {
        setClickable(true);
        setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(context).inflate(R.layout.book_list_column, this);
        contentLayout = (RelativeLayout) findViewById(R.id.list_content_layout);
        findViewById(R.id.list_book_unseen_layout).setOnClickListener(
                new ClickDispatcher2(this, (byte) 13));
        coverImage = (ImageView) findViewById(R.id.list_column_cover_img);
        badgeImage = (ImageView) findViewById(R.id.list_column_childcode_image);
        expiredLayout = (RelativeLayout) findViewById(R.id.list_expired_all_layout);
        categoryText = (TextView) findViewById(R.id.list_column_category_text);
        downloadImage = (ImageView) findViewById(R.id.list_column_download_icon);
        ticketImage = (ImageView) findViewById(R.id.list_column_purchased_icon);
        freeImage = (ImageView) findViewById(R.id.list_column_free_icon);
        iconImage = (ImageView) findViewById(R.id.list_column_icon);
        readText = (TextView) findViewById(R.id.list_read_text);
        readIcon = (ImageView) findViewById(R.id.list_read_image);
        detailLayout = (LinearLayout) findViewById(R.id.list_column_detail_layout);
        priceLayout = (LinearLayout) findViewById(R.id.list_column_unstarted_price_layout);
        previewLayout = (LinearLayout) findViewById(R.id.list_column_unstarted_status_layout);

        subtitleText = (TextView) findViewById(R.id.list_column_title_text);
        // The subtitle is dimmed to half opacity in light mode and drawn fully opaque in dark
        // mode.
        subtitleText.setAlpha(0.5f);
        if (AppHelper.isDarkMode(context))
            subtitleText.setAlpha(1f);

        priceText = (TextView) findViewById(R.id.list_column_unstarted_price_text);
        storeLayout = (LinearLayout) findViewById(R.id.list_unpeeked_status_layout);
        storeButtonLayout = (RelativeLayout) findViewById(R.id.list_data_store_button_layout);
        statusText = (TextView) findViewById(R.id.list_status_text);
        detailText = (TextView) findViewById(R.id.list_book_detail_text);
        dateText = (TextView) findViewById(R.id.list_date_text);
    }

    /**
     * Picks the read text's background from isRead and progress. With isRead false and progress 0,
     * no background is set: the text shows only if the history preference is on, the icon stays
     * hidden, and the method returns early.
     */
    public final void updateReadInfo(BookItem book, boolean isRead) {
        var list = readText;

        if (isRead) {
            list.setBackgroundResource(R.drawable.button_view_catalog);
        } else if (book.getProgress() != 0) {
            list.setBackgroundResource(R.drawable.button_view_history);
        } else {
            list.setVisibility(View.GONE);
            readIcon.setVisibility(View.GONE);

            if (PrefKeys.showHistoryButton(context)) {
                readText.setVisibility(View.VISIBLE);
            }

            return;
        }

        // After a background is chosen, the text shows only for isRead with the catalog preference
        // on. For example, isRead false at 30 percent gets the history background but stays
        // hidden, because the history preference is not checked here.
        readText.setVisibility(View.GONE);

        if (PrefKeys.showCatalogButton(context)) {
            if (isRead) {
                readText.setVisibility(View.VISIBLE);
            }
        }

        readIcon.setVisibility(View.GONE);

        // In both non-early paths the icon follows only the showReadIcon preference.
        if (PrefKeys.showReadIcon(context)) {
            readIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setValue(SymbolNode node) {
        // The superclass runs first, and the rest reads the book from node.value.
        super.setValue(node);

        var book = node.value;
        // The cover is requested at a fixed 70 x 99 dp box, converted to pixels for this screen.
        int width = DensityUtils.dpToPx(70.0f, context);
        int height = DensityUtils.dpToPx(99.0f, context);
        var rect = new Rect(0, 0, width, height);

        ImageLoader.loadCover(book.getBookId(),
                book.getCoverUrl(), coverImage, context, rect);

        // columnMetrics[5] is the column count and must be non-zero for the modulo. Cells in the
        // first or last column get width columnMetrics[0], and inner cells get columnMetrics[1].
        // With 4 columns, index 7 gives column 3 (an edge) and index 5 gives column 1 (inner).
        // With 1 column, every cell is an edge cell.
        int[] columnMetrics = ((BaseBookListView) context).columnMetrics;
        int column_count = columnMetrics[5];
        int column = node.index % column_count;
        if (column == 0 || column == column_count - 1) {
            contentLayout.getLayoutParams().width = columnMetrics[0];
        } else {
            contentLayout.getLayoutParams().width = columnMetrics[1];
        }

        // A node with kind 2 gets the search highlight color, and every other kind gets the normal
        // color.
        if (node.kind == 2) {
            setBackgroundColor(context.getResources().getColor(R.color.list_search_over_color));
        } else {
            setBackgroundColor(context.getResources().getColor(R.color.list_normal_color));
        }

        bindRowStyle(contentLayout, badgeImage, dateText, book);

        // Each setter only sets its own views from the book, so their order matters only where two
        // touch the same views. Here setReadInfo() runs before the read-filter checks at the end.
        setExpiredText(book);

        setCategoryText(book);

        setTicketImage(book);

        setFreeImage(book);

        bindIcon(book, iconImage);

        setDownloadImage(book);

        setReadInfo(book);

        setBookDetailImage(book);

        // Three states follow. A book whose task is active gets the progress bar, one that is
        // queued gets the price area with subtitle, and any other book gets the status or detail
        // text.
        String bookId;
        if (!TaskManager.isActive(book.getBookId())) {
            bookId = book.getBookId();

            if (!TaskManager.isQueued(bookId)) {
                priceLayout.setVisibility(View.GONE);
                previewLayout.setVisibility(View.GONE);
                subtitleText.setVisibility(View.GONE);
                priceText.setVisibility(View.GONE);

                // A status that is not a rental shows the status text. Otherwise the detail text
                // shows only when node.closed was set on an earlier bind, since the other two
                // branches set it whenever they show the status.
                if (book.hasStatus() && !book.isRental()) {
                    statusText.setVisibility(View.VISIBLE);
                    detailText.setVisibility(View.GONE);
                } else {
                    if (node.closed) {
                        detailText.setVisibility(View.VISIBLE);
                    } else {
                        detailText.setVisibility(View.GONE);
                    }
                    statusText.setVisibility(View.GONE);
                }
            } else {
                priceLayout.setVisibility(View.VISIBLE);
                previewLayout.setVisibility(View.GONE);
                subtitleText.setVisibility(View.VISIBLE);
                priceText.setVisibility(View.VISIBLE);

                // COMPACT mode uses INVISIBLE, so the price keeps its space in the layout without
                // being drawn.
                if (DisplayMode2.COMPACT == displayMode) {
                    priceText.setVisibility(View.INVISIBLE);
                }

                var detail = statusText;

                if (!book.hasStatus()) {
                    detail.setVisibility(View.GONE);
                } else if (book.isRental()) {
                    detail.setVisibility(View.GONE);
                } else {
                    node.closed = true;
                    detail.setVisibility(View.VISIBLE);
                }
            }
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            previewLayout.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.VISIBLE);

            if (DisplayMode2.COMPACT == displayMode) {
                priceText.setVisibility(View.INVISIBLE);
            }

            subtitleText.setVisibility(View.GONE);

            // The first child's parent is previewLayout itself, so this clears its old children
            // before the new progress bar is added, so bars don't stack on repeated binds.
            int count = previewLayout.getChildCount();
            if (count > 0) {
                ((ViewGroup) previewLayout.getChildAt(0).getParent()).removeAllViews();
            }

            var progressBar = TaskManager.getProgressBar(context, book.getBookId());
            // The bar is reset to full height and half opacity on each bind before it is added to
            // fill the preview layout.
            progressBar.setScaleY(1);
            progressBar.setAlpha(0.5f);
            previewLayout.addView(progressBar, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            detailText.setVisibility(View.GONE);

            if (!book.hasStatus()) {
                statusText.setVisibility(View.GONE);
            } else if (book.isRental()) {
                statusText.setVisibility(View.GONE);
            } else {
                statusText.setVisibility(View.VISIBLE);
                node.closed = true;
            }
        }

        // The click listener is set in all three states, even when the price layout is GONE.
        priceLayout.setOnClickListener(new ReaderClickHandler(this, book, node, (byte) 5));

        // The store button is decided after the price area, and it depends on the list's isLoading
        // flag, not on the task state.
        setGoToStore(book);

        var readTextView = this.readText;
        var readIconView = this.readIcon;

        // An unavailable book keeps the hidden read controls that setReadInfo() gave it.
        if (isUnavailable(book)) {
            return;
        }

        // With the HIDE_READ filter, a book whose getReadState() is 2 loses both read controls,
        // whatever setReadInfo() chose.
        if (2 == book.getReadState() &&
                BookStatus.HIDE_READ == PrefKeys.getReadFilter(context)) {
            readTextView.setVisibility(View.GONE);
            readIconView.setVisibility(View.GONE);
            return;
        }

        // With the HIDE_UNREAD filter, only a book whose getBookType() is 1 and whose read state
        // is not 2 loses its read controls. Other book types keep them.
        if (1 == book.getBookType() &&
                BookStatus.HIDE_UNREAD == PrefKeys.getReadFilter(context) &&
                2 != book.getReadState()) {
            readTextView.setVisibility(View.GONE);
            readIconView.setVisibility(View.GONE);
        }
    }
}
