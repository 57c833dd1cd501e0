package unnamed;

import kotlin.jvm.functions.Function0;

// Produces the owner of a screen's view model: the fragment itself, or what the producer that it wraps gives.
public final class ArgumentsProvider implements Function0 {
    public final byte kind;
    public final Object target;

    public ArgumentsProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (target instanceof Function0) {
            return ((Function0) target).invoke();
        }
        return target;
    }
}
