/*
 * Dialog with two layouts chosen by constructor: the boolean one builds a radio choice with
 * confirm and cancel buttons, the plain one a text input with two clickable text views.
 * switching_field records which constructor ran, 1 or 0, and setTitle branches on it. Both layouts
 * are centred, cancelable and dismissed by touches outside. Their listeners receive this dialog
 * plus a byte that selects the action. actionView is set only by the single-argument constructor,
 * and selectedValue only when the boolean is true.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

public final class ChoiceDialog2 extends Dialog {
    public final byte switching_field;
    public final TextView inputView;
    public Object actionView;
    public final TextView titleView;
    public Object selectedValue;
    public final TextView secondaryView;
    public final TextView confirmView;
    // What the confirm and cancel buttons report to (a ChoiceDialogCallback).
    public Object callback;

    public ChoiceDialog2(Context context, boolean z) {
        super(context);
        this.switching_field = 1;
        Window window = getWindow();
        if (window != null) {
            // Gravity value 17 is Gravity.CENTER, centring the dialog window on screen.
            window.setGravity(17);
        }
        int seed = ClientStreamTracer$1.equals();
        String text = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 96) : "";
        String encoded = ClientStreamTracer$1.equals(text, 5);
        // The service name is a computed string, and the result is cast to LayoutInflater, so any
        // other service type would fail with ClassCastException.
        Object layoutInflater = context.getSystemService(encoded);
        View inflate = ((LayoutInflater) layoutInflater).inflate(2131493015, null, false);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, since the view was inflated
        // without a parent to supply layout params.
        addContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
        setContentView(inflate);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.titleView = ((TextView) inflate.findViewById(2131297175));
        RadioGroup group = (RadioGroup) inflate.findViewById(2131297174);
        this.inputView = ((RadioButton) inflate.findViewById(2131297287));
        ((CompoundButton) this.inputView).setChecked(z);
        // When the boolean is false, selectedValue stays null until something else sets it.
        if (z) {
            this.selectedValue = FontMode.DEFAULT;
        }
        this.secondaryView = ((RadioButton) inflate.findViewById(2131298002));
        this.confirmView = ((Button) inflate.findViewById(2131297167));
        View cancelView = (Button) inflate.findViewById(2131297173);
        // Byte 0 marks the confirm button and 1 the cancel button, so one listener class serves
        // both.
        group.setOnCheckedChangeListener(new RadioCheckedListener(this, (byte) 0));
        this.confirmView.setOnClickListener(new ActionClickListener3(this, (byte) 0));
        cancelView.setOnClickListener(new ActionClickListener3(this, (byte) 1));
    }

    public ChoiceDialog2(Context context) {
        super(context);
        // Mode 0 makes setTitle write into this layout's own title view instead of the window
        // title.
        this.switching_field = 0;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        int seed = ClientStreamTracer$1.equals();
        String text = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 41) : "";
        String encoded = ClientStreamTracer$1.equals(text, 3111);
        Object layoutInflater = context.getSystemService(encoded);
        View inflate = ((LayoutInflater) layoutInflater).inflate(2131493011, null, false);
        addContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
        setContentView(inflate);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.titleView = ((TextView) inflate.findViewById(2131298463));
        this.secondaryView = ((TextView) inflate.findViewById(2131298409));
        this.inputView = ((EditText) inflate.findViewById(2131297251));
        this.confirmView = ((TextView) inflate.findViewById(2131298372));
        this.actionView = (TextView) inflate.findViewById(2131298417);
        // actionView is typed Object, so it has to be cast back to TextView before a listener can
        // be attached.
        this.confirmView.setOnClickListener(new ButtonClickListener3(this, (byte) 0));
        ((TextView) this.actionView).setOnClickListener(new ButtonClickListener3(this, (byte) 1));
    }

    @Override
    public final void setTitle(int i) {
        // In mode 1 titleView exists but is bypassed here, and the title goes to Dialog's own
        // setTitle.
        switch (this.switching_field) {
            case 0:
                this.titleView.setText(i);
                return;
            default:
                super.setTitle(i);
                return;
        }
    }
}
