package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for loadBookIfNotBusy; result and label carry the resumed value and step.
 */
public final class ActivityCoroutine extends ContinuationImpl {
   public Object result;
   public int label;
   public final EpubViewerActivity activity;

   public ActivityCoroutine(EpubViewerActivity activity, Continuation continuation) {
      super(continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // Setting the sign bit marks this call as a resumption, so loadBookIfNotBusy reuses this state
      // instead of starting anew.
      this.label |= Integer.MIN_VALUE;
      return this.activity.loadBookIfNotBusy(this);
   }
}
