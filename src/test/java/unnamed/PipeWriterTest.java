/*
 * Each test drives PipeWriter through pipe, which points the writer at a new temporary file and
 * calls run on the test thread, so the copy has finished by the time pipe returns. The output's
 * close override records that the writer closed that end and closes the file stream. The failing
 * stream records its own close, and the tests then check the file's bytes, these flags and the
 * captured log.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Random;

/** The book content provider's pipe: a file's bytes are copied to the reading side, and both ends closed. */
@RunWith(RobolectricTestRunner.class)
public class PipeWriterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File target;
    /**
     * Set only by the failing stream's close override; the field starts false in each new test
     * instance.
     */
    private boolean inputClosed;
    private boolean outputClosed;

    /**
     * The size is handed to PipeWriter unchanged; the copy test passes the content's exact length.
     */
    private void pipe(InputStream input, long size) throws Exception {
        target = folder.newFile();
        FileOutputStream file = new FileOutputStream(target);
        // Robolectric can't close a ParcelFileDescriptor on this JVM, so the file stream is closed in its place
        new PipeWriter(size, input, new ParcelFileDescriptor.AutoCloseOutputStream(new ParcelFileDescriptor(file.getFD())) {
            @Override
            public void close() throws IOException {
                outputClosed = true;
                file.close();
            }
        }).run();
    }

    private InputStream failing(String message) {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                // Every read fails, so the copy's first read raises this message, which the test
                // later looks for in the log.
                throw new IOException(message);
            }

            @Override
            public void close() {
                inputClosed = true;
            }
        };
    }

    @Test
    public void theWholeContentGoesThroughInPieces() throws Exception {
        byte[] content = new byte[25000];
        // A fixed seed gives the same 25000 bytes on every run, so a failure repeats.
        new Random(1).nextBytes(content);
        pipe(new ByteArrayInputStream(content), content.length);
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aFailedReadIsLoggedUnlessTheReaderWentAwayAndTheEndsAreClosed() throws Exception {
        pipe(failing("Broken pipe"), 10);
        assertTrue(inputClosed && outputClosed);
        // The "Broken pipe" failure must leave no error entry, and this count covers every log
        // captured so far in the test.
        assertEquals(0, ShadowLog.getLogs().stream().filter(log -> log.type == Log.ERROR).count());

        pipe(failing("disk gone"), 10);
        // The second failure's message must appear in an error-level entry.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR && log.msg.contains("disk gone")));
    }
}
