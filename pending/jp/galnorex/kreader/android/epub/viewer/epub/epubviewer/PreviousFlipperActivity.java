package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.graphics.Bitmap;
import android.text.format.Time;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.LinkedList;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import unnamed.BookItem;
import unnamed.BookActionTask;
import unnamed.BookRepository2;
import unnamed.BookRequest;
import unnamed.BitUtils;
import unnamed.AppState;
import unnamed.ByteTokenHolder;
import unnamed.ChapterGroup;
import unnamed.ConnectionStrategy;
import unnamed.KanaTextUtils;
import unnamed.LifecycleCallbacks;
import unnamed.OrientationHelper;
import unnamed.PageFlipDialogFragment;
import unnamed.Playback;
import unnamed.Segment2;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.ViewerSettingsListener;
import unnamed.BaseReaderActivity;

public class PreviousFlipperActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, View.OnTouchListener {

    public static final String logTag;

    public static final String bookIdExtraKey;
    public static final String jsonExtraKey;
    public static final String fileInfoExtraKey;

    public static final String prefKeyReadCount;


    public static final String prefKeyFontSize;
    public static final String prefKeyTheme;
    public static long startTimeSeconds = 0;
    public static BookRequest bookStore;
    public BookRepository2 bookInfo;
    public PageFlipDialogFragment bookManager;
    public final StoreCommandReceiver receiver = new StoreCommandReceiver(this);
    public String fileUri;
    public boolean fallbackFlag;
    public String referrer;
    public int progressDialog = 0;
    public int lastOrientation = 2147483647;
    public ViewerSettingsListener observer = null;
    public String bookId;
    public String bookId2;
    public byte[] fileKey;
    public int currentPageIndex;
    public ChapterGroup bookData;
    public LinkedList chapterList;
    public boolean hasUrlExtra;
    public boolean isFirstLaunch;
    public int basePageIndex;

    public ConnectionStrategy pageFlipper;
    public String coverPath;
    public FrameLayout rootFrame;
    public FrameLayout contentFrame;
    public LinearLayout containerLayout;
    public OrientationHelper bookLoader;
    public View footerBar;
    public TextView leftLabel;
    public TextView progressText;
    public int pageCount;
    public ViewFlipper pageFlipper2;
    public BookItem bookInfo2;
    public int currentPage;
    public LinearLayout headerView;
    public PreviousHeaderMenu headerMenu;
    public View backgroundView;
    public ByteTokenHolder settingsCache;
    public PreviousMenu menu;
    public View frontPageView;

    public View overlayView;
    public View emptyView;
    public View topBar;
    public View bottomBar;
    public int pendingPage;
    public boolean dragging;
    public int currentPage2 = 1;
    public boolean allowFinishLoad = true;
    public boolean hasPendingFlip = false;
    public int lastPage;
    public boolean isLoading = false;
    public static Time currentTime2;
    public ArrayList history = new ArrayList();
    public static Time startTime2;
    public static int displayMode;
    public int displayMode2;
    public static int bookFlag;
    public static double lastScrollRatio;
    public boolean isClosing = false;

