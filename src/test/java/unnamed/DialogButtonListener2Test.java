package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import org.junit.Test;

/** The plain OK and cancel buttons: kind 4 closes its dialog itself; the others leave it to the dialog. */
public class DialogButtonListener2Test {
    @Test
    public void onlyKindFourDismisses() {
        int[] dismissed = {0};
        DialogInterface dialog = new DialogInterface() {
            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
                dismissed[0]++;
            }
        };
        for (byte kind : new byte[] {0, 3, 7, 10, 12}) {
            new DialogButtonListener2(kind).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(0, dismissed[0]);
        new DialogButtonListener2((byte) 4).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, dismissed[0]);
    }
}
