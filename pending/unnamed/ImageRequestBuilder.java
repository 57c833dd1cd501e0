/*
 * Builds an image request from a request manager and a model class. The constructor picks
 * transition options for the model class, gathers the manager's non-null listeners, and applies
 * the manager's default options. Every later options merge goes through applyAndCheck, which
 * rejects null. copy and clone both give the new builder the result of calling copy() on the
 * transition options.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public final class ImageRequestBuilder extends BaseOptions {
   public CloneableCopy transitionOptions;
   public final ImageContext glideContext;
   public final ImageRequestManager requestManager;
   public final Class modelClass;
   public final Context context;
   public Object model;
   /**
    * Stays null until the constructor finds at least one non-null listener.
    */
   public ArrayList requestListeners;
   public boolean isDefaultRequest;

   static {
      ImageOptions defaultOptions = new ImageOptions();
      ImageOptions sourceOnly = (ImageOptions) defaultOptions.withMode(Mode.ONE);
      ImageOptions priorityOptions = (ImageOptions) sourceOnly.withPriority(LoadPriority.PRESET);
      ImageOptions sealedOptions = (ImageOptions) priorityOptions
              .seal();
   }

   @SuppressWarnings("unchecked")
   public ImageRequestBuilder(com.bumptech.glide.a glide, ImageRequestManager requestManager,
                         Class modelClass, Context context) {
      this.requestManager = requestManager;
      this.modelClass = modelClass;
      this.context = context;
      // Looks for an exact match on the model class first.
      OptionsMap transitionMap = requestManager.glide.c.optionsMap;
      CloneableCopy transition = (CloneableCopy) transitionMap.get(modelClass);

      // With no exact match, the loop takes an entry whose key is a supertype of the model class.
      // It does not break, so if several keys match, the last one in the map's iteration order
      // wins.
      if (transition == null) {
         for (Object item : transitionMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (((Class) entry.getKey()).isAssignableFrom(modelClass)) {
               transition = (CloneableCopy) entry.getValue();
            }
         }
      }
      if (transition == null) {
         transition = ImageContext.FALLBACK;
      }
      this.transitionOptions = transition;
      this.glideContext = glide.c;
      // Null entries in the manager's listener list are skipped.
      for (Object item : requestManager.listeners) {
         LoadListener2 rawListener = (LoadListener2) item;
         if (rawListener != null) {
            if (this.requestListeners == null) {
               this.requestListeners = new ArrayList();
            }
            this.requestListeners.add(rawListener);
         }
      }
      ImageOptions defaultOptions;
      // The manager's default options are read while holding the manager's lock, then applied
      // outside it.
      synchronized (requestManager) {
         defaultOptions = requestManager.defaultOptions;
      }
      this.applyAndCheck(defaultOptions);
   }

   @Override
   public final BaseOptions apply(BaseOptions other) {
      return this.applyAndCheck(other);
   }

   @Override
   public final BaseOptions copy() {
      ImageRequestBuilder newInstance = (ImageRequestBuilder) super.copy();
      // The new builder gets the result of calling copy() on the transition options, not the
      // reference held by this builder.
      newInstance.transitionOptions = newInstance.transitionOptions.copy();
      return newInstance;
   }

   @Override
   public final Object clone() {
      ImageRequestBuilder newInstance = (ImageRequestBuilder) super.copy();
      newInstance.transitionOptions = newInstance.transitionOptions.copy();
      return newInstance;
   }

   public final ImageRequestBuilder applyAndCheck(BaseOptions options) {

      // Fails before the merge when options is null.
      PageCacheUtils.checkNotNullObject(options);
      return (ImageRequestBuilder)super.apply(options);
   }
}
