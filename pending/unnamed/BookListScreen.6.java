package unnamed;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import java.util.Iterator;
import java.util.LinkedHashMap;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;

/**
 * Abstract base for a book list screen holding the filter header, bottom bar, empty view and the
 * current selection keyed by item key.
 */
public abstract class BookListScreen extends BaseReaderActivity {
    public MultiHandler actionHandler;

    public RelativeLayout headerLayout;
    public RelativeLayout headerLayout2;
    public SuspendedSearchFilterCell firstFilterCell;
    public RadioButton firstRadioButton;
    public SuspendedSearchFilterCell secondFilterCell;
    public LinearLayout bottomLayout;
    public View emptyView;
    public LinearLayout containerLayout;

    public BookListScreen activity;
    /**
     * Insertion-ordered so selected items are kept in the order they were added; keys are the
     * values returned by getKey.
     */
    public final LinkedHashMap<String, BookItem> selectedItems = new LinkedHashMap<>();
    public boolean compactMode;

    // Marks the node active when it has an eligible item and flagged when every eligible item is selected.
    public final void refreshItemStates(SymbolNode node, boolean checkChildren) {
        // Starting from flagged true means a node with no eligible items ends flagged but
        // inactive, so callers should check active before trusting flagged.
        node.flagged = true;
        node.active = false;
        LinkedHashMap<String, BookItem> selected = this.selectedItems;
        // With checkChildren each child is examined, expanding group and delegate children into
        // their items; otherwise only the items of the sibling's delegate are examined, and
        // sibling.value must then be a NullCallback or the cast throws.
        if (checkChildren) {
            for (Object element : node.children) {
                SymbolNode child = (SymbolNode) element;
                if (child.value instanceof BookGroup) {
                    Iterator<BookItem> groupIterator = ((BookGroup) child.value).items.iterator();
                    while (groupIterator.hasNext()) {
                        BookItem item = groupIterator.next();
                        if (item.isExcluded()) {
                            continue;
                        }
                        if (this.isSupported(item.getKey())) {
                            continue;
                        }
                        // Any item that is neither excluded nor supported counts as eligible and
                        // makes the node active, whether or not it is selected.
                        node.active = true;
                        if (selected.containsKey(item.getKey())) {
                            continue;
                        }
                        // One eligible but unselected item clears flagged, and the loop stops
                        // because neither flag can change after that; for items A(selected),
                        // B(unselected) the node ends active and not flagged.
                        node.flagged = false;
                        // This break leaves only the inner item loop, so later children are still
                        // scanned although the result is already fixed.
                        break;
                    }
                }
                else if (child.value instanceof NullCallback) {
                    Iterator<BookItem> delegateIterator = ((NullCallback) child.value).delegate.items.iterator();
                    while (delegateIterator.hasNext()) {
                        BookItem item = delegateIterator.next();
                        if (item.isExcluded()) {
                            continue;
                        }
                        if (this.isSupported(item.getKey())) {
                            continue;
                        }
                        node.active = true;
                        if (selected.containsKey(item.getKey())) {
                            continue;
                        }
                        node.flagged = false;
                        break;
                    }
                }
                else {
                    if (child.value.isExcluded()) {
                        continue;
                    }
                    if (this.isSupported(child.value.getKey())) {
                        continue;
                    }
                    node.active = true;
                    if (selected.containsKey(child.value.getKey())) {
                        continue;
                    }
                    node.flagged = false;
                    break;
                }
            }
            return;
        }
        for (Object element : ((NullCallback) node.sibling.value).delegate.items) {
            BookItem item = (BookItem) element;
            if (item.isExcluded()) {
                continue;
            }
            if (this.isSupported(item.getKey())) {
                continue;
            }
            node.active = true;
            if (selected.containsKey(item.getKey())) {
                continue;
            }
            node.flagged = false;
            break;
        }
    }

    /**
     * Top padding is always 8dp; the bottom padding is 0 with the header shown, 4dp with only the
     * bottom bar shown, and 8dp with neither shown.
     */
    public final void updateBottomPadding2() {
        if (this.headerLayout.getVisibility() == View.VISIBLE) {
            this.emptyView.setPadding(0, DensityUtils.toPixels(8.0f, this.activity), 0, 0);
        }
        else if (this.bottomLayout.getVisibility() == View.VISIBLE) {
            this.emptyView.setPadding(0, DensityUtils.toPixels(8.0f, this.activity), 0, DensityUtils.toPixels(4.0f, this.activity));
        }
        else {
            this.emptyView.setPadding(0, DensityUtils.toPixels(8.0f, this.activity), 0, DensityUtils.toPixels(8.0f, this.activity));
        }
    }

    @Override
    public final void onPostCreate() {
    }

    /**
     * n is a View visibility constant applied directly to the header.
     */
    public final void setFilterVisibility(final int n) {
        this.headerLayout.setVisibility(n);
        if (n == View.VISIBLE) {
            // Posted so the work runs after the filter cell has been laid out rather than during
            // this call.
            this.firstFilterCell.post(new DispatchTask2(this, (byte)11));
        }
        else {
            // Clearing the minimum height lets the container collapse once the header is hidden.
            this.containerLayout.setMinimumHeight(0);
        }
    }

    /**
     * Compact mode widens the horizontal insets from 12dp to 24dp; vertical padding and the 16dp
     * and 8dp inner insets stay the same in both modes.
     */
    public final void applyCellPadding() {
        final boolean compactMode = this.compactMode;
        final RelativeLayout headerLayout2 = this.headerLayout2;
        // Both filter cells get identical padding so their contents line up under the header.
        if (!compactMode) {
            headerLayout2.setPadding(DensityUtils.toPixels(12.0f, this.activity), 0, DensityUtils.toPixels(12.0f, this.activity), 0);
            this.firstFilterCell.searchLayout.setPadding(DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(8.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.firstFilterCell.valueLabel.setPadding(DensityUtils.toPixels(16.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.firstFilterCell.filterLayout.setPadding(0, 0, DensityUtils.toPixels(12.0f, this.activity), 0);
            this.secondFilterCell.searchLayout.setPadding(DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(8.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.secondFilterCell.valueLabel.setPadding(DensityUtils.toPixels(16.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.secondFilterCell.filterLayout.setPadding(0, 0, DensityUtils.toPixels(12.0f, this.activity), 0);
        }
        else {
            headerLayout2.setPadding(DensityUtils.toPixels(24.0f, this.activity), 0, DensityUtils.toPixels(24.0f, this.activity), 0);
            this.firstFilterCell.searchLayout.setPadding(DensityUtils.toPixels(24.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(8.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.firstFilterCell.valueLabel.setPadding(DensityUtils.toPixels(16.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(24.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.firstFilterCell.filterLayout.setPadding(0, 0, DensityUtils.toPixels(24.0f, this.activity), 0);
            this.secondFilterCell.searchLayout.setPadding(DensityUtils.toPixels(24.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(8.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.secondFilterCell.valueLabel.setPadding(DensityUtils.toPixels(16.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity), DensityUtils.toPixels(24.0f, this.activity), DensityUtils.toPixels(12.0f, this.activity));
            this.secondFilterCell.filterLayout.setPadding(0, 0, DensityUtils.toPixels(24.0f, this.activity), 0);
        }
    }
}
