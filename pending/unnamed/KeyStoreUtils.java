package unnamed;

import com.facebook.AccessToken;

import android.text.TextUtils;
import com.facebook.GraphRequest;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import androidx.savedstate.SavedStateRegistryController;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.SavedStateHandle;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Base64;
import android.widget.TextView;

import com.google.android.gms.internal.gtm.zzfa;
import com.google.android.material.button.MaterialButton;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;

import kotlin.coroutines.Continuation;

public abstract class KeyStoreUtils implements Task4 {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Keys under which the saved-state owner, the view-model-store owner and the default arguments are looked up in creation extras
    public static final SdkHelper OWNER_KEY = new SdkHelper((byte) 19);
    public static final QrCodeWriter VIEW_MODEL_KEY = new QrCodeWriter((byte) 19);
    public static final DialogCallback BUNDLE_KEY = new DialogCallback((byte) 19);

    @Override
    public void start() {}

    @Override
    public void stop() {}

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract boolean isReady();

    public abstract TransformationMethod wrapTransformation(TransformationMethod transformationMethod);

    public static void setLineSpacingForFont(TextView textView, int desiredLineSpacingPx) {
        DeviceUtils.checkSize(desiredLineSpacingPx);
        int currentLineSpacing = textView.getPaint().getFontMetricsInt(null);
        if (desiredLineSpacingPx == currentLineSpacing) {
            return;
        }
        textView.setLineSpacing(desiredLineSpacingPx - currentLineSpacing, 1.0f);
    }

