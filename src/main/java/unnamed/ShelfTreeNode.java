/*
 * Builds a tree of bookshelf rows and maps it onto flat list positions. Each node creates its
 * children list on first addChild. A node shows its descendants as rows only while its expanded
 * flag is set, and countItems, getPosition and getNodeAt all use that same flattening, with the
 * node itself at row 0. Values may be a single BookEntry4 or an array of them, which the counting
 * and selection methods inspect. Selecting a node puts its entries into the checkedItems map of
 * the owner's source activity when that activity is a BookshelfDesignListActivity, and turns that
 * activity's buttons on or off as the map fills or empties.
 */
package unnamed;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;

public final class ShelfTreeNode {

    // Fields
    public ShelfTreeNode parent;
    /**
     * Null until the first addChild. setExpanded and setExpandedRecursive leave a node with a null
     * list unexpanded.
     */
    public ArrayList children;
    /**
     * A root keeps the default 0, and addChild sets each child to its parent's depth plus 1.
     */
    public int depth;
    public boolean expanded;
    public boolean selected;
    public int viewIndex;
    public int unreadCount;
    public int sortOrder;
    /**
     * Every node made by addChild shares this adapter, whose source setSelected casts to
     * BaseBookshelfActivity.
     */
    public final BookshelfAdapter2 owner;
    /**
     * BookEntry4 or BookEntry4[] are counted and selected; any other value is skipped by those
     * methods.
     */
    public Object value;
    // A row of entries scrolls sideways: its offset and the first and last entries that have a cell.
    public int scrollX;
    public int firstVisible;
    public int lastVisible;

    // ---- Constructors ----

    public ShelfTreeNode(BookshelfAdapter2 adapter) {
        owner = adapter;
    }

    public ShelfTreeNode(BookshelfAdapter2 adapter, Object val) {
        owner = adapter;
        value = val;
    }

    // ---- Children tree building ----

    public final ShelfTreeNode addChild(Object val) {
        ShelfTreeNode child = new ShelfTreeNode(owner, val);
        child.parent = this;
        child.depth = depth + 1;
        ArrayList list = children;
        if (list == null) {
            list = new ArrayList();
            children = list;
        }
        list.add(child);
        return child;
    }

    // ---- Count visible descendants (only while expanded) ----

