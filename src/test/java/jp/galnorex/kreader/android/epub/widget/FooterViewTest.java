package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConstants2;
import unnamed.StringDecoder;

/** The footer's store button opens the store with the store state that the store's start reads. */
@RunWith(RobolectricTestRunner.class)
public class FooterViewTest {
    @Test
    public void theStoreButtonOpensTheStoreWithItsState() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FooterView footer = new FooterView(host, null);

        footer.findViewById(R.id.button_store).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(InnerStoreActivity.class.getName(), next.getComponent().getClassName());
        // the key BaseWebViewActivity.onCreate reads into storeState, which InnerStoreActivity.onStart switches on
        assertEquals(AppConstants2.DEFAULT, next.getSerializableExtra(StringDecoder.decode(77, "")));
    }
}
