/*
 * Click listener for the bookshelf settings screen; kind picks one of six actions on the shared
 * activity. Kinds 0 to 2 first turn auto sync off, both in preferences and on the switch. Kind 0
 * then refreshes the state. Kind 1 opens the transport screen if the network is up. Kind 2 hides a
 * view and refreshes. Kind 3 shows the rename dialog and reveals that same view, kind 4 finishes
 * or ends rearranging, and any other kind allows dialogs again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;

public final class ClickHandler implements View.OnClickListener {
    public final byte kind;
    public final BookshelfSetPreferenceActivity activity;

    public ClickHandler(BookshelfSetPreferenceActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

    @Override
    public void onClick(View view) {
        BookshelfSetPreferenceActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    HashMap settingsCache = BookshelfSetPreferenceActivity.bookTitleMap;
                    // Both the stored preference and the visible switch are cleared, so the two
                    // stay in step.
                    PrefKeys.setAutoSync(activity, false);
                    activity.autoSyncSwitch.setChecked(false);
                    activity.updateState();
                    return;
                }
            case 1:
                {
                    HashMap settingsCache = BookshelfSetPreferenceActivity.bookTitleMap;
                    PrefKeys.setAutoSync(activity, false);
                    activity.autoSyncSwitch.setChecked(false);
                    // Without a network the error dialog is shown and the transport screen is not
                    // started.
                    boolean connected = CommonUtils.isNetworkConnected(activity.getApplicationContext());
                    if (!connected) {
                        activity.showErrorDialog();
                        return;
                    }

                    Intent intent = new Intent(activity.getApplicationContext(), BookshelfSetTransportActivity.class);
                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the transport screen opens
                    // without a transition.
                    intent.setFlags(65536);
                    int seed = StringDecoder.randomPositiveInt();
                    String key;
                    if ((seed << 1) % seed != 0) {
                        key = ClientStreamTracer$1.equals("", 69);
                    } else {
                        key = "";
                    }

                    // Passes a boolean extra set to true under a decoded key.
                    intent.putExtra(StringDecoder.decodeXor(28, key), true);
                    activity.startActivity(intent);
                    return;
                }
            case 2:
                {
                    HashMap settingsCache = BookshelfSetPreferenceActivity.bookTitleMap;
                    PrefKeys.setAutoSync(activity, false);
                    activity.autoSyncSwitch.setChecked(false);
                    // 8 is View.GONE; case 3 sets the same view back to VISIBLE (0).
                    activity.findViewById(2131296536).setVisibility(8);
                    activity.updateState();
                    return;
                }
            case 3:
                {
                    HashMap settingsCache = BookshelfSetPreferenceActivity.bookTitleMap;
                    activity.showRenameDialog();
                    activity.findViewById(2131296536).setVisibility(0);
                    return;
                }
            case 4:
                {
                    HashMap settingsCache = BookshelfSetPreferenceActivity.bookTitleMap;
                    // If this view is not GONE, the click finishes the activity; only when it is
                    // GONE does the click end rearranging instead.
                    int visibility = activity.findViewById(2131296716).getVisibility();
                    if (8 != visibility) {
                        activity.finish();
                        return;
                    }

                    activity.finishRearrange();
                    return;
                }
            default:
                {
                    HashMap settingsCache = BookshelfSetPreferenceActivity.bookTitleMap;
                    activity.dialogAllowed = true;
                    return;
                }
        }
    }
}
