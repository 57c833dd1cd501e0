/*
 * A book cell for a list or grid that builds its child views once in setup and rebinds all of them
 * from a SymbolNode's BookItem on each setValue call. setValue loads the cover and sizes the cell
 * by its column, then calls the private setters in a fixed order for the expiry badge, category,
 * ticket, free mark, download icon, read status and detail button. It then picks the action row's
 * contents from the book's task state in TaskManager: active, queued or neither. The node's closed
 * flag is set while a subscription book has an active or queued task, and is read on later binds
 * with no task to show the notice text. The context is cast to BaseBookListView for column metrics
 * and its isLoading flag, and setup must run before setValue because every view field is null
 * until then.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The public view fields are handed to inherited helpers such as bindRowStyle and bindPriceView,
 * so those helpers work on the same child views this class toggles.
 */
public final class BookItemView3 extends BookListItemView2 {
    /**
     * Each view field is assigned only in setup and is rebound on every setValue, so a recycled
     * cell must get every visibility explicitly set again.
     */
    public ImageView badgeImage;
    public TextView detailText;
    public LinearLayout goToStoreLayout;
    public TextView readText;
    public RelativeLayout itemContainer;
    public ImageView coverImage;
    public RelativeLayout expiredLayout;
    public TextView categoryText;
    public TextView titleText;
    public ImageView ticketImage;
    public ImageView freeImage;
    public LinearLayout bookDetailLayout;
    public LinearLayout actionLayout;
    public LinearLayout coverContainer;
    public TextView priceText;
    public RelativeLayout goToStoreContainer;
    public TextView noticeText;
    public ImageView downloadImage;
    public TextView progressText;
    public ImageView subscriptionImage;
    public TextView statusText;

    @Override
    public final void setup() {
        // The cell takes the full parent width (-1) and wraps its content height (-2) inside a
        // RelativeLayout parent.
        this.setClickable(true);
        this.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        Context context = this.context;
        // The layout is inflated with this view as its root, so the children attach directly and
        // the findViewById lookups below search this cell.
        LayoutInflater.from(context).inflate(2131492914, this);
        this.itemContainer = (RelativeLayout) this.findViewById(2131297933);
        this.findViewById(2131297910).setOnClickListener(new ClickDispatcher2(this, (byte) 12));
        this.coverImage = (ImageView) this.findViewById(2131297426);
        this.badgeImage = (ImageView) this.findViewById(2131297435);
        this.expiredLayout = (RelativeLayout) this.findViewById(2131297925);
        this.categoryText = (TextView) this.findViewById(2131298408);
        this.downloadImage = (ImageView) this.findViewById(2131297449);
        this.ticketImage = (ImageView) this.findViewById(2131297482);
        this.freeImage = (ImageView) this.findViewById(2131297450);
        this.subscriptionImage = (ImageView) this.findViewById(2131297462);
        this.statusText = (TextView) this.findViewById(2131298433);
        this.progressText = (TextView) this.findViewById(2131298432);
        this.bookDetailLayout = (LinearLayout) this.findViewById(2131298382);
        this.actionLayout = (LinearLayout) this.findViewById(2131297923);
        this.coverContainer = (LinearLayout) this.findViewById(2131297922);
        this.priceText = (TextView) this.findViewById(2131297920);
        // The price is drawn dimmed at half opacity in light mode and at full opacity in dark
        // mode.
        this.priceText.setAlpha(0.5F);
        boolean darkMode = AppHelper.isDarkMode(context);
        if (darkMode) {
            this.priceText.setAlpha(1.0F);
        }

        this.detailText = (TextView) this.findViewById(2131297921);
        this.goToStoreLayout = (LinearLayout) this.findViewById(2131298414);
        this.goToStoreContainer = (RelativeLayout) this.findViewById(2131297931);
        this.readText = (TextView) this.findViewById(2131298394);
        this.noticeText = (TextView) this.findViewById(2131298464);
        this.titleText = (TextView) this.findViewById(2131298342);
    }

