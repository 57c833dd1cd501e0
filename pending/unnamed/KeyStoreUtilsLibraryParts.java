/*
 * Gathers static helpers and an abstract base whose subclasses supply text filter, transformation
 * and state hooks. The helpers cover line spacing, hash mixing, binary search over sorted
 * primitive arrays, argument checks, material button corner radius, saved-state handles, a
 * view-model holder lookup and building a GraphRequest from a URI. The saved-state helpers depend
 * on each other. enableSavedStateProvider registers a SavedStateRegistryController only when the
 * owner's registry has nothing to hand back from consumeRestoredState. createSavedStateHandle
 * needs that call to yield such a controller, and it caches each handle in the ViewModelHolder of
 * the view-model-store owner.
 */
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

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import com.google.android.gms.internal.gtm.zzfa;
import com.google.android.material.button.MaterialButton;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

// The library helpers that shared KeyStoreUtils in the decompiled code (emoji text, material button corners,
// savedstate and view-model handles, Tag Manager, the Facebook SDK's content request, kotlin checks), moved here
// verbatim so that the program's key functions compile. This file stays in pending/.
public abstract class KeyStoreUtilsLibraryParts implements Task4 {
    /**
     * Shared zero-length arrays; with no elements, the same instances can be handed out without
     * copying.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Keys under which the saved-state owner, the view-model-store owner and the default arguments are looked up in creation extras
    public static final SdkHelper OWNER_KEY = new SdkHelper((byte) 19);
    public static final QrCodeWriter VIEW_MODEL_KEY = new QrCodeWriter((byte) 19);
    public static final DialogCallback BUNDLE_KEY = new DialogCallback((byte) 19);

    /**
     * No-op lifecycle hooks from Task4 that subclasses may override.
     */
    @Override
    public void start() {}

    @Override
    public void stop() {}

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract boolean isReady();

    public abstract TransformationMethod wrapTransformation(TransformationMethod transformationMethod);

    /**
     * Adjusts the extra line spacing so the font's line height plus the extra equals the desired
     * pixel value; getFontMetricsInt(null) returns the font's recommended line spacing. Example:
     * desired 60 and current 52 give setLineSpacing(8, 1.0f). A smaller desired value gives a
     * negative extra.
     */
    public static void setLineSpacingForFont(TextView textView, int desiredLineSpacingPx) {
        DeviceUtils.checkSize(desiredLineSpacingPx);
        int currentLineSpacing = textView.getPaint().getFontMetricsInt(null);
        if (desiredLineSpacingPx == currentLineSpacing) {
            return;
        }
        textView.setLineSpacing(desiredLineSpacingPx - currentLineSpacing, 1.0f);
    }

