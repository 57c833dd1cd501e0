package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

// The kind of ClickDispatcher2 that is a decompiled library copy (Material's clear-text end icon, kind 8, made by
// AlphaTarget, the text field's end-icon delegate copy), moved here verbatim so that ClickDispatcher2 does not
// name the Material copies. It stays in pending/.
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
      }
   }
}
