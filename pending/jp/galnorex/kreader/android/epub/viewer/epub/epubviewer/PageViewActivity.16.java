package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.format.Time;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import unnamed.AndroidUtils;
import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;
import unnamed.DisplayModeCallback;
import unnamed.InsetsController;
import unnamed.KanaTextUtils;
import unnamed.LifecycleCallbacks;
import unnamed.Orientation;
import unnamed.PageMargins2;
import unnamed.Playback;
import unnamed.StringDecoder;
import unnamed.TextStyle;
import unnamed.ViewLifecycle;

@SuppressWarnings("SuspiciousNameCombination")
public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {

    public static final String TAG;

    public EpubViewerMenu mMenu;
    public Time mTime;
    public int mDisplayMode;
    public BookPageView mPageView;
    public TextStyle config;
    public View mContentView;
    public String bookId3;
    public LinearLayout mBottomBarLayout;
    public View mOverlayView;
    public LinearLayout mBottomBar;
    public LinearLayout mTopBar;
    public FrameLayout mPageContainer;
    public SQLiteDatabase mDb;
    public ActionBarConfig mSettingsStore;
    public TextView mTitleView;
    public TextView mSubtitleView;
    public TextView mPageInfoView;
    public TextView mTimeView;
    public View mOverlayView2;
    public boolean mFinishRequested = false;
    public boolean mStarted = false;
    public int mPageCount = 0;
    public boolean mMenuVisible = false;
    public boolean mDisplayReset = false;
    public boolean mAllowTransition = true;
    public boolean mPendingResult = false;

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        if (!isInternalRequest(requestCode)) {
            this.mAllowTransition = false;
        }

        if (requestCode == 14 || requestCode == 20) {
            this.mFinishRequested = true;
        }

        if (requestCode == 20) {
            this.mPendingResult = true;
        }

        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onUpdate() {}

    @Override
    public final ActionBarConfig createStoreHelper() {
        return this.mSettingsStore;
    }

    public final void setDisplayMode(final int displayMode) {
        mDisplayMode = displayMode;
        ClientStreamTracer$1.equals("", 4);
    }

    public final void applyLayoutMode() {
        if (Orientation.VERTICAL == config.orientation) {
            this.setDisplayMode(1);
        } else {
            boolean isTablet = InsetsController.isTablet(this.getApplicationContext());
            if (isTablet) {
                this.mPageView.E(new DisplayModeCallback(this, (byte) 1));
            } else {
                this.setDisplayMode(1);
            }
        }
    }

    public final void setFontScale(final int progress) {
        final float textScale = (progress < 0)
                ? (float) progress
                : (float) (progress * 0.01 * 0.75 + 1.0);

        config.textScale = textScale;
    }

    public final void setPageMargins(final int topMarginRatioPer, final int bottomMarginRatioPer,
                                    final int sideMarginRatioPer) {
        // 設定が有効な場合は上下の余白に10を加える
        final int extraTop = this.getReaderSettings().useExtraMargin ? 10 : 0;
        final int topMargin = (int) (topMarginRatioPer * 0.01 * 14.0 + extraTop);
        final int extraBottom = this.getReaderSettings().useExtraMargin ? 10 : 0;
        final int sideMargin = (int) (sideMarginRatioPer * 0.01 * 10.0);
        final PageMargins2 margins = new PageMargins2(sideMargin, topMargin, sideMargin,
                (int) (bottomMarginRatioPer * 0.01 * 14.0 + extraBottom), (byte) 0);
        config.pageMargins = margins;
    }

    public final void resetMenuViews() {
        if (this.mMenu == null) {
            return;
        }
        mMenu.findViewById(2131297811).setVisibility(View.VISIBLE);
        mMenu.findViewById(2131297804).setVisibility(View.GONE);
        SeekBar seekBar = (SeekBar) mMenu.findViewById(2131296669);
        seekBar.setProgress(0);
        ((TextView) mMenu.findViewById(2131297071)).setText(ClientStreamTracer$1.equals("", 975));
    }

    public final void setControlsEnabled(boolean enabled) {
        findViewById(2131297498).setEnabled(enabled);
        findViewById(2131297901).setEnabled(enabled);
        findViewById(2131298021).setEnabled(enabled);
    }

    public final void applyColorTheme(int colorMode) {
        if (colorMode == 1) {
            mPageContainer.setBackgroundColor(-1);
            config.textColor = 0;
            config.subTextColor = 0;
            config.backgroundColor = 0;
            config.pageColor = -1;
            setExtraParam(StringDecoder.decode(2065, ""), StringDecoder.decode(29, ""));
        } else if (colorMode == 2) {
            mPageContainer.setBackgroundColor(-16777216);
            config.textColor = -2960686;
            config.subTextColor = -1315861;
            config.backgroundColor = -16777216;
            config.pageColor = -16777216;
            setExtraParam(StringDecoder.decode(2805, ""), StringDecoder.decode(11, ""));
        } else if (colorMode == 3) {
            mPageContainer.setBackgroundColor(-1322331);
            config.textColor = -10862316;
            config.subTextColor = -11521524;
            config.backgroundColor = -1322331;
            config.pageColor = -1322331;
            setExtraParam(StringDecoder.decode(4, ""), StringDecoder.decode(-68, ""));
        } else if (colorMode == 4) {
            mPageContainer.setBackgroundColor(-32);
            config.textColor = -16777216;
            config.subTextColor = -13487491;
            config.backgroundColor = -32;
            config.pageColor = -32;
            setExtraParam(StringDecoder.decode(65, ""), StringDecoder.decode(-62, ""));
        } else {
            mPageContainer.setBackgroundColor(-1);
            config.textColor = 0;
            config.subTextColor = 0;
            config.backgroundColor = 0;
            config.pageColor = -1;
            setExtraParam(StringDecoder.decode(2193, ""), StringDecoder.decode(3, ""));
        }

        if (KanaTextUtils.isNullOrEmpty(bookId3)) {
            return;
        }

        boolean isNegative;
        String bookId = bookId3;
        isNegative = colorMode == 2;
        ImageView coverImage = findViewById(2131296394);
        coverImage.setImageDrawable(null);
        coverImage.setImageBitmap(AndroidUtils.getCoverBitmap(bookId, isNegative));
        coverImage.setImageAlpha(85);
    }

    // 検査例外を宣言なしで投げ直す
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class NoticeDialogFragment extends DialogFragment {

        public static PageViewActivity activity;

        public static NoticeDialogFragment newInstance(
                PageViewActivity activity,
                DialogType dialogType
        ) {
            Bundle args = new Bundle();
            args.putString(ClientStreamTracer$1.equals("", 2303), dialogType.toString());
            NoticeDialogFragment fragment = new NoticeDialogFragment();
            fragment.setArguments(args);
            NoticeDialogFragment.activity = activity;
            return fragment;
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(new ContextThemeWrapper(activity,
                    2131952009));
            DialogType dialogType = DialogType.DEFAULT;
            if (getArguments() != null) {
                String dialogStr = getArguments().getString(StringDecoder.decode(5, ""));
                for (DialogType v : DialogType.values()) {
                    if (v.name().equals(dialogStr)) {
                        dialogType = v;
                        break;
                    }
                }
            }
            switch (dialogType.ordinal()) {
                case 0:
                    builder.setMessage(2131887360);
                    builder.setPositiveButton(2131887352, new ExitDialogListener());
                    builder.setCancelable(false);
                    return builder.create();
                case 1:
                    builder.setMessage(2131886857);
                    builder.setPositiveButton(2131886260, new ClearCacheExitListener());
                    builder.setNegativeButton(2131886501, new CloseDialogListener());
                    builder.setCancelable(false);
                    return builder.create();
                default:
                    return builder.create();
            }

        }
    }
}
