/*
 * Tree node that wraps one book item with parent, sibling and child links plus ordering metadata.
 * Its equality depends on which kind of item both nodes hold, and for most kinds it also compares
 * the parents, which recurses up the tree.
 */
package unnamed;

import java.util.ArrayList;

public final class SymbolNode {
    public int count;
    public final ArrayList children = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
    public BookSorter type;
    public BookItem value;
    public SymbolNode parent;
    public byte kind;
    public boolean flagged;
    /**
     * Nodes start active; the other flags start false.
     */
    public boolean active = true;
    public boolean closed;
    public boolean leaf;
    public SymbolNode sibling;
    public int index;
    public int depth;

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setDepth(int i) {
        this.depth = i;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setLeaf(boolean z) {
        this.leaf = z;
    }

    public final void setParent(SymbolNode symbolNode) {
        this.parent = symbolNode;
    }

    public final void setType(BookSorter bookSorter) {
        this.type = bookSorter;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SymbolNode.class != obj.getClass()) {
            return false;
        }
        SymbolNode symbolNode = (SymbolNode) obj;
        // Article pairs are split three ways: two root nodes, one root and one non-root, and two
        // non-root nodes.
        if ((symbolNode.value instanceof ArticleItem) && (this.value instanceof ArticleItem)) {
            if (this.parent == null && symbolNode.parent == null) {
                // The default order compares by time stamp, any other by title
                if (BookSorter.defaultOrder.equals(this.type)) {
                    return ((ArticleItem) symbolNode.value).timeStamp == ((ArticleItem) this.value).timeStamp;
                }
                return ((ArticleItem) symbolNode.value).title.equals(((ArticleItem) this.value).title);
            } else if (this.parent == null || symbolNode.parent == null) {
                return false;
            } else {
                // Non-root articles need the same title and parents that are equal by this same
                // method, so the check walks up both chains.
                return ((ArticleItem) symbolNode.value).title.equals(((ArticleItem) this.value).title) && this.parent.equals(symbolNode.parent);
            }
        } else if ((symbolNode.value instanceof BookGroup) && (this.value instanceof BookGroup)) {
            // Groups compare the book id of their first item and then their parents, so each group
            // needs at least one item and this node needs a parent.
            return ((BookItem) ((BookGroup) symbolNode.value).items.get(0)).getBookId().equals(((BookItem) ((BookGroup) this.value).items.get(0)).getBookId()) && this.parent.equals(symbolNode.parent);
        } else if ((symbolNode.value instanceof NullCallback) && (this.value instanceof NullCallback)) {
            // Only the first item's title is compared here; parents are ignored.
            return ((BookItem) ((NullCallback) symbolNode.value).group.items.get(0)).getTitle().equals(((BookItem) ((NullCallback) this.value).group.items.get(0)).getTitle());
        } else if (!(symbolNode.value instanceof DownloadableBook) || !(this.value instanceof DownloadableBook)) {
            return false;
        } else {
            // Downloadable books need the same key and equal parents.
            return ((DownloadableBook) symbolNode.value).key.equals(((DownloadableBook) this.value).key) && this.parent.equals(symbolNode.parent);
        }
    }
}
