/*
 * Single-method callback interface; implementers decide what refresh reloads.
 */
package unnamed;

public interface ContentCallback {
   void refresh();
}
