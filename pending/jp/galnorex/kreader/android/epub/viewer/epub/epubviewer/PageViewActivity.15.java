package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import jp.galnorex.kreader.android.epub.widget.crop.CropImage;

import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;
import unnamed.BookshelfSyncManager;
import unnamed.FileWrapper;
import unnamed.LifecycleCallbacks;
import unnamed.PrefKeys;
import unnamed.ShareUtils;
import unnamed.StringEncoder;
import unnamed.StringFormatter;
import unnamed.ShareIntentWrapper;
import unnamed.TextFormatter;
import unnamed.StringDecoder;
import unnamed.Playback;
import unnamed.ViewLifecycle;
import unnamed.ViewHelpers;

import util001.framework.init.BA;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    public static final String PREVIOUS_BOOK_BUNDLE_KEY;

    public boolean awaitingResult = false;
    public HashMap annotationMap;
    public boolean firstLoad = true;
    public String cropLabel;
    public String cropImagePath;
    public boolean isDirty = false;
    public String bookId2;
    public FrameLayout contentFrame;
    public LinearLayout bottomBarLayout;
    public View overlayView2;
    public boolean isDestroyed = false;
    public LinearLayout leftBar;
    public View overlayView3;
    public boolean menuVisible = false;
    public boolean isLoading;
    public BookPageView pageView;
    public View contentView;
    public int columnCount;
    public boolean isFromMyBook = false;
    public String bookFileName;
    public int bookmarkIndex = -1;
    public ActionBarConfig settingsStore;

    public final void cropBitmap(final Bitmap bitmap) {
        int guard = StringDecoder.seed();
        final Intent shareIntent = new Intent(StringDecoder.decode(943, guard * 3 % guard == 0 ? "" : ClientStreamTracer$1.equals("", 110)));
        guard = StringDecoder.seed();
        shareIntent.setType(StringDecoder.decode(60, (guard << 1) % guard != 0 ? StringDecoder.decode(24, "") : ""));

        final String title = this.settingsStore.get(this.bookId2).getTitle(this);
        String shareText;
        if (this.settingsStore.get(this.bookId2).isHidden()) {
            shareText = "";
        } else {
            shareText = this.getString(2131887378, this.bookId2);
            final String label = PrefKeys.getLabel(this);
            if (!StringEncoder.isNullOrEmpty(label)) {
                final StringBuilder builder = TextFormatter.newBuilder(shareText);
                guard = StringDecoder.seed();
                shareText = StringFormatter.append(147, guard * 5 % guard != 0 ? StringDecoder.decode(99, "") : "", builder, label);
            }
        }
        final int mode = ShareUtils.DEFAULT_MODE;
        boolean compressSuccess = false;
        // Write the bitmap to the cache file; the crop screen opens only if that worked.
        if (bitmap != null) {
            final String cacheFileName = ShareUtils.getCacheFile(this.getApplicationContext()).getName();
            FileOutputStream fileOutputStream = null;
            boolean writeFailed = false;
            try {
                try {
                    fileOutputStream = new FileOutputStream((File) new FileWrapper(cacheFileName).delegate);
                    compressSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Exception e) {
                    writeFailed = true;
                    guard = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(10, ""), -33);
                    e.toString();
                }
            } catch (Throwable t) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ex) {
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(guard * 5 % guard == 0 ? "" : ClientStreamTracer$1.equals(BA.GA, 82), 18);
                        ex.toString();
                    }
                }
                throw t;
            }
            if (writeFailed) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ex) {
                        guard = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : ClientStreamTracer$1.equals("", 18), 209);
                        ex.toString();
                    }
                }
            } else {
                try {
                    fileOutputStream.close();
                } catch (Exception ex) {
                    guard = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((guard << 2) % guard == 0 ? "" : StringDecoder.decode(69, BA.da), 141);
                    ex.toString();
                }
            }
        }
        if (!compressSuccess) {
            guard = StringDecoder.seed();
            StringDecoder.decode(51, (guard << 1) % guard != 0 ? ClientStreamTracer$1.equals("", 120) : "");
            return;
        }
        final Uri imageUri = Uri.fromFile((File) ShareUtils.getCacheFile(this.getApplicationContext()).delegate);
        final String bookId = this.bookId2;
        final String cropImagePath = this.cropImagePath;
        final String cropLabel = this.cropLabel;
        final HashMap cropAnnotationMap = this.annotationMap;
        final Intent intent = new Intent(this, CropImage.class);
        guard = ClientStreamTracer$1.equals();
        intent.setDataAndType(imageUri, ClientStreamTracer$1.equals((guard << 1) % guard != 0 ? StringDecoder.decode(21, "") : "", 204));
        guard = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals((guard << 1) % guard != 0 ? ClientStreamTracer$1.equals("", 49) : "", -10), imageUri);
        guard = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? StringDecoder.decode(112, "") : "", 1419), 0.6f);
        guard = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals((guard << 2) % guard != 0 ? ClientStreamTracer$1.equals("", 34) : "", 87), 0.6f);
        if (cropImagePath != null) {
            guard = ClientStreamTracer$1.equals();
            final int h = ViewHelpers.putExtraString(guard * 5 % guard != 0 ? ClientStreamTracer$1.equals("", 94) : "", 3, intent, cropLabel);
            intent.putExtra(ClientStreamTracer$1.equals(h * 5 % h != 0 ? ClientStreamTracer$1.equals("", 13) : "", 61), cropImagePath);
        }
        guard = ClientStreamTracer$1.equals();
        final int h2 = ViewHelpers.putExtraString(guard * 5 % guard != 0 ? StringDecoder.decode(54, "") : "", 4, intent, title);
        final int h3 = ViewHelpers.putExtraString((h2 << 2) % h2 != 0 ? StringDecoder.decode(98, "") : "", 85, intent, shareText);
        intent.putExtra(ClientStreamTracer$1.equals((h3 << 1) % h3 != 0 ? ClientStreamTracer$1.equals("", 76) : "", 5), 0);
        guard = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? ClientStreamTracer$1.equals("", 57) : "", 5), bookId);
        if (cropAnnotationMap != null) {
            guard = ClientStreamTracer$1.equals();
            final String stringsKey = ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? StringDecoder.decode(10, "") : "", 93);
            guard = ClientStreamTracer$1.equals();
            intent.putExtra(stringsKey, (String[]) cropAnnotationMap.get(ClientStreamTracer$1.equals((guard << 2) % guard != 0 ? StringDecoder.decode(18, "") : "", 4)));
            guard = ClientStreamTracer$1.equals();
            final String intsKey = ClientStreamTracer$1.equals((guard << 1) % guard != 0 ? ClientStreamTracer$1.equals("", 74) : "", 90);
            guard = ClientStreamTracer$1.equals();
            intent.putExtra(intsKey, (int[]) cropAnnotationMap.get(ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? ClientStreamTracer$1.equals("", 106) : "", 106)));
            guard = ClientStreamTracer$1.equals();
            final String floatKey = ClientStreamTracer$1.equals(guard * 5 % guard != 0 ? ClientStreamTracer$1.equals("", 117) : "", 4);
            guard = ClientStreamTracer$1.equals();
            intent.putExtra(floatKey, ((Float) cropAnnotationMap.get(ClientStreamTracer$1.equals(guard * 5 % guard != 0 ? StringDecoder.decode(125, "") : "", 21))).floatValue());
            guard = ClientStreamTracer$1.equals();
            final String booleanKey = ClientStreamTracer$1.equals((guard << 2) % guard != 0 ? ClientStreamTracer$1.equals("", 45) : "", 75);
            guard = ClientStreamTracer$1.equals();
            intent.putExtra(booleanKey, Boolean.valueOf((String) cropAnnotationMap.get(ClientStreamTracer$1.equals(guard * 5 % guard != 0 ? StringDecoder.decode(59, "") : "", 125))));
        }
        final List list = Collections.singletonList(new ShareIntentWrapper(intent));
        if (!list.isEmpty()) {
            this.awaitingResult = true;
            this.startActivityForResult(((ShareIntentWrapper) list.get(0)).intent, 901);
        }
        this.hideToolbars();
        this.updateLayout();
    }

    public final void handleResultIntent(final Intent intent, final boolean b) {
        final int guard = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(guard * 3 % guard != 0 ? ClientStreamTracer$1.equals("", 85) : "", -102);
        if (b) {
            int columnCount;
            if ((columnCount = this.columnCount) == 0) {
                columnCount = 1;
            }
            this.bookmarkIndex = columnCount;
        }
        this.pageView.B(new BookshelfSyncManager((byte) 11, this, intent, b));
    }
}
