/*
 * Media-player listener that drives the loader of an EPUB viewer activity. onSetCurrentTime does
 * nothing, and onPause deactivates the current EpubLoader if one exists. onPlay marks the listener
 * loaded, tells the view model the URI is loaded and resolves the URI through the page view. It
 * then publishes a loading state, releases any previous loader and creates a new one for the
 * resolved URI. An IOException is reported through the holder's onLoadError.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.net.Uri;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class EpubUriListener implements ExternalMediaPlayerListener {
    public final EpubViewerActivity activity;
    /**
     * Set by onPlay and never cleared in this class.
     */
    public boolean loaded;

    public EpubUriListener(EpubViewerActivity activity) {
        this.activity = activity;
    }

    @Override public void onSetCurrentTime(String tag) {
    }

    @Override public void onPause(Uri uri, String tag) {
        EpubLoader loader;
        int checkValue = StringDecoder.key();
        int remainder = checkValue * 3 % checkValue;
        String text = remainder != 0 ? ClientStreamTracer$1.equals("", 96) : "";
        StringDecoder.decode(4, text);
        int viewerFlags = EpubViewerActivity.DEFAULT_VALUE;
        loader = (EpubLoader) this.activity.getViewModel().component.loaderHolder.epubLoader;
        // No loader has been created yet, so there is nothing to pause.
        if (loader == null) {
            return;
        }
        loader.setActive(false);
    }

    @Override public void onPlay(Uri uriReady, String tag) {
        int checkValue = ClientStreamTracer$1.equals();
        int remainder = checkValue * 3 % checkValue;
        String text = remainder != 0 ? StringDecoder.decode(120, "") : "";
        ClientStreamTracer$1.equals(text, 5);
        this.loaded = true;
        int viewerFlags = EpubViewerActivity.DEFAULT_VALUE;
        EpubViewerActivity activity = this.activity;
        activity.getViewModel().onUriLoaded();
        BookPageView pageView = activity.pageView;
        // The page view must be initialized before playback; throwUninitialized reports the
        // problem, and the throw null that follows ends the branch even if that call returns.
        if (pageView == null) {
            int checkValue1 = ClientStreamTracer$1.equals();
            int remainder1 = (checkValue1 << 1) % checkValue1;
            String text1 = remainder1 != 0 ? StringDecoder.decode(5, "") : "";
            Checks.throwUninitialized(ClientStreamTracer$1.equals(text1, 867));
            throw null;
        }
        Uri resolvedUri = pageView.resolveUri(uriReady);
        // An unresolvable URI leaves the current loader untouched, although loaded and onUriLoaded
        // have already taken effect.
        if (resolvedUri == null) {
            return;
        }
        ReaderViewModel viewModel = activity.getViewModel();
        int checkValue2 = ClientStreamTracer$1.equals();
        int remainder2 = (checkValue2 << 1) % checkValue2;
        String text2 = remainder2 == 0 ? "" : StringDecoder.decode(24, "");
        ClientStreamTracer$1.equals(text2, 21);
        int checkValue3 = ClientStreamTracer$1.equals();
        int remainder3 = checkValue3 * 5 % checkValue3;
        String text3 = remainder3 != 0 ? ClientStreamTracer$1.equals("", 23) : "";
        ClientStreamTracer$1.equals(text3, 120);
        AudioHolder loader = viewModel.component.loaderHolder;
        Context context = activity.getApplicationContext();
        int checkValue4 = ClientStreamTracer$1.equals();
        int remainder4 = checkValue4 * 5 % checkValue4;
        String text4 = remainder4 == 0 ? "" : StringDecoder.decode(58, "");
        ClientStreamTracer$1.equals(text4, 6);
        int checkValue5 = StringDecoder.key();
        int remainder5 = checkValue5 * 5 % checkValue5;
        String text5 = remainder5 != 0 ? StringDecoder.decode(43, "") : "";
        StringDecoder.decode(28, text5);
        int checkValue6 = StringDecoder.key();
        int remainder6 = checkValue6 * 3 % checkValue6;
        String text6 = remainder6 == 0 ? "" : StringDecoder.decode(11, "");
        StringDecoder.decode(6, text6);
        try {
            // The loader constructor may throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            MutableStateFlow state = (MutableStateFlow) loader.state;
            // Retry until the loading state is published.
            while (true) {
                Object value = state.getValue();
                // compareAndSet against the value just read fails if another thread changed the
                // state in between, so the loop retries with a fresh read.
                if (state.compareAndSet(value, new LoadingState(true))) {
                    break;
                }
            }
            // The previous loader is released before it is replaced, so the holder never keeps two
            // active loaders.
            EpubLoader previous = (EpubLoader) loader.epubLoader;
            if (previous != null) {
                previous.release();
            }
            loader.epubLoader = new EpubLoader(context, resolvedUri, loader.callback);
        } catch (IOException e) {
            // Load failures go to the holder instead of propagating, after the loading state has
            // already been published.
            loader.onLoadError();
        }
    }
}
