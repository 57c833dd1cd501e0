/*
 * Bundles the hosting activity, the same object as its context, a new Handler and a fresh BookRef
 * for ViewHost subclasses to share.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityHostCallback extends ViewHost {
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final BookRef state;

    public ActivityHostCallback(FragmentActivity fragmentActivity) {
        super();
        // The no-argument Handler binds to the calling thread's Looper, so construction must
        // happen on a thread that has one.
        Handler handler = new Handler();
        this.activity = fragmentActivity;
        this.context = fragmentActivity;
        this.handler = handler;
        this.state = new BookRef();
    }
}
