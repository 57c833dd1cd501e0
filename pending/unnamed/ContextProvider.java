/*
 * Supplies an object chosen by a byte code: 0 builds an AsyncCallbackHost, 1 yields the package
 * name, 2 opens an EventStore, and any other code returns the held source unchanged. For codes 0
 * to 2 the source must itself be a ContextProvider whose own source is a Context, or the casts
 * fail.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextProvider implements Provider {
    public final byte type;
    /**
     * Either the value handed back by the default branch, or another ContextProvider whose source
     * holds the Context.
     */
    public final Object source;

    public ContextProvider(Object context, byte type) {
        this.type = type;
        this.source = context;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                {
                    Context context = (Context) ((ContextProvider) source).source;
                    ApkEntryHelper listener = new ApkEntryHelper((byte) 22);
                    Attachment action = new Attachment((byte) 21);
                    return new AsyncCallbackHost(context, listener, action, (byte) 2, false);
                }
            case 1:
                {
                    // A non-null package name is returned at once; a null one skips to
                    // throwNullPointer.
                    String packageName = ((Context) ((ContextProvider) source).source).getPackageName();
                    if (packageName != null) {
                        do {
                            if (packageName != null) {
                                return packageName;
                            }
                        } while (packageName != null);
                        if (packageName != null) {
                            return packageName;
                        }
                    }
                    ProviderChecks.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                    // Reached only if throwNullPointer returns instead of throwing.
                    return null;
                }
            case 2:
                {
                    Context context = (Context) ((ContextProvider) source).source;
                    int schemaVersion = (Integer) EventStoreModule.SCHEMA_VERSION.get();
                    return new EventStore(context, "com.google.android.datatransport.events", schemaVersion);
                }
            default:
                return source;
        }
    }
}
