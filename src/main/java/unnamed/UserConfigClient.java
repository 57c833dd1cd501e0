package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

// The book folders of the stored comic data (the folder the settings keep under the key BookActionTask kind 6 reads)
// before their archive (UploadTask kind 0): a folder that holds the file TAG (name hidden, "") was handled already;
// for the others, whose book the store knows, cacheFile writes that file with the book's id into the folder of that
// name. A folder that is not there is left alone.
public final class UserConfigClient {
    public static final String TAG = "";

    public static void cacheFile(BookItem book, Context context, String folderName) {
        String path = context.getApplicationContext().getSharedPreferences(context.getPackageName(), 0)
                .getString(ClientStreamTracer$1.equals("", 1833), "");
        File folder = new File(path, folderName);
        if (!folder.isDirectory() || book.getBookId() == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, TAG))) {
            out.write(book.getBookId().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // the folder is handled again on the next run
        }
    }
}
