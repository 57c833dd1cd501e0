package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.JsResult;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The store page's script dialogs: the confirm dialog's OK (kind 2) confirms, its cancel (kind 1) cancels. */
public class JsDialogClickListenerTest {
    private final List<Boolean> answers = new ArrayList<>();

    private void click(byte kind) {
        JsResult result = new JsResult(done -> answers.add(done.getResult()));
        new JsDialogClickListener(result, kind).onClick(null, 0);
    }

    @Test
    public void okConfirmsAndCancelCancels() {
        click((byte) 2);
        click((byte) 1);
        assertTrue(answers.get(0));
        assertFalse(answers.get(1));
    }
}
