package unnamed;

import java.util.ArrayList;

/** Helpers for the location strings that ResolveTask2 turns into epubcfi ranges. */
public final class UriUtils {

    /** True when the value carries a "-span-format-/" location after a path (the marker may not come first). */
    public static boolean isSpanFormat(String value) {
        return value.indexOf("#-span-format-/") > 0;
    }

    /**
     * Follows a parsed dom position (a {@link DialogBuilder} holding its {@link BuildVersion} steps) down
     * from the span index's root. A named step picks the index-th child element of that name, an
     * unnamed step the index-th text node; the first named step must name the root itself. Returns null
     * when a step is unparsed or does not match.
     */
    public static PathNode findNode(XhtmlSpanIndex span, DialogBuilder position) {
        BuildVersion[] steps = (BuildVersion[]) position.holder;
        PathNode node = null;
        for (BuildVersion step : steps) {
            if (step == null) {
                return null;
            }
            if (node == null) {
                if (step.name.isEmpty()) {
                    continue;
                }
                if (!step.name.equalsIgnoreCase(span.root.name)) {
                    return null;
                }
                node = span.root;
                continue;
            }
            ArrayList children = node.children;
            if (children == null) {
                return null;
            }
            PathNode found = null;
            int seen = 0;
            for (int i = 0, count = children.size(); i < count; i++) {
                PathNode child = (PathNode) children.get(i);
                boolean text = child.children == null;
                boolean matches = step.name.isEmpty() ? text : !text && step.name.equalsIgnoreCase(child.name);
                if (matches) {
                    if (seen == step.index) {
                        found = child;
                        break;
                    }
                    seen++;
                }
            }
            if (found == null) {
                return null;
            }
            node = found;
        }
        return node;
    }
}
