/*
 * Wraps a Source, forwarding reads, timeout and close to a delegate while counting the bytes read.
 * It reports the end of the stream to the StreamCodec's streamAllocation at most once: on close,
 * or on the first IOException from a read. The shared closed flag decides which of the two
 * reports, and the other is skipped.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.Objects;

public final class ForwardingSource implements Source {
   public final StreamCodec connection;
   public boolean closed;
   public long bytesRead;
   public final Source delegate;

   public ForwardingSource(StreamCodec connection, Source delegate) {
      this.connection = connection;
      int seed = StringDecoder.randomPositiveInt();
      int check = (seed << 1) % seed;
      String encoded;
      if (check != 0) {
         encoded = ClientStreamTracer$1.equals(".-}/vuz,1kkf13lb989ad<fmzvwq|\u007f'rzqp)/\u007f}", 72);
      } else {
         encoded = "jj|tur`p";
      }
      StringDecoder.decodeXor(14, encoded);
      // A null delegate throws NullPointerException here, before any field is assigned.
      Objects.requireNonNull(delegate);
      this.delegate = delegate;
      this.closed = false;
      this.bytesRead = 0L;
   }

   public final void closeDelegate() throws IOException {
      this.delegate.close();
   }

   @Override
   public final void close() throws IOException {
      // The delegate is closed on every call, even a repeated one; only the first call reports to
      // streamFinished.
      this.closeDelegate();
      if (!this.closed) {
         this.closed = true;
         StreamCodec connection = this.connection;
         connection.streamAllocation.streamFinished(false, connection, null);
      }
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
         long read = this.delegate.read(sink, byteCount);
         // End of stream (negative) or zero leaves the count alone. For example, reads returning
         // 100 then -1 leave bytesRead at 100.
         if (read > 0L) {
            this.bytesRead += read;
         }
         return read;
      } catch (Exception e) {
         // The delegate may throw IOException without declaring it.
         if (e instanceof IOException) {
            // Once a failed read has reported, a later close does not report again. The
            // IOException is handed to streamFinished, and then the same exception is rethrown
            // unchanged.
            if (!this.closed) {
               this.closed = true;
               StreamCodec connection = this.connection;
               connection.streamAllocation.streamFinished(false, connection, (IOException) e);
            }
         }
         throw e;
      }
   }

   @Override
   public final Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public final String toString() {
      return ForwardingSource.class.getSimpleName() + "(" + this.delegate + ")";
   }
}
