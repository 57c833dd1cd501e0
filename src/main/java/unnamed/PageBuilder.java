package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * A text selection on the viewer: the start and end handle rectangles, the side each handle points
 * to, whether the handles are swapped, and the selected characters' quads.
 */
public final class PageBuilder {
    public final Object context;
    public final Object source;
    public final Object host;
    public final Object pages;
    public final boolean enabled;
    public final Object chars;

    public PageBuilder(RectF context, RectF source, TextColor host, TextColor pages, boolean enabled, ArrayList chars) {
        this.context = context;
        this.source = source;
        this.host = host;
        this.pages = pages;
        this.enabled = enabled;
        this.chars = chars;
    }
}
