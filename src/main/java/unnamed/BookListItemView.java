/*
 * Binds one book entry to a list or grid row. setup inflates the row layout and stores each child
 * view in a field; setValue then fills those views from the node's BookItem. setValue sets the
 * title, paddings and colors from compact mode, display mode and node kind, then calls the private
 * set* helpers in a fixed order to show or hide expiry, badges, download, read progress and the
 * detail button. It then checks the book's download task state: a queued or active download calls
 * hideAllBadges, which hides several views the helpers just showed. The hosting Context is cast to
 * BaseBookListView, so setup must run before setValue inside such a screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

/**
 * Relies on the parent class for context, displayMode, the static isUnavailable check and the
 * bindIcon, bindCountView, getLabelFor and bindPriceView helpers used below.
 */
public final class BookListItemView extends BookListItemView2 {
    /**
     * Child views that setup stores; each stays null until setup runs, so every binding method
     * depends on that call.
     */
    public TextView readText;
    public TextView progressText;
    public LinearLayout detailLayout;
    public LinearLayout contentLayout;
    public LinearLayout actionLayout;
    public TextView sampleText;
    public TextView subSampleText;
    public TextView overlayText;
    public TextView titleText;
    public ImageView iconImage;
    public TextView expiredText;
    public TextView infoText;
    public ImageView badgeImage;
    public ImageView downloadImage;
    public LinearLayout previewContainer;
    public TextView queuedText;
    public TextView downloadStatusText;
    public ImageView countImage;
    public TextView countText;
    public ImageView freeImage;
    public ImageView labelImage;

    /**
     * Only forwards to the parent; the child views are looked up in setup, not here.
     */
    public BookListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The click listener is replaced on every bind, even when the button ends up hidden. The
     * button is VISIBLE (0) only in LIST display mode for an available book; otherwise it is GONE
     * (8).
     */
    private void setBookDetailImage(BookItem bookItem) {
        this.detailLayout.setOnClickListener(new BookClickListener(this, bookItem, (byte) 1));
        if (DisplayMode2.LIST != this.displayMode || BookListItemView2.isUnavailable(bookItem)) {
            this.detailLayout.setVisibility(8);
        } else {
            this.detailLayout.setVisibility(0);
        }
    }

    /**
     * History entries hide the download icon and return before any task starts. A DownloadableBook
     * with a non-empty file path hides it; one with no path, and every other book type, shows it.
     * For every non-history item a BookAsyncTask is then started with a TaskAdapter bound to this
     * view; execute takes no arguments here, hence the empty Void array.
     */
    private void setDownloadImage(BookItem bookItem) {
        if (bookItem instanceof HistoryItem) {
            this.downloadImage.setVisibility(8);
            return;
        }
        if (bookItem instanceof DownloadableBook) {
            if (!KanaTextUtils.isNullOrEmpty(((DownloadableBook) bookItem).filePath)) {
                this.downloadImage.setVisibility(8);
            } else {
                this.downloadImage.setVisibility(0);
            }
        } else {
            this.downloadImage.setVisibility(0);
        }
        BookAsyncTask bookAsyncTask = new BookAsyncTask(this.context, bookItem, new TaskAdapter(this, (byte) 1));
        Void[] voidArray = new Void[0];
        bookAsyncTask.execute(voidArray);
    }

