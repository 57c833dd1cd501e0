/*
 * Holds process-wide constants built once during class initialization: two integers parsed from
 * decoded text and sixteen Marker values, each wrapping a decoded string. The static block builds
 * every value with the same steps: it draws a fresh seed from StringDecoder.seed(), derives a
 * check value, picks a source string, then decodes that string with its own key. tryDeliver() is
 * the only method and does not use these constants.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import io.grpc.ClientStreamTracer$1;

public abstract class SharedConstants {

    /**
     * A single shared TextRange instance, so every reader gets the same object.
     */
    public static final TextRange EMPTY_RANGE = new TextRange(-1L, null, null, 0);
    /**
     * Both ints are blank finals, so the static block must assign each one exactly once before the
     * class finishes initializing.
     */
    public static final int CONFIG_SIZE;
    public static final int CONFIG_THRESHOLD;
    public static final Marker MARKER_ONE;
    public static final Marker MARKER_TWO;
    public static final Marker MARKER_THREE;
    public static final Marker MARKER_FOUR;
    public static final Marker MARKER_FIVE;
    public static final Marker MARKER_SIX;
    public static final Marker MARKER_SEVEN;
    public static final Marker MARKER_EIGHT;
    public static final Marker MARKER_NINE;
    public static final Marker MARKER_TEN;
    public static final Marker MARKER_ELEVEN;
    public static final Marker MARKER_TWELVE;
    public static final Marker MARKER_THIRTEEN;
    public static final Marker MARKER_FOURTEEN;
    public static final Marker MARKER_FIFTEEN;
    public static final Marker MARKER_SIXTEEN;

    static {
        // check is zero for most seeds, which selects the empty source string
        int seed = StringDecoder.seed();
        // The static block runs during class initialization. A seed of zero here makes the modulo
        // throw ArithmeticException, which surfaces as ExceptionInInitializerError and leaves the
        // class unusable afterwards.
        int check = seed * 5 % seed;
        String raw = check != 0 ? ClientStreamTracer$1.equals("", 5) : "";
        // The decoded text goes to CommonUtils.parseIntValue together with 32 and 12.
        // CONFIG_THRESHOLD below follows the same shape with 10000.
        CONFIG_SIZE = CommonUtils.parseIntValue(StringDecoder.decode(105, raw), 32, 12);

        seed = StringDecoder.seed();
        // Multiplying by 3 instead of 5 does not change which branch is taken: with seed 7, 21 % 7
        // and 35 % 7 are both 0.
        check = seed * 3 % seed;
        String raw2 = check != 0 ? ClientStreamTracer$1.equals("", 106) : "";
        CONFIG_THRESHOLD = CommonUtils.parseIntValue(StringDecoder.decode(-85, raw2), 10000, 12);

        seed = StringDecoder.seed();
        check = seed * 3 % seed;
        // Here the non-zero branch decodes through StringDecoder.decode rather than
        // ClientStreamTracer$1.equals. Either way, the chosen string is decoded again with this
        // marker's key, 6.
        String raw3 = check != 0 ? StringDecoder.decode(98, "") : "";
        String text = StringDecoder.decode(6, raw3);
        MARKER_ONE = new Marker(text);

        seed = StringDecoder.seed();
        // The left shift multiplies by a power of two: seed 7 gives 7 << 2 = 28, and 28 % 7 is 0,
        // so the empty source string is chosen just as in the multiply form.
        check = (seed << 2) % seed;
        String raw4 = check != 0 ? StringDecoder.decode(49, "") : "";
        String text2 = StringDecoder.decode(30, raw4);
        MARKER_TWO = new Marker(text2);

        seed = StringDecoder.seed();
        check = (seed << 1) % seed;
        String raw5 = check != 0 ? StringDecoder.decode(2, "") : "";
        String text3 = StringDecoder.decode(819, raw5);
        MARKER_THREE = new Marker(text3);

        seed = StringDecoder.seed();
        check = (seed << 1) % seed;
        String raw6 = check != 0 ? StringDecoder.decode(111, "") : "";
        String text4 = StringDecoder.decode(2419, raw6);
        MARKER_FOUR = new Marker(text4);

        seed = StringDecoder.seed();
        check = seed * 5 % seed;
        String raw7 = check != 0 ? StringDecoder.decode(43, "") : "";
        String text5 = StringDecoder.decode(-85, raw7);
        MARKER_FIVE = new Marker(text5);

        seed = StringDecoder.seed();
        check = seed * 5 % seed;
        String raw8 = check != 0 ? ClientStreamTracer$1.equals("", 30) : "";
        String text6 = StringDecoder.decode(174, raw8);
        MARKER_SIX = new Marker(text6);

        seed = StringDecoder.seed();
        check = seed * 5 % seed;
        String raw9 = check != 0 ? ClientStreamTracer$1.equals("", 71) : "";
        String text7 = StringDecoder.decode(120, raw9);
        MARKER_SEVEN = new Marker(text7);

        seed = StringDecoder.seed();
        check = seed * 5 % seed;
        String raw10 = check != 0 ? StringDecoder.decode(72, "") : "";
        String text8 = StringDecoder.decode(3, raw10);
        MARKER_EIGHT = new Marker(text8);

        seed = StringDecoder.seed();
        check = seed * 3 % seed;
        String raw11 = check != 0 ? ClientStreamTracer$1.equals("", 44) : "";
        String text9 = StringDecoder.decode(6, raw11);
        MARKER_NINE = new Marker(text9);

        seed = StringDecoder.seed();
        check = seed * 5 % seed;
        String raw12 = check != 0 ? StringDecoder.decode(24, "") : "";
        String text10 = StringDecoder.decode(2565, raw12);
        MARKER_TEN = new Marker(text10);

        seed = StringDecoder.seed();
        check = (seed << 2) % seed;
        String raw13 = check != 0 ? ClientStreamTracer$1.equals("", 21) : "";
        String text11 = StringDecoder.decode(5, raw13);
        MARKER_ELEVEN = new Marker(text11);

        seed = StringDecoder.seed();
        check = seed * 5 % seed;
        String raw14 = check != 0 ? StringDecoder.decode(101, "") : "";
        String text12 = StringDecoder.decode(451, raw14);
        MARKER_TWELVE = new Marker(text12);

        seed = StringDecoder.seed();
        check = seed * 5 % seed;
        String raw15 = check != 0 ? ClientStreamTracer$1.equals("", 93) : "";
        String text13 = StringDecoder.decode(58, raw15);
        MARKER_THIRTEEN = new Marker(text13);

        seed = StringDecoder.seed();
        check = (seed << 2) % seed;
        String raw16 = check != 0 ? StringDecoder.decode(8, "") : "";
        String text14 = StringDecoder.decode(1711, raw16);
        MARKER_FOURTEEN = new Marker(text14);

        seed = StringDecoder.seed();
        check = (seed << 2) % seed;
        String raw17 = check != 0 ? StringDecoder.decode(71, "") : "";
        String text15 = StringDecoder.decode(36, raw17);
        MARKER_FIFTEEN = new Marker(text15);

        seed = StringDecoder.seed();
        check = seed * 5 % seed;
        String raw18 = check != 0 ? ClientStreamTracer$1.equals("", 61) : "";
        String text16 = StringDecoder.decode(1, raw18);
        MARKER_SIXTEEN = new Marker(text16);
    }

    /**
     * Offers value to sink with createModel, and completes the sink only when offer() returns a
     * Marker.
     */
    public static final boolean tryDeliver(Emitter sink, Object value, Function3 createModel) {
        Marker model = sink.offer(value, createModel);
        // A null result means the offer was not taken, so the sink is left uncompleted and the
        // caller gets false.
        if (model == null) {
            return false;
        }
        sink.complete(model);
        return true;
    }
}