    public final int countItems() {
        // Counts the rows shown beneath this node, not the node itself. Example: an expanded node
        // with two children, the first expanded with three leaves and the second collapsed, gives
        // 2 + 3 + 0 = 5.
        ArrayList list = children;
        if (list == null) return 0;
        // A collapsed node hides its whole subtree, even when its descendants are expanded.
        if (!expanded) return 0;

        int count = list.size();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ShelfTreeNode child = (ShelfTreeNode) list.get(i);
            count += child.countItems();
        }
        return count;
    }

    // ---- Count book entries held by all descendants ----

    public final int countBooks() {
        // Counts entries in descendants only, whether or not they are expanded; this node's own
        // value is not included. A child holding a 4-entry array, with one BookEntry4 grandchild,
        // gives 4 + 1 = 5.
        ArrayList list = children;
        if (list == null) return 0;

        int count = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ShelfTreeNode child = (ShelfTreeNode) list.get(i);
            Object val = child.value;

            if (val instanceof BookEntry4[]) {
                count += ((BookEntry4[]) val).length;
            } else if (val instanceof BookEntry4) {
                count++;
            }
            count += child.countBooks();
        }
        return count;
    }

    // ---- Get flattened position of this node ----

    public final int getPosition() {
        ShelfTreeNode par = parent;
        if (par == null) return 0;

        // The row equals the parent's row, plus 1 for the parent itself, plus this node's index,
        // plus the rows shown under each earlier sibling. Example: index 2, earlier siblings
        // showing 3 and 0 rows, parent at row 4 gives 4 + 2 + 3 + 1 = 10.
        int index = par.children.indexOf(this);
        int pos = index;
        for (int i = 0; i < index; i++) {
            ShelfTreeNode sibling = (ShelfTreeNode) par.children.get(i);
            pos += sibling.countItems();
        }
        return par.getPosition() + pos + 1;
    }

    // ---- Get node at flattened position ----

    public final ShelfTreeNode getNodeAt(int pos) {
        // Inverse of getPosition, relative to this node. It returns null for a position past the
        // last visible row or below a collapsed node.
        if (pos == 0) return this;
        if (pos < 0) return null;

        ArrayList list = children;
        if (list == null) return null;
        if (!expanded) return null;

        int remaining = pos;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ShelfTreeNode child = (ShelfTreeNode) list.get(i);
            // Each child takes one row. Example: pos 4 with the first child showing 3 rows leaves
            // remaining 3, which is at most 3, so the search continues as child.getNodeAt(3).
            remaining--;
            if (remaining == 0) return child;

            int subCount = child.countItems();
            if (remaining <= subCount) {
                return child.getNodeAt(remaining);
            }
            remaining -= subCount;
        }
        return null;
    }

    // ---- Check that this node's entries and all descendants are selected ----

    public final boolean isAllSelected() {
        // Any entry with state 0 makes the result false, and any other state passes, including the
        // state 1 that isReadOnly marks. A node with no entries and no children gives true.
        Object val = value;

        if (val instanceof BookEntry4) {
            if (((BookEntry4) val).state == 0) return false;
        } else if (val instanceof BookEntry4[]) {
            BookEntry4[] entries = (BookEntry4[]) val;
            int size = entries.length;
            for (int i = 0; i < size; i++) {
                BookEntry4 entry = entries[i];
                if (entry.state == 0) return false;
            }
        }

        // Check all children
        ArrayList list = children;
        if (list == null) return true;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            ShelfTreeNode child = (ShelfTreeNode) list.get(i);
            if (!child.isAllSelected()) {
                return false;
            }
        }
        return true;
    }

    // Whether the node's entries can't be chosen: entries in state 1 never join the selection.
    public final boolean isReadOnly() {
        Object val = value;
        if (val instanceof BookEntry4) {
            return ((BookEntry4) val).state == 1;
        }
        if (val instanceof BookEntry4[]) {
            for (BookEntry4 entry : (BookEntry4[]) val) {
                if (entry.state != 1) {
                    return false;
                }
            }
            // An empty array has no entry to fail the check, so it counts as read-only.
            return true;
        }
        return false;
    }

    // ---- Selection ----

    public final void setSelected(boolean sel) {
        // The selected flag is set for any value, but checkedItems changes only when the owner's
        // source is a BookshelfDesignListActivity.
        selected = sel;
        Object val = value;

        if (val instanceof BookEntry4) {
            BookEntry4 entry = (BookEntry4) val;
            BookshelfAdapter2 adapter = owner;
            if (sel) {
                BaseBookshelfActivity activity =
                        (BaseBookshelfActivity) adapter.source;
                if (!(activity instanceof BookshelfDesignListActivity)) return;
                BookshelfDesignListActivity dla =
                        (BookshelfDesignListActivity) activity;

                // Read-only entries are never added, although deselecting removes an entry
                // whatever its state.
                if (entry.state == 1) return;
                Object prev = dla.checkedItems.put(entry.key, entry);
                // A non-null result means the key was already checked; the size test is skipped,
                // so the buttons are enabled only when the map goes from 0 to 1 entries.
                if (prev != null) return;
                int size = dla.checkedItems.size();
                if (size != 1) return;
                dla.setButtonsEnabled(true);
            } else {
                BaseBookshelfActivity activity =
                        (BaseBookshelfActivity) adapter.source;
                if (!(activity instanceof BookshelfDesignListActivity)) return;
                BookshelfDesignListActivity dla =
                        (BookshelfDesignListActivity) activity;

                Object removed = dla.checkedItems.remove(entry.key);
                if (removed == null) return;
                int size = dla.checkedItems.size();
                // Buttons are disabled only when removing this entry empties the map.
                if (size != 0) return;
                dla.setButtonsEnabled(false);
            }
            return;
        }

        // Applies the single-entry bookkeeping to each array element, so the buttons can change at
        // most once per call.
        if (val instanceof BookEntry4[]) {
            BookEntry4[] entries = (BookEntry4[]) val;
            int size = entries.length;
            if (sel) {
                for (int i = 0; i < size; i++) {
                    BookEntry4 entry = entries[i];
                    BookshelfAdapter2 adapter = owner;
                    BaseBookshelfActivity activity =
                            (BaseBookshelfActivity) adapter.source;
                    if (!(activity instanceof BookshelfDesignListActivity))
                        continue;
                    BookshelfDesignListActivity dla =
                            (BookshelfDesignListActivity) activity;

                    if (entry.state == 1) continue;
                    Object prev = dla.checkedItems.put(entry.key, entry);
                    if (prev != null) continue;
                    int sz = dla.checkedItems.size();
                    if (sz != 1) continue;
                    dla.setButtonsEnabled(true);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    BookEntry4 entry = entries[i];
                    BookshelfAdapter2 adapter = owner;
                    BaseBookshelfActivity activity =
                            (BaseBookshelfActivity) adapter.source;
                    if (!(activity instanceof BookshelfDesignListActivity))
                        continue;
                    BookshelfDesignListActivity dla =
                            (BookshelfDesignListActivity) activity;

                    Object removed = dla.checkedItems.remove(entry.key);
                    if (removed == null) continue;
                    int sz = dla.checkedItems.size();
                    if (sz != 0) continue;
                    dla.setButtonsEnabled(false);
                }
            }
        }
    }

    public final void setSelectedRecursive(boolean sel) {
        // Works in pre-order: this node is updated before its children, and the walk reaches every
        // descendant whether or not it is expanded.
        setSelected(sel);
        ArrayList list = children;
        if (list == null) return;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            ShelfTreeNode child = (ShelfTreeNode) list.get(i);
            child.setSelectedRecursive(sel);
        }
    }

    public final void setExpanded(boolean exp) {
        ArrayList list = children;
        // A node without a children list stays collapsed, so countItems keeps returning 0 for it.
        if (list == null) return;
        expanded = exp;
    }

    public final void setExpandedRecursive(boolean exp) {
        ArrayList list = children;
        // Stops at nodes without a children list; their flags stay unchanged.
        if (list == null) return;
        expanded = exp;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            ShelfTreeNode child = (ShelfTreeNode) list.get(i);
            child.setExpandedRecursive(exp);
        }
    }

    public final void expandAncestors() {
        // Expands this node when it has children, then every ancestor up to the root, so getNodeAt
        // from the root can reach this node and its rows.
        ArrayList list = children;
        if (list != null) {
            expanded = true;
        }
        ShelfTreeNode par = parent;
        if (par == null) return;
        par.expandAncestors();
    }
}
