/*
 * Provider whose kind byte decides what get builds. Kind 0 builds an AsyncCallbackHost from a
 * context and two provided values; any other kind builds a CompositeService from two fixed helpers
 * and three provided values. The same three provider fields are cast to different concrete types
 * for each kind, so callers must pass providers that match the kind, or get throws
 * ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class FactoryProvider implements Provider {
    public final byte kind;
    public final Provider contextProvider;
    public final Provider lyProvider;
    public final Provider poProvider;

    public FactoryProvider(Provider provider, Provider provider2, Provider provider3, byte b) {
        this.kind = b;
        this.contextProvider = provider;
        this.lyProvider = provider2;
        this.poProvider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) ((ContextProvider) this.contextProvider).source;
                return new AsyncCallbackHost(context, (MetricsStore) this.lyProvider.get(), (SchedulerConfig) ((SchedulerFactory) this.poProvider).get(), (byte) 25, false);
            default:
                return new CompositeService(new ApkEntryHelper((byte) 22), new Attachment((byte) 21), (SchedulerBundle) ((SchedulerBundleProvider) this.contextProvider).get(), (ConfigStore) ((ConfigStoreProvider) this.lyProvider).get(), (LoaderHolder) ((LoaderHolderProvider) this.poProvider).get());
        }
    }
}
