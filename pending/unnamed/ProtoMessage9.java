/*
 * Holds four repeated fields for a MessageBase message: two IntProtoList fields and two
 * ChainableList fields, each starting as a shared empty list. Static helpers either reset a field
 * to its empty list or prepare it and pass it, with a caller collection, to BaseWrapper.copyTo.
 * Preparing means replacing a list whose mutable flag is false with a larger one and storing that
 * back in the field. dynamicMethod returns the default instance, a fresh instance, a builder or
 * the field table by numeric selector, and newBuilder casts what the default instance's
 * createBuilder returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoMessage9 extends MessageBase {
    /**
     * Created and registered with MessageBase in the static block, before getDefaultInstance or
     * newBuilder can use it.
     */
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    private IntProtoList firstList;
    private IntProtoList secondList;
    private ChainableList thirdList;
    private ChainableList fourthList;

    static {
        ProtoMessage9 instance = new ProtoMessage9();
        DEFAULT_INSTANCE = instance;
        MessageBase.registerDefaultInstance(ProtoMessage9.class, instance);
    }

    public ProtoMessage9() {
        ProtoMessage9 protoMessage9 = this;

        // Chained assignment makes both int fields reference the same IntProtoArrayList.EMPTY, and
        // both other fields the same EmptyLists.EMPTY.
        protoMessage9.firstList =
                protoMessage9.secondList = IntProtoArrayList.EMPTY;
        protoMessage9.thirdList =
                protoMessage9.fourthList = EmptyLists.EMPTY;
    }

    public static void clearThirdList(ProtoMessage9 protoMessage9) {
        protoMessage9.thirdList = EmptyLists.EMPTY;
    }

    public static void copyThirdListTo(ProtoMessage9 protoMessage9, ArrayList arrayList) {
        ChainableList protoMessage11 = protoMessage9.thirdList;
        // The cast requires the field to hold a ToggleableList, or a ClassCastException is thrown.
        // When its mutable flag is false, the field is replaced by at(size << 1), so size 3 gives
        // 6. The new list is written back before copyTo receives it.
        boolean containerTracked = ((ToggleableList) protoMessage11).mutable;

        if (!containerTracked) {
            protoMessage11 = protoMessage11.at(protoMessage11.size() << 1);
            protoMessage9.thirdList = protoMessage11;
        }

        BaseWrapper.copyTo(arrayList, protoMessage11);
    }

    public static void clearFourthList(ProtoMessage9 protoMessage9) {
        protoMessage9.fourthList = EmptyLists.EMPTY;
    }

    public static void copyFourthListTo(ProtoMessage9 protoMessage9, List arrayList) {
        ChainableList protoMessage11 = protoMessage9.fourthList;
        // Same pattern as for the third list: a list whose flag is false is swapped for at(size <<
        // 1) and stored in fourthList first.
        boolean containerTracked = ((ToggleableList) protoMessage11).mutable;

        if (!containerTracked) {
            protoMessage11 = protoMessage11.at(protoMessage11.size() << 1);
            protoMessage9.fourthList = protoMessage11;
        }

        BaseWrapper.copyTo(arrayList, protoMessage11);
    }

    public static void clearSecondList(ProtoMessage9 protoMessage9) {
        protoMessage9.secondList = IntProtoArrayList.EMPTY;
    }

    public static void copySecondListTo(ProtoMessage9 protoMessage9, List arrayList) {
        IntProtoList protoMessage11 = protoMessage9.secondList;
        boolean containerTracked = ((ToggleableList) protoMessage11).mutable;

        // A mutable list is passed on as it is. Otherwise grow(count << 1) supplies the
        // replacement: count 4 gives 8, and an empty list with count 0 gives 0.
        if (containerTracked) {
            BaseWrapper.copyTo(arrayList, protoMessage11);
        } else {
            IntProtoArrayList intArrayList = (IntProtoArrayList) protoMessage11;
            protoMessage11 = intArrayList.grow(intArrayList.count << 1);
            protoMessage9.secondList = protoMessage11;
            BaseWrapper.copyTo(arrayList, protoMessage11);
        }
    }

    public static void clearFirstList(ProtoMessage9 protoMessage9) {
        protoMessage9.firstList = IntProtoArrayList.EMPTY;
    }

    public static void copyFirstListTo(ProtoMessage9 protoMessage9, List arrayList) {
        IntProtoList protoMessage11 = protoMessage9.firstList;
        boolean containerTracked = ((ToggleableList) protoMessage11).mutable;

        // Same steps as for the second list, applied to firstList.
        if (containerTracked) {
            BaseWrapper.copyTo(arrayList, protoMessage11);
        } else {
            IntProtoArrayList intArrayList = (IntProtoArrayList) protoMessage11;
            protoMessage11 = intArrayList.grow(intArrayList.count << 1);
            protoMessage9.firstList = protoMessage11;
            BaseWrapper.copyTo(arrayList, protoMessage11);
        }
    }

    public static ProtoMessage9Builder newBuilder() {
        return (ProtoMessage9Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object object;
        // The selector is shifted by one: 1 returns byte 1, 3 the field table, 4 a new instance, 5
        // a new builder and 6 the default instance. A value of 2, or any value not listed, reaches
        // throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                object = (byte) 1;
                break;
            case 2:
                ProtoMessage9 protoMessage9 = DEFAULT_INSTANCE;
                Object[] objects = new Object[]
                        {
                                "",
                                "",
                                "",
                                ProtoField9.class,
                                "",
                                ItemEntity.class
                        };

                // The table pairs the default instance with the descriptor objects, which include
                // the ProtoField9 and ItemEntity classes.
                object = new MessageFieldTable(protoMessage9, "", objects);
                break;
            case 3:
                object = new ProtoMessage9();
                break;
            case 4:
                object = new ProtoMessage9Builder(DEFAULT_INSTANCE);
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }

        return object;
    }

    public final int getThirdListSize() {
        return thirdList.size();
    }

    public final int getSecondListSize() {
        // Casts to IntProtoArrayList, so the field must hold that type.
        return ((IntProtoArrayList) secondList).size();
    }

    public final int getFourthListSize() {
        return fourthList.size();
    }

    public final int getFirstListSize() {
        return ((IntProtoArrayList) firstList).size();
    }

    public final List getThirdList() {
        return thirdList;
    }

    public final List getSecondList() {
        return secondList;
    }

    public final List getFourthList() {
        return fourthList;
    }

    public final IntProtoList getFirstList() {
        return firstList;
    }
}
