package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.graphics.ColorUtils;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class BookCache2 {
	/**
	 * These six slots hold different types depending on the constructor used, and every method
	 * casts them back without checking. Calling a method on an instance built by a different
	 * constructor fails with a ClassCastException or a NullPointerException.
	 */
	public Object keyFactory, holder, cipher, random, mac, lock;

	/**
	 * The byte picks one of four setups. 4 builds state flows, 7 builds wrappers and a shared
	 * flow, 11 builds crypto primitives, and any other value builds the integer id tables that
	 * getTint reads.
	 */
	public BookCache2(byte salt) {
		switch (salt) {
			case 4: {
				// random and lock share one flow, and cipher and keyFactory share another.
				// setPrimaryValue writes through lock and setSecondaryValue through keyFactory, so
				// each write is also visible through the paired field.
				random = lock = StateFlowKt.MutableStateFlow(null);
				cipher = keyFactory = StateFlowKt.MutableStateFlow(null);
				MutableStateFlow cell = StateFlowKt.MutableStateFlow(null);
				mac = cell;
				// holder is built over the same cell that mac holds, so both fields refer to one
				// underlying flow.
				holder = new StateFlowHolder(cell);
				break;
			}
			case 7: {
				// enqueueLoad posts through lock, which is the same wrapper as random.
				// enqueueToken posts through keyFactory, which is the same wrapper as cipher.
				random = lock = new ObjectWrapper2();
				cipher = keyFactory = new ObjectWrapper2();
				// With no replay, two buffer slots and DROP_OLDEST, tryEmit in emitTag never
				// suspends. A collector that falls behind loses the oldest buffered tags instead
				// of blocking the sender.
				MutableSharedFlow emitter = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);
				mac = emitter;
				holder = new FlowHolder(emitter);
				break;
			}
			case 11:
				// lock is a plain monitor that encrypt synchronizes on, because the Cipher and Mac
				// below are shared across calls.
				lock = new Object();
				try {
					random = new SecureRandom();
					// The algorithm names are passed exactly as written. If the provider lacks
					// one, the exception is caught below and rethrown through TaskDispatcher3.
					keyFactory = SecretKeyFactory.getInstance("");
					cipher = Cipher.getInstance("");
					mac = Mac.getInstance("");
				} catch (NoSuchAlgorithmException | NoSuchPaddingException impossible) {
					TaskDispatcher3.wrapAndThrow(impossible);
					// This line is reached only if wrapAndThrow returns. Throwing null then raises
					// a NullPointerException, so the constructor never finishes with the crypto
					// fields unset.
					throw null;
				}
				break;
			default:
				// In this setup lock, cipher and mac hold id lists, while random, keyFactory and
				// holder are empty arrays. containsColor returns false for any id against an empty
				// array. getTint consults random, mac and holder.
				lock = new int[]{
						2131230839,
						2131230837,
						2131230763,
				};

				random = new int[]{
				};

				keyFactory = new int[]{
				};

				cipher = new int[]{
						2131230812,
						2131230778,
						2131230811,
				};

				mac = new int[]{
						2131230830,
						2131230840,
				};

				holder = new int[]{
				};
				break;
		}
	}

	/**
	 * Sync setup. syncNow reads lock as the context, random as the target, keyFactory as the
	 * category, cipher as the callback and mac as the params. holder becomes a SyncStore over the
	 * same activity.
	 */
	public BookCache2(Activity activity, ApiTarget apiTarget, EventCategory eventCategory, MultiCallback multiCallback, EventParams eventParams) {
		lock = activity;
		random = apiTarget;
		keyFactory = eventCategory;
		cipher = multiCallback;
		mac = eventParams;
		holder = new SyncStore(activity, (byte) 0);
	}

	/**
	 * cipher stays null here, so only the syncNow paths that never read the callback can run on an
	 * instance built this way.
	 */
	public BookCache2(Context context, ApiTarget apiTarget, EventCategory eventCategory, EventParams eventParams) {
		lock = context;
		random = apiTarget;
		keyFactory = eventCategory;
		cipher = null;
		mac = eventParams;
		holder = new SyncStore(context, (byte) 0);
	}

	/**
	 * Segment loader setup. lock supplies the cache dir and display, random is the chapter group
	 * that loadSegment searches, and keyFactory is passed to EncryptedResource. The bytes of
	 * cipher serve as the password, and mac is handed to CipherUtils.process. holder stays null
	 * until loadSegment selects a segment.
	 */
	public BookCache2(Context ctx, ChapterGroup group2, String url, String enc, byte[] bytes) {
		lock = ctx;
		random = group2;
		keyFactory = url;
		cipher = enc;
		mac = bytes;
	}

	/**
	 * Reader dialog setup. random keeps the reader, keyFactory the LoadingDialog, lock the
	 * inflated root, and cipher and mac two TextViews. holder keeps the RelativeLayout that
	 * bindBookCover fills.
	 */
	public BookCache2(BaseReaderActivity reader) {
		random = reader;
		keyFactory = new LoadingDialog(reader, 2131951616);
		// Inflating with no parent and attachToRoot false returns the layout's own root view,
		// which createDialog later sets as the dialog content.
		View view = ((LayoutInflater) reader.getSystemService(ClientStreamTracer$1.equals("", -22)))
				.inflate(2131492991, null, false);
		lock = view;
		cipher = (TextView) view.findViewById(2131297046);
		mac = (TextView) view.findViewById(2131297044);
		holder = (RelativeLayout) view.findViewById(2131297045);
	}

	/**
	 * All fields start null. The caller must assign the fields a method casts before calling it,
	 * such as lock and holder for cacheView or the WeakReference in lock for makeCurrent.
	 */
	public BookCache2() {
	}

	/**
	 * Needs the byte 7 setup. The decoded string is discarded, and only the event wrapping the
	 * request is posted through the wrapper in lock.
	 */
	public final void enqueueLoad(LoadRequest request) {
		StringDecoder.decode(-80, "");
		((ObjectWrapper2) lock).postValue(new IntValueEvent(request));
	}

	/**
	 * Needs the byte 7 setup. The token is wrapped and posted through keyFactory, which is a
	 * different wrapper from the one enqueueLoad uses.
	 */
	public final void enqueueToken(AbstractToken2 token) {
		ClientStreamTracer$1.equals("", 3);
		((ObjectWrapper2) keyFactory).postValue(new IntValueEvent(token));
	}

	/**
	 * Each call configures and returns the same LoadingDialog stored in keyFactory; it never
	 * builds a new one. The content view is the root inflated by the reader constructor.
	 */
	public final LoadingDialog createDialog() {
		LoadingDialog dialog = (LoadingDialog) keyFactory;
		Window window = dialog.getWindow();
		// getWindow can return null, so gravity is applied only when a window exists. The rest of
		// the setup still runs either way.
		if (window != null) {
			window.setGravity(17);
		}
		dialog.setContentView((View) lock);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
	}

	/**
	 * Needs the reader setup, where mac is a TextView. Every call registers one more DrawListener
	 * bound to this instance on the view's tree observer.
	 */
	public final void setTitle(String title) {
		TextView tv = (TextView) mac;
		tv.setText(title);
		tv.getViewTreeObserver().addOnDrawListener(new DrawListener(this));
	}

	/**
	 * Builds a four-entry list. ColorStateList picks the first state set that matches, so disabled
	 * wins over pressed and focused, and EMPTY_STATES, placed last, acts as the default. Example:
	 * with baseColor 0, which is fully transparent, compositing the highlight over it leaves the
	 * highlight color itself for the pressed and focused states.
	 */
	public static ColorStateList createColorStateList(Context context, int baseColor) {
		int tp = ColorResolver.resolveColor(context, 2130968850);
		int dl = ColorResolver.resolveDisabledColor(context, 2130968845);
		return new ColorStateList(new int[][]{
				ColorResolver.DISABLED_STATES,
				ColorResolver.PRESSED_STATES,
				ColorResolver.FOCUSED_STATES,
				ColorResolver.EMPTY_STATES
		}, new int[]{
				dl,
				ColorUtils.compositeColors(tp, baseColor),
				ColorUtils.compositeColors(tp, baseColor),
				baseColor
		});
	}

	/**
	 * Linear scan that returns true at the first equal element. An empty array returns false, and
	 * a null array throws a NullPointerException when its length is read.
	 */
	public static boolean containsColor(int target, int[] colors) {
		int i = 0;
		int length = colors.length;
		while (i < length) {
			if (colors[i] == target) {
				return true;
			}
			i++;
		}
		return false;
	}

	/**
	 * mutate gives this drawable its own state, so the color filter does not spread to other
	 * drawables loaded from the same resource. A null mode falls back to SRC_IN.
	 */
	public static void applyTint(Drawable drawable, int tintColor, PorterDuff.Mode mode) {
		Drawable mDrawable = drawable.mutate();
		if (mode != null) {
			mDrawable.setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(tintColor, mode));
			return;
		}
		mDrawable.setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
	}

	public static String buildErrorMessage(int errorCode, String errorString) {
		// The incoming errorString is appended first, followed by a separator. Only after that is
		// the parameter reused to hold the code's description.
		StringBuilder builder = TextFormatter.newBuilder(errorString).append(StringDecoder.decode(1739, ""));
		// The fifteen codes from 12288 to 12302 each map to fixed text. Any other code gets a
		// prefix plus its hex form; for example 12303 becomes "300f".
		switch (errorCode) {
			case 12288:
				errorString = ClientStreamTracer$1.equals("", 429);
				break;
			case 12289:
				errorString = ClientStreamTracer$1.equals("", 96);
				break;
			case 12290:
				errorString = ClientStreamTracer$1.equals("", 24);
				break;
			case 12291:
				errorString = ClientStreamTracer$1.equals("", 3);
				break;
			case 12292:
				errorString = ClientStreamTracer$1.equals("", -36);
				break;
			case 12293:
				errorString = ClientStreamTracer$1.equals("", -106);
				break;
			case 12294:
				errorString = ClientStreamTracer$1.equals("", 26);
				break;
			case 12295:
				errorString = ClientStreamTracer$1.equals("", -21);
				break;
			case 12296:
				errorString = ClientStreamTracer$1.equals("", -99);
				break;
			case 12297:
				errorString = ClientStreamTracer$1.equals("", 6);
				break;
			case 12298:
				errorString = ClientStreamTracer$1.equals("", 5);
				break;
			case 12299:
				errorString = ClientStreamTracer$1.equals("", 2);
				break;
			case 12300:
				errorString = ClientStreamTracer$1.equals("", 1525);
				break;
			case 12301:
				errorString = ClientStreamTracer$1.equals("", 285);
				break;
			case 12302:
				errorString = ClientStreamTracer$1.equals("", 61);
				break;
			default:
				errorString = new StringBuilder().append(ClientStreamTracer$1.equals("", 885))
						.append(Integer.toHexString(errorCode)).toString();
				break;
		}

		return builder.append(errorString).toString();
	}

	/**
	 * Builds a three-layer progress drawable whose layers are square bitmaps with a side of
	 * dimension i, read in pixels. Each source drawable is reused when it already is a
	 * BitmapDrawable of exactly that size, and otherwise is painted into a new bitmap.
	 */
	public static LayerDrawable createProgressDrawable(ResourceManagerInternal drawableProvider, Context context, int i) {
		int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
		Drawable b2 = drawableProvider.getDrawable(context, 2131230826);
		Drawable b3 = drawableProvider.getDrawable(context, 2131230827);
		BitmapDrawable bitmapDrawable;
		BitmapDrawable bitmapDrawable2;
		if (b2 instanceof BitmapDrawable && b2.getIntrinsicWidth() == dimensionPixelSize && b2.getIntrinsicHeight() == dimensionPixelSize) {
			BitmapDrawable bitmapDrawable3 = (BitmapDrawable) b2;
			// The background layer keeps the original drawable, while the progress layer is a new
			// BitmapDrawable over the same bitmap. Setting a tile mode on the progress layer
			// therefore leaves the background untouched.
			bitmapDrawable = new BitmapDrawable(bitmapDrawable3.getBitmap());
			bitmapDrawable2 = bitmapDrawable3;
		} else {
			// Example: a size of 48 gives a 48 by 48 ARGB_8888 bitmap, and the drawable is drawn
			// into it with bounds 0 to 48.
			Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(createBitmap);
			b2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
			b2.draw(canvas);
			bitmapDrawable2 = new BitmapDrawable(createBitmap);
			bitmapDrawable = new BitmapDrawable(createBitmap);
		}
		// Only the progress layer repeats horizontally, so it fills whatever width its layer is
		// given by tiling the square bitmap.
		bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
		BitmapDrawable b32;
		// The secondary layer follows the same reuse-or-repaint rule as the background, but it is
		// not tiled.
		if (b3 instanceof BitmapDrawable && b3.getIntrinsicWidth() == dimensionPixelSize && b3.getIntrinsicHeight() == dimensionPixelSize) {
			b32 = (BitmapDrawable) b3;
		} else {
			Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
			Canvas canvas2 = new Canvas(createBitmap2);
			b3.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
			b3.draw(canvas2);
			b32 = new BitmapDrawable(createBitmap2);
		}
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable2, b32, bitmapDrawable});
		// The three standard ids let a progress widget find the background, secondary and progress
		// layers without relying on their order.
		layerDrawable.setId(0, android.R.id.background);
		layerDrawable.setId(1, android.R.id.secondaryProgress);
		layerDrawable.setId(2, android.R.id.progress);
		return layerDrawable;
	}

	/**
	 * The checks run in order and the first match wins. The specific ids come first, then the
	 * arrays in random, mac and holder, which only the default constructor fills as int arrays. An
	 * id matching nothing returns null.
	 */
	public final ColorStateList getTint(Context context, int i) {
		ColorStateList r;
		if (i == 2131230783) {
			r = AndroidUtils.getColorStateList(context, 2131099670);
		} else if (i == 2131230829) {
			r = AndroidUtils.getColorStateList(context, 2131099673);
		} else if (i == 2131230828) {
			// Three parallel arrays map the disabled, checked and default state sets to their
			// colors.
			int[][] iArr = new int[3][];
			int[] iArr2 = new int[3];
			ColorStateList d = ColorResolver.resolveColorStateList(context, 2130968902);
			// Without a stateful themed list, each color is resolved on its own. With one, the
			// disabled and default colors come from the list, while the checked color is still
			// resolved from a separate attribute.
			if (d == null || !d.isStateful()) {
				iArr[0] = ColorResolver.DISABLED_STATES;
				iArr2[0] = ColorResolver.resolveDisabledColor(context, 2130968902);
				iArr[1] = ColorResolver.CHECKED_STATES;
				iArr2[1] = ColorResolver.resolveColor(context, 2130968849);
				iArr[2] = ColorResolver.EMPTY_STATES;
				iArr2[2] = ColorResolver.resolveColor(context, 2130968902);
			} else {
				iArr[0] = ColorResolver.DISABLED_STATES;
				iArr2[0] = d.getColorForState(iArr[0], 0);
				iArr[1] = ColorResolver.CHECKED_STATES;
				iArr2[1] = ColorResolver.resolveColor(context, 2130968849);
				iArr[2] = ColorResolver.EMPTY_STATES;
				iArr2[2] = d.getDefaultColor();
			}
			r = new ColorStateList(iArr, iArr2);
		} else if (i == 2131230771) {
			r = createColorStateList(context, ColorResolver.resolveColor(context, 2130968845));
		} else if (i == 2131230765) {
			r = createColorStateList(context, 0);
		} else if (i == 2131230770) {
			r = createColorStateList(context, ColorResolver.resolveColor(context, 2130968843));
		} else if (i == 2131230824 || i == 2131230825) {
			r = AndroidUtils.getColorStateList(context, 2131099672);
		} else if (containsColor(i, (int[]) random)) {
			r = ColorResolver.resolveColorStateList(context, 2130968851);
		} else if (containsColor(i, (int[]) mac)) {
			r = AndroidUtils.getColorStateList(context, 2131099669);
		} else if (containsColor(i, (int[]) holder)) {
			r = AndroidUtils.getColorStateList(context, 2131099668);
		} else if (i == 2131230821) {
			r = AndroidUtils.getColorStateList(context, 2131099671);
		} else {
			r = null;
		}
		return r;
	}

	/**
	 * Stores the EGL handle in random, the display in keyFactory, the chosen config in mac and the
	 * context in holder, and clears the surface slot in cipher. makeCurrent checks the first three
	 * of these, so this method must run first.
	 */
	public final void initEgl() {
		EGL10 egl = (EGL10) EGLContext.getEGL();
		random = egl;
		EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		keyFactory = display;
		if (display == EGL10.EGL_NO_DISPLAY) {
			throw new RuntimeException(ClientStreamTracer$1.equals("", 3));
		}
		// The two-element array receives the EGL major and minor version. Those values are not
		// read afterwards.
		if (!((EGL10) random).eglInitialize(display, new int[2])) {
			throw new RuntimeException(ClientStreamTracer$1.equals("", 6));
		}
		int[] iArr = {};
		int[] iArr2 = new int[1];
		// The first call passes no config array, so it only writes the number of matching configs
		// into iArr2[0]. The second call then fills an array of exactly that size.
		if (!((EGL10) random).eglChooseConfig((EGLDisplay) keyFactory, iArr, null, 0, iArr2)) {
			throw new IllegalArgumentException(ClientStreamTracer$1.equals("", 6));
		}
		int i = iArr2[0];
		if (i <= 0) {
			throw new IllegalArgumentException(ClientStreamTracer$1.equals("", 3));
		}
		EGLConfig[] eGLConfigArr = new EGLConfig[i];
		if (!((EGL10) random).eglChooseConfig((EGLDisplay) keyFactory, iArr, eGLConfigArr, i, iArr2)) {
			throw new IllegalArgumentException(ClientStreamTracer$1.equals("", 5));
		}
		// The first returned config is used; there is no further ranking.
		EGLConfig eGLConfig = eGLConfigArr[0];
		mac = eGLConfig;
		// An attribute list with one key and value pair, ended by the EGL_NONE terminator.
		int[] iArr3 = new int[]{12440, 2, EGL10.EGL_NONE};
		EGLContext eGLContext = ((EGL10) random).eglCreateContext((EGLDisplay) keyFactory, eGLConfig, EGL10.EGL_NO_CONTEXT, iArr3);
		holder = eGLContext;
		// holder is cleared before throwing, so no unusable context remains stored. The message
		// includes the description of eglGetError built by buildErrorMessage.
		if (eGLContext == null || eGLContext == EGL10.EGL_NO_CONTEXT) {
			holder = null;
			throw new RuntimeException(buildErrorMessage(((EGL10) random).eglGetError(), ClientStreamTracer$1.equals("", -63)));
		}
		cipher = null;
	}

	/**
	 * Unbinds the current surface and context before destroying the surface, and then clears
	 * cipher. With no surface stored it returns at once, so repeated calls are harmless.
	 */
	public final void destroySurface() {
		EGLSurface eGLSurface = (EGLSurface) cipher;
		if (eGLSurface == null || eGLSurface == EGL10.EGL_NO_SURFACE) {
			return;
		}
		((EGL10) random).eglMakeCurrent((EGLDisplay) keyFactory, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		((EGL10) random).eglDestroySurface((EGLDisplay) keyFactory, (EGLSurface) cipher);
		cipher = null;
	}

	/**
	 * Needs initEgl, and lock must hold a WeakReference to a SurfaceView. Each call replaces any
	 * existing surface with a new window surface. It returns true only when eglMakeCurrent
	 * succeeds, and every failure path returns false.
	 */
	public final boolean makeCurrent() {
		if (random == null) {
			throw new RuntimeException(StringDecoder.decode(65, ""));
		}
		if (keyFactory == null) {
			throw new RuntimeException(StringDecoder.decode(28, ""));
		}
		if (mac == null) {
			throw new RuntimeException(StringDecoder.decode(6, ""));
		}
		destroySurface();
		// A weak reference lets the view be collected. Once it is gone no surface is created, and
		// the method ends in the false branch below.
		SurfaceView surfaceView = (SurfaceView) ((WeakReference) lock).get();
		try {
			if (surfaceView == null) {
				cipher = null;
			} else {
				cipher = ((EGL10) random).eglCreateWindowSurface((EGLDisplay) keyFactory, (EGLConfig) mac, surfaceView.getHolder(), null);
			}
		} catch (IllegalArgumentException e) {
			DensityUtils.logError(StringDecoder.decode(42, ""), e);
		}
		EGLSurface eGLSurface = (EGLSurface) cipher;
		if (eGLSurface != null && eGLSurface != EGL10.EGL_NO_SURFACE) {
			boolean eglMakeCurrent = ((EGL10) random).eglMakeCurrent((EGLDisplay) keyFactory, eGLSurface, eGLSurface, (EGLContext) holder);
			if (eglMakeCurrent) {
				return true;
			}
			buildErrorMessage(((EGL10) random).eglGetError(), StringDecoder.decode(-66, ""));
			return false;
		} else {
			int eglGetError = ((EGL10) random).eglGetError();
			// Only one specific error code gets a log line. Every other code returns false
			// silently.
			if (eglGetError != 12299) {
				return false;
			}
			DensityUtils.logMessage(StringDecoder.decode(6, ""));
			return false;
		}
	}

	/**
	 * Output is Base64 of the IV, the ciphertext and the MAC. Example: a block size of 16 and 32
	 * bytes of ciphertext give 16 + 32 + 32 = 80 bytes, and the MAC is computed over the first 48.
	 * A fresh random IV on each call makes equal plaintexts encrypt to different strings.
	 */
	public final String encrypt(Context context, String str) {
		String obj;
		// The lock serializes use of the shared Cipher, Mac and SecureRandom, which hold per-call
		// state. It also ensures the keys are derived only once, on first use.
		synchronized (lock) {
			if (holder == null) {
				holder = deriveKey(context);
			}
			try {
				int blockSize = ((Cipher) cipher).getBlockSize();
				byte[] bArr = new byte[blockSize];
				((SecureRandom) random).nextBytes(bArr);
				IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr);
				((Cipher) cipher).init(1, (SecretKeySpec) ((MultiHandler) holder).payload, ivParameterSpec);
				byte[] doFinal = ((Cipher) cipher).doFinal(str.getBytes(""));
				// layout: IV, ciphertext, 32-byte MAC over IV and ciphertext
				byte[] bArr2 = new byte[doFinal.length + blockSize + 32];
				System.arraycopy(bArr, 0, bArr2, 0, blockSize);
				System.arraycopy(doFinal, 0, bArr2, blockSize, doFinal.length);
				((Mac) mac).init((SecretKeySpec) ((MultiHandler) holder).host);
				((Mac) mac).update(bArr2, 0, doFinal.length + blockSize);
				byte[] doFinal2 = ((Mac) mac).doFinal();
				System.arraycopy(doFinal2, 0, bArr2, blockSize + doFinal.length, doFinal2.length);
				// Flag 0 is Base64.DEFAULT.
				obj = Base64.encodeToString(bArr2, 0);
			} catch (BadPaddingException e) {
				// A padding failure is wrapped in FragmentInstantiationException with code 10. The
				// other crypto and encoding failures become plain RuntimeExceptions.
				throw new FragmentInstantiationException(e, (byte) 10);
			} catch (UnsupportedEncodingException | InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException e2) {
				throw new RuntimeException(e2);
			}
		}
		return obj;
	}

	/**
	 * The password is a device and package identity string, and the salt is stored in preferences.
	 * The same install therefore derives the same keys each time, while another device or package
	 * name yields different keys from the same salt.
	 */
	public final MultiHandler deriveKey(Context ctx) {
		String androidId = Settings.Secure.getString(ctx.getContentResolver(), "");
		String identity = Build.MODEL + Build.MANUFACTURER + Build.SERIAL + androidId + ctx.getPackageName();
		SharedPreferences prefs = ctx.getSharedPreferences("", 0);
		String stored = prefs.getString("", null);
		byte[] salt;
		// isEmpty is true for both null and "", so a missing preference creates a new 16-byte
		// salt. apply writes it asynchronously, and later calls read it back instead of generating
		// another.
		if (TextUtils.isEmpty(stored)) {
			salt = new byte[16];
			((SecureRandom) random).nextBytes(salt);
			prefs.edit().putString("", Base64.encodeToString(salt, 0)).apply();
		} else {
			salt = Base64.decode(stored, 0);
		}
		// 5000 iterations and a 512-bit request give 64 bytes of key material.
		PBEKeySpec spec = new PBEKeySpec(identity.toCharArray(), salt, 5000, 512);
		byte[] derivedKey;
		try {
			derivedKey = ((SecretKeyFactory) keyFactory).generateSecret(spec).getEncoded();
		} catch (InvalidKeySpecException e) {
			// An invalid key spec is rethrown through TaskDispatcher3. The null return is reached
			// only if that call returns.
			TaskDispatcher3.wrapAndThrow(e);
			return null;
		}
		// Bytes 0 to 31 become the AES key, and the remaining bytes become the MAC key; with 64
		// bytes that is bytes 32 to 63.
		SecretKeySpec aesKey = new SecretKeySpec(Arrays.copyOfRange(derivedKey, 0, 32), "AES");
		SecretKeySpec hmacKey = new SecretKeySpec(Arrays.copyOfRange(derivedKey, 32, derivedKey.length), "");
		return new MultiHandler((byte) 29, aesKey, hmacKey, false);
	}

	/**
	 * Needs lock to be a Context. The result becomes BitmapFactory's inSampleSize for the second
	 * decode pass in decodeBitmap.
	 */
	public final int calculateSampleSize(int imageWidth, int imageHeight) {
		WindowManager wm = (WindowManager) ((Context) lock).getSystemService(ClientStreamTracer$1.equals("", 3111));
		Display display = wm.getDefaultDisplay();
		Point displaySize = new Point();
		display.getRealSize(displaySize);
		// Normalizes the display to portrait, short side in x and long side in y, so rotation does
		// not change the result. Example: 2340x1080 becomes (1080, 2340).
		displaySize.set(Math.min(displaySize.x, displaySize.y), Math.max(displaySize.x, displaySize.y));
		double ratio;
		// Images that fit in both dimensions get 1. Otherwise one image side is divided by a
		// display side, and adding one third rounds up once the fraction reaches two thirds.
		// Example: a 3000x4000 image on (1080, 2340) gives floor(3000/1080 + 0.333) = floor(3.11)
		// = 3.
		if (imageHeight > displaySize.y || imageWidth > displaySize.x) {
			if (imageWidth > imageHeight) {
				ratio = Math.floor((float) imageHeight / displaySize.y + 0.33333334F);
			} else {
				ratio = Math.floor((float) imageWidth / displaySize.x + 0.33333334F);
			}
		} else {
			ratio = 1.0f;
		}
		int sample = (int) ratio;
		// A ratio that floors to 0 is raised to 1, since a sample size below 1 is meaningless.
		if (sample < 1) {
			sample = 1;
		}
		int framePixels = sample;
		int adjusted = 2;
		while (true) {
			int previous = framePixels;
			framePixels = adjusted;
			if (framePixels > previous) {
				return previous;
			}
			adjusted = framePixels << 1;
		}
	}

	/**
	 * Needs the byte 4 setup. The compare-and-set loop retries if another writer changed the value
	 * between the read and the set, so the new value always lands.
	 */
	public final void setPrimaryValue(int newValue) {
		MutableStateFlow cell = (MutableStateFlow) lock;
		while (true) {
			Object oldValue = cell.getValue();
			if (cell.compareAndSet(oldValue, Integer.valueOf(newValue))) {
				return;
			}
		}
	}

	/**
	 * Same retry loop as setPrimaryValue, but on the cell in keyFactory, which cipher shares.
	 */
	public final void setSecondaryValue(int newValue) {
		MutableStateFlow cell = (MutableStateFlow) keyFactory;
		while (true) {
			Object oldValue = cell.getValue();
			if (cell.compareAndSet(oldValue, Integer.valueOf(newValue))) {
				return;
			}
		}
	}

	/**
	 * Needs the sync setup. A blank ID returns MISSING_ID before the database is touched, and
	 * disabled sync returns SUCCESS with no writes. Otherwise, in one transaction, it touches or
	 * creates a shelf row, updates the book record with META, CREATOR and APPEARANCE, logs the
	 * change and deletes the local pending record.
	 */
	public final SyncResult applyRemoteChanges() {
		SyncResult result = SyncResult.SUCCESS;
		EventParams params = (EventParams) mac;
		String localId = (String) params.newValues.get(ExtraKey.ID);
		HashMap newValues = params.newValues;
		String meta = (String) newValues.get(ExtraKey.META);
		String creator = (String) newValues.get(ExtraKey.CREATOR);
		String appearance = (String) newValues.get(ExtraKey.APPEARANCE);
		if (StringUtils2.isBlank(localId)) {
			return SyncResult.MISSING_ID;
		}
		// isBlank only rules out blank text. A non-numeric ID throws NumberFormatException here,
		// before the transaction starts.
		long recordId = Long.parseLong(localId);
		SyncStore store = (SyncStore) holder;
		AccountInfo account = (AccountInfo) store.primaryView;
		BookRepository bookRepo = (BookRepository) store.secondaryView;
		AppDatabase appDatase = (AppDatabase) store.clickListener;
		SQLiteDatabase db = (SQLiteDatabase) store.view;
		PageDao pageDao = (PageDao) store.titleView;
		if (!PrefKeys.isSyncEnabled((Context) store.context)) {
			return result;
		}
		db.beginTransaction();
		try {
			String textValue = appDatase.getTextValue(recordId);
			// Three cases: an existing matching book updates the time of its parent row; an empty
			// table gets a new shelf row; otherwise the latest row's time is updated.
			if (bookRepo.existsBookWithFields(textValue, "", "")) {
				pageDao.updateTimes(bookRepo.queryBook(textValue).parentId, System.currentTimeMillis());
			} else if (!pageDao.hasRows()) {
				pageDao.insertItem(store.buildShelfRecord());
			} else {
				pageDao.updateTimes(pageDao.getLatest().id, System.currentTimeMillis());
			}
			BookRecord update = new BookRecord();
			update.textValue = appDatase.getTextValue(recordId);
			update.accountId = account.id;
			update.note = "";
			update.meta = meta;
			update.creator = creator;
			update.appearance = appearance;
			store.updateRecord(update);
			pageDao.insertLog(store.joinNames(), account.id, "");
			store.deleteRecord(recordId);
			// Success is marked only after every write. An exception skips this line, so
			// endTransaction in the finally block rolls all the writes back.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return result;
	}

	/**
	 * Needs the segment loader setup. It stores the segment whose number equals s in holder, which
	 * decodeBitmap later uses as the cache key. holder is assigned only on a match, and on a fresh
	 * instance it starts null, which yields FAILED below.
	 */
	public final LoadResult loadSegment(String s) {
		ChapterGroup group = (ChapterGroup) random;
		String baseUrl = group.baseUrl;
		String contentId = group.contentId;
		RequestParams requestParams = group.params;
		String firstParam = requestParams.firstParam;
		String secondParam = requestParams.secondParam;
		String thirdParam = requestParams.thirdParam;
		Iterator iterator = group.segments.iterator();
		while (iterator.hasNext()) {
			Segment2 segment = (Segment2) iterator.next();
			// s is parsed on every iteration. Non-numeric input throws NumberFormatException,
			// which this method does not catch.
			if (Integer.parseInt(s) == segment.number) {
				holder = segment;
				break;
			}
		}
		Segment2 selected = (Segment2) holder;
		if (selected == null) {
			return LoadResult.FAILED;
		}
		if (selected.fileName == null) {
			return LoadResult.FAILED;
		}
		// The six values fill the decoded format template in this order: base URL, file name,
		// content id, then the three request parameters.
		String url = String.format(StringDecoder.decode(611, ""), baseUrl, ((Segment2) holder).fileName, contentId,
				firstParam, secondParam, thirdParam);
		try {
			// MalformedURLException is an IOException, so a bad URL also maps to FAILED.
			return fetchFromUrl(new URL(url));
		} catch (IOException e) {
			return LoadResult.FAILED;
		}
	}

	/**
	 * A 200 response hands the body to decodeBitmap, a 403 maps to FORBIDDEN, and any other code
	 * maps to FAILED. IOExceptions from opening the connection or reading the status propagate;
	 * loadSegment turns them into FAILED.
	 */
	public final LoadResult fetchFromUrl(URL url) throws IOException {
		LoadResult result;
		HttpURLConnection conn = null;
		InputStream in = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
			// Connect and read timeouts are 70 seconds each.
			conn.setConnectTimeout(70000);
			conn.setReadTimeout(70000);
			try {
				int responseCode = conn.getResponseCode();
				if (responseCode == 200) {
					in = conn.getInputStream();
					result = decodeBitmap(in);
				} else if (responseCode == 403) {
					result = LoadResult.FORBIDDEN;
				} else {
					result = LoadResult.FAILED;
				}
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException ignore) {
					}
				}
			}
			return result;
		} finally {
			// disconnect runs on every path, including when the inner block throws.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * lock holds a queue of single-entry maps, each from a task id to a map of node to row view.
	 * If the head's row still shows the node, a ShelfLoadTask starts and the method returns,
	 * leaving the entry queued. Otherwise the head entry is dropped and the next one is tried. An
	 * empty queue returns at once.
	 */
	public final void flushQueue() {
		LinkedList queue = (LinkedList) lock;
		if (queue.isEmpty()) {
			return;
		}
		// Only the first entry of each map is read. cacheView always builds both maps with exactly
		// one entry.
		Map.Entry firstTaskEntry = (Map.Entry) ((HashMap) queue.element()).entrySet().iterator().next();
		Map.Entry actionEntry = (Map.Entry) ((HashMap) firstTaskEntry.getValue()).entrySet().iterator().next();
		Integer taskId = (Integer) firstTaskEntry.getKey();
		BookTreeNode node = (BookTreeNode) actionEntry.getKey();
		View view = (View) actionEntry.getValue();
		// findViewWithTag searches the view and its descendants for a tag equal to the node
		// position as a string; for example, position 3 looks for "3".
		View depthView = view.findViewWithTag(String.valueOf(node.getPosition()));
		if (depthView != null) {
			BookListActivity bookListActivity = ((BookListAdapter4) holder).context;
			SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) cipher;
			TaskContract taskContract = new TaskContract(this, taskId, node, view, (byte) 5);
			ShelfLoadTask shelfLoadTask = new ShelfLoadTask((byte) 1);
			shelfLoadTask.activity = bookListActivity;
			shelfLoadTask.database = sqLiteDatabase;
			// The book id comes from the first item in the node's BookItem array.
			shelfLoadTask.bookId = ((BookItem[]) node.value)[0].getBookId();
			shelfLoadTask.callback = taskContract;
			shelfLoadTask.start(new Void[0]);
			return;
		}
		// taskId came from the head entry, so the 1-based search finds it at position 1 and index
		// 0 is removed. Each recursive call then handles the next entry, and the recursion depth
		// grows with the number of consecutive stale entries.
		int findQueueIndex = findQueueIndex(taskId);
		if (findQueueIndex > 0) {
			queue.remove(findQueueIndex - 1);
		}
		flushQueue();
	}

	/** Returns the 1-based queue position of the entry holding the task, or -1. */
	public final int findQueueIndex(int taskId) {
		Iterator it = ((LinkedList) lock).iterator();
		int idx = 0;
		while (it.hasNext()) {
			HashMap taskMap = (HashMap) it.next();
			idx++;
			// Lookup is by key, so if two entries share a task id the earlier one is returned.
			if (taskMap.containsKey(taskId)) {
				return idx;
			}
		}
		return -1;
	}

	/**
	 * Binds a placeholder row at once, then queues the caller's node and view under pos. random
	 * and keyFactory are overwritten with fresh maps on every call, so they only hold the entry
	 * being built.
	 */
	public final void cacheView(int pos, View view, BookTreeNode downloadable) {
		LinkedList queue = (LinkedList) lock;
		random = new HashMap<>();
		keyFactory = new HashMap<>();
		BookListAdapter4 adapter = (BookListAdapter4) holder;
		BookListActivity activity = adapter.context;
		BookTreeNode node = new BookTreeNode(adapter, activity);
		DownloadableBook book = new DownloadableBook(StringDecoder.decode(96, ""));
		book.name = String.format(StringDecoder.decode(705, ""), StringDecoder.decode(-9, ""));
		// Status 0, progress 0 and the placeholder flag make the row show an empty pending state
		// until real data arrives.
		book.status = 0;
		book.progress = 0;
		book.placeholder = true;
		node.value = new BookItem[]{book};
		adapter.bindBookRow(view, node);
		((HashMap) keyFactory).put(downloadable, view);
		((HashMap) random).put(pos, (HashMap) keyFactory);
		queue.addLast((HashMap) random);
		// A size of 1 means the queue was empty before this add, so flushing starts now. Otherwise
		// the entry waits for the next flushQueue call.
		if (1 == queue.size()) {
			flushQueue();
		}
	}

	/**
	 * Needs the byte 7 setup. The result of tryEmit is ignored, which the DROP_OLDEST buffer
	 * permits.
	 */
	public final void emitTag(AbstractTag abstractTag) {
		StringDecoder.decode(3, "");
		((MutableSharedFlow) mac).tryEmit(abstractTag);
	}

	/**
	 * The new and old IDs must both be present and equal. Missing URLs count as "", so equal URLs
	 * with isAll false return UNCHANGED. Any other case removes the item. Example: with isAll true
	 * and equal URLs, the item is still removed.
	 */
	public final SyncResult resolveSyncState(boolean isAll) {
		SyncResult result = SyncResult.SUCCESS;
		EventParams params = (EventParams) mac;
		String localId = (String) params.newValues.get(ExtraKey.ID);
		if (StringUtils2.isBlank(localId)) {
			return SyncResult.MISSING_ID;
		}
		String remoteId = (String) params.oldValues.get(ExtraKey.ID);
		if (StringUtils2.isBlank(remoteId)) {
			return SyncResult.MISSING_ID;
		}
		if (!localId.equals(remoteId)) {
			return SyncResult.ID_MISMATCH;
		}
		String localUrl = (String) params.newValues.get(ExtraKey.URL);
		if (localUrl == null) {
			localUrl = "";
		}
		String remoteUrl = (String) params.oldValues.get(ExtraKey.URL);
		if (remoteUrl == null) {
			remoteUrl = "";
		}
		if (localUrl.equals(remoteUrl) && !isAll) {
			return SyncResult.UNCHANGED;
		}
		((SyncStore) holder).removeItems(new String[]{localId});
		return result;
	}

	/**
	 * Same ID checks as resolveSyncState, but with no URL comparison: a matching ID always leads
	 * to removal.
	 */
	public final SyncResult resolveSyncStateAll() {
		SyncResult result = SyncResult.SUCCESS;
		EventParams params = (EventParams) mac;
		String localId = (String) params.newValues.get(ExtraKey.ID);
		if (StringUtils2.isBlank(localId)) {
			return SyncResult.MISSING_ID;
		}
		String remoteId = (String) params.oldValues.get(ExtraKey.ID);
		if (StringUtils2.isBlank(remoteId)) {
			return SyncResult.MISSING_ID;
		}
		if (!localId.equals(remoteId)) {
			return SyncResult.ID_MISMATCH;
		}
		((SyncStore) holder).removeItems(((String) params.newValues.get(ExtraKey.ID)).split(""));
		return result;
	}

	/**
	 * Like applyRemoteChanges, except the new and old IDs must match. A missing book always gets a
	 * new shelf row, and more fields are copied. The local record is not deleted afterwards.
	 */
	public final SyncResult syncBookRecord() {
		SyncResult result = SyncResult.SUCCESS;
		EventParams params = (EventParams) mac;
		String localId = (String) params.newValues.get(ExtraKey.ID);
		if (StringUtils2.isBlank(localId)) {
			return SyncResult.MISSING_ID;
		}
		String remoteId = (String) params.oldValues.get(ExtraKey.ID);
		if (StringUtils2.isBlank(remoteId)) {
			return SyncResult.MISSING_ID;
		}
		if (!localId.equals(remoteId)) {
			return SyncResult.ID_MISMATCH;
		}
		long recordId = Long.parseLong(localId);
		SyncStore store = (SyncStore) holder;
		AccountInfo account = (AccountInfo) store.primaryView;
		BookRepository bookRepo = (BookRepository) store.secondaryView;
		PageDao pageDao = (PageDao) store.titleView;
		SQLiteDatabase db = (SQLiteDatabase) store.view;
		AppDatabase appDatase = (AppDatabase) store.clickListener;
		Context context = (Context) store.context;
		if (!PrefKeys.isSyncEnabled(context)) {
			return result;
		}
		db.beginTransaction();
		try {
			String textValue = appDatase.getTextValue(recordId);
			if (bookRepo.existsBookWithFields(textValue, "", "")) {
				pageDao.updateTimes(bookRepo.queryBook(textValue).parentId, System.currentTimeMillis());
			} else {
				pageDao.insertItem(store.buildShelfRecord());
			}
			BookRecord m = new BookRecord();
			m.textValue = appDatase.getTextValue(recordId);
			m.firstString = appDatase.getFirstString(recordId);
			m.accountId = account.id;
			m.stringByKey = appDatase.getStringByKey(recordId);
			m.stringValue = appDatase.getStringValue(recordId);
			int theme = PrefKeys.getDisplayMode(context);
			// mode is looked up in the cache using the current display mode and the record id.
			m.mode = String.valueOf(((PageDao) store.cache).getValueFor(theme, recordId));
			FlagState status = appDatase.getStatus(recordId);
			if (status != null) {
				// flag becomes "1" for ENABLED and "0" for any other non-null status. A null
				// status leaves flag unset.
				m.flag = String.valueOf(status == FlagState.ENABLED ? 1 : 0);
			}
			m.note = "";
			store.updateRecord(m);
			pageDao.insertLog(store.joinNames(), account.id, "");
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return result;
	}

	/**
	 * Routes on the ordinals of the target and the category to the helpers and inline writes
	 * below, then applies the post-switch steps. Paths that read callback need the five-argument
	 * constructor.
	 */
	public final SyncResult syncNow(boolean force) {
		MultiCallback callback = (MultiCallback) cipher;
		Context activity = (Context) lock;
		EventParams params = (EventParams) mac;
		EventCategory category = (EventCategory) keyFactory;
		SyncResult defaultResult = SyncResult.SUCCESS;
		SyncStore store = (SyncStore) holder;
		StringDecoder.decode(-85, "");
		AppDatabase appDatase = (AppDatabase) store.clickListener;
		BookRepository bookRepo = (BookRepository) store.secondaryView;
		AccountInfo account = (AccountInfo) store.primaryView;
		Context context = (Context) store.context;
		SQLiteDatabase db = (SQLiteDatabase) store.view;
		PageDao pageDao = (PageDao) store.titleView;
		SyncResult result;
		// Routing uses enum ordinals, so reordering the constants of ApiTarget or EventCategory
		// changes which branch runs.
		switch (((ApiTarget) random).ordinal()) {
			case 0:
				switch (category.ordinal()) {
					case 0:
					case 1:
					case 2:
						// Categories 0 to 2 compare URLs and skip when nothing changed.
						result = resolveSyncState(false);
						break;
					case 13:
						result = applyRemoteChanges();
						break;
					// Category 16 checks the IDs like resolveSyncState but removes the item
					// without comparing URLs.
					case 16: {
						String localId = (String) params.newValues.get(ExtraKey.ID);
						if (StringUtils2.isBlank(localId)) {
							result = SyncResult.MISSING_ID;
							break;
						}
						String remoteId = (String) params.oldValues.get(ExtraKey.ID);
						if (StringUtils2.isBlank(remoteId)) {
							result = SyncResult.MISSING_ID;
							break;
						}
						if (!localId.equals(remoteId)) {
							result = SyncResult.ID_MISMATCH;
							break;
						}
						store.removeItems(new String[]{localId});
						result = defaultResult;
						break;
					}
					default:
						result = SyncResult.UNSUPPORTED;
						break;
				}
				break;
			case 1:
			case 2:
				// Targets 1 and 2 handle only LIST_UPDATE; every other category is UNSUPPORTED.
				if (category == EventCategory.LIST_UPDATE) {
					result = resolveSyncStateAll();
				} else {
					result = SyncResult.UNSUPPORTED;
				}
				break;
			case 3:
				switch (category.ordinal()) {
					// Inserts a shelf row and a log entry, then builds a full BookRecord whose
					// parentId comes from getLatest, read after that insert within the same
					// transaction.
					case 4: {
						String s4 = (String) params.newValues.get(ExtraKey.ID);
						if (StringUtils2.isBlank(s4)) {
							result = SyncResult.MISSING_ID;
							break;
						}
						long recordId = Long.parseLong(s4);
						if (PrefKeys.isSyncEnabled(context)) {
							db.beginTransaction();
							try {
								pageDao.insertItem(store.buildShelfRecord());
								pageDao.insertLog(store.joinNames(), account.id, "");
								ItemDetail detail = pageDao.getLatest();
								BookRecord m = new BookRecord();
								m.parentId = detail.id;
								m.textValue = appDatase.getTextValue(recordId);
								m.firstString = appDatase.getFirstString(recordId);
								m.accountId = account.id;
								m.stringByKey = appDatase.getStringByKey(recordId);
								m.stringValue = appDatase.getStringValue(recordId);
								m.labels = store.loadRelatedIds(recordId);
								long lastRead = appDatase.getLongValue(recordId);
								m.lastRead = FormatUtils.formatDateMillis(lastRead, ClientStreamTracer$1.equals("", 1053));
								m.flag = String.valueOf(FlagState.DEFAULT == FlagState.ENABLED ? 1 : 0);
								DownloadState ready = DownloadState.READY;
								// meta and creator both carry the READY state code.
								m.meta = String.valueOf(ready.code);
								m.creator = String.valueOf(ready.code);
								m.type = String.valueOf(BookType.DEFAULT.code);
								m.path = "";
								m.mode = String.valueOf(PrefKeys.getDisplayMode(context));
								m.x = "";
								m.y = "";
								m.width = "";
								m.height = "";
								m.note = "";
								m.parsedLong = String.valueOf(appDatase.getParsedLong(recordId));
								m.extra = "";
								bookRepo.insertBook(m);
								db.setTransactionSuccessful();
							} finally {
								db.endTransaction();
							}
						}
						result = defaultResult;
						break;
					}
					case 5: {
						// Unlike the other branches, this key is used as text and never parsed as
						// a number.
						String bookKey = (String) params.newValues.get(ExtraKey.ID);
						if (StringUtils2.isBlank(bookKey)) {
							result = SyncResult.MISSING_ID;
							break;
						}
						if (PrefKeys.isSyncEnabled(context)) {
							db.beginTransaction();
							try {
								// The shelf row and log entry are inserted only when no matching
								// book exists. The record is upserted either way.
								if (!bookRepo.existsBook(bookKey, "") && !bookRepo.existsBook(bookKey, "")) {
									pageDao.insertItem(store.buildShelfRecord());
									pageDao.insertLog(store.joinNames(), account.id, "");
								}
								BookRecord record = new BookRecord();
								record.textValue = bookKey;
								record.accountId = account.id;
								record.note = "";
								store.upsertRecord(record);
								db.setTransactionSuccessful();
							} finally {
								db.endTransaction();
							}
						}
						result = defaultResult;
						break;
					}
					// Category 6 needs no ID. When sync is enabled it inserts a shelf row and a
					// log entry and returns SUCCESS.
					case 6:
						if (PrefKeys.isSyncEnabled(context)) {
							db.beginTransaction();
							try {
								pageDao.insertItem(store.buildShelfRecord());
								pageDao.insertLog(store.joinNames(), account.id, "");
								db.setTransactionSuccessful();
							} finally {
								db.endTransaction();
							}
						}
						result = defaultResult;
						break;
					// Reads VALUE from the callback, treating null as "". Both blank or both equal
					// returns UNCHANGED. Example: old null and new "" is UNCHANGED, while old "a"
					// and new "b" is written.
					case 14: {
						HashMap oldValues = (HashMap) callback.oldValues;
						String s3 = (String) oldValues.get(ExtraKey.VALUE);
						HashMap newValues = (HashMap) callback.newValues;
						String s4 = (String) newValues.get(ExtraKey.VALUE);
						String s2 = "";
						if (s3 == null) {
							s3 = "";
						}
						if (s4 != null) {
							s2 = s4;
						}
						if (StringUtils2.isBlank(s3) && StringUtils2.isBlank(s2)) {
							result = SyncResult.UNCHANGED;
							break;
						}
						if (s3.equals(s2)) {
							result = SyncResult.UNCHANGED;
							break;
						}
						String tag = (String) newValues.get(ExtraKey.TAG);
						String label = (String) newValues.get(ExtraKey.LABEL);
						if (PrefKeys.isSyncEnabled(context)) {
							db.beginTransaction();
							try {
								pageDao.insertItem(store.buildShelfRecord());
								String names = store.joinNames();
								String accountId = account.id;
								String sql = ClientStreamTracer$1.equals("", 1575);
								// The five bind arguments must line up with the placeholders of
								// the SQL text, in this order.
								pageDao.database.execSQL(sql, new Object[]{names, tag, "", label, accountId});
								db.setTransactionSuccessful();
							} finally {
								db.endTransaction();
							}
						}
						result = defaultResult;
						break;
					}
					default:
						result = SyncResult.UNSUPPORTED;
						break;
				}
				break;
			case 4:
			case 5:
				switch (category.ordinal()) {
					// Both the ID and the VALUE must be present in the new and old maps; equal
					// values return UNCHANGED before any write.
					case 7: {
						String localId = (String) params.newValues.get(ExtraKey.ID);
						if (StringUtils2.isBlank(localId)) {
							result = SyncResult.MISSING_ID;
							break;
						}
						String remoteId = (String) params.oldValues.get(ExtraKey.ID);
						if (StringUtils2.isBlank(remoteId)) {
							result = SyncResult.MISSING_ID;
							break;
						}
						if (!localId.equals(remoteId)) {
							result = SyncResult.ID_MISMATCH;
							break;
						}
						String localValue = (String) params.newValues.get(ExtraKey.VALUE);
						if (StringUtils2.isBlank(localValue)) {
							result = SyncResult.MISSING_VALUE;
							break;
						}
						String remoteValue = (String) params.oldValues.get(ExtraKey.VALUE);
						if (StringUtils2.isBlank(remoteValue)) {
							result = SyncResult.MISSING_VALUE;
							break;
						}
						if (localValue.equals(remoteValue)) {
							result = SyncResult.UNCHANGED;
							break;
						}
						long recordId = Long.parseLong(localId);
						if (PrefKeys.isSyncEnabled(context)) {
							db.beginTransaction();
							try {
								String textValue = appDatase.getTextValue(recordId);
								if (bookRepo.existsBookWithFields(textValue, "", "")) {
									pageDao.updateTimes(bookRepo.queryBook(textValue).parentId, System.currentTimeMillis());
								} else {
									pageDao.insertItem(store.buildShelfRecord());
								}
								BookRecord record = new BookRecord();
								record.textValue = appDatase.getTextValue(recordId);
								record.firstString = appDatase.getFirstString(recordId);
								record.accountId = account.id;
								record.note = "";
								store.updateRecord(record);
								pageDao.insertLog(store.joinNames(), account.id, "");
								db.setTransactionSuccessful();
							} finally {
								db.endTransaction();
							}
						}
						result = defaultResult;
						break;
					}
					case 8:
						// resolveSyncState(true) runs only when syncBookRecord returned SUCCESS,
						// which also happens when sync is disabled. With isAll true it removes the
						// item even when the URLs match.
						result = syncBookRecord();
						if (result == defaultResult) {
							result = resolveSyncState(true);
						}
						break;
					default:
						result = SyncResult.UNSUPPORTED;
						break;
				}
				break;
			case 6: {
				int ordinal = category.ordinal();
				// Target 6 accepts category ordinals 1, 2 and 9 and sends them to
				// resolveSyncStateAll.
				if (ordinal == 1 || ordinal == 2 || ordinal == 9) {
					result = resolveSyncStateAll();
				} else {
					result = SyncResult.UNSUPPORTED;
				}
				break;
			}
			case 7:
				if (category == EventCategory.BOOK_UPDATE) {
					// The result of syncBookRecord is discarded; the outcome comes from
					// resolveSyncState(false), so unchanged URLs yield UNCHANGED even after the
					// record has been written.
					syncBookRecord();
					result = resolveSyncState(false);
				} else {
					result = SyncResult.UNSUPPORTED;
				}
				break;
			case 8: {
				// Target 8 validates KEY and then STATE from the callback maps. Only a changed
				// state is written, with the new state, the current time and the account id as
				// bind arguments.
				if (category != EventCategory.STATE_UPDATE) {
					result = SyncResult.UNSUPPORTED;
					break;
				}
				HashMap newValues = (HashMap) callback.newValues;
				HashMap oldValues = (HashMap) callback.oldValues;
				String newKey = (String) newValues.get(ExtraKey.KEY);
				if (StringUtils2.isBlank(newKey)) {
					result = SyncResult.MISSING_KEY;
					break;
				}
				String oldKey = (String) oldValues.get(ExtraKey.KEY);
				if (StringUtils2.isBlank(oldKey)) {
					result = SyncResult.MISSING_KEY;
					break;
				}
				if (!newKey.equals(oldKey)) {
					result = SyncResult.KEY_MISMATCH;
					break;
				}
				String newState = (String) ((HashMap) callback.newValues).get(ExtraKey.STATE);
				if (StringUtils2.isBlank(newState)) {
					result = SyncResult.MISSING_VALUE;
					break;
				}
				String oldState = (String) oldValues.get(ExtraKey.STATE);
				if (StringUtils2.isBlank(oldState)) {
					result = SyncResult.MISSING_VALUE;
					break;
				}
				if (newState.equals(oldState)) {
					result = SyncResult.UNCHANGED;
					break;
				}
				if (PrefKeys.isSyncEnabled(context)) {
					db.beginTransaction();
					try {
						pageDao.insertItem(store.buildShelfRecord());
						String accountId = account.id;
						long nowMs = System.currentTimeMillis();
						SQLiteDatabase raw = pageDao.database;
						String sql = PageDao.buildQuery(StringDecoder.decode(5, ""), "");
						Object[] args = new Object[]{newState, nowMs, accountId};
						raw.execSQL(sql, args);
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				}
				result = defaultResult;
				break;
			}
			case 11: {
				if (category != EventCategory.TAG_UPDATE) {
					result = SyncResult.UNSUPPORTED;
					break;
				}
				// The tag is taken without any blank check and passed as a bind argument.
				String tag = (String) ((HashMap) callback.newValues).get(ExtraKey.TAG);
				if (PrefKeys.isSyncEnabled(context)) {
					db.beginTransaction();
					try {
						pageDao.insertItem(store.buildShelfRecord());
						Object[] args = {tag, account.id};
						pageDao.database.execSQL(PageDao.buildCreateSql(), args);
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				}
				result = defaultResult;
				break;
			}
			// For targets 12 to 14 an unmatched category returns SUCCESS rather than UNSUPPORTED.
			// Those calls still trigger the manager step and forced scheduling below.
			case 12:
				if (category != EventCategory.META_UPDATE) {
					result = defaultResult;
				} else {
					result = applyRemoteChanges();
				}
				break;
			case 13: {
				if (category != EventCategory.READ_UPDATE) {
					result = defaultResult;
					break;
				}
				String s9 = (String) params.newValues.get(ExtraKey.ID);
				if (StringUtils2.isBlank(s9)) {
					result = SyncResult.MISSING_ID;
					break;
				}
				long parseLong = Long.parseLong(s9);
				if (PrefKeys.isSyncEnabled(context)) {
					db.beginTransaction();
					try {
						String textValue = appDatase.getTextValue(parseLong);
						if (bookRepo.existsBookWithFields(textValue, "", "")) {
							pageDao.updateTimes(bookRepo.queryBook(textValue).parentId, System.currentTimeMillis());
						} else if (!pageDao.hasRows()) {
							pageDao.insertItem(store.buildShelfRecord());
						} else {
							pageDao.updateTimes(pageDao.getLatest().id, System.currentTimeMillis());
						}
						BookRecord hn3 = new BookRecord();
						hn3.textValue = appDatase.getTextValue(parseLong);
						hn3.accountId = account.id;
						hn3.note = "";
						hn3.parsedLong = String.valueOf(appDatase.getParsedLong(parseLong));
						store.updateRecord(hn3);
						pageDao.insertLog(store.joinNames(), account.id, "");
						store.deleteRecord(parseLong);
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				}
				result = defaultResult;
				break;
			}
			case 14: {
				if (category != EventCategory.IMAGE_UPDATE) {
					result = defaultResult;
					break;
				}
				String s17 = (String) params.newValues.get(ExtraKey.ID);
				if (StringUtils2.isBlank(s17)) {
					result = SyncResult.MISSING_ID;
					break;
				}
				long parseLong = Long.parseLong(s17);
				if (PrefKeys.isSyncEnabled(context)) {
					db.beginTransaction();
					try {
						String textValue = appDatase.getTextValue(parseLong);
						if (bookRepo.existsBookWithFields(textValue, "", "")) {
							pageDao.updateTimes(bookRepo.queryBook(textValue).parentId, System.currentTimeMillis());
						} else {
							pageDao.insertItem(store.buildShelfRecord());
						}
						BookRecord m2 = new BookRecord();
						m2.textValue = appDatase.getTextValue(parseLong);
						m2.accountId = account.id;
						// The cached item is looked up by the record id as a string. When it
						// exists, its type, mode and geometry are copied into the record.
						BookInfo item = ((PageDao) store.cache).findByKey(String.valueOf(parseLong));
						if (item != null) {
							int type = item.index;
							// The path depends on the type: DEFAULT gets "", LOCAL_FILE gets the
							// item's label and BOOK_IMAGE gets textValue. PRESET and BUILTIN leave
							// path unset.
							if (BookType.DEFAULT.code == type) {
								m2.path = "";
							} else if (BookType.LOCAL_FILE.code == type) {
								m2.path = item.label;
							} else if (BookType.PRESET.code != type && BookType.BUILTIN.code != type
									&& BookType.BOOK_IMAGE.code == type) {
								m2.path = textValue;
							}
							m2.type = String.valueOf(type);
							m2.mode = String.valueOf(item.flags);
							m2.x = String.valueOf(item.left);
							m2.y = String.valueOf(item.top);
							m2.width = String.valueOf(item.width);
							m2.height = String.valueOf(item.height);
						}
						m2.note = "";
						store.updateRecord(m2);
						pageDao.insertLog(store.joinNames(), account.id, "");
						store.deleteRecord(parseLong);
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				}
				result = defaultResult;
				break;
			}
			default:
				result = SyncResult.UNKNOWN_TARGET;
				break;
		}
		// Only SUCCESS enables the manager, and only while the preference read through its
		// application context is on.
		if (result == defaultResult) {
			BookshelfSyncManager manager = BookshelfSyncManager.getHelper(activity);
			if (PrefKeys.isEnabled(BookshelfSyncManager.appContext)) {
				manager.enabled = true;
			}
		}
		// With force set, SUCCESS or UNCHANGED schedules a sync of the stored records. Error
		// results never schedule one.
		if (force && (result == defaultResult || result == SyncResult.UNCHANGED)) {
			BookshelfSyncManager.getHelper(activity).scheduleSync(store.loadRecords());
		}
		StringDecoder.decode(52, "");
		return result;
	}

	/**
	 * Copies the stream to a temp file, decrypts it, decodes it in two passes and caches the
	 * bitmap under the segment number. Any exception yields FAILED, and the temp file is deleted
	 * on every path.
	 */
	public final LoadResult decodeBitmap(InputStream inputStream) {
		FileWrapper cacheFile = null;
		try {
			cacheFile = writeToCache(inputStream);
			if (cacheFile == null) {
				return LoadResult.FAILED;
			}
			byte[] readDecrypted = readDecrypted(cacheFile);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass only fills outWidth and outHeight, without allocating pixels, so the
			// sample size can be chosen before the real decode.
			options.inJustDecodeBounds = true;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			BitmapFactory.decodeByteArray(readDecrypted, 0, readDecrypted.length, options);
			options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight);
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeByteArray(readDecrypted, 0, readDecrypted.length, options);
			// The cache key is the number of the segment that loadSegment stored in holder; for
			// example, segment 12 gives "12".
			String key = String.valueOf(((Segment2) holder).number);
			BitUtils.getInstance().put(key, bitmap);
			return LoadResult.SUCCESS;
		} catch (Exception ignored) {
			return LoadResult.FAILED;
		} finally {
			if (cacheFile != null && cacheFile.exists()) {
				cacheFile.delete();
			}
		}
	}

	public final byte[] readDecrypted(FileWrapper qr) throws IOException {
		// getBytes with no charset uses the platform default.
		byte[] password = ((String) cipher).getBytes();
		String propertyName = (String) keyFactory;
		EncryptedResource keyGenerator;
		InputStream fileInput = null;
		try {
			fileInput = new FileInputStream((File) qr.file);
			// the first byte of the file selects the format
			int read = fileInput.read();
			// Marker 1 passes the raw password and loads the header size. Marker 52 passes a
			// digest of the password and loads the footer size.
			if (read == 1) {
				keyGenerator = new EncryptedResource(qr.getName(), propertyName, password, 1);
				keyGenerator.loadHeader(EncryptedResource.HEADER_SIZE);
			} else if (read == 52) {
				byte[] digest = MessageDigest.getInstance(StringDecoder.decode(134, "")).digest(password);
				keyGenerator = new EncryptedResource(qr.getName(), propertyName, digest, 2);
				keyGenerator.loadHeader(EncryptedResource.FOOTER_SIZE);
			} else {
				int hashMethod = 1;
				// Marker 0 selects method 1. Any other value, including -1 for an empty file,
				// selects 2, and no password is passed.
				if (read != 0) {
					hashMethod = 2;
				}
				keyGenerator = new EncryptedResource(qr.getName(), propertyName, null, hashMethod);
				keyGenerator.initSize();
			}
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} finally {
			if (fileInput != null) {
				try {
					fileInput.close();
				} catch (IOException ignored) {
				}
			}
		}
		// Runs after the marker stream has closed. The data read by the resource is processed
		// together with the bytes in mac.
		return CipherUtils.process(keyGenerator.readAll(), (byte[]) mac).toByteArray();
	}

	/**
	 * Needs lock to be a Context. Copies the stream in 1 KB chunks into a temp file in the cache
	 * dir and returns null on any exception, which decodeBitmap turns into FAILED.
	 */
	public final FileWrapper writeToCache(InputStream inputStream) {
		byte[] bArr = new byte[1024];
		FileOutputStream fileOutputStream = null;
		try {
			FileWrapper cacheFile = FileWrapper.createTemp(ClientStreamTracer$1.equals("", 3),
					ClientStreamTracer$1.equals("", 91), new FileWrapper(((Context) lock).getCacheDir()));
			fileOutputStream = new FileOutputStream((File) cacheFile.file);
			while (true) {
				int read = inputStream.read(bArr);
				// read returns -1 at end of stream, and a return of 0 also ends the copy.
				if (read <= 0) {
					break;
				}
				fileOutputStream.write(bArr, 0, read);
			}
			return cacheFile;
		} catch (Exception e3) {
			return null;
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e4) {
				}
			}
		}
	}

	/**
	 * Needs the reader setup. It inflates a cover into holder at holder's size. Local book types
	 * with a cover URL show a decoded image, cropped when geometry is stored. Any other book gets
	 * a title image plus a stack of up to two item covers.
	 */
	public final void bindBookCover(ArrayList items, Map meta) {
		RelativeLayout linearLayout = (RelativeLayout) holder;
		int width = linearLayout.getLayoutParams().width;
		int height = linearLayout.getLayoutParams().height;
		BaseReaderActivity baseReaderActivity = (BaseReaderActivity) random;
		CopyTask coverTask = new CopyTask((byte) 16);
		Handler handler = new Handler();
		coverTask.tertiary = handler;
		coverTask.primary = baseReaderActivity;
		View inflate = LayoutInflater.from(baseReaderActivity).inflate(2131492959, null);
		linearLayout.addView(inflate);
		View relativeLayout = (RelativeLayout) inflate.findViewById(2131296822);
		RoundedCornerImageView roundedCornerImageView = (RoundedCornerImageView) inflate.findViewById(2131297066);
		coverTask.secondary = roundedCornerImageView;
		RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(2131297060);
		ImageView imageView = (ImageView) inflate.findViewById(2131297065);
		SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(baseReaderActivity).getWritableDatabase();
		PageDao pageDao = new PageDao(database);
		String cid = (String) meta.get(StringDecoder.decode(5, ""));
		String bookType = (String) meta.get(StringDecoder.decode(44, ""));
		String coverUrl = (String) meta.get(StringDecoder.decode(6, ""));
		String title = (String) meta.get(StringDecoder.decode(-106, ""));
		String imagePath = (String) meta.get(StringDecoder.decode(-102, ""));
		String assetUrl = PageCache.cachePath(baseReaderActivity, imagePath);
		FileWrapper assetFile = new FileWrapper(assetUrl);
		// && binds tighter than ||, so the file-exists check applies only to LOCAL_FILE. BUILTIN
		// and BOOK_IMAGE count as local regardless of the file.
		boolean isLocalFile = String.valueOf(BookType.BUILTIN.code).equals(bookType)
				|| String.valueOf(BookType.BOOK_IMAGE.code).equals(bookType)
				|| String.valueOf(BookType.LOCAL_FILE.code).equals(bookType) && assetFile.exists();
		// A null coverUrl also counts as non-empty here, because "".equals(null) is false.
		boolean useAssetRendering = isLocalFile && !"".equals(coverUrl);
		ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		relativeLayout.setLayoutParams(layoutParams);
		int i3 = DensityUtils.dpToPx(8.0f, baseReaderActivity);
		roundedCornerImageView.setCornerRadii(i3, i3, i3, i3);
		if (useAssetRendering) {
			// A null image path returns after the layout setup without posting any bitmap.
			if (imagePath == null) {
				return;
			}
			if (String.valueOf(BookType.LOCAL_FILE.code).equals(bookType)) {
				Bitmap decodeFile = BitmapFactory.decodeFile((baseReaderActivity.getFilesDir().getAbsolutePath() + "")
						.concat(PageCache.fileName(imagePath)));
				BookInfo item = pageDao.findByKey(cid);
				if (item != null) {
					float f = item.scale;
					int i5 = item.left;
					int i6 = item.top;
					float f2 = i5 + item.width;
					float f3 = i6 + item.height;
					// The stored rectangle is sorted, so a negative width or height still gives
					// positive extents, and then it is scaled. Example: left 10, top 20, width
					// 100, height 150 and scale 2 give a crop at (20, 40) of 200x300.
					RectF l = new RectF(i5, i6, f2, f3);
					l.sort();
					int left = (int) (l.left * f);
					int top = (int) (l.top * f);
					int width2 = (int) (l.width() * f);
					int height2 = (int) (l.height() * f);
					// A width or height of zero, or one larger than the bitmap, falls back to the
					// full bitmap dimension.
					if (width2 == 0 || width2 > decodeFile.getWidth()) {
						width2 = decodeFile.getWidth();
					}
					if (height2 == 0 || height2 > decodeFile.getHeight()) {
						height2 = decodeFile.getHeight();
					}
					Bitmap cropped = Bitmap.createBitmap(decodeFile, left, top, width2, height2);
					// The handler was created on the calling thread, so the BitmapTask runs there
					// later. The byte passed differs by path: 1 for a crop, 0 for the full file
					// and 2 for the cached image.
					handler.post(new BitmapTask(coverTask, cropped, (byte) 1));
					return;
				}
				handler.post(new BitmapTask(coverTask, decodeFile, (byte) 0));
				return;
			}
			Bitmap decodeFile2 = BitmapFactory.decodeFile(PageCache.cachePath(baseReaderActivity, cid));
			// When no cached cover can be decoded, the title-based asset bitmap is used instead.
			if (decodeFile2 == null) {
				coverTask.loadAssetBitmap(title);
				return;
			}
			handler.post(new BitmapTask(coverTask, decodeFile2, (byte) 2));
			return;
		}
		coverTask.loadAssetBitmap(title);
		double d = height;
		// The inner area is 75 percent of the height. Example: a height of 400 gives 300.
		int i7 = (int) (0.75d * d);
		relativeLayout2.setLayoutParams(new RelativeLayout.LayoutParams(-1, i7));
		((ViewGroup.MarginLayoutParams) relativeLayout2.getLayoutParams()).setMargins((int) (0.13d * d), (int) (d * 0.11d), (int) (d * 0.11d), (int) (0.13d * d));
		int size = items.size();
		// The item width keeps a 1 to 1.4 ratio; with 300 that is (int) 214.28 = 214.
		int i8 = (int) (i7 / 1.4d);
		if (size == 1) {
			relativeLayout2.addView(coverTask.createImageLayout(i8, i7, 20, (BookItem) items.get(0)));
		} else if (size >= 2) {
			// With two or more items, only the first two are used. The second is added first with
			// code 21 and the first item after it with code 20, so the first item ends up as the
			// later child. An empty list adds no items, but the image view still becomes visible.
			RelativeLayout f5 = coverTask.createImageLayout(i8, i7, 21, (BookItem) items.get(1));
			RelativeLayout f6 = coverTask.createImageLayout(i8, i7, 20, (BookItem) items.get(0));
			relativeLayout2.addView(f5);
			relativeLayout2.addView(f6);
		}
		imageView.setVisibility(0);
	}
}
