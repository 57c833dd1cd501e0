/*
 * Handler callback that, whatever its kind, treats message what 1 as a request to recycle the
 * DelegateSource in message.obj and reports it as handled. Any other what returns false, so the
 * Handler handles that message itself.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;

public final class SnackbarMessageCallback implements Handler.Callback {
    public final byte kind;

    public SnackbarMessageCallback(byte kind) {
        this.kind = kind;
    }

    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            default:
                if (message.what != 1) {
                    return false;
                }
                ((DelegateSource) message.obj).recycle();
                return true;
        }
    }
}
