/*
 * Coroutine body for the EPUB viewer. It waits for a Uri from the activity's selection task and
 * then, if the view model is available, launches a ViewerLoadTask with the book, path, page range
 * and flags on the view model's scope. When reload is set, it also starts an ActionContinuation on
 * the background dispatcher. The loading field serves as the resume state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class EpubViewerUriLoader extends SuspendLambda implements SuspendFunction2 {
	public final int startPage;
	public final int endPage;
	public final EpubViewerActivity activity;
	public boolean loading;
	public final boolean reload;
	public final boolean fromCache;

	public EpubViewerUriLoader(EpubViewerActivity activity,int startPage,int endPage, boolean reload, boolean fromCache, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.startPage = startPage;
		this.endPage = endPage;
		this.reload = reload;
		this.fromCache = fromCache;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		boolean reload = this.reload;
		boolean fromCache = this.fromCache;
		return new EpubViewerUriLoader(activity,startPage,endPage,reload,fromCache,continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((EpubViewerUriLoader)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		boolean resumed = this.loading;
		EpubViewerActivity activity = this.activity;
		Object uriResult;
		// On first entry, loading is set before the call, so that a suspended task resumes through
		// the else branch with the Uri as result.
		if (!resumed) {
			kotlin.ResultKt.throwOnFailure(result);
			this.loading = true;
			uriResult = activity.startSelectionTask(this);
			if (uriResult == suspended) {
				return suspended;
			}
		} else {
			kotlin.ResultKt.throwOnFailure(result);
			uriResult = result;
		}

		Uri bookUri = (Uri)uriResult;
		String bookPath;
		// A null Uri gives a null bookPath, which is still passed to the load task.
		if (bookUri != null) {
			bookPath = bookUri.toString();
		} else {
			bookPath = null;
		}

		ReaderViewModel viewModel = activity.getViewModel();
		ActionBarConfig storeHelper = activity.createStoreHelper();

		BookItem book = activity.getBook();
		// Throws NullPointerException here if the activity has no book, before anything is
		// launched.
		book.getClass();

		// Nothing is saved while the book is handed over (ReaderViewModel.isBusy).
		boolean busy = !viewModel.isAvailable();
		if (busy) {
			return Unit.INSTANCE;
		}

		final ScopeCloseable viewModelScope = ViewerUtils.getViewModelScope(viewModel);
		int startPage = this.startPage;
		int endPage = this.endPage;
		boolean reload = this.reload;
		boolean fromCache = this.fromCache;
		BitUtils.launch(viewModelScope, null, null, new ViewerLoadTask(viewModel, storeHelper, book, bookPath, startPage, endPage, reload, fromCache, null, (byte)1), 3);
		// Without reload, the work ends after the load task is launched.
		if (!reload) {
			return Unit.INSTANCE;
		}

		BitUtils.launch(viewModel.scope, DefaultDispatcher.background, null, new ActionContinuation(viewModel, null, (byte)7), 2);
		return Unit.INSTANCE;
	}
}
