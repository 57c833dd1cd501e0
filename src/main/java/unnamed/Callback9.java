/*
 * A callback pair: a boolean flag check, and a method that fills an item list from a repository.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public interface Callback9 {
    boolean consumeFlag(boolean flag);

    void inflateInto(Context context, BookRepository2 repository, ArrayList items);
}
