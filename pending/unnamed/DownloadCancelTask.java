/*
 * Cancels an in-flight call by marking its controller canceled, then marking the session cancelled
 * under its lock and taking a snapshot of its codec and connection.
 */
package unnamed;

public final class DownloadCancelTask extends CancellableTask {
   public final HttpCall owner;

   public DownloadCancelTask(HttpCall owner) {
      this.owner = owner;
   }

   @Override
   public final void cancel() {
      RequestController controller = this.owner.controller;
      controller.canceled = true;
      Session session = controller.session;
      if (session == null) {
         return;
      }

      HttpCodec codec;
      com.google.android.gms.tasks.Task connection;
      synchronized (session.lock) {
         session.cancelled = true;
         codec = session.codec;
         connection = session.connection;
      }

      // This work runs outside the lock, on the snapshot. A codec is cancelled first; the
      // connection stream is closed only when there is no codec.
      if (codec != null) {
         codec.cancel();
      } else if (connection != null) {
         CertificateMapper.closeQuietly(connection.stream);
      }
   }
}
