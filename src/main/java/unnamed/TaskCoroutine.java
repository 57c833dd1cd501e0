/*
 * Bundles many small coroutine bodies into one suspend-lambda class, and the byte `state` picks
 * which body runs in each of the three switch methods. A caller builds an instance with a captured
 * `argument`, and sometimes a captured `receiver`, then calls `invoke`. `invoke` calls `create` to
 * copy that captured data into a fresh instance with the same `state`, and runs its
 * `invokeSuspend` with `Unit`. No body suspends: each runs to the end and returns `Unit`, a
 * Boolean or a built value. The bodies post events to senders chosen by matching singleton states,
 * write DataStore preferences, launch child coroutines, start activities, push values into state
 * holders, and run one database sync that writes its rows back if the request does not succeed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * `create`, `invoke` and `invokeSuspend` each switch on `state` and must stay in step: a new
 * branch needs a matching case in all three, with the same casts for `receiver` and `argument`.
 */
public final class TaskCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Never changes after construction. `create` passes it on unchanged, except that its default
     * branch always writes 25.
     */
    public final byte state;
    /**
     * Not final, because the one-object constructor leaves it null and `create` assigns it
     * afterwards. For states 0, 5, 6, 8, 9, 10, 16, 17 and 21 it is captured when the lambda is
     * first built. For the other states it is the first value handed to `invoke`.
     */
    public Object receiver;
    /**
     * The value captured when the lambda is built. Each branch casts it to its own type, so a
     * wrong type fails with ClassCastException only when that branch runs.
     */
    public final Object argument;

    /**
     * Arity 2 tells SuspendLambda that the body takes one value plus the continuation. This form
     * is used where both objects are known up front.
     */
    public TaskCoroutine(Object receiver, Object argument, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves `receiver` null. `create` fills it from its first parameter before the body can run.
     */
    public TaskCoroutine(Object argument, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (state) {
            // The parameter passed in (a CoroutineScope from `invoke`) is dropped here; the
            // captured source is reused instead.
            case 0 -> {
                BookSource3 source = (BookSource3) this.receiver;
                EpubViewerEventHandler activity = (EpubViewerEventHandler) argument;
                return new TaskCoroutine(source, activity, continuation, (byte) 0);
            }
            // The value given to `invoke` (a StateValue) becomes the copy's `receiver`, and the
            // captured panel stays as `argument`.
            case 1 -> {
                ControlPanel panel = (ControlPanel) argument;
                TaskCoroutine coroutine = new TaskCoroutine(panel, continuation, (byte) 1);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 2 -> {
                TaggedValue lib = (TaggedValue) argument;
                TaskCoroutine coroutine = new TaskCoroutine(lib, continuation, (byte) 2);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 3 -> {
                DebugMenuActivity activity = (DebugMenuActivity) argument;
                TaskCoroutine coroutine = new TaskCoroutine(activity, continuation, (byte) 3);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 4 -> {
                PageViewModel model = (PageViewModel) argument;
                TaskCoroutine coroutine = new TaskCoroutine(model, continuation, (byte) 4);
                coroutine.receiver = receiver;
                return coroutine;
            }
            // The captured activity is read from `receiver` and the wrapper from `argument`, so
            // both must already be set on the instance that `create` is called on.
            case 5 -> {
                ShareIntentWrapper wrapper = (ShareIntentWrapper) argument;
                EpubViewerActivity activity = (EpubViewerActivity) this.receiver;
                return new TaskCoroutine(activity, wrapper, continuation, (byte) 5);
            }
            case 6 -> {
                PageJumpEvent event = (PageJumpEvent) argument;
                EpubViewerActivity activity = (EpubViewerActivity) this.receiver;
                return new TaskCoroutine(activity, event, continuation, (byte) 6);
            }
            case 7 -> {
                EpubViewerActivity activity = (EpubViewerActivity) argument;
                TaskCoroutine coroutine = new TaskCoroutine(activity, continuation, (byte) 7);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 8 -> {
                String viewType = (String) this.receiver;
                EpubViewerActivity activity = (EpubViewerActivity) argument;
                return new TaskCoroutine(viewType, activity, continuation, (byte) 8);
            }
            case 9 -> {
                ObjectWrapper2 wrapper = (ObjectWrapper2) this.receiver;
                FinishReadingObserver observer = (FinishReadingObserver) argument;
                return new TaskCoroutine(wrapper, observer, continuation, (byte) 9);
            }
            case 10 -> {
                ObjectWrapper2 wrapper = (ObjectWrapper2) this.receiver;
                ChangeListener listener = (ChangeListener) argument;
                return new TaskCoroutine(wrapper, listener, continuation, (byte) 10);
            }
            case 11 -> {
                WebViewModel model = (WebViewModel) argument;
                TaskCoroutine coroutine = new TaskCoroutine(model, continuation, (byte) 11);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 13 -> {
                CoroutineScope2 scope = (CoroutineScope2) argument;
                TaskCoroutine coroutine = new TaskCoroutine(scope, continuation, (byte) 13);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 15 -> {
                SyncCoordinator coordinator = (SyncCoordinator) argument;
                TaskCoroutine coroutine = new TaskCoroutine(coordinator, continuation, (byte) 15);
                coroutine.receiver = receiver;
                return coroutine;
            }
            // Context and note are both captured, so the scope passed to `invoke` is not stored.
            case 16 -> {
                String note2 = (String) argument;
                Context context = (Context) this.receiver;
                return new TaskCoroutine(context, note2, continuation, (byte) 16);
            }
            case 17 -> {
                Intent intent1 = (Intent) argument;
                Context context1 = (Context) this.receiver;
                return new TaskCoroutine(context1, intent1, continuation, (byte) 17);
            }
            // The DataStore preferences passed to `invoke` become `receiver`, and the captured
            // list of names stays as `argument`.
            case 18 -> {
                List filenames = (List) argument;
                TaskCoroutine coroutine1 = new TaskCoroutine(filenames, continuation, (byte) 18);
                coroutine1.receiver = receiver;
                return coroutine1;
            }
            case 19 -> {
                BookRepository3 repo3 = (BookRepository3) argument;
                TaskCoroutine coroutine = new TaskCoroutine(repo3, continuation, (byte) 19);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 20 -> {
                CacheEntry entry1 = (CacheEntry) argument;
                TaskCoroutine coroutine = new TaskCoroutine(entry1, continuation, (byte) 20);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 21 -> {
                String message2 = (String) argument;
                InputPresenter source3 = (InputPresenter) this.receiver;
                return new TaskCoroutine(source3, message2, continuation, (byte) 21);
            }
            case 22 -> {
                BookReaderViewModel model = (BookReaderViewModel) argument;
                TaskCoroutine coroutine = new TaskCoroutine(model, continuation, (byte) 22);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 23 -> {
                SearchViewModel model1 = (SearchViewModel) argument;
                TaskCoroutine coroutine = new TaskCoroutine(model1, continuation, (byte) 23);
                coroutine.receiver = receiver;
                return coroutine;
            }
            case 24 -> {
                int[] bytes1 = (int[]) argument;
                TaskCoroutine coroutine = new TaskCoroutine(bytes1, continuation, (byte) 24);
                coroutine.receiver = receiver;
                return coroutine;
            }
            // Reached by state 25 and by any value with no branch of its own, such as 12 or 14.
            // The copy is always built with state 25, so later calls on it also land in the
            // default branches.
            default -> {
                DisplayMode3 mode4 = (DisplayMode3) argument;
                TaskCoroutine coroutine = new TaskCoroutine(mode4, continuation, (byte) 25);
                coroutine.receiver = receiver;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return switch (state) {
            case 0 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 1 -> ((TaskCoroutine) create((StateValue) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 2 -> ((TaskCoroutine) create((ErrorCode2) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 3 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 4 -> ((TaskCoroutine) create((PageState2) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 5 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 6 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 7 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 8 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 9 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 10 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 11 -> ((TaskCoroutine) create((SearchResultState) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 13 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 15 -> ((TaskCoroutine) create((PageLabels) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 16 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 17 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 18 -> ((TaskCoroutine) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 19 -> ((TaskCoroutine) create((NamedOption) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 20 -> ((TaskCoroutine) create((CacheStore) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 21 -> ((TaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 22 -> ((TaskCoroutine) create((Entry) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 23 -> ((TaskCoroutine) create((Entry) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            case 24 -> ((TaskCoroutine) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
            default -> ((TaskCoroutine) create((MutablePreferences) scope, (Continuation) continuation)).invokeSuspend(
                    Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                BookSource3 source = (BookSource3) this.receiver;
                ErrorType error = source.errorType;
                EpubViewerEventHandler activity = (EpubViewerEventHandler) this.argument;
                // A null `errorType` is treated as success. Any non-null value is wrapped in
                // Failure and passed to the handler without reading the content.
                if (error == null) {
                    Source3 ref = source.getContent();
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(25, "")
                            : "", 3);
                    // Throws NullPointerException when the source has no content, so in that case
                    // the handler is never called.
                    ref = Objects.requireNonNull(ref);
                    activity.invoke(new SuccessResult(ref));
                } else {
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                            : StringDecoder.decode(47, ""), 423);
                    activity.invoke(new Failure(error));
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                ControlPanel panel = (ControlPanel) this.argument;
                EventSender ev10 = panel.cache;
                StateValue stateValue = (StateValue) this.receiver;
                // Matching is by `Checks.areEqual` against singleton instances, checked in order.
                // ClearMarker sends two events, SingletonMarker5 then SingletonToken3, in that
                // order.
                if (Checks.areEqual(stateValue, DefaultSingleton.INSTANCE)) {
                    ev10.send(SingletonMarker1.INSTANCE);
                } else if (Checks.areEqual(stateValue, LoadKey.INSTANCE)) {
                    ev10.send(SingletonMarker5.INSTANCE);
                } else if (Checks.areEqual(stateValue, ExpiredMarker.INSTANCE)) {
                    ev10.send(EventCloseMenu.INSTANCE);
                } else if (Checks.areEqual(stateValue, ClearMarker.INSTANCE)) {
                    ev10.send(SingletonMarker5.INSTANCE);
                    ev10.send(SingletonToken3.INSTANCE);
                } else if (Checks.areEqual(stateValue, EmptyMarker.INSTANCE)) {
                    ev10.send(SingletonToken3.INSTANCE);
                } else if (Checks.areEqual(stateValue, SingletonMarker2.INSTANCE)) {
                    ev10.send(SingletonMarker5.INSTANCE);
                } else if (stateValue != null) {
                    ThrowingAdapter.throwAssertion();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                ErrorCode2 item = (ErrorCode2) this.receiver;
                // Returns true only when `receiver` is a TaggedValue whose tag is not above the
                // captured one. For example, tags 3 and 5 give true, 5 and 3 give false, and any
                // other ErrorCode2 subtype gives false. The result is boxed as a Boolean for the
                // caller.
                return item instanceof TaggedValue && ((TaggedValue) this.receiver).tag
                        <= ((TaggedValue) this.argument).tag;
            }
            case 3 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                DebugMenuActivity activity = (DebugMenuActivity) this.argument;
                // Starts five debug-menu actions, variants 0 to 4, in the scope's own context.
                // Each is launched without waiting, so they run concurrently and none of them
                // blocks this body.
                BitUtils.launch(scope, null, null, new DebugMenuSuspendAction(activity, null, (byte) (0)), 3);
                BitUtils.launch(scope, null, null, new DebugMenuSuspendAction(activity, null, (byte) 1), 3);
                BitUtils.launch(scope, null, null, new DebugMenuSuspendAction(activity, null, (byte) 2), 3);
                BitUtils.launch(scope, null, null, new DebugMenuSuspendAction(activity, null, (byte) 3), 3);
                BitUtils.launch(scope, null, null, new DebugMenuSuspendAction(activity, null, (byte) 4), 3);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The sixth variant is launched on the main dispatcher with a different final flag
                // from the first five.
                BitUtils.launch(scope, Dispatchers.getMain(), null, new DebugMenuSuspendAction(activity, null, (byte) 5), 2);
                return Unit.INSTANCE;
            }
            case 4 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                // This local shadows the `state` field, so from here on `state` means the page
                // state. The cast requires `model.state` to be a MutableStateFlow; collectors of
                // that flow receive the new value.
                PageState2 state = (PageState2) receiver;
                PageViewModel model = (PageViewModel) this.argument;
                ((kotlinx.coroutines.flow.MutableStateFlow) model.state).setValue(state);
                return Unit.INSTANCE;
            }
            case 5 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                EpubViewerActivity activity = (EpubViewerActivity) this.receiver;
                ShareIntentWrapper wrapper = (ShareIntentWrapper) this.argument;
                // Launches the intent held by the wrapper, using the activity as the context.
                activity.startActivity(wrapper.intent);
                return Unit.INSTANCE;
            }
            case 6 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                EpubViewerActivity activity = (EpubViewerActivity) this.receiver;
                PageJumpEvent event = (PageJumpEvent) this.argument;
                BitmapSource locator = event.data;
                int num = EpubViewerActivity.DEFAULT_VALUE;
                // The jump target is either a page number or a page URI. Any other type goes to
                // `throwAssertion`.
                if (locator instanceof PageNumber) {
                    PageNumber pageNum = (PageNumber) locator;
                    BookPageView bookPageView = activity.pageView;
                    // A missing page view is reported through `ErrorThrower.fail`. The following
                    // `throw null` raises NullPointerException if `fail` returns, so the jump
                    // never continues without a view.
                    if (bookPageView == null) {
                        int seed = ClientStreamTracer$1.equals();
                        ErrorThrower.fail(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                                ? ClientStreamTracer$1.equals("", 54) : "", 5));
                        throw null;
                    }
                    bookPageView.goToPage(pageNum.number, null);
                } else {
                    if (!(locator instanceof PageUri)) {
                        ThrowingAdapter.throwAssertion();
                        return null;
                    }
                    PageUri uri2 = (PageUri) locator;
                    BookPageView pageView = activity.pageView;
                    if (pageView == null) {
                        int seed = ClientStreamTracer$1.equals();
                        ErrorThrower.fail(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? StringDecoder.decode(8, "") : "", -102));
                        throw null;
                    }
                    // The URI text is first passed through `requireMatchingText` and only then
                    // parsed and opened in the view.
                    String uri = EpubViewerActivity.requireMatchingText(uri2.uri);
                    Uri parsed = Uri.parse(uri);
                    pageView.openUri(parsed);
                }
                return Unit.INSTANCE;
            }
            case 7 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                EpubViewerActivity activity = (EpubViewerActivity) this.argument;
                // Starts viewer variants 2, 3 and 4 concurrently in the caller's scope. This body
                // returns as soon as all three are launched.
                BitUtils.launch(scope, null, null, new EpubViewerSuspendLambda(activity, null, (byte) (2)), 3);
                BitUtils.launch(scope, null, null, new EpubViewerSuspendLambda(activity, null, (byte) 3), 3);
                BitUtils.launch(scope, null, null, new EpubViewerSuspendLambda(activity, null, (byte) 4), 3);
                return Unit.INSTANCE;
            }
            case 8 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                String viewType = (String) this.receiver;
                EpubViewerActivity activity = (EpubViewerActivity) this.argument;
                int num = EpubViewerActivity.DEFAULT_VALUE;
                // The watermark built from the view type and the current spread-layout flag is the
                // lambda's result, which `invoke` returns to its caller.
                return AndroidUtils.createWatermark(viewType, activity.isSpreadLayout());
            }
            case 9 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                ObjectWrapper2 wrapper = (ObjectWrapper2) this.receiver;
                FinishReadingObserver observer = (FinishReadingObserver) this.argument;
                // States 9 and 10 form a pair: this one adds the observer with no lifecycle owner,
                // so it stays registered until a matching state-10 call removes it.
                wrapper.observeForever(observer);
                return Unit.INSTANCE;
            }
            case 10 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                ObjectWrapper2 wrapper = (ObjectWrapper2) this.receiver;
                ChangeListener listener = (ChangeListener) this.argument;
                wrapper.removeObserver(listener);
                return Unit.INSTANCE;
            }
            case 11 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                SearchResultState state = (SearchResultState) receiver;
                WebViewModel model = (WebViewModel) this.argument;
                EventSender ev = model.appScope;
                // Follows the same pattern as state 1, with a different mapping. EmptySentinel
                // sends SingletonMarker5 and then EventPopForward. A null state sends nothing.
                if (Checks.areEqual(state, InitialState.INSTANCE)) {
                    ev.send(SingletonToken3.INSTANCE);
                } else if (Checks.areEqual(state, ResetState.INSTANCE)) {
                    ev.send(SingletonMarker5.INSTANCE);
                } else if (Checks.areEqual(state, EmptySentinel.INSTANCE)) {
                    ev.send(SingletonMarker5.INSTANCE);
                    ev.send(EventPopForward.INSTANCE);
                } else if (Checks.areEqual(state, LoadedState.INSTANCE)) {
                    ev.send(EventPopForward.INSTANCE);
                } else if (state != null) {
                    ThrowingAdapter.throwAssertion();
                    return null;
                }
                return Unit.INSTANCE;

            }
            case 13 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CoroutineScope2 scope2 = (CoroutineScope2) this.argument;
                Lifecycle registry = scope2.lifecycle;
                // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED < STARTED <
                // RESUMED, so only DESTROYED fails this test. In that case the scope's Job is
                // cancelled instead of adding the observer. A context with no Job is left alone.
                if (registry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    registry.addObserver(scope2);
                } else {
                    Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                PageLabels event = (PageLabels) this.receiver;
                SyncCoordinator coordinator = (SyncCoordinator) this.argument;
                coordinator.state.setValue(event);
                return Unit.INSTANCE;
            }
            case 16 -> {
                // Both captured values are read before `throwOnFailure`; the casts throw first if
                // their types are wrong.
                String note2 = (String) this.argument;
                Context context = (Context) receiver;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    // The sync stops early, before the table is touched, when credentials are
                    // missing, when the query does not return SUCCESS, or when either step throws.
                    BookActionHandler manager = new BookActionHandler(context, (byte) 24);
                    boolean ready = manager.hasCredentials();
                    if (!ready) {
                        return Unit.INSTANCE;
                    }
                    ResultQuery operation3 = new ResultQuery(context, DensityUtils.toSet(new String[]{note2}));
                    ResultCode result4 = operation3.run();
                    if (result4 != ResultCode.SUCCESS) {
                        return Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                // Every stored row is loaded and copied into a mutable list. This list is the
                // source both for the request and for restoring the rows later.
                PurchaseDao dao = DatabaseUpgradeHelper.createSyncDao(context);
                ConfigBundle[] books1 = dao.loadAll();
                int seed = ClientStreamTracer$1.equals();
                String text1 = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(101, "");
                ClientStreamTracer$1.equals(text1, 137);
                int seed2 = StringDecoder.seed();
                String text2 = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(107, "");
                StringDecoder.decode(1081, text2);
                ImmutableArrayList books2 = DensityUtils.toImmutable(books1, false);
                List<ConfigBundle> bookList = new ArrayList<>(books2);
                int seed3 = StringDecoder.seed();
                String text3 = (seed3 << 2) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 42);
                String selection = StringDecoder.decode(163, text3);
                // Two selection arguments: an empty string first, then the note the lambda was
                // built with.
                String[] selectionArgs = {"", note2};
                Cursor cursor2 = null;
                ConfigBundle book2 = null;
                try {
                    SQLiteDatabase db = (SQLiteDatabase) dao.delegate;
                    int seed4 = StringDecoder.seed();
                    String text4 = (seed4 << 2) % seed4 == 0 ? "" : StringDecoder.decode(126, "");
                    cursor2 = db.query(StringDecoder.decode(59, text4), null, selection, selectionArgs, null, null,
                            null, "");
                    // Only the first matching row is read. With no match, or when the query
                    // throws, `book2` stays null and the list is unchanged.
                    boolean hasRow = cursor2.moveToFirst();
                    if (hasRow) {
                        ConfigBundle book1 = new ConfigBundle();
                        PurchaseDao.fillFromCursor(book1, cursor2);
                        book2 = book1;
                    }
                } catch (Exception e) {
                    // a failed lookup leaves the loaded rows unchanged
                } finally {
                    // The cursor is closed on every path, including the exception path, as long as
                    // it was opened and is still open.
                    if (cursor2 != null && !cursor2.isClosed()) {
                        cursor2.close();
                    }
                }
                // A row found by the lookup is placed at index 0, ahead of the rows loaded
                // earlier.
                if (book2 != null) {
                    bookList.add(0, book2);
                }
                // The table is emptied before the request is sent. On SUCCESS it stays empty.
                dao.clearTable();
                try {
                    // Any result other than SUCCESS, or an exception from building or running the
                    // request, falls through to the loop that writes the rows back.
                    BundleSyncRequest operation = new BundleSyncRequest(context, bookList);
                    ResultCode result3 = operation.execute();
                    if (result3 == ResultCode.SUCCESS) {
                        return Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    // falls through to restoring the rows
                }
                // the table was cleared above, so the rows are written back when the request does not succeed
                for (ConfigBundle bookBean : bookList) {
                    // Rows go back in list order, with the looked-up row first. An exception from
                    // `insertRow` is not caught and leaves the table partly filled.
                    dao.insertRow(bookBean, false);
                }
                return Unit.INSTANCE;
            }
            case 17 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                Context context = (Context) this.receiver;
                Intent intent = (Intent) this.argument;
                // Android requires FLAG_ACTIVITY_NEW_TASK on the intent when this context is not
                // an Activity.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 18 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                MutablePreferences holder = (MutablePreferences) this.receiver;
                List filenames = (List) this.argument;
                // A null list wipes every preference in this edit. An empty list removes nothing.
                // Each name is removed as a string key, so a value stored under another key type
                // with the same name stays.
                if (filenames == null) {
                    holder.clear();
                } else {
                    Iterator iterator2 = filenames.iterator();
                    while (iterator2.hasNext()) {
                        String next = (String) iterator2.next();
                        Preferences.Key key = PreferencesKeys.stringKey(next);
                        holder.remove(key);
                    }
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 19 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                BookRepository3 repo3 = (BookRepository3) this.argument;
                NamedOption option = (NamedOption) this.receiver;
                EventSender ev = repo3.repository;
                // Uses the same event mapping as state 11: Absent2 sends SingletonMarker5 and then
                // EventPopForward. A null option sends nothing, and any other value goes to
                // `throwAssertion`.
                if (Checks.areEqual(option, LoadingOption.INSTANCE)) {
                    ev.send(SingletonToken3.INSTANCE);
                } else if (Checks.areEqual(option, ReadyOption.INSTANCE)) {
                    ev.send(SingletonMarker5.INSTANCE);
                } else if (Checks.areEqual(option, Absent2.INSTANCE)) {
                    ev.send(SingletonMarker5.INSTANCE);
                    ev.send(EventPopForward.INSTANCE);
                } else if (Checks.areEqual(option, AbsentValue2.INSTANCE)) {
                    ev.send(EventPopForward.INSTANCE);
                } else if (option != null) {
                    ThrowingAdapter.throwAssertion();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 20 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                CacheStore store = (CacheStore) this.receiver;
                CacheEntry entry = (CacheEntry) this.argument;
                // Six fields of the entry are passed in this exact order. The lambda returns true
                // unless `insert` returns -1.
                long optional = store.insert(entry.title, entry.label, entry.summary, entry.level, entry.ratio,
                        entry.timestamp);
                return optional != -1L;
            }
            case 21 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                // The reading settings dialog's typed value, with the settings it shows, answers on the viewer's
                // dialog channel (AsyncCallbackHost kind 15).
                InputPresenter source = (InputPresenter) this.receiver;
                // The state value is read when the body runs, not when the lambda was built, so it
                // reflects the latest settings.
                Object filter1 = source.state.getValue();
                String note2 = (String) this.argument;
                TaggedException event = new TaggedException(note2, filter1);
                source.config.post(event);
                return Unit.INSTANCE;
            }
            case 22 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                Entry bookEntry = (Entry) this.receiver;
                BookReaderViewModel model = (BookReaderViewModel) this.argument;
                EventSender ev = model.eventSender;
                // Unlike states 1, 11 and 19, an entry that matches none of these, including null,
                // sends nothing and never reaches `throwAssertion`.
                if (Checks.areEqual(bookEntry, TokenEntry.INSTANCE)) {
                    ev.send(SingletonToken3.INSTANCE);
                } else if (Checks.areEqual(bookEntry, MarkerEntry.INSTANCE)) {
                    ev.send(SingletonMarker5.INSTANCE);
                } else if (Checks.areEqual(bookEntry, MarkerForwardEntry.INSTANCE)) {
                    ev.send(SingletonMarker5.INSTANCE);
                    ev.send(EventPopForward.INSTANCE);
                } else if (Checks.areEqual(bookEntry, ForwardEntry.INSTANCE)) {
                    ev.send(EventPopForward.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 23 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                Entry bookEntry = (Entry) this.receiver;
                SearchViewModel model = (SearchViewModel) this.argument;
                // Uses the same mapping as state 22, but posts to the search model's sender.
                EventSender ev = model.preferences;
                if (Checks.areEqual(bookEntry, TokenEntry.INSTANCE)) {
                    ev.send(SingletonToken3.INSTANCE);
                } else if (Checks.areEqual(bookEntry, MarkerEntry.INSTANCE)) {
                    ev.send(SingletonMarker5.INSTANCE);
                } else if (Checks.areEqual(bookEntry, MarkerForwardEntry.INSTANCE)) {
                    ev.send(SingletonMarker5.INSTANCE);
                    ev.send(EventPopForward.INSTANCE);
                } else if (Checks.areEqual(bookEntry, ForwardEntry.INSTANCE)) {
                    ev.send(EventPopForward.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 24 -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                MutablePreferences holder = (MutablePreferences) this.receiver;
                int[] bytes1 = (int[]) this.argument;
                // Joins with ", " and no prefix or postfix, and a limit of -1 turns off
                // truncation, so "..." is never added. For example, [1, 2, 3] is stored as "1, 2,
                // 3", and an empty array is stored as "".
                holder.set(FieldKeys.SYNC_VALUES, kotlin.collections.ArraysKt.joinToString(bytes1, ", ", "", "", -1, "...", null));
                return Unit.INSTANCE;
            }
            default -> {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                MutablePreferences holder = (MutablePreferences) this.receiver;
                DisplayMode3 mode4 = (DisplayMode3) this.argument;
                Preferences.Key displayModeKey = FieldKeys.DISPLAY_MODE;
                // The enum constant's name is stored, so a constant named X is saved as "X".
                // Renaming a constant leaves values saved earlier unmatched when they are read
                // back by name.
                String modeName = mode4.name();
                holder.set(FieldKeys.DISPLAY_MODE, modeName);
                return Unit.INSTANCE;
            }
        }
    }
}
