package unnamed;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.widget.SingleLineFlowLayout;

public abstract class BookListScreen extends BaseReaderActivity {
    public BookListScreen activity;
    public BroadcastManagerCompat broadcastManager;
    public BookRecord[] filterItems = new BookRecord[0];

    public BookItem[] allItems = new BookItem[0];
    public BookItem[] filteredItems = new BookItem[0];
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public TextView hintText;

    public MultiHandler actionHandler;
    public SingleLineFlowLayout tagLayout;
    public SingleLineFlowLayout bottomFilterLayout;
    public AppDatabase database;
    public RadioButton groupRadioButton;
    public SuspendedSearchFilterCell secondFilterCell;
    public static BookData sharedBookData;
    public BookData filterState;

    public boolean isLoading;
    public boolean isSelectionMode;

    public TextView countText;
    public TextView clearText;
    public TextView filterHeaderView;
    public TextView emptyText;
    public TextView emptyText2;
    public View emptyView;

    /**
     * Builds a root node and one child node per map entry, where each entry's value list is one
     * group. An empty result does nothing at all, and the handler is not reset in that case.
     */
    public final void loadGroupedItems(List result, String value, CopyOnWriteArrayList listenerList) {
        if (result.size() != 0) {
            // While loading, the previous handler's queue is cleared and a new handler is
            // installed, so work queued by an earlier load is dropped before new group tasks
            // start.
            if (isLoading) {
                MultiHandler multiHandler = actionHandler;
                if (multiHandler != null) {
                    ((ConcurrentLinkedQueue) multiHandler.payload).clear();
                }
                actionHandler = new MultiHandler(this);
            }
            // The root is created with isExpanded true, so it is always added to listeners before
            // isItemSelected is called with it.
            TreeNode rootNode = newTreeNode(newKeyedValue(value), 0, 1, true);
            boolean isItemSelected = isItemSelected(listenerList, rootNode);
            Iterator it = result.iterator();
            int i = 0;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int size = ((List) entry.getValue()).size();
                // The root count ends as the sum of all group sizes. For example, groups of 3 and
                // 4 give a root count of 7.
                rootNode.count += size;
                BookGroup bookGroup = new BookGroup((List) entry.getValue());
                TreeNode groupNode = newTreeNode(bookGroup, size, 2, isItemSelected);
                TreeNode detailNode = new TreeNode();
                detailNode.value = new BookGroupItem(bookGroup);
                detailNode.parent = groupNode;
                groupNode.detailNode = detailNode;
                if (isLoading) {
                    BackgroundExecutor.getInstance();
                    // Background loading of each group starts only while isLoading is set. This
                    // method passes mode byte 0; the sorted variant passes 1.
                    BackgroundExecutor.execute(new GroupLoadTask(this, bookGroup, (byte) 0));
                }
                // Child indexes are 0-based and follow the iteration order of result. childCount
                // equals the number of entries.
                groupNode.index = i;
                groupNode.parent = rootNode;
                rootNode.children.add(groupNode);
                i = i + 1;
            }
            rootNode.childCount = i;
            rootNode.selected = isItemSelected;
        }
    }

    /**
     * Adds the sort tabs in order: date, then author (two tabs in selection mode), then
     * publication date, with a divider between each pair. All tabs share one LayoutParams with
     * width 0 and weight 1, so they split the group's width equally.
     */
    public final void addSortRadioButtons(RadioGroup radioGroup) {
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, -1, 1.0f);
        int i = DisplayUtils.dpToPx(14.0f, this.activity);
        RadioButton radioButton = new RadioButton(this.activity);
        radioButton.setId(R.id.sort_date_button);
        radioButton.setBackground(getDrawable(R.drawable.sort_left_tab));
        radioButton.setButtonDrawable((Drawable) null);
        radioButton.setLayoutParams(layoutParams);
        // Gravity 17 centers the text both horizontally and vertically.
        radioButton.setGravity(17);
        radioButton.setPadding(0, i, 0, i);
        radioButton.setText(getString(R.string.sort_by_title_picture));
        // Unit 2 is sp, so the text scales with the user's font size setting.
        radioButton.setTextSize(2, 12.0f);
        radioGroup.addView(radioButton);
        radioGroup.addView(createDivider());
        if (this.isSelectionMode) {
            DrawableCenteredTextView drawableCenteredTextView = new DrawableCenteredTextView(this.activity, null, 0);
            drawableCenteredTextView.setId(R.id.sort_author_button);
            drawableCenteredTextView.setBackground(getDrawable(R.drawable.sort_main_tab));
            drawableCenteredTextView.setButtonDrawable((Drawable) null);
            Drawable drawable = getDrawable(R.drawable.ic_sort);
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must
                // be set to the intrinsic size or the icon does not show.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            int i2 = DisplayUtils.dpToPx(4.0f, this.activity);
            drawableCenteredTextView.setCompoundDrawables(drawable, null, null, null);
            drawableCenteredTextView.setCompoundDrawablePadding(i2);
            drawableCenteredTextView.setLayoutParams(layoutParams);
            drawableCenteredTextView.setPadding(0, i, 0, i);
            drawableCenteredTextView.setText(getString(R.string.sort_by_author));
            drawableCenteredTextView.setTextSize(2, 10.0f);
            radioGroup.addView(drawableCenteredTextView);
            radioGroup.addView(createDivider());

            DrawableCenteredTextView drawableCenteredTextView2 = new DrawableCenteredTextView(this.activity, null, 0);
            drawableCenteredTextView2.setId(R.id.sort_author_order_button);
            drawableCenteredTextView2.setBackground(getDrawable(R.drawable.sort_main_tab));
            drawableCenteredTextView2.setButtonDrawable((Drawable) null);
            drawableCenteredTextView2.setTypeface(Typeface.DEFAULT_BOLD);
            // In selection mode the author-order tab starts checked and in bold. Outside selection
            // mode, a plain radio button with the same id is used instead.
            drawableCenteredTextView2.setChecked(true);
            Drawable drawable3 = getDrawable(R.drawable.ic_sort_asc);
            if (drawable3 != null) {
                drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
            }
            drawableCenteredTextView2.setCompoundDrawables(drawable3, null, null, null);
            drawableCenteredTextView2.setCompoundDrawablePadding(i2);
            drawableCenteredTextView2.setLayoutParams(layoutParams);
            drawableCenteredTextView2.setPadding(0, i, 0, i);
            drawableCenteredTextView2.setText(getString(R.string.sort_by_author));
            drawableCenteredTextView2.setTextSize(2, 10.0f);
            radioGroup.addView(drawableCenteredTextView2);
        } else {
            RadioButton radioButton2 = new RadioButton(this.activity);
            radioButton2.setId(R.id.sort_author_order_button);
            radioButton2.setBackground(getDrawable(R.drawable.sort_main_tab));
            radioButton2.setButtonDrawable((Drawable) null);
            radioButton2.setLayoutParams(layoutParams);
            radioButton2.setGravity(17);
            radioButton2.setPadding(0, i, 0, i);
            radioButton2.setText(getString(R.string.sort_by_author));
            radioButton2.setTextSize(2, 12.0f);
            radioGroup.addView(radioButton2);
        }
        radioGroup.addView(createDivider());
        RadioButton radioButton3 = new RadioButton(this.activity);
        radioButton3.setId(R.id.sort_publication_date_button);
        radioButton3.setBackground(getDrawable(R.drawable.sort_main_tab));
        radioButton3.setButtonDrawable((Drawable) null);
        radioButton3.setLayoutParams(layoutParams);
        radioButton3.setGravity(17);
        radioButton3.setPadding(0, i, 0, i);
        radioButton3.setText(getString(R.string.sort_by_date));
        radioButton3.setTextSize(2, 12.0f);
        radioGroup.addView(radioButton3);
        // Dark mode adds one more divider after the last tab.
        if (AppHelper.isDarkMode(this.activity)) {
            radioGroup.addView(createDivider());
        }
    }

    public final View createDivider() {
        View View = new View(this.activity);
        // The divider is 1dp wide and as tall as its parent, since -1 is MATCH_PARENT.
        View.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(1.0f, this.activity), -1));
        View.setBackground(getDrawable(R.drawable.divider_vertical));
        return View;
    }

    /**
     * Same as loadGroupedItems except that each GroupLoadTask gets mode byte 1.
     */
    public final void loadGroupedItemsSorted(List result, String value, CopyOnWriteArrayList listenerList) {
        if (result.size() != 0) {
            if (isLoading) {
                MultiHandler multiHandler = this.actionHandler;
                if (multiHandler != null) {
                    ((ConcurrentLinkedQueue) multiHandler.payload).clear();
                }
                this.actionHandler = new MultiHandler(this);
            }
            ArticleItem keyedValue = newKeyedValue(value);
            int i = 0;
            TreeNode rootNode = newTreeNode(keyedValue, 0, 1, true);
            boolean isItemSelected = isItemSelected(listenerList, rootNode);
            Iterator it = result.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int size = ((List) entry.getValue()).size();
                rootNode.count += size;
                BookGroup bookGroup = new BookGroup((List) entry.getValue());
                TreeNode groupNode = newTreeNode(bookGroup, size, 2, isItemSelected);
                TreeNode detailNode = new TreeNode();
                detailNode.value = new BookGroupItem(bookGroup);
                detailNode.parent = groupNode;
                groupNode.detailNode = detailNode;
                if (isLoading) {
                    BackgroundExecutor.getInstance();
                    BackgroundExecutor.execute(new GroupLoadTask(this, bookGroup, (byte) 1));
                }
                groupNode.index = i;
                groupNode.parent = rootNode;
                rootNode.children.add(groupNode);
                i = i + 1;
            }
            rootNode.childCount = i;
            rootNode.selected = isItemSelected;
        }
    }

    /**
     * The depth is stored as a byte, so values outside -128..127 wrap. Only nodes created with
     * isExpanded true are added to listeners.
     */
    public final TreeNode newTreeNode(BookItem value, int count, int depth, boolean isExpanded) {
        TreeNode node = new TreeNode();
        node.count = count;
        node.value = value;
        node.depth = (byte) depth;
        if (isExpanded) {
            listeners.add(node);
        }
        return node;
    }

    /**
     * The filtered array is used whenever there is search text or there are keywords. Otherwise
     * the full list is used.
     */
    public final BookItem[] getActiveItems() {
        if (hasSearchText()) {
            return this.filteredItems;
        }
        return hasKeywords() ? this.filteredItems : this.allItems;
    }

    /**
     * AdditionalBookListActivity keeps its own filter state, while all other screens share the
     * static one.
     */
    public final BookData getFilterState() {
        BookListScreen bookListScreen = this.activity;
        return !(bookListScreen instanceof AdditionalBookListActivity) ? sharedBookData : ((AdditionalBookListActivity) bookListScreen).filterState;
    }

    /**
     * Returns a flat list where every grouped item appears once per group it belongs to, followed
     * by the items that are in no group. For example, a book listed in groups 5 and 9 and a book
     * with group id -1 give three entries: two copies of the first, one with group 5 and one with
     * group 9, then the ungrouped book as is. Null or empty input is returned unchanged.
     */
    public final BookItem[] mergeItemsWithMetadata(BookItem[] items, boolean removeUntagged) {
        if (items == null || items.length <= 0) {
            return items;
        }
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        for (BookItem Book : items) {
            // Counts are reset first so that they reflect only the group records read below and
            // not totals from an earlier call.
            Book.setGroupCount(0);
            // Items are looked up by book key, so if two items share a key, the later one replaces
            // the earlier one here.
            hashMap.put(Book.getBookKey(), Book);
            // Items that are not in any group
            if (Book.getGroupId() == -1L) {
                arrayList.add(Book);
            }
        }
        ArrayList<BookItem> tmp = new ArrayList<>();
        // Group records come from the database on each call, and a record with a null or empty key
        // list is skipped.
        ArrayList allRecords = this.database.getAllRecords();
        for (BookGroup2 bookGroup2 : (BookGroup2[]) allRecords.toArray(new BookGroup2[0])) {
            if (!StringUtils2.isNullOrEmpty(bookGroup2.bookKeys)) {
                // i is the 1-based position of the key in the group's comma list, so the first key
                // gets position 1. Keys that match no item still advance it.
                int i = 0;
                for (String str : bookGroup2.bookKeys.split(",")) {
                    i++;
                    BookItem Book = (BookItem) hashMap.get(str);
                    if (Book != null) {
                        // Every match raises the shared original's count, so after all groups it
                        // equals the number of groups that list this key.
                        Book.setGroupCount(Book.getGroupCount().intValue() + 1);
                        Book.setGroupPosition(i, bookGroup2.groupId);
                        if (!removeUntagged) {
                            // One copy of the item for each group it belongs to
                            BookItem copy = new PurchasedBook(str);
                            if (Book instanceof SampleBook) {
                                copy = new SampleBook(str);
                            }
                            if (Book instanceof PlaceholderBook) {
                                copy = new PlaceholderBook();
                            }
                            if (Book instanceof ExternalBook) {
                                ExternalBook externalCopy = new ExternalBook(str);
                                copy = externalCopy;
                                ExternalBook externalSource = (ExternalBook) Book;
                                externalCopy.externalId = externalSource.externalId;
                                externalCopy.externalUrl = externalSource.externalUrl;
                                externalCopy.externalName = externalSource.externalName;
                            }
                            copy.setId(Book.getId());
                            copy.setUuid(Book.getUuid());
                            copy.setTitle(Book.getTitle());
                            copy.setGroupId(Book.getGroupId());
                            String titleKana = Book.getTitleKana();
                            if (titleKana != null) {
                                copy.setTitleKana(Book.getTitleKana());
                            }
                            copy.setAuthor(Book.getAuthor());
                            copy.setAuthorKana(Book.getAuthorKana());
                            copy.setPublisher(Book.getPublisher());
                            copy.setPublisherKana(Book.getPublisherKana());
                            copy.setSeriesName(Book.getSeriesName());
                            copy.setSeriesKana(Book.getSeriesKana());
                            copy.setLabel(Book.getLabel());
                            copy.setCoverUrl(Book.getCoverUrl());
                            copy.setThumbnailUrl(Book.getThumbnailUrl());
                            copy.setFilePath(Book.getFilePath());
                            copy.setFileSize(Book.getFileSize());
                            copy.setCoverUrl(Book.getCoverUrl());
                            copy.setPurchaseDate(Book.getPurchaseDate());
                            copy.setLastReadDate(Book.getLastReadDate());
                            copy.setGroupOrder(Book.getGroupOrder());
                            copy.setReadProgress(Book.getReadProgress());
                            copy.setDownloadState(Book.getDownloadState());
                            copy.setDownloadProgress(Book.getDownloadProgress());
                            copy.setExpirationDate(Book.getExpirationDate());
                            copy.setRentalFlag(Book.getRentalFlag());
                            copy.setFileFormat(Book.getFileFormat());
                            copy.setContentType(Book.getContentType());
                            copy.setVolumeNumber(Book.getVolumeNumber());
                            copy.setReleaseDate(Book.getReleaseDate());
                            copy.setGenre(Book.getGenre());
                            copy.setStoreUrl(Book.getStoreUrl());
                            copy.setProductCode(Book.getProductCode());
                            copy.setPageCount(Book.getPageCount());
                            copy.setLastPage(Book.getLastPage());
                            copy.setBookmarkCount(Book.getBookmarkCount());
                            copy.setNewFlag(Book.getNewFlag());
                            copy.setFavorite(Book.getFavorite());
                            copy.setHidden(Book.getHidden());
                            copy.setArchived(Book.getArchived());
                            copy.setDrmType(Book.getDrmType());
                            copy.setDeviceId(Book.getDeviceId());
                            copy.setUpdateDate(Book.getUpdateDate());
                            // The source is cast to PurchasedBook whenever the copy is one.
                            // requireNonNull throws NullPointerException if its display order is
                            // null.
                            if (copy instanceof PurchasedBook) {
                                PurchasedBook purchasedCopy = (PurchasedBook) copy;
                                PurchasedBook purchasedSource = (PurchasedBook) Book;
                                Integer displayOrder = purchasedSource.displayOrder;
                                Objects.requireNonNull(displayOrder);
                                purchasedCopy.displayOrder = displayOrder;
                                purchasedCopy.seriesId = purchasedSource.seriesId;
                                purchasedCopy.seriesName = purchasedSource.seriesName;
                                purchasedCopy.seriesKana = purchasedSource.seriesKana;
                            }
                            copy.setSampleFlag(Book.getSampleFlag());
                            copy.setSeriesOrder(Book.getSeriesOrder());
                            copy.setPrice(Book.getPrice());
                            copy.setCurrency(Book.getCurrency());
                            copy.setMagazineFlag(Book.getMagazineFlag());
                            copy.setReadingDirection(Book.getReadingDirection());
                            // The count copied here is only the partial count reached so far. The
                            // loop after the group scan overwrites it with the final value.
                            copy.setGroupCount(Book.getGroupCount());
                            copy.setOwnerId(Book.getOwnerId());
                            copy.setSyncState(Book.getSyncState());
                            // The group id and order set earlier from the source are overwritten
                            // with this group's id and the key's position in it.
                            copy.setGroupId(bookGroup2.groupId);
                            copy.setGroupOrder(i);
                            tmp.add(copy);
                        }
                    }
                }
            }
        }
        // When removeUntagged is set, no copies are made and the originals come back in HashMap
        // order, with their group counts and positions updated.
        if (removeUntagged) {
            return (BookItem[]) hashMap.values().toArray(new BookItem[0]);
        }
        // Copies made before the scan finished carry a partial count. Each one is now given the
        // final count of its original, which is found by the same book key.
        for (BookItem Book2 : tmp) {
            BookItem Book3 = (BookItem) hashMap.get(Book2.getBookKey());
            Book2.setGroupCount(Book3.getGroupCount());
        }

        // Ungrouped items, those with group id -1, are appended after all group copies. Grouped
        // originals are not returned themselves; only their copies are.
        tmp.addAll(arrayList);
        return (BookItem[]) tmp.toArray(new BookItem[0]);
    }
}
