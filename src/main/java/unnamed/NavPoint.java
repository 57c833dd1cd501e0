package unnamed;

import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * One navPoint of an NCX table of contents: its nesting level, play order, labels and target. Its
 * name is the text of its first label.
 */
public final class NavPoint extends UriReference {
    public final int level;
    public final int playOrder;
    public final List labels;
    public final URI contentSrc;

    public NavPoint(int level, int playOrder, List labels, URI contentSrc) {
        super(labels.isEmpty() ? "" : ((NavLabel) labels.get(0)).text, contentSrc, level, Collections.emptyList());
        this.level = level;
        this.playOrder = playOrder;
        this.labels = labels;
        this.contentSrc = contentSrc;
    }
}
