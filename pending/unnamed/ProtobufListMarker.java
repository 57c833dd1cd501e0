/*
 * Empty marker type that only extends MarkerBase.
 */
package unnamed;

public interface ProtobufListMarker extends MarkerBase {}
