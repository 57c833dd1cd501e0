/*
 * Checks that the app's manifest offers exactly one service in its own package for the media
 * browser action, that this service is BooksMediaBrowserService, and that it is exported so
 * clients in other apps can bind it.
 */
package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.media.MediaBrowserServiceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The book browser serves the system's media clients, which find it by the media browser action. */
@RunWith(RobolectricTestRunner.class)
public class BooksMediaBrowserServiceTest {

    @Test
    public void aMediaClientFindsTheBookBrowserAndMayBindIt() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so services of other packages are not counted.
        Intent browse = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(browse, 0);
        assertEquals(1, found.size());
        assertEquals(BooksMediaBrowserService.class.getName(), found.get(0).serviceInfo.name);
        assertTrue(found.get(0).serviceInfo.exported);
    }
}
