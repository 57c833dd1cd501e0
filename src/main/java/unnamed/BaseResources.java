/*
 * Abstract Resources subclass whose constructor passes null to the one-argument Resources
 * superclass constructor.
 */
package unnamed;

import android.content.res.Resources;

// base Resources stub
public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
