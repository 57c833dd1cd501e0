package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The builder's alert: what it puts in the controller shows when the dialog opens, and its buttons answer. */
@RunWith(RobolectricTestRunner.class)
public class ThemedAlertDialogTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);

    @Test
    public void theControllerPartsShowAndThePositiveButtonAnswers() {
        TypedValue alertTheme = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, alertTheme, true);
        assertEquals(alertTheme.resourceId, ThemedAlertDialog.resolveTheme(context, 0));
        int given = androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert;
        assertEquals(given, ThemedAlertDialog.resolveTheme(context, given));

        // as DialogBuilder.create fills it
        ThemedAlertDialog dialog = new ThemedAlertDialog(context, 0);
        List<Integer> answers = new ArrayList<>();
        dialog.controller.title = "Delete";
        dialog.controller.message = "Delete this book?";
        dialog.controller.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (d, which) -> answers.add(which));
        dialog.show();
        assertEquals("Delete", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Delete this book?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aChoiceListShowsWithItsCheckedItem() {
        ThemedAlertDialog dialog = new ThemedAlertDialog(context, 0);
        // as DialogBuilder.create makes a single-choice list from the controller's layouts
        ListView list = (ListView) LayoutInflater.from(context).inflate(dialog.controller.listLayout, null);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        dialog.controller.listView = list;
        dialog.controller.adapter = new ArrayAdapter<>(context, dialog.controller.singleChoiceItemLayout,
                android.R.id.text1, List.of("Small", "Large"));
        dialog.controller.checkedItem = 1;
        dialog.show();
        assertSame(dialog.controller.adapter, list.getAdapter());
        assertTrue(list.isShown());
        assertEquals(1, list.getCheckedItemPosition());
    }
}
