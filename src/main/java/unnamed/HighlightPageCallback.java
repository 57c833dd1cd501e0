/*
 * Holds the tapped highlight's id, map, texts and point until accept delivers the uris, then hands
 * them all unchanged to HighlightEditPopupView.showHighlightMenu.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.viewer.menu.HighlightEditPopupView;

// Receives the uris of the pages on screen and then shows the highlight edit menu for the tapped highlight.
public final class HighlightPageCallback implements ResultCallback4 {
    public final HighlightEditPopupView view;
    public final String highlightId;
    public final HashMap map;
    public final String selectedText;
    public final String matchedText;
    public final float x;
    public final float y;

    public HighlightPageCallback(HighlightEditPopupView view, String highlightId, HashMap map, String selectedText,
            String matchedText, float x, float y) {
        this.view = view;
        this.highlightId = highlightId;
        this.map = map;
        this.selectedText = selectedText;
        this.matchedText = matchedText;
        this.x = x;
        this.y = y;
    }

    /**
     * The value must be a Uri array or null; any other type fails the cast.
     */
    @Override
    public final void accept(Object value) {
        Uri[] uris = (Uri[]) value;
        // A null answer becomes an empty array, so the menu still opens, with no page uris,
        // instead of receiving null.
        if (uris == null) {
            uris = new Uri[0];
        }
        HighlightEditPopupView.showHighlightMenu(this.view, this.highlightId, this.map, this.selectedText,
                this.matchedText, this.x, this.y, uris);
    }
}