    private void setExpiredText(BookItem bookItem) {
        int n;
        // Hidden first, so unavailable books and books without an expiry date leave the label
        // hidden.
        this.expiredText.setVisibility(8);
        if (BookListItemView2.isUnavailable(bookItem)) {
            return;
        }
        // Both drawables get bounds from their minimum size because setCompoundDrawables, unlike
        // its WithIntrinsicBounds variant, draws nothing without bounds.
        Drawable drawable = this.getResources().getDrawable(2131231648);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = this.getResources().getDrawable(2131231652);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        if (!bookItem.hasExpiryDate()) {
            return;
        }
        this.expiredText.setVisibility(0);
        // Horizontal padding is 2dp converted to pixels; vertical padding is a raw 2 pixels.
        this.expiredText.setPadding(DensityUtils.dpToPx(2.0f, this.context), 2, DensityUtils.dpToPx(2.0f, this.context), 2);
        this.expiredText.setCompoundDrawablePadding(DensityUtils.dpToPx(2.0f, this.context));
        // Milliseconds left until expiry; a negative value means the date has passed.
        long l = bookItem.getExpiresDate().getTime() - System.currentTimeMillis();
        // A negative remainder always marks the book expired and shows the second drawable with
        // the expired text. A remainder of exactly zero does the same only when the book can be
        // renewed; otherwise it returns before setting the expired state.
        if (l <= 0L) {
            if (l >= 0L && !bookItem.canRenew()) {
                return;
            }
            bookItem.setExpired(true);
            this.expiredText.setCompoundDrawables(drawable2, null, null, null);
            this.expiredText.setText(2131886310);
            return;
        }
        // Whole days left, truncated. For example, 36 hours gives 1 and uses the one-day format;
        // 23 hours gives 0 and uses the other format; 5 days also uses that other format with the
        // count 5; 150 days reaches 99 or more and falls to the fixed text below.
        if ((n = (int) (l / 86400000L)) < 99) {
            if (n <= 1) {
                if (n == 1) {
                    this.expiredText.setCompoundDrawables(drawable, null, null, null);
                    this.expiredText.setText(String.format(this.context.getString(2131886312), n));
                    return;
                }
                if (n == 0) {
                    this.expiredText.setCompoundDrawables(drawable, null, null, null);
                    this.expiredText.setText(String.format(this.context.getString(2131886313), n));
                }
                return;
            }
            this.expiredText.setCompoundDrawables(drawable, null, null, null);
            this.expiredText.setText(String.format(this.context.getString(2131886313), n));
            return;
        }
        // 99 days or more shows a fixed text with no count.
        this.expiredText.setCompoundDrawables(drawable, null, null, null);
        this.expiredText.setText(this.context.getResources().getString(2131886311));
    }

    /**
     * Shown only for an available, owned book while the feature flag is on. setTicketImage makes
     * the same checks with ownership reversed, so the free image and the ticket badge are never
     * both shown for one book.
     */
    private void setFreeImage(BookItem bookItem) {
        if (!BookListItemView2.isUnavailable(bookItem) && FeatureFlags.isEnabled() && bookItem.isOwned()) {
            this.freeImage.setVisibility(0);
            return;
        }
        this.freeImage.setVisibility(8);
    }

    /**
     * Unavailable books hide both read texts. Tablet items get a fixed enabled label and no
     * progress. Locked books and books at progress 100 get the disabled label unless the rule
     * below sends them to updateActionState. Other books show progress or the plain read label.
     */
    private void setReadInfo(BookItem bookItem) {
        if (BookListItemView2.isUnavailable(bookItem)) {
            this.readText.setVisibility(8);
            this.progressText.setVisibility(8);
            return;
        }
        if (bookItem.isTablet()) {
            this.readText.setVisibility(0);
            this.readText.setText(2131886314);
            ViewHelpers.setTextColorRes(this.context, 2131099907, this.readText);
            this.progressText.setVisibility(8);
            this.readText.setEnabled(true);
            return;
        }
        // A locked or 100% book with a saved place and a percent strictly between 0 and 100 (so only
        // a locked one) is handed to updateActionState in locked mode instead of the fixed label.
        if (bookItem.isLocked() || bookItem.getProgress() == 100) {
            if (!KanaTextUtils.isNullOrEmpty(bookItem.getLastLocation()) && bookItem.getProgress() != 0
                    && bookItem.getProgress() != 100) {
                this.updateActionState(bookItem, true);
                return;
            }
            this.readText.setText(2131886316);
            ViewHelpers.setTextColorRes(this.context, 2131100777, this.readText);
            this.readText.setEnabled(false);
            // The disabled label is shown only when the progress preference is on; the progress
            // text stays hidden.
            boolean bl = PrefKeys.isShowingProgress(this.context);
            this.readText.setVisibility(bl ? 0 : 8);
            this.progressText.setVisibility(8);
            return;
        }
        // An unlocked book with a saved place and nonzero progress shows progress; with zero
        // progress or no saved place it falls to the plain label below.
        if (!KanaTextUtils.isNullOrEmpty(bookItem.getLastLocation()) && bookItem.getProgress() != 0) {
            this.updateActionState(bookItem, false);
            return;
        }
        // Fallback for unlocked books with no saved place or zero progress: an enabled label,
        // shown only when the icons preference is on.
        this.readText.setText(2131886317);
        this.readText.setEnabled(true);
        this.readText.setTextColor(this.context.getResources().getColor(2131099907));
        boolean bl = PrefKeys.isShowingIcons(this.context);
        this.readText.setVisibility(bl ? 0 : 8);
        this.progressText.setVisibility(8);
        this.readText.setEnabled(true);
    }

