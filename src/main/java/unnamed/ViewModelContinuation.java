/*
 * Continuation that lets DebugMenuViewModel.emitEpubSource suspend and later resume. invokeSuspend
 * stores the delivered result, sets the top bit of label and calls emitEpubSource again with this
 * object.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
  public final DebugMenuViewModel viewModel;

  public Object result;

  public int label;

  public ViewModelContinuation(final DebugMenuViewModel viewModel,
      final Continuation continuation) {
    super(continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit is the usual Kotlin state-machine mark that this continuation is being resumed
    // rather than newly created.
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.emitEpubSource(this);
  }
}
