/*
 * Builds a tree of book-list rows in which each node holds a value (a BookItem, a BookItem array,
 * or some other object), a depth and an expanded flag. addChild creates the children list on first
 * use and passes the node's activity and depth down. visibleCount counts only rows under expanded
 * nodes, and getPosition and getNodeAt rely on it to map between a node and its row in the
 * flattened list. Selection pushes BookItem values to the node activity's addBook and removeBook.
 * While the owner's activity reports canShowBookList, excluded items are skipped, in the same way
 * countChecked skips them.
 */
package unnamed;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class BookTreeNode {
    public BookListActivity activity;
    /**
     * Stays null until the first addChild, so null marks a leaf, and setExpanded refuses to expand
     * a leaf.
     */
    public ArrayList children;
    public int depth;
    public boolean expanded;
    public int index;
    public int levelCount;
    public final BookListAdapter4 owner;
    public BookTreeNode parent;
    public int rowCount;
    public boolean selected;
    public Object value;

    /**
     * Leaves activity null; only addChild copies the parent's activity into a new node.
     */
    public BookTreeNode(BookListAdapter4 owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    public BookTreeNode(BookListAdapter4 owner, BookListActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public final BookTreeNode addChild(Object value) {
        BookTreeNode bookTreeNode = new BookTreeNode(this.owner, value);
        bookTreeNode.activity = this.activity;
        bookTreeNode.parent = this;
        // For example, a root at depth 0 gives children at depth 1 and grandchildren at depth 2.
        bookTreeNode.depth = this.depth + 1;
        ArrayList arrayList = this.children;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList();
            this.children = arrayList2;
            arrayList2.add(bookTreeNode);
        } else {
            arrayList.add(bookTreeNode);
        }
        return bookTreeNode;
    }

    // A group's books shown as one horizontally scrolled row of covers (BookListAdapter4.bindBookRow).
    public final BookTreeNode bindBookRow(Object[] books) {
        // The array becomes the child's value, which countChecked and setSelected treat as a group
        // of books.
        return addChild(books);
    }

    // Nodes with a value anywhere below this one, expanded or not.
    public final int countDescendants() {
        int count = 0;
        ArrayList arrayList = this.children;
        if (arrayList == null) {
            return 0;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            BookTreeNode child = (BookTreeNode) arrayList.get(i);
            if (child.value != null) {
                count++;
            }
            // Recurses whether or not the child is expanded, so a child with a null value still
            // adds its own descendants.
            count += child.countDescendants();
        }
        return count;
    }

    public final int visibleCount() {
        ArrayList arrayList = this.children;
        // A collapsed node contributes no rows even if it has children.
        if (arrayList == null || !this.expanded) {
            return 0;
        }
        // Each direct child is one row, plus its own visible rows; for example, an expanded node
        // with two children, the first expanded over three leaves, gives 2 + 3 = 5.
        int size = arrayList.size();
        ArrayList arrayList2 = this.children;
        int size2 = arrayList2.size();
        for (int i = 0; i < size2; i++) {
            size += ((BookTreeNode) arrayList2.get(i)).visibleCount();
        }
        return size;
    }

    // Counts the book items below this node; while the activity filters, excluded items are skipped.
    public final int countChecked() {
        int i;
        ArrayList arrayList = this.children;
        if (arrayList == null) {
            return 0;
        }
        int size = arrayList.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            BookTreeNode bookTreeNode = (BookTreeNode) arrayList.get(i3);
            Object obj = bookTreeNode.value;
            if (obj instanceof BookItem[]) {
                // When canShowBookList is false, every element of the array counts, excluded or
                // not.
                if (!this.owner.activity.canShowBookList()) {
                    i = ((BookItem[]) bookTreeNode.value).length;
                } else {
                    BookItem[] bookItemArr = (BookItem[]) bookTreeNode.value;
                    int length = bookItemArr.length;
                    i = 0;
                    for (int i4 = 0; i4 < length; i4++) {
                        if (!bookItemArr[i4].isExcluded()) {
                            i++;
                        }
                    }
                }
            } else {
                // Values of other types count as zero, but their children are still counted below.
                i = obj instanceof BookItem ? 1 : 0;
            }
            i2 += i + bookTreeNode.countChecked();
        }
        return i2;
    }

    // Row of this node in the flattened list of visible nodes.
    public final int getPosition() {
        BookTreeNode bookTreeNode = this.parent;
        if (bookTreeNode == null) {
            return 0;
        }
        // This node must be in the parent's children; the ancestors' expanded flags are not
        // checked here.
        int indexOf = bookTreeNode.children.indexOf(this);
        // Each earlier sibling takes one row plus its visible rows; for example, a second child
        // whose first sibling shows 3 rows gets 1 + 3 = 4, and then 0 + 4 + 1 = 5 under a root at
        // row 0.
        int i = indexOf + 0;
        for (int i2 = 0; i2 < indexOf; i2++) {
            i += ((BookTreeNode) this.parent.children.get(i2)).visibleCount();
        }
        return this.parent.getPosition() + i + 1;
    }

    // Returns the visible node i rows below this one, or null.
    public final BookTreeNode getNodeAt(int i) {
        ArrayList arrayList;
        if (i == 0) {
            return this;
        }
        // A negative offset, a leaf or a collapsed node gives null.
        if (i >= 0 && (arrayList = this.children) != null && this.expanded) {
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                BookTreeNode bookTreeNode = (BookTreeNode) this.children.get(i2);
                // Steps past this child's row; for example, with offset 3 and a first child
                // showing 1 row, the offset drops to 2, then to 1, and the second child is
                // returned at 0.
                i--;
                if (i == 0) {
                    return bookTreeNode;
                }
                int visibleCount = bookTreeNode.visibleCount();
                // While the offset still falls within this child's visible rows, the search
                // recurses into the child with the remaining offset.
                if (i > visibleCount) {
                    i -= visibleCount;
                } else {
                    return bookTreeNode.getNodeAt(i);
                }
            }
        }
        return null;
    }

    public final void setSelected(boolean z) {
        // Filtering is read from the owner's activity, while books are added to or removed from
        // this node's activity.
        BookListActivity bookListActivity = this.owner.activity;
        this.selected = z;
        Object obj = this.value;
        if (obj instanceof BookItem) {
            // A single book is added or removed whether or not it is excluded.
            if (!z) {
                this.activity.removeBook((BookItem) obj);
                return;
            } else {
                this.activity.addBook((BookItem) obj);
                return;
            }
        }
        if (obj instanceof BookItem[]) {
            int i = 0;
            if (!z) {
                BookItem[] bookItemArr = (BookItem[]) this.value;
                int length = bookItemArr.length;
                while (i < length) {
                    BookItem bookItem = bookItemArr[i];
                    // Excluded items are skipped only while the activity filters, which matches
                    // the rule in countChecked.
                    if (!bookListActivity.canShowBookList() || !bookItem.isExcluded()) {
                        this.activity.removeBook(bookItem);
                    }
                    i++;
                }
                return;
            }
            BookItem[] bookItemArr2 = (BookItem[]) obj;
            int length2 = bookItemArr2.length;
            while (i < length2) {
                BookItem bookItem2 = bookItemArr2[i];
                if (!bookListActivity.canShowBookList() || !bookItem2.isExcluded()) {
                    this.activity.addBook(bookItem2);
                }
                i++;
            }
        }
    }

    public final void setSelectedRecursive(boolean z) {
        // Applies the flag to this node first, then to every node in its subtree.
        setSelected(z);
        ArrayList arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((BookTreeNode) obj).setSelectedRecursive(z);
        }
    }

    public final void setExpanded(boolean z) {
        // On a leaf the call does nothing, so the leaf's expanded flag stays as it was.
        if (this.children == null) {
            return;
        }
        this.expanded = z;
    }

    public final void setExpandedRecursive(boolean z) {
        ArrayList arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        // Recursion stops at leaves, which are never marked expanded here.
        this.expanded = z;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((BookTreeNode) obj).setExpandedRecursive(z);
        }
    }

    public final void expandAncestors() {
        // Walks up to the root, expanding every ancestor so this node becomes reachable through
        // getNodeAt; this node itself is expanded only if it has children.
        if (this.children != null) {
            this.expanded = true;
        }
        BookTreeNode bookTreeNode = this.parent;
        if (bookTreeNode == null) {
            return;
        }
        bookTreeNode.expandAncestors();
    }
}
