package unnamed;

import android.content.Context;

/** The books that a shelf task works on, with the context it runs in. */
public final class BookIdsHolder {
    public String[] bookIds;
    public Context context;
}
