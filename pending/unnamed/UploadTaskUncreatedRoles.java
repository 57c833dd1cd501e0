package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

/**
 * Kinds 6 and 7 of UploadTask, which nothing in the tree creates: a background call whose result is handed on
 * through a Handler, and a view update before an animation starts. Moved here verbatim; they name classes that
 * do not exist, so this file stays in pending/.
 */
public final class UploadTaskUncreatedRoles implements java.lang.Runnable {
    public final byte $t;
    public Object obj;
    public Object to;
    public Object arg;

    public UploadTaskUncreatedRoles() {
        $t = 6;
    }

    public UploadTaskUncreatedRoles(View view, AnimationSource source, ConnectionChecker checker, ValueAnimator animator) {
        $t = 7;
        obj = view;
        to = checker;
        arg = animator;
    }

    @Override
    public final void run() {
        switch ($t) {
            case 6: {
                Object object = null;
                try {
                    object = ((BackgroundCall) obj).call();
                } catch (Exception ignored) {

                }
                MultiCallback2 copy = (MultiCallback2) arg;
                ((Handler) to).post(new ResultDelivery(copy, object, (byte) 25));
                break;
            }
            case 7: {
                View view = (View) obj;
                ConnectionChecker connectionChecker = (ConnectionChecker) to;
                ValueAnimator valueAnimator = (ValueAnimator) arg;
                ViewHelper.apply(view, connectionChecker);
                valueAnimator.start();
                break;
            }
        }
    }
}
