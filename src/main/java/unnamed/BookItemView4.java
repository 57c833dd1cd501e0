/*
 * Android list row that shows one book. setup must run first: it inflates the cell layout into
 * this view and fills the public view fields, which setValue then uses on each bind of a
 * SymbolNode. setValue sets cover, title, author and column width, then padding and margins from
 * the host screen's compact mode, the node kind and the inherited displayMode. It then calls the
 * private helpers for the expiry timer, ticket, free, download and read-state views, and
 * setReadInfo may hand off to updateReadProgress. The download panel follows TaskManager's state
 * for the book id: active, queued or neither.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.CustomAuthorTextView;
import jp.galnorex.kreader.android.epub.widget.CustomBookTitleTextView;

public final class BookItemView4 extends BookListItemView2 {
    /**
     * Every view field stays null until setup looks it up in book_list_cell7, so setValue and the
     * helpers must not run before setup.
     */
    public TextView m_badgeText;
    public LinearLayout m_bottomLayout;
    public LinearLayout m_clickLayout;
    public ImageView m_coverImage;
    public RelativeLayout m_expiredPanel;
    public TextView m_expiryText;

    public ImageView m_freeImage;
    public ImageView m_downloadImage;

    public RelativeLayout m_layout1;
    public CustomAuthorTextView m_authorText;
    public LinearLayout m_panelLayout;
    public TextView m_priceText;
    public ImageView m_progressImage;
    public TextView m_typeText;

    /**
     * setReadInfo and updateReadProgress put the read, bought or overdue label in the primary text
     * and the read percentage in the secondary text; both are then passed to bindPriceView.
     */
    public TextView m_primaryText;
    public TextView m_secondaryText;

    public RelativeLayout m_rightPanel;
    public ImageView m_statusIcon;
    public TextView m_statusLabel;
    public TextView m_statusText;
    public TextView m_subText;
    public CustomBookTitleTextView m_titleText;
    public ImageView m_thumbImage;

    public ImageView m_ticketImage;
    public LinearLayout m_previewLayout;

    public BookItemView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Visibility 0 is VISIBLE and 8 is GONE. History entries hide the icon and start no task.
     * Other downloadable books show it only while their file path is null or empty, and any other
     * book shows it.
     */
    private void setDownloadImage(BookItem book) {
        if (book instanceof HistoryItem) {
            m_downloadImage.setVisibility(8);
            return;
        }

        if (book instanceof DownloadableBook) {
            // The icon is shown only when the book's file path is null or empty; a non-empty path
            // hides it.
            boolean bIsVisible = StringUtils2.isNullOrEmpty(((DownloadableBook) book).filePath);
            if (bIsVisible) {
                m_downloadImage.setVisibility(0);
            } else {
                m_downloadImage.setVisibility(8);
            }
        } else {
            m_downloadImage.setVisibility(0);
        }

        // Each bind of a non-history book starts a new BookAsyncTask on the thread pool, with a
        // TaskAdapter that holds this view.
        TaskAdapter downloadHandler = new TaskAdapter(this, (byte) 0);
        new BookAsyncTask(context, book, downloadHandler).executeOnThreadPool(new Void[0]);
    }

    /**
     * Shows the timer panel only for an available book that is expiring, choosing its text and
     * drawables from the whole days left before getExpiresDate.
     */
    private void setExpiredText(BookItem bookItem) {
        // Hiding the panel first means an unavailable or non-expiring book keeps no timer from an
        // earlier bind of this row.
        m_expiredPanel.setVisibility(8);

        if (BookListItemView2.isUnavailable(bookItem)) {
            return;
        }

        if (!bookItem.isExpiring()) {
            return;
        }

        m_expiredPanel.setVisibility(0);
        m_expiredPanel.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);
        // The panel is inflated with no root and then added by hand. removeAllViews just above
        // keeps one timer per bind.
        View layout = inflater.inflate(R.layout.panel_timer, null);
        m_expiredPanel.addView(layout);

        RelativeLayout expiryPanel = (RelativeLayout) layout.findViewById(R.id.expiry_panel);
        LinearLayout iconPanel = (LinearLayout) layout.findViewById(R.id.expiry_icon_panel);
        ImageView icon = (ImageView) layout.findViewById(R.id.expiry_icon);
        TextView infoText = (TextView) layout.findViewById(R.id.expiry_info_text);

        long timeRemaining = bookItem.getExpiresDate().getTime() - System.currentTimeMillis();
        if (timeRemaining <= 0) {
            // With exactly 0 ms left and the book not on sale, the panel stays visible with the
            // inflated layout's own default text and drawables.
            if (timeRemaining == 0 && !bookItem.isOnSale()) {
                return;
            }
            // Marks the book itself as expired, then switches to the grey-style drawables and the
            // already-expired text.
            bookItem.setExpired(true);
            expiryPanel.setBackground(null);
            expiryPanel.setBackground(context.getResources().getDrawable(R.drawable.bg_booklist_status_label_none));
            iconPanel.setBackground(null);
            icon.setBackground(context.getResources().getDrawable(R.drawable.ic_booklist_status_timer_none));
            infoText.setText(R.string.book_list_product_already_expired);
            return;
        }

        // 86400000 is milliseconds per day, and the division truncates. For example, 36 hours is
        // 129600000 ms and gives 1, so the tomorrow text is shown. 23 hours gives 0 and uses the
        // counted message with 0.
        int daysRemaining = (int) (timeRemaining / 86400000);
        // At 99 days or more the long message is shown without a count. From 2 to 98 days the
        // count is formatted into the message.
        if (daysRemaining >= 99) {
            iconPanel.setBackground(context.getResources().getDrawable(R.drawable.bg_booklist_status_label_warning));
            icon.setBackground(context.getResources().getDrawable(R.drawable.ic_booklist_status_timer_warning));
            infoText.setText(context.getResources().getString(R.string.book_list_product_expiring_message_long));
            return;
        }
        if (daysRemaining > 1) {
            iconPanel.setBackground(context.getResources().getDrawable(R.drawable.bg_booklist_status_label_warning));
            icon.setBackground(context.getResources().getDrawable(R.drawable.ic_booklist_status_timer_warning));
            infoText.setText(String.format(context.getString(R.string.book_list_product_expiring_message), daysRemaining));
            return;
        }
        if (daysRemaining == 1) {
            iconPanel.setBackground(context.getResources().getDrawable(R.drawable.bg_booklist_status_label_warning));
            icon.setBackground(context.getResources().getDrawable(R.drawable.ic_booklist_status_timer_warning));
            infoText.setText(String.format(context.getString(R.string.book_list_product_expiring_tomorrow_message), daysRemaining));
            return;
        }
        if (daysRemaining == 0) {
            iconPanel.setBackground(context.getResources().getDrawable(R.drawable.bg_booklist_status_label_warning));
            icon.setBackground(context.getResources().getDrawable(R.drawable.ic_booklist_status_timer_warning));
            infoText.setText(String.format(context.getString(R.string.book_list_product_expiring_message), daysRemaining));
        }
    }

    /**
     * The free badge is visible only when the book is available, FeatureFlags is enabled and the
     * book is free.
     */
    private void setFreeImage(BookItem book) {
        if (BookListItemView2.isUnavailable(book)) { m_freeImage.setVisibility(8); return; }

        if (!FeatureFlags.isEnabled()) {
            m_freeImage.setVisibility(8);
            return;
        }

        if (book.isFree()) {
            m_freeImage.setVisibility(0);
            return;
        }

        m_freeImage.setVisibility(8);
    }

    /**
     * Sets the read label and its visibility from rental, ownership, progress and saved place.
     * Partly read books with a saved place are passed to updateReadProgress.
     */
    private void setReadInfo(BookItem book) {
        if (BookListItemView2.isUnavailable(book)) {
            m_primaryText.setVisibility(8);
            m_secondaryText.setVisibility(8);
            return;
        }

        // Rentals always show the bought label in base colour, with no percentage, whatever the
        // preferences say.
        if (book.isRental()) {
            m_primaryText.setVisibility(0);
            m_primaryText.setText(R.string.book_list_price_bought);
            ViewHelpers.setTextColorRes(context, R.color.book_list_text_base, m_primaryText);
            m_secondaryText.setVisibility(8);
            m_primaryText.setEnabled(true);
            return;
        }

        boolean bIsTextEmpty;
        // Not owned and not finished, for example progress 0, or 40 with no saved place, shows the
        // enabled read label. Its visibility follows the show-price preference.
        if (!book.isOwned() && book.getProgress() != 100) {
            bIsTextEmpty = StringUtils2.isNullOrEmpty(book.getLastLocation());
            // A saved place with progress not equal to 0 delegates to updateReadProgress
            // in its enabled form.
            if (!bIsTextEmpty && book.getProgress() != 0) {
                updateReadProgress(book, false);
                return;
            }
            m_primaryText.setText(R.string.book_list_price_read);
            m_primaryText.setEnabled(true);
            m_primaryText.setTextColor(context.getResources().getColor(R.color.book_list_text_base));
            boolean shouldShowPrice = PrefKeys.shouldShowPrice(context);
            if (!shouldShowPrice) {
                m_primaryText.setVisibility(8);
                m_secondaryText.setVisibility(8);
                m_primaryText.setEnabled(true);
                return;
            }
            m_primaryText.setVisibility(0);
            m_secondaryText.setVisibility(8);
            m_primaryText.setEnabled(true);
            return;
        }
        // Owned or fully read books land here. Progress strictly between 0 and 100 with a saved
        // place goes to the overdue form of updateReadProgress.
        bIsTextEmpty = StringUtils2.isNullOrEmpty(book.getLastLocation());
        if (!bIsTextEmpty && book.getProgress() != 0 && book.getProgress() != 100) {
            updateReadProgress(book, true);
            return;
        }
        // Owned or finished books without a usable saved place get the disabled overdue label. It
        // is shown only when the overdue-text preference allows it.
        m_primaryText.setText(R.string.book_list_price_read_disabled_overdue);
        ViewHelpers.setTextColorRes(context, R.color.book_list_text_overdue, m_primaryText);
        m_primaryText.setEnabled(false);
        boolean shouldShowOverdueText = PrefKeys.shouldShowOverdueText(context);
        if (!shouldShowOverdueText) {
            m_primaryText.setVisibility(8);
            m_secondaryText.setVisibility(8);
            return;
        }
        m_primaryText.setVisibility(0);
        m_secondaryText.setVisibility(8);
    }

    /**
     * The ticket badge needs an available, non-free book, FeatureFlags enabled, and one of the
     * four status codes listed below.
     */
    private void setTicketImage(BookItem book) {
        if (BookListItemView2.isUnavailable(book)) { m_ticketImage.setVisibility(8); return; }

        if (!FeatureFlags.isEnabled()) {
            m_ticketImage.setVisibility(8);
            return;
        }

        if (book.isFree()) {
            m_ticketImage.setVisibility(8);
            return;
        }

        switch (book.getStatusCode()) {
            case 201:
            case 202:
            case 203:
            case 209:
                m_ticketImage.setVisibility(0);
                return;
            default:
                m_ticketImage.setVisibility(8);
        }

    }

    /**
     * Called once to build the row. It must precede setValue, because every helper reads the
     * fields filled here.
     */
    @Override
    public final void setup() {
        setClickable(true);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        final Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the cell's children directly to this view, which is why
        // findViewById on this finds them.
        inflater.inflate(R.layout.book_list_cell7, this);

        m_layout1 = (RelativeLayout) findViewById(R.id._layout1);
        m_layout1.setOnClickListener(new BackClickListener(this, (byte) 6));

        m_coverImage = (ImageView) findViewById(R.id.cover_image);
        m_titleText = (CustomBookTitleTextView) findViewById(R.id.title_text);
        m_authorText = (CustomAuthorTextView) findViewById(R.id.author_text);
        m_thumbImage = (ImageView) findViewById(R.id.thumb_image);
        m_expiredPanel = (RelativeLayout) findViewById(R.id.expired_panel);

        m_typeText = (TextView) findViewById(R.id.type_text);
        m_ticketImage = (ImageView) findViewById(R.id.ticket_image);
        m_freeImage = (ImageView) findViewById(R.id.free_image);
        m_progressImage = (ImageView) findViewById(R.id.progress_image);
        m_downloadImage = (ImageView) findViewById(R.id.download_image);

        m_statusIcon = (ImageView) findViewById(R.id.status_icon);
        m_statusLabel = (TextView) findViewById(R.id.status_label);
        m_primaryText = (TextView) findViewById(R.id.primary_text);
        m_secondaryText = (TextView) findViewById(R.id.secondary_text);

        m_clickLayout = (LinearLayout) findViewById(R.id.click_layout);
        m_panelLayout = (LinearLayout) findViewById(R.id.panel_layout);
        m_previewLayout = (LinearLayout) findViewById(R.id._layout3);
        m_priceText = (TextView) findViewById(R.id.price_text);
        // The price text is drawn at half opacity, except in dark mode, where it is fully opaque.
        m_priceText.setAlpha(0.5f);
        if (AppHelper.isDarkMode(context)) {
            m_priceText.setAlpha(1f);
        }

        m_subText = (TextView) findViewById(R.id.sub_text);

        m_bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        m_rightPanel = (RelativeLayout) findViewById(R.id.right_panel);

        m_statusText = (TextView) findViewById(R.id.text_status);
        m_expiryText = (TextView) findViewById(R.id.text_expiry);
        m_badgeText = (TextView) findViewById(R.id.badge_text);
    }

    /**
     * With hasNoStatusText true, it shows the disabled overdue label and the percentage. With
     * false, it shows the read label and percentage, or, for progress 0, only decides whether the
     * primary text is shown.
     */
    public final void updateReadProgress(BookItem book, boolean hasNoStatusText) {
        Context context = this.context;
        if (hasNoStatusText) {
            m_primaryText.setText(R.string.book_list_price_read_disabled_overdue);
            ViewHelpers.setTextColorRes(context, R.color.book_list_text_overdue, m_primaryText);
            m_primaryText.setEnabled(false);
        } else {
            // At progress 0 the primary text keeps whatever text it had before. Only its
            // visibility changes, by the show-price preference, and the secondary text stays
            // hidden.
            if (book.getProgress() == 0) {
                m_primaryText.setVisibility(8);
                m_secondaryText.setVisibility(8);

                boolean bShouldShowPrice = PrefKeys.shouldShowPrice(context);
                if (!bShouldShowPrice) {
                    return;
                }
                m_primaryText.setVisibility(0);
                return;
            }

            m_primaryText.setText(R.string.book_list_price_read);
            m_primaryText.setEnabled(true);
            ViewHelpers.setTextColorRes(context, R.color.book_list_text_base, m_primaryText);
        }

        // Only progress from 1 to 99 is formatted. For example, 42 gives the read-percent string
        // with 42, followed by "%". Zero, negative or 100 and above use the unknown string plus
        // "%".
        int progress = book.getProgress();
        if (progress <= 0) {
            m_secondaryText.setText(context.getString(R.string.book_list_price_read_percent_unknown) + "%");
        } else {
            int progressValue = book.getProgress();
            if (progressValue < 100) {
                m_secondaryText.setText(String.format(context.getString(R.string.book_list_price_read_percent), book.getProgress()) + "%");
            } else {
                m_secondaryText.setText(context.getString(R.string.book_list_price_read_percent_unknown) + "%");
            }
        }

        // After this, the primary text is visible only in the overdue form with the overdue-text
        // preference on. The enabled form always ends with it hidden.
        m_primaryText.setVisibility(8);
        boolean bShouldShowOverdueText = PrefKeys.shouldShowOverdueText(context);
        if (hasNoStatusText && bShouldShowOverdueText) {
            m_primaryText.setVisibility(0);
        }

        m_secondaryText.setVisibility(8);
        // The percentage appears only when the show-progress preference is on.
        if (PrefKeys.shouldShowProgress(context)) {
            m_secondaryText.setVisibility(0);
        }
    }

    @Override
    public void setValue(SymbolNode node) {
        super.setValue(node);

        // The context is cast to BaseBookListView below, so this view must be hosted by that screen.
        final BookItem book = node.value;
        final Context context = this.context;

        // The cover is loaded into a 48 by 68 dp box, converted to pixels for this context.
        int thumbWidth = DensityUtils.dpToPx(48.0f, context);
        int thumbHeight = DensityUtils.dpToPx(68.0f, context);

        Rect thumbRect = new Rect(0, 0, thumbWidth, thumbHeight);
        ImageLoader.loadCover(book.getBookId(), book.getThumbnail(), m_coverImage, context, thumbRect);

        m_titleText.setText(book.getTitle());
        m_titleText.setTextColor(context.getResources().getColor(R.color.book_list_title_primary));

        m_authorText.setText(BookListItemView2.buildLabel(book));
        m_authorText.setVisibility(0);
        m_authorText.setTextColor(context.getResources().getColor(R.color.book_list_author_black));

        // The clickable area's width comes from the host screen's columnMetrics at index 1.
        ViewGroup.LayoutParams clickLayoutParams = m_layout1.getLayoutParams();
        BaseBookListView screen = (BaseBookListView) context;
        clickLayoutParams.width = screen.columnMetrics[1];

        RelativeLayout.LayoutParams panelLayoutParams = (RelativeLayout.LayoutParams) m_rightPanel.getLayoutParams();
        boolean selectionMode = screen.compactMode;
        View titlePadding = m_titleText;
        // Compact mode adds 24 dp right padding instead of 16 dp beside the title and author.
        if (selectionMode) {
            titlePadding.setPadding(0, 0, DensityUtils.dpToPx(24.0f, context), 0);
            m_authorText.setPadding(0, 0, DensityUtils.dpToPx(24.0f, context), 0);
            m_clickLayout.setPadding(DensityUtils.dpToPx(4.0f, context), DensityUtils.dpToPx(3.0f, context), DensityUtils.dpToPx(24.0f, context), DensityUtils.dpToPx(8.0f, context));

            // Kind 2 nodes get the title background and smaller inset than other nodes, in both
            // compact and normal mode.
            if (node.kind == 2) {
                setBackgroundColor(context.getResources().getColor(R.color.book_list_title_bg));
                // Outside DisplayMode2.FIRST, the right panel loses its left margin and the
                // thumbnail padding makes the indent instead. In FIRST, the margin itself carries
                // it.
                if (DisplayMode2.FIRST != displayMode) {
                    panelLayoutParams.leftMargin = 0;
                    m_thumbImage.setPadding(DensityUtils.dpToPx(24.0f, context), 0, DensityUtils.dpToPx(16.0f, context), 0);
                } else {
                    panelLayoutParams.leftMargin = DensityUtils.dpToPx(24.0f, context);
                }
            } else {
                setBackgroundColor(context.getResources().getColor(R.color.book_list_item_bg));
                if (DisplayMode2.FIRST != displayMode) {
                    panelLayoutParams.leftMargin = 0;
                    m_thumbImage.setPadding(DensityUtils.dpToPx(40.0f, context), 0, DensityUtils.dpToPx(24.0f, context), 0);
                } else {
                    panelLayoutParams.leftMargin = DensityUtils.dpToPx(40.0f, context);
                }
            }
        } else {
            titlePadding.setPadding(0, 0, DensityUtils.dpToPx(16.0f, context), 0);
            m_authorText.setPadding(0, 0, DensityUtils.dpToPx(16.0f, context), 0);
            m_clickLayout.setPadding(DensityUtils.dpToPx(4.0f, context), DensityUtils.dpToPx(3.0f, context), DensityUtils.dpToPx(16.0f, context), DensityUtils.dpToPx(8.0f, context));

            if (node.kind == 2) {
                setBackgroundColor(context.getResources().getColor(R.color.book_list_title_bg));
                if (DisplayMode2.FIRST != displayMode) {
                    panelLayoutParams.leftMargin = 0;
                    m_thumbImage.setPadding(DensityUtils.dpToPx(16.0f, context), 0, DensityUtils.dpToPx(16.0f, context), 0);
                } else {
                    panelLayoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.book_list_item_margin);
                }
            } else {
                setBackgroundColor(context.getResources().getColor(R.color.book_list_item_bg));
                if (DisplayMode2.FIRST != displayMode) {
                    panelLayoutParams.leftMargin = 0;
                    m_thumbImage.setPadding(DensityUtils.dpToPx(24.0f, context), 0, DensityUtils.dpToPx(24.0f, context), 0);
                } else {
                    // Shifting left by one doubles the item margin dimension, for example 8 px
                    // becomes 16 px, for non-kind-2 rows in normal mode.
                    panelLayoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.book_list_item_margin) << 1;
                }
            }
        }

        // Both calls follow the layout setup, and setExpiredText reads the book's expiry on every
        // bind.
        bindRowStyleAt(m_layout1, m_thumbImage, m_badgeText, book, node.kind);
        setExpiredText(book);

        // For unavailable books the type label is shown unless the book is a rental. Otherwise the
        // label comes from the history kind.
        if (BookListItemView2.isUnavailable(book)) {
            m_typeText.setVisibility(0);
            if (book.isRental()) {
                m_typeText.setVisibility(8);
            } else {
                // Every unavailable book that is not a rental must be a HistoryItem, or this cast
                // throws. If its kind matches neither code, the label keeps its previous text.
                HistoryItem historyItem = (HistoryItem) book;
                if (historyItem.kind.equals(HistorySource.PURCHASED.code)) {
                    m_typeText.setText(2131887622);
                } else if (historyItem.kind.equals(HistorySource.VIEWED.code)) {
                    m_typeText.setText(2131887164);
                }
            }
        } else {
            // For available books the label is visible only on kind 2 nodes, and an empty
            // getLabelFor result hides it in any case.
            if (node.kind == 2) {
                m_typeText.setVisibility(0);
            } else {
                m_typeText.setVisibility(8);
            }

            String label = getLabelFor(book);
            if (TextUtils.isEmpty(label)) {
                m_typeText.setVisibility(8);
            } else {
                m_typeText.setText(label);
            }
        }

        // These helpers run after the layout is set. setDownloadImage starts its background task
        // on every bind.
        setTicketImage(book);
        setFreeImage(book);
        bindIcon(book, m_progressImage);
        setDownloadImage(book);
        setReadInfo(book);

        LinearLayout clickLayout2 = m_clickLayout;
        int finalKind = node.kind;
        clickLayout2.setOnClickListener(new ClickDispatcher4(this, book, (byte) 26));
        // The click layout is hidden outside DisplayMode2.FIRST and for unavailable books, with 16
        // dp right padding on kind 2 rows and 12 dp on others. Only available books in FIRST show
        // it, with no padding.
        if (DisplayMode2.FIRST != displayMode) {
            m_clickLayout.setVisibility(8);
            if (finalKind == 2) {
                m_bottomLayout.setPadding(0, 0, DensityUtils.dpToPx(16.0f, context), 0);
            } else {
                m_bottomLayout.setPadding(0, 0, DensityUtils.dpToPx(12.0f, context), 0);
            }
        } else if (BookListItemView2.isUnavailable(book)) {
            m_clickLayout.setVisibility(8);
            if (finalKind == 2) {
                m_bottomLayout.setPadding(0, 0, DensityUtils.dpToPx(16.0f, context), 0);
            } else {
                m_bottomLayout.setPadding(0, 0, DensityUtils.dpToPx(12.0f, context), 0);
            }
        } else {
            m_clickLayout.setVisibility(0);
            m_bottomLayout.setPadding(0, 0, 0, 0);
        }

        // While a task is active for this book id, the panel shows a progress view in place of the
        // price.
        if (TaskManager.isActive(book.getBookId())) {
            m_panelLayout.setVisibility(0);
            m_previewLayout.setVisibility(0);
            m_subText.setVisibility(0);
            if (DisplayMode2.SECOND == displayMode) {
                m_subText.setVisibility(8);
            }
            m_priceText.setVisibility(8);

            // Drop the previous progress view before adding a new one
            int previewChildCount = m_previewLayout.getChildCount();
            if (previewChildCount > 0) {
                // The first child's parent is m_previewLayout itself, so this clears every child
                // it holds.
                ViewGroup parent = (ViewGroup) m_previewLayout.getChildAt(0).getParent();
                parent.removeAllViews();
            }

            // The bar comes from TaskManager for this book id, and is drawn at half opacity to
            // fill the preview layout.
            View progressView = TaskManager.getProgressBar(context, book.getBookId());
            progressView.setScaleY(1.0f);
            progressView.setAlpha(0.5f);
            m_previewLayout.addView(progressView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            m_expiryText.setVisibility(8);

            // A preview that is not on sale shows the expires tag in place of the author and sets
            // node.closed. This class only ever sets that flag to true, so it stays set on later
            // binds.
            if (book.isPreview() && !book.isOnSale()) {
                m_statusText.setVisibility(0);
                m_statusText.setText(R.string.tag_book_expires);
                node.closed = true;
                m_authorText.setVisibility(8);
            } else {
                m_statusText.setVisibility(8);
            }
        } else {
            final String bookId = book.getBookId();

            // When no task is active the book is reloaded before TaskManager is asked whether its
            // id is queued.
            book.reload();
            DefaultValues defaults = DefaultValues.instance;
            // A queued task shows the panel and price without the progress view, and handles a
            // not-on-sale preview the same way as the active case.
            if (TaskManager.isQueued(bookId)) {
                m_panelLayout.setVisibility(0);
                m_previewLayout.setVisibility(8);
                m_priceText.setVisibility(0);
                m_subText.setVisibility(0);
                if (DisplayMode2.SECOND == displayMode) {
                    m_subText.setVisibility(8);
                }

                if (book.isPreview() && !book.isOnSale()) {
                    node.closed = true;
                    m_statusText.setVisibility(0);
                    m_statusText.setText(R.string.tag_book_expires);
                    m_authorText.setVisibility(8);
                } else {
                    m_statusText.setVisibility(8);
                }
            } else {
                // With no task, the whole download panel is hidden. A not-on-sale preview gets the
                // not-started tag but leaves node.closed as it was.
                m_panelLayout.setVisibility(8);
                m_previewLayout.setVisibility(8);
                m_priceText.setVisibility(8);
                m_subText.setVisibility(8);

                if (book.isPreview() && !book.isOnSale()) {
                    m_statusText.setVisibility(0);
                    m_statusText.setText(R.string.tag_book_not_started);
                    m_expiryText.setVisibility(8);
                    m_authorText.setVisibility(8);
                } else {
                    // A node that an earlier bind closed while its task was active or queued now
                    // shows the expiry text in place of the author.
                    if (node.closed) {
                        m_expiryText.setVisibility(0);
                        m_authorText.setVisibility(8);
                    } else {
                        m_expiryText.setVisibility(8);
                    }
                    m_statusText.setVisibility(8);
                }
            }
        }

        // Price and count binding run last, on the same primary and secondary texts that
        // setReadInfo and updateReadProgress have already configured.
        m_panelLayout.setOnClickListener(new ReaderClickHandler(this, book, node, (byte) 6));
        bindPriceView(book, m_primaryText, m_secondaryText);
        bindCountView(book, m_statusIcon, m_statusLabel);
    }

}
