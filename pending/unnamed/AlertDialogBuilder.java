package unnamed;

import com.google.android.material.shape.CornerSize;

import com.google.android.material.shape.CornerTreatment;

import com.google.android.material.shape.AbsoluteCornerSize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * Fields are typed Object because the two constructors fill them with different kinds: corner
 * shapes, sizes and flags, or dialog views and listeners.
 */
public final class AlertDialogBuilder {
    public Object contentView;
    public Object dialog;
    public Object positiveListener;
    public Object neutralListener;
    public Object negativeListener;
    public Object extraListener;
    public Object titleView;
    public Object subtitleView;
    public Object positiveButton;
    public Object neutralButton;
    public Object negativeButton;
    public Object closeButton;

    /**
     * This form holds only shape data; buildState is valid only on an instance built this way,
     * since its casts fail on view fields.
     */
    public AlertDialogBuilder() {
        this.contentView = new ShapePath();
        this.dialog = new ShapePath();
        this.positiveListener = new ShapePath();
        this.neutralListener = new ShapePath();
        this.negativeListener = new AbsoluteCornerSize(0.0f);
        this.extraListener = new AbsoluteCornerSize(0.0f);
        this.titleView = new AbsoluteCornerSize(0.0f);
        this.subtitleView = new AbsoluteCornerSize(0.0f);
        this.positiveButton = new ObfuscatedFlags((byte) 0);
        this.neutralButton = new ObfuscatedFlags((byte) 0);
        this.negativeButton = new ObfuscatedFlags((byte) 0);
        this.closeButton = new ObfuscatedFlags((byte) 0);
    }

    /**
     * This form holds the dialog and its views; buildDialog and the setters are valid only on an
     * instance built this way.
     */
    public AlertDialogBuilder(Context context) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        this.dialog = loadingDialog;
        int seed = StringDecoder.seed();
        View inflatedLayout = ((LayoutInflater) context.getSystemService(StringDecoder.decode(783, (seed << 2) % seed != 0 ? StringDecoder.decode(54, "' *7(\"2//&nspt") : "cqh}f`J\u007fy~u{oyo"))).inflate(R.layout.my_common_popup_base_dialog, (ViewGroup) null, false);
        this.contentView = inflatedLayout;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        loadingDialog.addContentView(inflatedLayout, new ViewGroup.LayoutParams(-1, -2));
        this.titleView = (TextView) inflatedLayout.findViewById(R.id.dialog_title);
        this.subtitleView = (TextView) inflatedLayout.findViewById(R.id.dialog_message);
        this.positiveButton = (TextView) inflatedLayout.findViewById(R.id.button_positive);
        this.neutralButton = (TextView) inflatedLayout.findViewById(R.id.button_neutral);
        this.negativeButton = (TextView) inflatedLayout.findViewById(R.id.button_negative);
        this.closeButton = (TextView) inflatedLayout.findViewById(R.id.button_close);
    }

    /**
     * Copies the twelve fields into DialogState in a fixed corner order; changing a field's role
     * changes which corner it drives.
     */
    public final DialogState buildState() {
        DialogState dialogState = new DialogState(0);
        dialogState.topLeftShape = (CornerTreatment) contentView;
        dialogState.topRightShape = (CornerTreatment) dialog;
        dialogState.bottomRightShape = (CornerTreatment) positiveListener;
        dialogState.bottomLeftShape = (CornerTreatment) neutralListener;
        dialogState.topLeftSize = (CornerSize) negativeListener;
        dialogState.topRightSize = (CornerSize) extraListener;
        dialogState.bottomRightSize = (CornerSize) titleView;
        dialogState.bottomLeftSize = (CornerSize) subtitleView;
        dialogState.topFlags = (ObfuscatedFlags) positiveButton;
        dialogState.rightFlags = (ObfuscatedFlags) neutralButton;
        dialogState.bottomFlags = (ObfuscatedFlags) negativeButton;
        dialogState.leftFlags = (ObfuscatedFlags) closeButton;
        return dialogState;
    }

    public final LoadingDialog buildDialog() {
        LoadingDialog loadingDialog = (LoadingDialog) dialog;
        Window dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            // 17 is Gravity.CENTER, so the dialog sits in the middle of the screen.
            dialogWindow.setGravity(17);
        }
        ((TextView) positiveButton).setOnClickListener(new ButtonClickListener2(this, (byte) 0));
        ((TextView) neutralButton).setOnClickListener(new ButtonClickListener2(this, (byte) 1));
        ((TextView) negativeButton).setOnClickListener(new ButtonClickListener2(this, (byte) 2));
        ((TextView) closeButton).setOnClickListener(new ButtonClickListener2(this, (byte) 3));
        // Called after the click listeners are set, so the buttons are already wired when the
        // dialog is shown.
        loadingDialog.setContentView((View) contentView);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        return loadingDialog;
    }

    /**
     * 0 is VISIBLE. The listener is only stored here and is used when the click listener created
     * in buildDialog fires.
     */
    public final void setPositiveButton(int text, View.OnClickListener listener) {
        TextView textView = (TextView) positiveButton;
        textView.setVisibility(0);
        textView.setText(text);
        positiveListener = listener;
    }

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
     * Creates an instance with every field null; it must be filled in before any other method is
     * used.
     */
    public AlertDialogBuilder(int ignored) {}
}
