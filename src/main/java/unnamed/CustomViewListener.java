/*
 * Callbacks for an ad view that has loaded, delivered with its loader, and for the ad being
 * closed.
 */
package unnamed;

import android.widget.FrameLayout;

import java.util.EventListener;

public interface CustomViewListener extends EventListener {

    void onAdLoaded(FrameLayout adView, MultiCallback2 loader);

    void onAdClosed();

}
