/*
 * Binds a session to a context and executor, and unbinds it later.
 */
package unnamed;

import android.content.Context;

public interface ConnectionBinder {

    void bind(Context context, SwitchingExecutor executor, BookSession3 session);

    void unbind(BookSession3 bookSession3);
}
