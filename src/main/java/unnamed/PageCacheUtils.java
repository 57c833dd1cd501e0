package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import java.io.File;
import java.util.Collection;
import jp.galnorex.kreader.android.epub.widget.CustomCoverImageView;

// Static helpers of the book lists and the viewers (a book's cover shown full width, a book
// file's presence) and the argument checks of the image loader.
public class PageCacheUtils {

    // A content type other than the default (0), which needs a confirmation before it is downloaded.
    public static boolean isNotDefault(int contentType) {
        return contentType != 0;
    }

    public static boolean isNotDefault(String value) {
        return value != null && !value.isEmpty();
    }

    // A stored value that is set (a book record's value that the shelf's predicates look for).
    public static boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }

    // Whether the book's file is on the device.
    public static boolean isCached(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    // Shows the book's cover image full width, as the bookshelf does (CoverDialog); a tap on it closes it.
    public static void showFullscreenDialog(BookItem book, Activity activity) {
        if (book == null || activity == null || activity.isFinishing()) {
            return;
        }
        // The cover file that the image loader keeps for the book.
        FileWrapper coverFile = ImageLoader.load(activity, book.getBookId(), book.getCoverUrl());
        if (coverFile == null || !coverFile.exists()) {
            return;
        }
        CoverDialog coverDialog = new CoverDialog(activity, 2131951953);
        View coverView = LayoutInflater.from(activity).inflate(2131493008, null, false);
        coverDialog.setContentView(coverView);
        coverDialog.coverView = (CustomCoverImageView) coverView.findViewById(2131297064);
        coverDialog.coverView.setOnClickListener(new CallbackHub(coverDialog, (byte) 1));
        coverDialog.bitmap = BitmapFactory.decodeFile(coverFile.getPath());
        if (coverDialog.bitmap == null) {
            return;
        }
        coverDialog.coverView.setImageView(coverDialog.bitmap);
        WindowManager.LayoutParams layoutParams = coverDialog.getWindow().getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.gravity = 17;
        coverDialog.setCancelable(false);
        coverDialog.setCanceledOnTouchOutside(false);
        coverDialog.show();
        coverDialog.getWindow().setAttributes(layoutParams);
    }

    // The package whose resources hold the app's values (google_app_id, ...).
    public static String getResourcePackage(Context context) {
        return context.getPackageName();
    }

    public static Object checkNotNullObject(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    public static Object checkNotNullMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return value;
    }

    public static Collection checkNotEmptyList(Collection values) {
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        return values;
    }

    public static void throwUnexpectedType(int expected, Object value) {
        if (value == null) {
            throw new NullPointerException("expected type " + expected);
        }
    }
}
