package unnamed;

import java.util.zip.ZipFile;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Kind 1: opens the book's archive (the path) on the dispatcher it runs on, so that the viewer can look up an entry
// in it (a missing or broken archive throws its IOException to the caller).
public final class PauseCoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final byte kind;

    public PauseCoroutineBlock(Object owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PauseCoroutineBlock(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PauseCoroutineBlock) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind != 1) {
            // Kind 0 (the settings panel's, after its settings were reset): what it does is not known; left open.
            return kotlin.Unit.INSTANCE;
        }
        try {
            return new ZipFile((String) this.owner);
        } catch (java.io.IOException e) {
            // The caller catches the IOException itself, as a Kotlin caller would.
            throw PauseCoroutineBlock.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