    /**
     * The badge is shown only for ticket types 201, 202, 203 and 209. Any other type, an owned or
     * unavailable book, or the flag being off hides it.
     */
    private void setTicketImage(BookItem bookItem) {
        if (!BookListItemView2.isUnavailable(bookItem) && FeatureFlags.isEnabled() && !bookItem.isOwned()) {
            int n = bookItem.getTicketType();
            if (n == 201) {
                this.badgeImage.setVisibility(0);
            } else if (n == 202) {
                this.badgeImage.setVisibility(0);
            } else if (n == 203) {
                this.badgeImage.setVisibility(0);
            } else if (n == 209) {
                this.badgeImage.setVisibility(0);
            } else {
                this.badgeImage.setVisibility(8);
            }
            return;
        }
        this.badgeImage.setVisibility(8);
    }

    /**
     * Must run before setValue. The two-argument inflate attaches the row layout directly to this
     * view. The layout params make the row fill its parent's width and wrap its content height.
     */
    @Override
    public final void setup() {
        this.setClickable(true);
        this.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        LayoutInflater.from(this.context).inflate(2131492932, this);
        this.contentLayout = (LinearLayout) this.findViewById(2131297584);
        this.iconImage = (ImageView) this.findViewById(2131297435);
        this.titleText = (TextView) this.findViewById(2131298411);
        this.badgeImage = (ImageView) this.findViewById(2131297482);
        this.expiredText = (TextView) this.findViewById(2131298388);
        this.infoText = (TextView) this.findViewById(2131298373);
        this.freeImage = (ImageView) this.findViewById(2131297450);
        this.labelImage = (ImageView) this.findViewById(2131297462);
        this.downloadImage = (ImageView) this.findViewById(2131297449);
        this.actionLayout = (LinearLayout) this.findViewById(2131297524);
        this.previewContainer = (LinearLayout) this.findViewById(2131297583);
        this.queuedText = (TextView) this.findViewById(2131298387);
        this.downloadStatusText = (TextView) this.findViewById(2131298372);
        this.countImage = (ImageView) this.findViewById(2131297429);
        this.countText = (TextView) this.findViewById(2131298364);
        this.readText = (TextView) this.findViewById(2131298429);
        this.progressText = (TextView) this.findViewById(2131298432);
        this.detailLayout = (LinearLayout) this.findViewById(2131297447);
        this.sampleText = (TextView) this.findViewById(2131298394);
        this.subSampleText = (TextView) this.findViewById(2131298464);
        this.overlayText = (TextView) this.findViewById(2131298342);
        this.setOnClickListener(new BackClickListener(this, (byte) 8));
    }

