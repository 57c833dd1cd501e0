/*
 * Looks up a string by exact key. resolve hashes the key, jumps to the single switch case whose
 * constant equals that hash, and confirms the match by comparing the key with a string built by
 * StringDecoder.decode. Only then does it build and return the paired value with a second decode
 * call. StringDecoder.base() is read afresh before each decode, and its result only chooses the
 * second argument handed to decode. Nothing is kept between calls, so every lookup decodes again,
 * and a ResolveException raised on the way ends the lookup with null, just like an unknown key.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;

/**
 * Abstract and holding only a static method, so callers reach the lookup as StringResolver.resolve
 * without creating an instance.
 */
public abstract class StringResolver {

    /**
     * Maps an encoded key to its decoded value, or returns null when the key is unknown.
     */
    public static String resolve(String key) {
        // The try wraps the whole switch, so a ResolveException thrown by any decode or comparison
        // skips the rest of the work and reaches the final return null. Other runtime exceptions
        // are not caught and reach the caller. A null key fails in hashCode with a
        // NullPointerException, and a base of zero makes every remainder test throw
        // ArithmeticException.
        try {

            // String.hashCode narrows the search to one case, but different strings can share a
            // hash, so each case still checks full equality. A key that matches only the hash
            // leaves through break and gets null. The constants are not sorted, and their order
            // has no effect, because the switch selects by value.
            switch (key.hashCode()) {
                // Every case follows the same two steps: build the expected key and compare it,
                // then build the value. The equality check has to stay, since without it any
                // string with this hash would receive this case's value.
                case -2061550653: {
                    // keyBase is used only by the remainder test in the next line's ternary, which
                    // picks the second argument for the key decode.
                    int keyBase = StringDecoder.base();
                    // (keyBase << 1) doubles the base, and a doubled int that stays in range
                    // always divides evenly by it. With keyBase 7, 14 % 7 is 0, so the condition
                    // holds and decode receives the empty string rather than the
                    // ClientStreamTracer$1.equals result.
                    if (key.equals(StringDecoder.decode(-19, (keyBase << 1) % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 118)))) {
                        // The value side calls base() again instead of reusing keyBase, so the two
                        // ternaries are decided independently, each on its own freshly read base.
                        int valueBase = StringDecoder.base();
                        // Here the test multiplies by five. With valueBase 7, 35 % 7 is 0, so
                        // decode(56, "") supplies the returned text, and the nested
                        // StringDecoder.decode(92, "") is never evaluated.
                        return StringDecoder.decode(56, valueBase * 5 % valueBase == 0 ? "" : StringDecoder.decode(92, ""));
                    }
                    // Each case ends in break rather than falling through. Without it, a failed
                    // key comparison would run the next case's comparison and could return that
                    // case's value.
                    break;
                }
                // Cases written with != put the empty string in the else branch. For an in-range
                // multiple the remainder is 0, the test is false, and the outcome matches the ==
                // form; only the order of the operands differs.
                case -2056817302: {
                    int keyBase = StringDecoder.base();
                    // With keyBase 7, 7 * 3 is 21 and 21 % 7 is 0, so the != test is false and the
                    // empty string reaches decode. A Java ternary evaluates only the operand it
                    // selects, so the ClientStreamTracer$1.equals call runs only when the
                    // remainder is non-zero.
                    if (key.equals(StringDecoder.decode(156, keyBase * 3 % keyBase != 0 ? ClientStreamTracer$1.equals("", 93) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(4, valueBase * 3 % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 5));
                    }
                    break;
                }
                case -2034166429: {
                    int keyBase = StringDecoder.base();
                    // The remainder is not always zero once the product leaves the int range. With
                    // keyBase 1,000,000,000, keyBase * 5 wraps to 705,032,704, and 705,032,704 %
                    // 1,000,000,000 is that same non-zero number. The test then fails and decode
                    // receives ClientStreamTracer$1.equals("", 103) instead of the empty string.
                    if (key.equals(StringDecoder.decode(147, keyBase * 5 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 103)))) {
                        int valueBase = StringDecoder.base();
                        // The value decode uses a different first number than the key decode in
                        // the same case (-11 here against 147). Negative first arguments occur
                        // throughout the table and are passed to decode unchanged.
                        return StringDecoder.decode(-11, valueBase * 3 % valueBase == 0 ? "" : StringDecoder.decode(50, ""));
                    }
                    break;
                }
                case -1979556166: {
                    int keyBase = StringDecoder.base();
                    // In this case the fallback for the key test is itself a StringDecoder.decode
                    // call. On the non-zero branch, decode therefore runs twice before the
                    // comparison: first the inner call, then the outer call with its result as the
                    // second argument.
                    if (key.equals(StringDecoder.decode(106, keyBase * 5 % keyBase != 0 ? StringDecoder.decode(9, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(81, valueBase * 5 % valueBase != 0 ? ClientStreamTracer$1.equals("", 83) : "");
                    }
                    break;
                }
                case -1571515090: {
                    int keyBase = StringDecoder.base();
                    // Which kind of fallback appears, StringDecoder.decode or
                    // ClientStreamTracer$1.equals, varies from case to case and from key side to
                    // value side. Both are called with an empty string and a small number, and
                    // neither affects the result while the remainder is zero.
                    if (key.equals(StringDecoder.decode(245, keyBase * 3 % keyBase == 0 ? "" : StringDecoder.decode(72, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(156, (valueBase << 1) % valueBase != 0 ? StringDecoder.decode(58, "") : "");
                    }
                    break;
                }
                case -1383349348: {
                    int keyBase = StringDecoder.base();
                    // The first argument to decode is not limited to a byte-sized range. This case
                    // passes 825 and others pass 1311, 1449 or 3477, so decode must accept any int
                    // the table supplies.
                    if (key.equals(StringDecoder.decode(825, keyBase * 3 % keyBase != 0 ? ClientStreamTracer$1.equals("", 80) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(245, valueBase * 3 % valueBase != 0 ? ClientStreamTracer$1.equals("", 30) : "");
                    }
                    break;
                }
                case -1383343454: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(3, (keyBase << 1) % keyBase != 0 ? ClientStreamTracer$1.equals("", 99) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(33, (valueBase << 1) % valueBase != 0 ? StringDecoder.decode(62, "") : "");
                    }
                    break;
                }
                case -1325958191: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-15, keyBase * 3 % keyBase == 0 ? "" : StringDecoder.decode(22, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(3, valueBase * 3 % valueBase == 0 ? "" : StringDecoder.decode(67, ""));
                    }
                    break;
                }
                case -1182275604: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(85, (keyBase << 1) % keyBase != 0 ? ClientStreamTracer$1.equals("", 11) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(6, (valueBase << 1) % valueBase != 0 ? StringDecoder.decode(73, "") : "");
                    }
                    break;
                }
                case -1062240117: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(175, keyBase * 5 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 119)))) {
                        int valueBase = StringDecoder.base();
                        // (valueBase << 2) multiplies by four. With valueBase 7 that gives 28, and
                        // 28 % 7 is 0, so decode(186, "") is returned. A four-times product that
                        // overflows can leave a remainder and select the
                        // ClientStreamTracer$1.equals branch instead.
                        return StringDecoder.decode(186, (valueBase << 2) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 98));
                    }
                    break;
                }
                case -688322466: {
                    int keyBase = StringDecoder.base();
                    // The key's first argument here is 1311 and the value's is -51. Key and value
                    // codes are independent, so changing one entry means editing both decode calls
                    // and keeping the case constant equal to the hashCode of the new key.
                    if (key.equals(StringDecoder.decode(1311, (keyBase << 1) % keyBase != 0 ? StringDecoder.decode(126, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-51, (valueBase << 2) % valueBase != 0 ? ClientStreamTracer$1.equals("", 86) : "");
                    }
                    break;
                }
                case -527879800: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(19, (keyBase << 2) % keyBase == 0 ? "" : StringDecoder.decode(37, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(226, (valueBase << 1) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 77));
                    }
                    break;
                }
                case -515992664: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(1449, (keyBase << 1) % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 108)))) {
                        int valueBase = StringDecoder.base();
                        // A new entry needs a case label equal to the exact String.hashCode of its
                        // key. If the label and the decoded key disagree, the equals test never
                        // succeeds and lookups for that key return null.
                        return StringDecoder.decode(559, (valueBase << 1) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 5));
                    }
                    break;
                }
                case -246476834: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-55, keyBase * 5 % keyBase == 0 ? "" : StringDecoder.decode(53, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(100, valueBase * 5 % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 83));
                    }
                    break;
                }
                case -207262728: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(5, keyBase * 5 % keyBase != 0 ? StringDecoder.decode(120, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(70, valueBase * 3 % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 32));
                    }
                    break;
                }
                case -165139126: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(74, (keyBase << 1) % keyBase != 0 ? ClientStreamTracer$1.equals("", 98) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(275, (valueBase << 2) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 94));
                    }
                    break;
                }
                // This constant is far smaller than its neighbours, but the switch treats it like
                // any other value. As everywhere else, the hash alone proves nothing until
                // key.equals succeeds.
                case 104431: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(76, keyBase * 5 % keyBase != 0 ? ClientStreamTracer$1.equals("", 34) : ""))) {
                        int valueBase = StringDecoder.base();
                        // valueBase * 3 with valueBase 7 is 21, and 21 % 7 is 0, so the != test is
                        // false and decode(1215, "") is returned. The nested
                        // StringDecoder.decode(24, "") runs only when that product leaves a
                        // remainder.
                        return StringDecoder.decode(1215, valueBase * 3 % valueBase != 0 ? StringDecoder.decode(24, "") : "");
                    }
                    break;
                }
                case 3039496: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(4, keyBase * 5 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 65)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(105, (valueBase << 1) % valueBase != 0 ? ClientStreamTracer$1.equals("", 91) : "");
                    }
                    break;
                }
                case 3052374: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(122, keyBase * 5 % keyBase != 0 ? StringDecoder.decode(79, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(4, (valueBase << 2) % valueBase != 0 ? ClientStreamTracer$1.equals("", 59) : "");
                    }
                    break;
                }
                case 3327612: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(3, (keyBase << 1) % keyBase != 0 ? ClientStreamTracer$1.equals("", 51) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(21, valueBase * 3 % valueBase == 0 ? "" : StringDecoder.decode(12, ""));
                    }
                    break;
                }
                case 64711720: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(62, keyBase * 3 % keyBase != 0 ? ClientStreamTracer$1.equals("", 85) : ""))) {
                        int valueBase = StringDecoder.base();
                        // The returned string is whatever decode(615, ...) produces. resolve
                        // neither checks it for null nor changes it, so any null from decode
                        // reaches the caller just as the final return null would.
                        return StringDecoder.decode(615, valueBase * 3 % valueBase == 0 ? "" : StringDecoder.decode(27, ""));
                    }
                    break;
                }
                case 65821278: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(1827, (keyBase << 1) % keyBase != 0 ? StringDecoder.decode(112, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(481, (valueBase << 1) % valueBase != 0 ? StringDecoder.decode(62, "") : "");
                    }
                    break;
                }
                case 77230534: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(21, (keyBase << 1) % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 65)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(5, (valueBase << 2) % valueBase != 0 ? ClientStreamTracer$1.equals("", 42) : "");
                    }
                    break;
                }
                case 97526364: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(131, keyBase * 3 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 14)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(4, valueBase * 5 % valueBase != 0 ? ClientStreamTracer$1.equals("", 95) : "");
                    }
                    break;
                }
                case 109413500: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(5, keyBase * 5 % keyBase != 0 ? ClientStreamTracer$1.equals("", 126) : ""))) {
                        int valueBase = StringDecoder.base();
                        // This case uses != on both sides, with ClientStreamTracer$1.equals as
                        // both fallbacks. For any base whose five-fold product stays in range,
                        // both fallbacks are skipped and the key and value decodes each receive
                        // the empty string.
                        return StringDecoder.decode(-35, valueBase * 5 % valueBase != 0 ? ClientStreamTracer$1.equals("", 109) : "");
                    }
                    break;
                }
                case 155276373: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(89, (keyBase << 1) % keyBase != 0 ? ClientStreamTracer$1.equals("", 14) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(5, (valueBase << 1) % valueBase == 0 ? "" : StringDecoder.decode(51, ""));
                    }
                    break;
                }
                case 226173651: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(14, (keyBase << 1) % keyBase == 0 ? "" : StringDecoder.decode(101, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(100, (valueBase << 2) % valueBase != 0 ? ClientStreamTracer$1.equals("", 111) : "");
                    }
                    break;
                }
                case 344809556: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-93, keyBase * 3 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 15)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(4, valueBase * 3 % valueBase == 0 ? "" : StringDecoder.decode(76, ""));
                    }
                    break;
                }
                case 398507100: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(8, (keyBase << 2) % keyBase == 0 ? "" : StringDecoder.decode(29, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(50, (valueBase << 1) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 79));
                    }
                    break;
                }
                case 398585941: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(93, keyBase * 5 % keyBase == 0 ? "" : StringDecoder.decode(122, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(6, valueBase * 5 % valueBase != 0 ? ClientStreamTracer$1.equals("", 62) : "");
                    }
                    break;
                }
                case 398795216: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(51, (keyBase << 2) % keyBase != 0 ? StringDecoder.decode(48, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(64, (valueBase << 1) % valueBase != 0 ? ClientStreamTracer$1.equals("", 65) : "");
                    }
                    break;
                }
                case 482629606: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(65, (keyBase << 1) % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 24)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-46, (valueBase << 1) % valueBase == 0 ? "" : StringDecoder.decode(31, ""));
                    }
                    break;
                }
                case 499831342: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-31, (keyBase << 2) % keyBase != 0 ? StringDecoder.decode(81, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(72, (valueBase << 1) % valueBase != 0 ? StringDecoder.decode(101, "") : "");
                    }
                    break;
                }
                case 577341676: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-38, keyBase * 5 % keyBase != 0 ? StringDecoder.decode(81, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(121, valueBase * 5 % valueBase != 0 ? StringDecoder.decode(102, "") : "");
                    }
                    break;
                }
                case 599019395: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-34, keyBase * 5 % keyBase != 0 ? ClientStreamTracer$1.equals("", 50) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(73, (valueBase << 1) % valueBase == 0 ? "" : StringDecoder.decode(96, ""));
                    }
                    break;
                }
                case 761287205: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(3, keyBase * 5 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 116)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-114, (valueBase << 1) % valueBase != 0 ? StringDecoder.decode(25, "") : "");
                    }
                    break;
                }
                case 1052881309: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(10, keyBase * 5 % keyBase == 0 ? "" : StringDecoder.decode(44, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(3, (valueBase << 2) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 88));
                    }
                    break;
                }
                case 1063877011: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(105, (keyBase << 1) % keyBase != 0 ? ClientStreamTracer$1.equals("", 49) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(51, valueBase * 3 % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 10));
                    }
                    break;
                }
                case 1195259493: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(5, keyBase * 3 % keyBase != 0 ? ClientStreamTracer$1.equals("", 23) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(82, valueBase * 5 % valueBase != 0 ? ClientStreamTracer$1.equals("", 63) : "");
                    }
                    break;
                }
                case 1275614662: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(165, (keyBase << 1) % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 14)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-30, valueBase * 3 % valueBase != 0 ? ClientStreamTracer$1.equals("", 123) : "");
                    }
                    break;
                }
                case 1383693018: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(146, keyBase * 3 % keyBase == 0 ? "" : StringDecoder.decode(83, "")))) {
                        int valueBase = StringDecoder.base();
                        // The value code 3477 is the largest first argument in the table. The
                        // ternary on (valueBase << 1) still picks the empty string for an in-range
                        // base, for example 14 % 7 being 0 when valueBase is 7.
                        return StringDecoder.decode(3477, (valueBase << 1) % valueBase == 0 ? "" : StringDecoder.decode(123, ""));
                    }
                    break;
                }
                case 1630335596: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(127, keyBase * 3 % keyBase == 0 ? "" : StringDecoder.decode(83, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(221, (valueBase << 2) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 50));
                    }
                    break;
                }
                case 1877171123: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(6, keyBase * 5 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 92)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-5, valueBase * 5 % valueBase != 0 ? StringDecoder.decode(12, "") : "");
                    }
                    break;
                }
                // The constants from -1811142716 to -1811142707 run in steps of one, then jump to
                // -1811142685. The switch handles neighbouring values like any others, and each of
                // these cases still compares the whole key before returning.
                case -1811142716: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(6, (keyBase << 2) % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 2)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-5, valueBase * 3 % valueBase != 0 ? ClientStreamTracer$1.equals("", 36) : "");
                    }
                    break;
                }
                // Cases that sit next to each other in value share no state. Each reads its own
                // bases and decodes its own key, so reordering or removing one case leaves the
                // others unchanged.
                case -1811142715: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(163, keyBase * 3 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 114)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(174, (valueBase << 2) % valueBase == 0 ? "" : StringDecoder.decode(1, ""));
                    }
                    break;
                }
                case -1811142714: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-99, (keyBase << 1) % keyBase != 0 ? ClientStreamTracer$1.equals("", 109) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(867, (valueBase << 2) % valueBase != 0 ? StringDecoder.decode(46, "") : "");
                    }
                    break;
                }
                case -1811142713: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(112, (keyBase << 1) % keyBase == 0 ? "" : StringDecoder.decode(34, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-63, valueBase * 5 % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 53));
                    }
                    break;
                }
                case -1811142712: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(3, (keyBase << 1) % keyBase != 0 ? StringDecoder.decode(101, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(76, (valueBase << 2) % valueBase != 0 ? ClientStreamTracer$1.equals("", 2) : "");
                    }
                    break;
                }
                case -1811142711: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-14, (keyBase << 2) % keyBase == 0 ? "" : StringDecoder.decode(76, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(11, valueBase * 5 % valueBase != 0 ? StringDecoder.decode(76, "") : "");
                    }
                    break;
                }
                case -1811142710: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(4, keyBase * 5 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 103)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-102, (valueBase << 2) % valueBase != 0 ? ClientStreamTracer$1.equals("", 25) : "");
                    }
                    break;
                }
                case -1811142709: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(79, (keyBase << 1) % keyBase != 0 ? StringDecoder.decode(6, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(5, valueBase * 3 % valueBase == 0 ? "" : StringDecoder.decode(102, ""));
                    }
                    break;
                }
                case -1811142708: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(6, (keyBase << 1) % keyBase != 0 ? StringDecoder.decode(7, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(96, valueBase * 5 % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 24));
                    }
                    break;
                }
                case -1811142707: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(1, keyBase * 3 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 47)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(851, valueBase * 3 % valueBase == 0 ? "" : StringDecoder.decode(112, ""));
                    }
                    break;
                }
                // (keyBase << 2) % keyBase == 0 holds for an in-range base, for example 28 % 7, so
                // decode(-20, "") builds the key here.
                case -1811142685: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(-20, (keyBase << 2) % keyBase == 0 ? "" : StringDecoder.decode(25, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(3, (valueBase << 1) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 110));
                    }
                    break;
                }
                case -1811142684: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(67, (keyBase << 2) % keyBase == 0 ? "" : StringDecoder.decode(4, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(1083, valueBase * 3 % valueBase != 0 ? ClientStreamTracer$1.equals("", 115) : "");
                    }
                    break;
                }
                case -1811142683: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(99, (keyBase << 2) % keyBase == 0 ? "" : StringDecoder.decode(96, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-50, (valueBase << 1) % valueBase != 0 ? ClientStreamTracer$1.equals("", 102) : "");
                    }
                    break;
                }
                // The ten constants from 80123371 to 80123380 form a second run of consecutive
                // hashes. They follow the same check-then-decode pattern, and a key that hashes
                // into this run but is not the decoded key falls through to null.
                case 80123371: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(117, (keyBase << 2) % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 90)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(6, valueBase * 3 % valueBase != 0 ? ClientStreamTracer$1.equals("", 34) : "");
                    }
                    break;
                }
                case 80123372: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(141, keyBase * 5 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 7)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-49, (valueBase << 2) % valueBase != 0 ? StringDecoder.decode(10, "") : "");
                    }
                    break;
                }
                case 80123373: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(6, keyBase * 5 % keyBase == 0 ? "" : StringDecoder.decode(24, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(3, (valueBase << 2) % valueBase != 0 ? StringDecoder.decode(71, "") : "");
                    }
                    break;
                }
                case 80123374: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(101, keyBase * 5 % keyBase != 0 ? ClientStreamTracer$1.equals("", 84) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(95, (valueBase << 2) % valueBase == 0 ? "" : StringDecoder.decode(117, ""));
                    }
                    break;
                }
                case 80123375: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(149, (keyBase << 1) % keyBase != 0 ? StringDecoder.decode(23, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(35, (valueBase << 1) % valueBase == 0 ? "" : ClientStreamTracer$1.equals("", 75));
                    }
                    break;
                }
                case 80123376: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(20, (keyBase << 1) % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 126)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(3, valueBase * 3 % valueBase != 0 ? StringDecoder.decode(55, "") : "");
                    }
                    break;
                }
                case 80123377: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(77, (keyBase << 2) % keyBase == 0 ? "" : StringDecoder.decode(8, "")))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(-27, (valueBase << 1) % valueBase != 0 ? StringDecoder.decode(85, "") : "");
                    }
                    break;
                }
                case 80123378: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(26, (keyBase << 2) % keyBase != 0 ? ClientStreamTracer$1.equals("", 39) : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(1333, (valueBase << 1) % valueBase != 0 ? ClientStreamTracer$1.equals("", 80) : "");
                    }
                    break;
                }
                // With keyBase 7, 21 % 7 is 0, so the != test sends the empty string to decode(15,
                // ...). The value side then uses (valueBase << 1), and 14 % 7 is 0, which likewise
                // selects the empty string for decode(621, ...).
                case 80123379: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(15, keyBase * 3 % keyBase != 0 ? StringDecoder.decode(68, "") : ""))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(621, (valueBase << 1) % valueBase == 0 ? "" : StringDecoder.decode(30, ""));
                    }
                    break;
                }
                case 80123380: {
                    int keyBase = StringDecoder.base();
                    if (key.equals(StringDecoder.decode(4, keyBase * 5 % keyBase == 0 ? "" : ClientStreamTracer$1.equals("", 36)))) {
                        int valueBase = StringDecoder.base();
                        return StringDecoder.decode(53, valueBase * 5 % valueBase != 0 ? ClientStreamTracer$1.equals("", 91) : "");
                    }
                    break;
                }
                // Any hash that matches no label lands here and leaves the switch without calling
                // decode or base(), which makes it the cheapest path through resolve.
                default:
                    break;
            }
        } catch (ResolveException e) {
        }
        // Reached in three ways: no case matched the hash, a case matched but key.equals failed,
        // or a ResolveException was caught. Callers cannot tell these apart from the return value
        // alone.
        return null;
    }
}
