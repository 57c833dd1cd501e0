/*
 * Listens for one local broadcast action and turns each matching intent into an event logged
 * through EventTracker.logEvent. register() binds the receiver to LocalBroadcastManager with a
 * filter on actionName, onReceive() builds an event name and a rewritten Bundle from the intent's
 * extras, and finalize() unregisters it. Every entry point first checks ErrorReporter.suppressed
 * and returns silently when this object or class is in it. Any Throwable goes to
 * ErrorReporter.report instead of propagating, so a failure in one call does not stop later
 * broadcasts from being handled.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.Set;

public final class AppEventReceiver extends BroadcastReceiver {
    /**
     * Action string matched by the IntentFilter in register(); computed once in the static
     * initialiser and shared by all instances.
     */
    public static final String actionName;
    /**
     * Shared instance returned by getInstance(); as a static field it stays null until something
     * assigns it.
     */
    public static AppEventReceiver instance;
    /**
     * Application context rather than the caller's, so register() and finalize() look up the same
     * manager and the receiver does not keep an Activity reachable.
     */
    public final Context appContext;

    static {
        int probe = ClientStreamTracer$1.equals();
        actionName = ClientStreamTracer$1.equals((probe * 3) % probe == 0 ? "fij&yky\u007fh m\u007f}f`:xsvklh~qxpk_dtfjq" : ClientStreamTracer$1.equals("\ud870\udf0d", 77), 5);
    }

    public AppEventReceiver(Context context) {
        Context applicationContext = context.getApplicationContext();
        int probe = StringDecoder.seed();
        String key;
        if ((probe * 3) % probe == 0) {
            key = "%(&=/38c/? =;05!?86\u001a55(8&+";
        } else {
            key = ClientStreamTracer$1.equals("~}|.&%)'t{{wqs|\u007fqx.qx(+|j5k2lo4oi<`b9ln", 56);
        }
        StringDecoder.decode(198, key);
        // Throws NullPointerException if getApplicationContext() returned null, so appContext is
        // never null once the constructor completes.
        applicationContext.getClass();
        this.appContext = applicationContext;
    }

    /**
     * Returns the shared instance, or null when this class is in the suppressed set or reading the
     * field throws.
     */
    public static final AppEventReceiver getInstance() {
        if (ErrorReporter.suppressed.contains(AppEventReceiver.class)) {
            return null;
        }
        try {
            return instance;
        } catch (Throwable th) {
            ErrorReporter.report(th, AppEventReceiver.class);
            return null;
        }
    }

    public final void register() {
        if (ErrorReporter.suppressed.contains(this)) {
            return;
        }
        try {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.appContext);
            int equals = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((equals * 3) % equals == 0 ? "41!\u001f9+-;5?8v>01.*'$2.''\t$\"9+7$x" : ClientStreamTracer$1.equals("\ud822\ude0e", 63), 1107);
            // A local registration only receives intents sent through this same
            // LocalBroadcastManager inside the process, not system-wide broadcasts.
            manager.registerReceiver(this, new IntentFilter(actionName));
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
    }

    /**
     * Unregisters when the object is collected; the suppression set is checked twice, and failures
     * of both the unregister call and the outer block are reported rather than thrown out of
     * finalize.
     */
    @Override
    public final void finalize() {
        Set set = ErrorReporter.suppressed;
        if (set.contains(this)) {
            return;
        }
        try {
            if (set.contains(this)) {
                return;
            }
            try {
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.appContext);
                int equals = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((equals * 5) % equals == 0 ? "daqOi{}keoh&n`a~zwtb~wwYtri{gt(" : StringDecoder.decode(3, "\ud83e\udeb3"), 3);
                manager.unregisterReceiver(this);
            } catch (Throwable th) {
                ErrorReporter.report(th, this);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ErrorReporter.suppressed.contains(this)) {
            return;
        }
        try {
            // A fresh tracker is built for each broadcast from the delivering context, with null
            // as its second argument.
            EventTracker eventTracker = new EventTracker(context, null);
            int probe = StringDecoder.seed();
            StringDecoder.decode(243, (probe * 3) % probe == 0 ? "?;212*\u00107+0" : ClientStreamTracer$1.equals("yv%kz^=<", 26));
            int probe2 = ClientStreamTracer$1.equals();
            String key2 = (probe2 * 5) % probe2 == 0 ? "nkQ" : StringDecoder.decode(18, ":MKK?");
            String key = ClientStreamTracer$1.equals(key2, 44);
            String stringExtra;
            // A null intent gives a null string extra and a null bundle extra; processing still
            // continues with an empty Bundle.
            if (intent == null) {
                stringExtra = null;
            } else {
                int equals = ClientStreamTracer$1.equals();
                stringExtra = intent.getStringExtra(ClientStreamTracer$1.equals((equals * 5) % equals == 0 ? "cqmg~Tblcj" : ClientStreamTracer$1.equals("kjl&++# q,&yz/!\u007f$)/:e3g1?169k0m8n;5 $pw", 13), 6));
            }
            String eventName = JwtUtils.combine(stringExtra, key);
            BaseBundle bundleExtra;
            if (intent == null) {
                bundleExtra = null;
            } else {
                int equals2 = ClientStreamTracer$1.equals();
                bundleExtra = intent.getBundleExtra(ClientStreamTracer$1.equals((equals2 * 5) % equals2 == 0 ? "asci|Vkyk~" : ClientStreamTracer$1.equals("=rv#%'|'jz-/.ay{)f|k170{n`ho:n;i=73a", 95), 4));
            }
            // The output bundle holds only copied, key-rewritten entries; the incoming bundle is
            // left unchanged.
            Bundle bundle = new Bundle();
            if (bundleExtra != null) {
                Set<String> keys = bundleExtra.keySet();
                if (keys != null) {
                    Iterator<String> it = keys.iterator();
                    // Each key passes through three regex replacements: matches of the first
                    // pattern become "-", then matches of the second and third are deleted, and
                    // the value is stored under the result. Keys that end up equal overwrite one
                    // another, so whichever is iterated last wins.
                    while (it.hasNext()) {
                        String next = it.next();
                        int equals4 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((equals4 << 2) % equals4 == 0 ? "nc~" : ClientStreamTracer$1.equals("}x~*%t'pz~t\u007fsxs.\u007ft.t,degie3ngbhnhng:=rw", 59), 165);
                        // A null key throws NullPointerException here, which abandons the whole
                        // event through the outer catch.
                        next.getClass();
                        int equals5 = ClientStreamTracer$1.equals();
                        RegexWrapper regexWrapper = new RegexWrapper(ClientStreamTracer$1.equals((equals5 * 3) % equals5 == 0 ? "]Y8$3j!wO\"J1M>I" : StringDecoder.decode(18, "\ud82f\ude36"), 6));
                        String dashed = regexWrapper.replaceAll(next, "-");
                        int equals7 = ClientStreamTracer$1.equals();
                        RegexWrapper regexWrapper2 = new RegexWrapper(ClientStreamTracer$1.equals((equals7 * 5) % equals7 == 0 ? "KM75D0" : StringDecoder.decode(29, "{z&7;:4f3<e<=o15=<8*) ''/! (| xz))%rp %"), 405));
                        String cleaned = regexWrapper2.replaceAll(dashed, "");
                        int equals9 = ClientStreamTracer$1.equals();
                        RegexWrapper regexWrapper3 = new RegexWrapper(ClientStreamTracer$1.equals((equals9 << 1) % equals9 == 0 ? "]'%T /" : StringDecoder.decode(12, "[EA/yb2@}y`~y&:Lt|j?ir\"pl`9"), 6));
                        // The cast needs every extra value to be a String or null; any other type
                        // throws ClassCastException and the event is dropped after a partial copy.
                        bundle.putString(regexWrapper3.replaceAll(cleaned, ""), (String) bundleExtra.get(next));
                    }
                }
            }
            TrackingSettings settings = TrackingSettings.INSTANCE;
            // The bundle is always built first, but logEvent runs only when TrackingPolicy reports
            // tracking as enabled.
            if (TrackingPolicy.isEnabled()) {
                eventTracker.logEvent(eventName, bundle);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, this);
        }
    }
}
