package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

// The alert dialog that DialogBuilder makes (the payment screens' and the cover picker's questions): the
// builder fills the controller, and the dialog hands its parts to AppCompat's AlertDialog (CompatAlertDialog)
// when it is created.
public final class ThemedAlertDialog extends CompatAlertDialog {
    public final Controller controller;

    public ThemedAlertDialog(Context context, int theme) {
        super(context, resolveTheme(context, theme));
        this.controller = new Controller(this);
    }

    // A theme given as a resource id is kept; otherwise the context theme's alertDialogTheme.
    public static int resolveTheme(Context context, int theme) {
        if (((theme >>> 24) & 0xFF) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        Controller c = this.controller;
        if (c.customTitleView != null) {
            setCustomTitle(c.customTitleView);
        } else {
            if (c.title != null) {
                setTitle(c.title);
            }
            if (c.icon != null) {
                setIcon(c.icon);
            }
        }
        if (c.message != null) {
            setMessage(c.message);
        }
        if (c.listView != null) {
            c.listView.setAdapter(c.adapter);
            if (c.checkedItem > -1) {
                c.listView.setItemChecked(c.checkedItem, true);
                c.listView.setSelection(c.checkedItem);
            }
            setView(c.listView);
        }
        super.onCreate(savedInstanceState);
    }

    // The parts of the dialog as the builder sets them; the view fields stay null (AppCompat owns the views).
    public static final class Controller {
        public final ThemedAlertDialog dialog;
        public CharSequence title;
        public TextView titleView;
        public Drawable icon;
        public ImageView iconView;
        public View customTitleView;
        public CharSequence message;
        public TextView messageView;
        public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
        public int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
        public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
        public ListAdapter adapter;
        public int checkedItem = -1;
        public ListView listView;

        public Controller(ThemedAlertDialog dialog) {
            this.dialog = dialog;
        }

        public final void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
            this.dialog.setButton(which, text, listener);
        }
    }
}
