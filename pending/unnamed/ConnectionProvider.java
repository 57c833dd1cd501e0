/*
 * Declares a lifecycle-aware owner that supplies the current Session on request.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ConnectionProvider extends LifecycleOwner
{
    Session getConnection();
}
