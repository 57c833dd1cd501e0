/*
 * Feeds a flow from the app preferences. It sends the stored badge count once, registers a
 * listener that sends it again each time the badge count key changes, and then suspends in
 * awaitClose until the channel closes. When the channel closes, an ActionThunk built with the
 * preferences and the listener runs. The create and invoke pair makes a fresh producer holding the
 * producer scope for each collection. invokeSuspend runs in two steps: the first call does the
 * setup and suspends, and a resumed call finds started set and only returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// The producer of SettingsSource's flow: sends the badge count, sends it again whenever its preference changes, and
// takes the listener off when the flow is closed (ActionThunk kind 2).
public final class BadgeCountProducer extends SuspendLambda implements SuspendFunction2 {
    public final PreferenceStore store;
    public Object scope;
    /**
     * Set once setup has run, so a resumed call does not register a second listener.
     */
    public boolean started;

    public BadgeCountProducer(PreferenceStore store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BadgeCountProducer) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        BadgeCountProducer producer = new BadgeCountProducer(store, completion);
        producer.scope = scope;
        return producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        if (started) {
            return Unit.INSTANCE;
        }
        kotlinx.coroutines.channels.ProducerScope producerScope = (kotlinx.coroutines.channels.ProducerScope) this.scope;
        android.content.Context context = store.context;
        // The current count goes out before the listener exists, so a collector gets a value at
        // once.
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(producerScope, PrefKeys.getBadgeCount(context));
        SharedPreferences prefs = PrefKeys.prefs(context, PrefKeys.APP_PREFS);
        SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, key) -> {
            // Changes to other keys in the same preferences file send nothing.
            if (PrefKeys.KEY_BADGE_COUNT.equals(key)) {
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(producerScope, PrefKeys.getBadgeCount(context));
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(listener);
        this.scope = null;
        this.started = true;
        Object closed = kotlinx.coroutines.channels.ProduceKt.awaitClose(producerScope,
                (kotlin.jvm.functions.Function0) new ActionThunk(prefs, listener, (byte) 2), this);
        // A value other than the suspend marker means awaitClose finished without suspending, so
        // the block is done.
        return closed == suspended ? suspended : Unit.INSTANCE;
    }
}
