/*
 * Callback pair for a load: one method receives the failure, the other the ready resource, and
 * each returns a boolean.
 */
package unnamed;

public interface LoadListener2 {
    boolean onLoadFailed(LoadException2 e, Object model, ImageTarget target, boolean isFirstResource);

    boolean onResourceReady(Object jsonData, Object jsonString, ImageTarget responseObserver, DataSource2 resource, boolean downloadResponse);
}
