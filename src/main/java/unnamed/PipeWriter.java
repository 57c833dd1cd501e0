/*
 * Background thread that copies an InputStream into the write end of a ParcelFileDescriptor pipe
 * until the input ends, then closes both streams. Read or write errors end the copy. A broken pipe
 * is dropped without output, and any other IOException is logged before the streams are closed.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PipeWriter extends Thread
{
    /**
     * When this AutoCloseOutputStream is closed, it also closes its ParcelFileDescriptor.
     */
    public final ParcelFileDescriptor.AutoCloseOutputStream output;
    public final InputStream input;
    /**
     * Only sizes the copy buffer; it does not limit how many bytes are copied.
     */
    public final long size;

    public PipeWriter(long size, InputStream input, ParcelFileDescriptor.AutoCloseOutputStream output)
    {
        super("OcfContentProvider pipe writer");
        this.size = size;
        this.input = input;
        this.output = output;
    }

    @Override
    public final void run()
    {
        OutputStream outputStream = output;
        InputStream inputStream = input;
        long l = size;
        // The buffer holds at most 10240 bytes, so a size of 4000 gives a 4000-byte buffer and a
        // size of 50000 gives 10240.
        int len = l >= 10240L ? 10240 : (int) l;
        try
        {
            try
            {
                byte[] buffer = new byte[len];
                while (true)
                {
                    // A negative count means the end of the stream. Each write sends exactly the
                    // bytes just read.
                    int read = inputStream.read(buffer);
                    if (read < 0)
                        break;
                    outputStream.write(buffer, 0, read);
                }
            }
            catch (IOException e)
            {
                // A closed reading side is not reported.
                if ("Broken pipe".equals(e.getMessage()))
                    return;
                // Other I/O errors are logged at priority 6 (Log.ERROR), with the stack trace
                // after a newline, under a looked-up tag.
                StringBuilder message = new StringBuilder("\n").append(Log.getStackTraceString(e));
                int seed = StringTable.seed();
                String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 106) : "";
                Log.println(6, StringTable.lookup(735, key), message.toString());
            }
        }
        finally
        {
            // The finally block runs even after the broken-pipe return. Closing the output lets
            // the reading side see the end of the data.
            try
            {
                inputStream.close();
            }
            catch (IOException ignored)
            {

            }
            // Close failures are ignored, so a failure to close the input does not skip closing
            // the output.
            try
            {
                outputStream.close();
            }
            catch (IOException ignored)
            {

            }
        }
    }
}
