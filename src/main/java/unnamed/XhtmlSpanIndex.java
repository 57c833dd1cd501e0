/*
 * Parses an XHTML document with an XmlPullParser into a tree of PathNode elements and text nodes,
 * and maps each koboSpan span element by its label. parse remembers the last opened element and
 * places each new start tag as its child, its sibling or a child of an ancestor by comparing the
 * parser's depth with that node's depth(), so both must count levels the same way. Text is kept
 * only as its character count. load opens a named entry of a TaggedHolder for parse, and the
 * constructor then filters the span map.
 */
package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Index of the koboSpan elements of an XHTML document, built on a tree of {@link PathNode PathNodes}.
 */
public final class XhtmlSpanIndex {

    /** The root of the tree holding the {@link PathNode PathNodes} in {@link #spanMap}. */
    public final PathNode root;
    public final HashMap spanMap;


    /**
     * The map passed in is filtered in place and kept as spanMap, so the caller and this index
     * share one map object.
     */
    public XhtmlSpanIndex(PathNode root, HashMap spanMap) {
        this.root = root;
        Iterator iterator = spanMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Drop spans without a child at index 0
            if (((PathNode) entry.getValue()).findChild(0) == null) {
                iterator.remove();
            }
        }
        this.spanMap = spanMap;
        Collections.sort(new ArrayList(spanMap.keySet()), new KeyedComparator((byte) 10));
    }

    /**
     * try-with-resources closes the stream whether parse returns or throws; any Throwable, checked
     * or not, is then rethrown unchanged through rethrowUnchecked.
     */
    public static XhtmlSpanIndex load(TaggedHolder container, String fileName) throws IOException, XmlPullParserException {
        try {
            try (InputStream inputStream = container.getInputStream(fileName)) {
                if (inputStream == null) {
                    throw new IOException();
                }
                return parse(inputStream);
            }
        } catch (Throwable undeclaredThrowable) {
            throw rethrowUnchecked(undeclaredThrowable);
        }
    }

    public static XhtmlSpanIndex parse(InputStream inputStream) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inputStream, "utf-8");
        HashMap spans = new HashMap();
        int eventType = parser.getEventType();
        PathNode current = null;

        while (true) {
            // 1 = END_DOCUMENT
            if (eventType == 1) {
                if (current == null) {
                    ThrowingAdapter.throwIllegalArgument("Invalid XHTML file");
                    return null;
                }
                // current is the last opened element, possibly deep in the tree, so it is walked
                // up to its depth-1 ancestor, the html element, to return the root.
                if (current.parent != null) {
                    current = current.findAncestor(1);
                }
                return new XhtmlSpanIndex(current, spans);
            }

            int depth = parser.getDepth();
            // Events outside any element report depth 0 and are skipped before the parser
            // advances.
            if (depth >= 1) {
                // 2 = START_TAG
                if (eventType == 2) {
                    String name = parser.getName();
                    // Only the first-level element is checked: one not named html, compared
                    // without case, rejects the file.
                    if (depth == 1 && !"html".equalsIgnoreCase(name)) {
                        ThrowingAdapter.throwIllegalArgument("Invalid XHTML file");
                        return null;
                    }

                    // The label read here becomes the span-map key below; getAttributeValue gives
                    // null when the attribute is absent.
                    String label = parser.getAttributeValue(null, "");
                    if (current == null) {
                        current = new PathNode((PathNode) null, name, label);
                    } else {
                        int currentDepth = current.depth();
                        // Example: with current at depth 2, a start tag at depth 3 opened inside
                        // current and becomes its child.
                        if (depth > currentDepth) {
                            ArrayList children = current.children;
                            if (children == null) {
                                CodedHandler.throwUnsupported();
                                return null;
                            }

                            current = new PathNode(current, name, label);
                            children.add(current);
                        } else if (depth == current.depth()) {
                            PathNode parent = current.parent;
                            if (parent == null) {
                                ThrowingAdapter.throwEmptyState();
                                return null;
                            }

                            ArrayList children = parent.children;
                            if (children == null) {
                                CodedHandler.throwUnsupported();
                                return null;
                            }

                            current = new PathNode(parent, name, label);
                            children.add(current);
                        } else if (depth > 1) {
                            PathNode parent = current.findAncestor(depth).parent;
                            if (parent == null) {
                                ThrowingAdapter.throwEmptyState();
                                return null;
                            }

                            ArrayList children = parent.children;
                            if (children == null) {
                                CodedHandler.throwUnsupported();
                                return null;
                            }

                            current = new PathNode(parent, name, label);
                            children.add(current);
                        } else {
                            ThrowingAdapter.throwIllegalArgument("Invalid XHTML file");
                            return null;
                        }
                    }

                    if ("span".equalsIgnoreCase(name) && "koboSpan".equals(parser.getAttributeValue(null, "class"))) {
                        // The label is the key, so spans sharing a label keep only the last one,
                        // and a span without the label is stored under the null key.
                        spans.put(current.label, current);
                    }
                }

                // 4 = TEXT
                if (eventType == 4 && current != null) {
                    int currentDepth = current.depth();
                    // For text the parser reports the enclosing element's depth; a smaller depth
                    // than current means text after a child closed, e.g. text at depth 2 after a
                    // closed depth-3 element goes to the depth-2 ancestor.
                    if (depth < currentDepth) {
                        PathNode ancestor = current.findAncestor(depth);
                        int length = parser.getText().length();
                        ArrayList textNodes = ancestor.children;
                        if (textNodes == null) {
                            CodedHandler.throwUnsupported();
                            return null;
                        }

                        textNodes.add(new PathNode(ancestor, length));
                    } else if (depth == current.depth()) {
                        int length = parser.getText().length();
                        ArrayList textNodes = current.children;
                        if (textNodes == null) {
                            CodedHandler.throwUnsupported();
                            return null;
                        }

                        textNodes.add(new PathNode(current, length));
                    }
                }
            }

            eventType = parser.next();
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is without
     * wrapping; the RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable undeclaredThrowable) throws T {
        throw (T) undeclaredThrowable;
    }
}
