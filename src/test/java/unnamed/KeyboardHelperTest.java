package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The soft keyboard: shown for a focused text field once its window has focus, and hidden again. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHelperTest {
    @Test
    public void aTextFieldGetsFocusAndTheKeyboardWhichHideTakesAway() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        EditText field = new EditText(controller.get());
        controller.get().setContentView(field);
        controller.visible().windowFocusChanged(true);
        InputMethodManager manager = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        new KeyboardHelper(field).focusView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.isFocused());
        assertTrue(shadowOf(manager).isSoftInputVisible());

        new KeyboardHelper(field).hideKeyboard();
        assertFalse(shadowOf(manager).isSoftInputVisible());
    }
}
