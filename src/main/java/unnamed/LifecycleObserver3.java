package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Lifecycle observers chosen by kind:
// 4: the fragment's context wrapper (ViewContextWrapper, the Hilt fragment's context) drops its layout inflaters
//    when the fragment is destroyed, so that they do not keep the fragment's context.
public final class LifecycleObserver3 implements LifecycleEventObserver {
    public final Object owner;
    public final byte kind;

    public LifecycleObserver3(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 4:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ViewContextWrapper wrapper = (ViewContextWrapper) this.owner;
                    wrapper.baseInflater = null;
                    wrapper.cachedInflater = null;
                }
                return;
        }
    }
}
