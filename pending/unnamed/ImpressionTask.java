/*
 * Runnable that passes a stored ImpressionStorageClient and ImpressionCallback to one of two
 * static ImpressionStorageClient methods, chosen by the type byte fixed at construction.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;

public final class ImpressionTask implements ActionRunnable2 {
 public final ImpressionCallback action;
 public final ImpressionStorageClient storageClient;
 public final byte type;

 public ImpressionTask(ImpressionStorageClient impressionStorageClient, ImpressionCallback impressionCallback, byte type) {
  this.type = type;
  this.storageClient = impressionStorageClient;
  this.action = impressionCallback;
 }

 @Override
 public final void run() {
  final byte t = this.type;
  final ImpressionCallback callback = this.action;
  final ImpressionStorageClient sc = this.storageClient;
  // Type 0 goes to f; every other value, negatives included, goes to e.
  switch(t){
     case 0:{
      ImpressionStorageClient.f(sc, callback);
      return;
    }
     default:{
      ImpressionStorageClient.e(sc, callback);
      return;
    }
  }
 }
}
