/*
 * Callback interface that receives a millisecond time value and a CancellableHandle.
 */
package unnamed;

public interface TimedCallback {
  void onTimeChanged(long timeMillis, CancellableHandle cancellable);
}
