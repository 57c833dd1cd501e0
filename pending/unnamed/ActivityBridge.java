package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Exposes a host activity, registers and looks up named lifecycle callbacks, and starts activities
 * for results.
 */
public interface ActivityBridge {
    Activity getActivity2();

    void registerFragment(String name, LifecycleCallback callback);

    LifecycleCallback findFragment(Class type, String name);

    void startActivityForResult(Intent intent, int requestCode);
}
