/*
 * Shares an image from the crop screen, run as a task on the screen given to it. It reads the page
 * URL, subject and image path from the screen's launch intent extras. It then builds one argument
 * map holding share labels, the extra arrays and either the crop bounds or a null entry for a full
 * image. Unless the legacy share flag is set, it needs storage permission: it listens for the
 * share result and shares the cached file through a content URI, or shows a permission message.
 * With the flag set it hands everything to the legacy file share.
 */
package jp.galnorex.kreader.android.epub.widget.crop;

import kotlinx.coroutines.Dispatchers;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.core.content.FileProvider;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.HashMap;

import jp.galnorex.kreader.android.R;

import unnamed.BroadcastManagerCompat;
import unnamed.FeatureFlags;
import unnamed.FileWrapper;
import unnamed.ShareAction;
import unnamed.ShareSource;
import unnamed.ShareUtils;
import unnamed.StorageHelper;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TaskDispatcher;

class CropImageRunnable implements Runnable {
    /**
     * The crop screen that supplies the intent, context, crop bounds and share receiver.
     */
    public final CropImage cropImage;

    public CropImageRunnable(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public final void run() {
        BaseBundle extras = this.cropImage.getIntent().getExtras();
        String nonNullImagePath = "";
        String subject = "";
        String imagePath = "";
        String pageUrl = "";
        // With no extras, all three strings stay empty.
        if(extras == null)
        {
            subject = "";
            pageUrl = "";
            imagePath = "";
        }
        else
        {
            pageUrl = extras.getString(StringDecoder.decode(901, ""));
            subject = extras.getString(StringDecoder.decode(87, ""));
            imagePath = extras.getString(StringDecoder.decode(6, ""));
        }

        // Cached file, shared through a content URI on the newer path or passed as a whole to the
        // legacy share.
        FileWrapper filewWrapper = ShareUtils.getCacheFile(this.cropImage.getApplicationContext());
        // Argument map passed unchanged to whichever share path runs.
        HashMap args = new HashMap();

        String[] stringArray = extras.getStringArray(StringDecoder.decode(4, ""));
        int[] intArray = extras.getIntArray(StringDecoder.decode(-98, ""));
        // Defaults to false, so the crop bounds are sent unless the extra says to use the full
        // image.
        boolean fullImage = extras.getBoolean(StringDecoder.decode(5, ""), false);

        Resources resources = this.cropImage.getResources();
        args.put(StringDecoder.decode(231, ""), resources.getString(R.string.share_facebook));
        args.put(StringDecoder.decode(37, ""), resources.getString(R.string.share_twitter));
        args.put(StringDecoder.decode(-56, ""), resources.getString(R.string.share_line));
        StringFormatter.putEntry(111, "", args, imagePath);

        args.put(StringDecoder.decode(-10, ""), stringArray);
        args.put(StringDecoder.decode(5, ""), intArray);

        if (!fullImage) {
            // Bounds go in left, top, right, bottom order; a crop from (10,20) to (110,220) gives
            // {10,20,110,220}.
            args.put(StringDecoder.decode(189, ""), new int[]{this.cropImage.cropLeft, this.cropImage.cropTop, this.cropImage.cropRight, this.cropImage.cropBottom});
        } else {
            args.put(StringDecoder.decode(1275, ""), null);
        }

        if (!FeatureFlags.useLegacyShare()) {
            if (StorageHelper.isStoragePermissionGranted(this.cropImage)) {
                // getString can return null, so ShareAction gets an empty path instead.
                if (imagePath != null) {
                    nonNullImagePath = imagePath;
                }

                // Listen for the share result, then share the cached file through its content URI.
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.cropImage);
                // Registered before sharing starts so the receiver is already listening for the
                // share result.
                BroadcastReceiver receiver = this.cropImage.shareReceiver;
                broadcastManager.registerReceiver(receiver, new IntentFilter(StringDecoder.decode(4, "")));
                // Turns the cached file into a content URI under the decoded authority.
                Uri uri = FileProvider.getUriForFile(this.cropImage, StringDecoder.decode(-15, ""), (File) filewWrapper.file);
                ShareAction shareAction = new ShareAction(nonNullImagePath, uri, args);
                ClientStreamTracer$1.equals("", 170);
                ClientStreamTracer$1.equals("", 45);
                ShareSource.share(this.cropImage, shareAction);
                return;
            }

            // Without permission nothing is shared; the user only sees the message with an OK
            // button.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.cropImage);
            builder.setMessage(R.string.storage_permission_msg);
            builder.setPositiveButton(R.string.ok_text, null);
            builder.show();
            return;
        }

        // Legacy path gets the raw image path, subject and page URL, with 0 and null for the
        // remaining arguments.
        ShareUtils.shareFile(this.cropImage, imagePath, subject, pageUrl, 0, null, filewWrapper, args);
    }
}
