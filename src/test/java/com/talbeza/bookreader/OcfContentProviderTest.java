/*
 * Puts a leftover file into the media temp folder under the app's data directory, then acquires
 * the provider client by its authority. Afterwards it checks that the provider is an
 * OcfContentProvider, that the file is gone and that the folder still exists.
 */
package com.talbeza.bookreader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderClient;
import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The book content provider, created by the system for its authority, clears the media files a last run left. */
@RunWith(RobolectricTestRunner.class)
public class OcfContentProviderTest {
    @Test
    public void itsStartClearsTheMediaFilesOfTheLastRun() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getApplicationInfo().dataDir, "epub_media_temp");
        dir.mkdirs();
        File left = new File(dir, "epub1.tmp");
        // createNewFile must return true, so the leftover file is really created by this test
        // before the provider starts.
        assertTrue(left.createNewFile());

        // The file has to be in place before this call, because the checks below expect the
        // provider's start to have removed it.
        ContentProviderClient client = context.getContentResolver()
                .acquireContentProviderClient("jp.galnorex.kreader.android.ocfcontentprovider");

        assertTrue(client.getLocalContentProvider() instanceof OcfContentProvider);
        assertFalse(left.exists());
        // Only the folder's contents are cleared, and the folder itself must remain.
        assertTrue(dir.isDirectory());
        client.close();
    }
}