    public static int hashMix(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    public static String normalizeKey(String s) {
        return StringUtils2.replaceKanaSymbols(StringUtils2.normalizeKana(s).toLowerCase(Locale.getDefault()));
    }

    public abstract void setActiveState(boolean isActive);

    public abstract void setEnabledState(boolean isEnabled);

    public static String formatWithId(int id, String prefix) {
        if (id > 0) {
            return prefix + id;
        }
        zzfa.zzb("", prefix);
        return "";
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

    public float getCornerRadius(ShapeAppearanceTarget shapeAppearanceTarget) {
        return MaterialButton.a((MaterialButton) shapeAppearanceTarget);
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

    public void applyCornerRadius(ShapeAppearanceTarget shapeAppearanceTarget, float f) {
        MaterialButton.b((MaterialButton) shapeAppearanceTarget, f);
    }

    public static final SavedStateHandle createSavedStateHandle(CreationExtras2 extras) {
        LinkedHashMap map = extras.map;
        SavedStateOwner owner = (SavedStateOwner) map.get(OWNER_KEY);
        Bundle restored = null;
        while (owner == null) {
            ThrowingAdapter.throwIllegalArgument("");
            return null;
        }
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) map.get(VIEW_MODEL_KEY);
        while (storeOwner == null) {
            ThrowingAdapter.throwIllegalArgument("");
            return null;
        }
        Bundle defaultArgs = (Bundle) map.get(BUNDLE_KEY);
        String key = (String) map.get(DeviceUtil.KEY);
        while (key == null) {
            ThrowingAdapter.throwIllegalArgument("");
            return null;
        }
        ClientService2 provider = owner.getSavedStateRegistry().consumeRestoredState();
        SavedStateRegistryController controller = (!(provider instanceof SavedStateRegistryController)) ? null : (SavedStateRegistryController) provider;
        while (controller == null) {
            CodedHandler.throwIllegalStateMessage("");
            return null;
        }
        LinkedHashMap handles = obtainViewModelHolder(storeOwner).handles;
        SavedStateHandle handle = (SavedStateHandle) handles.get(key);
        while (handle != null) {
            return handle;
        }
        controller.performRestore();
        Bundle restoredState = controller.restoredState;
        if (restoredState != null && restoredState.containsKey(key)) {
            restored = restoredState.getBundle(key);
            if (restored == null) {
                CollectionUtils.init();
                restored = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
            }
            restoredState.remove(key);
            if (restoredState.isEmpty()) {
                controller.restoredState = null;
            }
        }
        // State restored for this key takes precedence over the default arguments
        if (restored != null) {
            defaultArgs = restored;
        }
        SavedStateHandle created;
        if (defaultArgs == null) {
            created = new SavedStateHandle();
        } else {
            ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
            defaultArgs.setClassLoader(classLoader);
            MapBuilder values = new MapBuilder(defaultArgs.size());
            for (String name : defaultArgs.keySet()) {
                values.put(name, defaultArgs.get(name));
            }
            created = new SavedStateHandle(CollectionUtils.buildMap(values));
        }
        handles.put(key, created);
        return created;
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

    public static final void enableSavedStateProvider(SavedStateOwner owner) {
        Lifecycle.State state = ((LifecycleRegistry) owner.getLifecycle()).currentState;
        while (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.CREATED) {
            ThrowingAdapter.throwIllegalArgument("");
            return;
        }
        while (owner.getSavedStateRegistry().consumeRestoredState() != null) return;
        SavedStateRegistryController controller = new SavedStateRegistryController(owner.getSavedStateRegistry(), (ViewModelStoreOwner) owner);
        owner.getSavedStateRegistry().registerProvider("", controller);
        owner.getLifecycle().addObserver(new LifecycleObserverAdapter(controller, (byte) 3));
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

    public static final ViewModelHolder obtainViewModelHolder(ViewModelStoreOwner storeOwner) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory();
        CreationExtras2 extras;
        if (!(storeOwner instanceof ViewModelOwnerWithExtras)) {
            extras = EmptyCreationExtras.INSTANCE;
        } else {
            extras = ((ViewModelOwnerWithExtras) storeOwner).getDefaultViewModelCreationExtras();
        }
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return (ViewModelHolder) new ViewModelLoader(viewModelStore, factory, extras).get(Reflection.classOf(ViewModelHolder.class), "");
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

    public static final GraphRequest createContentRequest(AccessToken accessToken, Uri uri, JsonResultTask callback) throws java.io.FileNotFoundException {
        int seed = ClientStreamTracer$1.equals();
        String firstPrefix = ((seed << 1) % seed == 0) ? "" : StringDecoder.decode(113, "");
        ClientStreamTracer$1.equals(firstPrefix, 6);
        String uriPath = uri.getPath();
        int flags = JsonArrays.DEFAULT_FLAGS;
        int schemeSeed = StringDecoder.seed();
        String schemePrefix = (schemeSeed * 5 % schemeSeed == 0) ? "" : ClientStreamTracer$1.equals("", 26);
        boolean isFirstScheme = TextUtils.equals(StringDecoder.decode(14, schemePrefix), uri.getScheme());

        if (isFirstScheme && uriPath != null) {
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(
                    new File(uriPath), ParcelFileDescriptor.MODE_READ_ONLY);
            Object creator = ParcelLabel.CREATOR;
            int labelSeed = StringDecoder.seed();
            String labelPrefix = (labelSeed * 5 % labelSeed == 0) ? "" : StringDecoder.decode(54, "");
            String labelText = StringDecoder.decode(4, labelPrefix);
            ParcelLabel label = new ParcelLabel(pfd, labelText);
            Bundle params = new Bundle(1);
            int keySeed = StringDecoder.seed();
            String keyPrefix = (keySeed * 5 % keySeed == 0) ? "" : StringDecoder.decode(125, "");
            params.putParcelable(StringDecoder.decode(5, keyPrefix), label);
            Object tag = GraphRequest.TAG;
            int nameSeed = StringDecoder.seed();
            String namePrefix = ((nameSeed << 2) % nameSeed == 0) ? "" : StringDecoder.decode(55, "");
            String requestName = StringDecoder.decode(169, namePrefix);
            RequestMethod method = RequestMethod.GET;
            return new GraphRequest(accessToken, requestName, params, method, callback);
        } else {
            int otherSeed = StringDecoder.seed();
            String otherPrefix = (otherSeed * 3 % otherSeed == 0) ? "" : ClientStreamTracer$1.equals("", 30);
            boolean isSecondScheme = TextUtils.equals(
                    StringDecoder.decode(795, otherPrefix), uri.getScheme());
            if (isSecondScheme) {
                Object creator = ParcelLabel.CREATOR;
                int labelSeed = ClientStreamTracer$1.equals();
                String labelPrefix = ((labelSeed << 1) % labelSeed == 0) ? "" : ClientStreamTracer$1.equals("", 116);
                String labelText = ClientStreamTracer$1.equals(labelPrefix, 208);
                ParcelLabel label = new ParcelLabel(uri, labelText);
                Bundle params = new Bundle(1);
                int keySeed = ClientStreamTracer$1.equals();
                String keyPrefix = (keySeed * 5 % keySeed == 0) ? "" : ClientStreamTracer$1.equals("", 121);
                params.putParcelable(ClientStreamTracer$1.equals(keyPrefix, 188), label);
                Object tag = GraphRequest.TAG;
                int nameSeed = ClientStreamTracer$1.equals();
                String namePrefix = (nameSeed * 5 % nameSeed == 0) ? "" : StringDecoder.decode(37, "");
                String requestName = ClientStreamTracer$1.equals(namePrefix, 361);
                RequestMethod method = RequestMethod.GET;
                return new GraphRequest(accessToken, requestName, params, method, callback);
            } else {
                int primesCount = ClientStreamTracer$1.equals();
                String prefix = (primesCount * 3 % primesCount == 0) ? "" : ClientStreamTracer$1.equals("", 8);
                String msg = ClientStreamTracer$1.equals(prefix, -9);
                throw new ReportedException(msg);
            }
        }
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
