/*
 * An abstract Android Service whose DEFAULT_FLAGS constant is set to zero once, at class load.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0 | 0;
    }
}
