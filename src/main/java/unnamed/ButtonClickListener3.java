/*
 * Handles the two buttons of a choice dialog: a non-zero kind passes the typed text to the
 * dialog's handler as a submission, and zero reports a cancel.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ButtonClickListener3 implements View.OnClickListener {
    public final byte kind;
    public final ChoiceDialog2 holder;
    public ButtonClickListener3(ChoiceDialog2 holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (kind != 0) {
            ChoiceDialog2 holder = this.holder;
            // selectedValue must hold a ClickHandler5 and inputView an EditText, or these casts
            // throw ClassCastException.
            ClickHandler5 clickHandler = (ClickHandler5)holder.selectedValue;
            Editable inputString = ((EditText)holder.inputView).getText();
            String input = inputString.toString();
            clickHandler.onSubmit(input);
            return;
        }
        ChoiceDialog2 holder = this.holder;
        ((ClickHandler5)holder.selectedValue).onCancel();
    }
}
