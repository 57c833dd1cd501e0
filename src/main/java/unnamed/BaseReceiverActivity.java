package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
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

    // The display's size in pixels; after a configuration change, the size that the new configuration gives.
    public final Point getDisplaySize(Configuration configuration) {
        Point size = new Point();
        if (configuration == null) {
            getWindowManager().getDefaultDisplay().getSize(size);
        } else {
            float density = getResources().getDisplayMetrics().density;
            size.x = (int) (configuration.screenWidthDp * density);
            size.y = (int) (configuration.screenHeightDp * density);
        }
        return size;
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
        if (multiActionReceiver != null) {
            unregisterReceiver(multiActionReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ApplicationStatus) getApplication()).persistSettings();
        if (!isFinishing()) {
            this.wasPaused = true;
            Intent intent = getIntent();
            int key = ClientStreamTracer$1.equals();
            String s = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 33);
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
        if (this.wasPaused) {
            ViewerUtils.refreshViewer();
            this.wasPaused = false;
        }
        if (this.finishOnResume) {
            this.finishOnResume = false;
            finish();
        }
    }
}
