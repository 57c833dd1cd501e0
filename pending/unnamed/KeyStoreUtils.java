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

import kotlin.coroutines.Continuation;

public abstract class KeyStoreUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int hashMix(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    public static String normalizeKey(String s) {
        return StringUtils2.replaceKanaSymbols(StringUtils2.normalizeKana(s).toLowerCase(Locale.getDefault()));
    }

    public static final void appendTypeName(StringBuilder builder, Class<?> clazz) {
        boolean isArray;
        while (isArray = clazz.isArray()) {
            builder.append("");
            clazz = clazz.getComponentType();
            int n5 = ClientStreamTracer$1.equals();
            String s = ((n5 << 1) % n5 == 0) ? "" : StringDecoder.decode(123, "");
            ClientStreamTracer$1.equals(s, 1395);
        }
        boolean isVoid = clazz.equals(Void.TYPE);
        while (isVoid) {
            builder.append("");
            return;
        }
        boolean isInt = clazz.equals(Integer.TYPE);
        while (isInt) {
            builder.append("");
            return;
        }
        boolean isLong = clazz.equals(Long.TYPE);
        while (isLong) {
            builder.append("");
            return;
        }
        boolean isShort = clazz.equals(Short.TYPE);
        while (isShort) {
            builder.append("");
            return;
        }
        boolean isByte = clazz.equals(Byte.TYPE);
        while (isByte) {
            builder.append("");
            return;
        }
        boolean isBoolean = clazz.equals(Boolean.TYPE);
        while (isBoolean) {
            builder.append("");
            return;
        }
        boolean isChar = clazz.equals(Character.TYPE);
        while (isChar) {
            builder.append("");
            return;
        }
        boolean isFloat = clazz.equals(Float.TYPE);
        while (isFloat) {
            builder.append("");
            return;
        }
        boolean isDouble = clazz.equals(Double.TYPE);
        while (isDouble) {
            builder.append("");
            return;
        }
        builder.append((CharSequence) "");
        String name = clazz.getName();
        int n3 = ClientStreamTracer$1.equals();
        String typeSep = ((n3 << 1) % n3 == 0) ? "" : ClientStreamTracer$1.equals("", 51);
        ClientStreamTracer$1.equals(typeSep, 40);
        int n4 = ClientStreamTracer$1.equals();
        String genericSep = ((n4 << 2) % n4 == 0) ? "" : StringDecoder.decode(112, "");
        ClientStreamTracer$1.equals(genericSep, 4);
        String replacedName = name.replace('.', '/');
        int n5 = ClientStreamTracer$1.equals();
        String replacedSep = ((n5 << 1) % n5 == 0) ? "" : StringDecoder.decode(26, "");
        ClientStreamTracer$1.equals(replacedSep, 107);
        builder.append((CharSequence) replacedName);
        builder.append((CharSequence) "");
    }

    public static final int binarySearchInt(int size, int key, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static final int binarySearchLong(long[] longArray, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = longArray[mid];
            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static void requireNonNull2(Object arg1, Object arg2) {
        while (arg1 == null) {
            throw new NullPointerException(String.valueOf(arg2));
        }
        while (arg2 == null) {
            throw new NullPointerException(String.valueOf(arg1));
        }
    }

    public static void checkNonNegative(int n, String name) {
        while (n < 0) {
            throw new IllegalArgumentException(new StringBuilder(name).append("").append(n).toString());
        }
    }

    public static int clamp(int n, int min, int max) {
        while (n < min) {
            return min;
        }
        while (n > max) {
            return max;
        }
        return n;
    }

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
            e.printStackTrace();
        } finally {
            try { bufferedReader.close(); } catch (IOException ignored) {}
            try { inputStream.close(); } catch (IOException ignored) {}
            try { reader.close(); } catch (IOException ignored) {}
        }
        return Base64.decode(base64Content.toString(), Base64.DEFAULT);
    }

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
            privateKeyEncoded = keyPair.getPrivate().getEncoded();
        } catch (NoSuchAlgorithmException ignored) {}

        // Write encrypted private key
        FileOutputStream privateStream = null;
        try {
            privateStream = context.openFileOutput(CryptoConstants.PRIVATE_KEY_FILE, Context.MODE_PRIVATE);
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
        Key publicKey = kf.generatePublic(pubSpec2);

        OutputStreamWriter pubWriter = null;
        try {
            FileOutputStream pubStream = context.openFileOutput(CryptoConstants.PUBLIC_KEY_FILE, Context.MODE_PRIVATE);
            pubWriter = new OutputStreamWriter(pubStream);
            pubWriter.write(CryptoConstants.PEM_HEADER);

            int lineWidth = CryptoConstants.LINE_LENGTH;
            char[] buf = new char[lineWidth];
            byte[] base64Bytes = Base64.encode(publicKey.getEncoded(), Base64.DEFAULT);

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

    public static PrivateKey loadPrivateKey(Context context) throws InvalidKeySpecException {
        try {
            InputStream keyStream = context.openFileInput(CryptoConstants.PRIVATE_KEY_FILE);
            byte[] encryptedKey = readAllBytes(keyStream);
            byte[] decryptedKey = AppState.decryptStream(new ByteArrayInputStream(encryptedKey), AppDataResetter.cipherKey);

            PKCS8EncodedKeySpec pkcs8 = new PKCS8EncodedKeySpec(decryptedKey);
            KeyFactory kf = null;
            try { kf = KeyFactory.getInstance(CryptoConstants.KEY_ALGORITHM); } catch (NoSuchAlgorithmException ignored) {}
            return kf.generatePrivate(pkcs8);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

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
                throw new FileNotFoundException(e.getMessage());
            } finally {
                if (stream != null) {
                    try { stream.close(); } catch (IOException ignored) {}
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static PublicKey loadPublicKey(Context context) throws IOException, InvalidKeySpecException {
        AssetManager assets = context.getAssets();
        StringBuilder assetPath = new StringBuilder();
        int seed = StringDecoder.seed();
        String prefix = (seed * 3 % seed == 0) ? "" : ClientStreamTracer$1.equals("", 103);
        assetPath.append(StringDecoder.decode(1887, prefix));
        assetPath.append(CryptoConstants.PUBLIC_KEY_ASSET);
        InputStream assetStream = assets.open(assetPath.toString());
        byte[] keyBytes = decodeBase64Pem(readAllBytes(assetStream));
        X509EncodedKeySpec pubSpec = new X509EncodedKeySpec(keyBytes);
        try {
            return KeyFactory.getInstance(CryptoConstants.KEY_ALGORITHM).generatePublic(pubSpec);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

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
            throw new java.io.FileNotFoundException(e.getMessage());
        } finally {
            if (stream != null) {
                try { stream.close(); } catch (IOException ignored) {}
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final void markCompleted(Continuation continuation) {
        int seed = ClientStreamTracer$1.equals();
        String prefix = ((seed << 1) % seed == 0) ? "" : ClientStreamTracer$1.equals("", 8);
        ClientStreamTracer$1.equals(prefix, 146);
    }

    public static final void reportState(Continuation continuation) {
        int seed = StringDecoder.seed();
        String prefix = ((seed << 2) % seed == 0) ? "" : StringDecoder.decode(99, "");
        StringDecoder.decode(1911, prefix);
    }

    public static final void reportMessage(Continuation continuation) {
        int seed = StringDecoder.seed();
        String prefix = (seed * 5 % seed == 0) ? "" : ClientStreamTracer$1.equals("hhhhh", 121);
        StringDecoder.decode(3969, prefix);
    }
}
