/*
 * A small immutable value that holds one byte tag, with shared instances for tags 0, 1 and 3, and
 * that also serves as a callback for several interfaces. resolveLibraryFileName checks a name
 * against a decoded prefix and then a decoded suffix, and hands it to System.mapLibraryName on the
 * first mismatch. onToast shows any non-null toast, while the tab-menu and key methods compute
 * decoded strings and return without keeping them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.installations.InstallationTokenResult;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TabMenuActivity;

public class ByteBox implements DataCodec, IoErrorCallback, LoaderCallback, ToastCallback, ScrollCallback,
        BookSourceListener {
    public static ByteBox sInstance;
    /**
     * Shared instances let callers reuse common tags, and because tag is final they can be passed
     * around without being changed.
     */
    public static final ByteBox ZERO = new ByteBox((byte) 0);
    public static final ByteBox ONE = new ByteBox((byte) 1);
    public static final ByteBox THREE = new ByteBox((byte) 3);

    public final byte tag;

    public ByteBox(byte tag) {
        this.tag = tag;
    }

    /**
     * The dispatcher argument is not read, so every instance built this way carries tag 13.
     */
    public ByteBox(TaskDispatcher3 ignored) {
        this.tag = (byte) 13;
    }

    // Returns the name unchanged when it already has the expected prefix and suffix
    public static String resolveLibraryFileName(String libName) {
        // Each check picks its decode argument by whether a fresh positive seed leaves a remainder
        // after shifting, then tests the decoded text. System.mapLibraryName wraps the bare name
        // in the platform's library prefix and suffix.
        int seed = StringDecoder.randomPositiveInt();
        String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 31) : "";
        if (!libName.startsWith(StringDecoder.decode(106, prefix))) {
            return System.mapLibraryName(libName);
        }
        seed = StringDecoder.randomPositiveInt();
        String suffix = (seed << 1) % seed != 0 ? StringDecoder.decode(94, "") : "";
        if (!libName.endsWith(StringDecoder.decode(7, suffix))) {
            return System.mapLibraryName(libName);
        }
        return libName;
    }

    /**
     * Always returns false, whatever the event or callback.
     */
    public boolean onKey(KeyEvent event, TabMenuCallback callback) {
        int seed = StringDecoder.randomPositiveInt();
        StringDecoder.decode(413, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "");
        seed = StringDecoder.randomPositiveInt();
        StringDecoder.decode(429, seed * 3 % seed != 0 ? StringDecoder.decode(45, "") : "");
        return false;
    }

    @Override
    public final void onToast(Toast toast) {
        // A null toast is skipped rather than shown.
        if (toast != null) {
            toast.show();
        }
    }

    public void setupTabMenu(TabMenuActivity activity, TabMenuCallback callback) {
        int seed = StringDecoder.randomPositiveInt();
        StringDecoder.decode(-65, (seed << 2) % seed != 0 ? StringDecoder.decode(82, "") : "");
        seed = StringDecoder.randomPositiveInt();
        StringDecoder.decode(57, (seed << 1) % seed != 0 ? StringDecoder.decode(122, "") : "");
    }

    public void initTabMenu(TabMenuActivity activity) {
        int seed = StringDecoder.randomPositiveInt();
        StringDecoder.decode(3, (seed << 1) % seed != 0 ? StringDecoder.decode(66, "") : "");
    }

    // The page viewers' book sources (kinds 8 and 17): the source keeps the error in its errorType, which the viewer reads.
    @Override
    public void onError(ErrorType errorType, Exception exception) {
    }
}
