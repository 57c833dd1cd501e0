/*
 * Returns one settings value chosen by the kind byte, answers every load request with an empty
 * payload, and hands out the ActivityHandler2 singleton. getConfigValue switches on kind, touches
 * the matching flags holder or settings loader, then reads a static flag. The Group2 constructor
 * fixes kind at 10 and attaches a preferences provider to a bridge that wraps this object.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

// Library-copy kinds split out of MultiTypeHandler (measurement SDK flag reads, kinds 23-28; the
// Group2 settings provider, kind 10; a Glide request loader; the activity singleton). Nothing in the
// tree creates these kinds; the classes they name are library internals, so this file stays in pending.
public final class FlagConfigProvider implements ProviderConfig, RequestHandler, TaskHooks {
    /**
     * Values 23 to 28 select their own branches in getConfigValue; any other value, 10 included,
     * reads DefaultFlags.
     */
    public final byte kind;

    public FlagConfigProvider(byte kind) {
        this.kind = kind;
    }

    public FlagConfigProvider(Group2 group) {
        super();
        this.kind = 10;

        // The bridge wraps this object and the provider is attached to it; this class keeps
        // neither in a field.
        final ContextBridge contextBridge = new ContextBridge(this);
        SharedPrefsProvider provider = new SharedPrefsProvider(group, ClientStreamTracer$1.equals("", 161), MessageCodec.DEFAULT, (byte) 5);
        provider.attach(contextBridge);
        // getClass on the result throws NullPointerException if getInstance returns null.
        AsyncCallbackHost.getInstance().getClass();
    }

    /**
     * Null is never recognized. A value that StringMatcher.matches against the string from
     * ClientStreamTracer$1.equals returns true; any other value is looked up in
     * ActivityHandler2.knownValues.
     */
    public static boolean isRecognized(String value) {
        if (value != null) {
            if (StringMatcher.matches(value, ClientStreamTracer$1.equals("", 4))) {
                return true;
            } else if (StringMatcher.matches(value, ClientStreamTracer$1.equals("", 4))) {
                return true;
            } else {
                return ActivityHandler2.knownValues.contains(value);
            }
        } else {
            return false;
        }
    }

    public final void loadData(RequestInfo request, CallbackDispatcher callback) {
        // Ignores the request and completes the callback with a null payload on every call.
        callback.setPayload(null);
    }

    public final ActivityHandler2 getSingleton() {
        ActivityHandler2 current = ActivityHandler2.instance;

        if (current == null) {
            synchronized (this) {
                ActivityHandler2.instance = new ActivityHandler2();
            }
        }

        ActivityHandler2 result;
        // The returned object is read from the static field again after creation. If it is still
        // null, ErrorThrower.fail runs, and if that returns, throw null raises
        // NullPointerException.
        if ((result = ActivityHandler2.instance) == null) {
            ErrorThrower.fail(ClientStreamTracer$1.equals("", -77));
            throw null;
        } else {
            return result;
        }
    }

    public final Object getConfigValue() {
        switch (this.kind) {
            case 23: {
                List keys = ConsentKeys.keys;
                ToggleFlags flags = (ToggleFlags) ToggleFlagsHolder.instance.supplier.value;
                // getClass turns a null flag into a NullPointerException, so no branch returns
                // null. Cases 23 to 25 and the default return a Boolean.
                Boolean value = (Boolean) ToggleFlags.flag.read();
                value.getClass();
                return value;
            }
            case 24: {
                List keys = ConsentKeys.keys;
                SwitchFlags flags = (SwitchFlags) SwitchFlagsHolder.instance.supplier.value;
                Boolean value = (Boolean) SwitchFlags.flag.read();
                value.getClass();
                return value;
            }
            case 25: {
                List keys = ConsentKeys.keys;
                OptionFlags flags = (OptionFlags) OptionFlagsHolder.instance.supplier.value;
                Boolean value = (Boolean) OptionFlags.flag.read();
                value.getClass();
                return value;
            }
            case 26: {
                List keys = ConsentKeys.keys;
                SettingsFlagsLoader.instance.load();
                // Narrows the Long to an int and returns it boxed as an Integer; values outside
                // the int range wrap, so 4294967297 becomes 1. Cases 27 and 28 return the Long
                // itself.
                return (int) ((Long) SettingsFlags.countSetting.read()).longValue();
            }
            case 27: {
                List keys = ConsentKeys.keys;
                SettingsFlagsLoader.instance.load();
                Long value = (Long) SettingsFlags.longSetting.read();
                value.getClass();
                return value;
            }
            case 28: {
                List keys = ConsentKeys.keys;
                SettingsFlagsLoader.instance.load();
                Long value = (Long) SettingsFlags.secondLongSetting.read();
                value.getClass();
                return value;
            }
            default: {
                DefaultFlags flags = (DefaultFlags) CachedSupplier.instance.supplier.value;
                Boolean value = (Boolean) DefaultFlags.flag.read();
                value.getClass();
                return value;
            }
        }
    }

}
