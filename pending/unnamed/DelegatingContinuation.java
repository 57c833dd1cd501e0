/*
 * Holds the suspended state of an OfflineStore.refreshFromJson call; the key and items fields keep
 * values across a suspension.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfflineStore owner_;
    public String key;
    public List items;

    public DelegatingContinuation(OfflineStore offlineStore, Continuation $completion) {
        super($completion);
        this.owner_ = offlineStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the label's high bit to mark a resume, then re-enters
        // refreshFromJson with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner_.refreshFromJson(null, this);
    }
}
