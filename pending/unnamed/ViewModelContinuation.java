package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

public final class ViewModelContinuation extends ContinuationBase {
  public final DebugMenuViewModel viewModel;

  public Object result;

  public int label;

  public ViewModelContinuation(final DebugMenuViewModel viewModel,
      final ContinuationBase continuation) {
    super(continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.emitEpubSource(this);
  }
}
