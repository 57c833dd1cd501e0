/*
 * Hosts a drawer layout as a single child and routes clicks on twenty of its items to one shared
 * ClickActionListener2. setContentsVisibility shows, hides, enables or disables items from a beta
 * feature flag, a credential check, a login preference and a global-edition flag, applied in that
 * order so later checks override earlier ones on the same view. setMessageCount fills or hides a
 * count badge that setContentsVisibility also hides when signed out, so the order of these two
 * calls decides whether the badge shows.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AppDataResetter;
import unnamed.ClickActionListener2;
import unnamed.BookActionHandler;
import unnamed.DrawerMenuViewListener;
import unnamed.FeatureFlags;
import unnamed.PrefKeys;

public class DrawerMenuView
        extends FrameLayout {
    public final View contentView;
    public final Activity activity;

    public DrawerMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; any other context fails this cast with a
        // ClassCastException.
        this.activity = ((Activity)context);
        // Inflated with no parent and then added as the only child, so every later lookup goes
        // through contentView.
        this.contentView = View.inflate(getContext(), 2131493121, null);
        addView(this.contentView);

        // One listener instance is attached to all twenty items below.
        ClickActionListener2 listener = new ClickActionListener2(this, context, (byte) 11);

        this.contentView.findViewById(2131298097).setOnClickListener(listener);
        this.contentView.findViewById(2131297647).setOnClickListener(listener);
        this.contentView.findViewById(2131297722).setOnClickListener(listener);
        this.contentView.findViewById(2131297098).setOnClickListener(listener);
        this.contentView.findViewById(2131298193).setOnClickListener(listener);
        this.contentView.findViewById(2131296796).setOnClickListener(listener);
        this.contentView.findViewById(2131296830).setOnClickListener(listener);
        this.contentView.findViewById(2131296843).setOnClickListener(listener);
        this.contentView.findViewById(2131297838).setOnClickListener(listener);
        this.contentView.findViewById(2131298195).setOnClickListener(listener);
        this.contentView.findViewById(2131297262).setOnClickListener(listener);
        this.contentView.findViewById(2131297698).setOnClickListener(listener);
        this.contentView.findViewById(2131297581).setOnClickListener(listener);
        this.contentView.findViewById(2131297868).setOnClickListener(listener);
        this.contentView.findViewById(2131297278).setOnClickListener(listener);
        this.contentView.findViewById(2131298016).setOnClickListener(listener);
        this.contentView.findViewById(2131297030).setOnClickListener(listener);
        this.contentView.findViewById(2131297369).setOnClickListener(listener);
        this.contentView.findViewById(2131297348).setOnClickListener(listener);
        this.contentView.findViewById(2131297219).setOnClickListener(listener);
    }

    /**
     * Runs the beta check first, then the credential check, which overrides the first pass
     * wherever both touch the same view; paired ids such as 2131297647 and 2131297651 always
     * change together.
     */
    public void setContentsVisibility(Context context) {
        // The credential check picks the signed-in branch below; PrefKeys.isLoggedIn is checked
        // separately for one item only.
        boolean isLoggedIn = new BookActionHandler(context, (byte) 24).hasCredentials();

        if (FeatureFlags.isReadyForPreAppBetaRelease()) {
            this.contentView.findViewById(2131298029).setVisibility(View.VISIBLE);
            this.contentView.findViewById(2131298097).setEnabled(true);
            this.contentView.findViewById(2131298098).setEnabled(true);
            this.contentView.findViewById(2131297647).setEnabled(true);
            this.contentView.findViewById(2131297651).setEnabled(true);
            this.contentView.findViewById(2131297722).setEnabled(true);
            this.contentView.findViewById(2131297723).setEnabled(true);
            this.contentView.findViewById(2131297098).setEnabled(true);
            this.contentView.findViewById(2131297099).setEnabled(true);
            this.contentView.findViewById(2131298190).setVisibility(View.VISIBLE);
            this.contentView.findViewById(2131298193).setEnabled(true);
            this.contentView.findViewById(2131298194).setEnabled(true);
            this.contentView.findViewById(2131297868).setVisibility(View.VISIBLE);
            this.contentView.findViewById(2131297869).setEnabled(true);
            this.contentView.findViewById(2131297278).setEnabled(true);
            this.contentView.findViewById(2131297279).setEnabled(true);
        } else {
            // Outside the beta these items are only hidden, not disabled, so the signed-in branch
            // may still enable some of them while they stay GONE.
            this.contentView.findViewById(2131298029).setVisibility(View.GONE);
            this.contentView.findViewById(2131298097).setVisibility(View.GONE);
            this.contentView.findViewById(2131298098).setVisibility(View.GONE);
            this.contentView.findViewById(2131297647).setVisibility(View.GONE);
            this.contentView.findViewById(2131297651).setVisibility(View.GONE);
            this.contentView.findViewById(2131297722).setVisibility(View.GONE);
            this.contentView.findViewById(2131297723).setVisibility(View.GONE);
            this.contentView.findViewById(2131297098).setVisibility(View.GONE);
            this.contentView.findViewById(2131297099).setVisibility(View.GONE);
            this.contentView.findViewById(2131298190).setVisibility(View.GONE);
            this.contentView.findViewById(2131298193).setVisibility(View.GONE);
            this.contentView.findViewById(2131297868).setVisibility(View.GONE);
            this.contentView.findViewById(2131297278).setVisibility(View.GONE);
        }
        // These two are enabled in every state, since nothing later in the method changes them.
        this.contentView.findViewById(2131297369).setEnabled(true);
        this.contentView.findViewById(2131297371).setEnabled(true);

        if (isLoggedIn) {
            this.contentView.findViewById(2131297581).setVisibility(View.GONE);
            this.contentView.findViewById(2131297698).setVisibility(View.VISIBLE);

            // Enabling here does not undo GONE from the beta check, so an item such as 2131297868
            // stays hidden outside the beta even when signed in.
            this.contentView.findViewById(2131296830).setEnabled(true);
            this.contentView.findViewById(2131296831).setEnabled(true);
            this.contentView.findViewById(2131296843).setEnabled(true);
            this.contentView.findViewById(2131296851).setEnabled(true);
            this.contentView.findViewById(2131298195).setEnabled(true);
            this.contentView.findViewById(2131298196).setEnabled(true);
            this.contentView.findViewById(2131297219).setEnabled(true);
            this.contentView.findViewById(2131297220).setEnabled(true);
            this.contentView.findViewById(2131297262).setEnabled(true);
            this.contentView.findViewById(2131297263).setEnabled(true);
            this.contentView.findViewById(2131297868).setEnabled(true);
            this.contentView.findViewById(2131297869).setEnabled(true);
            this.contentView.findViewById(2131297698).setEnabled(true);
            this.contentView.findViewById(2131297699).setEnabled(true);

            boolean hasProfile = PrefKeys.isLoggedIn(context);
            // Shown only when PrefKeys.isLoggedIn also agrees, so passing the credential check
            // alone does not show it.
            this.contentView.findViewById(2131296679).setVisibility(hasProfile ? View.VISIBLE : View.GONE);
            this.contentView.findViewById(2131297278).setEnabled(true);
            this.contentView.findViewById(2131297279).setEnabled(true);

            this.activity.getApplicationContext();
            char[] chars = AppDataResetter.cipherKey;

            if (FeatureFlags.isGlobalEdition()) {
                // Searching from this view reaches the same items because contentView is its
                // child; these eight items are hidden for the global edition after being enabled
                // above.
                this.findViewById(2131297722).setVisibility(View.GONE);
                this.findViewById(2131297098).setVisibility(View.GONE);
                this.findViewById(2131298190).setVisibility(View.GONE);
                this.findViewById(2131298193).setVisibility(View.GONE);
                this.findViewById(2131297278).setVisibility(View.GONE);
                this.findViewById(2131297581).setVisibility(View.GONE);
                this.findViewById(2131297868).setVisibility(View.GONE);
                this.findViewById(2131297348).setVisibility(View.GONE);
            }
        } else {
            this.contentView.findViewById(2131297581).setVisibility(View.VISIBLE);
            this.contentView.findViewById(2131297698).setVisibility(View.GONE);

            this.contentView.findViewById(2131297647).setEnabled(false);
            this.contentView.findViewById(2131297651).setEnabled(false);
            // 2131297648 is the badge that setMessageCount fills; hiding it here lasts only until
            // setMessageCount next sees a positive count.
            this.contentView.findViewById(2131297648).setVisibility(GONE);

            // This branch sets 2131297868's visibility again by the beta flag, and the item is
            // disabled a few lines below, so in the beta and outside the global edition it is
            // visible but not clickable when signed out.
            if (FeatureFlags.isReadyForPreAppBetaRelease()) {
                this.contentView.findViewById(2131297868).setVisibility(View.VISIBLE);
                this.contentView.findViewById(2131297869).setEnabled(true);
            } else {
                this.contentView.findViewById(2131297868).setVisibility(View.GONE);
            }

            // Signed out, these credential-dependent items are disabled rather than hidden.
            this.contentView.findViewById(2131296830).setEnabled(false);
            this.contentView.findViewById(2131296831).setEnabled(false);
            this.contentView.findViewById(2131296843).setEnabled(false);
            this.contentView.findViewById(2131296851).setEnabled(false);
            this.contentView.findViewById(2131298195).setEnabled(false);
            this.contentView.findViewById(2131298196).setEnabled(false);
            this.contentView.findViewById(2131297219).setEnabled(false);
            this.contentView.findViewById(2131297220).setEnabled(false);
            this.contentView.findViewById(2131297262).setEnabled(false);
            this.contentView.findViewById(2131297263).setEnabled(false);
            this.contentView.findViewById(2131297868).setEnabled(false);
            this.contentView.findViewById(2131297869).setEnabled(false);
            this.contentView.findViewById(2131296679).setVisibility(GONE);
            this.contentView.findViewById(2131297278).setEnabled(false);
            this.contentView.findViewById(2131297279).setEnabled(false);

            if (FeatureFlags.isGlobalEdition()) {
                this.contentView.findViewById(2131297868).setVisibility(GONE);
            }
        }
    }

    /**
     * Zero or less hides the badge, 1 to 99 shows the number (7 shows "7"), and anything above 99,
     * such as 150, shows a fixed string resource instead.
     */
    public void setMessageCount(Context context) {
        int messageCount = PrefKeys.getMessageCount(context);
        if (messageCount <= 0) {
            this.contentView.findViewById(2131297648).setVisibility(GONE);
            return;
        }
        if (messageCount <= 99) {
            ((TextView) this.contentView.findViewById(2131297648)).setText(String.valueOf(messageCount));
        } else {
            ((TextView) this.contentView.findViewById(2131297648)).setText(2131888106);
        }
        // Reached only for positive counts, so the badge reappears even if setContentsVisibility
        // hid it.
        this.contentView.findViewById(2131297648).setVisibility(VISIBLE);
    }

    public void setOnDrawerMenuViewListener(DrawerMenuViewListener listener) {
    }
}
