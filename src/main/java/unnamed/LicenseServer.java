package unnamed;

import android.content.Context;

// Stand-in for the licence server, which can't be had: the licence check of a signed, restricted book runs as a
// background loader and is always refused.
public final class LicenseServer extends ActivityTask2 {
    public LicenseServer(Context context) {
        super(context);
    }

    @Override
    public Object execute() {
        return ResultCode.FORBIDDEN;
    }
}
