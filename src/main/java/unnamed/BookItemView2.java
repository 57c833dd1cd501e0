/*
 * Builds and binds one row of a book list: setup inflates a layout into this view and caches its
 * child views in public fields, and setValue fills them from the BookItem held by a SymbolNode.
 * setValue needs setup to have run first, since every field it touches is assigned there. Binding
 * reads the host's column width and compactMode (the Context is cast to BaseBookListView), the
 * node kind and the inherited displayMode to choose padding, margins and background. It then sets
 * the status label, badge icons, the expiry banner, the read/download texts and a TaskManager
 * progress bar. Most steps set both the shown and the hidden case, so a reused row does not keep
 * state from the item it showed before.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.CustomAuthorTextView;
import jp.galnorex.kreader.android.epub.widget.CustomBookTitleTextView;

/**
 * Row view whose child views are held in public fields; they stay null until setup runs.
 */
public final class BookItemView2 extends BookListItemView2 {

    public RelativeLayout itemLayout;

    public ImageView coverImage;
    public CustomBookTitleTextView titleView;
    public CustomAuthorTextView authorView;
    public ImageView coverFrame;

    public RelativeLayout coverContainer;

    public TextView statusLabel;

    public ImageView ticketImage;
    public ImageView freeImage;
    public ImageView newImage;
    public ImageView downloadImage;

    public ImageView labelImage;
    public TextView labelText;

    public TextView actionText;
    public TextView progressText;
    public LinearLayout buyLayout;
    public LinearLayout readLayout;
    public LinearLayout previewContainer;
    public TextView freeLabel;
    public TextView ticketLabel;
    public RelativeLayout expiredLayout;

    public LinearLayout footerLayout;

    public TextView statusText;
    public TextView infoText;
    public TextView badgeText;

