package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// The font download's unpacking (BookDialogController kind 0, when the download is done): the downloaded archive
// (StorageUtils.getFilePath, the one file that SwitchRunnable2 kind 7 fetched) is unpacked into the fonts' folder
// (StorageUtils.getBasePath), where StorageUtils.hasAllFiles then looks for every font that the list names.
// False when the archive could not be read or a file not written.
public final class PathMatcher {
    public static boolean matches(String archivePath, String targetDir) {
        ZipFile archive = null;
        try {
            archive = new ZipFile(new File(archivePath));
            Enumeration entries = archive.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                File target = new File(targetDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                InputStream in = archive.getInputStream(entry);
                OutputStream out = new FileOutputStream(target, false);
                try {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                    in.close();
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (archive != null) {
                try {
                    archive.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
