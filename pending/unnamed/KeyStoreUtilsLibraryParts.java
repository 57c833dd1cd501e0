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

// Roles of KeyStoreUtils copied from decompiled libraries, moved here verbatim so that the app's key helpers
// (loadPrivateKey, loadPublicKey, generateAndStoreKeys, which the signed-bundle reader uses) compile without them:
// emoji2's text view helper (start/stop, the filter and transformation hooks, setLineSpacingForFont), Tag
// Manager's id format (formatWithId), Material's button corner radius, lifecycle's saved-state handles and their
// keys (createSavedStateHandle, enableSavedStateProvider, obtainViewModelHolder) and Facebook's content request
// (createContentRequest). Nothing in the app calls them; they stay in pending/.
public abstract class KeyStoreUtilsLibraryParts implements Task4 {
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

    public abstract void setActiveState(boolean isActive);

    public abstract void setEnabledState(boolean isEnabled);

    public static String formatWithId(int id, String prefix) {
        if (id > 0) {
            return prefix + id;
        }
        zzfa.zzb("", prefix);
        return "";
    }

    public float getCornerRadius(ShapeAppearanceTarget shapeAppearanceTarget) {
        return MaterialButton.a((MaterialButton) shapeAppearanceTarget);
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
}
