/*
 * Gets the app's signature by turning two built-in Base64 certificates into certificate objects
 * and passing them, with the package name, to a PackageManager method found by reflection; a proxy
 * callback returns the answer across threads through a lock and condition. It can also hash a file
 * into a hex string. Class names, member names and algorithm names are all resolved at run time
 * through ClientStreamTracer$1 lookups.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AppSignatureUtils {
    /**
     * Two Base64-encoded certificate blobs, filled once in the static block; getAppSignature
     * decodes each into a Certificate in array order.
     */
    public static final String[] certificates;
    public static final String TAG;

    // Each seed from ClientStreamTracer$1 picks the encoded input handed to the following lookup.
    static {
        String simpleName = AppSignatureUtils.class.getSimpleName();
        int seed = ClientStreamTracer$1.equals();
        // The result of this lookup is discarded; only its call is made.
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(81, ""), 194);
        TAG = simpleName;
        int firstSeed = ClientStreamTracer$1.equals();
        String firstCertificate = ClientStreamTracer$1.equals(
                firstSeed * 3 % firstSeed == 0 ? "" : StringDecoder.decode(110, ""), 897);
        int secondSeed = ClientStreamTracer$1.equals();
        certificates = new String[]{
                firstCertificate,
                ClientStreamTracer$1.equals(secondSeed * 3 % secondSeed == 0 ? "" : StringDecoder.decode(3, ""), 185)
        };
    }


    public static final String getAppSignature(Context context) throws CertificateException {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(9, ""), 54);
        seed = ClientStreamTracer$1.equals();
        // The certificate type passed to getInstance comes from a lookup; an unknown type throws
        // CertificateException out of this method, before the lock is taken.
        CertificateFactory factory = CertificateFactory.getInstance(
                ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(104, ""), 1363));
        List listOfCerts = new ArrayList(certificates.length);

        for (String cert : certificates) {
            // Base64 flag 0 is the default decoding; bad Base64 or bad certificate data fails here
            // and is not caught.
            listOfCerts.add(factory.generateCertificate(new ByteArrayInputStream(Base64.decode(cert, 0))));
        }

        ArrayList certificateList = CollectionUtils.toArrayList(listOfCerts);
        ActionHolder resultHolder = new ActionHolder();
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        // The lock is held before the reflective call so that a callback on another thread cannot
        // signal before await starts; await releases the lock while waiting.
        lock.lock();

        try {
            seed = ClientStreamTracer$1.equals();
            Class holderClass = Class.forName(
                    ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(116, ""), -30));
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(55, ""), -45);
            seed = ClientStreamTracer$1.equals();
            Field flagField = holderClass.getField(
                    ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(105, ""), 130));
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(43, ""), 95);
            // Static field read with a null receiver; the same value is both passed as the int
            // argument and given to the proxy handler.
            Object flagValue = flagField.get(null);
            seed = ClientStreamTracer$1.equals();
            Class callbackType = Class.forName(
                    ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 52), -29));
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 40), 16);
            // The dynamic proxy implements the looked-up callback interface, and
            // DigestProxyHandler receives each call made on it.
            Object callback = Proxy.newProxyInstance(AppSignatureUtils.class.getClassLoader(), new Class[]{callbackType},
                    new DigestProxyHandler(flagValue, resultHolder, lock, condition));
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 85), 5);
            seed = ClientStreamTracer$1.equals();
            // The method is matched by its exact parameter list: String, boolean, int, List and
            // the callback type.
            Method checkMethod = PackageManager.class.getMethod(
                    ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(69, ""), 97),
                    new Class[]{String.class, Boolean.TYPE, Integer.TYPE, List.class, callbackType});
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(50, ""), 53);
            // Passes the package name, false, the flag value, a further ArrayList copy of the
            // certificates and the proxy.
            checkMethod.invoke(context.getPackageManager(), context.getPackageName(), Boolean.FALSE, flagValue,
                    CollectionUtils.toArrayList(certificateList), callback);
            // The proxy handler stores the result in the holder and signals the condition.
            condition.await();
            // Any Throwable, including an interrupt during await, is caught below, so the method
            // returns null rather than a result.
            return (String) resultHolder.value;
        } catch (Throwable error) {
            // Any failure during the reflective call makes the method return null.
        } finally {
            lock.unlock();
        }

        return null;
    }

    /**
     * Reads the file in 1024-byte chunks into a MessageDigest whose algorithm name comes from a
     * lookup, and returns the digest as lowercase hex.
     */
    public static String computeFileDigest(File file) throws IOException, NoSuchAlgorithmException {
        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file), 1024);
        String digestHex;

        try {
            int seed = ClientStreamTracer$1.equals();
            MessageDigest digest = MessageDigest.getInstance(
                    ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(21, ""), 64));
            byte[] buffer = new byte[1024];

            while (true) {
                int read;
                // A read of 0 bytes adds nothing and loops again; only -1 ends the loop.
                if ((read = inputStream.read(buffer)) > 0) {
                    digest.update(buffer, 0, read);
                }

                if (read == -1) {
                    break;
                }
            }

            // The positive BigInteger drops leading zero bytes, so a digest that starts with 0x0f
            // yields text starting with "f" and is shorter than two characters per byte.
            digestHex = (new BigInteger(1, digest.digest())).toString(16);
            seed = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 28), 42);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                // On failure the stream is closed together with the pending error, and that error
                // is then thrown again.
                ArrayWiper.closeFinally(inputStream, error);
            }
        }

        // On the normal path the stream is closed here, after the digest has been computed.
        inputStream.close();
        return digestHex;
    }

}
