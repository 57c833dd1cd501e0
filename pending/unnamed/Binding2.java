/*
 * Immutable record tying a RemoteCallback handler to an int code and a ClientOptions2, all fixed
 * at construction.
 */
package unnamed;

public final class Binding2 {

    public final ClientOptions2 options;
    public final RemoteCallback handler;
    public final int code;

    public Binding2(RemoteCallback handler, int code, ClientOptions2 options) {
        this.handler = handler;
        this.code = code;
        this.options = options;
    }

}
