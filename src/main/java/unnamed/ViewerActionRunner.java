/*
 * Bundles many small viewer callbacks into one NoArgFunction. Each instance holds an
 * EpubViewerActivity and a mode byte, and invoke() switches on that byte to run exactly one
 * action. Some modes read something from the activity's intent or build an object (the view model
 * factory, a gesture detector) and return it. The rest act on the activity's ReaderViewModel or
 * its views and return Unit.INSTANCE. Many view model actions are followed by sendEvent or
 * logEvent with strings produced by StringDecoder or ClientStreamTracer$1.equals. The mode is
 * fixed at construction, so a given instance always takes the same branch.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.ReaderViewModelFactory;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import kotlin.Unit;

/**
 * Implementing NoArgFunction lets one class serve as many distinct zero-argument callbacks; both
 * fields are final, so an instance never changes after construction.
 */
public final class ViewerActionRunner implements NoArgFunction {
    /**
     * Selects the branch of invoke(): values 0 to 27 each have their own case, and every other
     * value, negative bytes included, falls to the default branch.
     */
    public final byte mode;
    /**
     * Every branch works through this activity: its intent, its view model, its views or its
     * generated component.
     */
    public final EpubViewerActivity activity;

    public ViewerActionRunner(EpubViewerActivity epubViewerActivity, byte b) {
        this.mode = b;
        this.activity = epubViewerActivity;
    }

