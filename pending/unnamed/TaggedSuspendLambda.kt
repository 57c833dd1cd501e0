/*
 * Packs many unrelated suspend bodies into one function object: the constructor fixes a target and
 * a numeric kind, and each invocation casts the target to the type that kind expects and runs the
 * matching private routine. The routines wait and then release or dismiss, collect or drain flows,
 * emit events, reset settings stores, or suspend until a callback or a deferred value completes.
 * The scope argument passed to invoke is never read.
 */
package unnamed

import android.view.View
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend block shared by several call sites; [kind] selects the block that runs against [target].
 */
class TaggedSuspendLambda(
  private val target: Any,
  private val kind: Byte,
) : suspend (Any?) -> Any? {

  override suspend fun invoke(scope: Any?): Any? {
    // Any kind outside 0 to 14, including negative bytes, falls to the final branch; a target
    // whose type does not match its kind throws ClassCastException at the cast.
    return when (kind.toInt()) {
      0 -> releaseWhenUnused(target as ReleasableResource)
      1 -> collectState(target as StateCollector)
      2 -> runTask(target as BackgroundTask)
      3 -> load(target as SuspendLoader)
      4 -> awaitView(target as View)
      5 -> dismissLater(target as AutoDismissDialog)
      6 -> drain(target as ObservedFlow)
      7 -> emitEvent(target as EventEmitter)
      8 -> fetch(target as RepositoryHolder)
      9 -> watchSignals(target as SignalWatcher)
      10 -> clearSettings(target as SettingsHandle)
      11 -> notifyUpdate(target as UpdateNotifier)
      12 -> updateState(target as StateModel)
      13 -> clearLinkedSettings(target as LinkedSettings)
      14 -> awaitCallback(target as CallbackWaiter)
      else -> awaitPending(target as PendingResult)
    }
  }

  private suspend fun releaseWhenUnused(resource: ReleasableResource): Any? {
    // The check happens only after this 5000 ms wait, so a count that drops to zero and rises
    // again within it keeps the job.
    Delays.delay(5000L)
    // Nobody picked the resource up again during the grace period.
    if ((resource.counter as Counter).count <= 0) {
      // A present job is cancelled with a null cause; either way the field is cleared, so a later
      // pass finds no job.
      val job = resource.releaseJob as CancellableJob?
      job?.cancel(null)
      resource.releaseJob = null
    }
    return Unit
  }

  private suspend fun collectState(collector: StateCollector): Any? {
    // Collection runs through a kind-1 TaggedCollector bound to the same collector and suspends
    // for as long as the flow keeps emitting.
    val flow = FlowFactory.fromState(collector.host.state as StateSource)
    flow.collect(TaggedCollector(collector, 1))
    return Unit
  }

  private suspend fun runTask(task: BackgroundTask): Any? {
    task.execute()
    return Unit
  }

  private suspend fun load(loader: SuspendLoader): Any? {
    // Returns the loader's result instead of Unit, as fetch, awaitCallback and awaitPending also
    // do.
    return loader.load()
  }

  private suspend fun awaitView(view: View): Any? {
    ViewAwaits.awaitReady(view)
    return Unit
  }

  private suspend fun dismissLater(dialog: AutoDismissDialog): Any? {
    // dismiss runs only after this one-second delay returns.
    Delays.delay(1000L)
    dialog.dismiss()
    return Unit
  }

  private suspend fun drain(flow: ObservedFlow): Any? {
    flow.collect(DiscardingCollector.instance)
    return Unit
  }

  private suspend fun emitEvent(emitter: EventEmitter): Any? {
    val events = emitter.events
    events.emit(Unit)
    return Unit
  }

  private suspend fun fetch(holder: RepositoryHolder): Any? {
    return holder.repository.fetch()
  }

  private suspend fun watchSignals(watcher: SignalWatcher): Any? {
    val signals = watcher.signals as SignalFlow
    // Each signal goes to a kind-7 TaggedAction holding the watcher.
    FlowCollectors.collectEach(signals, TaggedAction(watcher, null, 7))
    return Unit
  }

  /**
   * Same store reset as clearLinkedSettings, but reached directly instead of through
   * linked.settings.
   */
  private suspend fun clearSettings(settings: SettingsHandle): Any? {
    (settings.backing as SettingsBacking).store.update(ClearSettings.instance)
    return Unit
  }

  private suspend fun notifyUpdate(notifier: UpdateNotifier): Any? {
    val updates = notifier.updates
    updates.emit(Unit)
    return Unit
  }

  private suspend fun updateState(model: StateModel): Any? {
    val state = model.state
    state.update(TaggedTransform(9))
    return Unit
  }

  private suspend fun clearLinkedSettings(linked: LinkedSettings): Any? {
    val settings = linked.settings
    (settings.backing as SettingsBacking).store.update(ClearSettings.instance)
    return Unit
  }

  private suspend fun awaitCallback(waiter: CallbackWaiter): Any? {
    // Suspends until the registered callback resumes the continuation.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
      val continuation = WaitingContinuation(1, uCont.intercepted())
      // The continuation is prepared before the callback is registered; whatever awaitResult
      // returns becomes the block's result, and if that is the suspension marker the function
      // resumes later with the callback's value.
      continuation.prepare()
      val callback = TaggedCallback(continuation, 10)
      Callbacks.register(waiter.registry, callback)
      continuation.onCancel(IgnoreCancel.instance)
      continuation.awaitResult()
    }
  }

  private suspend fun awaitPending(pending: PendingResult): Any? {
    // Suspends on the owner's deferred and returns its value.
    return Awaits.await(pending.owner.deferred)
  }
}
