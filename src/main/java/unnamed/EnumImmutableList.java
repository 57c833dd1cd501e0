/*
 * Read-only list view over an array of enum constants, used as Kotlin EnumEntries. Lookups treat
 * an element's ordinal as its index and check identity at that slot, so the array must hold each
 * constant at the position of its ordinal. Serialization goes through writeReplace to
 * EnumEntriesSerializationProxy, and readObject rejects any attempt to deserialize this class
 * directly.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesSerializationProxy;
import io.grpc.ClientStreamTracer$1;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;
import java.util.RandomAccess;

public final class EnumImmutableList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumImmutableList(Enum[] enumArr) {
        super();
        int seed = StringCodec.seed();
        int i = (seed << 2) % seed;
        // the decoded text is not used
        StringCodec.decode(-70, i == 0 ? "\u007fuhowz3" : ClientStreamTracer$1.equals("[d\\xnEehA|D{vr+*", 40));
        // Fails with NullPointerException on a null array before the field is set.
        enumArr.getClass();
        this.entries = enumArr;
    }

    /**
     * Always throws, so a stream that names this class instead of the proxy cannot rebuild it.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        int seed = StringCodec.seed();
        int i = (seed << 1) % seed;
        throw new InvalidObjectException(StringCodec.decode(4, i == 0 ? "@`ubz`kgewo{y~|3}f6dmijtni{{ wkb$uthpp*dbaw" : StringCodec.decode(30, "x{fb84a6c=jli96:<?)+wv-#,!-((!-|*,zp$uv")));
    }

    private final Object writeReplace() {
        return new EnumEntriesSerializationProxy(this.entries);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        int seed = StringCodec.seed();
        StringCodec.decode(189, (seed * 3) % seed == 0 ? "xrz-$,7" : ClientStreamTracer$1.equals("Wznnvr!-.,3", 58));
        // getOrNull gives null when the ordinal is past the array end; e.g. with entries [A, B,
        // C], B (ordinal 1) finds entries[1] == B, so true, while a constant of another enum type
        // fails the identity check.
        Enum found = (Enum) ArraysKt.getOrNull(this.entries, entry.ordinal());
        if (found != entry) {
            return false;
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        // An out-of-range index throws IndexOutOfBoundsException.
        Objects.checkIndex(i, enumArr.length);
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return indexOfEnum((Enum) obj);
    }

    public final int indexOfEnum(Enum entry) {
        int seed = StringCodec.seed();
        StringCodec.decode(245, (seed * 3) % seed == 0 ? "0:25<4/" : ClientStreamTracer$1.equals(",.1rrwmuv~i|{", 61));
        int ordinal = entry.ordinal();
        Enum found = (Enum) ArraysKt.getOrNull(this.entries, ordinal);
        if (found != entry) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int seed = StringCodec.seed();
        StringCodec.decode(885, (seed * 3) % seed == 0 ? "0:25<4/" : StringCodec.decode(79, "~`\u007fc`d{ddiwkim"));
        // Each constant sits at one slot only, so the last index equals the first.
        return indexOfEnum(entry);
    }
}
