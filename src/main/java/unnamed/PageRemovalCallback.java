package unnamed;

import android.content.Context;

// Removes the stored pages of the given books.
public interface PageRemovalCallback {
    void removeAll(Context context, String[] bookIds);
}
