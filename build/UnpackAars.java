import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the classes of the AARs (their classes.jar) into a classes folder, in one process:
 *   java build/UnpackAars.java AARS CLASSES [SKIP]
 * takes each AARS/*.aar, in name order, except those that the folder SKIP holds too.
 */
public final class UnpackAars {

    public static void main(String[] args) throws IOException {
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) return;
        Arrays.sort(aars);
        File classes = new File(args[1]);
        for (File aar : aars) {
            if (args.length > 2 && new File(args[2], aar.getName()).exists()) continue;
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry jar = zip.getEntry("classes.jar");
                if (jar == null) continue;
                try (ZipInputStream in = new ZipInputStream(zip.getInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        File out = new File(classes, e.getName());
                        if (!out.toPath().normalize().startsWith(classes.toPath().normalize())) continue;
                        if (e.isDirectory()) {
                            out.mkdirs();
                            continue;
                        }
                        out.getParentFile().mkdirs();
                        try (OutputStream o = new FileOutputStream(out)) {
                            in.transferTo(o);
                        }
                    }
                }
            }
        }
    }
}
