/*
 * Runs one of two suspending bodies, picked by kind and resumed at the step stored in label. With
 * kind 0 it waits for the startup job held by host to finish, rethrowing its failure cause, and
 * then collects the store's flow through a suspending buffer into a BindingCollector. Any other
 * kind returns the state's current value when it is already a LoadedState; otherwise it calls
 * prepare and then load. invoke builds a fresh instance through create and starts it with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class FlowCollectLambda(
  @JvmField val host: CollectOwner,
  completion: Continuation<*>?,
  @JvmField val kind: Byte
) : BaseSuspendLambda(2, completion), Function22<Any?, Any?, Any?> {

  /**
   * The resume point: 0 before the first run, 1 after waiting on the job or on prepare, 2 after
   * collect or load began; any other value reaches the fail branch.
   */
  @JvmField
  var label: Byte = 0

  override fun invokeSuspend(result: Any?): Any? {
    if (kind == 0.toByte()) {
      val marker = SuspendIntrinsics.getCOROUTINE_SUSPENDED()
      when (label) {
        0.toByte() -> {
          kotlin.ResultKt.throwOnFailure(result)
          val details = host.startup
          label = 1
          val liveData = details.job as StatefulJob
          var resolved: Any? = null
          // Waits for the job to finish, retrying while it cannot be started yet.
          while (true) {
            // A negative tryStart result re-reads the state and tries again; otherwise this
            // coroutine registers to be resumed when the job completes.
            val boundField = FutureHolders.stateUpdater.get(liveData)
            if (boundField is IncompleteState) {
              val singleChunk = liveData.tryStart(boundField)
              val status = singleChunk
              if (status < 0) continue
              val adapter = JoinContinuation(ContinuationInterception.intercepted(this), liveData)
              adapter.initCancellability()
              val adaptButDoesNotKnowHowItWorks = AndroidUtils.attachHandler(liveData, true, ResumeHandler(adapter))
              // The handle from attachHandler is tied to cancellation, so cancelling the wait also
              // affects the registered handler.
              adapter.invokeOnCancellation(DescribedValue2(adaptButDoesNotKnowHowItWorks, 2.toByte()))
              resolved = adapter.getResult()
              break
            }
            // A failed job rethrows its cause, so the flow is never collected.
            if (boundField is FailedState) {
              val sinking = boundField
              throw sinking.cause
            }
            // A job that is already complete yields its unboxed value and goes straight on to
            // collecting, without suspending.
            resolved = StateBoxes.unbox(boundField)
            break
          }
          if (resolved === marker) return marker
        }
        // Resumed after the join, this falls through to collecting.
        1.toByte() -> kotlin.ResultKt.throwOnFailure(result)
        2.toByte() -> {
          kotlin.ResultKt.throwOnFailure(result)
          return Unit
        }
        else -> {
          Checks.fail("call to 'resume' before 'invoke' with coroutine")
          return null
        }
      }
      val dataSource = host.store().flow
      return run {
        val overflow = BufferMode.SUSPEND
        // Both branches use capacity 0 with SUSPEND overflow; a Transformer2 flow is fused, and
        // any other flow is wrapped.
        val compound: Transformer = if (dataSource is Transformer2) {
          FlowOperators.fuse(dataSource, null, 0, overflow, 1)
        } else {
          BufferedFlow(dataSource, null, 0, overflow, 2)
        }

        val delegate = BindingCollector(host, 3.toByte())
        // Set before collect so that a resume after suspension lands in branch 2 and returns Unit.
        label = 2
        val coroutineMarker = compound.collect(delegate, this)
        if (coroutineMarker === marker) marker else Unit
      }
    } else {
      val views = host.state
      val marker = SuspendIntrinsics.getCOROUTINE_SUSPENDED()
      when (label) {
        0.toByte() -> {
          kotlin.ResultKt.throwOnFailure(result)
          // An already loaded state is returned at once, skipping prepare and load.
          if (views.current() is LoadedState) {
            return views.current()
          }
          // Failures from prepare come back as WrappedFailure(-1, e) instead of being thrown;
          // failures from load are not caught.
          try {
            label = 1
            val transformed = host.prepare(this)
            if (transformed === marker) return marker
          } catch (e: Throwable) {
            return WrappedFailure(-1, e)
          }
        }
        1.toByte() -> {
          try {
            kotlin.ResultKt.throwOnFailure(result)
          } catch (e: Throwable) {
            return WrappedFailure(-1, e)
          }
        }
        2.toByte() -> {
          kotlin.ResultKt.throwOnFailure(result)
          return result
        }
        else -> {
          Checks.fail("call to 'resume' before 'invoke' with coroutine")
          return null
        }
      }
      label = 2
      val unmarked = host.load(false, this)
      if (unmarked === marker) return marker
      return unmarked
    }
  }

  /**
   * value is ignored; kind 0 stays 0 and any other kind becomes 1, which invokeSuspend treats the
   * same way.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
    0.toByte() -> FlowCollectLambda(host, completion, 0)
    else -> FlowCollectLambda(host, completion, 1)
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val t: FlowCollectLambda = create(p1, p2 as Continuation<*>) as FlowCollectLambda
    val answer: Any? = t.invokeSuspend(Unit)
    return answer
  }
}
