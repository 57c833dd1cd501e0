/*
 * Signs request parameter maps through a native library helper, with work serialised on the Signer
 * instance. The four-map sign checks a static failure flag and each argument, converts the
 * signature map, and runs a SignTask built from the context, this instance's SignerState and
 * NativeLibHelper, and the maps. A SignException sets that flag. After that, every later four-map
 * sign and onResume call refuses with an IllegalStateException, which is caught and logged. Errors
 * are logged with Log.e rather than thrown, except in the four-string sign overload, which always
 * throws.
 */
package com.adjust.sdk.sig;

import android.content.Context;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.util.Map;

import unnamed.StringDecoder;

// Log tags and messages are kept encoded and decoded at run time.
public final class Signer implements ISigner {

    public static final String EXCEPTION_MSG_SDK4 = "";
    /**
     * Static, so it is shared by every Signer in the process. It is set only when a SignException
     * is caught in sign and is never cleared in this class.
     */
    public static boolean failed;
    public static final SignerInitializer Companion;

    static {
        // Companion is built once at class load. If SignerInitializer's constructor throws
        // Signer$NullPointerException, the field stays null instead of class initialisation
        // failing.
        SignerInitializer companion = null;
        try {
            companion = new SignerInitializer();
        } catch (Signer$NullPointerException e) {
        }
        Companion = companion;
    }

    /**
     * Each Signer owns its own NativeLibHelper and SignerState and passes both to every SignTask
     * it creates.
     */
    public final NativeLibHelper nativeLibHelper;
    public final SignerState hashHelper;

    public Signer() {
        nativeLibHelper = new NativeLibHelper();
        hashHelper = new SignerState();
    }

