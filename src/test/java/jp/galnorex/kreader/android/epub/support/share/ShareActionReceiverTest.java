package jp.galnorex.kreader.android.epub.support.share;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.galnorex.kreader.android.epub.widget.crop.CropImage;
import jp.galnorex.kreader.android.epub.widget.crop.CropImageTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringDecoder;

/** The receiver that the share chooser tells of the app the user picked (ShareAction's sender). */
@RunWith(RobolectricTestRunner.class)
public class ShareActionReceiverTest {
    private CropImage crop;

    @After
    public void stopListening() {
        LocalBroadcastManager.getInstance(crop).unregisterReceiver(crop.shareReceiver);
    }

    @Test
    public void aPickedShareClosesTheCropScreen() throws Exception {
        crop = CropImageTest.startAsThePageViewerDoes();
        // the share tap listens for the share's end as CropImageRunnable does; its share itself stops at the file
        // provider's hidden authority
        LocalBroadcastManager.getInstance(crop).registerReceiver(crop.shareReceiver, new IntentFilter(StringDecoder.decode(4, "")));
        // as ShareAction kind 0's sender builds it: the hidden action, the sent flag and the book id under one hidden key
        Intent picked = new Intent(crop, ShareActionReceiver.class).setAction("").putExtra("", true).putExtra("", "book1");

        new ShareActionReceiver().onReceive(crop.getApplicationContext(), picked);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(crop.isFinishing());
    }
}
