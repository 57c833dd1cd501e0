/*
 * Signs a set of request parameters and writes the results into a map the caller supplies. The
 * constructor stores its collaborators and rejects an empty parameter map. refreshSignatures
 * copies the parameters and adds two required fallback values and a JSON entry built from an
 * IntegerHolder. The keystore operations then create a key and sign the encoded text of that map,
 * the native helper signs again using that result, and buildPayloadString turns the native output
 * into the stored payload. A keystore key error causes a keystore reset and one more attempt, and
 * at the end the original parameters and two optional fallback values are copied into the output
 * map.
 */
package com.adjust.sdk.sig;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.MessageLogger;
import unnamed.StringDecoder;

public final class SignTask {

    /**
     * Created from parameters in the constructor and used to log each stage of refreshSignatures.
     */
    public final DebugLogger state;
    /**
     * Supplies two required values that are signed along with the parameters, and two optional
     * ones that are copied straight to the output.
     */
    public final Map fallbacks;
    public final NativeLibHelper nativeLib;
    public final Context context;
    public final Map parameters;
    /**
     * Output map; refreshSignatures writes into this map in place, so the caller sees the results
     * through its own reference.
     */
    public final Map signatures;
    /**
     * Declared as KeyProvider but always assigned the KeystoreOps given to the constructor, which
     * is why refreshSignatures can cast it back.
     */
    public final KeyProvider provider;

