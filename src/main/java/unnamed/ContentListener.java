package unnamed;

import com.talbeza.bookreader.BookPageView;

/** The page view that a content session (VideoPlayer) plays its videos for. */
public final class ContentListener {
    public final BookPageView pageView;

    public ContentListener(BookPageView pageView) {
        this.pageView = pageView;
    }
}
