/*
 * Checks each of the two kinds of BooleanCombineContinuation against all four on/off pairs. The
 * helper calls invoke directly with a no-op continuation and compares the returned value with an
 * expected table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

/** Two switch flows combined: kind 0 holds when only the second is on, kind 1 when either is. */
public class BooleanCombineContinuationTest {
    /**
     * Its resumeWith ignores its result, so each check relies on invoke returning its value
     * directly.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    private static Object combine(int kind, boolean first, boolean second) {
        return new BooleanCombineContinuation(3, null, (byte) kind).invoke(first, second, DONE);
    }

    @Test
    public void eachKindCombinesBothValues() {
        // Entry i of each expected array belongs to pairs[i]: for example, {true, false} should
        // give false for kind 0 and true for kind 1.
        boolean[][] pairs = {{false, false}, {false, true}, {true, false}, {true, true}};
        Object[] secondOnly = {false, true, false, false};
        Object[] either = {false, true, true, true};
        for (int i = 0; i < pairs.length; i++) {
            assertEquals(secondOnly[i], combine(0, pairs[i][0], pairs[i][1]));
            assertEquals(either[i], combine(1, pairs[i][0], pairs[i][1]));
        }
    }
}
