/*
 * Marker interface extending the raw javax.inject Provider without adding any methods.
 */
package unnamed;

import javax.inject.Provider;

public interface UploadCallback extends Provider {}
