package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

// The store and extras producers of a screen's lazy view model, on the lazily found owner:
// an even kind gives the owner's ViewModelStore, an odd kind its default CreationExtras.
public final class LazyFactory implements Function0 {
    public final byte kind;
    public final Lazy owner;

    public LazyFactory(Lazy owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner.getValue();
        if ((this.kind & 1) == 0) {
            return ((ViewModelStoreOwner) owner).getViewModelStore();
        }
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
