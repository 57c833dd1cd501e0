package unnamed;

import android.net.Uri;

import java.io.IOException;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

/**
 * The page viewer's player for the media that a page's script plays: it opens the book's file in an
 * EpubLoader, hiding the menu buttons while it plays. It also stands for the open viewer (ViewerUtils.viewer).
 */
public final class ExternalMediaListener implements ExternalMediaPlayerListener {
    public final PageViewActivity activity;

    public ExternalMediaListener(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlay(Uri uri, String playId) {
        Uri resolved = activity.bookPageView.resolveUri(uri);
        if (resolved == null) {
            return;
        }
        activity.releaseAudioPlayer();
        try {
            activity.epubLoader = new EpubLoader(activity.getApplicationContext(), resolved, null);
            activity.viewerMenu.setMenuButtonsVisible(false);
        } catch (IOException e) {
            activity.epubLoader = null;
        }
    }

    @Override
    public final void onPause(Uri uri, String playId) {
        EpubLoader loader = activity.epubLoader;
        if (loader != null) {
            loader.setActive(false);
        }
    }

    // The page's script keeps its own position; the player follows only play and pause.
    @Override
    public final void onSetCurrentTime(String playId) {
    }
}
