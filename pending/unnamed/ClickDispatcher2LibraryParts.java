package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

// Kind 8 of ClickDispatcher2, moved here verbatim so that ClickDispatcher2 no longer names AlphaTarget: the clear
// icon of material's text field (a decompiled library copy, made only by AlphaTarget). Stays in pending/.
public final class ClickDispatcher2LibraryParts implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickDispatcher2LibraryParts(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
   public final void onClick(View v) {
      byte k = this.kind;
      Object t = this.target;
      switch (k) {
         case (byte)8: {
            AlphaTarget alphaTarget = (AlphaTarget)t;
            EditText input = alphaTarget.editText;
            if (input == null) return;
            Editable text = input.getText();
            if (text != null) {
               text.clear();
            }
            alphaTarget.onTextChanged();
            return;
         }
         default:
      }
   }
}
