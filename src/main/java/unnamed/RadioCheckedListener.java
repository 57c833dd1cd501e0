/*
 * Reacts to a selection in a radio group and acts on one of two dialogs, chosen by a fixed mode.
 * Mode 0 only records a font mode on the second dialog. Any other mode maps the checked id to a
 * list kind, asks the storage repository to reload the book-list activity with that kind, and then
 * dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
  public final View.OnCreateContextMenuListener target;
  public final byte mode;

  public RadioCheckedListener(final View.OnCreateContextMenuListener listener, final byte mode) {
    this.mode = mode;
    this.target = listener;
  }

  @Override
  public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
    switch (this.mode) {
      default: {
        final ChoiceDialog choiceDialog = (ChoiceDialog)target;
        final KindDispatcher dispatcher = (KindDispatcher)choiceDialog.tag;
        // Without a dispatcher there is no activity to reload, so the dialog simply closes.
        if (dispatcher == null) {
          choiceDialog.dismiss();
          break;
        }
        final ListKind selected;
        // Only this one id selects SECONDARY. Every other id, including -1 when the group is
        // cleared, selects PRIMARY.
        if (n != 2131297728) {
          selected = ListKind.PRIMARY;
        }
        else {
          selected = ListKind.SECONDARY;
        }
        final NonDrmBookListActivity activity = (NonDrmBookListActivity)dispatcher.target;
        final String key = selected.key;
        ListKind found = null;
        // Looks the kind up again by its key. Since the selected value comes from the enum, the
        // search finds a match; if two kinds share a key, the one declared first wins.
        for (final ListKind kind : ListKind.values()) {
          if (kind.key.equals(key)) {
            found = kind;
            break;
          }
        }
        if (found == null) {
          // Unknown keys fall back to the primary kind.
          found = ListKind.PRIMARY;
        }
        StorageRepository.getInstance().reload(activity, found);
        choiceDialog.dismiss();
        break;
      }
      case 0: {
        final ChoiceDialog2 choiceDialog2 = (ChoiceDialog2)target;
        FontMode selectedMode;
        // Likewise, only one id selects ALTERNATE. The value is only stored on the dialog, and
        // nothing applies it here.
        if (n != 2131298002) {
          selectedMode = FontMode.STANDARD;
        }
        else {
          selectedMode = FontMode.ALTERNATE;
        }
        choiceDialog2.selectedValue = selectedMode;
        break;
      }
    }
  }
}
