package unnamed;

public final class SessionHolder extends AbstractTask {

    public static final SdkHelper tag = new SdkHelper((byte) 22);
    public boolean initialized;

    public SessionHolder(ContextKey key) {
        super(key);
    }
}
