/*
 * Emits values to one captured target, and classId picks how each value is handled. Kind 1 reads a
 * settings state through several keyed lookups and does three things. It sets display flags on a
 * ControlPanel, applies a tap-area result to the reader settings repository once, and writes a
 * full set of default settings when the reset entry is present. Kind 3 refreshes a cache host
 * unless it is waiting. Any other kind runs a ResumableAction in a scope holder's scope. Kind 3
 * and the default can hand back the coroutine suspension marker so the caller suspends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Kinds of DispatchCollector that nothing in the tree creates (it makes kinds 2 and 4 only), moved here verbatim
// so that the collector compiles: 1 applies a settings state to the control panel, 3 refreshes a datastore cache,
// the default runs an action in a scope holder's scope.
public final class DispatchCollectorUncreatedRoles implements ValueCollector {
    /**
     * Fixed at construction and read on every emit, so one instance always takes the same branch.
     */
    public final byte classId;
    /**
     * Its type must match the branch classId selects, or the cast in emit throws
     * ClassCastException.
     */
    public final Object captured;

    /**
     * Arguments come target first, then kind, which is the reverse of the field order above.
     */
    public DispatchCollectorUncreatedRoles(Object obj, byte b) {
        this.classId = b;
        this.captured = obj;
    }

    /**
     * Returns Unit.INSTANCE once handling is done. Kind 3 and the default may instead return
     * COROUTINE_SUSPENDED, and that must be passed upward unchanged. Kind 1 only returns
     * Unit.INSTANCE.
     */
    public final Object emit(Object value, Continuation continuation) {
        Object target = this.captured;
        switch (this.classId) {
            case 1: {
                StringResolver state = (StringResolver) value;
                ControlPanel settingsViewModel = (ControlPanel) target;
                AsyncCallbackHost coordinator = settingsViewModel.coordinator;
                ReaderSettings2 repository = settingsViewModel.repository;
                int salt = StringCipher.salt();
                NamedItem currentSetting = state.resolve(StringCipher.decode(4,
                        (salt << 1) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 37)));
                // A null lookup means the entry is absent, so the flag keeps its old value. A
                // LocalizedText entry turns the flag on and any other entry type turns it off.
                if (currentSetting != null) {
                    if (currentSetting instanceof LocalizedText) {
                        settingsViewModel.setReadingDirection(true);
                    } else {
                        settingsViewModel.setReadingDirection(false);
                    }
                }
                int salt2 = StringCipher.salt();
                NamedItem currentSetting2 = state.resolve(StringCipher.decode(4,
                        salt2 * 5 % salt2 == 0 ? "" : ClientStreamTracer$1.equals("", 104)));
                if (currentSetting2 != null) {
                    if (currentSetting2 instanceof LocalizedText) {
                        settingsViewModel.setFontSizeChange(true);
                    } else {
                        settingsViewModel.setFontSizeChange(false);
                    }
                }
                int salt3 = StringCipher.salt();
                NamedItem currentSetting3 = state.resolve(StringCipher.decode(1927,
                        salt3 * 5 % salt3 == 0 ? "" : StringCipher.decode(126, "")));
                // This mapping is inverted compared with the two above: a LocalizedText entry
                // turns the tap menu off and any other type turns it on.
                if (currentSetting3 != null) {
                    if (currentSetting3 instanceof LocalizedText) {
                        settingsViewModel.setTapDisplayMenu(false);
                    } else {
                        settingsViewModel.setTapDisplayMenu(true);
                    }
                }
                int salt4 = StringCipher.salt();
                NamedItem currentSetting4 = state.resolve(StringCipher.decode(-88,
                        (salt4 << 1) % salt4 != 0 ? StringCipher.decode(58, "") : ""));
                // The initialized check makes the tap-area result apply at most once per panel.
                // The flag is set only after the tag proves to be an EditTapAreaResult, so a tag
                // of another type leaves it false and a later emission can still apply the result.
                if ((currentSetting4 instanceof TaggedException) && !settingsViewModel.initialized) {
                    Object tag = ((TaggedException) currentSetting4).tag;
                    EditTapAreaResult editTapAreaResult = tag instanceof EditTapAreaResult ? (EditTapAreaResult) tag : null;
                    if (editTapAreaResult != null) {
                        settingsViewModel.initialized = true;
                        String percentage = editTapAreaResult.percentage;
                        boolean reverse = editTapAreaResult.reverse;
                        boolean changed = editTapAreaResult.changed;
                        // The percentage string is written through setPrimaryLanguage and the
                        // reverse flag through setHyphenation.
                        repository.setPrimaryLanguage(percentage);
                        repository.setHyphenation(reverse);
                        // NavEvent is posted only when the result reports a change, and only after
                        // the repository writes.
                        if (changed) {
                            coordinator.post(NavEvent.INSTANCE);
                        }
                        MutableStateFlow stateFlow = settingsViewModel.stateFlow;
                        Object current;
                        // Compare-and-set loop that replaces whatever value the flow holds with
                        // EmptyMarker. It retries if another writer changes the value between the
                        // read and the swap.
                        do {
                            current = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(current, EmptyMarker.INSTANCE));
                    }
                }
                int salt5 = StringCipher.salt();
                // This reset check is independent of the branches above. One emission can both
                // apply a tap-area result and then overwrite those same repository fields with
                // defaults.
                if (state.resolve(StringCipher.decode(96,
                        (salt5 << 2) % salt5 == 0 ? "" : ClientStreamTracer$1.equals("", 58))) instanceof LocalizedText) {
                    // Restore the default reader configuration.
                    JsonCacheChecker jsonCacheChecker = settingsViewModel.cacheChecker;
                    repository.setLayoutDirection(Orientation.HORIZONTAL);
                    repository.setBoldText(false);
                    int salt6 = ClientStreamTracer$1.equals();
                    repository.setPrimaryLanguage(ClientStreamTracer$1.equals(
                            (salt6 << 1) % salt6 != 0 ? StringCipher.decode(74, "") : "", 357));
                    repository.setHyphenation(false);
                    repository.setKeepScreenOn(true);
                    repository.setUseSystemFont(true);
                    repository.setSyncEnabled(false);
                    repository.setShowHeader(false);
                    repository.setAutoScroll(true);
                    repository.setTapToTurn(true);
                    repository.setNightMode(true);
                    // Called twice, first with (true, false) and then with (true, true), so both
                    // navigation variants end up set.
                    repository.updateNavigation(true, false);
                    repository.updateNavigation(true, true);
                    repository.setDualPage(false);
                    repository.setVerticalLayout(true);
                    repository.setExtraOption(true);
                    repository.setPageDirection(Alignment2.DEFAULT);
                    // Both flags are stored under the cache checker's data source key.
                    PrefKeys.setCacheEnabled(jsonCacheChecker.dataSource.key, true);
                    PrefKeys.setSyncPending(jsonCacheChecker.dataSource.key, true);
                    // Launched in the panel's view-model scope and not awaited, so EmptyText2 is
                    // posted on the next line before the coroutine may have run.
                    BitUtils.launch(ViewerUtils.getViewModelScope(settingsViewModel), null, null, new PauseCoroutineBlock(settingsViewModel, null, (byte) 0), 3);
                    coordinator.post(EmptyText2.EMPTY);
                }
                // Kind 1 finishes synchronously, even when no entry matched.
                return Unit.INSTANCE;
            }
            case 3: {
                Unit unit = (Unit) value;
                CacheHost cacheHost = (CacheHost) target;
                // Skipped while the tracker is in WaitingState, which avoids starting a refresh on
                // top of one that is pending.
                if (!(cacheHost.stateTracker.getState() instanceof WaitingState)) {
                    // Passes true and the caller's continuation; if the refresh suspends, its
                    // marker is returned so the collector suspends with it.
                    Object refresh$datastore_preferences_core = cacheHost.refresh$datastore_preferences_core(true, continuation);
                    return refresh$datastore_preferences_core == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? refresh$datastore_preferences_core : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                ScopeHolder scopeHolder = (ScopeHolder) target;
                // Any classId other than 1 or 3 lands here. The emitted value travels inside the
                // ResumableAction, which gets a null continuation, while the caller's continuation
                // goes to runInContext.
                Object runInContext = ViewerUtils.runInContext(scopeHolder.scope, new ResumableAction(scopeHolder, value, (Continuation) null), continuation);
                if (runInContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return runInContext;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
