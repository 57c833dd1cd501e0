/*
 * Coroutine context element registered under whatever key the caller supplies, carrying a mutable
 * initialized flag. It also exposes one static SdkHelper, built with code 22 and shared by all
 * instances.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SessionHolder extends AbstractCoroutineContextElement {

    public static final SdkHelper tag = new SdkHelper((byte) 22);
    public boolean initialized;

    public SessionHolder(CoroutineContext.Key key) {
        super(key);
    }
}