    /**
     * Multiplies by one constant, rotates left 15 bits and multiplies by a second constant. Each
     * product is truncated to 32 bits, which gives the same result as plain int multiplication.
     */
    public static int hashMix(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    public abstract void setActiveState(boolean isActive);

    public abstract void setEnabledState(boolean isEnabled);

    /**
     * Positive ids give the prefix followed by the id, so 7 and "item" give "item7". Zero or
     * negative ids pass the prefix to zzfa.zzb and yield an empty string.
     */
    public static String formatWithId(int id, String prefix) {
        if (id > 0) {
            return prefix + id;
        }
        zzfa.zzb("", prefix);
        return "";
    }

    /**
     * Appends a fixed piece for each array dimension, then a fixed piece for void or any primitive
     * type. Any other class is written as its binary name with dots turned into slashes, between
     * two fixed pieces. Each primitive check's while body returns, so it runs at most once.
     */
    public static final void appendTypeName(StringBuilder builder, Class<?> clazz) {
        boolean isArray;
        // Strips array dimensions one at a time, so int[][] passes through this loop twice before
        // reaching int.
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
        // Dots become slashes, so java.lang.String is written as java/lang/String; the dollar
        // signs of nested classes are kept.
        String replacedName = name.replace('.', '/');
        int n5 = ClientStreamTracer$1.equals();
        String replacedSep = ((n5 << 1) % n5 == 0) ? "" : StringDecoder.decode(26, "");
        ClientStreamTracer$1.equals(replacedSep, 107);
        builder.append((CharSequence) replacedName);
        builder.append((CharSequence) "");
    }

    /**
     * Searches the first size elements of an ascending array and returns the index of key when
     * found. Otherwise it returns ~insertionPoint, which is always negative: {1,3,5} with key 4
     * ends with low 2 and returns -3. The unsigned shift keeps the midpoint right even when low +
     * high overflows, and with duplicates any matching index may come back.
     */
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

    /**
     * Same search over longs, with the array as the first argument; size 0 returns ~0, that is -1.
     */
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

    /**
     * Delegates to MaterialButton.a; the target must be a MaterialButton or the cast throws
     * ClassCastException.
     */
    public float getCornerRadius(ShapeAppearanceTarget shapeAppearanceTarget) {
        return MaterialButton.a((MaterialButton) shapeAppearanceTarget);
    }

    /**
     * Throws NullPointerException if either argument is null, using the other argument's text as
     * the message. The first argument is checked first, so when both are null the message is
     * "null".
     */
    public static void requireNonNull2(Object arg1, Object arg2) {
        while (arg1 == null) {
            throw new NullPointerException(String.valueOf(arg2));
        }
        while (arg2 == null) {
            throw new NullPointerException(String.valueOf(arg1));
        }
    }

    /**
     * Throws IllegalArgumentException for negative n, with the name followed by the value as the
     * message; zero passes.
     */
    public static void checkNonNegative(int n, String name) {
        while (n < 0) {
            throw new IllegalArgumentException(new StringBuilder(name).append("").append(n).toString());
        }
    }

    /**
     * Returns min below the range, max above it, and n otherwise, so clamp(15, 0, 10) gives 10.
     * min is tested first, so if min > max a small n still gets min.
     */
    public static int clamp(int n, int min, int max) {
        while (n < min) {
            return min;
        }
        while (n > max) {
            return max;
        }
        return n;
    }

    /**
     * Delegates to MaterialButton.b, with the same cast requirement as getCornerRadius.
     */
    public void applyCornerRadius(ShapeAppearanceTarget shapeAppearanceTarget, float f) {
        MaterialButton.b((MaterialButton) shapeAppearanceTarget, f);
    }

    /**
     * Returns the SavedStateHandle for the key in the extras, creating it on first request. A
     * missing owner, view-model-store owner or key goes to ThrowingAdapter.throwIllegalArgument.
     * The registry must yield a SavedStateRegistryController, or
     * CodedHandler.throwIllegalStateMessage is called.
     */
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
        // Handles live in the ViewModelHolder of the store owner, so a second call with the same
        // key returns the cached handle without touching restored state.
        LinkedHashMap handles = obtainViewModelHolder(storeOwner).handles;
        SavedStateHandle handle = (SavedStateHandle) handles.get(key);
        while (handle != null) {
            return handle;
        }
        // performRestore runs before restoredState is read. The key's bundle is then removed so it
        // seeds only one handle, and the whole map is dropped once it is empty.
        controller.performRestore();
        Bundle restoredState = controller.restoredState;
        if (restoredState != null && restoredState.containsKey(key)) {
            restored = restoredState.getBundle(key);
            // A key present with a null bundle still counts as restored. It becomes an empty
            // bundle, so the default arguments are ignored and the handle starts empty.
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
            // The class loader is set before any value is read, so parcelables unparcel with the
            // handle's loader. Each key and value is then copied into a map sized to the bundle.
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

    /**
     * Only allowed while the owner's lifecycle is INITIALIZED or CREATED; any later state goes to
     * ThrowingAdapter.throwIllegalArgument. When consumeRestoredState on the registry already
     * returns non-null, the method returns without registering a provider or adding an observer.
     */
    public static final void enableSavedStateProvider(SavedStateOwner owner) {
        Lifecycle.State state = ((LifecycleRegistry) owner.getLifecycle()).currentState;
        while (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.CREATED) {
            ThrowingAdapter.throwIllegalArgument("");
            return;
        }
        while (owner.getSavedStateRegistry().consumeRestoredState() != null) return;
        // The owner also serves as the ViewModelStoreOwner, and the cast throws if it is not one.
        SavedStateRegistryController controller = new SavedStateRegistryController(owner.getSavedStateRegistry(), (ViewModelStoreOwner) owner);
        owner.getSavedStateRegistry().registerProvider("", controller);
        owner.getLifecycle().addObserver(new LifecycleObserverAdapter(controller, (byte) 3));
    }

    /**
     * Fetches the ViewModelHolder from the owner's store under an empty key. It uses the owner's
     * default creation extras when the owner offers them, and the empty set otherwise.
     */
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

    /**
     * Builds a GET GraphRequest that carries the content as one parcelable parameter. For the
     * first scheme with a non-null path it opens the file read-only and wraps the descriptor, and
     * for the second scheme it wraps the URI itself. A first-scheme URI with a null path falls
     * through to the second-scheme check, and any other scheme throws ReportedException.
     */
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
            // ParcelFileDescriptor.open throws FileNotFoundException for a missing or unreadable
            // file, as the method declares; the descriptor goes to the label and is not closed
            // here.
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
            // The second branch opens no file, so it cannot throw FileNotFoundException.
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
