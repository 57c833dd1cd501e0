/*
 * Binding immediately hands the consumer a RegistryHandle built over an empty list. Unbinding does
 * nothing, since binding keeps no state.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;

public final class EmptyStreamDelegate implements ConnectionBinder {
    
    @Override
    public final void bind(Context ctx, SwitchingExecutor switchingExecutor, BookSession3 consumer) {
        RegistryHandle registryHandle = new RegistryHandle(EmptyList.INSTANCE);
        consumer.accept(registryHandle);
    }

    @Override
    public final void unbind(BookSession3 consumer) {
    }
}
