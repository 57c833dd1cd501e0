/*
 * Applies values from the search screen's flows to the views of a SearchFragment and to its
 * WebViewModel, using the byte state given at construction to pick the behaviour. State 0 asks for
 * window insets to be applied again, 1 renders a KeywordEntry into the title, tint, subtitle and
 * query views, 2 focuses the query field and shows the keyboard, and 3 hides the keyboard. State 4
 * and the default DialogChoice branch update the view model's stateFlow through compareAndSet
 * retry loops and may navigate with an UpdateHighlight. The fragment's view fields must be
 * assigned before any branch that reads them runs; a null field goes to Checks.throwUninitialized.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScreenStateCollector implements ValueCollector {
    /**
     * Selects the branch of emit; values other than 0 through 4 fall into the DialogChoice branch.
     */
    public final byte state;
    public final SearchFragment fragment;

    public ScreenStateCollector(SearchFragment fragment, byte state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        byte state = this.state;
        // Stays null and is returned only after ThrowingAdapter.throwAssertion in the default
        // branch.
        Unit unit = null;
        SearchFragment fragment = this.fragment;
        switch (state) {
            case 0:
                {
                    // getView is null when the fragment has no view, for example before its view
                    // is created or after it is destroyed, and in that case this branch does
                    // nothing.
                    View view = fragment.getView();
                    if (view != null) {
                        androidx.core.view.ViewCompat.requestApplyInsets(view);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    KeywordEntry entry = (KeywordEntry) input;
                    TextView titleView = fragment.primaryText;
                    // A missing title view is passed to Checks.throwUninitialized, and the throw
                    // null after it ends the branch either way, so the remaining views are never
                    // touched.
                    if (titleView == null) {
                        int seed = StringDecoder.seed();
                        int remainder = seed * 3 % seed;
                        String message;
                        if (remainder == 0) {
                            message = "";
                        } else {
                            message = StringDecoder.decode(35, "");
                        }
                        Checks.throwUninitialized(StringDecoder.decode(26, message));
                        throw null;
                    }
                    String title = entry.title;
                    String keyword = entry.keyword;
                    // The views are written in a fixed order: title, background tint, subtitle,
                    // then the query field.
                    titleView.setText(title);
                    View container = fragment.overlayView;
                    if (container == null) {
                        int seed = StringDecoder.seed();
                        int remainder = seed * 5 % seed;
                        String message;
                        if (remainder == 0) {
                            message = "";
                        } else {
                            message = ClientStreamTracer$1.equals("", 120);
                        }
                        Checks.throwUninitialized(StringDecoder.decode(129, message));
                        throw null;
                    }
                    // entry.color is wrapped as a single-colour ColorStateList, so the tint is the
                    // same in every view state.
                    container.setBackgroundTintList(ColorStateList.valueOf(entry.color));
                    TextView subtitleView = fragment.secondaryText;
                    if (subtitleView == null) {
                        int seed = StringDecoder.seed();
                        int remainder = seed * 5 % seed;
                        String message;
                        if (remainder != 0) {
                            message = ClientStreamTracer$1.equals("", 124);
                        } else {
                            message = "";
                        }
                        Checks.throwUninitialized(StringDecoder.decode(345, message));
                        throw null;
                    }
                    subtitleView.setText(entry.subtitle);
                    EditText queryField = fragment.searchInput;
                    if (queryField == null) {
                        int seed = StringDecoder.seed();
                        int remainder = seed * 3 % seed;
                        String message;
                        if (remainder == 0) {
                            message = "";
                        } else {
                            message = StringDecoder.decode(113, "");
                        }
                        Checks.throwUninitialized(StringDecoder.decode(289, message));
                        throw null;
                    }
                    // Comparing first skips setText when the field already shows the keyword; an
                    // EditText setText would move the cursor and fire any attached TextWatchers.
                    boolean matches = Checks.areEqual(queryField.getText().toString(), keyword);
                    if (matches) {
                        return Unit.INSTANCE;
                    }
                    // The same searchInput field is read again, this time as a TextView, for the
                    // write.
                    TextView queryText = fragment.searchInput;
                    if (queryText == null) {
                        int seed = StringDecoder.seed();
                        int remainder = seed * 5 % seed;
                        String message;
                        if (remainder != 0) {
                            message = ClientStreamTracer$1.equals("",
                                    124);
                        } else {
                            message = "";
                        }
                        Checks.throwUninitialized(StringDecoder.decode(162, message));
                        throw null;
                    }
                    queryText.setText(keyword);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // A false value is ignored, so only true triggers the focus sequence.
                    boolean booleanValue = (Boolean) input;
                    if (!booleanValue) {
                        return Unit.INSTANCE;
                    }
                    EditText queryField = fragment.searchInput;
                    if (queryField == null) {
                        int token = ClientStreamTracer$1.equals();
                        int remainder = (token << 2) % token;
                        String message;
                        if (remainder != 0) {
                            message = StringDecoder.decode(1, "");
                        } else {
                            message = "";
                        }
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 4));
                        throw null;
                    }
                    // Moves the cursor to the end of the current text, so "cats" gives selection
                    // 4.
                    queryField.setSelection(queryField.getText().length());
                    View queryAlt = fragment.searchInput;
                    if (queryAlt == null) {
                        int token = ClientStreamTracer$1.equals();
                        int remainder = token * 5 % token;
                        String message;
                        if (remainder == 0) {
                            message = "";
                        } else {
                            message = ClientStreamTracer$1.equals("", 116);
                        }
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 184));
                        throw null;
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            int sdkVersion = Build.VERSION.SDK_INT;
                            // The controller is bound to the activity window and the query view,
                            // and the view then takes focus so that typing goes to it.
                            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, queryAlt);
                            // 8 is the IME insets type
                            controller.show(8);
                            queryAlt.requestFocus();
                        }
                    }
                    // Loading is cleared only after the keyboard request, and it is cleared even
                    // when there is no activity or window.
                    fragment.getViewModel().loadingState.setValue(Boolean.FALSE);
                    View queryRef = fragment.searchInput;
                    if (queryRef == null) {
                        int token = ClientStreamTracer$1.equals();
                        int remainder = token * 5 % token;
                        String message;
                        if (remainder != 0) {
                            message = ClientStreamTracer$1.equals("", 1);
                        } else {
                            message = "";
                        }
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(message, -111));
                        throw null;
                    }
                    // After 100 ms a DispatchTask2 built with state 3 runs on the query view's
                    // message queue.
                    queryRef.postDelayed(new DispatchTask2(fragment, (byte) 3), 100L);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Unit unit1 = (Unit) input;
                    EditText queryField = fragment.searchInput;
                    if (queryField == null) {
                        int seed = StringDecoder.seed();
                        int remainder = seed * 3 % seed;
                        String message;
                        if (remainder != 0) {
                            message = ClientStreamTracer$1.equals("",
                                    47);
                        } else {
                            message = "";
                        }
                        Checks.throwUninitialized(StringDecoder.decode(783, message));
                        throw null;
                    }
                    // The query field is handed to the fragment, which hides the keyboard for it.
                    fragment.hideKeyboard(queryField);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Unit unit1 = (Unit) input;
                    WebViewModel viewModel = fragment.getViewModel();
                    // The url is read and job is cleared before the state loop, so a lost
                    // compareAndSet race does not repeat them.
                    String url = viewModel.url;
                    viewModel.job = null;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.stateFlow;
                    // retry until the state update wins
                    while (true) {
                        Object value;
                        Object currentValue = value = stateFlow.getValue();
                        SearchResultState resultState = (SearchResultState) value;
                        SearchResultState next;
                        // A non-null state becomes EmptySentinel; a null one becomes LoadedState,
                        // after navigating when the url is not blank. Because navigate sits inside
                        // the retry loop, a failed compareAndSet runs it again on the next pass.
                        if (resultState != null) {
                            next = EmptySentinel.INSTANCE;
                        } else {
                            boolean isBlank = StringUtils.isBlank(url);
                            if (!isBlank) {
                                // The keyword is taken from the current value of contentState,
                                // which this cast expects to be a KeywordEntry.
                                viewModel.navigator.navigate(new UpdateHighlight(url, ((KeywordEntry) viewModel.contentState.getValue()).keyword));
                            }
                            next = LoadedState.INSTANCE;
                        }
                        boolean changed = stateFlow.compareAndSet(currentValue, next);
                        if (changed) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            default:
                {
                    DialogChoice mode = (DialogChoice) input;
                    WebViewModel viewModel = fragment.getViewModel();
                    int seed = StringDecoder.seed();
                    int remainder = seed * 5 % seed;
                    String message;
                    if (remainder != 0) {
                        message = StringDecoder.decode(10, "");
                    } else {
                        message = "";
                    }
                    StringDecoder.decode(70, message);
                    // This throws NullPointerException on a null choice before ordinal is read.
                    mode.getClass();
                    int ordinal = mode.ordinal();
                    if (ordinal == 0) {
                        // Ordinal 0 launches a TaggedSuspendLambda with state 7 in the view
                        // model's scope and returns at once, without waiting for it.
                        BitUtils.launch(ViewerUtils.getViewModelScope(viewModel), null, null, new TaggedSuspendLambda(viewModel, null, (byte) 7), 3);
                        return Unit.INSTANCE;
                    }
                    if (ordinal == 1) {
                        // Ordinal 1 hands the work to the view model's onEffect.
                        viewModel.onEffect();
                        return Unit.INSTANCE;
                    }
                    // Any ordinal beyond 2 calls ThrowingAdapter.throwAssertion and then returns
                    // the null unit local.
                    if (ordinal != 2) {
                        ThrowingAdapter.throwAssertion();
                        return unit;
                    }
                    // Ordinal 2 clears job and navigates once, outside the loop, whenever the url
                    // is not blank. It then sets the flow to ResetState whatever value it held.
                    viewModel.job = null;
                    String url = viewModel.url;
                    boolean blank = StringUtils.isBlank(url);
                    if (!blank) {
                        viewModel.navigator.navigate(new UpdateHighlight(url, ((KeywordEntry) viewModel.contentState.getValue()).keyword));
                    }
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.stateFlow;
                    while (true) {
                        Object value;
                        Object currentValue = value = stateFlow.getValue();
                        SearchResultState resultState = (SearchResultState) value;
                        boolean changed = stateFlow.compareAndSet(currentValue, ResetState.INSTANCE);
                        if (changed) {
                            return Unit.INSTANCE;
                        }
                    }
                }
        }
    }
}
