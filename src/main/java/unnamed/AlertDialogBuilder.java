/*
 * Builds a centered, cancelable popup dialog from the app's base popup layout. The context
 * constructor inflates that layout into a new LoadingDialog and keeps its text and button views.
 * setTitle and the set*Button methods show and label those views and store the button listeners.
 * buildDialog attaches a click handler to each button and returns the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog of the app's popup layout: its views and the listeners of its buttons.
 */
public final class AlertDialogBuilder {
    /**
     * Root of the inflated layout: added to the dialog in the constructor and set again as its
     * content in buildDialog. Every field is typed Object and cast back at each use.
     */
    public Object contentView;
    public Object dialog;
    /**
     * Listener fields are filled only by the matching setter and are never attached to a view
     * here; buildDialog gives each button a ButtonClickListener2 built with this builder instead.
     */
    public Object positiveListener;
    public Object neutralListener;
    public Object negativeListener;
    public Object extraListener;
    public Object titleView;
    public Object subtitleView;
    public Object detailView;
    public Object noteView;
    public Object positiveButton;
    public Object neutralButton;
    public Object negativeButton;
    public Object closeButton;

    public AlertDialogBuilder(Context context) {
        LoadingDialog loadingDialog = new LoadingDialog(context, 0);
        this.dialog = loadingDialog;
        int seed = StringDecoder.seed();
        View inflatedLayout = ((LayoutInflater) context.getSystemService(StringDecoder.decode(783, (seed << 2) % seed != 0 ? StringDecoder.decode(54, "' *7(\"2//&nspt") : "cqh}f`J\u007fy~u{oyo"))).inflate(R.layout.my_common_popup_base_dialog, (ViewGroup) null, false);
        this.contentView = inflatedLayout;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the layout spans the dialog's width and
        // is as tall as its content.
        loadingDialog.addContentView(inflatedLayout, new ViewGroup.LayoutParams(-1, -2));
        this.titleView = (TextView) inflatedLayout.findViewById(R.id.dialog_title);
        this.subtitleView = (TextView) inflatedLayout.findViewById(R.id.dialog_message);
        this.detailView = (TextView) inflatedLayout.findViewById(R.id.dialog_detail);
        this.noteView = (TextView) inflatedLayout.findViewById(R.id.dialog_note);
        this.positiveButton = (TextView) inflatedLayout.findViewById(R.id.button_positive);
        this.neutralButton = (TextView) inflatedLayout.findViewById(R.id.button_neutral);
        this.negativeButton = (TextView) inflatedLayout.findViewById(R.id.button_negative);
        this.closeButton = (TextView) inflatedLayout.findViewById(R.id.button_close);
    }

    /**
     * Each button gets its own handler, tagged 0 to 3 for positive, neutral, negative and close.
     * On an instance made by the int constructor the dialog is null and this throws.
     */
    public final LoadingDialog buildDialog() {
        LoadingDialog loadingDialog = (LoadingDialog) dialog;
        Window dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            // 17 is Gravity.CENTER; the step is skipped when the dialog has no window.
            dialogWindow.setGravity(17);
        }
        ((TextView) positiveButton).setOnClickListener(new ButtonClickListener2(this, (byte) 0));
        ((TextView) neutralButton).setOnClickListener(new ButtonClickListener2(this, (byte) 1));
        ((TextView) negativeButton).setOnClickListener(new ButtonClickListener2(this, (byte) 2));
        ((TextView) closeButton).setOnClickListener(new ButtonClickListener2(this, (byte) 3));
        loadingDialog.setContentView((View) contentView);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        return loadingDialog;
    }

    public final void setPositiveButton(int text, View.OnClickListener listener) {
        TextView textView = (TextView) positiveButton;
        // 0 is View.VISIBLE. The text argument is a string resource id, not literal text.
        textView.setVisibility(0);
        textView.setText(text);
        positiveListener = listener;
    }

    /**
     * Hides the view bound to dialog_message; 8 is View.GONE, so it takes no space. The title view
     * is left as it is.
     */
    public final void hideTitle() {
        ((TextView) subtitleView).setVisibility(8);
    }

    public final void setNeutralButton(int text, View.OnClickListener listener) {
        TextView textView = (TextView) neutralButton;
        textView.setVisibility(0);
        textView.setText(text);
        neutralListener = listener;
    }

    public final void setNegativeButton(int text, View.OnClickListener listener) {
        TextView textView = (TextView) negativeButton;
        textView.setVisibility(0);
        textView.setText(text);
        negativeListener = listener;
    }

    public final void setTitle(int text) {
        TextView textView = (TextView) titleView;
        textView.setVisibility(0);
        textView.setText(text);
    }

    /**
     * Leaves every field null, so buildDialog and the setters need an instance from the context
     * constructor.
     */
    public AlertDialogBuilder(int ignored) {}
}
