/*
 * Builds a RuntimeComponent from an Android Context by wiring a graph of providers, and creates a
 * UriModelLoader binding over the same context. buildComponent stores each intermediate provider
 * on the component and then reads some of them back from those fields, so each assignment must
 * come before the reads that follow it. Several providers are shared: combinedProvider fills many
 * constructor slots, and factoryProvider, instanceProvider and contextPairProvider feed the
 * dispatch, worker and init factories, which in turn feed the final mainProvider.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory2 implements Comparable2 {

    /**
     * Public and mutable. The no-argument constructor leaves it null, so it must be set before
     * buildComponent is called; otherwise that method reports the missing Context and returns
     * null.
     */
    public Context context;

    public final RuntimeComponent buildComponent() {
        Context context = this.context;
        if (context == null) {
            ThrowingAdapter.reportMissing(Context.class.getCanonicalName());
            return null;
        }
        RuntimeComponent component = new RuntimeComponent();
        component.instanceProvider = CachedProvider.wrap(RootProvider.INSTANCE);
        ContextProvider contextProvider = new ContextProvider(context, (byte) 3);
        component.contextProvider = contextProvider;
        ContextProvider wrappedProvider = new ContextProvider(contextProvider, (byte) 0);
        component.contextPairProvider = CachedProvider.wrap(new PairProvider(contextProvider, wrappedProvider, (byte) 0));
        ContextProvider baseProvider = component.contextProvider;
        component.derivedContextProvider = new ContextProvider(baseProvider, (byte) 2);
        Provider cachedContextProvider = component.cachedContextProvider = CachedProvider.wrap(new ContextProvider(baseProvider, (byte) 1));
        ContextProvider derivedContextProvider = component.derivedContextProvider;
        Provider combinedProvider = CachedProvider.wrap(new PairProvider(derivedContextProvider, cachedContextProvider, (byte) 1));
        component.combinedProvider = combinedProvider;
        SchedulerFactory schedulerFactory = new SchedulerFactory((byte) 2);
        ContextProvider sharedContextProvider = component.contextProvider;
        FactoryProvider factoryProvider = new FactoryProvider(sharedContextProvider, combinedProvider, schedulerFactory, (byte) 0);
        Provider instanceProvider = component.instanceProvider;
        Provider contextPairProvider = component.contextPairProvider;
        DispatchFactory dispatchFactory = new DispatchFactory(instanceProvider, contextPairProvider, factoryProvider, combinedProvider, combinedProvider);
        WorkerFactory workerFactory = new WorkerFactory(sharedContextProvider, contextPairProvider, combinedProvider, factoryProvider, instanceProvider, combinedProvider, combinedProvider);
        InitFactory initFactory = new InitFactory(instanceProvider, combinedProvider, factoryProvider, combinedProvider);
        component.mainProvider = CachedProvider.wrap(new FactoryProvider(dispatchFactory, workerFactory, initFactory, (byte) 1));
        return component;
    }

    /**
     * The copyTask argument is not used. The loader is built only from the stored context, which
     * may be null.
     */
    public final LoaderBinding createBinding(CopyTask copyTask) {
        return new UriModelLoader(this.context, (byte) 0);
    }

    public ComponentFactory2(Context context) {
        this.context = context;
    }

    public ComponentFactory2() {
    }
}
