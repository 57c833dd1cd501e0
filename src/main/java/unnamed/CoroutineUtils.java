/*
 * Java-side helpers: launch fills in Kotlin's default arguments from a bit mask, lifecycleScope
 * returns an owner's lifecycle scope, and runBlocking runs a suspend block on the calling thread
 * until it finishes.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Starting coroutines from Java, through kotlinx.coroutines.
public final class CoroutineUtils {
    // defaults: bit 1 takes the empty context, bit 2 the default start, as the compiled default
    // arguments do.
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Example: defaults 3 replaces both context and start, defaults 2 only start, and defaults
        // 0 keeps whatever the caller passed.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Catching the exception cleared the interrupt flag, so it is set again here; the
            // rethrown cancellation is unchecked, so callers need no throws clause.
            Thread.currentThread().interrupt();
            throw new CancellationException(e.getMessage());
        }
    }
}
