/*
 * Single-method callback that hands a FileWrapper to its implementer.
 */
package unnamed;

public interface FileResultCallback {
   void onEvent(FileWrapper file);
}
