package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

/** A key for a kind of dispatcher: it stands for its base key too, also when made over another such key. */
public class ContinuationInterceptorKeyTest {
    @Test
    public void aKeyStandsForItselfAndItsBaseKey() {
        CoroutineContext.Key base = ContinuationInterceptor.Key;
        Action2 cast = element -> element;
        ContinuationInterceptorKey key = new ContinuationInterceptorKey(base, cast);
        ContinuationInterceptorKey sub = new ContinuationInterceptorKey(key, cast);
        assertSame(base, sub.invoker);
        assertTrue(sub.containsDelegate(sub));
        assertTrue(sub.containsDelegate(base));
        assertFalse(sub.containsDelegate(key));
        assertFalse(key.containsDelegate(new ContinuationInterceptorKey(base, cast)));
    }
}
