package jp.galnorex.kreader.android.epub.viewer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.ActionContinuation;
import unnamed.BaseReaderActivity;
import unnamed.BitUtils;
import unnamed.DialogArgsBuilder;
import unnamed.DialogUtil;
import unnamed.EpubDialogFragment;
import unnamed.ErrorThrower;
import unnamed.FeatureFlags;
import unnamed.FeatureLocks;
import unnamed.GeneratedComponent;
import unnamed.KeyBase;
import unnamed.Lazy;
import unnamed.MarginMode;
import unnamed.MediaViewModel;
import unnamed.Reflection;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.SwitchFunction;
import unnamed.TextStyle;
import unnamed.UiState2;
import unnamed.ViewState3;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public final JSONObject findHighlightObject(String highlight) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView == null) {
            // throwUninitialized always throws; the throw below only satisfies the compiler
            ErrorThrower.throwUninitialized(StringDecoder.decode(75, ""));
            throw null;
        }
        String highlightData = bookPageView.getTextHighlightData();
        JSONArray array = DialogUtil.parseJsonArray(highlightData);
        if (array == null) {
            return null;
        }
        SwitchFunction switchFunction = new SwitchFunction(highlight, (byte) 4);
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = array.optJSONObject(i);
            if (optJSONObject != null && ((Boolean) switchFunction.invoke(optJSONObject)).booleanValue()) {
                return array.optJSONObject(i);
            }
        }
        return null;
    }

    public final void initializePage() {
        MediaViewModel viewModel = getViewModel();
        ViewState3 viewState3 = (ViewState3) BitUtils.runBlocking(new ActionContinuation(viewModel, null, (byte) 4));
        setPageDirection(viewState3.enabled);
        applyPageAnimation(viewState3.listener);
        applyWritingDirection(viewState3.host, viewState3.config);
        if (FeatureFlags.isEnabled()) {
            applyLocation(StringDecoder.decode(-8, ""), StringDecoder.decode(58, ""));
        }
        updateDisplayState(this, 7);
        applyScreenBrightness(this, false, 0, 3);
        postDeferredAction(3, this, false);
        applyDisplayModes(getReaderSettings().displayModesVisible);
        if (((UiState2) ((StateFlowHolder) getViewModel().repository.source.holder).flow.getValue()).fixedLayout) {
            setVerticalWriting(false);
            BookPageView bookPageView = this.pageView;
            if (bookPageView == null) {
                ErrorThrower.throwUninitialized(StringDecoder.decode(957, ""));
                throw null;
            }
            bookPageView.getConfiguration().pageSpacing = 0;
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 == null) {
                ErrorThrower.throwUninitialized(StringDecoder.decode(93, ""));
                throw null;
            }
            bookPageView2.setKeepScale(true);
        } else if (((UiState2) ((StateFlowHolder) getViewModel().repository.source.holder).flow.getValue()).imageBook) {
            setVerticalWriting(false);
        } else {
            String fontName = getReaderSettings().fontName;
            applyFontName(fontName);
            applyFontSize(getReaderSettings().fontSize);
            applyLineSpacingLevel(getReaderSettings().lineSpacingLevel);
            applyTheme(getReaderSettings().theme);
            setVerticalWriting(getReaderSettings().verticalWriting);
            BookPageView bookPageView = this.pageView;
            if (bookPageView == null) {
                ErrorThrower.throwUninitialized(StringDecoder.decode(4, ""));
                throw null;
            }
            bookPageView.getConfiguration().marginSize = 12;
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 == null) {
                ErrorThrower.throwUninitialized(StringDecoder.decode(5, ""));
                throw null;
            }
            bookPageView2.getConfiguration().marginMode = MarginMode.DEFAULT;
            applyLocation(StringDecoder.decode(779, ""), StringDecoder.decode(1215, ""));
        }
        BookPageView bookPageView8 = this.pageView;
        if (bookPageView8 == null) {
            ErrorThrower.throwUninitialized(StringDecoder.decode(1325, ""));
            throw null;
        }
        TextStyle configuration3 = bookPageView8.getConfiguration();
        FeatureLocks.requireUnlocked("");
        configuration3.lineSpacing = 1.3F;
        BookPageView bookPageView9 = this.pageView;
        if (bookPageView9 == null) {
            ErrorThrower.throwUninitialized(StringDecoder.decode(-44, ""));
            throw null;
        }
        bookPageView9.D(true);
    }

    public final int getPageCount() {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            return bookPageView.getTotalPageCount();
        }
        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 169));
        throw null;
    }

    public final void showDialog(KeyBase target, Integer title, int message) {
        Fragment fragment = n0().H().a(getClassLoader(), EpubDialogFragment.class.getName());
        EpubDialogFragment colorPickerDialog = fragment instanceof EpubDialogFragment ? (EpubDialogFragment) fragment : null;
        if (colorPickerDialog == null) {
            return;
        }
        String title2 = target.title;
        String num = title != null ? getString(title.intValue()) : null;
        String string = getString(message);
        colorPickerDialog.setArguments(new DialogArgsBuilder(title2, num, string, null, true, 24).build());
        colorPickerDialog.p(n0(), Reflection.getKotlinClass(EpubDialogFragment.class).getSimpleName());
    }

    public final Serializable getState() {
        return (Serializable) this.lazyStateD.getValue();
    }

    public BookPageView pageView;
    public ImageView bookmarkIcon;
    public ImageView iconView;


    public final Lazy lazyStateD;
    public ViewGroup rootLayout;

    public final Lazy coroutineScope;



    public View overlayView;
    public boolean highlightVisible;
}
