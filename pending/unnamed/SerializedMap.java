/*
 * Stands in for an ArrayMap during serialization. writeExternal emits a version byte of 0, then
 * the entry count, then each key and value as objects. readExternal checks the version and a
 * non-negative count, rebuilds the map and stores the result of AppInitializer.immutableCopy.
 * readResolve then hands that map back in place of this holder, so readers receive the map itself.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class SerializedMap implements Externalizable {
    public ArrayMap map;

    private final Object readResolve() {
        return this.map;
    }

    @Override
    public final void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        int seed = StringDecoder.seed();
        int mask = (seed << 1) % seed;
        String decodedName;
        if (mask == 0) {
            decodedName = "";
        } else {
            decodedName = ClientStreamTracer$1.equals("", 101);
        }
        StringDecoder.decode(5, decodedName);
        // Calling getClass works as a null check: a null stream throws NullPointerException here,
        // before any byte is read.
        in.getClass();
        byte version = in.readByte();
        // Only version 0 is accepted; any other byte, such as 1, fails with an
        // InvalidObjectException whose message ends with that byte.
        if (version != 0) {
            StringBuilder append = new StringBuilder();
            int errorSeed = StringDecoder.seed();
            int errorMask = (errorSeed << 1) % errorSeed;
            String prefix;
            if (errorMask != 0) {
                prefix = StringDecoder.decode(25, "");
            } else {
                prefix = "";
            }
            String plusV = ViewHelpers.appendDecodedNumberToString(1323, prefix, append, version);
            throw new InvalidObjectException(plusV);
        }
        int size = in.readInt();
        // A negative count, such as -3, is rejected before any entry is read; the message ends
        // with the count and a period.
        if (size < 0) {
            StringBuilder append2 = new StringBuilder();
            int errorSeed = StringDecoder.seed();
            int errorMask = (errorSeed << 1) % errorSeed;
            String prefix;
            if (errorMask == 0) {
                prefix = "";
            } else {
                prefix = ClientStreamTracer$1.equals("", 70);
            }
            String plusV2 = append2.append(StringDecoder.decode(34, prefix)).append(size).append('.').toString();
            throw new InvalidObjectException(plusV2);
        }
        ArrayMap arrayMap = new ArrayMap(size);
        for (int i = 0; i < size; i++) {
            // The key is read before the value, matching the order in which writeExternal writes
            // them.
            arrayMap.put(in.readObject(), in.readObject());
        }
        this.map = AppInitializer.immutableCopy(arrayMap);
    }

    @Override
    public final void writeExternal(ObjectOutput out) throws IOException {
        int seed = StringDecoder.seed();
        int mask = seed * 5 % seed;
        String decodedName;
        if (mask == 0) {
            decodedName = "";
        } else {
            decodedName = StringDecoder.decode(36, "");
        }
        StringDecoder.decode(5, decodedName);
        // Same null check for the output stream, done before the version byte is written.
        out.getClass();
        out.writeByte(0);
        // The count comes from the map's size field, so the reader allocates for and loops over
        // exactly that many pairs.
        out.writeInt(this.map.size);
        MapIterator it = ((EntrySet) this.map.entrySet()).iterable.iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            out.writeObject(e.getKey());
            out.writeObject(e.getValue());
        }
    }
}
