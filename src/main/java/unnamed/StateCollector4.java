/*
 * Each instance handles one collected value: create builds a new collector with the same owner and
 * kind that holds the value, invoke runs it at once, and invokeSuspend acts on the value without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The style menu's view model's collectors, as the first commit started them, as SyncCoroutine's are the reading
// settings': kind 0 (SettingsViewModel.pageFlow) turns each end state of the page into the viewer's menu events, kind 1
// (pageConfigHolder) hands the brightness and its switch to the reader settings.
public final class StateCollector4 extends SuspendLambda implements SuspendFunction2 {
    /**
     * The value being handled, stored by create: a PageConfig for kind 1, an Entry for kind 0.
     */
    public Object receiver;
    public final byte kind;
    public final SettingsViewModel owner;

    public StateCollector4(SettingsViewModel owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateCollector4 collector = new StateCollector4(this.owner, continuation, this.kind);
        collector.receiver = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StateCollector4) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown before the value is used.
        ResultKt.throwOnFailure(result);
        if (this.kind == 1) {
            PageConfig config = (PageConfig) this.receiver;
            ReaderSettings2 settings = this.owner.settings;
            // Each setting is written only when it differs, so an unchanged value makes no setter
            // call; the config's isDeviceBrightnessActivation is copied into autoHyphenate.
            if (config.isDeviceBrightnessActivation != settings.autoHyphenate) {
                settings.setAutoHyphenate(config.isDeviceBrightnessActivation);
            }
            if (config.screenBrightness != settings.brightness) {
                settings.setBrightness(config.screenBrightness);
            }
            return Unit.INSTANCE;
        }
        // Entries map to events: Expected sends NoneMarker.instance, Unexpected sends
        // SingletonMarker5, Missing sends SingletonMarker5 and then SingletonToken3 in that order,
        // and NoneOption2 sends SingletonToken3 alone; any other entry sends nothing.
        EventSender events = this.owner.tracker;
        Entry entry = (Entry) this.receiver;
        if (Checks.areEqual(entry, Expected.INSTANCE)) {
            events.send(NoneMarker.instance);
        } else if (Checks.areEqual(entry, Unexpected.INSTANCE)) {
            events.send(SingletonMarker5.INSTANCE);
        } else if (Checks.areEqual(entry, Missing.INSTANCE)) {
            events.send(SingletonMarker5.INSTANCE);
            events.send(SingletonToken3.INSTANCE);
        } else if (Checks.areEqual(entry, NoneOption2.INSTANCE)) {
            events.send(SingletonToken3.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
