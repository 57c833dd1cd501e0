/*
 * Chooses a screen orientation for EpubViewerActivity and applies the same value to the activity
 * and to its reader settings. When isApplyOrientation is false, the stored setting is mapped to a
 * concrete ActivityInfo constant. An UNSPECIFIED setting is resolved from the display's current
 * rotation, which locks the screen where it currently is. When isApplyOrientation is true, toSet
 * stays -1 and that value is both requested and saved.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class OrientationRunnable implements Runnable {

    public final int orientationSetting;
    public final EpubViewerActivity epubViewerActivity;
    public final boolean isApplyOrientation;

    public OrientationRunnable(
            int orientationSetting,
            EpubViewerActivity epubViewerActivity,
            boolean isApplyOrientation
    ) {
        this.isApplyOrientation = isApplyOrientation;
        this.orientationSetting = orientationSetting;
        this.epubViewerActivity = epubViewerActivity;
    }

    @Override
    public final void run() {
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; it survives only when
        // isApplyOrientation is true.
        int toSet = -1;
        if (!this.isApplyOrientation) {
            int orientation = orientationSetting;
            switch (orientation) {
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    toSet = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    toSet = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    toSet = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
                    // Follow the current rotation of the display.
                    Display d;
                    // Activity.getDisplay exists from API 30. Older releases take the default
                    // display from the window service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        d = this.epubViewerActivity.getDisplay();
                    } else {
                        d = ((WindowManager) this.epubViewerActivity.getSystemService("window")).getDefaultDisplay();
                    }
                    int check = ClientStreamTracer$1.equals();
                    String encodedName;
                    if ((check << 2) % check != 0) {
                        encodedName = StringDecoder.decodeXor(6, "75;=?=;57");
                    } else {
                        encodedName = "|yiZvsqnb}JtCmok~`y&!>?;";
                    }
                    ClientStreamTracer$1.equals(encodedName, 27);
                    // getClass() throws NullPointerException if no display was returned, before
                    // the rotation is read.
                    d.getClass();
                    int rotation = d.getRotation();
                    // Each matching rotation leaves the labeled block with its orientation.
                    // ROTATION_0, or any other value, breaks out of the loop and falls through to
                    // portrait. For example, ROTATION_270 gives REVERSE_LANDSCAPE.
                    target:
                    {
                        while (true) {
                            if (rotation == Surface.ROTATION_90) {
                                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                break target;
                            }
                            if (rotation == Surface.ROTATION_180) {
                                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                                break target;
                            }
                            if (rotation == Surface.ROTATION_270) {
                                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                                break target;
                            }
                            break;
                        }
                        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        break target;
                    }
                    toSet = orientation;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                // Portrait and every setting not listed above, such as SENSOR, end up as portrait.
                default:
                    toSet = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }
        // The activity's request and the reader settings receive the same value, so the saved
        // setting matches what was applied.
        this.epubViewerActivity.setRequestedOrientation(
                toSet
        );

        this.epubViewerActivity.getReaderSettings().setOrientation(toSet);
    }
}
