/*
 * Runs one of two actions chosen by mode. Mode 0 unlocks the target holder, passing null, but only
 * if it is locked, and any other mode resumes the target continuation with Unit.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class ContinuationAction implements Action2 {
    public final byte mode;
    public final Object target;

    public ContinuationAction(Object target, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        byte currentMode = this.mode;
        Object currentTarget = this.target;
        // The target is cast to the type its mode expects, so a mismatched pair throws
        // ClassCastException; both branches return Unit.
        switch (currentMode) {
            default: {
                Unit unit = Unit.INSTANCE;
                ((ResumableContinuation)currentTarget).resumeWith(unit);
                return unit;
            }
            case 0 : {
                if (((CoroutineScopeHolder)currentTarget).isLocked()) {
                    ((CoroutineScopeHolder)currentTarget).unlock(null);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
