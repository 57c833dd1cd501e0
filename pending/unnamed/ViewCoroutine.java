/*
 * Continuation object for the suspending JsonUtils.awaitView call: it keeps the resumed result and
 * label state, then re-enters awaitView to continue.
 */
package unnamed;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewCoroutine extends ContinuationImpl {

	public Object result;
	public int labelState;

	public View view;

	public ViewCoroutine(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks the label so awaitView can tell a resumption from a first
		// call.
		labelState |= Integer.MIN_VALUE;
		return JsonUtils.awaitView((View) null, this);
	}
}
