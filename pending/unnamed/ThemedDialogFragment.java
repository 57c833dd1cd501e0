/*
 * Builds the fragment's dialog as a bottom-sheet dialog with a resolved theme. It sets the
 * dialog's dismiss and cancel flags and attaches a cancel listener. Edge-to-edge mode is then read
 * from the dialog's own theme, so a theme passed in at creation decides it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

public class ThemedDialogFragment extends DialogFragmentBase {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // resolveTheme runs first because the dialog's context and theme come from the id it
        // returns.
        BottomSheetDialog dialog = new BottomSheetDialog(context, resolveTheme(context));
        dialog.deleteOnDismiss = true;
        dialog.canceledOnTouchOutside = true;
        dialog.cancelListener = new DialogListener(dialog, (byte) 1);
        dialog.getBehavior().requestWindowFeature(1);

        // The attribute is looked up on the dialog's context rather than the fragment's, so it
        // comes from the theme picked above.
        TypedArray a = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130969073});
        // If the theme does not define the attribute, the default false applies and edge-to-edge
        // stays off.
        dialog.edgeToEdgeEnabled = a.getBoolean(0, false);
        // A TypedArray must be recycled after use, and it cannot be read again after this.
        a.recycle();
        return dialog;
    }

    // falls back to the theme attribute, then to the default style, when no theme is set
    private int resolveTheme(Context context) {
        int theme = this.getThemeResId();
        if (theme == 0) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, a reference is followed through to the final resource id;
            // false means the theme lacks the attribute.
            if (context.getTheme().resolveAttribute(2130968709, typedValue, true)) {
                theme = typedValue.resourceId;
            } else {
                theme = 2131952355;
            }
            return theme;
        }

        return theme;
    }
}
