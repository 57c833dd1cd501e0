package jp.galnorex.kreader.android.epub.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import jp.galnorex.kreader.android.epub.R;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.FooterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppConstants2;

/** The store's footer: updateStoreButtons swaps the store and subscription store only while the footer's button for the target is still on. */
@RunWith(RobolectricTestRunner.class)
public class InnerStoreActivityTest {
    @After
    public void resetTheStoresFlags() {
        InnerStoreActivity.needsReload = false;
        InnerStoreActivity.resumed = false;
        ApplicationPreferenceActivity.returningFromExternal = false;
    }

    @Test
    public void aSecondSubscriptionStoreStateWhileItsButtonIsOffLeavesTheHeaderAlone() {
        // the store screen itself cannot be created here (its web settings ask androidx.webkit for a hidden feature name),
        // so its own layout is set and its footer taken as BaseWebViewActivity.onCreate does
        InnerStoreActivity store = Robolectric.buildActivity(InnerStoreActivity.class).get();
        store.setContentView(2131493261);
        store.footerView = (FooterView) store.findViewById(2131296921);

        store.updateStoreButtons(AppConstants2.SECONDARY);
        store.updateStoreButtons(AppConstants2.PAGE_TOP);
        store.updateStoreButtons(AppConstants2.SECONDARY);

        assertEquals(false, store.footerView.findViewById(R.id.button_subscription_store).isEnabled());
        assertEquals(View.INVISIBLE, store.findViewById(2131296927).getVisibility());
    }

    /** The store's saved state is left empty (BaseWebViewActivity.onSaveInstanceState clears it after the page view and
     *  the base saved theirs), so a store made again opens its page anew rather than the saved history. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStoresSavedStateIsLeftEmpty() {
        ActivityController<InnerStoreActivity> store = aCreatedStore();
        shadowOf(store.get().webView).pushEntryToHistory("http://localhost/store/top");
        Bundle saved = new Bundle();

        store.saveInstanceState(saved);

        assertEquals(true, saved.isEmpty());
    }

    /** Back on the store after the login screen asked for it (LoginActivity sets needsReload), the page is read again
     *  from a cleared cache, once: the next resume leaves it. The page's web view pauses and resumes with the store. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWebViewPausesAndResumesWithTheStoreWhichAfterTheLoginReloadsFromAClearedCacheOnce() {
        ActivityController<InnerStoreActivity> store = aCreatedStore();
        InnerStoreActivity.needsReload = true;

        store.resume();
        assertTrue(shadowOf(store.get().webView).wasOnResumeCalled());
        store.pause();
        assertTrue(shadowOf(store.get().webView).wasOnPauseCalled());
        store.resume();

        // the cache cleared with its files on disk (clearCache(true))
        assertEquals(true, shadowOf(store.get().webView).didClearCacheIncludeDiskFiles());
        assertEquals(1, shadowOf(store.get().webView).getReloadInvocations());
    }

    /** A web screen resumed with no settings row behind it hides its close mark; resumed after a settings row set
     *  returningFromExternal (as the contact and my page rows do before they open theirs), it shows the mark, which
     *  closes it, and takes the flag back. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStoreOpenedFromTheSettingsShowsItsCloseMarkWhichClosesIt() {
        ActivityController<InnerStoreActivity> store = aCreatedStore();
        store.resume();
        View close = store.get().findViewById(R.id.close_action);
        assertEquals(View.INVISIBLE, close.getVisibility());
        store.pause();
        ApplicationPreferenceActivity.returningFromExternal = true;

        store.resume();

        assertEquals(View.VISIBLE, close.getVisibility());
        assertFalse(ApplicationPreferenceActivity.returningFromExternal);
        close.performClick();
        assertTrue(store.get().isFinishing());
    }

    /** The store's page turns its own footer button off (updateStoreButtons); leaving the store turns it back on. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingTheStoreTurnsItsFootersStoreButtonBackOn() {
        // the start is not run: the base's start reads a hidden preference slot
        ActivityController<InnerStoreActivity> store = aCreatedStore();
        View storeButton = store.get().footerView.findViewById(R.id.button_store);
        store.get().updateStoreButtons(AppConstants2.DEFAULT);
        assertFalse(storeButton.isEnabled());

        try {
            store.stop();
        } catch (RuntimeException e) {
            // past the footer the base's stop asks for the activity service, whose name is hidden
        }

        assertTrue(storeButton.isEnabled());
    }

    /** The store, created as far as its create goes. */
    private static ActivityController<InnerStoreActivity> aCreatedStore() {
        ActivityController<InnerStoreActivity> store = Robolectric.buildActivity(InnerStoreActivity.class);
        try {
            store.create();
        } catch (RuntimeException e) {
            // past the page view the create asks androidx.webkit for a hidden feature name
        }
        return store;
    }
}
