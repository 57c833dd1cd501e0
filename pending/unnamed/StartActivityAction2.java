/*
 * Action that launches a stored Intent through ActivityBridge.startActivityForResult with request
 * code 2.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityAction2 extends ActivityAction
{
    public final ActivityBridge activity;
    public final Intent intent;

    public StartActivityAction2(Intent intent, ActivityBridge activity)
    {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch()
    {
        Intent intent = this.intent;
        // With a null intent, launch does nothing.
        if (intent == null)
            return;
        activity.startActivityForResult(intent, 2);
    }
}
