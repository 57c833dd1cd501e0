package unnamed;

import android.net.Uri;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

// Keeps the link that the install came with, for the first start; the attribution SDK then opens it.
public final class PendingLaunch implements OnDeferredDeeplinkResponseListener {
    public final ApplicationStatus target;

    public PendingLaunch(ApplicationStatus target) {
        this.target = target;
    }

    @Override
    public final boolean launchReceivedDeeplink(Uri deeplink) {
        this.target.deferredDeeplink = deeplink == null ? null : deeplink.toString();
        return true;
    }
}
