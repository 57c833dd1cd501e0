/*
 * Abstract base that joins the app's ConnectionService with Android's ServiceConnection callbacks.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ConnectionService, ServiceConnection {}
