/*
 * Click handler that takes the FinishReadingActivity from the bridge's target and logs a selection
 * with two computed strings. It then starts the activity whose intent
 * TrialBookExploreActivity.Companion.getIntent builds from that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.externalcomponents.TrialBookExploreActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class ButtonClickHandler implements View.OnClickListener {
    public final FlutterBridge host;

    public ButtonClickHandler(FlutterBridge bridge) {
        this.host = bridge;
    }

    @Override
    public final void onClick(View view) {
        FlutterBridge bridge = this.host;
        // This cast throws ClassCastException if the bridge's target is any other kind of object.
        FinishReadingActivity activity = (FinishReadingActivity) bridge.target;
        int seed = ClientStreamTracer$1.equals();
        String pagePath = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 88) : "";
        String pageName = ClientStreamTracer$1.equals(pagePath, 62);
        int seed1 = ClientStreamTracer$1.equals();
        String pageKey = seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 84) : "";
        String pageUrl = ClientStreamTracer$1.equals(pageKey, -32);
        boolean isFinished = FinishReadingActivity.isDragging;
        // The selection is logged before the new activity is launched, using the page name and URL
        // strings computed above.
        activity.logSelection(pageName, pageUrl);
        Intent intent = TrialBookExploreActivity.Companion.getIntent(activity);
        int seed2 = ClientStreamTracer$1.equals();
        String recentAndPopular = seed2 * 5 % seed2 != 0 ? StringDecoder.decodeXor(58, "") : "";
        ClientStreamTracer$1.equals(recentAndPopular, -5);
        // The new activity is started from the finish-reading activity itself, so it uses that
        // activity's context.
        activity.startActivity(intent);
    }
}
