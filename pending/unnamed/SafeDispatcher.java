/*
 * Runs each subscriber through the shared handler chain with the default flags; only when that
 * chain reports it unhandled does it post a message event with the subscriber and this
 * dispatcher's fixed position to the context holder.
 */
package unnamed;

public final class SafeDispatcher extends BaseHandler {
    public final int position;

    public SafeDispatcher(ContextHolder contextHolder, int position) {
        super(contextHolder);
        this.position = position;
    }

    @Override
    public final void onMessage(Subscriber subscriber) {
        ObfuscatedFlags obfuscatedFlags = Checks.DEFAULT_FLAGS;
        ContextHolder contextHolder = this.contextHolder;
        boolean handled = CommonUtils2LibraryParts.executeChain(contextHolder, subscriber, obfuscatedFlags);
        if (!handled) {
            contextHolder.post(new MessageEvent(subscriber, this.position));
        }
    }
}
