package unnamed;

import android.content.Context;

// Kind 1 of ActionThunk (the data-store file named by a HeaderBundle), moved here verbatim so that ActionThunk does
// not name HeaderBundle: nothing in the tree creates that kind (kinds 0, 2, 4 and 5 are made). This file stays in
// pending/.
public final class ActionThunkUncreatedRoles implements NoArgFunction {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionThunkUncreatedRoles(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte op = kind;
        Object receiver = target;
        Object arg = argument;
        switch (op) {
            case 1: {
                return CommonUtils.getDataStoreFile((Context) receiver, ((HeaderBundle) arg).name);
            }
        }
        return null;
    }
}