    /**
     * Sets the read and progress texts for a book with a saved place. Locked mode writes the
     * disabled label. Unlocked mode with progress 0 only applies the icons preference to readText
     * and returns, leaving progressText hidden. Otherwise the progress text is built, readText
     * ends hidden unless locked with the progress preference on, and progressText follows the
     * details preference.
     */
    public final void updateActionState(BookItem bookItem, boolean locked) {
        Context context = this.context;
        if (locked) {
            this.readText.setText(2131886316);
            ViewHelpers.setTextColorRes(context, 2131100777, this.readText);
            this.readText.setEnabled(false);
        } else {
            int n2 = bookItem.getProgress();
            if (n2 == 0) {
                this.readText.setVisibility(8);
                this.progressText.setVisibility(8);
                boolean showIcons = PrefKeys.isShowingIcons(context);
                this.readText.setVisibility(showIcons ? 0 : 8);
                return;
            }
            this.readText.setText(2131886317);
            this.readText.setEnabled(true);
            ViewHelpers.setTextColorRes(context, 2131099907, this.readText);
        }
        // For example, progress 40 is formatted into the template and "%" is appended. Values
        // outside 1 to 99 use a fixed string plus "%".
        if (bookItem.getProgress() > 0 && bookItem.getProgress() < 100) {
            this.progressText.setText(String.format(context.getString(2131886315), bookItem.getProgress()) + "%");
        } else {
            this.progressText.setText(context.getString(2131886248) + "%");
        }
        // In unlocked mode readText was given a label above but ends hidden here; only locked mode
        // with the progress preference on shows it.
        this.readText.setVisibility(8);
        if (PrefKeys.isShowingProgress(context) && locked) {
            this.readText.setVisibility(0);
        }
        this.progressText.setVisibility(8);
        boolean bl = PrefKeys.isShowingDetails(context);
        this.progressText.setVisibility(bl ? 0 : 8);
    }

    /**
     * Hides the info, free, label, ticket badge, read and progress views; the download, count and
     * sample views keep their state.
     */
    public final void hideAllBadges() {
        this.infoText.setVisibility(8);
        this.freeImage.setVisibility(8);
        this.labelImage.setVisibility(8);
        this.badgeImage.setVisibility(8);
        this.readText.setVisibility(8);
        this.progressText.setVisibility(8);
    }

