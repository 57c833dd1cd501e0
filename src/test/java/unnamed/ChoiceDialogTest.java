package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The book list's sort choice: the order chosen is the one checked when the choice opens again. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogTest {
    @Test
    public void theOrderChosenIsCheckedWhenTheChoiceOpensAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChoiceDialog first = new ChoiceDialog(activity, activity.getSupportFragmentManager(), null);
        BookSorter[] chosen = new BookSorter[1];
        first.tag = (BookDataCallback) sorter -> chosen[0] = sorter;
        first.show();
        ShadowLooper.idleMainLooper();

        ((RadioGroup) first.rootView.findViewById(R.id.choice_dialog_radio_group)).check(R.id.tags_asc);

        ChoiceDialog again = new ChoiceDialog(activity, activity.getSupportFragmentManager(), chosen[0]);
        assertTrue(((RadioButton) again.rootView.findViewById(R.id.tags_asc)).isChecked());
    }
}
