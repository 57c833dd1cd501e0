package unnamed;

import android.content.Context;

// Kind 1 of ActionThunk, a decompiled library internal (DataStore's preferences delegate producing the file of the
// store it names; the delegate is HeaderBundle kind 0), moved here verbatim so that ActionThunk names no library
// copy. Nothing in the tree creates this kind, so this file stays in pending/.
public final class ActionThunkLibraryParts implements NoArgFunction {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionThunkLibraryParts(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object receiver = target;
        Object arg = argument;
        switch (kind) {
            case 1: {
                return CommonUtils.getDataStoreFile((Context) receiver, ((HeaderBundle) arg).name);
            }
            default:
                throw new IllegalStateException();
        }
    }
}
