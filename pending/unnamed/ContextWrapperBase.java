/*
 * Base for context wrappers built without a base context, with a static helper that queries a
 * context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ContextWrapperBase extends ContextWrapper {

    public static void checkResources(Context context) {
        if (context.getResources() instanceof AbstractListItem) {
            return;
        }
        context.getResources();
    }

    public static final Object placeholder = null;

    protected ContextWrapperBase() {
        // ContextWrapper forwards its calls to the base, so those calls fail until one is
        // attached.
        super((Context) null);
    }

}
