/*
 * Checks that a picture picked for a book cover is copied into the app's files and that the cover
 * position screen opens next. A stub provider answers the name query, and Robolectric's resolver
 * shadow supplies the picture's bytes. The picked address then goes to ComponentHost kind 10 as
 * the picker's result. The test reads back the started intent and the copied file.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A cover picked in the photo picker: the image is copied into the app's files for the position screen. */
@RunWith(RobolectricTestRunner.class)
public class ComponentHostTest {
    // the picker's answer: the picture's name (its column name is hidden, so "")
    public static final class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The query ignores its arguments, so any projection or selection gets this one row; its
         * "cover.jpg" is the name the copy is expected under.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{""});
            cursor.addRow(new Object[]{"cover.jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPickedCoverIsCopiedForThePositionScreen() throws Exception {
        CoverSelectImageActivity activity = Robolectric.buildActivity(CoverSelectImageActivity.class).get();
        Robolectric.setupContentProvider(Pictures.class, "test.pictures");
        Uri picked = Uri.parse("content://test.pictures/cover");
        // Opening the picked address yields these three bytes, so the copy's contents can be
        // compared exactly.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));

        // what the photo picker's launcher (CoverSelectImageActivity.permissionLauncher) hands back
        new ComponentHost(activity, (byte) 10).onActivityResult(picked);

        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // with a NullPointerException rather than an assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoverAdjustPositionActivity.class.getName(), next.getComponent().getClassName());
        File copy = new File(activity.getFilesDir(), "cover.jpg");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
    }
}
