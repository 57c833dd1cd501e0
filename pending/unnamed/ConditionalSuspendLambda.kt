/*
 * Runs one of two bodies, picked by the variant byte, for a Boolean flag: variant 0 calls
 * source.handle and pairs its outcome, or a FailureState on any throwable, with the flag; other
 * variants execute a request through source.provider and wrap the response. invoke goes through
 * create, so each call runs on a fresh copy holding the flag.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class ConditionalSuspendLambda(
    private val source: CollectOwner,
    private val count: Int,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val instance = ConditionalSuspendLambda(source, count, completion as Continuation<Any?>, variant)
        // A non-Boolean argument throws ClassCastException here, before either body runs.
        instance.flagValue = value as Boolean
        return instance
    }

    private var flagValue: Boolean = false

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value as Boolean, completion) as ConditionalSuspendLambda)
            .invokeSuspend(Unit)

    // The variant selects which of the two bodies this instance runs.
    override fun invokeSuspend(result: Any?): Any? = when (variant) {
        0.toByte() -> {
            val flag = flagValue
            val outcome = try {
                source.handle(flag)
            } catch (cause: Throwable) {
                // When the flag is set, the failure carries the current count instead of the captured one.
                FailureState(if (flag) source.lock().count else count, cause)
            }
            Pair2(outcome, flag)
        }
        else -> {
            val flag = flagValue
            val response = source.provider.value.execute(RequestParams2(3, null, 2))
            val resolvedCount = if (flag) source.lock().count else count
            // A null response is tagged with hash 0.
            TaggedValue(response?.hashCode() ?: 0, resolvedCount, response)
        }
    }
}
