/*
 * Base type for reactive streams. subscribe routes a subscriber through subscribeSafely, which
 * null-checks it, calls the overridable onSubscribed hook and turns unexpected failures into a
 * NullPointerException after reporting them. Static setup reads a buffer size from a system
 * property, and observe uses that size to build a publish-style adapter. create, listen and
 * observe wrap this stream or the given options in new stream objects.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.atomic.AtomicReference;

// Each seed check picks the encoded input handed to the runtime string decoders.
public abstract class StreamBase implements Subscribable {
    public static final int BUFFER_SIZE;

    static {
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        String param;
        if (check != 0) {
            param = StringDecoder.decodeXor(90, "");
        } else {
            param = "";
        }
        // Integer.getInteger returns 128 when the property is absent or not an integer, and
        // Math.max lifts 0 or negative values to 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger(ClientStreamTracer$1.equals(param, -58), 128).intValue());
    }

    public static StreamSubscription2 create(ChannelOptions options, ChannelParams params) {
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        String param;
        if (check == 0) {
            param = "";
        } else {
            param = StringDecoder.decodeXor(59, "");
        }
        ClientStreamTracer$1.equals(param, 3127);
        int seed2 = ClientStreamTracer$1.equals();
        int check2 = seed2 * 3 % seed2;
        String param2;
        if (check2 == 0) {
            param2 = "";
        } else {
            param2 = ClientStreamTracer$1.equals("", 23);
        }
        DialogUtil.requireNonNull(params, ClientStreamTracer$1.equals(param2, 47));
        return new StreamSubscription2(options, params);
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        // A non-null subscriber is passed on unwrapped; a null one goes to requireNonNull with a
        // decoded message.
        if (subscriber != null) {
            subscribeSafely(subscriber);
            return;
        }
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        String param;
        if (check == 0) {
            param = "";
        } else {
            param = ClientStreamTracer$1.equals("", 82);
        }
        DialogUtil.requireNonNull(subscriber, ClientStreamTracer$1.equals(param, 177));
        subscribeSafely(new SerializedSubscriber(subscriber));
    }

    /**
     * The default hook hands the subscriber to SubscriberDefaults.onSubscribe; the method is
     * public and non-final, so subclasses may override it.
     */
    public void onSubscribed(Subscriber subscriber) {
        SubscriberDefaults.onSubscribe(subscriber);
    }

    public final void subscribeSafely(Subscriber subscriber) {
        int seed = StringDecoder.randomPositiveInt();
        int check = seed * 3 % seed;
        String param;
        if (check == 0) {
            param = "";
        } else {
            param = ClientStreamTracer$1.equals("", 48);
        }
        DialogUtil.requireNonNull(subscriber, StringDecoder.decodeXor(189, param));
        try {
            int seed1 = StringDecoder.randomPositiveInt();
            int check1 = (seed1 << 1) % seed1;
            String param1;
            if (check1 != 0) {
                param1 = ClientStreamTracer$1.equals("", 55);
            } else {
                param1 = "";
            }
            StringDecoder.decodeXor(114, param1);
            onSubscribed(subscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            ParcelWriter.throwIfFatal(throwable);
            Checks.onError(throwable);
            int seed2 = StringDecoder.randomPositiveInt();
            int check2 = (seed2 << 1) % seed2;
            String param2;
            if (check2 == 0) {
                param2 = "";
            } else {
                param2 = StringDecoder.decodeXor(93, "");
            }
            NullPointerException npe2 = new NullPointerException(StringDecoder.decodeXor(2419, param2));
            npe2.initCause(throwable);
            throw npe2;
        }
    }

    public final ListenerWrapper listen(Predicate3 predicate) {
        String param;
        int seed = StringDecoder.randomPositiveInt();
        int check = seed * 5 % seed;
        if (check != 0) {
            param = ClientStreamTracer$1.equals("", 111);
        } else {
            param = "";
        }
        StringDecoder.decodeXor(525, param);
        // Wraps this stream and the predicate in a ListenerWrapper.
        return new ListenerWrapper(this, predicate);
    }

    public final CallbackAdapter observe() {
        String param;
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 5 % seed;
        if (check == 0) {
            param = "";
        } else {
            param = StringDecoder.decodeXor(25, "");
        }
        String decoded = ClientStreamTracer$1.equals(param, 183);
        // The buffer size is checked to be positive, then shared by the PublishOnSubscribe and the
        // CallbackAdapter, which also share one AtomicReference.
        int bufferSize = BUFFER_SIZE;
        DialogUtil.verifyPositive(bufferSize, decoded);
        AtomicReference reference = new AtomicReference();
        PublishOnSubscribe publishOnSubscribe = new PublishOnSubscribe(reference, bufferSize);
        return new CallbackAdapter(publishOnSubscribe, this, reference, bufferSize);
    }
}