    @Override
    public void onResume() {
        // Locks the same monitor as the synchronized four-map sign, so a resume never runs at the
        // same time as signing on this instance.
        synchronized (this) {
            try {
                // After a signing failure the native helper is no longer resumed. The
                // IllegalStateException thrown here is caught just below and logged.
                if (failed) {
                    int seed = ClientStreamTracer$1.equals();
                    String encoded = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 93) : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, 39));
                }
                nativeLibHelper.onResume();
            } catch (IllegalStateException nativeLibIsClosed) {
                int seed = ClientStreamTracer$1.equals();
                String tag = ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 32) : "", 3);
                String msg = nativeLibIsClosed.getMessage();
                if (msg == null) {
                    int fallbackSeed = ClientStreamTracer$1.equals();
                    msg = ClientStreamTracer$1.equals(fallbackSeed * 3 % fallbackSeed != 0 ? ClientStreamTracer$1.equals("", 81) : "", 14);
                }
                Log.e(tag, msg);
            } catch (Exception e) {
                int seed = ClientStreamTracer$1.equals();
                String msg = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(102, "") : "", 1833) + e.getMessage();
                int tagSeed = ClientStreamTracer$1.equals();
                String tag = ClientStreamTracer$1.equals(tagSeed * 3 % tagSeed != 0 ? StringDecoder.decode(25, "") : "", 3);
                Log.e(tag, msg);
            }
        }
    }

    /**
     * This overload never signs. It logs an error and then always throws
     * UnsupportedOperationException to the caller, without taking the instance lock.
     */
    @Override
    public void sign(Context context, Map<String, String> parameters, String name, String value) {
        int seed = ClientStreamTracer$1.equals();
        String tag = ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(13, "") : "", 10);
        int messageSeed = ClientStreamTracer$1.equals();
        Log.e(tag, ClientStreamTracer$1.equals(messageSeed * 3 % messageSeed != 0 ? ClientStreamTracer$1.equals("", 50) : "", 2835));
        int errorSeed = ClientStreamTracer$1.equals();
        String error = ClientStreamTracer$1.equals(errorSeed * 5 % errorSeed != 0 ? StringDecoder.decode(57, "") : "", 1925);
        throw new UnsupportedOperationException(error);
    }

    @Override
    public synchronized void sign(Context context, Map<String, String> headers, Map<String, String> clientPackageData, Map<String, String> signatureData) {
        try {
            // refuse to sign once a signing error has occurred
            if (failed) {
                int seed = StringDecoder.seed();
                String encoded = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 25) : "";
                throw new IllegalStateException(StringDecoder.decode(-16, encoded));
            }
            // check that we have a valid context
            if (context == null) {
                int seed = StringDecoder.seed();
                String encoded = seed * 5 % seed != 0 ? StringDecoder.decode(94, "") : "";
                throw new IllegalArgumentException(StringDecoder.decode(4, encoded));
            }

            SignerState signerState = hashHelper;
            NativeLibHelper nativeLibHelper = this.nativeLibHelper;
            // Each null map raises IllegalArgumentException. The catch below turns it into a log
            // line, so the caller sees a normal return.
            if (headers == null) {
                int seed = StringDecoder.seed();
                String encoded = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 126) : "";
                throw new IllegalArgumentException(StringDecoder.decode(6, encoded));
            }
            if (clientPackageData == null) {
                int seed = StringDecoder.seed();
                String encoded = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "";
                throw new IllegalArgumentException(StringDecoder.decode(6, encoded));
            }
            if (signatureData == null) {
                int seed = StringDecoder.seed();
                String encoded = (seed << 1) % seed != 0 ? StringDecoder.decode(19, "") : "";
                throw new IllegalArgumentException(StringDecoder.decode(255, encoded));
            }
            // Only signatureData goes through MapConverter before use. headers and
            // clientPackageData reach SignTask as given.
            Map<String, String> signatureMap = MapConverter.convert(signatureData);

            // create sign task
            SignTask signTask = new SignTask(
                    context,
                    signerState,
                    nativeLibHelper,
                    headers,
                    clientPackageData,
                    signatureMap
            );

            signTask.refreshSignatures();
        } catch (SignException signException) {
            // Only a SignException marks the signer as failed. State and argument errors in the
            // catches below are logged without touching the flag.
            failed = true;
            int seed = StringDecoder.seed();
            String tag = StringDecoder.decode(61, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 66) : "");
            String psMessage;
            String message = signException.getMessage();
            // A null exception message is replaced by a decoded default, as in each catch that
            // follows.
            if (message != null) {
                psMessage = message;
            } else {
                int fallbackSeed = StringDecoder.seed();
                String encoded = (fallbackSeed << 2) % fallbackSeed != 0 ? StringDecoder.decode(74, "") : "";
                psMessage = StringDecoder.decode(33, encoded);
            }
            Log.e(tag, psMessage);
        } catch (IllegalStateException illegalStateException) {
            int seed = StringDecoder.seed();
            String tag = StringDecoder.decode(459, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 12) : "");
            String psMessage;
            String message = illegalStateException.getMessage();
            if (message != null) {
                psMessage = message;
            } else {
                int fallbackSeed = StringDecoder.seed();
                String encoded = (fallbackSeed << 1) % fallbackSeed != 0 ? StringDecoder.decode(29, "") : "";
                psMessage = StringDecoder.decode(341, encoded);
            }
            Log.e(tag, psMessage);
        } catch (IllegalArgumentException illegalArgumentException) {
            int seed = StringDecoder.seed();
            String tag = StringDecoder.decode(6, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 31) : "");
            String psMessage;
            String message = illegalArgumentException.getMessage();
            if (message != null) {
                psMessage = message;
            } else {
                int fallbackSeed = StringDecoder.seed();
                String encoded = fallbackSeed * 5 % fallbackSeed != 0 ? ClientStreamTracer$1.equals("", 47) : "";
                psMessage = StringDecoder.decode(423, encoded);
            }
            Log.e(tag, psMessage);
        } catch (Exception e) {
            int seed = StringDecoder.seed();
            String prefix = StringDecoder.decode(9, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "");
            String s = prefix + e.getMessage();
            int tagSeed = StringDecoder.seed();
            String tag = StringDecoder.decode(525, tagSeed * 3 % tagSeed != 0 ? ClientStreamTracer$1.equals("", 70) : "");
            Log.e(tag, s);
        }
    }

}
