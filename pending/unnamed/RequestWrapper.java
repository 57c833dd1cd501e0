/*
 * Passes an AbstractMessage to BaseWrapper's constructor, adding no members.
 */
package unnamed;

public final class RequestWrapper extends BaseWrapper {
    public RequestWrapper(AbstractMessage delegate) {
        super(delegate);
    }
}
