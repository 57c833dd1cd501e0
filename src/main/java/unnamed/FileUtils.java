package unnamed;

import io.grpc.ClientStreamTracer$1;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public abstract class FileUtils {

    public static final Charset charset;

    static {
        // charset names are kept encoded
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 2) % seed == 0 ? "" : StringCodec.decode(4, "");
        charset = Charset.forName(ClientStreamTracer$1.equals(encoded, 175));
        int seed2 = ClientStreamTracer$1.equals();
        String encoded2 = seed2 * 3 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 95);
        // looked up only so that an unsupported charset fails at class load
        Charset.forName(ClientStreamTracer$1.equals(encoded2, 68));
    }

    public static void deleteRecursively(File file) throws IOException {
        File[] childFiles = file.listFiles();
        if (childFiles != null) {
            for (File child : childFiles) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                boolean result = child.delete();
                if (!result) {
                    final StringBuilder b = new StringBuilder();
                    // the message prefix is kept encoded
                    int seed = ClientStreamTracer$1.equals();
                    String encoded = seed * 3 % seed == 0 ? "" : StringCodec.decode(97, "");
                    throw new IOException(b.append(ClientStreamTracer$1.equals(encoded, 6)).append(child).toString());
                }
            }
        } else {
            final StringBuilder b2 = new StringBuilder();
            int seed = ClientStreamTracer$1.equals();
            String encoded = seed * 5 % seed != 0 ? StringCodec.decode(74, "") : "";
            throw new IOException(b2.append(ClientStreamTracer$1.equals(encoded, 133)).append(file).toString());
        }
    }

    // Copies the file's bytes to target, replacing what is there; false when it cannot be read or written.
    public static boolean copy(FileWrapper source, FileWrapper target) {
        try (InputStream in = new FileInputStream(source.file); OutputStream out = new FileOutputStream(target.file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // The file path that a content uri stands for, when its provider tells one; else null.
    public static String getPath(Uri uri, Context context) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // providers that have no data column refuse the projection
        }
        return null;
    }

    // The name under which the uri's content is offered, else the uri's last path segment.
    public static String getFileName(Uri uri, Context context) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    // The DRM-free books' default folder, the one the list scans and opens from (FileUtils2.getDefaultDirectory).
    public static String getDefaultDirectory(Context context) {
        return FileUtils2.getDefaultDirectory(context);
    }
}
