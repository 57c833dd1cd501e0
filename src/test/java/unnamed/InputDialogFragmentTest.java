package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import jp.galnorex.kreader.android.epub.viewer.ViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The viewer's note input dialog: its two buttons show a word each; the done button, tapped where it shows,
 *  hands the typed note back under the request's key, and the cancel button cancels; the keyboard lifts the box. */
@RunWith(RobolectricTestRunner.class)
public class InputDialogFragmentTest {
    @Test
    public void doneHandsTheTypedNoteBack() {
        EventSender answers = new EventSender();
        InputDialogFragment dialog = shownNoteDialog(answers);
        assertNotEquals("", ((TextView) dialog.getView().findViewById(R.id.view_by_id3)).getText().toString());
        assertNotEquals("", ((TextView) dialog.getView().findViewById(R.id.view_by_id4)).getText().toString());
        // the title and the field's hint show the view model's two labels, one each (ViewModelFactory variant 0)
        assertEquals(
                new java.util.HashSet<>(java.util.List.of(dialog.getString(2131886728), dialog.getString(2131886801))),
                new java.util.HashSet<>(java.util.List.of(dialog.titleView.getText().toString(),
                        dialog.editText.getHint().toString())));

        dialog.editText.setText("my note");
        // the done button tapped where it shows (a tap beside it falls on the root, which cancels: CancelAction)
        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(
                dialog.getView().findViewById(R.id.view_by_id4), dialog.getView());

        Object sent = answers.channel.poll();
        assertEquals(InputAnswer.class, sent.getClass());
        InputAnswer answer = (InputAnswer) sent;
        assertEquals("note-1", answer.key);
        assertEquals("my note", answer.text);
    }

    /** The cancel button, tapped where it shows, cancels: the note's key goes back as a cancel, not the typed text; so
     *  does a tap on the space around the box of the dialog, whose window fills the screen. */
    @Test
    public void cancelHandsNoNoteBack() {
        EventSender answers = new EventSender();
        InputDialogFragment dialog = shownNoteDialog(answers);
        dialog.editText.setText("my note");

        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(
                dialog.getView().findViewById(R.id.view_by_id3), dialog.getView());

        Object sent = answers.channel.poll();
        assertEquals(CancelAction.class, sent == null ? null : sent.getClass());

        // the dialog's window fills the screen, and a tap on the space around its box cancels as the button does
        InputDialogFragment again = shownNoteDialog(answers);
        android.view.Window window = again.requireDialog().getWindow();
        android.util.DisplayMetrics screen = again.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels + "x" + screen.heightPixels,
                window.getAttributes().width + "x" + window.getAttributes().height);
        again.getView().performClick();
        ShadowLooper.idleMainLooper();
        Object around = answers.channel.poll();
        assertEquals(CancelAction.class, around == null ? null : around.getClass());
    }

    /** With the keyboard up, the dialog's view is padded by the keyboard's height (its insets listener, ThrowingAdapter
     *  kind 20), so the box stands above the keyboard. */
    @Test
    public void theKeyboardPadsTheDialogUpAboveIt() {
        InputDialogFragment dialog = shownNoteDialog(new EventSender());
        androidx.core.view.WindowInsetsCompat keyboard = new androidx.core.view.WindowInsetsCompat.Builder()
                .setInsets(androidx.core.view.WindowInsetsCompat.Type.ime(),
                        androidx.core.graphics.Insets.of(0, 0, 0, 300))
                .build();

        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(dialog.getView(), keyboard);

        assertEquals(300, dialog.getView().getPaddingBottom());
    }

    /** The dialog shown as EpubViewerEventHandler opens it for a NoteEditEvent (the arguments' key is hidden, so ""). */
    private static InputDialogFragment shownNoteDialog(EventSender answers) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        InputDialogFragment dialog = new InputDialogFragment(new ViewModelFactory(answers, null));
        Bundle arguments = new Bundle();
        arguments.putString("", "note-1");
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "input");
        ShadowLooper.idleMainLooper();
        return dialog;
    }
}