    /**
     * Only passes the arguments to the base view; no children exist until setup inflates them.
     */
    public BookItemView2(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void setup() {
        // Makes the row clickable and sizes it to the full parent width and its content height
        // before any children are added.
        setClickable(true);
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inflating with this view as root attaches the layout's children directly to this row,
        // which is why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(2131492930, this);

        itemLayout = (RelativeLayout) findViewById(2131297933);
        // The listener gets this row and a byte selector; what a click does is decided inside
        // BackClickListener.
        itemLayout.setOnClickListener(new BackClickListener(this, (byte) 5));

        coverImage = (ImageView) findViewById(2131297426);
        titleView = (CustomBookTitleTextView) findViewById(2131298411);
        authorView = (CustomAuthorTextView) findViewById(2131298345);
        coverFrame = (ImageView) findViewById(2131297435);

        expiredLayout = (RelativeLayout) findViewById(2131297925);
        statusLabel = (TextView) findViewById(2131297459);
        ticketImage = (ImageView) findViewById(2131297482);
        freeImage = (ImageView) findViewById(2131297450);
        newImage = (ImageView) findViewById(2131297462);
        downloadImage = (ImageView) findViewById(2131297449);

        labelImage = (ImageView) findViewById(2131297429);
        labelText = (TextView) findViewById(2131298364);

        actionText = (TextView) findViewById(2131298433);
        progressText = (TextView) findViewById(2131298432);

        buyLayout = (LinearLayout) findViewById(2131297523);
        readLayout = (LinearLayout) findViewById(2131297923);
        previewContainer = (LinearLayout) findViewById(2131297922);

        freeLabel = (TextView) findViewById(2131297920);
        // Half opacity is the default, and dark mode overrides it to full opacity right after.
        freeLabel.setAlpha(0.5f);
        if (AppHelper.isDarkMode(context)) {
            freeLabel.setAlpha(1f);
        }
        ticketLabel = (TextView) findViewById(2131297921);
        footerLayout = (LinearLayout) findViewById(2131297387);
        coverContainer = (RelativeLayout) findViewById(2131297910);
        statusText = (TextView) findViewById(2131298394);
        infoText = (TextView) findViewById(2131298464);
        badgeText = (TextView) findViewById(2131298342);
    }

    @Override
    public void setValue(SymbolNode node) {
        // The base class binds first, so the settings below take precedence over anything it sets
        // on shared state.
        super.setValue(node);

        final BookItem item = node.value;

        // カバー画像
        final int width = DensityUtils.dpToPx(64.0f, context);
        // The cover is requested at 64 by 90 dp converted to pixels; the Rect from the origin
        // hands that size to ImageLoader with the book id and cover URL.
        final int height = DensityUtils.dpToPx(90.0f, context);
        final Rect imageRect = new Rect(0, 0, width, height);
        ImageLoader.loadCover(item.getBookId(), item.getCoverUrl(), coverImage, context, imageRect);

        // タイトル
        titleView.setText(item.getTitle());
        // Title and author colours are set on every bind rather than only in setup.
        titleView.setTextColor(context.getResources().getColor(2131100772));

        // 著者・作者
        authorView.setText(BookListItemView2.buildLabel(item));
        authorView.setVisibility(View.VISIBLE);
        // post defers DispatchTask2 until after this method returns on the UI thread, so it runs
        // with the author text and visibility already set.
        post(new DispatchTask2(this, (byte) 22));
        authorView.setTextColor(context.getResources().getColor(2131100808));

        final ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
        // The row width is the second entry of the host's columnMetrics; the cast means this view
        // only works when its Context is a BaseBookListView, otherwise it throws
        // ClassCastException.
        params.width = ((BaseBookListView) context).columnMetrics[1];

        final RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverContainer.getLayoutParams();
        // compactMode picks a right padding of 24 dp instead of 16 dp for the title, author and
        // buy area, and larger cover offsets.
        final boolean compact = ((BaseBookListView) context).compactMode;
        if (compact) {
            titleView.setPadding(0, 0, DensityUtils.dpToPx(24.0f, context), 0);
            authorView.setPadding(0, 0, DensityUtils.dpToPx(24.0f, context), 0);
            buyLayout.setPadding(DensityUtils.dpToPx(4.0f, context), DensityUtils.dpToPx(6.0f, context), DensityUtils.dpToPx(24.0f, context), DensityUtils.dpToPx(12.0f, context));
            // Kind 2 gets its own background and smaller cover offsets than other kinds. In MODE_A
            // the offset is a left margin on coverContainer; in other modes the margin is zeroed
            // and the offset moves into coverFrame's left padding. For example, compact with kind
            // 2 in MODE_A gives a 24 dp margin, and any other kind gives 40 dp.
            if (node.kind == 2) {
                setBackgroundColor(context.getResources().getColor(2131100752));
                if (DisplayMode2.MODE_A == displayMode) {
                    coverParams.leftMargin = DensityUtils.dpToPx(24.0f, context);
                } else {
                    coverParams.leftMargin = 0;
                    coverFrame.setPadding(DensityUtils.dpToPx(24.0f, context), 0, DensityUtils.dpToPx(16.0f, context), 0);
                }
            } else {
                setBackgroundColor(context.getResources().getColor(2131099676));
                if (DisplayMode2.MODE_A == displayMode) {
                    coverParams.leftMargin = DensityUtils.dpToPx(40.0f, context);
                } else {
                    coverParams.leftMargin = 0;
                    coverFrame.setPadding(DensityUtils.dpToPx(40.0f, context), 0, DensityUtils.dpToPx(24.0f, context), 0);
                }
            }
        } else {
            titleView.setPadding(0, 0, DensityUtils.dpToPx(16.0f, context), 0);
            authorView.setPadding(0, 0, DensityUtils.dpToPx(16.0f, context), 0);
            buyLayout.setPadding(DensityUtils.dpToPx(4.0f, context), DensityUtils.dpToPx(6.0f, context), DensityUtils.dpToPx(16.0f, context), DensityUtils.dpToPx(12.0f, context));
            if (node.kind == 2) {
                setBackgroundColor(context.getResources().getColor(2131100752));
                if (DisplayMode2.MODE_A == displayMode) {
                    // Outside compact mode the MODE_A margin comes from a dimension resource
                    // instead of a fixed dp value.
                    coverParams.leftMargin = getResources().getDimensionPixelSize(2131166569);
                } else {
                    coverParams.leftMargin = 0;
                    coverFrame.setPadding(DensityUtils.dpToPx(16.0f, context), 0, DensityUtils.dpToPx(16.0f, context), 0);
                }
            } else {
                setBackgroundColor(context.getResources().getColor(2131099676));
                if (DisplayMode2.MODE_A == displayMode) {
                    // Other kinds double that dimension with a left shift by one; a 12 px
                    // dimension gives a 24 px margin.
                    coverParams.leftMargin = getResources().getDimensionPixelSize(2131166569) << 1;
                } else {
                    coverParams.leftMargin = 0;
                    coverFrame.setPadding(DensityUtils.dpToPx(24.0f, context), 0, DensityUtils.dpToPx(24.0f, context), 0);
                }
            }
        }

        // The inherited row styling also receives the node kind, so it can tell kind 2 rows from
        // others.
        bindRowStyleAt(itemLayout, coverFrame, badgeText, item, node.kind);

        // 利用期限切れアイコン
        setExpiredText(item);

        // ステータス
        if (BookListItemView2.isUnavailable(item)) {
            // An unavailable item that is owned hides the label again; a non-owned one keeps it
            // visible with text chosen by the history entry's kind code.
            statusLabel.setVisibility(View.VISIBLE);
            if (item.isOwned()) {
                statusLabel.setVisibility(View.GONE);
            } else {
                // Every unavailable item that is not owned is cast to HistoryItem, so that
                // branch requires such items to be history entries.
                final HistoryItem history = (HistoryItem) item;
                if (HistorySource.PURCHASED.code.equals(history.kind)) {
                    statusLabel.setText(2131887622);
                } else if (HistorySource.VIEWED.code.equals(history.kind)) {
                    statusLabel.setText(2131887164);
                }
            }
        } else {
            // For available items the label is visible only for kind 2 and only when getLabelFor
            // returns non-empty text; any other kind stays hidden even when it has text.
            if (node.kind == 2) {
                statusLabel.setVisibility(View.VISIBLE);
            } else {
                statusLabel.setVisibility(View.GONE);
            }
            final String label = getLabelFor(item);
            if (!TextUtils.isEmpty(label)) {
                statusLabel.setText(label);
            } else {
                statusLabel.setVisibility(View.GONE);
            }
        }

        //★ステータスアイコン
        setTicketImage(item);
        // Each icon helper sets its own visibility from the item, so the call order here does not
        // matter for what is shown.
        setFreeImage(item);
        bindIcon(item, newImage);
        setDownloadImage(item);

        setReadInfo(item);

        // The buy listener is attached on every bind, even when the buy area ends up hidden below.
        buyLayout.setOnClickListener(new ClickDispatcher4(this, item, (byte) 25));
        // The buy area shows only in MODE_A for an available item, and then the footer has no
        // padding. Whenever it is hidden, the footer gets 16 dp right padding for kind 2 and 12 dp
        // for other kinds.
        if (DisplayMode2.MODE_A == displayMode) {
            if (!BookListItemView2.isUnavailable(item)) {
                buyLayout.setVisibility(View.VISIBLE);
                footerLayout.setPadding(0,0,0,0);
            } else {
                buyLayout.setVisibility(View.GONE);
                if (node.kind == 2) {
                    footerLayout.setPadding(0, 0, DensityUtils.dpToPx(16.0f, context), 0);
                } else {
                    footerLayout.setPadding(0, 0, DensityUtils.dpToPx(12.0f, context), 0);
                }
            }
        } else {
            buyLayout.setVisibility(View.GONE);
            if (node.kind == 2) {
                footerLayout.setPadding(0, 0, DensityUtils.dpToPx(16.0f, context), 0);
            } else {
                footerLayout.setPadding(0, 0, DensityUtils.dpToPx(12.0f, context), 0);
            }
        }

        // プログレスバー
        if (!TaskManager.isActive(item.getBookId())) {
            // No active download task for this book: the item is prepared, then
            // TaskManager.isQueued decides between the idle and the waiting layout.
            String id = item.getBookId();
            item.prepare();
            DefaultValues values = DefaultValues.DEFAULT;
            final boolean ready = TaskManager.isQueued(id);
            // Idle: the read, preview and both labels are hidden. A suspended item that is not
            // blocked shows the status text in place of the author. Otherwise infoText follows
            // node.closed, which an earlier bind of this node may have set.
            if (!ready) {
                readLayout.setVisibility(View.GONE);
                previewContainer.setVisibility(View.GONE);
                freeLabel.setVisibility(View.GONE);
                ticketLabel.setVisibility(View.GONE);
                if (item.isDownloadSuspended() && !item.isBlocked()) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(2131887256);
                    infoText.setVisibility(View.GONE);
                    authorView.setVisibility(View.GONE);
                } else {
                    if (node.closed) {
                        infoText.setVisibility(View.VISIBLE);
                        authorView.setVisibility(View.GONE);
                    } else {
                        infoText.setVisibility(View.GONE);
                    }
                    statusText.setVisibility(View.GONE);
                }
            } else {
                // Queued: the read area shows without a progress bar, and the ticket label is
                // hidden again in MODE_B.
                readLayout.setVisibility(View.VISIBLE);
                previewContainer.setVisibility(View.GONE);

                freeLabel.setVisibility(View.VISIBLE);
                ticketLabel.setVisibility(View.VISIBLE);
                if (DisplayMode2.MODE_B == displayMode) {
                    ticketLabel.setVisibility(View.GONE);
                }
                if (item.isDownloadSuspended() && !item.isBlocked()) {
                    // Setting node.closed here makes a later bind of this node, once it is no
                    // longer queued, show infoText and hide the author.
                    node.closed = true;
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(2131887259);
                    authorView.setVisibility(View.GONE);
                } else {
                    statusText.setVisibility(View.GONE);
                }
            }
        } else {
            // Active task: the preview area hosts a live progress bar from TaskManager.
            readLayout.setVisibility(View.VISIBLE);
            previewContainer.setVisibility(View.VISIBLE);
            ticketLabel.setVisibility(View.VISIBLE);
            if (DisplayMode2.MODE_B == displayMode) {
                ticketLabel.setVisibility(View.GONE);
            }
            freeLabel.setVisibility(View.GONE);
            // The first child's parent is previewContainer itself, so this clears every old child;
            // after addView the container holds only the bar added below.
            if (previewContainer.getChildCount() > 0) {
                final View parent = previewContainer.getChildAt(0);
                final ViewGroup vg = (ViewGroup) parent.getParent();
                vg.removeAllViews();
            }
            View progressBar = TaskManager.getProgressBar(context, item.getBookId());
            // The bar is drawn at normal vertical scale and half opacity, and it fills the preview
            // area.
            progressBar.setScaleY(1f);
            progressBar.setAlpha(0.5f);
            previewContainer.addView(progressBar, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            infoText.setVisibility(View.GONE);
            if (item.isDownloadSuspended() && !item.isBlocked()) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(2131887259);
                node.closed = true;
                authorView.setVisibility(View.GONE);
            } else {
                statusText.setVisibility(View.GONE);
            }
        }

        // The read listener gets both the item and the node, so its handler can see state such as
        // closed that was set above.
        readLayout.setOnClickListener(new ReaderClickHandler(this, item, node, (byte) 5));
        // Price and count views are bound last, after the read and download texts have been set.
        bindPriceView(item, actionText, progressText);
        bindCountView(item, labelImage, labelText);
    }