    /**
     * The click listener is installed on every bind, even when the button ends up hidden.
     * INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
     * between books or modes.
     */
    private void setBookDetailImage(BookItem book) {
        this.bookDetailLayout.setOnClickListener(new BookClickListener(this, book, (byte) 1));
        DisplayMode2 listMode = DisplayMode2.LIST;
        DisplayMode2 mode = this.displayMode;
        if (listMode != mode) {
            this.bookDetailLayout.setVisibility(View.INVISIBLE);
            return;
        }

        // The button is shown only in LIST mode and only for available books.
        boolean unavailable = BookListItemView2.isUnavailable(book);
        if (unavailable) {
            this.bookDetailLayout.setVisibility(View.INVISIBLE);
        } else {
            this.bookDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setValue(SymbolNode node) {
        // The superclass binds first, which sets state such as displayMode that the code below
        // reads.
        super.setValue(node);
        BookItem book = node.value;
        Context context = this.context;
        // The cover is requested at 100 by 141 dp converted to pixels. At a density of 2.0 that
        // gives bounds of 200 by 282 px.
        int width = DensityUtils.dpToPx(100.0F, context);
        int height = DensityUtils.dpToPx(141.0F, context);
        Rect bounds = new Rect(0, 0, width, height);
        ImageLoader.loadCover(book.getBookId(), book.getCoverUrl(), this.coverImage, context, bounds);
        // Index 5 of the host's columnMetrics holds the column count, index 0 the edge cell width
        // and index 1 the inner cell width. The count must be nonzero, or the modulo throws. With
        // 3 columns, node index 6 maps to column 0 and index 8 to column 2, and both get
        // metrics[0]. Index 7 maps to column 1 and gets metrics[1]. With 1 column every cell is
        // column 0.
        int[] columnMetrics = ((BaseBookListView) context).columnMetrics;
        int columns = columnMetrics[5];
        int column = node.index % columns;
        // First and last columns use the edge width
        if (column == 0) {
            this.itemContainer.getLayoutParams().width = columnMetrics[0];
        } else if (column == columns - 1) {
            this.itemContainer.getLayoutParams().width = columnMetrics[0];
        } else {
            this.itemContainer.getLayoutParams().width = columnMetrics[1];
        }

        byte kind = node.kind;
        // Nodes of kind 2 get a different background color from all other kinds.
        if (kind == 2) {
            this.setBackgroundColor(context.getResources().getColor(2131100752));
        } else {
            this.setBackgroundColor(context.getResources().getColor(2131099676));
        }

        // Badge and status setters run before the task-state branch below, which then overrides
        // the action row, price, detail and read views for this bind.
        this.bindRowStyle(this.itemContainer, this.badgeImage, this.titleText, book);
        this.setExpiredText(book);
        this.setCategoryText(book);
        this.setTicketImage(book);
        this.setFreeImage(book);
        this.bindIcon(book, this.subscriptionImage);
        this.setDownloadImage(book);
        this.setReadInfo(book);
        this.setBookDetailImage(book);
        // An active task shows the action row with a half-transparent progress bar in the cover
        // container and hides the price.
        boolean active = TaskManager.isActive(book.getBookId());
        if (active) {
            this.actionLayout.setVisibility(View.VISIBLE);
            this.coverContainer.setVisibility(View.VISIBLE);
            this.detailText.setVisibility(View.VISIBLE);
            DisplayMode2 gridMode = DisplayMode2.GRID;
            DisplayMode2 mode = this.displayMode;
            if (gridMode == mode) {
                this.detailText.setVisibility(View.INVISIBLE);
            }

            this.priceText.setVisibility(View.GONE);
            // The first child's parent is coverContainer itself, so this clears the bar left from
            // an earlier bind. Without it, a recycled cell would stack one more progress bar per
            // bind.
            int childCount = this.coverContainer.getChildCount();
            if (childCount > 0) {
                ((ViewGroup) this.coverContainer.getChildAt(0).getParent()).removeAllViews();
            }

            View progressBar = TaskManager.getProgressBar(context, book.getBookId());
            progressBar.setScaleY(1.0F);
            progressBar.setAlpha(0.5F);
            // The progress bar fills the whole container.
            this.coverContainer.addView(progressBar, new RelativeLayout.LayoutParams(-1, -1));
            this.noticeText.setVisibility(View.GONE);
            boolean subscription = book.isSubscription();
            // An unlocked subscription book shows the read label and marks the node closed, which
            // the no-task branch later reads to show the notice.
            if (subscription && !book.isLocked()) {
                this.readText.setVisibility(View.VISIBLE);
                node.closed = true;
            } else {
                this.readText.setVisibility(View.GONE);
            }
        } else {
            String id = book.getBookId();
            boolean sample = book.isPreview();
            DefaultValues defaults = DefaultValues.INSTANCE;
            boolean queued = TaskManager.isQueued(id);
            // Neither active nor queued: the action row, price and detail are hidden, and the
            // notice appears only if an earlier bind marked this node closed.
            if (!queued) {
                this.actionLayout.setVisibility(View.GONE);
                this.coverContainer.setVisibility(View.GONE);
                this.priceText.setVisibility(View.GONE);
                this.detailText.setVisibility(View.GONE);
                boolean subscription = book.isSubscription();
                if (subscription && !book.isLocked()) {
                    this.readText.setVisibility(View.VISIBLE);
                    this.noticeText.setVisibility(View.GONE);
                } else {
                    boolean closed = node.closed;
                    if (!closed) {
                        this.noticeText.setVisibility(View.GONE);
                    } else {
                        this.noticeText.setVisibility(View.VISIBLE);
                    }

                    this.readText.setVisibility(View.GONE);
                }
            } else {
                // A queued task shows the action row with price and detail text but no progress
                // bar. In GRID mode the detail becomes INVISIBLE so it keeps its space.
                this.actionLayout.setVisibility(View.VISIBLE);
                this.coverContainer.setVisibility(View.GONE);
                this.priceText.setVisibility(View.VISIBLE);
                this.detailText.setVisibility(View.VISIBLE);
                DisplayMode2 gridMode = DisplayMode2.GRID;
                DisplayMode2 mode = this.displayMode;
                if (gridMode == mode) {
                    this.detailText.setVisibility(View.INVISIBLE);
                }

                boolean subscription = book.isSubscription();
                if (subscription && !book.isLocked()) {
                    node.closed = true;
                    this.readText.setVisibility(View.VISIBLE);
                } else {
                    this.readText.setVisibility(View.GONE);
                }
            }
        }

        // The listener carries the node, so the handler sees the same node whose closed flag this
        // bind may have set.
        this.actionLayout.setOnClickListener(new ReaderClickHandler(this, book, node, (byte) 0));
        this.setGoToStore(book);
        // This runs after setReadInfo and receives the same status and progress views, so whatever
        // it sets on them takes effect last.
        this.bindPriceView(book, this.statusText, this.progressText);
    }

    /**
     * The store button appears only when the host list is loading, the book is owned and the mode
     * is LIST. Every other combination hides both the layout and its container. The listener is
     * set regardless.
     */
    private void setGoToStore(BookItem book) {
        this.goToStoreLayout.setOnClickListener(new BookClickListener(this, book, (byte) 0));
        boolean loading = ((BaseBookListView) this.context).isLoading;
        if (loading) {
            boolean purchased = book.isOwned();
            if (purchased) {
                DisplayMode2 listMode = DisplayMode2.LIST;
                DisplayMode2 mode = this.displayMode;
                if (listMode == mode) {
                    this.goToStoreLayout.setVisibility(View.VISIBLE);
                    this.goToStoreContainer.setVisibility(View.VISIBLE);
                } else {
                    this.goToStoreLayout.setVisibility(View.GONE);
                    this.goToStoreContainer.setVisibility(View.GONE);
                }

            } else {
                this.goToStoreLayout.setVisibility(View.GONE);
                this.goToStoreContainer.setVisibility(View.GONE);
            }
        } else {
            this.goToStoreLayout.setVisibility(View.GONE);
            this.goToStoreContainer.setVisibility(View.GONE);
        }
    }

    private void setReadInfo(BookItem book) {
        // Unavailable books hide both labels. Owned books always show a fixed, enabled status
        // label and hide the progress text.
        boolean unavailable = BookListItemView2.isUnavailable(book);
        if (unavailable) {
            this.statusText.setVisibility(View.GONE);
            this.progressText.setVisibility(View.GONE);
        } else {
            boolean purchased = book.isOwned();
            Context context = this.context;
            if (purchased) {
                this.statusText.setVisibility(View.VISIBLE);
                this.statusText.setText(2131886314);
                ViewHelpers.setTextColorRes(context, 2131099907, this.statusText);
                this.progressText.setVisibility(View.GONE);
                this.statusText.setEnabled(true);
            } else {
                boolean downloaded = book.isDownloaded();
                // Not finished (not downloaded and progress not 100): a book with a saved read
                // position and nonzero progress, such as 40, goes to setReadProgress with
                // completed false. Otherwise the unread-style label is shown only if the
                // status-label preference is on.
                if (!downloaded && book.getProgress() != 100) {
                    boolean noPosition = KanaTextUtils.isNullOrEmpty(book.getReadPosition());
                    if (!noPosition && book.getProgress() != 0) {
                        this.setReadProgress(book, false);
                        return;
                    }

                    this.statusText.setText(2131886317);
                    this.statusText.setEnabled(true);
                    this.statusText.setTextColor(context.getResources().getColor(2131099907));
                    boolean showStatus = PrefKeys.isStatusLabelEnabled(context);
                    if (!showStatus) {
                        this.statusText.setVisibility(View.GONE);
                        this.progressText.setVisibility(View.GONE);
                    } else {
                        this.statusText.setVisibility(View.VISIBLE);
                        this.progressText.setVisibility(View.GONE);
                    }

                    this.statusText.setEnabled(true);
                } else {
                    // Finished books: show progress only when a position was saved and reading is partial
                    boolean noPosition = KanaTextUtils.isNullOrEmpty(book.getReadPosition());
                    // Progress of 0 or 100 falls through to the finished label, which is disabled
                    // and shown only when the reading-label preference is on. For example, a
                    // downloaded book at 55 with a saved position calls setReadProgress with
                    // completed true.
                    if (!noPosition && book.getProgress() != 0 && book.getProgress() != 100) {
                        this.setReadProgress(book, true);
                        return;
                    }

                    this.statusText.setText(2131886316);
                    ViewHelpers.setTextColorRes(context, 2131100777, this.statusText);
                    this.statusText.setEnabled(false);
                    boolean showReading = PrefKeys.isReadingLabelEnabled(context);
                    if (!showReading) {
                        this.statusText.setVisibility(View.GONE);
                        this.progressText.setVisibility(View.GONE);
                    } else {
                        this.statusText.setVisibility(View.VISIBLE);
                        this.progressText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void setExpiredText(BookItem book) {
        // Hidden by default so an unavailable book or one without an end date never keeps a badge left over
        // from a previous bind.
        this.expiredLayout.setVisibility(View.GONE);
        boolean unavailable = BookListItemView2.isUnavailable(book);
        if (unavailable) {
            return;
        }

        boolean expired = book.hasExpiry();
        if (!expired) {
            return;
        }

        this.expiredLayout.setVisibility(View.VISIBLE);
        // Old children are cleared before inflating, so repeated binds do not stack badge views
        // inside the container.
        this.expiredLayout.removeAllViews();
        Context context = this.context;
        // The badge is inflated without a parent and added with the container's default layout
        // params.
        View view = LayoutInflater.from(context).inflate(2131492973, null);
        this.expiredLayout.addView(view);
        RelativeLayout frame = (RelativeLayout) view.findViewById(2131296857);
        LinearLayout badge = (LinearLayout) view.findViewById(2131298079);
        ImageView icon = (ImageView) view.findViewById(2131298078);
        TextView label = (TextView) view.findViewById(2131296858);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension's pixel value is applied as is.
        label.setTextSize(0, context.getResources().getDimension(2131165308));
        // remaining is the milliseconds from now until the end date, and is negative once that
        // date has passed.
        long remaining = book.getExpiresDate().getTime() - System.currentTimeMillis();
        if (remaining <= 0L) {
            // Exactly zero on an unlocked book returns with the badge visible but not restyled.
            // Every other non-positive case marks the book itself expired and applies the expired
            // backgrounds and label.
            if (remaining == 0L && !book.isLocked()) {
                return;
            }

            book.setExpired(true);
            frame.setBackground(null);
            frame.setBackground(context.getResources().getDrawable(2131231642));
            badge.setBackground(null);
            icon.setBackground(context.getResources().getDrawable(2131231650));
            label.setText(2131886310);
            return;
        }

        // Whole days left until expiry
        int days = (int) (remaining / 86400000L);
        // Below 99 days, 1 day uses its own string, while 0 days and 2 to 98 days share the
        // counted format. 99 days or more shows a fixed string with no number.
        if (days < 99) {
            if (days > 1) {
                badge.setBackground(context.getResources().getDrawable(2131231646));
                icon.setBackground(context.getResources().getDrawable(2131231643));
                label.setText(String.format(context.getString(2131886313), Integer.valueOf(days)));
            } else if (days == 1) {
                badge.setBackground(context.getResources().getDrawable(2131231646));
                icon.setBackground(context.getResources().getDrawable(2131231643));
                label.setText(String.format(context.getString(2131886312), Integer.valueOf(days)));
            } else if (days == 0) {
                badge.setBackground(context.getResources().getDrawable(2131231646));
                icon.setBackground(context.getResources().getDrawable(2131231643));
                label.setText(String.format(context.getString(2131886313), Integer.valueOf(days)));
            }
        } else {
            badge.setBackground(context.getResources().getDrawable(2131231646));
            icon.setBackground(context.getResources().getDrawable(2131231643));
            label.setText(context.getResources().getString(2131886311));
        }
    }

    private void setDownloadImage(BookItem book) {
        // History items and owned books hide the icon and return before any background task
        // starts.
        boolean history = book instanceof HistoryItem;
        if (history) {
            this.downloadImage.setVisibility(View.GONE);
            return;
        }

        boolean purchased = book.isOwned();
        if (purchased) {
            this.downloadImage.setVisibility(View.GONE);
            return;
        }

        boolean downloadable = book instanceof DownloadableBook;
        // A DownloadableBook with a nonempty fileName hides the icon. Every other book reaching
        // this point shows it.
        if (downloadable && !KanaTextUtils.isNullOrEmpty(((DownloadableBook) book).fileName)) {
            this.downloadImage.setVisibility(View.GONE);
        } else {
            this.downloadImage.setVisibility(View.VISIBLE);
        }

        TaskAdapter callback = new TaskAdapter(this, (byte) 11);
        // A BookAsyncTask starts on every bind that reaches here, with a TaskAdapter bound to this
        // view as its callback.
        new BookAsyncTask(this.context, book, callback).execute(new Void[0]);
    }

    private void setCategoryText(BookItem book) {
        // The label shows only for unavailable books and hides again if the book is owned. An
        // unavailable, not-owned book must be a HistoryItem, or the cast below throws.
        boolean unavailable = BookListItemView2.isUnavailable(book);
        if (unavailable) {
            this.categoryText.setVisibility(View.VISIBLE);
            boolean purchased = book.isOwned();
            if (purchased) {
                this.categoryText.setVisibility(View.GONE);
            } else {
                HistoryItem historyItem = (HistoryItem) book;
                // The text is chosen by matching the history item's name against the two
                // ItemStatus codes. A name matching neither keeps whatever text the view already
                // held.
                if (historyItem.name.equals(ItemStatus.PRIMARY.code)) {
                    this.categoryText.setText(2131887622);
                } else if (historyItem.name.equals(ItemStatus.SECONDARY.code)) {
                    this.categoryText.setText(2131887164);
                }
            }
            return;
        }

        this.categoryText.setVisibility(View.GONE);
    }

    private void setFreeImage(BookItem book) {
        boolean history = book instanceof HistoryItem;
        if (history) {
            this.freeImage.setVisibility(View.GONE);
            return;
        }

        // Not owned: the mark shows for free books only while FeatureFlags is enabled.
        boolean purchased = book.isOwned();
        if (!purchased) {
            boolean free = book.isFree();
            if (free && FeatureFlags.isEnabled()) {
                this.freeImage.setVisibility(View.VISIBLE);
            } else {
                this.freeImage.setVisibility(View.GONE);
            }
            return;
        }

        // Owned books must be DownloadableBook instances for this cast. Bit value 2 of flags gates
        // the mark: flags 6 gives 2 and continues, while flags 4 gives 0 and hides it.
        int flag = ((DownloadableBook) book).flags & 2;
        if (flag == 0) {
            this.freeImage.setVisibility(View.GONE);
            return;
        }

        BadgeType[] badgeTypes = BadgeType.values();
        boolean enabled = false;
        // The loop stops at the first BadgeType whose preference is enabled. If none is enabled,
        // the mark stays hidden.
        for (int i = 0; i < badgeTypes.length; i++) {
            if (PrefKeys.isBadgeEnabled(this.context, badgeTypes[i].code)) {
                enabled = true;
                break;
            }
        }

        if (enabled) {
            this.freeImage.setVisibility(View.VISIBLE);
        } else {
            this.freeImage.setVisibility(View.GONE);
        }
    }

    private void setTicketImage(BookItem book) {
        // The ticket icon needs an available book, FeatureFlags enabled, a book that is not free
        // and a ticket type of 201, 202, 203 or 209. Any other value hides it.
        boolean unavailable = BookListItemView2.isUnavailable(book);
        if (unavailable) {
            this.ticketImage.setVisibility(View.GONE);
        } else {
            boolean enabled = FeatureFlags.isEnabled();
            if (!enabled) {
                this.ticketImage.setVisibility(View.GONE);
            } else {
                boolean free = book.isFree();
                if (free) {
                    this.ticketImage.setVisibility(View.GONE);
                } else {
                    int ticketType = book.getTicketType();
                    if (ticketType == 201) {
                        this.ticketImage.setVisibility(View.VISIBLE);
                    } else if (ticketType == 202) {
                        this.ticketImage.setVisibility(View.VISIBLE);
                    } else if (ticketType == 203) {
                        this.ticketImage.setVisibility(View.VISIBLE);
                    } else if (ticketType == 209) {
                        this.ticketImage.setVisibility(View.VISIBLE);
                    } else {
                        this.ticketImage.setVisibility(View.GONE);
                    }
                }

            }
        }
    }

    /**
     * completed selects the disabled finished label. Otherwise nonzero progress selects the
     * enabled in-progress label. setReadInfo only calls this with nonzero progress when completed
     * is false.
     */
    public final void setReadProgress(BookItem book, boolean completed) {
        TextView status = this.statusText;
        Context context = this.context;
        if (completed) {
            status.setText(2131886316);
            ViewHelpers.setTextColorRes(context, 2131100777, this.statusText);
            this.statusText.setEnabled(false);
        } else {
            int progress = book.getProgress();
            if (progress != 0) {
                status.setText(2131886317);
                this.statusText.setEnabled(true);
                ViewHelpers.setTextColorRes(context, 2131099907, this.statusText);
            } else {
                // Zero progress hides the progress text, and the status label returns only if its
                // preference is on.
                status.setVisibility(View.GONE);
                this.progressText.setVisibility(View.GONE);
                boolean showStatus = PrefKeys.isStatusLabelEnabled(context);
                if (showStatus) {
                    this.statusText.setVisibility(View.VISIBLE);
                }
                return;
            }
        }

        int currentProgress = book.getProgress();
        // Progress strictly between 0 and 100 is inserted into the format string with "%"
        // appended, so 40 gives the formatted 40 plus "%". Any other value uses a fixed string
        // plus "%".
        if (currentProgress > 0 && book.getProgress() < 100) {
            this.progressText.setText(String.format(context.getString(2131886315), Integer.valueOf(book.getProgress())).concat("%"));
        } else {
            this.progressText.setText(context.getString(2131886248) + "%");
        }

        // The status label ends hidden unless completed is true and the reading-label preference
        // is on. So the in-progress label set above is always hidden when completed is false.
        this.statusText.setVisibility(View.GONE);
        boolean showReading = PrefKeys.isReadingLabelEnabled(context);
        if (showReading && completed) {
            this.statusText.setVisibility(View.VISIBLE);
        }

        this.progressText.setVisibility(View.GONE);
        // The progress text is shown only when the progress-label preference is on.
        boolean showProgress = PrefKeys.isProgressLabelEnabled(context);
        if (showProgress) {
            this.progressText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is the two-argument constructor that layout inflation uses when the view is declared in
     * XML.
     */
    public BookItemView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
