/*
 * Callback pair reporting completion, or failure with a ResultCode.
 */
package unnamed;

public interface DownloadListener {
   void onComplete();
   void onError(ResultCode error);
}
