package jp.galnorex.externalcomponents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the external component's trial-book screen, which runs on the Flutter engine (not
 * served by any registry, and an engine is not rebuilt here). It opens as a plain screen that
 * names itself, so the store's links to it lead somewhere and back.
 */
public final class TrialBookExploreActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final Intent getIntent(Context context) {
            return new Intent(context, TrialBookExploreActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getClass().getSimpleName());
        setContentView(view);
    }
}
