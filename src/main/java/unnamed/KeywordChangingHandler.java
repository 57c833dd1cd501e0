package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The keyword search popup's default "keyword changing" action (word, edit start, inserted count): it does nothing
// until the popup's owner sets its own.
public final class KeywordChangingHandler implements Function3 {
    public final byte kind;
    public final Object target;

    public KeywordChangingHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object keyword, Object start, Object count) {
        return Unit.INSTANCE;
    }
}