    private void setExpiredText(BookItem item) {
        // Hidden first, so rows for unavailable items or items without an expiry never show a
        // banner left from an earlier bind.
        expiredLayout.setVisibility(View.GONE);

        if (BookListItemView2.isUnavailable(item)) {
            return;
        }

        if (!item.hasExpiry()) {
            return;
        }

        expiredLayout.setVisibility(View.VISIBLE);
        // The banner content is rebuilt on each bind: old views are removed and a fresh layout is
        // inflated with no parent, then added.
        expiredLayout.removeAllViews();

        final View view = LayoutInflater.from(context).inflate(2131492973, null);
        expiredLayout.addView(view);

        final RelativeLayout frame = (RelativeLayout) view.findViewById(2131296857);
        final LinearLayout label = (LinearLayout) view.findViewById(2131298079);
        final ImageView icon = (ImageView) view.findViewById(2131298078);
        final TextView message = (TextView) view.findViewById(2131296858);
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165308));

        // sub is the time left in milliseconds, and integer division by 86,400,000 ms gives whole
        // days rounded down. For example, 36 hours gives day 1, 12 hours gives day 0, and 99 days
        // or more shows a fixed text with no number.
        final long sub = item.getExpiresDate().getTime() - System.currentTimeMillis();
        if (sub > 0L) {
            int day = (int) (sub / 86400000);
            if (day >= 99) {
                label.setBackground(context.getResources().getDrawable(2131231646));
                icon.setBackground(context.getResources().getDrawable(2131231643));
                message.setText(context.getResources().getString(2131886311));
            } else if (day > 1) {
                label.setBackground(context.getResources().getDrawable(2131231646));
                icon.setBackground(context.getResources().getDrawable(2131231643));
                message.setText(String.format(context.getString(2131886313), day));
            } else if (day == 1) {
                label.setBackground(context.getResources().getDrawable(2131231646));
                icon.setBackground(context.getResources().getDrawable(2131231643));
                message.setText(String.format(context.getString(2131886312), day));
            } else if (day == 0) {
                label.setBackground(context.getResources().getDrawable(2131231646));
                icon.setBackground(context.getResources().getDrawable(2131231643));
                message.setText(String.format(context.getString(2131886313), day));
            }
        } else if (sub < 0L || item.isBlocked()) {
            // at the exact expiry moment only blocked items are marked as expired
            item.setExpired(true);
            // Marks the model item itself as expired and swaps the frame background; the label's
            // background is cleared and not replaced.
            frame.setBackground(null);
            frame.setBackground(context.getResources().getDrawable(2131231655));
            label.setBackground(null);
            icon.setBackground(context.getResources().getDrawable(2131231650));
            message.setText(2131886310);
        }
    }

    private void setTicketImage(BookItem item) {
        // The ticket icon is hidden for unavailable items and while FeatureFlags is off.
        if (BookListItemView2.isUnavailable(item) || !FeatureFlags.isEnabled()) {
            ticketImage.setVisibility(View.GONE);
            return;
        }

        // An item that hasTicket never shows this icon; otherwise only ticket types 201, 202, 203
        // and 209 show it.
        if (item.hasTicket()) {
            ticketImage.setVisibility(View.GONE);
        } else {
            switch (item.getTicketType()) {
                case 201:
                    ticketImage.setVisibility(View.VISIBLE);
                    break;
                case 202:
                    ticketImage.setVisibility(View.VISIBLE);
                    break;
                case 203:
                    ticketImage.setVisibility(View.VISIBLE);
                    break;
                case 209:
                    ticketImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    ticketImage.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void setFreeImage(BookItem item) {
        if (BookListItemView2.isUnavailable(item) || !FeatureFlags.isEnabled()){
            freeImage.setVisibility(View.GONE);
            return;
        }
        // freeImage shows exactly when hasTicket is true, which is the case where setTicketImage
        // hides its icon, so the two icons are never both visible.
        freeImage.setVisibility(item.hasTicket() ? View.VISIBLE : View.GONE);
    }

    private void setDownloadImage(BookItem item) {
        // History entries never show the download icon and return before the async task below is
        // started.
        if (item instanceof HistoryItem) {
            downloadImage.setVisibility(View.GONE);
            return;
        }
        if (item instanceof DownloadableBook) {
            DownloadableBook b = (DownloadableBook) item;
            // A DownloadableBook shows the icon only while its filePath is null or empty; any
            // other non-history item always shows it.
            if (!KanaTextUtils.isNullOrEmpty(b.filePath)) {
                downloadImage.setVisibility(View.GONE);
            } else {
                downloadImage.setVisibility(View.VISIBLE);
            }
        } else {
            downloadImage.setVisibility(View.VISIBLE);
        }

        final KindDispatcher dispatcher = new KindDispatcher(this, (byte)29);
        // A new BookAsyncTask runs on the thread pool on every bind of a non-history item; its
        // result goes back through a KindDispatcher that holds this row.
        new BookAsyncTask(context, item, dispatcher).executeOnThreadPool(new Void[0]);
    }

    /**
     * Decides between the read and download actions from owned state, download state, file path
     * and progress; unavailable items hide both texts.
     */
    private void setReadInfo(BookItem item) {
        if (BookListItemView2.isUnavailable(item)) {
            actionText.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            return;
        }

        // Owned items always get the enabled action text in its colour and no progress text, and
        // skip the checks below.
        if (item.isOwned()) {
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(2131886314);
            ViewHelpers.setTextColorRes(context, 2131099907, actionText);
            progressText.setVisibility(View.GONE);
            actionText.setEnabled(true);
            return;
        }

        // Not downloaded and progress not at 100. With no local path or zero progress, the enabled
        // action text is visible only if showHistoryButton allows it; a partial download with a
        // local path is handed to updateDownloadText as not downloaded.
        if (!item.isDownloaded() && item.getProgress() != 100) {
            if (KanaTextUtils.isNullOrEmpty(item.getLocalPath()) || item.getProgress() == 0) {
                actionText.setText(2131886317);
                actionText.setEnabled(true);
                actionText.setTextColor(context.getResources().getColor(2131099907));
                if (PrefKeys.showHistoryButton(context)) {
                    actionText.setVisibility(View.VISIBLE);
                } else {
                    actionText.setVisibility(View.GONE);
                }
                progressText.setVisibility(View.GONE);
                actionText.setEnabled(true);
            } else {
                updateDownloadText(item, false);
            }
        } else if (KanaTextUtils.isNullOrEmpty(item.getLocalPath()) || item.getProgress() == 0 || item.getProgress() == 100) {
            // Downloaded or finished with no local path, or progress at 0 or 100: the other action
            // text is shown disabled, visible only if showCatalogButton allows it.
            actionText.setText(2131886316);
            ViewHelpers.setTextColorRes(context, 2131100777, actionText);
            actionText.setEnabled(false);
            if (PrefKeys.showCatalogButton(context)) {
                actionText.setVisibility(View.VISIBLE);
            } else {
                actionText.setVisibility(View.GONE);
            }
            progressText.setVisibility(View.GONE);
        } else {
            updateDownloadText(item, true);
        }
    }

    /**
     * Sets the action and progress texts for a partial download; downloaded says which action text
     * and colour to use.
     */
    public final void updateDownloadText(BookItem item, boolean downloaded) {
        if (!downloaded) {
            // When not downloaded and progress is 0, the texts are left unchanged, progress is
            // hidden, and the action shows only if showHistoryButton allows it.
            if (item.getProgress() != 0) {
                actionText.setText(2131886317);
                actionText.setEnabled(true);
                ViewHelpers.setTextColorRes(context, 2131099907, actionText);
            } else {
                actionText.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                if (PrefKeys.showHistoryButton(context)) {
                    actionText.setVisibility(View.VISIBLE);
                }
                return;
            }
        } else {
            actionText.setText(2131886316);
            ViewHelpers.setTextColorRes(context, 2131100777, actionText);
            actionText.setEnabled(false);
        }
        // Progress from 1 to 99 goes into the format string with "%" appended, so 45 yields the
        // formatted text for 45 followed by "%". Any other value uses a fixed string plus "%".
        if (item.getProgress() > 0 && item.getProgress() < 100) {
            progressText.setText(String.format(context.getString(2131886315), item.getProgress()) + "%");
        } else {
            progressText.setText(context.getString(2131886248) + "%");
        }
        // The action text is hidden and shows again only for downloaded items when
        // showCatalogButton allows it, so a not-downloaded call sets the action text but leaves it
        // hidden.
        actionText.setVisibility(View.GONE);
        if (PrefKeys.showCatalogButton(context) && downloaded) {
            actionText.setVisibility(View.VISIBLE);
        }
        // Progress text shows only when isShowingDetails is set, whatever value was formatted
        // above.
        progressText.setVisibility(View.GONE);
        if (PrefKeys.isShowingDetails(context)) {
            progressText.setVisibility(View.VISIBLE);
        }
    }
}
