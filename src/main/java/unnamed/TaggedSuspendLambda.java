/*
 * Each public constructor only fixes the owner's type; the private one stores kind and owner, and
 * create copies both into a fresh instance that invoke starts with Unit. invokeSuspend runs one
 * step per kind, using started as its only state: the first entry runs the step, sets started and
 * returns the suspension marker if the step suspended; the resumed entry sees started, rethrows a
 * failure and finishes. Kind 12 never suspends, and any kind not listed in the switch takes the
 * default branch, which treats the owner as a Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

// Coroutine bodies chosen by kind: 3 fetches the link that the bookshelf opens at its start
// (FetchContinuationSource), 4 waits for the next layout of a view, 5 dismisses the viewer's message dialog a second
// after it is shown, 7 asks the search page for its query field (the fragment shows the keyboard on it), 11 does the
// same for the memo page (BookRepository3; the first commit's Kotlin piece has 7 and 11 as twins), 10 clears
// the settings DataStore after the settings reset (ApplicationStatus.clearPreferences), 12 turns the reading panel's
// centre line over.
public final class TaggedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its type must match kind: each branch casts it, so a mismatched pair throws
     * ClassCastException when the body runs.
     */
    public final Object owner;
    public final byte kind;
    /**
     * Not copied by create, so every created instance begins at the first step.
     */
    public boolean started;

    public TaggedSuspendLambda(FetchContinuationSource source, Continuation continuation, byte kind) {
        this(kind, source, continuation);
    }

    public TaggedSuspendLambda(View view, Continuation continuation, byte kind) {
        this(kind, view, continuation);
    }

    public TaggedSuspendLambda(Dialog dialog, Continuation continuation, byte kind) {
        this(kind, dialog, continuation);
    }

    public TaggedSuspendLambda(WebViewModel viewModel, Continuation continuation, byte kind) {
        this(kind, viewModel, continuation);
    }

    public TaggedSuspendLambda(BookRepository3 viewModel, Continuation continuation, byte kind) {
        this(kind, viewModel, continuation);
    }

    public TaggedSuspendLambda(ReadingSettingsViewModel viewModel, Continuation continuation, byte kind) {
        this(kind, viewModel, continuation);
    }

    public TaggedSuspendLambda(ReaderActionHandler handler, Continuation continuation, byte kind) {
        this(kind, handler, continuation);
    }

    private TaggedSuspendLambda(byte kind, Object owner, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TaggedSuspendLambda(this.kind, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is not used by the body; it starts with Unit as the incoming result.
        return ((TaggedSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 3: {
                // On the resumed entry the value handed in is fetchValue's outcome, returned as
                // the lambda's result.
                if (this.started) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                this.started = true;
                // fetchValue's return, a value or the suspension marker, is passed straight back
                // without a check.
                return ((FetchContinuationSource) this.owner).fetchValue(this);
            }
            case 4: {
                if (!this.started) {
                    ResultKt.throwOnFailure(result);
                    this.started = true;
                    // When the view needs no further layout awaitLayout returns at once and the
                    // branch finishes in this same call.
                    if (JsonUtils.awaitLayout((View) this.owner, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if (!this.started) {
                    ResultKt.throwOnFailure(result);
                    this.started = true;
                    if (((WebViewModel) this.owner).effects.emit(Unit.INSTANCE, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (!this.started) {
                    ResultKt.throwOnFailure(result);
                    this.started = true;
                    // As in kind 7, the emit may suspend; the resumed entry only checks for
                    // failure.
                    if (((BookRepository3) this.owner).eventChannel.emit(Unit.INSTANCE, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                if (!this.started) {
                    ResultKt.throwOnFailure(result);
                    this.started = true;
                    // Reached through the handler's target; the casts fail unless it is a
                    // ResultHolder3 holding a SettingsStore.
                    SettingsStore store = (SettingsStore) ((ResultHolder3) ((ReaderActionHandler) this.owner).target).store;
                    // TaskCoroutine kind 18 with no key list clears every preference
                    if (PreferencesKt.edit(store.context, new TaskCoroutine(null, null, (byte) 18), this) == suspended) {
                        // DataStore's edit suspends until the write is done, so Unit is returned
                        // only after the preferences are cleared.
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The reading panel's centre line switch: the panel's state turns it over, as setDisplayMode
                // changes the display mode.
                ResultKt.throwOnFailure(result);
                ReadingSettingsViewModel viewModel = (ReadingSettingsViewModel) this.owner;
                UpdateParams params = (UpdateParams) viewModel.paramsState.getValue();
                // With no parameters yet there is nothing to turn over and the state stays as it
                // is.
                if (params != null) {
                    UpdateParams updated = UpdateParams.copy$default(params, null, null, false, !params.showCenterLine, false, 354);
                    viewModel.uiState.setValue(updated);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!this.started) {
                    ResultKt.throwOnFailure(result);
                    this.started = true;
                    // If the coroutine is cancelled during the delay, the resume carries the
                    // cancellation, throwOnFailure throws it and the dialog is not dismissed here.
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                ((Dialog) this.owner).dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
