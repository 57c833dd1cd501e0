package unnamed;

import android.content.Context;

import java.util.HashMap;

/** The books that a shelf task works on, with the context it runs in. */
public final class BookIdsHolder implements Refreshable {
    public String[] bookIds;
    public Context context;

    // BookActionTask kind 3 (the design deletion of the shelf screens and the login's pending deletions): the
    // keys go to the reader's server (its address is hidden) as ChangeRegistry's jobs post their forms; the
    // caller's ShelfCallback.onDelete removes them here once this has not failed.
    @Override
    public final void refresh() throws SyncException {
        HashMap fields = new HashMap();
        fields.put("", StringUtils2.joinWith("", this.bookIds));
        ResultCode result = new ChangeRegistry.ServerRequest(null).post(fields, this.context);
        if (result != ResultCode.SUCCESS) {
            throw new SyncException((String) null, result);
        }
    }
}
