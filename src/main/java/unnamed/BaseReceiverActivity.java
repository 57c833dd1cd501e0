/*
 * Reader activity base. It registers a MultiActionReceiver for one intent action in onCreate and
 * unregisters it in onDestroy. onPause persists the application's settings and, unless the
 * activity is finishing, marks it paused. It then closes the viewer or notifies DialogUtil,
 * depending on a boolean intent extra. onResume refreshes the viewer after such a pause, and
 * finishes the activity once if finishOnResume is set.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public abstract class BaseReceiverActivity extends BaseReaderActivity {
    public boolean finishOnResume;
    public MultiActionReceiver receiver;
    public boolean wasPaused;

    public BaseReceiverActivity() {
        this.wasPaused = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.receiver = new MultiActionReceiver(this, (byte) 4);
        int key = StringDecoder.seed();
        String s = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 121) : "";
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(6, s));
        AndroidUtils.registerReceiver(this, this.receiver, intentFilter, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MultiActionReceiver multiActionReceiver = this.receiver;
        // Guards the case where onCreate never assigned the receiver.
        if (multiActionReceiver != null) {
            unregisterReceiver(multiActionReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ApplicationStatus) getApplication()).persistSettings();
        // A finishing activity is not marked paused and leaves the viewer untouched.
        if (!isFinishing()) {
            this.wasPaused = true;
            Intent intent = getIntent();
            int key = ClientStreamTracer$1.equals();
            String s = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 33);
            // A missing extra defaults to false, which closes the viewer.
            if (!intent.getBooleanExtra(ClientStreamTracer$1.equals(s, 4), false)) {
                ViewerUtils.closeViewer();
            } else {
                DialogUtil.onViewerPaused();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh happens only after a non-finishing pause, and the flag is reset so a later
        // resume does not refresh again.
        if (this.wasPaused) {
            ViewerUtils.refreshViewer();
            this.wasPaused = false;
        }
        if (this.finishOnResume) {
            // The flag is cleared before finish() so that another resume does not finish again.
            this.finishOnResume = false;
            finish();
        }
    }
}
