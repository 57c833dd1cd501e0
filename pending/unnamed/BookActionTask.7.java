package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookActionTask extends AsyncTaskWrapper {

    public static BookActionTask instance;
    public static boolean stopRequested;
    public static boolean paused;
    public static boolean cancelled;
    public static String bookId;
    public static BookActionTask lastTask;
    public static boolean loading;
    public final byte taskType;
    public Object activity;
    public Object payload;

    // params[0] は保存先のパス、params[1] は期待するバイト数。
    // 一時ファイルに書き出してから保存先へ移す。
    public final synchronized TaskResult saveStream(InputStream stream, Object... params) throws StorageException {
        String path = (String) params[0];
        long expectedLength = (Long) params[1];
        FileRef target = new FileRef(path);
        String tempPath = new StringBuilder().append(target.getPath()).append("")
                .append(StringCipher.decode(275, "")).toString();
        FileRef temp = new FileRef(tempPath);
        byte[] buffer = new byte[1024];
        FileOutputStream out = null;
        try {
            // 既にファイルがあれば何もしない
            if (target.exists() && target.isFile()) {
                return TaskResult.DONE;
            }
            if (!target.getParent().exists() && !target.getParent().mkdirs()) {
                throw new StorageException(StringCipher.decode(4, "") + target.getParent().getAbsolutePath());
            }
            out = new FileOutputStream((File) temp.file);
            long total = 0L;
            while (true) {
                // 中断が要求されたら読み込みをやめる
                if (stopRequested) {
                    StringCipher.decode(116, "");
                    break;
                }
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
                total += (long) read;
            }
            if (total >= expectedLength) {
                temp.renameTo(target);
                return TaskResult.DONE;
            }
            throw new StorageException(StringCipher.decode(4, "") + total + StringCipher.decode(4, "")
                    + expectedLength + " " + path);
        } catch (FileNotFoundException e) {
            throw new StorageException(StringCipher.decode(3, "") + path, e);
        } catch (IOException e) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            StorageHelper.handleWriteError(target.getParent());
            throw new StorageException(StringCipher.decode(90, "") + path, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // 空のファイルと残った一時ファイルを消す
            if (target.length() == 0L) {
                target.delete();
            }
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    @Override
    public final void onCancelled() {
        switch (this.taskType) {
            case 0:
                instance = null;
                return;
            case 9:
                super.onCancelled();
                return;
            case 10:
                super.onCancelled();
                return;
            case 11:
                super.onCancelled();
                return;
            case 13:
                super.onCancelled();
                return;
            case 18:
                loading = false;
                return;
            default:
                super.onCancelled();
                return;
        }
    }
}