    // Runs the viewer callback selected by mode.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // The uri the activity was started with is rejected when null rather than
                // returned, so mode 0 yields either a non-null Uri or an InvalidInputException.
                Uri it = this.activity.getIntent().getData();
                if (it == null) {
                    int salt = StringDecoder.salt();
                    throw new InvalidInputException(StringDecoder.decode(-5, salt * 5 % salt != 0 ? StringDecoder.decode(22, "") : ""));
                }
                return it;
            }
            case 1: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // Mode 1 returns the view model's component field itself; later modes reach
                // menuEvents, store and loaderHolder through this same field.
                return this.activity.getViewModel().component;
            }
            case 2: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                Intent intent = this.activity.getIntent();
                int salt = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(salt * 3 % salt != 0 ? StringDecoder.decode(59, "") : "", 149);
                // getClass() dereferences intent, so a null intent fails here with
                // NullPointerException before the extra is looked up; the result of the call is
                // discarded.
                intent.getClass();
                int nextSalt = ClientStreamTracer$1.equals();
                // The extra is requested as String and cast to String; a cast lets null through,
                // so a missing extra makes mode 2 return null.
                return (String) EpubViewerActivity.getSerializableExtraCompat(intent,
                        ClientStreamTracer$1.equals((nextSalt << 2) % nextSalt != 0 ? StringDecoder.decode(106, "") : "", -70), String.class);
            }
            case 3: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // Pushes the NoneMarker singleton into the component's menuEvents and returns
                // Unit.INSTANCE as the no-value result.
                this.activity.getViewModel().component.menuEvents.send(NoneMarker.instance);
                return Unit.INSTANCE;
            }
            case 4: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                Intent intent = this.activity.getIntent();
                int salt = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((salt << 1) % salt == 0 ? "" : StringDecoder.decode(78, ""), 120);
                intent.getClass();
                int nextSalt = ClientStreamTracer$1.equals();
                // The extra is fetched as a plain Serializable and only cast to BookItem at the
                // return. An extra of another type therefore throws ClassCastException there,
                // while a missing one returns null.
                Serializable serializable = EpubViewerActivity.getSerializableExtraCompat(intent,
                        ClientStreamTracer$1.equals((nextSalt << 2) % nextSalt == 0 ? "" : ClientStreamTracer$1.equals("", 40), 9), Serializable.class);
                int lastSalt = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((lastSalt << 2) % lastSalt != 0 ? ClientStreamTracer$1.equals("", 82) : "", 135);
                return (BookItem) serializable;
            }
            case 5: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                // Request first, event second: the jump popup is asked for, and only then is
                // sendEvent called with a StringDecoder string.
                viewModel.submitRequest(ShowJumpPopup.INSTANCE);
                int salt = StringDecoder.salt();
                viewModel.sendEvent(StringDecoder.decode(5, salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 61) : ""));
                return Unit.INSTANCE;
            }
            case 6: {
                // Clears the pending search by writing null into its flow; the cast requires that
                // flow to be a MutableStateFlow, otherwise it throws ClassCastException.
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ((kotlinx.coroutines.flow.MutableStateFlow) this.activity.getViewModel().pendingSearch.flow).setValue(null);
                return Unit.INSTANCE;
            }
            case 7: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                int salt = ClientStreamTracer$1.equals();
                // Posts a ReaderEffect that wraps a string from ClientStreamTracer$1.equals, then
                // sends an event built by the same helper.
                viewModel.postEffect(new ReaderEffect(ClientStreamTracer$1.equals(salt * 5 % salt != 0 ? ClientStreamTracer$1.equals("", 65) : "", 5)));
                int nextSalt = ClientStreamTracer$1.equals();
                viewModel.sendEvent(ClientStreamTracer$1.equals(nextSalt * 3 % nextSalt != 0 ? ClientStreamTracer$1.equals("", 85) : "", 3));
                return Unit.INSTANCE;
            }
            case 8: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                // Follows the same request-then-event order as modes 5, 9 and 10, here with a
                // refresh request.
                viewModel.requestRefresh();
                int salt = StringDecoder.salt();
                viewModel.sendEvent(StringDecoder.decode(441, (salt << 1) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 34)));
                return Unit.INSTANCE;
            }
            case 9: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                // Passes the Singleton instance as a command before the event is sent.
                viewModel.sendCommand(Singleton.INSTANCE);
                int salt = ClientStreamTracer$1.equals();
                viewModel.sendEvent(ClientStreamTracer$1.equals((salt << 1) % salt != 0 ? StringDecoder.decode(46, "") : "", 14));
                return Unit.INSTANCE;
            }
            case 10: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                // Submits ClearSearch. Unlike mode 6, which nulls the pending-search flow
                // directly, this goes through submitRequest.
                viewModel.submitRequest(ClearSearch.INSTANCE);
                String str = "";
                int salt = ClientStreamTracer$1.equals();
                if ((salt << 2) % salt != 0) {
                    str = StringDecoder.decode(59, "");
                }
                viewModel.sendEvent(ClientStreamTracer$1.equals(str, 5));
                return Unit.INSTANCE;
            }
            case 11: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                Intent intent = this.activity.getIntent();
                int salt = StringDecoder.salt();
                StringDecoder.decode(4, (salt << 1) % salt != 0 ? StringDecoder.decode(53, "") : "");
                intent.getClass();
                int nextSalt = StringDecoder.salt();
                Serializable extra = EpubViewerActivity.getSerializableExtraCompat(intent,
                        StringDecoder.decode(5, (nextSalt << 2) % nextSalt != 0 ? ClientStreamTracer$1.equals("", 4) : ""), Serializable.class);
                String str2 = ApplicationStatus.secretKeyName;
                // The extra is stored in the static PageViewActivity.callerClass, where any code
                // reading that field later sees it. It is also returned, and null is stored and
                // returned alike.
                PageViewActivity.callerClass = extra;
                return extra;
            }
            case 12: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                // Reads the current UiState2 snapshot from the store's state flow. The cast chain
                // assumes uiState is a StateFlowHolder whose flow holds a UiState2.
                UiState2 value = (UiState2) ((StateFlowHolder) viewModel.component.store.uiState).flow.getValue();
                // A preview or unavailable book resets the view model with Absent3; only a
                // non-preview, available book posts a LoadingState event. Example: preview=false,
                // available=true takes the else branch, while preview=true resets whatever
                // available is.
                if (value.preview || !value.available) {
                    viewModel.resetWith(Absent3.INSTANCE);
                } else {
                    viewModel.pendingEvents.post(new IntValueEvent(LoadingState.INSTANCE));
                }
                int salt = StringDecoder.salt();
                viewModel.sendEvent(StringDecoder.decode(15, (salt << 1) % salt != 0 ? ClientStreamTracer$1.equals("", 32) : ""));
                return Unit.INSTANCE;
            }
            case 13: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                StateHolder uriState = viewModel.uriState;
                Uri uri = (Uri) uriState.getValue();
                // Uri.EMPTY marks "no pending uri", so it is mapped to null and handled exactly
                // like a real null.
                if (ErrorThrower.equalsNullSafe((Object) uri, (Object) Uri.EMPTY)) {
                    uri = null;
                }
                Uri input = uri;
                if (input != null) {
                    String value = input.toString();
                    int salt = StringDecoder.salt();
                    StringDecoder.decode(697, (salt << 2) % salt != 0 ? ClientStreamTracer$1.equals("", 58) : "");
                    value.getClass();
                    // Submits the uri's text wrapped in PageUri. The value.getClass() call above
                    // throws if toString returned null, so PageUri never receives null here.
                    viewModel.submitInput(new PageUri(value));
                }
                // Swap the pending uri for Uri.EMPTY, retrying until the update succeeds.
                while (true) {
                    // Each pass re-reads the value, so a concurrent write only forces another
                    // attempt. The loop exits with Uri.EMPTY stored even when nothing was
                    // submitted above.
                    Object current = uriState.getValue();
                    if (uriState.compareAndSet(current, Uri.EMPTY)) {
                        break;
                    }
                }
                int salt = StringDecoder.salt();
                viewModel.sendEvent(StringDecoder.decode(115, salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 39) : ""));
                return Unit.INSTANCE;
            }
            case 14: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // epubLoader may be null; modes 14 and 15 then do nothing and simply return
                // Unit.INSTANCE.
                EpubLoader epubLoader = (EpubLoader) this.activity.getViewModel().component.loaderHolder.epubLoader;
                if (epubLoader != null) {
                    epubLoader.setActive(false);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                EpubLoader epubLoader2 = (EpubLoader) this.activity.getViewModel().component.loaderHolder.epubLoader;
                if (epubLoader2 != null) {
                    epubLoader2.setVisible(false);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // Calls release() on loaderHolder directly, instead of reaching its epubLoader as
                // modes 14 and 15 do.
                this.activity.getViewModel().component.loaderHolder.release();
                return Unit.INSTANCE;
            }
            case 17: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // The view model's factory: the book that the intent opens, and the layout mode that the view model
                // shares with the reading settings (the activity's retained component
                // hands the same one to ReadingSettingsFragment). The third value is not read.
                SharedStateHolder layoutState = ((ActivityComponent) this.activity.generatedComponent()).instance.sharedState;
                return new ReaderViewModelFactory(this.activity.getBook(), layoutState, (ResourceHolder) null);
            }
            case 18: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                // Opens the table of contents, then calls logEvent(name, label) with the label
                // built first and the name second. Modes 19, 21 and 22 follow the same shape with
                // their own action.
                viewModel.sendAction(OpenTableOfContentsEvent.INSTANCE);
                String str4 = "";
                int salt = StringDecoder.salt();
                if (salt * 5 % salt != 0) {
                    str4 = StringDecoder.decode(104, "");
                }
                String label = StringDecoder.decode(75, str4);
                String str5 = "";
                int nextSalt = StringDecoder.salt();
                if ((nextSalt << 1) % nextSalt != 0) {
                    str5 = StringDecoder.decode(102, "");
                }
                viewModel.logEvent(StringDecoder.decode(5, str5), label);
                return Unit.INSTANCE;
            }
            case 19: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                // Same shape as mode 18 but with OpenBookmarksEvent; only the action and the
                // decoder inputs differ.
                viewModel.sendAction(OpenBookmarksEvent.INSTANCE);
                int salt = StringDecoder.salt();
                String str6 = salt * 3 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 65);
                String label = StringDecoder.decode(459, str6);
                String str7 = "";
                int nextSalt = StringDecoder.salt();
                if (nextSalt * 5 % nextSalt != 0) {
                    str7 = ClientStreamTracer$1.equals("", 118);
                }
                viewModel.logEvent(StringDecoder.decode(5, str7), label);
                return Unit.INSTANCE;
            }
            case 20: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                kotlinx.coroutines.CoroutineScope scope = BitUtils.scopeOf(this.activity);
                DefaultDispatcher dispatcher = DefaultDispatcher.dispatcher;
                // The coroutine running EpubViewerSuspendLambda in its mode 8 is launched before
                // the bubble is touched. It is therefore started even when the bubble is unbound
                // and the branch then throws.
                BitUtils.launch(scope, DecorationDefaults.defaultStyle, null, new EpubViewerSuspendLambda(this.activity, null, (byte) 8), 2);
                View view = this.activity.pageSliderBubble;
                if (view != null) {
                    // Visibility 0 is View.VISIBLE.
                    view.setVisibility(0);
                    return Unit.INSTANCE;
                }
                // The view has not been bound yet.
                int salt = StringDecoder.salt();
                // throwUninitialized is expected to throw. The throw null after it ends the branch
                // for the compiler and would raise NullPointerException if the call returned.
                Checks.throwUninitialized(StringDecoder.decode(4, salt * 5 % salt != 0 ? ClientStreamTracer$1.equals("", 50) : ""));
                throw null;
            }
            case 21: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                boolean ready = ((UiState2) ((StateFlowHolder) viewModel.component.store.uiState).flow.getValue()).available;
                // The style settings open once the book's content is ready.
                if (ready) {
                    viewModel.sendAction(OpenBrightnessEvent.INSTANCE);
                }
                // Logging runs whether or not the action was sent, so an unavailable book still
                // has the event logged.
                int salt = StringDecoder.salt();
                String str8 = (salt << 2) % salt == 0 ? "" : StringDecoder.decode(114, "");
                String label = StringDecoder.decode(159, str8);
                String str9 = "";
                int nextSalt = StringDecoder.salt();
                if ((nextSalt << 1) % nextSalt != 0) {
                    str9 = StringDecoder.decode(103, "");
                }
                viewModel.logEvent(StringDecoder.decode(89, str9), label);
                return Unit.INSTANCE;
            }
            case 22: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                ReaderViewModel viewModel = this.activity.getViewModel();
                // Same action-then-log order as modes 18, 19 and 21, here opening the settings.
                viewModel.sendAction(OpenSettingsEvent.INSTANCE);
                String str10 = "";
                int salt = StringDecoder.salt();
                if (salt * 3 % salt != 0) {
                    str10 = StringDecoder.decode(30, "");
                }
                String label = StringDecoder.decode(1053, str10);
                String str12 = "";
                int nextSalt = StringDecoder.salt();
                if ((nextSalt << 2) % nextSalt != 0) {
                    str12 = StringDecoder.decode(123, "");
                }
                viewModel.logEvent(StringDecoder.decode(-9, str12), label);
                return Unit.INSTANCE;
            }
            case 23: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // Clears the view model's busy flag; no branch here sets it back to true.
                this.activity.getViewModel().setBusy(false);
                return Unit.INSTANCE;
            }
            case 24: {
                // Modes 24, 25 and 27 and the default skip the DEFAULT_VALUE read and only hide
                // one view with visibility 8, View.GONE, which also drops its layout space. An
                // unbound view ends in throwUninitialized.
                View view2 = this.activity.contentContainer;
                if (view2 != null) {
                    view2.setVisibility(8);
                    return Unit.INSTANCE;
                }
                int salt = ClientStreamTracer$1.equals();
                String str = (salt << 2) % salt != 0 ? ClientStreamTracer$1.equals("", 60) : "";
                Checks.throwUninitialized(ClientStreamTracer$1.equals(str, 3));
                throw null;
            }
            case 25: {
                View view3 = this.activity.rootLayout;
                if (view3 != null) {
                    view3.setVisibility(8);
                    return Unit.INSTANCE;
                }
                int salt = StringDecoder.salt();
                String str = (salt << 1) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 18);
                Checks.throwUninitialized(StringDecoder.decode(5, str));
                throw null;
            }
            case 26: {
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                // Each call builds a fresh GestureDetector whose BookGestureListener runs in its
                // mode 1 against this activity; no instance is reused between calls.
                return new GestureDetector(this.activity, new BookGestureListener(this.activity, (byte) 1));
            }
            case 27: {
                // Hides the audio panel; the default branch below hides the audio control view the
                // same way.
                View view4 = this.activity.audioPanel;
                if (view4 != null) {
                    view4.setVisibility(8);
                    return Unit.INSTANCE;
                }
                int salt = ClientStreamTracer$1.equals();
                String str = (salt << 2) % salt != 0 ? StringDecoder.decode(82, "") : "";
                Checks.throwUninitialized(ClientStreamTracer$1.equals(str, -7));
                throw null;
            }
            default: {
                // Any mode not matched above lands here, so an unexpected byte hides the audio
                // control view instead of failing on the switch.
                View view5 = this.activity.audioControlView;
                if (view5 != null) {
                    view5.setVisibility(8);
                    return Unit.INSTANCE;
                }
                int salt = StringDecoder.salt();
                String str = (salt << 2) % salt != 0 ? StringDecoder.decode(13, "") : "";
                Checks.throwUninitialized(StringDecoder.decode(5, str));
                throw null;
            }
        }
    }
}
