/*
 * Implements one suspend function type whose body is chosen by the kind byte given at
 * construction, so a single class serves as several coroutine blocks, with first and second
 * holding the captured objects each branch casts back to its expected types. The branches do
 * different jobs: they schedule a runner's block after checking its state, turn debug menu clicks
 * into events, move the EPUB viewer and then run UI work on the main dispatcher, bridge a callback
 * into a suspension, and drain scheduler and worker channels in loops. Only kinds 4, 5 and 7 read
 * the invoke argument.
 */
package unnamed

import io.grpc.`ClientStreamTracer$1`
import java.util.PriorityQueue
import java.util.concurrent.atomic.AtomicInteger
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend block whose work is picked by [kind]; [first] and [second] hold the values the block captured.
 */
class TaskCoroutine2(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, and kinds 0 to 3 cast first to a non-null type, so with this constructor
     * those kinds throw on the cast.
     */
    constructor(second: Any?, kind: Byte) : this(null, second, kind)

    /**
     * Any kind outside 0..7 falls to the resource loop; for example kind 8 and kind -1 both end up
     * there. The input is cast only for kinds 4, 5 and 7, so a wrong argument type fails with
     * ClassCastException in those branches.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> runCollectOwner()
        1 -> runDebugMenu()
        2 -> runEpubViewer()
        3 -> runCollectState()
        4 -> runResultHandler(input as ResultEvent)
        5 -> runListenerCollect(input as EmitterScope)
        6 -> runFlowDispatch()
        7 -> runFlowWrapper(input as RequestResult)
        else -> runResourceLoop()
    }

    /**
     * Returns whatever the scheduler returns for a RunBlock wrapping the request's context and
     * block. A ready runner schedules at once. A failed or stopped state is accepted only when it
     * is the very instance recorded as request.failedState, and then the runner is reset before
     * scheduling. An error state throws its error, and a closed runner raises
     * IllegalStateException.
     */
    private suspend fun runCollectOwner(): Any? {
        val request = second as RunRequest
        val runner = first as TaskRunner
        when (val state = runner.stateHolder.current()) {
            is ReadyState -> return runner.scheduler().schedule(RunBlock(runner, request.context, request.block, null))
            is FailedState, is StoppedState -> {
                if (state !== request.failedState) throw (state as FailedState).cause
                // Reached only for the matching failed state; control then falls through to the
                // schedule call at the end, so the reset always precedes scheduling.
                runner.reset()
            }
            is ErrorState -> throw state.error
            is ClosedState -> error("")
        }
        return runner.scheduler().schedule(RunBlock(runner, request.context, request.block, null))
    }

    /**
     * Maps the clicked item's ordinal to one action: emit a fixed menu event, emit a dialog event
     * built from looked-up text, or delegate to a view model handler. Ordinals above 29 throw
     * NoWhenBranchMatchedException, so a new menu item needs a branch here.
     */
    private suspend fun runDebugMenu(): Any? {
        val model = second as DebugMenuViewModel
        val menuEvents = model.menuEvents
        val dialogEvents = model.dialogEvents
        when ((first as DebugMenuClick).item.ordinal) {
            0 -> menuEvents.emit(MenuItem0Event)
            1 -> {
                val key = `ClientStreamTracer$1`.equals()
                val message = `ClientStreamTracer$1`.equals(
                    if ((key shl 1) % key == 0) "" else `ClientStreamTracer$1`.equals("", 59),
                    473,
                )
                // Single-message dialogs fill only the message slot and pass the constant 118,
                // while item 7 fills a title and four texts and passes 4.
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_1, null, message, null, null, null, 118))
            }
            2 -> {
                val key = `ClientStreamTracer$1`.equals()
                val message = `ClientStreamTracer$1`.equals(
                    if (key * 5 % key != 0) StringTable.lookup(78, "") else "",
                    207,
                )
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_2, null, message, null, null, null, 118))
            }
            3 -> {
                val seed = StringTable.seed()
                val message = StringTable.lookup(
                    585,
                    if (seed * 5 % seed != 0) `ClientStreamTracer$1`.equals("", 103) else "",
                )
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_3, null, message, null, null, null, 118))
            }
            4 -> model.handleMenuItem4()
            5 -> {
                val seed = StringTable.seed()
                val message = StringTable.lookup(
                    133,
                    if ((seed shl 2) % seed != 0) `ClientStreamTracer$1`.equals("", 63) else "",
                )
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_5, null, message, null, null, null, 118))
            }
            6 -> {
                val key = `ClientStreamTracer$1`.equals()
                val message = `ClientStreamTracer$1`.equals(
                    if (key * 5 % key == 0) "" else StringTable.lookup(37, ""),
                    -40,
                )
                // Item 6 is the only branch that emits an input dialog instead of a message
                // dialog.
                dialogEvents.emit(DebugInputDialog(DebugDialogType.MENU_ITEM_6, message))
            }
            7 -> {
                val seed = StringTable.seed()
                val title = StringTable.lookup(369, if ((seed shl 2) % seed == 0) "" else StringTable.lookup(117, ""))
                val seed1 = StringTable.seed()
                val text1 = StringTable.lookup(66, if (seed1 * 3 % seed1 != 0) StringTable.lookup(68, "") else "")
                val seed2 = StringTable.seed()
                val text2 = StringTable.lookup(
                    6,
                    if (seed2 * 3 % seed2 != 0) `ClientStreamTracer$1`.equals("", 126) else "",
                )
                val seed3 = StringTable.seed()
                val text3 = StringTable.lookup(5, if (seed3 * 3 % seed3 == 0) "" else StringTable.lookup(120, ""))
                val seed4 = StringTable.seed()
                val text4 = StringTable.lookup(
                    12,
                    if (seed4 * 5 % seed4 != 0) `ClientStreamTracer$1`.equals("", 50) else "",
                )
                // Each of the five strings is looked up separately with its own seed before the
                // single emit.
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_7, title, text1, text2, text3, text4, 4))
            }
            8 -> model.handleMenuItem8()
            9 -> model.handleMenuItem9()
            10 -> model.handleMenuItem10()
            11 -> {
                val key = `ClientStreamTracer$1`.equals()
                val message = `ClientStreamTracer$1`.equals(
                    if ((key shl 1) % key == 0) "" else `ClientStreamTracer$1`.equals("", 57),
                    605,
                )
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_11, null, message, null, null, null, 118))
            }
            12 -> model.handleMenuItem12()
            13 -> model.handleMenuItem13()
            14 -> model.handleMenuItem14()
            15 -> model.handleMenuItem15()
            16 -> model.handleMenuItem16()
            17 -> menuEvents.emit(MenuItem17Event)
            18 -> model.handleMenuItem18()
            19 -> model.handleMenuItem19()
            20 -> model.handleMenuItem20()
            21 -> model.handleMenuItem21()
            22 -> model.handleMenuItem22()
            23 -> model.handleMenuItem23()
            24 -> model.handleMenuItem24()
            25 -> model.handleMenuItem25()
            26 -> {
                val key = `ClientStreamTracer$1`.equals()
                val message = `ClientStreamTracer$1`.equals(
                    if ((key shl 2) % key != 0) StringTable.lookup(19, "") else "",
                    135,
                )
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_26, null, message, null, null, null, 118))
            }
            27 -> {
                val key = `ClientStreamTracer$1`.equals()
                val message = `ClientStreamTracer$1`.equals(
                    if (key * 5 % key == 0) "" else StringTable.lookup(10, ""),
                    1197,
                )
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_27, null, message, null, null, null, 118))
            }
            28 -> {
                val seed = StringTable.seed()
                val message = StringTable.lookup(1037, if ((seed shl 1) % seed == 0) "" else StringTable.lookup(45, ""))
                dialogEvents.emit(DebugMessageDialog(DebugDialogType.MENU_ITEM_28, null, message, null, null, null, 118))
            }
            29 -> model.handleMenuItem29()
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * The move runs on the caller's context before the switch, and then this suspends until the UI
     * block finishes on the main dispatcher.
     */
    private suspend fun runEpubViewer(): Any? {
        val activity = first as EpubViewerActivity
        activity.moveToPosition((second as JumpCommand).target.index)
        withContext(Dispatchers.Main, ViewerUiBlock(activity, null, 0))
        return Unit
    }

    /**
     * Suspends until the continuation handed to the action is resumed, returning the value it is
     * resumed with. The callback is prepared first. Whether the action returns or throws, a
     * callback that still reports pending has its callback set to null.
     */
    private suspend fun runCollectState(): Any? {
        val callback = first as PendingCallback
        callback.prepare()
        val action = second as CallbackAction
        return suspendCancellableCoroutine<Any?> { continuation ->
            try {
                action.invoke(continuation)
            } finally {
                if (callback.isPending()) {
                    callback.setCallback(null)
                }
            }
            // Registered only after the action returns normally; if the action throws, the
            // exception leaves suspendCancellableCoroutine without this handler attached.
            continuation.invokeOnCancellation(CancelCallback(callback, 0))
        }
    }

    /**
     * Handles one result event: text is applied, a submit request reads the form's current query
     * and options and submits them, and a clear request clears the result.
     */
    private suspend fun runResultHandler(event: ResultEvent): Any? {
        val handler = second as ResultHandler
        when (event) {
            is TextResult -> handler.applyText(event.text)
            SubmitRequested -> {
                val action = handler.submitAction
                // These are snapshots of the form's states at submit time; a value of another type
                // than String or SubmitOptions throws on the cast.
                val query = (action.form.query as ReadOnlyState).source.value as String
                val enabled = ((action.form.options as ReadOnlyState).source.value as SubmitOptions).enabled
                action.service.submit(query, enabled)
            }
            ClearRequested -> handler.clearResult()
        }
        return Unit
    }

    /**
     * Runs the ListenerBlock built with 9 on the main thread, then suspends until cancelled, so
     * this function never returns normally.
     */
    private suspend fun runListenerCollect(scope: EmitterScope): Any? {
        val owner = second as ListenerOwner
        val listener = ListenerAdapter(scope, 1)
        try {
            withContext(Dispatchers.Main.immediate, ListenerBlock(owner, listener, null, 9))
            awaitCancellation()
        } finally {
            // Cleanup must still run on the main thread after cancellation.
            withContext(Dispatchers.Main.immediate + NonCancellable, ListenerBlock(owner, listener, null, 10))
        }
    }

    /**
     * Consumes scheduler events until the channel is closed, and each request is passed to
     * scheduler.start. When a finished job is the running one, status returns to IDLE and running
     * is cleared; otherwise that job is removed from the pending queue. Whenever nothing is
     * running afterwards, the queue head is sent back into this same channel and started on a
     * later pass.
     */
    private suspend fun runFlowDispatch(): Any? {
        val scheduler = second as JobScheduler
        val events = scheduler.events as Channel<SchedulerEvent>
        for (event in events) {
            when (event) {
                is JobRequest -> scheduler.start(event)
                is JobFinished -> {
                    val pending = scheduler.pending as PriorityQueue<JobRequest>
                    if (event.job === scheduler.running as ScheduledJob?) {
                        (scheduler.status as MutableStateFlow<SchedulerStatus>).value = SchedulerStatus.IDLE
                        scheduler.running = null
                    } else {
                        pending.removeIf(PredicateAdapter(FinishedJobFilter(event, 6), 1))
                    }
                    // Hand the next queued job back to the channel once nothing is running.
                    if (scheduler.running as ScheduledJob? == null) {
                        // Example: job A finishes while running and B and C are queued. Running
                        // becomes null, B (the queue head by its ordering) is polled and resent,
                        // and C waits for the next JobFinished.
                        pending.poll()?.let { events.send(it) }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Waits until the relay state passes RelayReadyCheck, then emits the result to relay.results.
     * If the relay is awaiting a result, a result with non-matching codes is dropped and the state
     * is left unchanged. A matching result first sets the state to RelayIdle and is then emitted.
     * In any other state the result is emitted with no code check.
     */
    private suspend fun runFlowWrapper(result: RequestResult): Any? {
        val relay = second as RequestRelay
        val state = relay.state as MutableStateFlow<RelayState>
        val current = state.first(RelayReadyCheck(2, null, 1))
        if (current is AwaitingResult) {
            if (!CodeMatcher.matches(current.codes, result.codes)) {
                return Unit
            }
            // Set before the emit below, so the relay is already idle when collectors receive this
            // result.
            state.value = RelayIdle
        }
        (relay.results as MutableSharedFlow<RequestResult>).emit(result)
        return Unit
    }

    /**
     * Processes channel items one at a time until the shared counter reaches zero, and check
     * throws IllegalStateException if the count is not positive on entry. Each pass throws
     * CancellationException if the worker scope is no longer active, then receives one item, hands
     * it to the handler and decrements the counter. For example, a count of 3 handles exactly
     * three items and returns after the third.
     */
    private suspend fun runResourceLoop(): Any? {
        val worker = second as ChannelWorker
        check(((worker.counter as CounterHolder).count as AtomicInteger).get() > 0) { "" }
        while (true) {
            (worker.scope as CoroutineScope).ensureActive()
            // Re-read on every pass, so a replaced handler takes effect from the next item.
            val handler = worker.handler as ItemHandler
            val item = (worker.channel as Channel<Any?>).receive()
            handler.invoke(item)
            // Only the pass that takes the counter to exactly zero ends the loop.
            if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                return Unit
            }
        }
    }
}
