package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

// The kind of MultiTaskRunnable2 that is decompiled library internals, moved here verbatim so that
// MultiTaskRunnable2 compiles: kind 2 is appcompat's action-menu presenter opening its overflow popup once the
// menu view is attached. Nothing in the tree creates it, so this file stays in pending/.
public final class MultiTaskRunnable2LibraryParts implements Runnable {
    public final byte kind;
    public final Object target;
    public Object arg;

    public MultiTaskRunnable2LibraryParts(byte kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        Object o = this.target;
            if (k == 2) {
                DropdownMenuPopup popup = (DropdownMenuPopup) this.arg;
                DropdownOwner owner = (DropdownOwner) o;
                MenuBuilder bucket = owner.bucket;
                if (bucket != null) {
                    PopupHost host = bucket.host;
                    if (host != null) {
                        host.onBucketChanged(bucket);
                    }
                }
                View menuView = (View) owner.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showAt(0, 0, false, false);
                            owner.overflowPopup = popup;
                        }
                    } else {
                        owner.overflowPopup = popup;
                    }
                }
                owner.pendingRunnable = null;
                return;
            }
    }
}
