/*
 * Callback that receives a Toast, such as one just created for display.
 */
package unnamed;

import android.widget.Toast;

public interface ToastCallback {
    void onToast(Toast toast);
}
