/*
 * Receives a loaded resource, a load failure, or a cancellation.
 */
package unnamed;

public interface LoadCallback2 {

  void onResourceReady(ReportedException resource);

  void onLoadFailed(StreamState e);

  void onCancel();
}
