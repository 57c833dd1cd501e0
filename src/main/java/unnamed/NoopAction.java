package unnamed;

import kotlin.Unit;

// An action that does nothing: what the viewer runs in place of sending reading statistics that are not recorded.
public final class NoopAction implements NoArgFunction {
    public final byte kind;

    public NoopAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
