/*
 * One suspend-lambda class serves three handlers for ReadingSettingsViewModel, chosen by the type
 * byte: 0 turns an Entry into menu events, 1 copies two values from a PageConfig into the
 * preferences, and any other value recomputes two flags of the UI state from a layout mode and
 * view state pair. create makes a fresh instance with the same type and owner and stores its first
 * argument in receiver; invoke calls create and then runs invokeSuspend once on the new instance.
 * No branch suspends, so each returns Unit after a single pass.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SyncCoroutine
extends SuspendLambda
implements SuspendFunction2 {
    /**
     * Set only by create; holds the lambda's first argument, cast to the branch's type in
     * invokeSuspend.
     */
    public Object receiver;
    /**
     * Picks the branch in create, invoke and invokeSuspend: 0, 1, or any other value for the pair
     * handler.
     */
    public final byte type;
    public final ReadingSettingsViewModel owner;

    public SyncCoroutine(ReadingSettingsViewModel settingsViewModel, Continuation continuation, byte by) {
        super(2, continuation);
        this.type = by;
        this.owner = settingsViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ReadingSettingsViewModel settingsViewModel;
        byte by = this.type;
        ReadingSettingsViewModel settingsViewModel2 = this.owner;
        switch (by) {
            case 0: {
                settingsViewModel = settingsViewModel2;
                SyncCoroutine syncCoroutine2 = new SyncCoroutine(settingsViewModel, continuation, (byte)0);
                syncCoroutine2.receiver = object;
                return syncCoroutine2;
            }
            case 1: {
                settingsViewModel = settingsViewModel2;
                SyncCoroutine syncCoroutine3 = new SyncCoroutine(settingsViewModel, continuation, (byte)1);
                syncCoroutine3.receiver = object;
                return syncCoroutine3;
            }
        }
        settingsViewModel = settingsViewModel2;
        SyncCoroutine syncCoroutine = new SyncCoroutine(settingsViewModel, continuation, (byte)2);
        syncCoroutine.receiver = object;
        return syncCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.type;
        switch (by) {
            // Each call builds a new instance rather than reusing this one, so one instance can
            // back many calls.
            case 0: {
                return ((SyncCoroutine)this.create((Entry)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((SyncCoroutine)this.create((PageConfig)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return ((SyncCoroutine)this.create((Pair2)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte by = this.type;
        ReadingSettingsViewModel settingsViewModel = this.owner;
        switch (by) {
            case 0: {
                EventSender bookCache2 = settingsViewModel.menuEvents;
                Entry entry = (Entry)this.receiver;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A failed resume result is rethrown here, before any event is sent.
                ResultKt.throwOnFailure(object);
                // Missing sends both events, in this order; an Entry matching none of the four
                // sends nothing.
                if (Checks.areEqual(entry, Expected.INSTANCE)) {
                    bookCache2.send(NoneMarker.instance);
                } else if (Checks.areEqual(entry, Unexpected.INSTANCE)) {
                    bookCache2.send(SingletonMarker5.INSTANCE);
                } else if (Checks.areEqual(entry, Missing.INSTANCE)) {
                    bookCache2.send(SingletonMarker5.INSTANCE);
                    bookCache2.send(SingletonToken3.INSTANCE);
                } else if (Checks.areEqual(entry, NoneOption2.INSTANCE)) {
                    bookCache2.send(SingletonToken3.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PageConfig pageConfig = (PageConfig)this.receiver;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(object);
                boolean hMode = pageConfig.isDeviceBrightnessActivation;
                int n = pageConfig.screenBrightness;
                ReaderSettings2 readerSettings2 = settingsViewModel.preferences;
                // Each setter runs only when the value differs, so an unchanged config writes
                // nothing.
                if (hMode != readerSettings2.autoHyphenate) {
                    readerSettings2.setAutoHyphenate(hMode);
                }
                if (n != readerSettings2.brightness) {
                    readerSettings2.setBrightness(n);
                }
                return Unit.INSTANCE;
            }
        }
        Pair2 pair2 = (Pair2)this.receiver;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        LayoutMode layoutMode = (LayoutMode)pair2.first;
        ViewState3 viewState3 = (ViewState3)pair2.second;
        MutableLiveData baseWrapper2 = settingsViewModel.uiState;
        UpdateParams updateParams = (UpdateParams)baseWrapper2.getValue();
        // Without a current state there is nothing to copy, so the pair is ignored.
        if (updateParams == null) {
            return Unit.INSTANCE;
        }
        // For PARTIAL with a vertical, centered view both flags come out false; for PARTIAL that
        // is neither vertical nor centered and not FIXED, both come out true.
        boolean bl10 = viewState3.orientation == Orientation.VERTICAL;
        boolean bl13 = viewState3.alignment == Alignment3.CENTER;
        // cleared for NONE, for PARTIAL when vertical and centered, and for the FIXED display mode
        boolean bl15 = layoutMode != LayoutMode.NONE
                && !(layoutMode == LayoutMode.PARTIAL && bl10 && bl13)
                && viewState3.displayMode != DisplayMode3.FIXED;
        // cleared for NONE, and for PARTIAL when centered
        boolean bl82 = layoutMode != LayoutMode.NONE
                && (layoutMode != LayoutMode.PARTIAL || !bl13);
        // uiState gets a new copy built from the current one, so observers of the live data see
        // the changed values.
        baseWrapper2.setValue(UpdateParams.copy$default(updateParams, null, viewState3.displayMode, bl82, viewState3.enabled, bl15, 31));
        return Unit.INSTANCE;
    }
}