    /**
     * Throws IllegalArgumentException when parameters is empty, so every instance has at least one
     * parameter to sign; the maps are stored by reference, not copied into new maps.
     */
    public SignTask(Context context, KeystoreOps provider, NativeLibHelper nativeLib, Map parameters, Map fallbacks, Map signatures) {
        this.context = context;
        this.provider = provider;
        this.nativeLib = nativeLib;
        this.parameters = parameters;
        this.fallbacks = fallbacks;
        this.signatures = signatures;
        boolean empty = parameters.isEmpty();
        if (empty) {
            int seed = ClientStreamTracer$1.equals();
            throw new IllegalArgumentException(ClientStreamTracer$1.equals(
                    (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(31, ""), 58));
        }
        // The logger is created only after the emptiness check, so it never receives an empty map.
        state = new DebugLogger(parameters);
    }

    /**
     * Builds the final payload text from five required entries of the map plus the Base64 text of
     * array. Each entry is looked up by a fixed key and must be present, otherwise
     * IllegalArgumentException is thrown; a present value that is not a String fails the cast with
     * ClassCastException. Each value is paired with a fixed string through String.format, and the
     * six pieces are then joined by one more format call.
     */
    public static String buildPayloadString(final LinkedHashMap linkedHashMap, final byte[] array) {
        // Flag 2 is Base64.NO_WRAP, so the encoded bytes contain no line breaks and fit inside one
        // formatted piece.
        final String encodeToString = Base64.encodeToString(array, 2);
        int seed = StringDecoder.seed();
        final Object value = linkedHashMap.get(StringDecoder.decodeXor(25,
                (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(73, "")));
        // A missing key and a key mapped to null both end here, since Map.get returns null for
        // both.
        if (value == null) {
            seed = StringDecoder.seed();
            throw new IllegalArgumentException(StringDecoder.decodeXor(539,
                    (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 45)));
        }
        final String s = (String) value;
        seed = StringDecoder.seed();
        final Object value2 = linkedHashMap.get(StringDecoder.decodeXor(-9,
                seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 2)));
        if (value2 == null) {
            seed = StringDecoder.seed();
            throw new IllegalArgumentException(StringDecoder.decodeXor(134,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(112, "")));
        }
        final String s2 = (String) value2;
        seed = StringDecoder.seed();
        final Object value3 = linkedHashMap.get(StringDecoder.decodeXor(5,
                (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(19, "")));
        if (value3 == null) {
            seed = StringDecoder.seed();
            throw new IllegalArgumentException(StringDecoder.decodeXor(137,
                    (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(110, "")));
        }
        final String s3 = (String) value3;
        seed = StringDecoder.seed();
        final Object value4 = linkedHashMap.get(StringDecoder.decodeXor(-13,
                (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 115)));
        if (value4 == null) {
            seed = StringDecoder.seed();
            throw new IllegalArgumentException(StringDecoder.decodeXor(106,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(35, "")));
        }
        final String s4 = (String) value4;
        seed = StringDecoder.seed();
        final Object value5 = linkedHashMap.get(StringDecoder.decodeXor(1591,
                (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 54)));
        if (value5 == null) {
            seed = StringDecoder.seed();
            throw new IllegalArgumentException(StringDecoder.decodeXor(5,
                    (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 26)));
        }
        final String s5 = (String) value5;
        // Locale.US keeps the formatted text independent of the device locale, so the same inputs
        // give the same payload on every device.
        final Locale us = Locale.US;
        seed = StringDecoder.seed();
        // Each Arrays.copyOf call keeps the array at its own length, giving a two-element argument
        // list of a fixed string and the looked-up value.
        final Object[] args = Arrays.copyOf(new Object[]{StringDecoder.decodeXor(-27,
                seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(86, "")), encodeToString}, 2);
        seed = StringDecoder.seed();
        final String s6 = String.format(us, StringDecoder.decodeXor(1025,
                seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(43, "")), args);
        seed = StringDecoder.seed();
        final Object[] args2 = Arrays.copyOf(new Object[]{StringDecoder.decodeXor(5,
                seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(2, "")), s}, 2);
        seed = StringDecoder.seed();
        final String s7 = String.format(us, StringDecoder.decodeXor(31,
                (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 38)), args2);
        seed = StringDecoder.seed();
        final Object[] args3 = Arrays.copyOf(new Object[]{StringDecoder.decodeXor(1705,
                seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 64)), s2}, 2);
        seed = StringDecoder.seed();
        final String s8 = String.format(us, StringDecoder.decodeXor(5,
                (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(80, "")), args3);
        seed = StringDecoder.seed();
        final Object[] args4 = Arrays.copyOf(new Object[]{StringDecoder.decodeXor(89,
                seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 125)), s3}, 2);
        seed = StringDecoder.seed();
        final String s9 = String.format(us, StringDecoder.decodeXor(6,
                seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 70)), args4);
        seed = StringDecoder.seed();
        final Object[] args5 = Arrays.copyOf(new Object[]{StringDecoder.decodeXor(6,
                seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(21, "")), s4}, 2);
        seed = StringDecoder.seed();
        final String s10 = String.format(us, StringDecoder.decodeXor(-3,
                seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 49)), args5);
        seed = StringDecoder.seed();
        final Object[] args6 = Arrays.copyOf(new Object[]{StringDecoder.decodeXor(77,
                seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(125, "")), s5}, 2);
        seed = StringDecoder.seed();
        // The pieces are passed in the order s6, s7, s9, s8, s10 and then the sixth, so the third
        // value's piece comes before the second's; reordering this array changes the output text.
        final Object[] all = Arrays.copyOf(new Object[]{s6, s7, s9, s8, s10,
                String.format(us, StringDecoder.decodeXor(567,
                        (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 20)), args6)}, 6);
        seed = StringDecoder.seed();
        return String.format(us, StringDecoder.decodeXor(-7,
                seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 51)), all);
    }

    /**
     * Fills signatures for the current parameters. Returns early, leaving signatures untouched,
     * when either required fallback value is missing. Non-key keystore errors propagate unchanged,
     * a native failure or two failed key attempts raise SignException, and a null native result
     * raises IllegalArgumentException.
     */
    public final void refreshSignatures() throws SignException,
            IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException {
        int seed = ClientStreamTracer$1.equals();
        this.state.log(ClientStreamTracer$1.equals(
                (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 23), 4));
        // The working copy keeps the iteration order of parameters, which matters because the
        // keystore signature is computed over this map's toString text; parameters itself is never
        // modified.
        final LinkedHashMap saveValue = new LinkedHashMap(this.parameters);
        seed = ClientStreamTracer$1.equals();
        final String aString = ClientStreamTracer$1.equals(
                seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 71), 4);
        seed = ClientStreamTracer$1.equals();
        final String[] array = {aString, ClientStreamTracer$1.equals(
                (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 22), 82)};
        // Both keys must be present in fallbacks; the first missing one logs an error and ends the
        // method.
        Iterator iterator = new ArrayIterator(array);
        while (iterator.hasNext()) {
            final String key = (String) iterator.next();
            final Object value = this.fallbacks.get(key);
            if (value == null) {
                seed = ClientStreamTracer$1.equals();
                final StringBuilder builder = new StringBuilder(ClientStreamTracer$1.equals(
                        seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(36, ""), 1219)).append(key);
                seed = ClientStreamTracer$1.equals();
                MessageLogger.error(TextUtil.appendDecoded(3591,
                        (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 20), builder));
                // Returning here also skips the later copy into signatures, so the caller sees no
                // change at all.
                return;
            }
            saveValue.put(key, value);
        }
        if (!"".equals(this.fallbacks.get(""))) {
            // The holder is filled only when the working map holds one specific value under one
            // specific key; otherwise the unfilled holder is serialized, so the JSON entry is
            // added in both cases.
            final IntegerHolder integerHolder = new IntegerHolder();
            seed = ClientStreamTracer$1.equals();
            final Object value = saveValue.get(ClientStreamTracer$1.equals(
                    (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(34, ""), 173));
            seed = ClientStreamTracer$1.equals();
            if (ObjectUtil.areEqual(value, ClientStreamTracer$1.equals(
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(77, ""), 275))) {
                new ContextInfoCollector(this.context).collect(integerHolder);
            }
            final String json = JsonUtil.toJson(integerHolder);
            seed = ClientStreamTracer$1.equals();
            saveValue.put(ClientStreamTracer$1.equals(
                    seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(126, ""), 135), json);
            seed = ClientStreamTracer$1.equals();
            this.state.log(ClientStreamTracer$1.equals(
                    (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 43), 6));
            final Context context = this.context;
            final KeyProvider provider = this.provider;
            // Two attempts are allowed. Example: the first attempt throws InvalidKeyException, so
            // retries drops to 1 and the keystore is reset; if the second attempt succeeds, the
            // loop breaks with retries at 1 and signing continues. If the second also fails,
            // retries reaches 0 and the check after the loop throws SignException.
            int retries = 2;
            byte[] computeSignature = null;
            // On key errors the keystore is reset and signing is tried again.
            while (retries > 0) {
                try {
                    final KeystoreOps keystoreOps = (KeystoreOps) provider;
                    keystoreOps.createSigningKey(context);
                    // createSigningKey runs before every attempt, including the one that follows a
                    // reset.
                    computeSignature = keystoreOps.computeSignature(context, StringEncoder.encode(saveValue.toString()));
                    break;
                } catch (NativeException e) {
                    seed = ClientStreamTracer$1.equals();
                    throw new SignException(ClientStreamTracer$1.equals(
                            (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(104, ""), 2303));
                } catch (Exception e) {
                    // Only UnrecoverableKeyException and InvalidKeyException lead to a reset; any
                    // other exception is logged and rethrown as it is, checked types included.
                    if (!(e instanceof UnrecoverableKeyException) && !(e instanceof InvalidKeyException)) {
                        seed = ClientStreamTracer$1.equals();
                        final String string = new StringBuilder(ClientStreamTracer$1.equals(
                                (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 20), 2079))
                                .append(e.getMessage()).toString();
                        seed = ClientStreamTracer$1.equals();
                        Log.e(ClientStreamTracer$1.equals(
                                seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(9, ""), 76), string, e);
                        throw threadCall(e);
                    }
                    seed = ClientStreamTracer$1.equals();
                    final String string2 = new StringBuilder(ClientStreamTracer$1.equals(
                            seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(117, ""), 585))
                            .append(e.getMessage()).toString();
                    seed = ClientStreamTracer$1.equals();
                    Log.e(ClientStreamTracer$1.equals(
                            seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 51), 3021), string2, e);
                    seed = ClientStreamTracer$1.equals();
                    final String retryMessage = new StringBuilder(ClientStreamTracer$1.equals(
                            (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 100), 1147))
                            .append(retries).toString();
                    seed = ClientStreamTracer$1.equals();
                    Log.e(ClientStreamTracer$1.equals(
                            (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(31, ""), 5), retryMessage);
                    // If resetKeystore itself throws, that exception leaves the method, since the
                    // call sits outside the try.
                    retries--;
                    ((KeystoreOps) provider).resetKeystore(context);
                }
            }
            // retries is 0 only after both attempts failed with key errors; a successful break
            // leaves it at 1 or 2.
            if (retries == 0) {
                seed = ClientStreamTracer$1.equals();
                throw new SignException(ClientStreamTracer$1.equals(
                        (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 62), 4));
            }
            seed = ClientStreamTracer$1.equals();
            this.state.log(ClientStreamTracer$1.equals(
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(23, ""), 44));
            // The native step gets the working map, the keystore signature and the platform API
            // level; its result, not the keystore signature, is what goes into the payload.
            final byte[] sign = nativeLib.sign(this.context, saveValue, computeSignature, Build.VERSION.SDK_INT);
            seed = ClientStreamTracer$1.equals();
            this.state.log(ClientStreamTracer$1.equals(
                    seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 64), 731));
            // A null native result stops the method before anything is written to signatures.
            if (sign == null) {
                seed = ClientStreamTracer$1.equals();
                throw new IllegalArgumentException(ClientStreamTracer$1.equals(
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(12, ""), 115));
            }
            seed = ClientStreamTracer$1.equals();
            this.state.log(ClientStreamTracer$1.equals(
                    seed * 5 % seed == 0 ? "" : StringDecoder.decodeXor(34, ""), 30));
            // Missing entries in the working map make buildPayloadString throw; that error is
            // logged here and rethrown unchanged.
            try {
                final String cmp = buildPayloadString(saveValue, sign);
                final Map tag2 = this.signatures;
                seed = ClientStreamTracer$1.equals();
                tag2.put(ClientStreamTracer$1.equals(
                        seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 101), 825), cmp);
            } catch (Exception e) {
                seed = ClientStreamTracer$1.equals();
                final String tag3 = ClientStreamTracer$1.equals(
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(28, ""), 151);
                seed = ClientStreamTracer$1.equals();
                Log.e(tag3, ClientStreamTracer$1.equals(
                        seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 97), 6), e);
                throw threadCall(e);
            }
        }
        // Runs whether or not the signing block ran. Because it comes after the payload is stored,
        // a parameter with the same key as the payload entry would replace it. Only the original
        // parameters are copied, not the fallback values or the JSON entry added to the working
        // map.
        signatures.putAll(this.parameters);
        seed = ClientStreamTracer$1.equals();
        final String tag4 = ClientStreamTracer$1.equals(
                seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(82, ""), 55);
        seed = ClientStreamTracer$1.equals();
        final String[] array3 = {tag4, ClientStreamTracer$1.equals(
                seed * 3 % seed == 0 ? "" : StringDecoder.decodeXor(49, ""), 78)};
        final Iterator arrayIterator = new ArrayIterator(array3);
        // These two fallback values are optional: a missing or null one is skipped rather than
        // ending the method.
        while (arrayIterator.hasNext()) {
            final String string3 = (String) arrayIterator.next();
            final String s = (String) this.fallbacks.get(string3);
            if (s != null) {
                signatures.put(string3, s);
            }
        }
        seed = ClientStreamTracer$1.equals();
        this.state.log(ClientStreamTracer$1.equals(
                (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(32, ""), 4));
    }

    // Rethrows any throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException threadCall(final Throwable t) throws T {
        // Declared to return RuntimeException so callers can write throw threadCall(e) and the
        // compiler treats that branch as ending; the method never returns normally, and the
        // unchecked cast lets a checked exception pass through unwrapped.
        throw (T) t;
    }
}
