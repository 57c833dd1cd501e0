/*
 * An appcompat AlertDialog adding nothing; both constructors pass context and optional theme
 * straight up.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class CompatAlertDialog extends AlertDialog {
    public CompatAlertDialog(Context context) {
        super(context);
    }

    public CompatAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
