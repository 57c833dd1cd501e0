/*
 * Suspended state for one emit call on a FlowCollector2. On resume it stores the result, sets the
 * top bit of labelBits and calls emit again, passing this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// emit 挂起时使用的续体：保存恢复结果并重新调用收集器的 emit。
public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public Object resultValue;
    public FlowCollector2 collector;
    public final FlowCollector2 flow; // 发起 emit 的收集器

    // 构造函数，接收收集器和 Continuation 对象作为参数
    public EmitContinuation12(FlowCollector2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed for the emit call it re-enters.
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
