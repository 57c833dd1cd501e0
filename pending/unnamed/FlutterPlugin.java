/*
 * Declares the callbacks a plugin gets on attach to an engine and on detach from it.
 */
package unnamed;

public interface FlutterPlugin {
  void onAttachedToEngine(FlutterPluginBinding binding);

  void onDetachedFromEngine(FlutterPluginBinding binding);
}
