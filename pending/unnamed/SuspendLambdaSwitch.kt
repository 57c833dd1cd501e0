/*
 * A restartable coroutine body whose branch is picked by type: type 0 locks an owner's mutex and
 * runs a one-argument block, type 1 turns a debug-menu event into a view-model call, type 2
 * collects an upstream flow into a shared target according to a start policy, and any other type
 * locks a mutex and runs a two-argument block through ScopeRunner.runScoped. invoke calls create
 * for a fresh instance and then drives it with invokeSuspend. Before each suspension the body
 * records its resume point in state and keeps the locals it will need again in field0 and field1.
 * The mutex branches unlock both when the block returns and when it throws.
 */
package unnamed

import android.content.Context
import io.grpc.`ClientStreamTracer$1`
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda whose body is selected by [type]; [state] is the resume point of that body.
 */
class SuspendLambdaSwitch : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point within the branch chosen by type; 0 means not yet started, and an unknown value
     * makes the branch throw or fail.
     */
    @JvmField var state: Byte = 0
    /**
     * Fixed at construction; 0, 1 and 2 pick their own branches and every other value takes the
     * last branch.
     */
    @JvmField val type: Byte
    /**
     * Holds the lock owner for type 0, the menu item for type 1, the shared target for type 2 and
     * the mutex itself for the last branch.
     */
    @JvmField val field2: Any?
    @JvmField val field3: Any?
    @JvmField var field0: Any? = null
    /**
     * For the mutex branches it keeps the block only while waiting for the lock and is then
     * cleared; type 1 reads the view model and type 2 the upstream from it.
     */
    @JvmField var field1: Any? = null

    /**
     * Used by the mutex branches: field0 and field1 start null and are filled by invokeSuspend
     * itself.
     */
    constructor(
        field2: Any?,
        field3: LambdaFunction?,
        completion: Continuation<*>?,
        type: Byte,
    ) : super(2, completion) {
        this.type = type
        this.field2 = field2
        this.field3 = field3
    }

    /**
     * Used by types 1 and 2, where all four captured values are supplied up front.
     */
    constructor(
        field0: Any?,
        field1: Any?,
        field2: Any?,
        field3: Any?,
        completion: Continuation<*>?,
        type: Byte,
    ) : super(2, completion) {
        this.type = type
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
        this.field3 = field3
    }

    /**
     * The value argument is ignored, so a copy captures only the stored fields; for types 0 and 3
     * field3 is cast to the block type that branch expects, and a mismatch throws
     * ClassCastException here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (type.toInt()) {
            0 -> SuspendLambdaSwitch(field2, field3 as OneArgFunction, completion, 0)
            1 -> SuspendLambdaSwitch(field0, field1, field2, field3, completion, 1)
            2 -> SuspendLambdaSwitch(field0, field1, field2, field3, completion, 2)
            else -> SuspendLambdaSwitch(field2, field3 as TwoArgFunction, completion, 3)
        }

    /**
     * A new instance is made per call so every run starts at state 0; completion must be a
     * Continuation or the cast throws.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as SuspendLambdaSwitch).invokeSuspend(Result.success(Unit))

    /**
     * Returns COROUTINE_SUSPENDED while waiting and Unit once the chosen branch has finished.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (type.toInt()) {
            0 -> {
                // Runs the block while holding the owner's mutex.
                val mutex: SuspendMutex
                val block: OneArgFunction
                when (state.toInt()) {
                    0 -> {
                        // Rethrows a failure delivered before the body has started.
                        result.getOrThrow()
                        mutex = (field2 as LockOwner).mutex
                        block = field3 as OneArgFunction
                        // The mutex and block are stored in fields because the locals are gone if
                        // lock suspends and this method returns.
                        field0 = mutex
                        field1 = block
                        state = 1
                        // When the lock is acquired at once the code falls through to run the
                        // block in this same call.
                        if (SuspendMutex.lock(mutex, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        // Resumed after waiting for the lock: the block and mutex are reloaded
                        // from the fields saved before suspending.
                        block = field1 as OneArgFunction
                        mutex = field0 as SuspendMutex
                        result.getOrThrow()
                    }
                    // Resumed after the block suspended: the lock is released whether the block's
                    // result is a value or an exception, and the exception is then rethrown.
                    2 -> {
                        mutex = field0 as SuspendMutex
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        mutex.unlock(null)
                        return Unit
                    }
                    else -> throw IllegalStateException(Utils.decode(1, ""))
                }
                try {
                    field0 = mutex
                    // Clearing field1 keeps only the mutex, which is all state 2 needs to unlock.
                    field1 = null
                    state = 2
                    // If the block suspends the lock stays held until the resume reaches state 2.
                    if (block.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // Block finished without suspending, so the lock is released here instead of in
                // state 2.
                mutex.unlock(null)
                return Unit
            }
            1 -> {
                // Handles an event from a debug menu item.
                val value = field3 as String
                val item = field2 as DebugMenuItem
                val viewModel = field1 as DebugMenuViewModel
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val event = field0
                        // Holds whatever the called action returned, which is COROUTINE_SUSPENDED
                        // when it suspends.
                        val outcome: Any? = when (event) {
                            is DebugMenuClick -> {
                                // Each event kind sets its own state before calling, so a resume
                                // lands in the shared branch that only checks the result; for
                                // example a click on the item with ordinal 2 calls refresh, and if
                                // that suspends the later resume returns Unit from state 1.
                                state = 1
                                val accountStore = viewModel.accountStore
                                // Clicks and value changes switch on the raw ordinal, while
                                // checked and unchecked events go through
                                // DebugMenuWhenMappings.mapping.
                                when (item.ordinal) {
                                    1 -> viewModel.reset(this)
                                    2 -> viewModel.refresh(this)
                                    3 -> viewModel.reload(this)
                                    5 -> viewModel.linkOpener.open(Utils.decode(6, ""), this)
                                    // For item 7 the action depends on the captured value string;
                                    // a value matching neither comparison does nothing.
                                    7 -> when (value) {
                                        `ClientStreamTracer$1`.equals("", 1113) ->
                                            viewModel.applySwitchState(DebugSwitchState.ALTERNATE, this)
                                        `ClientStreamTracer$1`.equals("", 3) ->
                                            viewModel.openSelector(this)
                                        else -> Unit
                                    }
                                    11 -> viewModel.syncService.sync(this)
                                    24 -> {
                                        val context: Context = accountStore.local.preferenceStore.context
                                        PreferenceUtils.prefsName
                                        // Writes an empty string under one key in the preferences
                                        // file named after the package, opened with mode 0; apply
                                        // saves without blocking and this case never suspends.
                                        val editor = context.getSharedPreferences(context.packageName, 0).edit()
                                        editor.putString(Utils.decode(5, ""), "")
                                        editor.apply()
                                        Unit
                                    }
                                    25 -> accountStore.refresh(this)
                                    26 -> viewModel.export(this)
                                    27 -> viewModel.clear(this)
                                    28 -> viewModel.dump(this)
                                    else -> Unit
                                }
                            }
                            is DebugMenuChecked -> {
                                state = 2
                                // Only entries that the table maps to 7 react; every other item
                                // yields Unit.
                                when (DebugMenuWhenMappings.mapping[item.ordinal]) {
                                    7 -> viewModel.applySwitchState(DebugSwitchState.ON, this)
                                    else -> Unit
                                }
                            }
                            is DebugMenuUnchecked -> {
                                state = 3
                                when (DebugMenuWhenMappings.mapping[item.ordinal]) {
                                    7 -> viewModel.applySwitchState(DebugSwitchState.OFF, this)
                                    else -> Unit
                                }
                            }
                            is DebugMenuValue -> {
                                val changed = event.value
                                state = 4
                                when (item.ordinal) {
                                    6 -> {
                                        val setting = viewModel.intSetting
                                        // A string that is not a plain integer throws
                                        // NumberFormatException out of the coroutine.
                                        val number = (changed as String).toInt()
                                        PreferenceUtils.putInt(setting.repository.source.context, number)
                                        Unit
                                    }
                                    8 -> {
                                        val checked = changed as BooleanArray
                                        // Codes of the entries whose checkbox is set.
                                        val codes = SelectionEntries.all
                                            .filterIndexed { index, _ -> checked.getOrNull(index) == true }
                                            .map { it.code.toInt() }
                                            .toIntArray()
                                        viewModel.selectionHolder.repository.saveSelection(codes, this)
                                    }
                                    else -> Unit
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Any outcome other than COROUTINE_SUSPENDED, including a synchronous
                        // result, is replaced by Unit.
                        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    // Every event kind resumes here once its action finishes, so the only work
                    // left is surfacing a failure.
                    1, 2, 3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException(Utils.decode(49, ""))
                }
            }
            2 -> {
                // Collects the upstream into the target according to the start policy.
                val upstream = field1 as FlowSource
                val target = field2 as SharedTarget
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val policy = field0 as StartPolicy
                        // Policies are matched by identity against the two shared instances;
                        // anything else takes the general path.
                        if (policy === StartPolicies.eagerly) {
                            state = 1
                            // Eager start: the upstream is collected into the target at once, and
                            // the later resume comes back in state 1.
                            if (upstream.collect(target, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        if (policy === StartPolicies.lazily) {
                            // Lazy start waits until the subscriber-count flow yields a value
                            // accepted by the predicate, then goes on to the collection after the
                            // when block.
                            val subscriberCount = (target as AbstractSharedTarget).subscriberCount()
                            val predicate = SubscriberPredicate(2, null, 1)
                            state = 2
                            if (FlowWaits.firstMatching(subscriberCount, predicate, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            // Any other policy turns the subscriber counts into a flow of commands
                            // from that policy, filters and adapts it, and hands each command to a
                            // SharingCollector that holds the upstream, the target and field3.
                            val subscriberCount = (target as AbstractSharedTarget).subscriberCount()
                            val commands = PolicyCommandLambda(policy, null)
                            ChannelDefaults.bufferSize
                            val overflow = OverflowMode.SUSPEND
                            val context = DefaultContext.instance
                            val flow = BlockChannelFlow(commands, subscriberCount, context, -2, overflow)
                            val filter = CommandFilterLambda(2, null, 2)
                            val transformed = Utils.adaptFlow(Utils.adaptFlow(FilteredFlow(flow, filter, 1)))
                            val collector = SharingCollector(upstream, target, field3, null)
                            state = 4
                            if (FlowHelpers.collectEach(transformed, collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                    }
                    // States 1, 3 and 4 are set just before the final collect call, so resuming in
                    // them means the work is done.
                    1, 3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    // The wait for a subscriber finished, so control falls through to start
                    // collecting.
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException(`ClientStreamTracer$1`.equals("", 525))
                }
                // State 3 marks the last step, so the resume after this collection just returns.
                state = 3
                if (upstream.collect(target, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                // Runs the block in its own scope while holding the mutex.
                val mutex: SuspendMutex
                val block: TwoArgFunction
                when (state.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        // Unlike type 0, the mutex is captured directly rather than read from an
                        // owner object.
                        mutex = field2 as SuspendMutex
                        block = field3 as TwoArgFunction
                        field0 = mutex
                        field1 = block
                        state = 1
                        // A lock acquired at once falls through to run the block in this same
                        // call, as in type 0.
                        if (SuspendMutex.lock(mutex, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        block = field1 as TwoArgFunction
                        mutex = field0 as SuspendMutex
                        result.getOrThrow()
                    }
                    2 -> {
                        mutex = field0 as SuspendMutex
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        mutex.unlock(null)
                        return Unit
                    }
                    else -> {
                        // An unknown state is reported through Checks.fail instead of the
                        // exception the other branches throw.
                        Checks.fail("")
                        return null
                    }
                }
                try {
                    // The two-argument block is wrapped so that ScopeRunner.runScoped runs it in
                    // its own scope rather than calling it directly.
                    val scopedBlock = ScopedBlockLambda(block, null, 2)
                    field0 = mutex
                    field1 = null
                    state = 2
                    // If the scoped run suspends the lock stays held until the resume reaches
                    // state 2, which releases it.
                    if (ScopeRunner.runScoped(scopedBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // Scoped run finished without suspending, so the lock is released here.
                mutex.unlock(null)
                return Unit
            }
        }
    }
}
