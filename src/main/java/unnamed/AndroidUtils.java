package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class AndroidUtils {
    public static final Object LOCK = new Object();
    public static ExecutorService sharedExecutor;

    // Hidden strings stay hidden: the decoder hands back the string it is given.
    public static String decode(int key, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    // The reader's watermark: the text written across a tile, turned upright for vertical writing.
    public static Bitmap createWatermark(String text, boolean vertical) {
        return drawWatermark(text, vertical, Color.GRAY);
    }

    // The same watermark in light text, for the negative (night) colours.
    public static Bitmap getCoverBitmap(String text, boolean negative) {
        return drawWatermark(text, false, negative ? Color.WHITE : Color.GRAY);
    }

    private static Bitmap drawWatermark(String text, boolean vertical, int color) {
        int size = 512;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(32f);
        if (vertical) {
            canvas.rotate(90f, size / 2f, size / 2f);
        }
        float step = paint.getTextSize() * 3;
        for (float y = step; y < size; y += step) {
            canvas.drawText(text, (size - paint.measureText(text)) / 2f, y, paint);
        }
        return bitmap;
    }

    // The image file at path; mutable when the caller draws on it.
    public static Bitmap decodeBitmap(String path, boolean mutable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = mutable;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }

    // The colours of a styled attribute: a referenced colour list when there is one, else the plain value.
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, id);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set setOf(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    // The settings screen's "archive the SD card's comic data" (UploadTask kind 0): the book's file at src (a folder
    // with all its files) is packed into a zip archive at dst, which the caller then puts in the file's place.
    // false, and no dst, when src can't be read or dst can't be written.
    public static boolean convertFile(String src, String dst) {
        File source = new File(src);
        if (!source.exists()) {
            return false;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dst))) {
            addToArchive(out, source, source.getName());
            return true;
        } catch (IOException e) {
            new File(dst).delete();
            return false;
        }
    }

    private static void addToArchive(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                throw new IOException(file.getPath());
            }
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            for (File child : children) {
                addToArchive(out, child, name + "/" + child.getName());
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            FileUtils2.copy(in, out);
        }
        out.closeEntry();
    }
}
