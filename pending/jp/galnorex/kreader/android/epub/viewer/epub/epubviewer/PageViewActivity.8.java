package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppController;
import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;
import unnamed.EpubLoader;
import unnamed.LifecycleCallbacks;
import unnamed.Playback;
import unnamed.StringDecoder;
import unnamed.TextStyle;
import unnamed.ToolbarMode;
import unnamed.ViewLifecycle;

import util001.framework.init.BA;

public class PageViewActivity extends BaseReaderActivity
        implements LifecycleCallbacks, Playback, ViewLifecycle {

    public int layoutId;
    public String bookId;
    public String bookId3;
    public TextStyle config;
    public ActionBarConfig settingsStore;
    public EpubLoader audioPlayer;
    public Toast toast;
    public String bookAuthor;
    public ArrayList bookmarks;
    public String authorText;
    public int pageCount = 0;
    public double fileSize;
    public double lastProgressPercent;
    public double scrollRatio;
    public int firstVisibleSpine;
    public int displayMode;
    public int currentPage;
    public boolean finishRequested = false;
    public boolean isFullscreen = false;
    public boolean isLoading2 = false;
    public BookPageView pageView;
    public View contentView;
    public EpubViewerMenu menu;
    public boolean menuVisible = false;
    public boolean hasSeenNotice = false;
    public PopupWindow popupWindow;
    public boolean awaitingResult = false;
    public boolean isInvalid = false;
    public boolean isFinishRequested = false;
    public boolean isDirty = false;
    public boolean isDestroyed = false;

    public final void showNoticeDialog() {
        DialogFragment dialog =
                NoticeDialogFragment.newInstance(this, DialogType.NOTICE);
        dialog.p(
                getBookRef(),
                StringDecoder.decode(2257, ""));
    }

    public final void releaseAudioPlayer() {
        EpubLoader player = audioPlayer;
        if (player == null) return;

        MediaPlayer media = (MediaPlayer) player.mediaPlayer;
        if (media != null) {
            media.stop();
            ((MediaPlayer) player.mediaPlayer).reset();
            ((MediaPlayer) player.mediaPlayer).release();
            player.mediaPlayer = null;
        }

        menu.setMenuButtonsVisible(true);
        audioPlayer.close();
        audioPlayer = null;
    }

    public final void showPopup(String target) {
        PopupWindow popup = popupWindow;
        if (popup != null && popup.isShowing()) return;

        HashMap result = new HashMap<>();
        String matched = "";
        try {
            JSONObject obj = new JSONObject(target);
            String firstValue = obj.getString(ClientStreamTracer$1.equals("", 7));
            String secondValue = obj.getString(ClientStreamTracer$1.equals("", -56));
            Matcher matcher = Pattern.compile(ClientStreamTracer$1.equals("", 82)).matcher(target);
            if (matcher.find()) {
                matched = matcher.group(0);
            }
            BookPageView pv = pageView;
            AppController ph = new AppController();
            ph.state = this;
            ph.host = firstValue;
            ph.cache = result;
            ph.context = secondValue;
            ph.session = matched;
            pv.C(ph);
        } catch (JSONException ignored) {}
    }

    public final void showToast(Integer msgId, String fallback, boolean immediate) {
        String message = msgId != null ? getString(msgId) : fallback;
        if (toast == null || immediate) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            toast.cancel();
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public final void setContentInfo(String title, String author) {
        config.title = title;
        config.author = author;
        config.displayTitle = title;
        StringDecoder.decode(64, "");
        isFullscreen = true;
    }

    public final void updateReadingProgress() {
        int total = pageView.getTotalPageCount();
        int current = getEdgePageNumber(true);
        if (current <= 0 || total <= 0) return;

        double totalPages = total;
        double value = getEdgePageNumber(true) * 100 / totalPages;
        if (value > fileSize) fileSize = value;
        value = getEdgePageNumber(false) * 100 / totalPages;
        if (1 == getEdgePageNumber(false)) {
            scrollRatio = 0.0;
        } else if (value < scrollRatio) {
            scrollRatio = value;
        }

        lastProgressPercent = (currentPage = getEdgePageNumber(true)) * 100 / totalPages;

        int oldSpine = getEdgePageNumber(false);
        if (oldSpine < firstVisibleSpine) {
            firstVisibleSpine = getEdgePageNumber(false);
        }

        int page = getEdgePageNumber(true);
        if (page > displayMode) {
            displayMode = getEdgePageNumber(true);
        }
    }

    public final void applyMode(String mode) {
        boolean isFirstMode =
                mode.equals(ClientStreamTracer$1.equals("", -23));
        TextStyle c = config;
        c.mode = isFirstMode ? 3 : 1;

        boolean isSecondMode =
                mode.equals(ClientStreamTracer$1.equals("", 222));
        if (isSecondMode) {
            setContentInfo(getReaderSettings().getTitleText(),
                    getReaderSettings().getAuthorText());
        } else {
            setContentInfo(ToolbarMode.defaultTitle, ToolbarMode.defaultAuthor);
        }
    }

    // Returns the visible page number with the largest (or, when false, the smallest) absolute value.
    public final int getEdgePageNumber(boolean isNextPage) {
        int[] pageNumbers = pageView.getCurrentPageNumbers();
        boolean isEmpty = pageView.e.b;
        if (isEmpty || pageNumbers == null) return 0;

        int size = pageNumbers.length;
        if (size == 0) return 0;

        int result = isNextPage ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            int num = pageNumbers[i];
            if (isNextPage) {
                int n = Math.abs(num);
                if (n > result) {
                    result = num;
                }
            } else {
                int n = Math.abs(num);
                if (n < result) {
                    result = num;
                }
            }
        }

        return result;
    }

    // The rect's bounds are percentages of the image size.
    public final Bitmap cropBitmap(int imgWidth, int imgHeight,
            RectF quad, Bitmap bitmap) {
        int left   = (int) (quad.left   * imgWidth * 0.01);
        int top    = (int) (quad.top    * imgHeight * 0.01);
        int right  = (int) (quad.right  * imgWidth * 0.01);
        int bottom = (int) (quad.bottom * imgHeight * 0.01);

        float scale = pageView.getScale();
        int newWidth = (int) ((right - left) * scale);
        int newHeight = (int) ((bottom - top) * scale);

        StringDecoder.decode(3, "");
        StringDecoder.decode(39, "");
        StringDecoder.decode(222, BA.baseString);
        StringDecoder.decode(51, "");

        Bitmap result = Bitmap.createBitmap(newWidth, newHeight,
                Bitmap.Config.ARGB_8888);
        Rect srcRect = new Rect(left, top, right, bottom);
        Rect dstRect = new Rect(0, 0, newWidth, newHeight);
        new Canvas(result).drawBitmap(bitmap, srcRect, dstRect, null);
        return result;
    }

    public int getDefaultValue() {
        return 150;
    }
}
