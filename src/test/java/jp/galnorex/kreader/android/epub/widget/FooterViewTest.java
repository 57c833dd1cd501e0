package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppConstants2;
import unnamed.PrefKeys;
import unnamed.StringDecoder;

/** The footer's store buttons open the store in the store states that turn their own button off; its shelf button goes back to an open shelf page, or opens the list of shelves when none is open. */
@RunWith(RobolectricTestRunner.class)
public class FooterViewTest {
    @Test
    public void theStoreButtonsOpenTheStoreInTheStatesThatTurnTheirOwnButtonOff() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FooterView footer = new FooterView(host, null);
        // the store screen cannot be created here (InnerStoreActivityTest): its layout is set and its footer taken as onCreate does
        InnerStoreActivity store = Robolectric.buildActivity(InnerStoreActivity.class).get();
        store.setContentView(2131493261);
        store.footerView = (FooterView) store.findViewById(2131296921);

        footer.findViewById(R.id.button_store).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(InnerStoreActivity.class.getName(), next.getComponent().getClassName());
        // the key BaseWebViewActivity.onCreate reads into storeState, which onStart (and onNewIntent) hand to updateStoreButtons
        store.updateStoreButtons((AppConstants2) next.getSerializableExtra(StringDecoder.decode(77, "")));
        assertEquals(false, store.footerView.findViewById(R.id.button_store).isEnabled());

        // from the store, the subscription button: updateStoreButtons' third case, its button off and the store's on
        footer.findViewById(R.id.button_subscription_store).performClick();
        store.updateStoreButtons((AppConstants2) shadowOf(host).getNextStartedActivity().getSerializableExtra(StringDecoder.decode(77, "")));
        assertEquals(false, store.footerView.findViewById(R.id.button_subscription_store).isEnabled());
        assertEquals(true, store.footerView.findViewById(R.id.button_store).isEnabled());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void theShelfButtonGoesBackToTheOpenShelfPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ApplicationStatus app = (ApplicationStatus) host.getApplication();
        app.activities.add(Robolectric.buildActivity(BookshelfViewPagerActivity.class).get());
        FooterView footer = new FooterView(host, null);

        footer.findViewById(R.id.button_bookshelf).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BookshelfViewPagerActivity.class.getName(), next.getComponent().getClassName());
        // the shelf page's start (startShelf) brings the open page to the front instead of stacking another
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void theShelfButtonWithNoShelfPageOpenOpensTheShelfList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FooterView footer = new FooterView(host, null);

        footer.findViewById(R.id.button_bookshelf).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // no shelf page is running: the list of shelves opens (launchShelfWithClass) over the screens above it
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BookshelfListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(872480768, next.getFlags());
        // the tapped button, off against a second tap, is on again half a second later
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(true, footer.findViewById(R.id.button_bookshelf).isEnabled());
    }

    /** A long press on the book list button of a signed-up user opens the DRM-free book list. */
    @Test
    public void aLongPressOnTheBookListButtonWithAnAccountOpensTheDrmFreeList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrefKeys.setAccountId(host, "user-1");
        FooterView footer = new FooterView(host, null);

        footer.findViewById(R.id.button_book_list).performLongClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NonDrmBookListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** On a screen 900 px wide the footer lays its buttons' text out at 12 sp (9 sp under 710 px). */
    @Test
    @Config(qualifiers = "w900dp-h600dp-mdpi")
    public void onAWideScreenTheFootersTextIsLarger() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FooterView footer = new FooterView(host, null);

        footer.measure(0, 0);
        footer.layout(0, 0, 900, 100);

        android.widget.TextView store = (android.widget.TextView) footer.findViewById(R.id.button_store);
        assertEquals(12f, store.getTextSize(), 0.01f);
    }
}
