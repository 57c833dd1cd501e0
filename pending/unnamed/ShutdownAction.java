/*
 * No-argument action bound to a Session: kind 1 cancels it and every other kind, 0 included, shuts
 * it down; each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ShutdownAction extends FeatureMapper implements NoArgFunction {
    public final byte kind;
    public final Session owner;

    public ShutdownAction(Session session, byte b) {
        super(0);
        this.kind = b;
        this.owner = session;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.shutdown();
                return Unit.INSTANCE;
            case 1:
                this.owner.cancel();
                return Unit.INSTANCE;
            default:
                this.owner.shutdown();
                return Unit.INSTANCE;
        }
    }
}
