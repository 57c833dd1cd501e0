package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SessionHolder extends AbstractTask {

    public static final SdkHelper tag = new SdkHelper((byte) 22);
    public boolean initialized;

    public SessionHolder(CoroutineContext.Key key) {
        super(key);
    }
}
