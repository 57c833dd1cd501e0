/*
 * Answers method calls whose name is trustManager.first and whose arguments are
 * trustManager.second. It replies through cr with setPayload on success, report on failure and
 * sendNull for unknown methods. Kind 12 reaches a PlatformView through TaskHandler, CallbackHub
 * and TaskWrapper and handles one method that sets the view's pointer icon. Every other kind
 * reaches an ActionDispatcher2 and its EngineHolder and picks one of six methods by the hash of
 * the name. apply reuses the same target field as a ResultRegistry.
 */
package unnamed;

import android.util.Log;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The roles of FlutterBridge that are Flutter's platform-view and mouse-cursor method channel handlers (kind 12 and
// the rest of onMethodCall), decompiled into the app; moved here verbatim so that FlutterBridge compiles. Nothing in
// the app creates them.
public final class FlutterBridgeLibraryParts implements Lookup {
    /**
     * Only 12 is tested; every other value runs the default branch of onMethodCall.
     */
    public final byte kind;
    /**
     * The cast depends on the caller: onMethodCall treats it as a TaskHandler and apply as a
     * ResultRegistry. It is not final, so behavior depends on what it holds when called.
     */
    public Object target;

    public FlutterBridgeLibraryParts(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMethodCall(TaggedHolder trustManager, CallbackDispatcher cr) {
        byte k = this.kind;
        String blank = "";
        String blank2 = "";
        switch (k) {

            case 12: {
                TaskHandler dispatcher = (TaskHandler) this.target;
                // With no CallbackHub behind the handler, the method returns without replying on
                // cr.
                if ((CallbackHub) dispatcher.target != null) {
                    String text = (String) trustManager.first;
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 58), 96);
                    int seed1 = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(seed1 * 5 % seed1 == 0 ? ""
                            : ClientStreamTracer$1.equals("", 105), 51);
                    int seed2 = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(seed2 * 5 % seed2 != 0
                            ? StringDecoder.decode(21, "") : "", 30);

                    try {
                        // dispatch on the method name's hash, then confirm with equals
                        if (text.hashCode() == -1307105544) {
                            int seed3 = ClientStreamTracer$1.equals();
                            if (text.equals(ClientStreamTracer$1.equals((seed3 << 2) % seed3 != 0
                                    ? ClientStreamTracer$1.equals("", 62)
                                    : "", 165))) {
                                // The arguments must be a HashMap. If they are not, the
                                // ClassCastException reaches the outer catch and is reported.
                                HashMap args = (HashMap) trustManager.second;
                                int seed4 = ClientStreamTracer$1.equals();
                                String s5 = (String) args.get(ClientStreamTracer$1.equals((seed4 << 1) % seed4 != 0
                                        ? ClientStreamTracer$1.equals("", 124) : "", 65));

                                try {
                                    // The same TaskWrapper that holds the view resolves the icon
                                    // string, and the result is applied to its primary, which must
                                    // be a PlatformView.
                                    TaskWrapper wrapper = (TaskWrapper) ((CallbackHub) dispatcher.target).target;
                                    ((PlatformView) wrapper.primary).setPointerIcon(wrapper.resolvePointerIcon(s5));
                                } catch (Exception ex) {
                                    // A failure while setting the icon is reported with the
                                    // exception's message appended, and the return skips the
                                    // success reply, so cr gets one answer.
                                    int seed5 = ClientStreamTracer$1.equals();
                                    String code = ClientStreamTracer$1.equals((seed5 << 1) % seed5 != 0
                                            ? StringDecoder.decode(88, "") : blank2, 4);
                                    int seed6 = ClientStreamTracer$1.equals();
                                    cr.report(code, new StringBuilder().append(ClientStreamTracer$1.equals(seed6 * 3 % seed6 == 0
                                            ? ""
                                            : StringDecoder.decode(80, ""), 73))
                                            .append(ex.getMessage()).toString(), null);
                                    return;
                                }

                                // Replies true only when the icon was set without an exception.
                                cr.setPayload(Boolean.TRUE);
                            }
                        }
                    } catch (Exception ex) {
                        // Also catches failures before the inner try, such as a null method name
                        // failing at hashCode, and reports them with the exception's message
                        // appended.
                        int seed3 = ClientStreamTracer$1.equals();
                        String code = ClientStreamTracer$1.equals(seed3 * 3 % seed3 != 0
                                ? ClientStreamTracer$1.equals("", 119) : blank, 107);
                        int seed4 = ClientStreamTracer$1.equals();
                        cr.report(code, new StringBuilder().append(ClientStreamTracer$1.equals(seed4 * 3 % seed4 == 0
                                ? "" : StringDecoder.decode(10, ""), 5)).append(ex.getMessage())
                                .toString(), null);
                    }
                }
                return;
            }

            default: {
                // The next hop is an ActionDispatcher2. If it is null, the method returns with no
                // reply, while an unmatched name further down gets sendNull.
                TaskHandler dispatcher2 = (TaskHandler) this.target;

                ActionDispatcher2 bridge = (ActionDispatcher2) dispatcher2.target;
                if (bridge == null) {
                    return;
                }

                int seed = ClientStreamTracer$1.equals();
                int mod = (seed << 1) % seed;
                ClientStreamTracer$1.equals(mod != 0 ? StringDecoder.decode(116, "") : "", 17);
                int seed1 = ClientStreamTracer$1.equals();
                int mod1 = seed1 * 3 % seed1;
                ClientStreamTracer$1.equals(mod1 == 0 ? "" : StringDecoder.decode(116, ""), 2915);

                Object full = trustManager.first;
                Object payload = trustManager.second;

                int seed2 = ClientStreamTracer$1.equals();
                int mod2 = (seed2 << 2) % seed2;
                ClientStreamTracer$1.equals(mod2 == 0 ? "" : ClientStreamTracer$1.equals("", 23), 935);

                // Unlike kind 12, the hashCode call here is outside any try, so a null method name
                // throws NullPointerException to the caller.
                String method = (String) trustManager.first;

                // dispatch on the method name's hash, then confirm with equals
                switch (method.hashCode()) {
                    case -1352294148: {
                        int seed3 = ClientStreamTracer$1.equals();
                        int mod3 = seed3 * 3 % seed3;
                        String s8 = mod3 == 0 ? "" : ClientStreamTracer$1.equals("", 120);
                        // A name with the same hash but different text breaks out to sendNull; the
                        // same holds in every case below.
                        if (!method.equals(ClientStreamTracer$1.equals(s8, 513))) {
                            break;
                        }
                        // The payload must be a Map. The byte entry is wrapped only when its key
                        // is present, and a value there that is not a byte[] throws
                        // ClassCastException.
                        Map map = (Map) payload;
                        int seed4 = ClientStreamTracer$1.equals();
                        int mod4 = (seed4 << 1) % seed4;
                        String s9 = mod4 != 0 ? StringDecoder.decode(99, "") : "";
                        if (map.containsKey(ClientStreamTracer$1.equals(s9, 6))) {
                            int seed5 = ClientStreamTracer$1.equals();
                            int mod5 = (seed5 << 1) % seed5;
                            String s10 = mod5 == 0 ? "" : StringDecoder.decode(12, "");
                            ByteBuffer.wrap((byte[]) map.get(ClientStreamTracer$1.equals(s10, 41)));
                        }
                        try {
                            // Both Integer entries are required: getClass throws
                            // NullPointerException when one is missing, and the
                            // IllegalStateException handler below does not catch it.
                            int seed6 = ClientStreamTracer$1.equals();
                            int mod6 = seed6 * 5 % seed6;
                            String s11 = mod6 != 0 ? ClientStreamTracer$1.equals("", 101) : "";
                            ((Integer) map.get(ClientStreamTracer$1.equals(s11, 4))).getClass();
                            int seed7 = ClientStreamTracer$1.equals();
                            int mod7 = (seed7 << 1) % seed7;
                            String s10 = mod7 != 0 ? ClientStreamTracer$1.equals("", 66) : "";
                            String viewType = (String) map.get(ClientStreamTracer$1.equals(s10, 26));
                            int seed8 = ClientStreamTracer$1.equals();
                            int mod8 = seed8 * 5 % seed8;
                            String s12 = mod8 == 0 ? "" : StringDecoder.decode(31, "");
                            ((Integer) map.get(ClientStreamTracer$1.equals(s12, 91))).getClass();
                            // The view type is looked up in the factories map of the engine's
                            // registry; the key is the viewType string read from the payload.
                            Object factory = ((HashMap) ((EngineHolder) ((ActionDispatcher2) dispatcher2.target).target)
                                    .registry.factories).get(viewType);
                            if (factory != null) {
                                throw new ClassCastException();
                            }
                            int z;
                            // An unknown view type raises IllegalStateException whose message ends
                            // with that view type, so the catch can report which type was asked
                            // for.
                            throw new IllegalStateException(new StringBuilder()
                                    .append(StringDecoder.decode(4,
                                            ((z = StringDecoder.seed()) << 1) % z == 0
                                                    ? ""
                                                    : StringDecoder.decode(91, ""))).append(viewType).toString());
                        } catch (IllegalStateException ex) {
                            // Only IllegalStateException is caught here, and the error reply
                            // carries the full stack trace from Log.getStackTraceString.
                            int seed9 = ClientStreamTracer$1.equals();
                            cr.report(ClientStreamTracer$1.equals(seed9 * 5 % seed9 == 0 ? ""
                                            : StringDecoder.decode(37, ""), 89),
                                    Log.getStackTraceString(ex), null);
                            return;
                        }
                    }

                    case -756050293: {
                        int seed3 = ClientStreamTracer$1.equals();
                        int mod3 = seed3 * 5 % seed3;
                        String s8 = mod3 != 0 ? ClientStreamTracer$1.equals("", 112) : "";
                        if (!method.equals(ClientStreamTracer$1.equals(s8, 1155))) {
                            break;
                        }
                        // The payload is the Integer itself. A null or non-Integer payload fails
                        // here, outside the try, and propagates to the caller.
                        int intValue = (Integer) payload;
                        try {
                            ((ActionDispatcher2) dispatcher2.target).handleViewCommand(intValue);
                            // On success the reply is a null payload through setPayload, which is
                            // distinct from the sendNull given to unknown methods.
                            cr.setPayload(null);
                            return;
                        } catch (IllegalStateException ex) {
                            int seed4 = ClientStreamTracer$1.equals();
                            int mod4 = seed4 * 3 % seed4;
                            String s9 = mod4 != 0 ? ClientStreamTracer$1.equals("", 62) : "";
                            cr.report(ClientStreamTracer$1.equals(s9, -4), Log.getStackTraceString(ex), null);
                            return;
                        }
                    }

                    case 110550847: {
                        int seed3 = ClientStreamTracer$1.equals();
                        int mod3 = seed3 * 3 % seed3;
                        String s8 = mod3 != 0 ? ClientStreamTracer$1.equals("", 38) : "";
                        if (!method.equals(ClientStreamTracer$1.equals(s8, 91))) {
                            break;
                        }
                        // The payload must be a List of at least 16 entries in a fixed order; a
                        // shorter list throws IndexOutOfBoundsException before the try. Entries 9
                        // and 10 must be Double and are narrowed to float, entry 15 may be any
                        // Number and is narrowed to long, and entries 5 and 6 are passed without a
                        // cast.
                        List list = (List) payload;
                        TouchEvent touch = new TouchEvent((Integer) list.get(0), (Number) list.get(1), (Number) list.get(2),
                                (Integer) list.get(3), (Integer) list.get(4), list.get(5), list.get(6),
                                (Integer) list.get(7), (Integer) list.get(8),
                                (float) ((Double) list.get(9)).doubleValue(),
                                (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11),
                                (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14),
                                ((Number) list.get(15)).longValue());
                        // Only an IllegalStateException from handleTouch becomes an error reply;
                        // the method returns after either reply.
                        try {
                            ((ActionDispatcher2) dispatcher2.target).handleTouch(touch);
                            cr.setPayload(null);
                            return;
                        } catch (IllegalStateException ex) {
                            int size = StringDecoder.seed();
                            int mod4 = (size << 2) % size;
                            String s9 = mod4 == 0 ? blank : ClientStreamTracer$1.equals("", 125);
                            cr.report(StringDecoder.decode(107, s9), Log.getStackTraceString(ex), null);
                            return;
                        }
                    }

                    case 576796989: {
                        int seed3 = ClientStreamTracer$1.equals();
                        int mod3 = seed3 * 3 % seed3;
                        String s8 = mod3 != 0 ? ClientStreamTracer$1.equals("", 15) : "";
                        if (!method.equals(ClientStreamTracer$1.equals(s8, 31))) {
                            break;
                        }
                        // The payload must be a Map holding the Integer id passed to
                        // handleViewUpdate and a second Integer entry. A missing entry throws
                        // NullPointerException before the try.
                        Map map = (Map) payload;
                        int size = StringDecoder.seed();
                        int mod4 = size * 5 % size;
                        String s9 = mod4 != 0 ? StringDecoder.decode(90, "") : "";
                        int intValue = (Integer) map.get(StringDecoder.decode(31, s9));
                        int size1 = StringDecoder.seed();
                        int mod5 = size1 * 3 % size1;
                        String s10 = mod5 != 0 ? StringDecoder.decode(4, "") : "";
                        ((Integer) map.get(StringDecoder.decode(46, s10))).getClass();
                        try {
                            ((ActionDispatcher2) dispatcher2.target).handleViewUpdate(intValue);
                            cr.setPayload(null);
                            return;
                        } catch (IllegalStateException ex) {
                            int size2 = StringDecoder.seed();
                            int mod6 = size2 * 5 % size2;
                            String s11 = mod6 != 0 ? StringDecoder.decode(102, "") : "";
                            cr.report(StringDecoder.decode(-22, s11), Log.getStackTraceString(ex), null);
                            return;
                        }
                    }

                    case 751366695: {
                        int seed3 = ClientStreamTracer$1.equals();
                        int mod3 = seed3 * 3 % seed3;
                        String s8 = mod3 != 0 ? ClientStreamTracer$1.equals("", 100) : "";
                        if (!method.equals(ClientStreamTracer$1.equals(s8, 21))) {
                            break;
                        }
                        // Replies with the engine's surface-control state directly and without a
                        // try, or false when the engine has no FlutterJNI; the payload is not
                        // read.
                        FlutterJNI jni = ((EngineHolder) ((ActionDispatcher2) dispatcher2.target).target).flutterJni;
                        boolean enabled = jni != null ? jni.IsSurfaceControlEnabled() : false;
                        cr.setPayload(enabled);
                        return;
                    }

                    case 1671767583: {
                        int seed3 = ClientStreamTracer$1.equals();
                        int mod3 = seed3 * 3 % seed3;
                        String s8 = mod3 == 0 ? "" : StringDecoder.decode(99, "");
                        if (!method.equals(ClientStreamTracer$1.equals(s8, 3))) {
                            break;
                        }
                        // The payload must be a Map holding the Integer id for handleViewRelease;
                        // a missing id fails on unboxing before the try.
                        Map map = (Map) payload;
                        int size = StringDecoder.seed();
                        int mod4 = (size << 2) % size;
                        String s9 = mod4 != 0 ? ClientStreamTracer$1.equals("", 12) : "";
                        int intValue = (Integer) map.get(StringDecoder.decode(1197, s9));
                        try {
                            ((ActionDispatcher2) dispatcher2.target).handleViewRelease(intValue);
                            cr.setPayload(null);
                            return;
                        } catch (IllegalStateException ex) {
                            int size1 = StringDecoder.seed();
                            int mod5 = size1 * 3 % size1;
                            String s10 = mod5 == 0 ? blank2 : StringDecoder.decode(43, "");
                            cr.report(StringDecoder.decode(36, s10), Log.getStackTraceString(ex), null);
                            return;
                        }
                    }

                    default:
                        break;
                }
                // Reached for hashes that match no case and for names that fail the equals check.
                // Past the null check, each call that does not throw gets exactly one reply.
                cr.sendNull();
                return;
            }
        }
    }

    // androidx.fragment's supplier of the host's activity-result registry (Fragment.registerForActivityResult), the
    // Mapper role of FlutterBridge; nothing in the app uses FlutterBridge as a Mapper.
    public final Object apply(Object obj) {
        // Only null passes the Void cast, since Void has no instances. The target must already be
        // a ResultRegistry, or the cast throws ClassCastException.
        Void v = (Void) obj;
        return (ResultRegistry) this.target;
    }
}
