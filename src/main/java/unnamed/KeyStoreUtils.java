/*
 * Creates, stores and loads the RSA-style key pair held by KeyFactory and KeyPairGenerator under
 * CryptoConstants.KEY_ALGORITHM, plus PEM and stream helpers. generateAndStoreKeys writes an
 * encrypted private key file and a PEM public key file to the app's private storage.
 * loadPrivateKey decrypts that private file with the shared AppDataResetter.cipherKey, so that
 * field must be set before it is called. loadPublicKey and loadPublicKeyFromAsset read PEM text
 * from the assets through decodeBase64Pem and readAllBytes, and readPrivateKeyBytes returns the
 * stored PEM file raw.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;

// The device key pair of the licence bundles: made once and kept in the app's files (the private key encrypted),
// the server's public key read from the assets (PEM). The library helpers that shared this class in the decompiled
// code stand apart as its library parts (pending/).
public final class KeyStoreUtils {
    /**
     * Normalizes the kana first, then lowercases with the device's default locale, then replaces
     * kana symbols, so results can differ between locales (for example Turkish dotted and dotless
     * i).
     */
    public static String normalizeKey(String s) {
        return StringUtils2.replaceKanaSymbols(StringUtils2.normalizeKana(s).toLowerCase(Locale.getDefault()));
    }

    /**
     * Treats the first line as the header and drops it, then joins the trimmed lines up to the one
     * containing the trimmed footer; empty input yields an empty string and so an empty array.
     */
    public static byte[] decodeBase64Pem(byte[] pem) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(pem);
        InputStreamReader reader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuilder base64Content = new StringBuilder();
        try {
            bufferedReader.readLine(); // skip header
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains(CryptoConstants.PEM_FOOTER.trim())) break;
                base64Content.append(line.trim());
            }
        } catch (IOException e) {
            // Reading from an in-memory array is not expected to fail; if it does, whatever was
            // collected so far is still decoded.
            e.printStackTrace();
        } finally {
            try { bufferedReader.close(); } catch (IOException ignored) {}
            try { inputStream.close(); } catch (IOException ignored) {}
            try { reader.close(); } catch (IOException ignored) {}
        }
        return Base64.decode(base64Content.toString(), Base64.DEFAULT);
    }

    /**
     * The salt is fresh on each call and is passed to encryptKey along with the derived key, so
     * each run overwrites both files with a new pair.
     */
    public static void generateAndStoreKeys(char[] passphrase, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] salt = new byte[CryptoConstants.SALT_LENGTH];
        new SecureRandom().nextBytes(salt);

        byte[] cipherKey = AppState.deriveCipherKey(passphrase, salt);

        KeyPair keyPair = null;
        byte[] privateKeyEncoded = null;
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(CryptoConstants.KEY_ALGORITHM);
            kpg.initialize(CryptoConstants.KEY_SIZE);
            keyPair = kpg.generateKeyPair();
            // If the algorithm is unavailable, keyPair stays null and the public-key step below
            // fails with a NullPointerException.
            privateKeyEncoded = keyPair.getPrivate().getEncoded();
        } catch (NoSuchAlgorithmException ignored) {}

        // Write encrypted private key
        FileOutputStream privateStream = null;
        try {
            privateStream = context.openFileOutput(CryptoConstants.PRIVATE_KEY_FILE, Context.MODE_PRIVATE);
            // The private key is written only in encrypted form; an IOException here is swallowed
            // and leaves the file incomplete.
            byte[] encrypted = AppState.encryptKey(privateKeyEncoded, cipherKey, salt);
            privateStream.write(encrypted);
            privateStream.flush();
        } catch (IOException ignored) {} finally {
            try { privateStream.close(); } catch (IOException ignored) {}
        }

        // Write public key as PEM
        X509EncodedKeySpec pubSpec2 = new X509EncodedKeySpec(keyPair.getPublic().getEncoded());
        KeyFactory kf = null;
        try { kf = KeyFactory.getInstance(CryptoConstants.KEY_ALGORITHM); } catch (NoSuchAlgorithmException ignored) {}
        // The public key is rebuilt through KeyFactory from its X.509 encoding before being
        // written, so the stored bytes are that factory's encoding.
        Key publicKey = kf.generatePublic(pubSpec2);

        OutputStreamWriter pubWriter = null;
        try {
            FileOutputStream pubStream = context.openFileOutput(CryptoConstants.PUBLIC_KEY_FILE, Context.MODE_PRIVATE);
            pubWriter = new OutputStreamWriter(pubStream);
            pubWriter.write(CryptoConstants.PEM_HEADER);

            int lineWidth = CryptoConstants.LINE_LENGTH;
            char[] buf = new char[lineWidth];
            byte[] base64Bytes = Base64.encode(publicKey.getEncoded(), Base64.DEFAULT);

            // Splits the Base64 text into lines of at most lineWidth characters; with a width of
            // 64 and 100 encoded bytes, the first pass writes 64 and the second writes the
            // remaining 36.
            for (int idx = 0; idx < base64Bytes.length; idx += lineWidth) {
                int chunk = 0;
                for (int i = 0; i < lineWidth; i++) {
                    if (idx + i < base64Bytes.length) buf[chunk++] = (char) base64Bytes[idx + i];
                }
                pubWriter.write(buf, 0, chunk);
                pubWriter.write("\n");
            }
            pubWriter.write(CryptoConstants.PEM_FOOTER);
            pubWriter.flush();
        } catch (IOException ignored) {} finally {
            try { pubWriter.close(); } catch (IOException ignored2) {}
        }
    }

    /**
     * Returns null when no private key file exists yet, which tells callers that
     * generateAndStoreKeys has not run.
     */
    public static PrivateKey loadPrivateKey(Context context) throws InvalidKeySpecException, IOException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        try {
            InputStream keyStream = context.openFileInput(CryptoConstants.PRIVATE_KEY_FILE);
            byte[] encryptedKey = readAllBytes(keyStream);
            // Decryption uses the static AppDataResetter.cipherKey rather than a passphrase, so
            // that key must already be present.
            byte[] decryptedKey = AppState.decryptStream(new ByteArrayInputStream(encryptedKey), AppDataResetter.cipherKey);

            PKCS8EncodedKeySpec pkcs8 = new PKCS8EncodedKeySpec(decryptedKey);
            KeyFactory kf = null;
            try { kf = KeyFactory.getInstance(CryptoConstants.KEY_ALGORITHM); } catch (NoSuchAlgorithmException ignored) {}
            // Yields the PKCS#8 private key; a wrong cipher key surfaces as a padding or key-spec
            // exception.
            return kf.generatePrivate(pkcs8);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Despite the name, this reads the PEM file written under PUBLIC_KEY_FILE and returns its
     * bytes unchanged.
     */
    public static byte[] readPrivateKeyBytes(WebBrowserStoreActivity activity) {
        try {
            InputStream stream = null;
            try {
                stream = activity.openFileInput(CryptoConstants.PUBLIC_KEY_FILE);
                byte[] chunk = new byte[CryptoConstants.BUFFER_SIZE];
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                int bytesRead;
                while ((bytesRead = stream.read(chunk)) != -1) {
                    output.write(chunk, 0, bytesRead);
                }
                return output.toByteArray();
            } catch (FileNotFoundException e) {
                throw e;
            } catch (IOException e) {
                // Any other read error is re-raised as FileNotFoundException, so callers see a
                // single exception type.
                throw new FileNotFoundException(e.getMessage());
            } finally {
                if (stream != null) {
                    try { stream.close(); } catch (IOException ignored) {}
                }
            }
        } catch (Throwable th) {
            // Passes the throwable on through rethrow without a checked-exception declaration on
            // this method.
            throw rethrow(th);
        }
    }

    public static PublicKey loadPublicKey(Context context) throws IOException, InvalidKeySpecException {
        AssetManager assets = context.getAssets();
        StringBuilder assetPath = new StringBuilder();
        int seed = StringDecoder.seed();
        String prefix = (seed * 3 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 103);
        // The asset path is a decoded directory prefix followed by the fixed asset name.
        assetPath.append(StringDecoder.decode(1887, prefix));
        assetPath.append(CryptoConstants.PUBLIC_KEY_ASSET);
        InputStream assetStream = assets.open(assetPath.toString());
        byte[] keyBytes = decodeBase64Pem(readAllBytes(assetStream));
        X509EncodedKeySpec pubSpec = new X509EncodedKeySpec(keyBytes);
        try {
            // Parses the PEM body as an X.509 public key; null means the algorithm is unavailable
            // on the device.
            return KeyFactory.getInstance(CryptoConstants.KEY_ALGORITHM).generatePublic(pubSpec);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Same as loadPublicKey, except that the caller chooses the file name appended to the decoded
     * prefix.
     */
    public static PublicKey loadPublicKeyFromAsset(WebBrowserStoreActivity activity, String keyFileName) throws IOException, InvalidKeySpecException {
        AssetManager assets = activity.getAssets();
        StringBuilder assetPath = new StringBuilder();
        int seed = StringDecoder.seed();
        String prefix = (seed * 5 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 44);
        assetPath.append(StringDecoder.decode(6, prefix));
        assetPath.append(keyFileName);
        InputStream assetStream = assets.open(assetPath.toString());
        byte[] keyBytes = decodeBase64Pem(readAllBytes(assetStream));
        X509EncodedKeySpec pubSpec = new X509EncodedKeySpec(keyBytes);
        try {
            return KeyFactory.getInstance(CryptoConstants.KEY_ALGORITHM).generatePublic(pubSpec);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Reads in BUFFER_SIZE chunks until end of stream and always closes the stream, so callers
     * must not reuse it.
     */
    public static byte[] readAllBytes(InputStream stream) throws java.io.FileNotFoundException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] chunk = new byte[CryptoConstants.BUFFER_SIZE];
            int bytesRead;
            while ((bytesRead = stream.read(chunk)) != -1) {
                output.write(chunk, 0, bytesRead);
            }
            return output.toByteArray();
        } catch (IOException e) {
            // Read failures become FileNotFoundException with the original message, so they match
            // the declared exception.
            throw new java.io.FileNotFoundException(e.getMessage());
        } finally {
            if (stream != null) {
                try { stream.close(); } catch (IOException ignored) {}
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared; the return
     * type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
