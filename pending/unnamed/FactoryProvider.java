package unnamed;

import android.content.Context;

public final class FactoryProvider implements Provider3 {
    public final byte kind;
    public final Provider3 contextProvider;
    public final Provider3 lyProvider;
    public final Provider3 poProvider;

    public FactoryProvider(Provider3 provider, Provider3 provider2, Provider3 provider3, byte b) {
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
