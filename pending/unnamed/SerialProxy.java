/*
 * Random source that delegates nextInt(from, until) to RandomCompat.defaultRandom. When
 * serialized, it is written as SerializedSingleton.instance.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerialProxy extends RandomCompat implements Serializable {
    @SuppressWarnings("unused")
    private final void readObject(ObjectInputStream s) throws InvalidObjectException {
        int i = ClientStreamTracer$1.equals();
        int i2 = (i << 2) % i;
        String message = "";
        if (i2 != 0) {
            message = StringDecoder.decodeXor(62, "");
        }
        throw new InvalidObjectException(ClientStreamTracer$1.equals(message, 1071));
    }

    @SuppressWarnings("unused")
    private final Object writeReplace() {
        return SerializedSingleton.instance;
    }

    @Override
    public final int nextInt(int from, int until) {
        return RandomCompat.defaultRandom.nextInt(from, until);
    }

    public SerialProxy() {
        super(0);
    }
}
