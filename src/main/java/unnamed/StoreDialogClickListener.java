/*
 * Handles a click in a dialog shown by the store web view client and acts on that client's
 * activity. The byte chosen at construction picks the branch: 0 takes the external-link path, and
 * any other value connects a new helper client and moves to the login screen. The clicked button
 * index is never read, so every button acts the same way.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;

public final class StoreDialogClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final MyPageStoreWebViewClient client;

    public StoreDialogClickListener(MyPageStoreWebViewClient c, byte b) {
        this.mode = b;
        this.client = c;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        byte b = this.mode;
        MyPageStoreWebViewClient myPageStoreWebViewClient = this.client;
        switch (b) {
            case 0:
                // Opens the URL from the string resource in another app and closes the store
                MyPageStoreActivity myPageStoreActivity = myPageStoreWebViewClient.activity;
                int seed = ClientStreamTracer$1.equals();
                String action = ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? TextCodec.decode(62, "/&rosu|krvfxry") : ":29,0ie,jjqci|'khxdaa>G[VC", -5);
                myPageStoreActivity.startActivity(new Intent(action, Uri.parse(myPageStoreActivity.getString(2131886333))).addFlags(268435456));
                myPageStoreActivity.finish();
                return;
            default:
                // Runs the pending task, then returns to the login screen
                MyPageStoreActivity myPageStoreActivity2 = myPageStoreWebViewClient.activity;
                // The new client is stored on the activity before connect is called on it. Its
                // TaggedRunnable, tagged 8, keeps a reference back to this listener.
                myPageStoreActivity2.helper = ActivityCleaner.createClient(myPageStoreActivity2.getApplicationContext(), new TaggedRunnable(this, (byte) 8));
                myPageStoreActivity2.helper.connect();
                Intent intent = new Intent();
                intent.setClass(myPageStoreActivity2, LoginActivity.class);
                // finish only schedules the activity's end, so the startActivity call after it
                // still launches the login screen.
                myPageStoreActivity2.finish();
                myPageStoreActivity2.startActivity(intent);
                return;
        }
    }
}
