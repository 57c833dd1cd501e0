package unnamed;

import java.util.HashMap;

// A node of a parsed XML tree as its builder sees it: the builder's cursor (callback.target) moves to a new child
// or back to the parent, and text is set on the node.
public interface NodeHandler {
    void exportParent(MultiCallback3 callback);

    void addChild(MultiCallback3 callback, String name, HashMap attributes);

    void setValue(String value);
}