    /**
     * Calls the parent first, then binds the node's BookItem. The context must be a
     * BaseBookListView, because it is cast for compactMode and the selection map.
     */
    @Override
    public void setValue(SymbolNode symbolNode) {
        super.setValue(symbolNode);
        BookItem bookItem = symbolNode.value;
        this.titleText.setText(bookItem.getTitle());
        ViewHelpers.setTextColorRes(this.context, 2131100772, this.titleText);
        // When compactMode is true the insets grow: 24dp becomes 36dp and 12dp becomes 24dp. For
        // example, a non-compact LIST row with a kind other than 2 gets 24dp left padding for the
        // content and 24dp left, 8dp right for the icon; the compact version of that row gets 36dp
        // and 36dp/8dp.
        boolean compactMode = ((BaseBookListView) this.context).compactMode;
        if (!compactMode) {
            // Outside LIST mode the content gets right padding instead of left padding.
            if (DisplayMode2.LIST != this.displayMode) {
                this.contentLayout.setPadding(0, 0, DensityUtils.dpToPx(12.0f, this.context), 0);
            } else if (symbolNode.kind != 2) {
                this.contentLayout.setPadding(DensityUtils.dpToPx(24.0f, this.context), 0, 0, 0);
            } else {
                this.contentLayout.setPadding(DensityUtils.dpToPx(12.0f, this.context), 0, 0, 0);
            }
            // Node kind 2 gets the smaller icon inset and its own background color; every other
            // kind shares the other color.
            if (symbolNode.kind != 2) {
                this.iconImage.setPadding(DensityUtils.dpToPx(24.0f, this.context), 0, DensityUtils.dpToPx(8.0f, this.context), 0);
                this.setBackgroundColor(this.context.getResources().getColor(2131099676));
            } else {
                this.iconImage.setPadding(DensityUtils.dpToPx(12.0f, this.context), 0, DensityUtils.dpToPx(8.0f, this.context), 0);
                this.setBackgroundColor(this.context.getResources().getColor(2131100752));
            }
            this.detailLayout.setPadding(0, DensityUtils.dpToPx(16.0f, this.context), DensityUtils.dpToPx(12.0f, this.context), 0);
        } else {
            if (DisplayMode2.LIST != this.displayMode) {
                this.contentLayout.setPadding(0, 0, DensityUtils.dpToPx(24.0f, this.context), 0);
            } else if (symbolNode.kind != 2) {
                this.contentLayout.setPadding(DensityUtils.dpToPx(36.0f, this.context), 0, 0, 0);
            } else {
                this.contentLayout.setPadding(DensityUtils.dpToPx(24.0f, this.context), 0, 0, 0);
            }
            if (symbolNode.kind != 2) {
                this.iconImage.setPadding(DensityUtils.dpToPx(36.0f, this.context), 0, DensityUtils.dpToPx(8.0f, this.context), 0);
                this.setBackgroundColor(this.context.getResources().getColor(2131099676));
            } else {
                this.iconImage.setPadding(DensityUtils.dpToPx(24.0f, this.context), 0, DensityUtils.dpToPx(8.0f, this.context), 0);
                this.setBackgroundColor(this.context.getResources().getColor(2131100752));
            }
            this.detailLayout.setPadding(0, DensityUtils.dpToPx(16.0f, this.context), DensityUtils.dpToPx(24.0f, this.context), 0);
        }
        // Outside LIST mode the icon is shown, and it acts on the list's selection map; in LIST
        // mode it is GONE.
        if (DisplayMode2.LIST != this.displayMode) {
            // In an AdditionalBookListActivity, an excluded book shows the overlay and makes the
            // icon INVISIBLE, so the icon still takes its space.
            if (this.context instanceof AdditionalBookListActivity
                    && ((AdditionalBookListActivity) this.context).excludedKeys.contains(bookItem.getBookId())) {
                this.overlayText.setVisibility(0);
                this.iconImage.setVisibility(4);
            } else {
                this.overlayText.setVisibility(8);
                this.iconImage.setVisibility(0);
            }
            BaseBookListView listView = (BaseBookListView) this.context;
            // A selected book swaps the icon image and overrides the background set above, again
            // with a separate color for kind 2. An unselected book gets the other image and keeps
            // that background.
            if (listView.selectedItems.containsKey(bookItem.getBookId())) {
                this.iconImage.setImageResource(2131230850);
                int color;
                if (symbolNode.kind != 2) {
                    color = this.context.getResources().getColor(2131099702);
                } else {
                    color = this.context.getResources().getColor(2131099703);
                }
                this.setBackgroundColor(color);
            } else {
                this.iconImage.setImageResource(2131231497);
            }
        } else {
            this.iconImage.setVisibility(8);
        }
        // Posted to this view's message queue, so it runs after this binding returns rather than
        // inline.
        this.post(new DispatchTask2(this, (byte) 24));
        this.setExpiredText(bookItem);
        byte kind = symbolNode.kind;
        // Unavailable items: a non-tablet one is cast to HistoryItem without a check, so it must
        // be one. Its kind code picks the deleted or the suspended text. Tablet items hide the
        // info text.
        if (BookListItemView2.isUnavailable(bookItem)) {
            this.infoText.setVisibility(0);
            if (!bookItem.isTablet()) {
                HistoryItem historyItem = (HistoryItem) bookItem;
                if (historyItem.kind.equals(HistoryStatus.DELETED.code)) {
                    this.infoText.setText(2131887622);
                } else if (historyItem.kind.equals(HistoryStatus.SUSPENDED.code)) {
                    this.infoText.setText(2131887164);
                }
            } else {
                this.infoText.setVisibility(8);
            }
        } else {
            // Available items show the info text only for node kind 2, and an empty label from
            // getLabelFor hides it for any kind. A non-empty label is written even while the text
            // stays hidden.
            if (kind == 2) {
                this.infoText.setVisibility(0);
            } else {
                this.infoText.setVisibility(8);
            }
            String label = this.getLabelFor(bookItem);
            if (TextUtils.isEmpty(label)) {
                this.infoText.setVisibility(8);
            } else {
                this.infoText.setText(label);
            }
        }
        // The helpers run in this order. For queued or active downloads, the branch below then
        // hides several of the views they set, through hideAllBadges.
        this.setTicketImage(bookItem);
        this.setFreeImage(bookItem);
        this.bindIcon(bookItem, this.labelImage);
        this.setDownloadImage(bookItem);
        this.bindCountView(bookItem, this.countImage, this.countText);
        this.setReadInfo(bookItem);
        this.setBookDetailImage(bookItem);
        // There are three download states. Neither active nor queued shows the sample texts.
        // Queued shows the queued text. Active shows a live progress bar. The last two call
        // hideAllBadges. The item is reloaded only when no task is active.
        if (!TaskManager.isActive(bookItem.getBookId())) {
            String bookId = bookItem.getBookId();
            bookItem.reload();
            DefaultValues defaults = DefaultValues.DEFAULT;
            if (!TaskManager.isQueued(bookId)) {
                this.previewContainer.setVisibility(8);
                this.queuedText.setVisibility(8);
                this.downloadStatusText.setVisibility(8);
                // For example, a sample book that can't be renewed shows the sample text; any
                // other book shows subSampleText only when the node's closed flag is set.
                if (bookItem.hasSample() && !bookItem.canRenew()) {
                    this.sampleText.setVisibility(0);
                    this.sampleText.setText(2131887256);
                    this.subSampleText.setVisibility(8);
                } else {
                    this.subSampleText.setVisibility(symbolNode.closed ? 0 : 8);
                    this.sampleText.setVisibility(8);
                }
            } else {
                this.hideAllBadges();
                this.previewContainer.setVisibility(8);
                this.queuedText.setVisibility(0);
                this.downloadStatusText.setVisibility(0);
                // Grid mode hides the status text that was just made visible.
                if (DisplayMode2.GRID == this.displayMode) {
                    this.downloadStatusText.setVisibility(8);
                }
                this.subSampleText.setVisibility(8);
                if (bookItem.hasSample() && !bookItem.canRenew()) {
                    // Marks the node closed. The flag stays on the node for later binds.
                    symbolNode.closed = true;
                    this.sampleText.setVisibility(0);
                    this.sampleText.setText(2131887259);
                } else {
                    this.sampleText.setVisibility(8);
                }
            }
        } else {
            this.hideAllBadges();
            this.previewContainer.setVisibility(0);
            this.downloadStatusText.setVisibility(0);
            this.queuedText.setVisibility(8);
            if (DisplayMode2.GRID == this.displayMode) {
                this.downloadStatusText.setVisibility(8);
            }
            // The first child's parent is the container itself, so this clears it. A reused row
            // then holds only the progress bar added next.
            if (this.previewContainer.getChildCount() > 0) {
                ((ViewGroup) this.previewContainer.getChildAt(0).getParent()).removeAllViews();
            }
            // TaskManager supplies the bar for this book id, and it is added to fill the container
            // in both directions.
            View progressView = TaskManager.getProgressBar(this.context, bookItem.getBookId());
            progressView.setScaleY(1.0f);
            this.previewContainer.addView(progressView, new RelativeLayout.LayoutParams(-1, -1));
            this.subSampleText.setVisibility(8);
            if (bookItem.hasSample() && !bookItem.canRenew()) {
                this.sampleText.setVisibility(0);
                this.sampleText.setText(2131887259);
                symbolNode.closed = true;
            } else {
                this.sampleText.setVisibility(8);
            }
        }
        // The action listener is bound after the download state is settled. bindPriceView receives
        // the same readText and progressText that setReadInfo and hideAllBadges set, and runs
        // after both.
        this.actionLayout.setOnClickListener(new ReaderClickHandler(this, bookItem, symbolNode, (byte) 7));
        this.bindPriceView(bookItem, this.readText, this.progressText);
    }

}
