package unnamed;

import android.os.Bundle;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;

// Screen and window helpers that the screens share.
public class InsetsController {
    // The picture of a bookshelf design: a downloaded design's is the file of the app's storage that the download
    // wrote (Analytics.FILE_PREFIX and its id), a built-in design's is the drawable of that name.
    public static void loadCoverImage(Context context, boolean downloaded, String designId, ImageView imageView) {
        if (downloaded) {
            File file = new File(context.getFilesDir(), Analytics.FILE_PREFIX + designId);
            Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            return;
        }
        int id = context.getResources().getIdentifier(designId, "drawable", context.getPackageName());
        if (id != 0) {
            imageView.setImageResource(id);
        }
    }

    public static void loadCover(Context context, boolean downloaded, String designId, ImageView imageView) {
        loadCoverImage(context, downloaded, designId, imageView);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTabletLayout(Context context) {
        return isTablet(context);
    }

    public static boolean isTabletInsets(Context context) {
        return isTablet(context);
    }

    public static boolean isSmallScreen(Context context) {
        return !isTablet(context);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    // Whether the status and navigation bars are hidden now.
    public static boolean isHidden(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        return insets != null && !insets.isVisible(WindowInsetsCompat.Type.systemBars());
    }

    // Whether the window has insets on any side (a notch, or bars over the content).
    public static boolean hasInsets(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (insets == null) {
            return false;
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        return bars.left != 0 || bars.top != 0 || bars.right != 0 || bars.bottom != 0;
    }

    // A bundle of the given keys and values of any type (androidx's bundleOf).
    public static Bundle build(Pair2[] pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return androidx.core.os.BundleKt.bundleOf(converted);
    }

    // A bundle of the given keys and values.
    public static Bundle bundleOf(KeyValue[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValue pair : pairs) {
            bundle.putString(pair.key, pair.value);
        }
        return bundle;
    }

    // The first value of one of the app's flows that the suspending predicate accepts (kotlinx's first { ... }):
    // the chapter list waits so for the book's page count.
    public static Object awaitCount(Flow flow, kotlin.jvm.functions.Function2 predicate,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(
                (kotlinx.coroutines.flow.Flow) (collector, completion) -> flow.collect(collector::emit, completion),
                predicate, continuation);
    }
}
