/*
 * Implements a two-argument suspend lambda whose work is chosen by a variant byte fixed at
 * construction: variant 0 drives a collectable source into a matchable sink according to a
 * collect-state ordinal, and variant 1 runs a context block on the main dispatcher. invoke calls
 * create to copy the captured fields into a fresh instance with the first argument stored as
 * receiver, then runs invokeSuspend on that copy. The invoked flag marks the first pass, so a
 * later resume after a suspension skips the work and only rethrows any failure carried in the
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.grpc.`ClientStreamTracer$1`
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectSuspendLambda2 : SuspendLambdaBase, BiFunctionLambda {

    @JvmField
    var invoked: Boolean = false

    @JvmField
    var receiver: Any? = null

    /**
     * 0 selects the collect path and 1 the context-block path; create and invokeSuspend treat any
     * value other than 0 as variant 1.
     */
    @JvmField
    val variant: Byte

    @JvmField
    val source: Any?

    @JvmField
    val sink: Any?

    @JvmField
    val payload: Any?

    constructor(source: CollectableSource, sink: Matchable, payload: Any?, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.variant = 0
        this.source = source
        this.sink = sink
        this.payload = payload
    }

    /**
     * Variant 1 stores its arguments in shuffled fields: payload holds the owner, source the input
     * and sink the handler, and create reads them back with the same mapping.
     */
    constructor(owner: BlockOwner, input: BlockInput, handler: BiFunctionLambda, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.variant = 1
        this.payload = owner
        this.source = input
        this.sink = handler
    }

    /**
     * Builds a new instance with the same variant, the same captured values and the given
     * continuation, so each invoke runs on its own state and not on this template.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        when (variant.toInt()) {
            0 -> {
                val lambda = CollectSuspendLambda2(source as CollectableSource, sink as Matchable, payload, continuation)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = CollectSuspendLambda2(payload as BlockOwner, source as BlockInput, sink as BiFunctionLambda, continuation)
                lambda.receiver = value
                return lambda
            }
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(value as CollectState, continuation as Continuation<Any?>) as CollectSuspendLambda2).invokeSuspend(Unit)
            else -> (create(value as ScopeReceiver, continuation as Continuation<Any?>) as CollectSuspendLambda2).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val target = sink as Matchable
                val suspended = COROUTINE_SUSPENDED
                if (!invoked) {
                    result.throwOnFailure()
                    // Ordinal 0 starts collection and 1 does nothing. Ordinal 2 passes payload to
                    // the sink, or resets the sink when payload is the EMPTY sentinel. Any other
                    // ordinal goes to WhenBranches.noMatch and returns null.
                    when ((receiver as CollectState).ordinal) {
                        0 -> {
                            // Set before collect so that, if collect suspends, the resumed call
                            // takes the resume path further down instead of starting collection
                            // again.
                            invoked = true
                            if ((source as CollectableSource).collect(target, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                        }
                        2 -> {
                            val empty = Sentinels.EMPTY
                            if (payload !== empty) {
                                target.matches(payload)
                            } else {
                                target.reset()
                            }
                        }
                        else -> {
                            WhenBranches.noMatch()
                            return null
                        }
                    }
                    return Unit
                }
                // Guard against resuming before the lambda was invoked
                if (!invoked) {
                    val key = `ClientStreamTracer$1`.equals()
                    val check = (key shl 2) % key
                    val encoded = if (check == 0) {
                        "`eij'|f*,~h}z}t53vppxj|:<ushpkd%#slro(jeycxzf~t"
                    } else {
                        `ClientStreamTracer$1`.equals("\u000C\u0017t/!3x{", 95)
                    }
                    val message = `ClientStreamTracer$1`.equals(encoded, 3)
                    throw IllegalStateException(message)
                }
                // Reached on resumption after collect suspended: a failed result is rethrown,
                // otherwise the lambda completes with Unit.
                result.throwOnFailure()
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (!invoked) {
                    result.throwOnFailure()
                    val scope = receiver as ScopeReceiver
                    val defaultDispatcher = DispatcherSource.defaultDispatcher
                    val context = kotlinx.coroutines.Dispatchers.Main
                    val owner = payload as BlockOwner
                    val input = source as BlockInput
                    val handler = sink as BiFunctionLambda
                    val block = ContextBlockLambda(owner, input, scope, handler, null)
                    // Set before runInContext for the same reason as in variant 0, so that a
                    // suspended call resumes into the path that only checks the result.
                    invoked = true
                    if (CoroutineBuilders.runInContext(context, block, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // Guard against resuming before the lambda was invoked
                if (!invoked) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.throwOnFailure()
                return Unit
            }
        }
    }
}
