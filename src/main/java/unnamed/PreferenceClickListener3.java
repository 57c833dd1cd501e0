/*
 * Click listener for the application preference screen whose behavior is chosen by the action byte
 * given at construction. Action 0 either stores an empty value or, when a value is already stored,
 * starts a SubscriptionHelper with a progress dialog, then resets app state, restores the initial
 * visibility and connects a new API client. Action 1 runs a BookActionTask on the shared database.
 * Action 2 and every other value launch an activity from a decoded intent action and a package
 * URI, with request code 101.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;

public final class PreferenceClickListener3 implements View.OnClickListener {
    public final byte action;
    public final ApplicationPreferenceActivity activity;

    public PreferenceClickListener3(ApplicationPreferenceActivity applicationPreferenceActivity, byte action) {
        this.action = action;
        this.activity = applicationPreferenceActivity;
    }

    @Override
    public final void onClick(View view) {
        ApplicationPreferenceActivity applicationPreferenceActivity = this.activity;
        switch (this.action) {
            case 0: {
                // With no stored value, an empty string is saved instead of starting the helper;
                // the reset below runs in both branches.
                if (!PrefKeys.hasStoredValue(applicationPreferenceActivity.getApplicationContext())) {
                    PrefKeys.setStoredValue(applicationPreferenceActivity.getApplicationContext(), "");
                } else {
                    SubscriptionHelper helper = new SubscriptionHelper(applicationPreferenceActivity);
                    helper.showProgressDialog();
                    helper.start(false, new DialogCallback(helper));
                }
                AppDataResetter.resetAppState(applicationPreferenceActivity.getApplicationContext());
                applicationPreferenceActivity.setInitialVisibility();
                (applicationPreferenceActivity.apiClient = ActivityCleaner.createClient(applicationPreferenceActivity.getApplicationContext(), new TaskRunnable(applicationPreferenceActivity, (byte) 6))).connect();
                return;
            }
            case 1: {
                // The task runs with no arguments, using the database held statically by the
                // activity.
                new BookActionTask(applicationPreferenceActivity, ApplicationPreferenceActivity.database, new ShelfActionHandler(applicationPreferenceActivity, (byte) 5)).execute(new Void[0]);
                return;
            }
            case 2: {
                int seed = StringDecoder.seed();
                String actionPart = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 24);
                Intent intent = new Intent(StringDecoder.decode(1053, actionPart));
                int schemeSeed = StringDecoder.seed();
                String schemePart = schemeSeed * 3 % schemeSeed == 0 ? "" : StringDecoder.decode(12, "");
                intent.setData(Uri.fromParts(StringDecoder.decode(3213, schemePart), applicationPreferenceActivity.getPackageName(), null));
                applicationPreferenceActivity.startActivityForResult(intent, 101);
                // pendingSync is set only after the activity for request code 101 has been
                // started.
                applicationPreferenceActivity.pendingSync = true;
                return;
            }
            // Same flow as case 2 with different decoded action and scheme strings; every action
            // value other than 0, 1 and 2 lands here.
            default: {
                int seed = StringDecoder.seed();
                String actionPart = (seed << 2) % seed != 0 ? StringDecoder.decode(79, "") : "";
                Intent intent = new Intent(StringDecoder.decode(477, actionPart));
                int schemeSeed = StringDecoder.seed();
                String schemePart = (schemeSeed << 1) % schemeSeed == 0 ? "" : StringDecoder.decode(122, "");
                intent.setData(Uri.fromParts(StringDecoder.decode(1125, schemePart), applicationPreferenceActivity.getPackageName(), null));
                applicationPreferenceActivity.startActivityForResult(intent, 101);
                applicationPreferenceActivity.pendingSync = true;
                return;
            }
        }
    }
}
