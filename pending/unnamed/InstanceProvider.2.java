package unnamed;

public final class InstanceProvider implements Provider2 {
    public static final InstanceProvider INSTANCE;
    public final Holder provider;

    static {
        INSTANCE = new InstanceProvider();
    }

    public InstanceProvider() {
        ProvidedInstance created = new ProvidedInstance();
        this.provider = new Holder(created);
    }

    @Override
    public final Object get() {
        Holder holder = this.provider;
        Object instance = holder.instance;
        ProvidedInstance provided = (ProvidedInstance) instance;
        return provided;
    }
}
