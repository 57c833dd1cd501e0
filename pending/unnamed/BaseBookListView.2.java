package unnamed;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import jp.galnorex.kreader.android.epub.books.mybook.SuspendedSearchFilterCell;
import jp.galnorex.kreader.android.epub.widget.SingleLineFlowLayout;

public abstract class BaseBookListView extends BaseReaderActivity {

    public boolean isSelecting;
    public RecyclerView recyclerView;
    public SingleLineFlowLayout tagLayout;
    public SingleLineFlowLayout bottomFilterLayout;
    public TextView countText;
    public TextView hintText;
    public TextView clearText;
    public TextView emptyText;
    public TextView emptyText2;
    public TextView filterHeaderView;
    public RadioButton radioButton;
    public SuspendedSearchFilterCell firstFilterCell;
    public SuspendedSearchFilterCell secondFilterCell;
    public View containerView;
    public String currentQuery = "";
    public final ArrayList keywords = new ArrayList<>();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final int[] columnMetrics = new int[6];
    public DisplayMode2 filterMode = DisplayMode2.DEFAULT;
    public final BookListHelper listHelper;
    public BookListLoader loader;

    // Flips the select-all state, updates both filter cells and applies it to every matching child item.
    public final void toggleSelectAll() {
        boolean wasSelecting = isSelecting;
        // The icon and label below follow the previous state, so when selection was on they switch
        // to the "off" resources, and the other way round.
        isSelecting = !wasSelecting;
        if (wasSelecting) {
            this.firstFilterCell.selectAllIcon.setImageResource(2131230848);
            this.firstFilterCell.selectAllLabel.setText(2131886397);
            this.secondFilterCell.selectAllIcon.setImageResource(2131230848);
            this.secondFilterCell.selectAllLabel.setText(2131886397);
        } else {
            this.firstFilterCell.selectAllIcon.setImageResource(2131230850);
            this.firstFilterCell.selectAllLabel.setText(2131886396);
            this.secondFilterCell.selectAllIcon.setImageResource(2131230850);
            this.secondFilterCell.selectAllLabel.setText(2131886396);
        }
        // The new state is read after the flip, so every item ends up matching the label just
        // shown.
        boolean selected = isSelecting;
        // The listener list is copy-on-write, so this loop reads a snapshot and is not disturbed
        // by listeners being added or removed during the update.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            SymbolNode symbolNode = (SymbolNode) iterator.next();
            if (!(symbolNode.value instanceof GroupHeaderItem)) {
                continue;
            }
            // Only group headers of type 1 take part in select-all; other headers and their
            // children are left unchanged.
            if (symbolNode.type != 1) {
                continue;
            }
            ArrayList children = symbolNode.children;
            int size = children.size();
            for (int i = 0; i < size; i++) {
                BookItem bookItem = ((SymbolNode) children.get(i)).value;
                // A group or bundle is expanded into its member items, so selection is stored per
                // book and never on the container itself.
                if (bookItem instanceof BookGroup) {
                    Iterator it = ((BookGroup) bookItem).items.iterator();
                    while (it.hasNext()) {
                        updateSelection((BookItem) it.next(), selected);
                    }
                } else if (bookItem instanceof BookBundle) {
                    Iterator it = ((BookBundle) bookItem).group.items.iterator();
                    while (it.hasNext()) {
                        updateSelection((BookItem) it.next(), selected);
                    }
                } else {
                    updateSelection(bookItem, selected);
                }
            }
        }
        // The list is redrawn before listeners are told, so they see the updated rows.
        refreshList();
        onSelectionChanged();
    }

    public final void refresh() {
        dismissDialog2();
    }

    public final void applySelection(SymbolNode symbolNode, boolean z) {
        // The new state is the inverse of the node's flagged value, so calling this twice on the
        // same node restores the previous selection.
        boolean z2 = !symbolNode.flagged;
        // When z is false, only the items of the sibling node's bundle group are touched; this
        // assumes the sibling's value is a BookBundle and the cast throws otherwise.
        if (!z) {
            Iterator it = ((BookBundle) symbolNode.sibling.value).group.items.iterator();
            while (it.hasNext()) {
                updateSelection((BookItem) it.next(), z2);
            }
            return;
        }
        ArrayList children = symbolNode.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SymbolNode symbolNode2 = (SymbolNode) children.get(i);
            BookItem bookItem = symbolNode2.value;
            if (bookItem instanceof BookGroup) {
                // Only BookGroup children get their flag updated; bundles and plain items change
                // selection through their items alone.
                symbolNode2.flagged = z2;
                Iterator it2 = ((BookGroup) bookItem).items.iterator();
                while (it2.hasNext()) {
                    updateSelection((BookItem) it2.next(), z2);
                }
            } else if (bookItem instanceof BookBundle) {
                Iterator it3 = ((BookBundle) bookItem).group.items.iterator();
                while (it3.hasNext()) {
                    updateSelection((BookItem) it3.next(), z2);
                }
            } else {
                updateSelection(bookItem, z2);
            }
        }
    }

    public final void updateTagViews() {
        // Both tag layouts are emptied first; every branch below rebuilds from currentQuery and
        // keywords, so a second call does not add duplicate tags.
        this.bottomFilterLayout.removeAllViewsInLayout();
        this.tagLayout.removeAllViewsInLayout();
        // A query holding only stripped whitespace counts as empty. With no query and no keywords,
        // the filter controls are shown instead of the sort controls, and the method ends before
        // any tags are added.
        if (KanaTextUtils.isBlankAfterStrip(this.currentQuery) && this.keywords.size() == 0) {
            this.firstFilterCell.filterLayout.setVisibility(0);
            this.firstFilterCell.sortLayout.setVisibility(8);
            this.secondFilterCell.filterLayout.setVisibility(0);
            this.secondFilterCell.sortLayout.setVisibility(8);
            this.filterHeaderView.setVisibility(0);
            this.emptyText2.setVisibility(0);
            this.emptyText.setVisibility(8);
            this.clearText.setVisibility(8);
            // The filter area is hidden only in DEFAULT mode; in other modes it keeps its current
            // visibility.
            if (this.filterMode == DisplayMode2.DEFAULT) {
                setFilterVisibility(8);
            }
            this.emptyText.setText("");
            this.clearText.setText("");
            this.countText.setVisibility(8);
            this.countText.setText("");
            this.hintText.setVisibility(8);
            this.hintText.setText("");
            return;
        }
        // The three branches below cover every case with a query or keywords; the count reads like
        // "(3)" for three keywords.
        if (!KanaTextUtils.isBlankAfterStrip(this.currentQuery) && this.keywords.size() > 0) {
            this.emptyText.setVisibility(0);
            this.clearText.setVisibility(0);
            this.emptyText.setText(this.currentQuery);
            this.clearText.setText(this.currentQuery);
            this.countText.setVisibility(0);
            this.countText.setText("(" + this.keywords.size() + ")");
            this.hintText.setVisibility(0);
            this.hintText.setText("(" + this.keywords.size() + ")");
        } else if (!KanaTextUtils.isBlankAfterStrip(this.currentQuery) && this.keywords.size() == 0) {
            this.emptyText.setVisibility(0);
            this.clearText.setVisibility(0);
            this.emptyText.setText(this.currentQuery);
            this.clearText.setText(this.currentQuery);
            this.countText.setVisibility(8);
            this.countText.setText("");
            this.hintText.setVisibility(8);
            this.hintText.setText("");
        } else if (KanaTextUtils.isBlankAfterStrip(this.currentQuery) && this.keywords.size() > 0) {
            this.emptyText.setVisibility(8);
            this.clearText.setVisibility(8);
            this.emptyText.setText("");
            this.clearText.setText("");
            this.countText.setVisibility(0);
            this.countText.setText("(" + this.keywords.size() + ")");
            this.hintText.setVisibility(0);
            this.hintText.setText("(" + this.keywords.size() + ")");
        }
        // This layout switch runs for all three non-empty cases, showing sort controls in place of
        // filter controls.
        setFilterVisibility(0);
        this.filterHeaderView.setVisibility(8);
        this.emptyText2.setVisibility(8);
        this.firstFilterCell.filterLayout.setVisibility(8);
        this.firstFilterCell.sortLayout.setVisibility(0);
        this.secondFilterCell.filterLayout.setVisibility(8);
        this.secondFilterCell.sortLayout.setVisibility(0);
        SingleLineFlowLayout singleLineFlowLayout = this.bottomFilterLayout;
        // Tags are added in keyword order, so the first keyword appears first on the single line.
        for (int i = 0; i < this.keywords.size(); i++) {
            singleLineFlowLayout.addTag((String) this.keywords.get(i));
        }
        int probe = ClientStreamTracer$1.equals();
        String first = (probe << 1) % probe != 0 ? ClientStreamTracer$1.equals("eexf``tjmmpo", 116) : "967";
        String firstLabel = ClientStreamTracer$1.equals(first, 151);
        int probe2 = ClientStreamTracer$1.equals();
        String second = (probe2 << 1) % probe2 != 0 ? StringCodec.decode(47, "\ud832\udf73") : "Hium";
        singleLineFlowLayout.setOverflowLabels(firstLabel, ClientStreamTracer$1.equals(second, 5));
        // Scrolls the list back to the top after the filter changes.
        this.recyclerView.g0(0);
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }
}
