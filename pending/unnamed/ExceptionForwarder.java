/*
 * Function reference of one argument that casts its receiver to AbstractCompletion, hands the
 * argument to its onFailure as a Throwable, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ExceptionForwarder extends FunctionReferenceBase implements Action2 {

    public ExceptionForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // unnamed.Action2
    public final Object invoke(Object obj) {
        ((AbstractCompletion) this.receiver).onFailure((Throwable) obj);
        return Unit.INSTANCE;
    }
}
