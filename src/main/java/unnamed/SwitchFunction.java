/*
 * Runs one of several small callbacks, chosen by the kind byte fixed at construction, with state
 * holding the object that callback works on. invoke casts state and its argument to the types its
 * kind expects, so pairing a kind with the wrong state or argument fails with ClassCastException.
 * Predicate kinds return Booleans, formatting kinds return Strings, effect kinds return Unit and
 * kind 9 returns a copied ViewState3. Kinds with no case of their own, such as 2 and 7, fall to
 * the table-of-contents level test.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import android.text.Editable;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.Unit;

import org.json.JSONObject;

public final class SwitchFunction implements Action2 {
    /**
     * Selects the case in invoke. The type state must have depends on this value.
     */
    public final byte kind;
    public final Object state;

    public SwitchFunction(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                String str;
                // This is an identity test, so only the very object held in state takes this
                // branch. Any other value goes through String.valueOf, which turns null into the
                // text "null".
                if (value == this.state) {
                    int seed = StringDecoder.seed();
                    boolean zero = (seed << 1) % seed != 0;
                    str = StringDecoder.decode(3, zero ? StringDecoder.decode(119, "") : "");
                } else {
                    str = String.valueOf(value);
                }
                return str;
            }
            case 1: {
                BookRequest request = (BookRequest) this.state;
                Double d = (Double) value;
                int seed = StringDecoder.seed();
                boolean zero = (seed << 2) % seed != 0;
                StringDecoder.decode(-35, zero ? StringDecoder.decode(113, "") : "");
                // A null argument throws NullPointerException here before the request is read.
                d.getClass();
                double dValue = d.doubleValue();
                Double l = request.scoreMedian;
                // The match needs scoreMedian to be set and exactly equal. The next line inverts
                // it: with scoreMedian 3.5, an argument of 3.5 gives FALSE, while 4.0 or an unset
                // scoreMedian gives TRUE.
                boolean result = l != null && l.doubleValue() == dValue;
                return result ? Boolean.FALSE : Boolean.TRUE;
            }
            case 3: {
                DebugMenuActivity activity = (DebugMenuActivity) this.state;
                DebugMenuItemUiState state = (DebugMenuItemUiState) value;
                int seed = StringDecoder.seed();
                boolean cond = (seed << 2) % seed != 0;
                StringDecoder.decode(138, cond ? StringDecoder.decode(14, "") : "");
                // Rejects a null item with NullPointerException before the view model is touched.
                state.getClass();
                DebugMenuViewModel model = activity.getViewModel();
                int res = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(res * 5 % res == 0 ? "" : StringDecoder.decode(30, ""), 129);
                kotlinx.coroutines.CoroutineScope scope = ViewerUtils.getViewModelScope(model);
                TaskDispatcher sb = DecorationDefaults.defaultStyle;
                // Starts DebugMenuClickCoroutine for the item in the view model's scope on the
                // Default dispatcher. invoke returns Unit right away without waiting for the
                // coroutine.
                BitUtils.launch(scope, Dispatchers.getDefault(), null, new DebugMenuClickCoroutine(state, model, null, (byte) 1), 2);
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) this.state;
                JSONObject json = (JSONObject) value;
                int startPage = EpubViewerActivity.DEFAULT_VALUE;
                int seed = ClientStreamTracer$1.equals();
                boolean cond = seed * 5 % seed != 0;
                String probe = cond ? ClientStreamTracer$1.equals("", 58) : "";
                ClientStreamTracer$1.equals(probe, 108);
                // A null JSON object throws NullPointerException before any lookup. The lookup
                // below uses optString, which gives an empty string rather than throwing when the
                // key is absent.
                json.getClass();
                int res = ClientStreamTracer$1.equals();
                boolean cond2 = (res << 1) % res != 0;
                String key = cond2 ? ClientStreamTracer$1.equals("", 56) : "";
                // the highlight whose id is the one asked for
                return Boolean.valueOf(Checks.areEqual(str, json.optString(ClientStreamTracer$1.equals(key, 5))));
            }
            case 5: {
                ApplicationStatus status = (ApplicationStatus) this.state;
                LevelEnum format = (LevelEnum) value;
                int seed = ClientStreamTracer$1.equals();
                boolean cond = (seed << 2) % seed != 0;
                ClientStreamTracer$1.equals(cond ? ClientStreamTracer$1.equals("", 60) : "", 59);
                // A null level throws NullPointerException before its ordinal is read.
                format.getClass();
                int ordinal = format.ordinal();
                Integer id;
                // The first ordinal maps to no resource, so the result is an empty string. The
                // next three each pick a string resource. Any later ordinal goes to
                // ThrowingAdapter.throwAssertion, and null is returned only if that call comes
                // back.
                if (ordinal == 0) {
                    id = null;
                } else if (ordinal == 1) {
                    id = 2131886789;
                } else if (ordinal == 2) {
                    id = 2131887713;
                } else if (ordinal == 3) {
                    id = 2131886817;
                } else {
                    ThrowingAdapter.throwAssertion();
                    return null;
                }
                if (id != null) {
                    String str = status.getString(id.intValue());
                    // A null from getString becomes an empty string, so no lookup path returns
                    // null.
                    return str != null ? str : "";
                }
                return "";
            }
            case 6: {
                HideAction action = (HideAction) this.state;
                TypedPair pair = (TypedPair) value;
                LevelEnum pairLevel = pair.level;
                LevelEnum actionLevel = action.key;
                // Enum constants are singletons, so reference equality is enough to test that the
                // pair's level is the action's key.
                return pairLevel == actionLevel ? Boolean.TRUE : Boolean.FALSE;
            }
            case 8: {
                InputDialogFragment fragment = (InputDialogFragment) this.state;
                LabelTexts pair = (LabelTexts) value;
                // Sets the title to text and the edit field's hint to text2. Both views must be
                // present. The title is checked first, so a missing title fails before the edit
                // field is looked at.
                TextView title = fragment.titleView;
                if (title != null) {
                    title.setText(pair.text);
                    TextView editText = fragment.editText;
                    if (editText != null) {
                        editText.setHint(pair.text2);
                        return Unit.INSTANCE;
                    }
                    int seed = ClientStreamTracer$1.equals();
                    boolean cond = (seed << 1) % seed != 0;
                    String s = cond ? ClientStreamTracer$1.equals("", 43) : "";
                    ErrorThrower.fail(ClientStreamTracer$1.equals(s, 3));
                    // ErrorThrower.fail is expected not to return. If it does, throw null raises
                    // NullPointerException, so this branch never yields a value.
                    throw null;
                }
                int seed = ClientStreamTracer$1.equals();
                boolean cond = (seed << 1) % seed != 0;
                String s = cond ? StringDecoder.decode(72, "") : "";
                ErrorThrower.fail(ClientStreamTracer$1.equals(s, 715));
                throw null;
            }
            case 9: {
                DisplayMode3 mode = (DisplayMode3) this.state;
                ViewState3 state = (ViewState3) value;
                // Returns a copy of the given state with the stored mode put in. The other
                // arguments are the same on every call, so only the mode differs between
                // instances.
                return ViewState3.copy(state, false, mode, null, null, 13);
            }
            case 10: {
                ViewerSettingsDialog dialog = (ViewerSettingsDialog) this.state;
                PageMargins margins = (PageMargins) value;
                int initSeed = StringDecoder.seed();
                boolean initCond = (initSeed << 2) % initSeed != 0;
                StringDecoder.decode(6, initCond ? StringDecoder.decode(37, "") : "");
                // A null margins value throws NullPointerException before any view changes.
                margins.getClass();
                // left drives the first seek bar and input, top the second and bottom the third.
                // The system-bar flag drives both the status and navigation bar appearance.
                boolean enabled = margins.isAppearanceLightSystemBars;
                int primary = margins.left;
                int secondary = margins.top;
                int tertiary = margins.bottom;
                // Views are checked and filled in order: primary bar, primary input, secondary
                // bar, secondary input, tertiary bar, tertiary input. The first missing one stops
                // with ErrorThrower.fail, and the views before it stay updated, which leaves a
                // partial update.
                ProgressBar primarySeek = dialog.primarySeekBar;
                if (primarySeek != null) {
                    // ProgressBar.setProgress clamps to its range, while the input shows the raw
                    // number. With a max of 50 and left 80, the bar sits at 50 but the field reads
                    // "80".
                    primarySeek.setProgress(primary);
                    TextView primaryInput = dialog.primaryInput;
                    if (primaryInput != null) {
                        String str = String.valueOf(primary);
                        // Writing an Editable replaces the field's whole text with the decimal
                        // value, so left 16 gives "16".
                        Editable ed = Editable.Factory.getInstance().newEditable(str);
                        primaryInput.setText(ed);
                        ProgressBar secondarySeek = dialog.secondarySeekBar;
                        if (secondarySeek != null) {
                            secondarySeek.setProgress(secondary);
                            TextView secondaryInput = dialog.secondaryInput;
                            if (secondaryInput != null) {
                                String str2 = String.valueOf(secondary);
                                Editable ed2 = Editable.Factory.getInstance().newEditable(str2);
                                secondaryInput.setText(ed2);
                                ProgressBar tertiarySeek = dialog.tertiarySeekBar;
                                if (tertiarySeek != null) {
                                    tertiarySeek.setProgress(tertiary);
                                    TextView input = dialog.tertiaryInput;
                                    if (input != null) {
                                        String str3 = String.valueOf(tertiary);
                                        Editable ed3 = Editable.Factory.getInstance().newEditable(str3);
                                        input.setText(ed3);
                                        androidx.core.view.WindowInsetsControllerCompat edgeToEdge = dialog.edgeToEdge;
                                        // A missing insets controller is skipped quietly, unlike a
                                        // missing seek bar or input, which fails.
                                        if (edgeToEdge != null) {
                                            edgeToEdge.setAppearanceLightStatusBars(enabled);
                                        }
                                        androidx.core.view.WindowInsetsControllerCompat edgeToEdgeSecond = dialog.edgeToEdge;
                                        if (edgeToEdgeSecond != null) {
                                            edgeToEdgeSecond.setAppearanceLightNavigationBars(enabled);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                    // Each of these failure branches handles one missing view,
                                    // innermost first. They follow the same fail-then-throw-null
                                    // pattern as kind 8.
                                    int seed = StringDecoder.seed();
                                    boolean cond = (seed << 2) % seed != 0;
                                    String s = cond ? ClientStreamTracer$1.equals("", 50) : "";
                                    ErrorThrower.fail(StringDecoder.decode(16, s));
                                    throw null;
                                }
                                int seed = StringDecoder.seed();
                                boolean cond = (seed << 2) % seed != 0;
                                String s = cond ? ClientStreamTracer$1.equals("", 125) : "";
                                ErrorThrower.fail(StringDecoder.decode(16, s));
                                throw null;
                            }
                            int seed = StringDecoder.seed();
                            boolean cond = (seed << 2) % seed != 0;
                            String s = cond ? ClientStreamTracer$1.equals("", 84) : "";
                            ErrorThrower.fail(StringDecoder.decode(5, s));
                            throw null;
                        }
                        int seed = StringDecoder.seed();
                        boolean cond = seed * 3 % seed != 0;
                        String s = cond ? StringDecoder.decode(38, "") : "";
                        ErrorThrower.fail(StringDecoder.decode(56, s));
                        throw null;
                    }
                    int seed = StringDecoder.seed();
                    boolean cond = (seed << 1) % seed != 0;
                    String s = cond ? StringDecoder.decode(62, "") : "";
                    ErrorThrower.fail(StringDecoder.decode(4, s));
                    throw null;
                }
                int seed = StringDecoder.seed();
                boolean cond = (seed << 1) % seed != 0;
                String s = cond ? StringDecoder.decode(86, "") : "";
                ErrorThrower.fail(StringDecoder.decode(5, s));
                throw null;
            }
            case 11: {
                StyleMenuFragment fragment = (StyleMenuFragment) this.state;
                androidx.activity.OnBackPressedCallback host = (androidx.activity.OnBackPressedCallback) value;
                int seed = ClientStreamTracer$1.equals();
                boolean cond = seed * 3 % seed != 0;
                ClientStreamTracer$1.equals(cond ? ClientStreamTracer$1.equals("", 68) : "", 5);
                // A null callback throws NullPointerException before the state flow is read.
                host.getClass();
                kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) fragment.getViewModel().stateFlow;
                // Retry until the state is swapped atomically
                while (true) {
                    // compareAndSet fails only if another writer changed the flow between the read
                    // and the set, and then the loop reads again. Whatever was there, the flow
                    // ends holding TokenEntry.INSTANCE. The Entry cast throws ClassCastException
                    // if the flow holds some other type.
                    Object value2 = flow.getValue();
                    Entry current = (Entry) value2;
                    Object newValue = TokenEntry.INSTANCE;
                    boolean success = flow.compareAndSet(value2, newValue);
                    if (success) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Used by every kind without its own case. The Integer argument is unboxed, so
                // null throws NullPointerException. With an item level of 2, arguments 2 and 3
                // give TRUE and 1 gives FALSE.
                TableOfContentsItem item = (TableOfContentsItem) this.state;
                int level = (Integer) value;
                return level >= item.level ? Boolean.TRUE : Boolean.FALSE;
            }
        }
    }
}
