package unnamed;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;

// Takes a result for its owner; kind tells which.
public final class ProxyResultCallbackH implements StatusReporter {
    public final byte kind;
    public final Object owner;

    public ProxyResultCallbackH(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void reportStatus() {
    }

    @Override
    public final void onRequest(ResultCode resultCode) {
        switch (this.kind) {
            case 5:
                // The splash screen goes on once the store's purchases are checked, paid or not.
                ((SplashActivity) this.owner).showConsentDialog();
                return;
            default:
                return;
        }
    }
}
