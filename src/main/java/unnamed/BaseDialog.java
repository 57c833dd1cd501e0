package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog of the book screens: its layout is inflated when it is made, so that the screen can fill
 * the views before show(); setupViews binds the listeners when the dialog is created.
 */
public abstract class BaseDialog extends DialogFragment {
    public Context context;
    public FragmentManager fragmentManager;
    public View rootView;

    public BaseDialog() {
    }

    public BaseDialog(Context context, FragmentManager fragmentManager, int layoutId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.rootView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void setupViews(Context context, View view) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(rootView);
        setupViews(context, rootView);
        return dialog;
    }

    public final void show() {
        show(fragmentManager, getClass().getName());
    }
}
