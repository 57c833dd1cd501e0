/*
 * Describes an object that receives an image load. It holds its current request, reports its size
 * through a callback that can be removed, and is told when a load starts, fails, is cleared or
 * delivers a resource.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleObserver2 {
    void setRequest(LoadRequest2 request);

    void getSize(SizeCallback callback);

    void removeCallback(SizeCallback callback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object resource, DataSource dataSource);

    LoadRequest2 getRequest();
}
