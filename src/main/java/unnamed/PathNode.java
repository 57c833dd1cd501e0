/*
 * Builds a tree of branch nodes, which have a name, a label and two lists, and leaf nodes, which
 * have only a parent. A node's position is found by scanning its parent's lists by identity.
 * toPath() and indexPath() turn the chain of positions up to the root into codes, with the root
 * side first.
 */
package unnamed;

import java.util.ArrayList;

import util001.framework.init.AA;

public final class PathNode {
    public final PathNode parent;
    public final String name;
    public final String label;
    public final ArrayList children;
    public final ArrayList peers;
    public final int index;

    public PathNode(PathNode parent, int index) {
        this.parent = parent;
        this.name = null;
        this.label = null;
        this.index = index;
        this.children = null;
        this.peers = null;
    }

    public PathNode(PathNode parent, String name, String label) {
        this.parent = parent;
        this.name = name;
        this.label = label;
        this.index = 0;
        this.children = new ArrayList();
        this.peers = new ArrayList();
    }

    /**
     * Recurses through children only, so leaves in peers add nothing; a leaf itself returns 0.
     */
    public final int totalLength() {
        int result = 0;
        if (name != null) {
            result += name.length();
        }
        if (label != null) {
            result += label.length();
        }
        if (children != null) {
            int i = 0;
            for (int count = children.size(); i < count; i++) {
                result += ((PathNode)children.get(i)).totalLength();
            }
        }
        return result;
    }

    /**
     * For each node from this one up to, but not including, the root, prepends AA.OB, the node's
     * code and any bracketed label. For example, a branch at children slot 0 gets code 2 and a
     * leaf at peers slot 2 gets code 5. On a root this throws through ThrowingAdapter.
     */
    public final String toPath() {
        if (parent != null) {
            PathNode current = this;
            StringBuilder result = new StringBuilder();
            while (true) {
                PathNode p = current.parent;
                PathNode next = current.parent;
                String l = current.label;
                if (p == null) break;
                if (l != null) {
                    result.insert(0, "]");
                    result.insert(0, l);
                    result.insert(0, "[");
                }
                // Even codes mark nodes with children, odd codes leaf nodes.
                int k;
                if (next != null) {
                    k = (current.indexInParent() + 1) << 1;
                    if (current.children == null) {
                        --k;
                    }
                }
                else {
                    k = -1;
                }
                result.insert(0, k);
                result.insert(0, AA.OB);
                current = next;
            }
            return result.toString();
        }
        else {
            ThrowingAdapter.throwEmptyState();
            return null;
        }
    }

    /**
     * Returns null at depth 1. Otherwise the array length is depth(), minus one for a branch, and
     * slots d-2 down to 0 get the codes of this node and then its ancestors; the last slot stays
     * 0.
     */
    public final int[] indexPath() {
        int d = depth();
        if (d == 1) {
            return null;
        }
        if (this.children != null) {
            --d;
        }
        int[] result = new int[d];
        int j = d - 2;
        for (PathNode current = this; j >= 0; --j, current = current.parent) {
            int k;
            if (current.parent != null) {
                k = (current.indexInParent() + 1) << 1;
                if (current.children == null) {
                    --k;
                }
            }
            else {
                k = -1;
            }
            result[j] = k;
        }
        return result;
    }

    /**
     * Only peers is searched, so only leaves are found. The result is null on a leaf or when no
     * leaf sits at that position.
     */
    public final PathNode findChild(int index) {
        PathNode result = null;
        if (peers != null) {
            int i = 0;
            for (int count = peers.size(); i < count; i++) {
                PathNode n = (PathNode)peers.get(i);
                if (n.indexInParent() == index) {
                    result = n;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The climb starts at the parent, not at this node; going past the root throws.
     */
    public final PathNode findAncestor(int depth) {
        PathNode parent = this;

        do {
            parent = parent.parent;
            if (parent != null) {
                int d = parent.depth();
                if (d == depth) {
                    return parent;
                }
            }
            else {
                ThrowingAdapter.throwEmptyArgument();
                return null;
            }
        } while (true);
    }

    /**
     * Counts this node and its ancestors, minus one for a leaf. A root branch and a leaf directly
     * under it both give 1, and a branch under the root gives 2.
     */
    public final int depth() {
        PathNode current = this;
        int result = 0;
        while (current != null) {
            ++result;
            current = current.parent;
        }
        if (children == null) {
            --result;
        }
        return result;
    }

    /**
     * Matches by identity. A root returns 0; a leaf parent, or a node missing from the scanned
     * list, throws.
     */
    public final int indexInParent() {
        if (parent != null) {
            ArrayList p = parent.peers;
            ArrayList c = parent.children;
            if (c == null) {
                ThrowingAdapter.throwEmptyState();
                return 0;
            }
            if (p != null) {
                // Leaf nodes are kept in the peers list, others in the children list.
                ArrayList list = children == null ? p : c;
                int count = list.size();
                for (int j = 0; j < count; j++) {
                    if (list.get(j) == this) {
                        return j;
                    }
                }
            }
            ThrowingAdapter.throwEmptyState();
            return 0;
        }
        return 0;
    }
}
