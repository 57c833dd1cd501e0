/*
 * ResourceNode builds a tree through NodeHandler callbacks. addChild creates a child, links it
 * back to this node as its parent and hands it to the caller through callback.target. exportParent
 * hands the parent over the same way. setValue stores the node's text, and findChild and
 * findChildren look up direct children by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResourceNode implements NodeHandler {

    public ResourceNode parent;
    public String name;
    public String value;
    public HashMap attributes;
    /**
     * Stays null until the first addChild call. Both lookups treat null as having no children.
     */
    public ArrayList children;

    @Override
    public final void exportParent(MultiCallback3 callback) {
        callback.target = this.parent;
    }

    public final String getAttribute(String key) {
        // This requires attributes to be set. addChild sets it on each child, but a node made by
        // the constructor alone starts with it null.
        return (String)this.attributes.get(key);
    }

    /**
     * Scans the direct children in insertion order and returns the first whose name matches.
     * Calling name.equals means a null argument throws NullPointerException.
     */
    public final ResourceNode findChild(String name) {
        if (this.children == null) {
            return null;
        }

        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ResourceNode child = (ResourceNode) this.children.get(i);
            boolean equals = name.equals(child.name);
            if (equals) {
                return child;
            }
        }
        return null;
    }

    public final ArrayList findChildren(String name) {
        if (this.children == null) {
            // An empty list is returned, never null, so callers can iterate the result without a
            // check.
            return new ArrayList();
        }

        ArrayList list = new ArrayList();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ResourceNode child = (ResourceNode) this.children.get(i);
            boolean equals = name.equals(child.name);
            if (equals) {
                list.add(child);
            }
        }
        return list;
    }

    @Override
    public final void addChild(MultiCallback3 callback, String name, HashMap attributes) {
        // The child is linked both ways, with this node as its parent and the child in the
        // children list, so exportParent can later step back up.
        ResourceNode child = new ResourceNode();
        child.parent = this;
        child.name = name;
        child.attributes = attributes;
        if (this.children == null) {
            ArrayList list = new ArrayList();
            this.children = list;
        }

        this.children.add(child);
        callback.target = child;
    }

    @Override
    public final void setValue(String value) {
        // A null value is ignored, so any earlier text stays in place.
        if (value != null) {
            this.value = value;
        }
    }
}
