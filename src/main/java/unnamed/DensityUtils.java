package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import android.util.Log;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Sizes on the screen: density-independent pixels, the display's and the window's size, the status bar. */
public final class DensityUtils {
    public static final String TAG = "KReader";

    // Collects the flow in the scope until the scope ends, as kotlinx's launchIn does.
    public static kotlinx.coroutines.Job launch(Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> flow.collect((value, next) -> kotlin.Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation));
    }

    // kotlinx's stateIn: the flow's latest value as a state flow (initial until the
    // first value), shared in the scope as started says; the view models read it through a StateFlowHolder.
    public static StateFlowHolder stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
                                          kotlinx.coroutines.flow.SharingStarted started, Object initial) {
        return new StateFlowHolder(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial));
    }

    // Collects the flow in the scope until the scope ends (kotlinx's launchIn), as ViewModelHost names it.
    public static kotlinx.coroutines.Job launchRefresh(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope);
    }

    // The board image under the rows of an opened series (BookRowHolder): the shelf design's image, as the shelf page
    // draws under its rows (BookshelfViewPagerActivity.loadCoverInto); null when the design has none. The column count
    // and the large-screen layout only change how the decoration spaces the covers (ItemSpacingDecoration), not the
    // image (guess: the same image as the page's).
    public static android.graphics.drawable.BitmapDrawable composeAssetStrip(int columns, Activity activity, String designKey, boolean largeScreen) throws java.io.IOException {
        PageInfo2 design = new CacheStore2(DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase()).findRecord(designKey);
        Bitmap board = design == null || design.value == null ? null : BitmapFactory.decodeFile(design.value);
        return board == null ? null : new android.graphics.drawable.BitmapDrawable(activity.getResources(), board);
    }

    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getScreenWidth(Context context) {
        return getScreenWidth((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    }

    public static int getScreenHeight(Context context) {
        return getScreenHeight((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    }

    public static int getScreenWidth(WindowManager windowManager) {
        return displaySize(windowManager).x;
    }

    public static int getScreenHeight(WindowManager windowManager) {
        return displaySize(windowManager).y;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getDisplayHeight(WindowManager windowManager) {
        return getScreenHeight(windowManager);
    }

    // The shorter side of the display, which square cells are measured against.
    public static int getDisplaySize(WindowManager windowManager) {
        Point size = displaySize(windowManager);
        return Math.min(size.x, size.y);
    }

    private static Point displaySize(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    // How far above the middle of the display a centred image sits: the status bar takes its share.
    public static int getVerticalOffset(Context context) {
        return getStatusBarHeight(context) / 2;
    }

    // A bookshelf cover thumbnail takes a third of the display's width.
    public static int getThumbnailWidth(Context context) {
        return getScreenWidth(context) / 3;
    }

    // Whether any part of the view lies inside the activity's visible window.
    public static boolean isVisibleOnScreen(Activity activity, View view) {
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect window = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(window);
        Rect bounds = new Rect();
        return view.getGlobalVisibleRect(bounds) && Rect.intersects(window, bounds);
    }

    public static boolean isPointInsideView(View view, float rawX, float rawY) {

        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX <= location[0] + view.getWidth()
                && rawY >= location[1] && rawY <= location[1] + view.getHeight();
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * The book list's sync with the server after its open-failure dialog's confirmed second choice
     * (ClickDispatcher3 kind 9): the purchases are read again, as the list's other reload does
     * (ClickDispatcher3 kind 8 with BookListActivityListener2); the callback hears how it ended.
     */
    public static void run(BookListActivity activity, ErrorCallback3 callback) {
        BookLoader2.load(activity, activity.bookStore, AppSettings.getLocalPrefs(activity), callback);
    }

    // After the debug menu's reset (DebugMenuViewModel.resetState, DebugEventCollector kind 4) the book list is opened
    // again; as AppState.reloadList does before the same launchMyBooks(context, true, null), the list is marked to
    // reload its books when it shows.
    public static void configure(Activity activity, boolean reload) {
        AppState.refreshNeeded = reload;
    }

    /**
     * Ends a login screen: back to the screen that asked for the login when there is one, else to the
     * user's books, as the same screen's other end does (the first commit's LifecycleDispatcher.handleLoginResult).
     */
    public static void completeLogin(Activity activity, boolean returnToCaller) {
        if (returnToCaller) {
            activity.setResult(Activity.RESULT_OK);
        } else {
            BookListActivity.launchMyBooks(activity, true, null);
        }
        activity.finish();
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    // The array as a read-only collection over it (the list of records that a sync copies).
    public static ImmutableArrayList toImmutable(Object[] items, boolean copyOnRead) {
        return new ImmutableArrayList(items, copyOnRead);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, String detail) {
        Log.e(TAG, message + detail);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    // The headers of a request to the store's server: the app's install, its version and the user's token.
    public static Map buildDeviceHeaders(String installToken, String appVersion, String token) {
        HashMap headers = new HashMap();
        headers.put("X-Install-Token", installToken);
        headers.put("X-App-Version", appVersion);
        headers.put("Authorization", token);
        return headers;
    }

    // The image at the url, decoded at the largest power-of-two reduction that still covers bounds; null when the
    // data is no image.
    public static Bitmap decodeBitmap(String url, Rect bounds, Context context) throws IOException {
        byte[] data;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            data = out.toByteArray();
        } finally {
            connection.disconnect();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= bounds.width() && options.outHeight / (sample * 2) >= bounds.height()) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, decode);
    }

    // Sends the fields to the address and hands back the server's answer as ApiResponseHandler keeps it (its status
    // code, and the body or the message), or null when the request could not be sent.
    public static Map fetchWithParams(Context context, Map params, String url, String token) {
        ApiResponseHandler handler = new ApiResponseHandler(context, token);
        try {
            handler.requestWithQuery(url, new HashMap(params), context);
        } catch (SyncException e) {
            return null;
        }
        return handler.headers;
    }

    // The app's data file in its files folder, as SplashActivity names it (its name is hidden).
    public static FileWrapper getDataFile(Context context) {
        return new FileWrapper(context.getFilesDir().getAbsolutePath() + "" + CryptoConstants.DATA_FILE_NAME);
    }
}
