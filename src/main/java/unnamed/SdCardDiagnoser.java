package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The SD card diagnosis: each entry is a folder of the app's storage on the card; a folder that cannot be made
 * or written is the result (the problem found). The report tells the card's state, a write and read test in each
 * folder and the card's space.
 */
public final class SdCardDiagnoser {
    public final Context context;
    public final ArrayList<File> entries = new ArrayList<>();
    // Texts for the report's item views, by view id.
    public final HashMap<Integer, CharSequence> viewTexts = new HashMap<>();
    public Object result;
    public Object report;
    public StringBuilder lines;

    public SdCardDiagnoser(Context context) {
        this.context = context;
    }

    public final File baseDir() {
        File dir = this.context.getExternalFilesDir(null);
        return dir != null ? dir : this.context.getFilesDir();
    }

    public final void addEntry(String name) {
        File dir = new File(baseDir(), name);
        this.entries.add(dir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            if (this.result == null) {
                this.result = "cannot make " + dir.getAbsolutePath() + "\n";
            }
        } else if (!dir.canWrite() && this.result == null) {
            this.result = "cannot write " + dir.getAbsolutePath() + "\n";
        }
    }

    public final void prepare() {
        this.lines = new StringBuilder();
        this.lines.append("state: ").append(Environment.getExternalStorageState()).append('\n');
        this.viewTexts.clear();
    }

    // Writes a small file into each folder, reads it back and deletes it.
    public final void runDiagnosis() throws IOException {
        byte[] data = new byte[1024];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        for (File dir : this.entries) {
            File file = new File(dir, ".diagnosis");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            byte[] read = new byte[data.length];
            int count;
            try (FileInputStream in = new FileInputStream(file)) {
                count = in.read(read);
            }
            boolean same = count == data.length && java.util.Arrays.equals(data, read);
            file.delete();
            this.lines.append(dir.getAbsolutePath()).append(": ").append(same ? "ok" : "read back differs").append('\n');
        }
    }

    public final void collectResults() {
        File base = baseDir();
        StatFs stat = new StatFs(base.getAbsolutePath());
        this.lines.append("total: ").append(stat.getTotalBytes()).append('\n');
        this.lines.append("free: ").append(stat.getAvailableBytes()).append('\n');
    }

    public final void buildReport() {
        this.report = this.lines.toString();
    }
}
