/*
 * Contract for loaders that say whether they accept a model and, if so, build load data for it at
 * a given width and height.
 */
package unnamed;

public interface ImageModelLoader {

    ServiceConfig buildLoadData(Object model,
                                int width, int height,
                                DigestibleMap options);

    boolean canHandle(Object model);
}