    static {
        int seed = ClientStreamTracer$1.equals();
        logTag = ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : StringDecoder.decode(36, ""), 67);
        seed = ClientStreamTracer$1.equals();
        bookIdExtraKey = ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 68) : "", 6);
        seed = ClientStreamTracer$1.equals();
        jsonExtraKey = ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 81), -92);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(37, ""), 459);
        seed = ClientStreamTracer$1.equals();
        fileInfoExtraKey = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 96) : "", 71);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : StringDecoder.decode(41, ""), 7);
        seed = ClientStreamTracer$1.equals();
        prefKeyReadCount = ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : StringDecoder.decode(125, ""), 1015);
        seed = ClientStreamTracer$1.equals();
        prefKeyFontSize = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 32) : "", 6);
        seed = ClientStreamTracer$1.equals();
        prefKeyTheme = ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 96), -68);
    }

    public static void callSuperFinish(PreviousFlipperActivity activity) {
        activity.super$finish();
    }

    public static Bitmap loadThumbnail(int index) {
        String key = String.valueOf(index);
        return (Bitmap) BitUtils.getInstance().get(key);
    }

    @Override public final void onNoNetworkConfirmed() {
        // なにもしない
    }

    @Override public final void release2() {
        if (!BookActionTask.ready) {
            Toast.makeText(this, 2131887502, Toast.LENGTH_SHORT).show();
            BookActionTask.ready = true;
        }
    }

    // Opens the given file URI, or else the book's stored path, preferring the repository's path when they differ.
    @Override public final void onStop2() {
        String fileUriString = fileUri;
        String pendingPageStr = bookInfo.findFilePath(bookId);
        String bookKey = bookInfo2.getFilePath();

        if (KanaTextUtils.isNullOrEmpty(fileUriString)) {

            if (pendingPageStr == null) {
                openPage(bookKey);
            } else if (KanaTextUtils.isNullOrEmpty(bookInfo2.getFilePath())) {
                Toast.makeText(this, 2131887172, Toast.LENGTH_SHORT).show();
                openPage(pendingPageStr);
            } else {
                if (AppState.normalize(bookKey).equals(AppState.normalize(pendingPageStr))) {
                    openPage(bookKey);
                } else {
                    Toast.makeText(this, 2131887172, Toast.LENGTH_SHORT).show();
                    openPage(pendingPageStr);
                }
            }
        } else {
            openPage(fileUriString);
        }
    }

    @Override public final void clearSessionKey() {
        super.clearSessionKey();
        if (bookInfo2 == null || !bookInfo2.requiresClose()) {
            MyBookListActivity.needsReload = true;
            return;
        }
        int seed = StringDecoder.getSeed();
        StringDecoder.decode(-14, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(91, ""));
        MyBookListActivity.needsReload = true;
        isClosing = true;
        finish();
    }

    @Override public final void onAfterSetup() {
        boolean valid = loadBookFromStorage();
        if (!valid) {
            return;
        }
        if (bookManager == null || !bookManager.isDialogShowing()) {
            showConfirmDialog();
        }
    }

    public final void addPageSpread(Segment2 leftPage, Segment2 rightPage, boolean atEnd,
            boolean hideHeader) {
        int side = leftPage.side;
        Segment2 leftPage2 = side == 1 ? leftPage : rightPage;
        Segment2 rightPage2 = side == 2 ? leftPage : rightPage;

        String leftIndexStr = (leftPage2 != null ? String.valueOf(leftPage2.index) : null);
        String rightIndexStr = (rightPage2 != null ? String.valueOf(rightPage2.index) : null);
        int viewId;
        if (leftIndexStr != null && rightIndexStr != null) {
            sendPageView(bookId, new String[]{leftIndexStr, rightIndexStr}, hideHeader);
            viewId = leftPage2.viewId;
        } else if (leftIndexStr != null) {
            sendPageView(bookId, new String[]{leftIndexStr}, hideHeader);
            viewId = leftPage2.viewId;
        } else {
            sendPageView(bookId, new String[]{rightIndexStr}, hideHeader);
            viewId = rightPage2.viewId;
        }
        if (hideHeader) {
            return;
        }

        View pageView = View.inflate(this, R.layout.fragment_read_image_book_dual, null);
        ImageView imageView = null;
        if (leftPage2 == null) {
            pageView.findViewById(R.id.favorite_left).setVisibility(View.GONE);
        } else {
            int leftIndex = leftPage2.index;
            imageView = (ImageView) pageView.findViewById(R.id.imageleft);
            Bitmap bitmap = loadThumbnail(leftIndex);
            imageView.setImageBitmap(bitmap);
            if (bitmap == null) {
                pageView.findViewById(R.id.favorite_left).setVisibility(View.VISIBLE);
            } else {
                pageView.findViewById(R.id.favorite_left).setVisibility(View.GONE);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                if (height <= width) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_END);
                }
                BitUtils.release(String.valueOf(leftIndex));
            }
        }
        if (rightPage2 == null) {
            pageView.findViewById(R.id.favorite_right).setVisibility(View.GONE);
        } else {
            int rightIndex = rightPage2.index;
            imageView = (ImageView) pageView.findViewById(R.id.imageright);
            Bitmap bitmap = loadThumbnail(rightIndex);
            imageView.setImageBitmap(bitmap);
            if (bitmap == null) {
                pageView.findViewById(R.id.favorite_right).setVisibility(View.VISIBLE);
            } else {
                pageView.findViewById(R.id.favorite_right).setVisibility(View.GONE);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                if (height <= width) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_START);
                }
                BitUtils.release(String.valueOf(rightIndex));
            }
        }
        LinearLayout linearLayout = (LinearLayout) imageView.getParent().getParent();
        linearLayout.setId(viewId);
        linearLayout.setOnTouchListener(this);
        if (atEnd) {
            pageFlipper2.addView(pageView, 0);
        } else {
            pageFlipper2.addView(pageView);
        }
    }

}
