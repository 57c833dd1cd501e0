package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

// The kind of TabMenuCallback that is a decompiled library internal (kind 11, the only one here: the dialog with its own lifecycle
// observes that lifecycle for its saved state, DispatcherOwner), moved here verbatim.
public final class TabMenuCallbackLibraryParts implements NoArgFunction {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                LifecycleOwner lifecycleOwner2 = (SavedStateOwner) this.source;
                lifecycleOwner2.getLifecycle().addObserver(new LifecycleObserver3(lifecycleOwner2, (byte) 0));
                return Unit.INSTANCE;
            }
        }
    }

    public final byte kind;
    public final Object source;

    public TabMenuCallbackLibraryParts(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
