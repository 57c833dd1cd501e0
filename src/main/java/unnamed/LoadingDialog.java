package unnamed;

import android.app.Dialog;
import android.content.Context;

// The dialog that shows while something loads; its callers give it its content view.
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
