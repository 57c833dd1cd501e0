package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two buttons of the opt-in prompt: both settle the prompt, only the first turns the setting on. */
@RunWith(RobolectricTestRunner.class)
public class ClickHandler4Test {
    @Test
    public void acceptTurnsTheSettingOnAndBothClearThePromptFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        SharedPreferences prompt = activity.getSharedPreferences(PrefKeys.PREFS_NAME, 0);
        int[] events = new int[1];
        Listener5 listener = () -> events[0]++;

        prompt.edit().putBoolean(PrefKeys.FLAG_KEY, true).commit();
        new ClickHandler4(listener, activity).onClick(new View(activity));
        assertEquals(1, events[0]);
        assertFalse(prompt.getBoolean(PrefKeys.FLAG_KEY, true));
        assertFalse(PrefKeys.isEnabled(activity, "enabled"));

        prompt.edit().putBoolean(PrefKeys.FLAG_KEY, true).commit();
        new ClickHandler4(activity, listener).onClick(new View(activity));
        assertEquals(2, events[0]);
        assertFalse(prompt.getBoolean(PrefKeys.FLAG_KEY, true));
        assertTrue(PrefKeys.isEnabled(activity, "enabled"));
    }
}
