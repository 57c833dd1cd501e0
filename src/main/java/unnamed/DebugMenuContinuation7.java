/*
 * Continuation state for the suspendable trimExpiredItems call on DebugMenuViewModel, holding an
 * iterator, the resumed result and the label. On resumption it records the result, marks the label
 * and re-enters trimExpiredItems with itself.
 */
package unnamed;

import java.util.Iterator;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMenuContinuation7 extends ContinuationImpl {
  public Iterator iterator;
  
  public Object result;
  
  public int label;
  
  public final DebugMenuViewModel viewModel;
  
  public DebugMenuContinuation7(DebugMenuViewModel paramDebugMenuViewModel, Continuation paramContinuation) {
    super(paramContinuation);
    this.viewModel = paramDebugMenuViewModel;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Setting only the sign bit leaves the low bits of label, the resume point, intact; label 2
    // becomes 0x80000002.
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.trimExpiredItems(this);
  }
}
