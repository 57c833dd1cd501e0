/*
 * Handles a click on a cached book item by switching on an action code that is fixed at
 * construction. Codes 0 and 2, and any code without its own case, ask the presenter's settings to
 * finish reading the item using its cache key, retained flag and visible flag. Code 3 shows the
 * presenter's error dialog for the item. Code 1 builds a page-info request for the item's cache
 * key and runs it on a new single-thread executor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class FinishReadingClickListener implements View.OnClickListener {
  public final CachedItem item;
  public final ContinuationsBookPresenter presenter;
  public final byte action;

  public FinishReadingClickListener(final ContinuationsBookPresenter continuationsBookPresenter, final CachedItem item, final byte action) {
    this.action = action;
    this.presenter = continuationsBookPresenter;
    this.item = item;
  }

  @Override
  public final void onClick(final View view) {
    CachedItem cachedItem = item;
    ContinuationsBookPresenter continuationsBookPresenter = presenter;
    switch (action) {
      default: {
        continuationsBookPresenter.settings.finishReading(cachedItem.cacheKey, cachedItem.retained, cachedItem.visible);
        break;
      }
      case 3: {
        continuationsBookPresenter.showErrorDialog(cachedItem);
        break;
      }
      case 2: {
        continuationsBookPresenter.settings.finishReading(cachedItem.cacheKey, cachedItem.retained, cachedItem.visible);
        break;
      }
      case 1: {
        // The callback is built from this listener and code 3, so the reply to the request is
        // handed back through an object that refers to this listener.
        ApiCallback apiCallback = new ApiCallback(this, (byte) 3);
        FinishReadingActivity activity = presenter.activity;
        String cacheKey = item.cacheKey;
        PageInfoRequest request = new PageInfoRequest((byte) 2, false);
        // The weak reference is read back as soon as it is made, while the activity is still
        // strongly held, so the handler's context is the activity itself.
        Context context = new WeakReference<Context>(activity).get();
        PageInfoResponseHandler handler = new PageInfoResponseHandler();
        handler.context = context;
        handler.cacheKey = cacheKey;
        request.handler = handler;
        request.callback = apiCallback;
        // Each code-1 click makes a new single-thread executor, so the request runs off the
        // calling thread under dispatch code 14.
        Executors.newSingleThreadExecutor().execute(new DispatchRunnable(request, (byte) 14));
        break;
      }
      case 0: {
        continuationsBookPresenter.settings.finishReading(cachedItem.cacheKey, cachedItem.retained, cachedItem.visible);
        break;
      }
    }
  }
}
