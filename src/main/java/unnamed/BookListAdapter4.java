/*
 * Backs a book list with a BookTreeNode tree and turns each visible node into a row. String values
 * become collapsible headers, BookItem values become full book rows with cover, text, action
 * buttons and download state, and BookItem[] values become horizontally scrolling carousels of
 * cover cells. getView picks one of two modes from the activity: a full mode that binds every row
 * type, and an index mode that recycles views through IndexRowHolder and refreshes carousel
 * contents through a lazily built BookCache2 on the writable database. Carousels reuse a small
 * pool of inflated cells, and layoutItems stores the scroll offset and the first and last bound
 * item on the node so a PageLoader scroll listener can rebind only the cells that moved. Row and
 * cell state also depends on TaskManager's active, queued and completed sets and on preferences
 * read at bind time.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookListAdapter4 extends BaseAdapter {
    /**
     * Holds the same BookListActivity as activity; this field is used for resources, inflation,
     * preferences and the hasBook selection lookups, while activity is used for view-state and
     * mode queries.
     */
    public final BookListActivity context;
    /**
     * Root of the row tree; getCount, getItem and getView read rows from it with a one-based
     * offset, and resetModel swaps in a fresh tree, so node references held elsewhere go stale
     * after a reset.
     */
    public BookTreeNode model;
    public final BookListActivity activity;
    /**
     * Stays null until getView first binds a carousel row in index mode, then holds the BookCache2
     * that owns the writable database handle and its CacheStore2 for the rest of the adapter's
     * life.
     */
    public BookCache2 cache;
    public final BookListDragController dragController = new BookListDragController();

    public BookListAdapter4(BookListActivity activity) {
        // The cache is built lazily in getView rather than here, so constructing the adapter opens
        // no database.
        this.cache = null;
        this.context = activity;
        this.activity = activity;
        this.model = new BookTreeNode(this, activity);
    }

    // Joins the second entry of every group of three, separated from the previous group.
    public static void setGroupedText(View view, String[] strings, int color) {
        StringBuilder stringBuilder = new StringBuilder();
        // One pass per group of three: for 7 strings rowCount is ceil(7 / 3) = 3 and the loop
        // reads indices 1, 4 and 7; index 7 is past the end, so that group adds only its
        // separator. An empty array gives rowCount 0 and an empty text.
        int rowCount = (int)Math.ceil(strings.length / 3.0);
        int colIndex = 0;
        int rowIndex = 0;
        while (rowIndex < rowCount) {
            int secondIndex = colIndex + 1;
            String secondItem = secondIndex > strings.length - 1 ? "" : strings[secondIndex];
            // No separator precedes the first group, so n groups yield n - 1 separators, even when
            // some second entries are null or empty and are left out.
            if (rowIndex > 0) {
                int seed = ClientStreamTracer$1.equals();
                String separator = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 28) : "";
                stringBuilder.append(ClientStreamTracer$1.equals(separator, 2009));
            }
            if (!KanaTextUtils.isNullOrEmpty(secondItem)) {
                stringBuilder.append(secondItem);
            }
            colIndex += 3;
            ++rowIndex;
        }
        // The joined text replaces what the target view held; that id must exist inside view,
        // since setTextAndColor uses the lookup without a null check.
        setTextAndColor(view, 2131296269, stringBuilder.toString(), color);
    }

    /**
     * Returns whatever node model.addChild yields for the item, so it acts on the current tree,
     * which resetModel can replace.
     */
    public final BookTreeNode findItem(Object item) {
        return this.model.addChild(item);
    }

    /**
     * Sets the status icon of a full book row; grid mode updates a different ImageView than list
     * mode, and the one not chosen keeps whatever state it had.
     */
    public final void bindStatusIcon(BookItem book, View view) {
        ((ImageView)view.findViewById(2131296486)).setVisibility(4);
        ImageView imageView = (ImageView)view.findViewById(2131296443);
        if (ViewMode2.GRID == this.activity.getViewState()) {
            imageView = (ImageView)view.findViewById(2131296441);
        }
        boolean isDrmProtected = book.isDrmProtected();
        // The DRM icon wins only when the book is DRM-protected and buildPermissionDialog returns
        // null; a non-null builder lets the book fall through to the cover and favorite checks.
        // bindBookCell uses the same test with HistoryItem excluded as well.
        boolean hasDrmIssue = isDrmProtected && StringDecoder.buildPermissionDialog(book, this.context) == null;
        if (hasDrmIssue) {
            imageView.setVisibility(0);
            imageView.setImageResource(2131231023);
        } else {
            boolean hasCover = book.hasCover();
            // Without a cover the icon is GONE and its bitmap cleared, so a recycled row does not
            // keep the previous book's icon.
            if (!hasCover) {
                imageView.setVisibility(8);
                imageView.setImageBitmap(null);
            } else {
                imageView.setVisibility(0);
                boolean isFavorite = book.isFavorite();
                int imageRes = !isFavorite ? 2131231021 : 2131231022;
                imageView.setImageResource(imageRes);
            }
        }
        // This marker shows only for downloaded books while BookListActivity.isSortDisabled is
        // false; both branches set visibility so a recycled row is reset either way.
        if (book.isDownloaded() && !BookListActivity.isSortDisabled) {
            view.findViewById(2131296535).setVisibility(0);
        } else {
            view.findViewById(2131296535).setVisibility(8);
        }
    }

    /**
     * Binds a String node as a group header: hides the cover area and carousel, indents by tree
     * depth, shows the count from countChecked, and adds a selection checkbox only when the
     * activity reports isHeaderHidden as true.
     */
    public final void bindHeaderRow(View view, BookTreeNode node) {
        int hiddenVisibility = 8;
        ViewHelpers.setViewVisibilities(view, 2131296764, 0, 2131296766, hiddenVisibility);
        View bookCoversLayout = view.findViewById(2131296731);
        bookCoversLayout.setVisibility(hiddenVisibility);
        LinearLayout bookCovers = (LinearLayout)view.findViewById(2131296442);
        bookCovers.setVisibility(hiddenVisibility);
        bookCovers.removeAllViews();
        View indentView = view.findViewById(2131296764);
        int backgroundResource = node.depth == 1 ? 2131230942 : 2131230950;
        indentView.setBackgroundResource(backgroundResource);
        float density = this.context.getResources().getDisplayMetrics().density;
        // Depth 1 gets no padding and each deeper level adds 20dp: at density 2.0 a depth-3 header
        // gets 2.0 * 20 * 2 = 80 px.
        int leftPadding = (int)(density * 20.0f * (node.depth - 1));
        view.findViewById(2131296764).setPadding(leftPadding, 0, 0, 0);
        TextView titleText = (TextView)view.findViewById(2131296302);
        // getView calls this only for String values, so toString returns the header title
        // unchanged.
        titleText.setText(node.value.toString());
        int bookCount = node.countChecked();
        TextView countText = (TextView)view.findViewById(2131296301);
        String countLabel = this.context.getString(2131886199, new Object[]{String.valueOf(bookCount)});
        countText.setText(countLabel);
        countText.setVisibility(0);
        ImageView expandIcon = (ImageView)view.findViewById(2131296413);
        // With zero counted books the expander becomes INVISIBLE (4), which keeps the header's
        // layout unchanged instead of collapsing it.
        int expandVisibility = bookCount <= 0 ? 4 : 0;
        expandIcon.setVisibility(expandVisibility);
        boolean isExpanded = node.expanded;
        int expandDrawable = !isExpanded ? 2131231409 : 2131231410;
        expandIcon.setImageResource(expandDrawable);
        CheckBox headerCheckbox = (CheckBox)view.findViewById(2131296952);
        BookListActivity activity = this.activity;
        boolean showCheckbox = activity.isHeaderHidden();
        // isHeaderHidden false is the normal mode: the checkbox is GONE and the count is aligned
        // to the parent's right (RelativeLayout rule 11) to take its place; the early return skips
        // all listener wiring.
        if (!showCheckbox) {
            headerCheckbox.setVisibility(8);
            ((RelativeLayout.LayoutParams)countText.getLayoutParams()).addRule(11);
            return;
        }
        headerCheckbox.setVisibility(0);
        // The old listener is detached before setChecked so restoring node.selected on a recycled
        // view does not fire a check event bound to another node; the new BookCheckListener is
        // attached only afterwards.
        headerCheckbox.setOnCheckedChangeListener(null);
        headerCheckbox.setChecked(node.selected);
        BookCheckListener checkListener = new BookCheckListener(this, node, (byte)0);
        headerCheckbox.setOnCheckedChangeListener(checkListener);
        ((RelativeLayout.LayoutParams)countText.getLayoutParams()).addRule(11, 0);
    }

    /**
     * Builds a horizontal carousel for a BookItem[] node; each bind empties the container and
     * inflates a fresh SyncedScrollView holding a small pool of cells.
     */
    public final void bindBookRow(View view, BookTreeNode node) {
        ViewHelpers.setViewVisibilities(view, 2131296764, 8, 2131296766, 8);
        view.findViewById(2131296731).setVisibility(0);
        LinearLayout container = (LinearLayout)view.findViewById(2131296442);
        container.removeAllViews();
        container.setVisibility(0);
        BookListActivity context = this.context;
        SyncedScrollView scrollView = new SyncedScrollView(context);
        Object value = node.value;
        BookItem[] books = (BookItem[])value;
        float density = context.getResources().getDisplayMetrics().density;
        // Each cell is 100dp wide; at density 2.0 that is 200 px.
        int cellWidth = (int)(density * 100.0f);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // The inner layout is as wide as all books side by side, for example 30 books at 200 px
        // give 6000 px, which is what gives the scroll view its full range even though only a few
        // cells exist.
        int rowWidth = books.length * cellWidth;
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.width = rowWidth;
        relativeLayout.setLayoutParams(layoutParams);
        LinkedList<ViewGroup> linkedList = new LinkedList<ViewGroup>();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Only enough cells to cover the screen plus two spares are inflated: a 1080 px screen
        // with 200 px cells gives 1080 / 200 + 2 = 7, capped at the book count. layoutItems moves
        // and rebinds these same cells as the user scrolls.
        int maxVisibleItems = Math.min(displayMetrics.widthPixels / cellWidth + 2, books.length);
        int colIndex = 0;
        while (colIndex < maxVisibleItems) {
            ViewGroup cellView = (ViewGroup)context.getLayoutInflater().inflate(2131492921, null);
            relativeLayout.addView(cellView);
            linkedList.add(cellView);
            ++colIndex;
        }
        // Turning off split touch keeps a multi-finger gesture on the cells going to a single
        // child.
        relativeLayout.setMotionEventSplittingEnabled(false);
        scrollView.addView((View)relativeLayout);
        container.addView((View)scrollView);
        // Largest valid scroll offset, 6000 - 1080 = 4920 in the example above; a row narrower
        // than the screen clamps to 0.
        int maxScroll = books.length * cellWidth - displayMetrics.widthPixels;
        if (maxScroll < 0) {
            maxScroll = 0;
        }
        // node.index is the saved scroll offset; it is clamped into [0, maxScroll] before
        // layoutItems divides it by cellWidth to find the first visible item.
        int scrollIndex = node.index;
        if (scrollIndex > maxScroll) {
            node.index = maxScroll;
        } else if (scrollIndex < 0) {
            node.index = 0;
        }
        // forceReload true binds every pooled cell, because the cells are newly inflated while
        // node.rowCount and node.levelCount still describe an earlier bind.
        this.layoutItems(node, cellWidth, linkedList, scrollView, true);
        // PageLoader receives the same cell list and scroll view, so later scrolls rebind cells
        // from this pool rather than inflating new ones.
        scrollView.setOnScrollChangedListener(new PageLoader(this, node, cellWidth, linkedList, scrollView, (byte)0));
    }

    public final void resetModel() {
        // Discards the whole tree, including expanded and selected flags held on its nodes; the
        // list only redraws once the adapter's observers are notified.
        this.model = new BookTreeNode(this, this.context);
    }

    /**
     * Only one case decorates the status: grid mode, sorting enabled and a downloaded book, where
     * the resource string is used as a format with the plain status as its argument. Every other
     * combination returns book.getStatusText unchanged.
     */
    public final String getStatusText(BookItem book) {
        String statusLabel;
        ViewMode2 viewModeGrid = ViewMode2.GRID;
        ViewMode2 activityView = this.activity.getViewState();
        BookListActivity context2 = this.context;
        boolean isGridView = activityView == viewModeGrid;
        if (!isGridView) {
            statusLabel = book.getStatusText(context2);
            return statusLabel;
        }
        boolean sortDisabled = BookListActivity.isSortDisabled;
        if (sortDisabled) {
            statusLabel = book.getStatusText(context2);
            return statusLabel;
        }
        boolean isDownloaded = book.isDownloaded();
        if (!isDownloaded) {
            statusLabel = book.getStatusText(context2);
            return statusLabel;
        }
        statusLabel = context2.getResources().getString(2131887582);
        String downloadedLabel = String.format(statusLabel, book.getStatusText(context2));
        return downloadedLabel;
    }

    public final int getDefaultTextColor() {
        // Uses the theme-less Resources.getColor(int), so this color does not follow the activity
        // theme.
        return this.context.getResources().getColor(2131099701);
    }

    @Override
    public final int getCount() {
        // The row count is whatever model.visibleCount reports; it must agree with
        // getNodeAt(position + 1) for every position the list passes to getView.
        return this.model.visibleCount();
    }

    @Override
    public final Object getItem(int position) {
        // Positions are shifted by one, so row 0 maps to node 1, the same offset getView uses, and
        // node 0 is never handed out as a row.
        return this.model.getNodeAt(position + 1);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so the list cannot follow rows by id across data changes.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BookListActivity activity = this.activity;
        boolean canShowBookList = activity.canShowBookList();
        BookListActivity context = this.context;
        if (!canShowBookList) {
            View view2;
            // The full mode reuses convertView as it is, with no holder, so each view a book row
            // may show has to be set explicitly below to undo what a previous row left behind.
            if (convertView == null) {
                view2 = ViewHelpers.inflate(parent, 2131492933, parent, false);
            } else {
                view2 = convertView;
            }
            ((TextView)view2.findViewById(2131296767)).setText(String.valueOf(position));
            BookTreeNode node = this.model.getNodeAt(position + 1);
            Object value = node.value;
            // Dispatch on node.value: BookItem[] gets a carousel, String a header, and any other
            // non-BookItem value keeps only the index text set above.
            if (!(value instanceof BookItem)) {
                if (value instanceof BookItem[]) {
                    this.bindBookRow(view2, node);
                    return view2;
                }
                if (value instanceof String) {
                    this.bindHeaderRow(view2, node);
                }
                return view2;
            }
            // A single book row hides the header area and the carousel container and empties the
            // container, so cells from an earlier carousel bind on this view do not linger.
            ViewHelpers.setViewVisibilities(view2, 2131296764, 8, 2131296766, 0);
            view2.findViewById(2131296731).setVisibility(0);
            LinearLayout container = (LinearLayout)view2.findViewById(2131296442);
            container.setVisibility(8);
            container.removeAllViews();
            BookItem item = (BookItem)node.value;
            setTextAndColor(view2, 2131296282, item.getKey(), context.getResources().getColor(2131100820));
            boolean isTablet = ParcelWriter.isTabletLayout(context);
            // On tablet layouts the author and series fields become INVISIBLE; elsewhere they are
            // filled and made visible below.
            if (isTablet) {
                ViewHelpers.setViewVisibilities(view2, 2131296330, 4, 2131296490, 4);
            } else {
                setTextAndColor(view2, 2131296330, item.getAuthor(), this.getDefaultTextColor());
                int volume = item.getCount();
                // The author and the volume label go to the same view, so for a count above 1 the
                // volume label overwrites the author; a count of 3 formats the resource string
                // with "3".
                if (volume > 1) {
                    setTextAndColor(view2, 2131296330,
                            String.format(context.getString(2131886382), String.valueOf(item.getCount())),
                            this.getDefaultTextColor());
                }
                String seriesText;
                // Series label precedence: a HistoryItem's name first, then the preview string,
                // then one string for an empty series and another for a non-empty one.
                if (item instanceof HistoryItem) {
                    seriesText = ((HistoryItem)item).name;
                } else if (item.isPreview()) {
                    seriesText = context.getString(2131886209);
                } else if (KanaTextUtils.isNullOrEmpty(item.getSeries())) {
                    seriesText = context.getString(2131886211);
                } else {
                    seriesText = context.getString(2131886210);
                }
                setTextAndColor(view2, 2131296490, seriesText, this.getDefaultTextColor());
                view2.findViewById(2131296330).setVisibility(0);
                view2.findViewById(2131296490).setVisibility(0);
            }
            boolean isHistory = item instanceof HistoryItem;
            if (isHistory) {
                HistoryItem historyItem = (HistoryItem)item;
                // History items start their image load early through preload with the key and
                // subtitle.
                ImageLoader.preload(context, historyItem.key, historyItem.subtitle, false);
            }
            ViewMode2 viewModeList = ViewMode2.LIST;
            // List mode clears the old bitmap before loading the cover, so a recycled row does not
            // show the previous cover; the size bound is 150 x 214 on tablet insets and 326 x 414
            // otherwise. Grid mode hides that image area and shows another, and any other view
            // state leaves both untouched.
            if (viewModeList == activity.getViewState()) {
                view2.findViewById(2131296286).setVisibility(0);
                String coverUrl = item.getCoverUrl();
                String bookKey = item.getKey();
                ImageView img = (ImageView)view2.findViewById(2131296283);
                img.setImageBitmap(null);
                boolean isTabletInsets = InsetsController.isTabletInsets(context);
                Rect rect = isTabletInsets ? new Rect(0, 0, 150, 214) : new Rect(0, 0, 326, 414);
                ImageLoader.loadCover(bookKey, coverUrl, img, context, rect);
                view2.findViewById(2131296440).setVisibility(8);
                this.bindStatusIcon(item, view2);
            } else if (ViewMode2.GRID == activity.getViewState()) {
                ViewHelpers.setViewVisibilities(view2, 2131296286, 8, 2131296440, 0);
                this.bindStatusIcon(item, view2);
            }
            // isHeaderHidden false selects the normal mode with download or read buttons; true
            // selects the selection mode with a checkbox and no action buttons.
            boolean isOverlayHidden = activity.isHeaderHidden();
            if (!isOverlayHidden) {
                view2.findViewById(2131296378).setVisibility(8);
                boolean isTabletLayout = ParcelWriter.isTabletLayout(context);
                if (!isTabletLayout) {
                    view2.findViewById(2131296330).setVisibility(0);
                } else {
                    view2.findViewById(2131296330).setVisibility(4);
                }
                ViewHelpers.setViewVisibilities(view2, 2131296327, 8, 2131296406, 8);
                view2.findViewById(2131296558).setVisibility(8);
                // Non-history books choose by hasLocalFile: without a local file the download
                // button shows and read hides, with one the reverse. History items go to the outer
                // else and get the read button.
                if (!isHistory) {
                    boolean hasLocal = item.hasLocalFile(context);
                    if (!hasLocal) {
                        View downloadButton = view2.findViewById(2131296298);
                        downloadButton.setVisibility(0);
                        if (item.isSpecial()) {
                            if (viewModeList == activity.getViewState()) {
                                // Buttons are sized through applyBackgroundDp with a background
                                // resource and 200.0f in list mode or 88.0f otherwise, a 30dp
                                // height from dpToPx and 17.0f; special books use different
                                // backgrounds from ordinary ones.
                                ViewHelpers.setLinearLayoutParams(
                                        (int)ViewHelpers.applyBackgroundDp(context, 2131231563, downloadButton, 200.0f, context),
                                        (int)DensityUtils.dpToPx(30.0f, context), 17.0f, downloadButton);
                            } else {
                                ViewHelpers.setLinearLayoutParams(
                                        (int)ViewHelpers.applyBackgroundDp(context, 2131230888, downloadButton, 88.0f, context),
                                        (int)DensityUtils.dpToPx(30.0f, context), 17.0f, downloadButton);
                            }
                        } else if (viewModeList == activity.getViewState()) {
                            ViewHelpers.setLinearLayoutParams(
                                    (int)ViewHelpers.applyBackgroundDp(context, 2131230885, downloadButton, 200.0f, context),
                                    (int)DensityUtils.dpToPx(30.0f, context), 17.0f, downloadButton);
                        } else {
                            ViewHelpers.setLinearLayoutParams(
                                    (int)ViewHelpers.applyBackgroundDp(context, 2131230888, downloadButton, 88.0f, context),
                                    (int)DensityUtils.dpToPx(30.0f, context), 17.0f, downloadButton);
                        }
                        view2.findViewById(2131296304).setVisibility(8);
                    } else {
                        View readButton = view2.findViewById(2131296304);
                        readButton.setVisibility(0);
                        boolean isSpecial = item.isSpecial();
                        if (!isSpecial) {
                            if (viewModeList == activity.getViewState()) {
                                ViewHelpers.setLinearLayoutParams(
                                        (int)ViewHelpers.applyBackgroundDp(context, 2131230899, readButton, 200.0f, context),
                                        (int)DensityUtils.dpToPx(30.0f, context), 17.0f, readButton);
                            } else {
                                ViewHelpers.setLinearLayoutParams(
                                        (int)ViewHelpers.applyBackgroundDp(context, 2131230908, readButton, 88.0f, context),
                                        (int)DensityUtils.dpToPx(30.0f, context), 17.0f, readButton);
                            }
                        } else {
                            ViewMode2 viewState = activity.getViewState();
                            if (viewModeList != viewState) {
                                ViewHelpers.setLinearLayoutParams(
                                        (int)ViewHelpers.applyBackgroundDp(context, 2131231567, readButton, 88.0f, context),
                                        (int)DensityUtils.dpToPx(30.0f, context), 17.0f, readButton);
                            } else {
                                ViewHelpers.setLinearLayoutParams(
                                        (int)ViewHelpers.applyBackgroundDp(context, 2131231566, readButton, 200.0f, context),
                                        (int)DensityUtils.dpToPx(30.0f, context), 17.0f, readButton);
                            }
                        }
                        view2.findViewById(2131296298).setVisibility(8);
                    }
                } else {
                    View readButton = view2.findViewById(2131296304);
                    readButton.setVisibility(0);
                    ViewMode2 viewState = activity.getViewState();
                    if (viewModeList != viewState) {
                        ViewHelpers.setLinearLayoutParams(
                                (int)ViewHelpers.applyBackgroundDp(context, 2131230908, readButton, 88.0f, context),
                                (int)DensityUtils.dpToPx(30.0f, context), 17.0f, readButton);
                    } else {
                        ViewHelpers.setLinearLayoutParams(
                                (int)ViewHelpers.applyBackgroundDp(context, 2131230895, readButton, 200.0f, context),
                                (int)DensityUtils.dpToPx(30.0f, context), 17.0f, readButton);
                    }
                    view2.findViewById(2131296298).setVisibility(8);
                }
                // The normal mode hides this view; the selection branch leaves it as the recycled
                // view had it.
                view2.findViewById(2131297666).setVisibility(8);
            } else {
                view2.findViewById(2131296378).setVisibility(0);
                CompoundButton button = (CheckBox)view2.findViewById(2131296951);
                // The listener is removed before setChecked so syncing with context.hasBook on a
                // recycled row does not fire a BookCheckListener bound to another node; the new
                // listener carries this node.
                button.setOnCheckedChangeListener(null);
                String bookKey = item.getKey();
                button.setChecked(context.hasBook(item.getId(), bookKey));
                button.setOnCheckedChangeListener(new BookCheckListener(this, node, (byte)1));
                view2.findViewById(2131296327).setVisibility(0);
                view2.findViewById(2131296298).setVisibility(8);
                view2.findViewById(2131296304).setVisibility(8);
                // In selection mode one of two indicator views shows depending on hasLocalFile;
                // history items show neither.
                if (!isHistory) {
                    boolean hasLocal = item.hasLocalFile(context);
                    if (!hasLocal) {
                        ViewHelpers.setViewVisibilities(view2, 2131296558, 0, 2131296406, 8);
                    } else {
                        ViewHelpers.setViewVisibilities(view2, 2131296406, 0, 2131296558, 8);
                    }
                } else {
                    ViewHelpers.setViewVisibilities(view2, 2131296406, 8, 2131296558, 8);
                }
            }
            // Local books draw their name parts and status in one color resource, all others in
            // the default text color.
            if (item.hasLocalFile(context)) {
                setGroupedText(view2, item.getNameParts(), context.getResources().getColor(2131100820));
                setTextAndColor(view2, 2131296309, this.getStatusText(item), context.getResources().getColor(2131100820));
            } else {
                setGroupedText(view2, item.getNameParts(), this.getDefaultTextColor());
                setTextAndColor(view2, 2131296309, this.getStatusText(item), this.getDefaultTextColor());
            }
            // Download state overrides the buttons set above: an active task hides download and
            // read, shows the progress area and attaches TaskManager's progress bar for this key.
            if (TaskManager.isActive(item.getKey())) {
                ViewHelpers.setViewVisibilities(view2, 2131296298, 8, 2131296304, 8);
                ViewHelpers.setViewVisibilities(view2, 2131297218, 0, 2131297197, 0);
                ViewHelpers.setViewVisibilities(view2, 2131298531, 8, 2131296300, 8);
                view2.findViewById(2131296297).setVisibility(8);
                ViewGroup progressContainer = (LinearLayout)view2.findViewById(2131297197);
                // getChildAt(0).getParent() is the container itself, so this empties it before the
                // new bar is added, leaving one bar on a recycled row.
                if (progressContainer.getChildCount() > 0) {
                    ((ViewGroup)progressContainer.getChildAt(0).getParent()).removeAllViews();
                }
                // The bar fills the container, as -1 is MATCH_PARENT for both dimensions.
                progressContainer.addView(TaskManager.getProgressBar(context, item.getKey()),
                        new ViewGroup.LayoutParams(-1, -1));
                View cancelButton = view2.findViewById(2131296297);
                if (activity.isHeaderHidden()) {
                    cancelButton.setVisibility(8);
                } else {
                    cancelButton.setVisibility(0);
                }
                View altButton;
                // A secondary action replaces the cancel button only for non-special books with
                // hasSecondaryAction and the preference on; otherwise altButton stays null and the
                // cancel button is the one sized below. In selection mode both stay GONE.
                if (!item.isSpecial() && item.hasSecondaryAction() && PrefKeys.isSecondaryButtonEnabled(context)) {
                    cancelButton.setVisibility(8);
                    altButton = view2.findViewById(2131296300);
                    if (activity.isHeaderHidden()) {
                        altButton.setVisibility(8);
                    } else {
                        altButton.setVisibility(0);
                    }
                } else {
                    altButton = null;
                }
                // List mode sizes the shown button with 200.0f, other modes with 88.0f; every
                // branch makes the two indicator views INVISIBLE while the task runs, so they keep
                // their space.
                if (viewModeList == activity.getViewState()) {
                    if (altButton != null) {
                        ViewHelpers.setLinearLayoutParams(
                                (int)ViewHelpers.applyBackgroundDp(context, 2131230891, altButton, 200.0f, context),
                                (int)DensityUtils.dpToPx(30.0f, context), 17.0f, altButton);
                    } else {
                        ViewHelpers.setLinearLayoutParams(
                                (int)ViewHelpers.applyBackgroundDp(context, 2131230880, cancelButton, 200.0f, context),
                                (int)DensityUtils.dpToPx(30.0f, context), 17.0f, cancelButton);
                    }
                    ViewHelpers.setViewVisibilities(view2, 2131296558, 4, 2131296406, 4);
                } else if (altButton != null) {
                    ViewHelpers.setLinearLayoutParams(
                            (int)ViewHelpers.applyBackgroundDp(context, 2131230881, altButton, 88.0f, context),
                            (int)DensityUtils.dpToPx(30.0f, context), 17.0f, altButton);
                    ViewHelpers.setViewVisibilities(view2, 2131296558, 4, 2131296406, 4);
                } else {
                    ViewHelpers.setLinearLayoutParams(
                            (int)ViewHelpers.applyBackgroundDp(context, 2131230881, cancelButton, 88.0f, context),
                            (int)DensityUtils.dpToPx(30.0f, context), 17.0f, cancelButton);
                    ViewHelpers.setViewVisibilities(view2, 2131296558, 4, 2131296406, 4);
                }
            } else {
                String bookKey = item.getKey();
                item.isSpecial();
                DefaultValues defaultValues = DefaultValues.DEFAULT;
                // A queued task shows the queue layout and text instead of the progress bar, with
                // a cancel button outside selection mode; list mode centers them (gravity 17,
                // CENTER) and other modes align them to the end (8388613, END).
                if (TaskManager.isQueued(bookKey)) {
                    ViewHelpers.setViewVisibilities(view2, 2131296298, 8, 2131296304, 8);
                    LinearLayout queueLayout = (LinearLayout)view2.findViewById(2131297218);
                    queueLayout.setVisibility(0);
                    view2.findViewById(2131297197).setVisibility(8);
                    TextView queueText = (TextView)view2.findViewById(2131298531);
                    queueText.setVisibility(0);
                    View cancelButton = view2.findViewById(2131296297);
                    if (activity.isHeaderHidden()) {
                        cancelButton.setVisibility(8);
                    } else {
                        cancelButton.setVisibility(0);
                    }
                    view2.findViewById(2131296300).setVisibility(8);
                    if (viewModeList == activity.getViewState()) {
                        queueLayout.setGravity(17);
                        cancelButton.setBackgroundDrawable(context.getResources().getDrawable(2131230880));
                        ViewHelpers.setLinearLayoutParams((int)DensityUtils.dpToPx(200.0f, context),
                                (int)DensityUtils.dpToPx(30.0f, context), 17.0f, cancelButton);
                        queueText.setGravity(17);
                        view2.findViewById(2131296558).setVisibility(4);
                        view2.findViewById(2131296406).setVisibility(4);
                    } else {
                        queueLayout.setGravity(8388613);
                        cancelButton.setBackgroundDrawable(context.getResources().getDrawable(2131230881));
                        ViewHelpers.setLinearLayoutParams((int)DensityUtils.dpToPx(88.0f, context),
                                (int)DensityUtils.dpToPx(30.0f, context), 17.0f, cancelButton);
                        queueText.setGravity(8388613);
                        view2.findViewById(2131296558).setVisibility(4);
                        view2.findViewById(2131296406).setVisibility(4);
                    }
                } else {
                    // With neither an active nor a queued task, all progress, queue, cancel and
                    // secondary views are GONE.
                    ViewHelpers.setViewVisibilities(view2, 2131297218, 8, 2131297197, 8);
                    ViewHelpers.setViewVisibilities(view2, 2131298531, 8, 2131296297, 8);
                    view2.findViewById(2131296300).setVisibility(8);
                }
            }
            // A completed task takes priority over everything above: all action, progress and
            // cancel views are hidden and this view is shown. Otherwise it is hidden so recycled
            // rows start clear.
            View waitingView = view2.findViewById(2131296932);
            if (TaskManager.isCompleted(item.getKey())) {
                ViewHelpers.setViewVisibilities(view2, 2131296298, 8, 2131296304, 8);
                ViewHelpers.setViewVisibilities(view2, 2131297218, 8, 2131297197, 8);
                ViewHelpers.setViewVisibilities(view2, 2131296297, 8, 2131296300, 8);
                waitingView.setVisibility(0);
                return view2;
            }
            waitingView.setVisibility(8);
            return view2;
        }
        IndexRowHolder viewHolder;
        View view2;
        // Index mode reuses convertView only when its tag is a holder; a view from the full mode
        // carries no tag, so a fresh view is inflated for it.
        if (convertView == null) {
            viewHolder = new IndexRowHolder();
            view2 = ViewHelpers.inflate(parent, 2131492933, parent, false);
            viewHolder.indexView = (TextView)view2.findViewById(2131296767);
            view2.setTag(viewHolder);
        } else {
            viewHolder = (IndexRowHolder)convertView.getTag();
            if (viewHolder != null) {
                view2 = convertView;
            } else {
                viewHolder = new IndexRowHolder();
                view2 = ViewHelpers.inflate(parent, 2131492933, parent, false);
                viewHolder.indexView = (TextView)view2.findViewById(2131296767);
                view2.setTag(viewHolder);
            }
        }
        BookTreeNode node = this.model.getNodeAt(position + 1);
        viewHolder.indexView.setText(String.valueOf(position));
        // The index view's tag stores node.getPosition() as a string, separate from the list
        // position set as its text.
        viewHolder.indexView.setTag(String.valueOf(node.getPosition()));
        Object object = node.value;
        // Index mode binds only carousels and headers; a single BookItem row returns with just the
        // index text.
        if (!(object instanceof BookItem[])) {
            if (object instanceof String) {
                this.bindHeaderRow(view2, node);
            }
            return view2;
        }
        BookCache2 sender = this.cache;
        // Built on first use: the cache points back at this adapter and shares one writable
        // database handle with its CacheStore2.
        if (sender == null) {
            sender = new BookCache2();
            sender.holder = this;
            sender.random = null;
            sender.keyFactory = null;
            sender.lock = new LinkedList<>();
            SQLiteDatabase writableDb = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
            sender.cipher = writableDb;
            sender.mac = new CacheStore2(writableDb);
            this.cache = sender;
        }
        CacheStore2 cacheDao = (CacheStore2)sender.mac;
        BookListAdapter4 bookListAdapter2 = (BookListAdapter4)sender.holder;
        // The first book's local id keys the cache for the whole carousel; 0 skips the cache and
        // binds the node's current books.
        int localId = ((BookItem[])node.value)[0].getLocalId();
        if (localId == 0) {
            bookListAdapter2.bindBookRow(view2, node);
            return view2;
        }
        // Read before the connectivity check and treated below as the time the entry was stored,
        // in the same milliseconds as System.currentTimeMillis.
        long cachedAt = cacheDao.getStoredCount(localId);
        long now = System.currentTimeMillis();
        BookListActivity adapterContext = bookListAdapter2.context;
        boolean connected = CommonUtils.isNetworkConnected(adapterContext);
        // Offline, the cached books replace node.value and are bound at once, whatever the entry's
        // age.
        if (!connected) {
            node.value = cacheDao.getItems(adapterContext, localId);
            bookListAdapter2.bindBookRow(view2, node);
            return view2;
        }
        int slot = sender.findQueueIndex(localId);
        // A slot other than -1 means this id is already in the cache's queue; the view is returned
        // without binding.
        if (-1 != slot) {
            return view2;
        }
        boolean hasEntries = cacheDao.hasEntries(localId);
        // First sight of this id: a status row is inserted and the view and node go to cacheView,
        // leaving the carousel unbound for now.
        if (!hasEntries) {
            cacheDao.insertStatus(localId);
            sender.cacheView(localId, view2, node);
            return view2;
        }
        // Entries older than CacheDuration.cacheDurationMillis go to cacheView for a refresh; if
        // the ttl were 3600000 ms, an entry stored 7200000 ms ago would be refreshed, while one
        // stored 600000 ms ago is served from the cache below.
        long age = now - cachedAt;
        long ttl = CacheDuration.cacheDurationMillis;
        if (age > ttl) {
            sender.cacheView(localId, view2, node);
            return view2;
        }
        node.value = cacheDao.getItems(adapterContext, localId);
        bookListAdapter2.bindBookRow(view2, node);
        return view2;
    }

    /**
     * Binds the pooled cells to the books in the current scroll window. node.index is the offset
     * in px; node.rowCount and node.levelCount hold the first and last item indexes from the
     * previous call and are overwritten at the end.
     */
    public final void layoutItems(BookTreeNode node, int cellWidth, LinkedList records, SyncedScrollView scrollView, boolean forceReload) {
        BookItem[] items = (BookItem[])node.value;
        // A null or empty array binds nothing and leaves rowCount and levelCount untouched.
        if (items == null) {
            return;
        }
        int itemCount = items.length;
        if (itemCount == 0) {
            return;
        }
        // First item whose cell starts at or before the offset: offset 450 with 200 px cells gives
        // 2.
        int firstVisible = node.index / cellWidth;
        if (firstVisible < 0) {
            firstVisible = 0;
        }
        // Last index the pool can cover. With 7 cells, 30 books and offset 4920: first = 24 and
        // last = 30 overshoots, so last becomes 29 and first is pulled back to 23, keeping every
        // cell in use.
        int visibleSpan = records.size() + firstVisible - 1;
        if (visibleSpan >= items.length) {
            visibleSpan = items.length - 1;
            firstVisible = visibleSpan - records.size() + 1;
        }
        // When the pool holds more cells than there are books, first goes negative above and is
        // clamped to 0.
        if (firstVisible < 0) {
            firstVisible = 0;
        }
        scrollView.setScrollXonLayout(node.index);
        // The incremental path runs only for scroll-driven calls whose new window overlaps the
        // previous one; forceReload or a jump past the old window rebinds every cell in the full
        // loop.
        if (!forceReload && firstVisible <= node.levelCount && visibleSpan >= node.rowCount) {
            // Only recycle the cells that scrolled out of view.
            int skipped = 0;
            // Scrolling right moves the leftmost cells to the end of the pool and binds them to
            // the items after the old last one: old window 0..6, new 2..8 rebinds two cells to
            // items 7 and 8. The index check stops at the array's end.
            if (firstVisible > node.rowCount) {
                while (skipped < firstVisible - node.rowCount) {
                    int nextIndex = node.levelCount + 1 + skipped;
                    if (nextIndex >= items.length) break;
                    ViewGroup firstCell = (ViewGroup)records.removeFirst();
                    records.addLast(firstCell);
                    this.bindBookCell(firstCell, cellWidth, nextIndex, items[nextIndex]);
                    ++skipped;
                }
            } else if (visibleSpan < node.levelCount) {
                while (skipped < node.levelCount - visibleSpan) {
                    int prevIndex = node.rowCount - 1 - skipped;
                    if (prevIndex < 0) break;
                    ViewGroup lastCell = (ViewGroup)records.removeLast();
                    records.addFirst(lastCell);
                    this.bindBookCell(lastCell, cellWidth, prevIndex, items[prevIndex]);
                    ++skipped;
                }
            }
        } else {
            // Pool cell i shows item firstVisible + i, keeping pool order equal to item order,
            // which the rotations above depend on.
            for (int coverIndex = firstVisible; coverIndex <= visibleSpan; ++coverIndex) {
                ViewGroup cellViewGroup = (ViewGroup)records.get(coverIndex - firstVisible);
                this.bindBookCell(cellViewGroup, cellWidth, coverIndex, items[coverIndex]);
            }
        }
        // Stored for the next call's overlap test.
        node.rowCount = firstVisible;
        node.levelCount = visibleSpan;
    }

    /**
     * Positions one carousel cell and draws its cover and overlays. Overlays are placed by margins
     * computed from the fitted cover size, so the cover image view must already hold a drawable
     * when this runs.
     */
    public final void bindBookCell(ViewGroup cellView, int itemWidth, int position, BookItem bookItem) {
        RelativeLayout.LayoutParams cellParams = (RelativeLayout.LayoutParams)cellView.getLayoutParams();
        // All cells share one RelativeLayout and are placed by left margin: item 7 with 200 px
        // cells sits at x = 1400.
        cellParams.setMargins(itemWidth * position, 0, 0, 0);
        cellParams.width = itemWidth;
        BookListActivity context = this.context;
        // Fixed 130dp height, 260 px at density 2.0.
        cellParams.height = (int)(context.getResources().getDisplayMetrics().density * 130.0f);
        cellView.setLayoutParams(cellParams);
        ImageView coverView = (ImageView)cellView.findViewById(2131296283);
        // Hidden books get a fixed color filter and load with their local id and flag true; other
        // books clear any filter a recycled hidden cell left behind.
        if (!bookItem.isHidden()) {
            coverView.setColorFilter(null);
            ImageLoader.loadCover(bookItem.getKey(), null, bookItem.getCoverUrl(), false, coverView, this.context);
        } else {
            coverView.setColorFilter(1711276032);
            ImageLoader.loadCover(bookItem.getKey(), bookItem.getLocalId(), bookItem.getCoverUrl(), true, coverView, this.context);
        }
        CheckBox statusCheckbox = (CheckBox)cellView.findViewById(2131296951);
        int progressLevel = 1;
        // Click and long-click listeners are replaced on every bind so a reused cell acts on its
        // current book.
        cellView.setOnClickListener(new ActionClickListener5(this, statusCheckbox, bookItem, (byte)1));
        cellView.setOnLongClickListener(new FooterLongClickListener(this, bookItem, (byte)0));
        boolean isOverlayHidden = this.activity.isHeaderHidden();
        // The checkbox shows only in selection mode (isHeaderHidden true) and never for hidden
        // books; its listener is detached before setChecked so syncing with hasBook does not fire
        // the previous book's handler.
        if (!isOverlayHidden || bookItem.isHidden()) {
            statusCheckbox.setVisibility(8);
        } else {
            statusCheckbox.setVisibility(0);
            statusCheckbox.setOnCheckedChangeListener(null);
            String bookKey = bookItem.getKey();
            boolean isChecked = context.hasBook(bookItem.getId(), bookKey);
            statusCheckbox.setChecked(isChecked);
            statusCheckbox.setOnCheckedChangeListener(new BookCellCheckListener(this, bookItem, (byte)2));
        }
        setTextAndColor(cellView, 2131296282, bookItem.getKey(), context.getResources().getColor(2131100820));
        ImageView coverImage = (ImageView)cellView.findViewById(2131296283);
        int imageWidth = coverImage.getDrawable().getIntrinsicWidth();
        int imageHeight = coverImage.getDrawable().getIntrinsicHeight();
        float scale;
        // Scale that fits the cover's intrinsic size inside the image view's layout size: a 300 x
        // 400 image in a 180 x 240 view gives min(0.6, 0.6) = 0.6. A zero intrinsic side gives
        // scale 0, so every offset below becomes 0.
        if (imageWidth == 0 || imageHeight == 0) {
            scale = 0.0f;
        } else {
            scale = Math.min((float)coverImage.getLayoutParams().width / imageWidth,
                    (float)coverImage.getLayoutParams().height / imageHeight);
        }
        // Half the drawn cover size, so center plus or minus offset gives the cover's edges: at
        // scale 0.6 the offsets are 90 and 120, and a 200 x 260 cell centered at (100, 130) has
        // the cover's right edge at 190 and bottom at 250.
        int xOffset = (int)(imageWidth * scale / 2.0f);
        int yOffset = (int)(imageHeight * scale / 2.0f);
        int cellCenterX = cellView.getLayoutParams().width / 2;
        int cellCenterY = cellView.getLayoutParams().height / 2;
        AlertDialog.Builder dialogBuilder = StringDecoder.buildPermissionDialog(bookItem, context);
        // blocked is 1 when buildPermissionDialog returns a builder or the item is a HistoryItem;
        // several overlays below need it to be 0.
        int blocked = dialogBuilder == null ? 0 : 1;
        if (bookItem instanceof HistoryItem) {
            blocked = 1;
        }
        ImageView statusIcon = (ImageView)cellView.findViewById(2131296443);
        // The DRM icon shows for protected books with blocked 0; otherwise the cover and favorite
        // icons follow the same choice as bindStatusIcon, centered on the cover's bottom-right
        // corner.
        boolean drmBlocked = bookItem.isDrmProtected() && blocked == 0;
        if (!drmBlocked && !bookItem.hasCover()) {
            statusIcon.setVisibility(8);
            statusIcon.setImageDrawable(null);
        } else {
            if (drmBlocked) {
                statusIcon.setImageResource(2131231023);
            } else if (!bookItem.isFavorite()) {
                statusIcon.setImageResource(2131231021);
            } else {
                statusIcon.setImageResource(2131231022);
            }
            ((RelativeLayout.LayoutParams)statusIcon.getLayoutParams())
                    .setMargins(cellCenterX + xOffset - statusIcon.getDrawable().getIntrinsicWidth() / 2,
                            cellCenterY + yOffset - statusIcon.getDrawable().getIntrinsicHeight() / 2, 0, 0);
            statusIcon.setVisibility(0);
        }
        // The preference file and key both come from ClientStreamTracer$1.equals; getBoolean's
        // default true means the progress marker shows when the key was never written.
        String defaultKey = PrefKeys.defaultKey;
        int seed = ClientStreamTracer$1.equals();
        String prefsName = seed * 5 % seed != 0 ? StringDecoder.lookupString(107, "") : "";
        SharedPreferences sharedPreferences = context.getSharedPreferences(ClientStreamTracer$1.equals(prefsName, 2565), 0);
        int seed2 = ClientStreamTracer$1.equals();
        String prefKey = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 74) : "";
        boolean showProgress = sharedPreferences.getBoolean(ClientStreamTracer$1.equals(prefKey, -82), true);
        if (showProgress && blocked == 0) {
            int progress = bookItem.getProgress();
            // The marker needs a non-empty series and a progress strictly between 0 and 100, or
            // exactly -1.
            if (!KanaTextUtils.isNullOrEmpty(bookItem.getSeries())
                    && (progress > 0 && progress < 100 || progress == -1)) {
                // Progress is bucketed in steps of 20: 45 gives 45 / 20 + 1 = 3 and 99 gives 5.
                // For -1 the series is already known to be non-empty, so the inner test fails and
                // progressLevel keeps its initial 1.
                int level = progress / 20 + 1;
                if (progress != -1 || KanaTextUtils.isNullOrEmpty(bookItem.getSeries())) {
                    progressLevel = level;
                }
                ImageView progressView = (ImageView)cellView.findViewById(2131296315);
                ViewGroup.MarginLayoutParams progressParams = (RelativeLayout.LayoutParams)progressView.getLayoutParams();
                int top = cellCenterY - yOffset - progressView.getDrawable().getIntrinsicHeight() / 2;
                // The marker sits at the cover's right edge and moves down from the top edge by a
                // third of yOffset per level: with yOffset 120, level 3 adds 3 * 120 / 3 = 120 px.
                progressParams.setMargins(cellCenterX + xOffset, progressLevel * yOffset / 3 + top, 0, 0);
                progressView.setVisibility(0);
            } else {
                cellView.findViewById(2131296315).setVisibility(8);
            }
        } else {
            cellView.findViewById(2131296315).setVisibility(8);
        }
        LinearLayout progressContainer = (LinearLayout)cellView.findViewById(2131297197);
        int seed3 = StringDecoder.getSeed();
        int check = (seed3 << 2) % seed3;
        String serviceKey = check == 0 ? "" : ClientStreamTracer$1.equals("", 5);
        // Metrics come from the default display of the WindowManager service; scaledDensity
        // includes the user's font scale, so the 3-unit gap below grows with larger text settings.
        Display defaultDisplay = ((WindowManager)context.getSystemService(StringDecoder.lookupString(184, serviceKey))).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        int marginPx = (int)(metrics.scaledDensity * 3.0f);
        // An active task shows the progress container just below the cover's bottom edge plus that
        // gap, emptied and refilled with TaskManager's bar for this key; a queued task shows only
        // the other indicator, and neither hides both.
        boolean isActive = TaskManager.isActive(bookItem.getKey());
        if (!isActive) {
            String bookKey2 = bookItem.getKey();
            bookItem.isSpecial();
            DefaultValues defaultValues = DefaultValues.DEFAULT;
            boolean isQueued = TaskManager.isQueued(bookKey2);
            if (!isQueued) {
                cellView.findViewById(2131297217).setVisibility(8);
                progressContainer.setVisibility(8);
            } else {
                cellView.findViewById(2131297217).setVisibility(0);
                progressContainer.setVisibility(8);
            }
        } else {
            progressContainer.setVisibility(0);
            ((RelativeLayout.LayoutParams)progressContainer.getLayoutParams()).setMargins(0, cellCenterY + yOffset + marginPx, 0, 0);
            int childCount = progressContainer.getChildCount();
            if (childCount > 0) {
                ((ViewGroup)progressContainer.getChildAt(0).getParent()).removeAllViews();
            }
            progressContainer.addView(TaskManager.getProgressBar(context, bookItem.getKey()), new ViewGroup.LayoutParams(-1, -1));
            cellView.findViewById(2131297217).setVisibility(0);
        }
        boolean hasLocalFile = bookItem.hasLocalFile(context);
        // This icon sits on the cover's top-right corner and shows only for books without a local
        // file and with blocked 0.
        if (!hasLocalFile && blocked == 0) {
            ImageView localIcon = (ImageView)cellView.findViewById(2131296402);
            ((RelativeLayout.LayoutParams)localIcon.getLayoutParams())
                    .setMargins(cellCenterX + xOffset - localIcon.getDrawable().getIntrinsicWidth() / 2,
                            cellCenterY - yOffset - localIcon.getDrawable().getIntrinsicHeight() / 2, 0, 0);
            localIcon.setVisibility(0);
        } else {
            cellView.findViewById(2131296402).setVisibility(8);
        }
        // Special books get a mark at the cell's left edge, aligned to the cover's bottom.
        if (!bookItem.isSpecial()) {
            cellView.findViewById(2131298338).setVisibility(8);
        } else {
            ImageView specialMark = (ImageView)cellView.findViewById(2131298338);
            ((RelativeLayout.LayoutParams)specialMark.getLayoutParams())
                    .setMargins(0, cellCenterY + yOffset - specialMark.getDrawable().getIntrinsicHeight(), 0, 0);
            specialMark.setVisibility(0);
        }
        // Tracks whether either branch below showed the flag view; the preference loops can finish
        // without a match, and the view is then hidden at the end.
        boolean badgeShown = false;
        if (bookItem.isHidden()) {
            // Hidden books read their flags from the database with the book key as the only bound
            // argument; an empty result counts as flags 0, and the cursor closes in finally even
            // when reading throws.
            SQLiteDatabase writableDatabase = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
            String bookKey3 = bookItem.getKey();
            int seed4 = ClientStreamTracer$1.equals();
            Cursor cursor = writableDatabase.rawQuery(ClientStreamTracer$1.equals(seed4 * 3 % seed4 != 0
                    ? StringDecoder.lookupString(121, "")
                    : "",
                    -20), new String[]{String.valueOf(bookKey3)});
            int flags;
            try {
                if (cursor.getCount() == 0) {
                    flags = 0;
                } else {
                    cursor.moveToFirst();
                    flags = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
            // Flag bit 2 with sorting enabled makes the book eligible; the flag view then shows at
            // the cover's top-left corner, 5 px outward, once a BadgeType with its preference set
            // is found.
            if ((flags & 2) != 0 && !BookListActivity.isSortDisabled) {
                for (BadgeType badgeType : BadgeType.values()) {
                    if (PrefKeys.isFlagSet(context, badgeType.prefKey)) {
                        ImageView flagView = (ImageView)cellView.findViewById(2131296535);
                        ((RelativeLayout.LayoutParams)flagView.getLayoutParams())
                                .setMargins(cellCenterX - xOffset - 5, cellCenterY - yOffset - 5, 0, 0);
                        flagView.setVisibility(0);
                        badgeShown = true;
                        break;
                    }
                }
            }
        } else if (bookItem.isDownloaded() && !BookListActivity.isSortDisabled) {
            for (BadgeType badgeType : BadgeType.values()) {
                if (PrefKeys.isFlagSet(context, badgeType.prefKey)) {
                    ImageView flagView = (ImageView)cellView.findViewById(2131296535);
                    ((RelativeLayout.LayoutParams)flagView.getLayoutParams())
                            .setMargins(cellCenterX - xOffset - 5, cellCenterY - yOffset - 5, 0, 0);
                    flagView.setVisibility(0);
                    badgeShown = true;
                    break;
                }
            }
        }
        if (!badgeShown) {
            cellView.findViewById(2131296535).setVisibility(8);
        }
        ImageView badgeView = (ImageView)cellView.findViewById(2131296487);
        // The badge shows only for non-special books with blocked 0: previews get one image when
        // the sample badge preference is on, books with an empty series get another when the
        // no-series preference is on, placed at the cover's bottom-left corner.
        if (!bookItem.isSpecial() && blocked == 0) {
            if (bookItem.isPreview()) {
                if (!PrefKeys.isSampleBadgeEnabled(context)) {
                    badgeView.setVisibility(8);
                    badgeView.setImageDrawable(null);
                } else {
                    badgeView.setImageResource(2131231064);
                    ((RelativeLayout.LayoutParams)badgeView.getLayoutParams())
                            .setMargins(cellCenterX - xOffset, cellCenterY + yOffset - badgeView.getDrawable().getIntrinsicHeight(), 0, 0);
                    badgeView.setVisibility(0);
                }
            } else if (!KanaTextUtils.isNullOrEmpty(bookItem.getSeries()) || !PrefKeys.isNoSeriesBadgeEnabled(context)) {
                badgeView.setVisibility(8);
                badgeView.setImageDrawable(null);
            } else {
                badgeView.setImageResource(2131231066);
                ((RelativeLayout.LayoutParams)badgeView.getLayoutParams())
                        .setMargins(cellCenterX - xOffset, cellCenterY + yOffset - badgeView.getDrawable().getIntrinsicHeight(), 0, 0);
                badgeView.setVisibility(0);
            }
        } else {
            badgeView.setVisibility(8);
            badgeView.setImageDrawable(null);
        }
        // Hidden books end by hiding every overlay set above except the cover, status icon and
        // flag view, then show the queue indicator only when the key equals a string from
        // StringDecoder.lookupString.
        if (bookItem.isHidden()) {
            cellView.findViewById(2131296315).setVisibility(8);
            cellView.findViewById(2131297217).setVisibility(8);
            progressContainer.setVisibility(8);
            cellView.findViewById(2131296402).setVisibility(8);
            cellView.findViewById(2131298338).setVisibility(8);
            badgeView.setVisibility(8);
            badgeView.setImageDrawable(null);
            String bookKey4 = bookItem.getKey();
            int seed5 = StringDecoder.getSeed();
            if (bookKey4.equals(StringDecoder.lookupString(59,
                    seed5 * 3 % seed5 != 0 ? ClientStreamTracer$1.equals("", 87)
                    : ""))) {
                cellView.findViewById(2131297217).setVisibility(0);
            }
        }
    }

    /**
     * Sets color before text on the view with the given id inside view; that id must resolve
     * within view, since the lookup result is used without a null check.
     */
    public static void setTextAndColor(View view, int viewId, String text, int color) {
        TextView textView = (TextView)view.findViewById(viewId);
        textView.setTextColor(color);
        textView.setText((CharSequence)text);
    }

}
