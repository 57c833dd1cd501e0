/*
 * A no-argument task that drives a fragment transition in one of two modes, chosen by which
 * constructor built it. The (gVar, ViewGroup, Object) form sets kind 0 and the (gVar, Object,
 * ViewGroup) form sets kind 1. Kind 0 begins the transition on the container with the payload.
 * Kind 1 scans the fragment's step list: any non-seeking step makes it start the transition at
 * once and dispatch; otherwise it posts a runnable that animates to the start.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import kotlin.Unit;

public final class FragmentTransitionRunnable extends Lambda implements NoArgFunction {

    /**
     * 0 begins a transition; any other value takes the finish-or-seek branch in invoke.
     */
    public final byte kind;

    public final androidx.fragment.app.g fragment;
    public final ViewGroup container;
    public final Object payload;

    public FragmentTransitionRunnable(androidx.fragment.app.g gVar, ViewGroup viewGroup, Object obj) {
        super(0);
        this.kind = (byte) 0;
        this.fragment = gVar;
        this.container = viewGroup;
        this.payload = obj;
    }

    public FragmentTransitionRunnable(androidx.fragment.app.g gVar, Object obj, ViewGroup viewGroup) {
        super(0);
        this.kind = (byte) 1;
        this.fragment = gVar;
        this.payload = obj;
        this.container = viewGroup;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.fragment.f.beginTransition(this.container, this.payload);
                return Unit.INSTANCE;
            default:
                androidx.fragment.app.g gVar = this.fragment;
                ArrayList arrayList = gVar.c;
                int size = arrayList.size();
                // A single non-seeking step is enough to finish immediately, but the transition
                // then uses step 0's fragment, not the matching step's; with an empty list the
                // loop is skipped and the seek path runs.
                for (int i = 0; i < size; i++) {
                    if (!((Step) arrayList.get(i)).operation.seeking) {
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "Completing animating immediately");
                        }
                        LifecycleDispatcher dispatcher = new LifecycleDispatcher(0);
                        gVar.f.startTransition(((Step) arrayList.get(0)).operation.fragment, this.payload, dispatcher, new SdkTaskRunner(this.fragment, (byte) 19));
                        dispatcher.dispatch();
                        return Unit.INSTANCE;
                    }
                }
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                Object obj = gVar.q;
                // The seek path needs gVar.q to be set; when it is null a NullPointerException is
                // thrown instead of posting.
                if (obj == null) {
                    throw new NullPointerException();
                }
                gVar.f.post(obj, new DispatchRunnable5(this.fragment, this.container, (byte) 1));
                return Unit.INSTANCE;
        }
    }
}
