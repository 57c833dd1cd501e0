/*
 * A single callback that takes a view and window insets and returns insets.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsChangeListener {
    WindowInsetsCompat A(View view, WindowInsetsCompat windowInsetsCompat);
}
