/*
 * Carries DebugMenuViewModel.showResolvedActivities across suspensions. The iterator, the current
 * candidate, the MIME type and the package name survive, so a loop over activities continues at
 * its place.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of DebugMenuViewModel.showResolvedActivities. */
public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object candidate;
    /**
     * Holding the iterator lets the loop resume at the next item instead of restarting.
     */
    public Iterator iterator;
    public String mimeType;
    public String packageName;
    public final DebugMenuViewModel owner;

    public ResolveContinuation(DebugMenuViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showResolvedActivities(this);
    }
}
