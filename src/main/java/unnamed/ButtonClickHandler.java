package unnamed;

import android.content.Intent;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.externalcomponents.TrialBookExploreActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class ButtonClickHandler implements View.OnClickListener {
    public final FlutterBridge host;
    public final BaseBookshelfActivity screen;
    public final byte kind;

    public ButtonClickHandler(FlutterBridge bridge) {
        this.host = bridge;
        this.screen = null;
        this.kind = -1;
    }

    // The shelf list's search bar (guesses from the views they sit on): kinds 0-2 the filter's radio buttons
    // (all, downloaded, not downloaded), 3 the filter mark that clears the filter, 4 the search button, 5 its close.
    public ButtonClickHandler(BaseBookshelfActivity screen, byte kind) {
        this.host = null;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.screen != null) {
            BaseBookshelfActivity screen = this.screen;
            switch (this.kind) {
                case 3:
                    screen.filterGroup.check(2131297192);
                    break;
                case 4:
                    screen.findViewById(2131297334).setVisibility(View.VISIBLE);
                    screen.filterGroup.setVisibility(View.VISIBLE);
                    screen.findViewById(2131297007).setVisibility(View.VISIBLE);
                    screen.findViewById(2131297749).setVisibility(View.GONE);
                    return;
                case 5:
                    screen.resetSearchView();
                    break;
                default:
                    break;
            }
            // the list is filtered again (ShelfTask)
            screen.postRefresh(false);
            return;
        }
        FlutterBridge bridge = this.host;
        FinishReadingActivity activity = (FinishReadingActivity) bridge.target;
        int seed = ClientStreamTracer$1.equals();
        String pagePath = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 88) : "";
        String pageName = ClientStreamTracer$1.equals(pagePath, 62);
        int seed1 = ClientStreamTracer$1.equals();
        String pageKey = seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 84) : "";
        String pageUrl = ClientStreamTracer$1.equals(pageKey, -32);
        boolean isFinished = FinishReadingActivity.isDragging;
        activity.logSelection(pageName, pageUrl);
        Intent intent = TrialBookExploreActivity.Companion.getIntent(activity);
        int seed2 = ClientStreamTracer$1.equals();
        String recentAndPopular = seed2 * 5 % seed2 != 0 ? StringDecoder.decodeXor(58, "") : "";
        ClientStreamTracer$1.equals(recentAndPopular, -5);
        activity.startActivity(intent);
    }
}
