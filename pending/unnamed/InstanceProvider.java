/*
 * Supplies one shared instance: the static INSTANCE builds a Holder around a new ProvidedInstance
 * once, and get returns that held object on every call.
 */
package unnamed;

public final class InstanceProvider implements javax.inject.Provider {
    public static final InstanceProvider INSTANCE;
    public final Holder holder;

    static {
        INSTANCE = new InstanceProvider();
    }

    public InstanceProvider() {
        ProvidedInstance it = new ProvidedInstance();
        this.holder = new Holder(it);
    }

    @Override
    public final Object get() {
        return this.holder.instance;
    }

}
