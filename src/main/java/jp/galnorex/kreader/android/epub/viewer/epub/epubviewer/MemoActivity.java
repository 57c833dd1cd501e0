/*
 * Shows one CacheRecord passed in through the launching intent as a memo in a window sized to 90%
 * of the screen, and lets the user edit its text, save it or ask to delete it. onCreate fills the
 * views from the record and keeps a count of the memo's characters next to an EditText whose
 * changes go to a SearchTextWatcher. onClickSaveButton returns the record, an int carried over
 * from the launching intent and the edited text as the activity result. adjustLayoutSize runs on
 * create and again on every configuration change.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import jp.galnorex.kreader.android.epub.widget.HeaderView;

import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;
import unnamed.CacheRecord;
import unnamed.ClickDispatcher3;
import unnamed.DialogButtonListener2;
import unnamed.FormatUtils;
import unnamed.SearchTextWatcher;
import unnamed.ViewerUtils;

public class MemoActivity extends BaseReaderActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in onCreate from the intent extra; every later read dereferences it, so the
     * launching intent must carry the record.
     */
    public CacheRecord memo;

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onPostCreate() {
    }

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final void onCreate(Bundle in) {
        super.onCreate(in);
        setContentView(2131493147);
        // Passing null takes the full-display branch even when the activity starts in multi-window
        // mode.
        adjustLayoutSize((Configuration) null);
        ((HeaderView) findViewById(2131297362)).setTitle(2131887233);
        ((HeaderView) findViewById(2131297362)).findViewById(2131296786).setVisibility(4);
        this.memo = (CacheRecord) getIntent().getSerializableExtra(ClientStreamTracer$1.equals("idtl", 4));
        ((TextView) findViewById(2131298277)).setText(this.memo.code);
        findViewById(2131298277).setBackgroundColor(this.memo.getColor());
        String sampleInfoStr;
        // With no amount a fixed string replaces the percentage, so the view is never left empty.
        if (this.memo.amount == null) {
            sampleInfoStr = getString(2131887215);
        } else {
            // For example an amount of 42.7 shows as 42%, and -3.5 shows as -3% because the
            // rounding mode cuts toward zero.
            CacheRecord record = this.memo;
            // Percentage shown as a whole number, rounded down
            sampleInfoStr = new BigDecimal(record.amount.doubleValue()).setScale(0, 1).intValue() + "%";
        }
        ((TextView) findViewById(2131298278)).setText(sampleInfoStr);
        DecimalFormat decimalFormat = FormatUtils.wholeNumberFormat;
        ((TextView) findViewById(2131298279)).setText(DateFormat.format(getApplicationContext().getString(2131887713), this.memo.getDate()).toString());
        // A null memo text counts as zero characters rather than failing on length().
        int memoLen = 0;
        if (this.memo.extra != null) {
            memoLen = this.memo.extra.length();
        }
        ((TextView) findViewById(2131298269)).setText(getString(2131887239, String.valueOf(memoLen)));
        ((EditText) findViewById(2131297244)).setText(this.memo.extra);
        ((EditText) findViewById(2131297244)).addTextChangedListener(new SearchTextWatcher(this, (byte) 2));
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // The activity closes itself whenever multi-window mode turns on or off instead of
        // re-laying out.
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // ViewerUtils.closeViewer runs only when the activity is paused without finishing, such as
        // when another app covers it; a normal save or delete that calls finish() skips it.
        if (!isFinishing()) {
            ViewerUtils.closeViewer();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutSize(newConfig);
    }

    // Sizes the window to 90% of the display, or of the multi-window area when one is given.
    public final void adjustLayoutSize(Configuration configuration) {
        int width;
        int height;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int deviceWidth = size.x;
        int deviceHeight = size.y;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Both the create-time call and a configuration change outside multi-window use the
        // display's pixel size; only in multi-window does the configuration's dp size count.
        if (configuration == null) {
            width = deviceWidth;
            height = deviceHeight;
        } else if (!isInMultiWindowMode()) {
            width = deviceWidth;
            height = deviceHeight;
        } else {
            float density = getResources().getDisplayMetrics().density;
            float dpWidth = (float) configuration.screenWidthDp;
            // Converts dp to pixels with +0.5 for rounding, e.g. 400dp at density 2.625 gives
            // 1050.5, stored as 1050.
            width = (int) ((dpWidth * density) + 0.5f);
            height = (int) ((((float) configuration.screenHeightDp) * density) + 0.5f);
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A 1080-pixel width becomes 972.
        params.width = (int) (((double) width) * 0.9d);
        params.height = (int) (((double) height) * 0.9d);
        getWindow().setAttributes(params);
        // -1 is MATCH_PARENT; the header is fixed at 30dp, e.g. 90 pixels at density 3.
        findViewById(2131297362).setLayoutParams(new LinearLayout.LayoutParams(-1, (int) (metrics.density * 30.0f)));
    }

    public void onClickSaveButton(View v) {
        Intent result = new Intent();
        result.putExtra(ClientStreamTracer$1.equals("/\"6.", 66), memo);
        // The int is only passed through from the launching intent, with -1 when that intent lacks
        // it.
        result.putExtra(ClientStreamTracer$1.equals("zrrpyNpshvjkk", 153), getIntent().getIntExtra(ClientStreamTracer$1.equals("eoaen[c~g{y~|", 6), -1));
        result.putExtra(ClientStreamTracer$1.equals("i`kh", 36), ((EditText) findViewById(2131297244)).getText().toString());
        // -1 is RESULT_OK, so the caller gets the record and the edited text.
        setResult(-1, result);
        finish();
    }

    public void onClickDeleteButton(View v) {
        // The delete only goes through a confirmation dialog; the positive button's handler
        // receives this activity, while the negative one does not.
        new AlertDialog.Builder(this).setTitle(2131887208).setMessage(2131887235).setNegativeButton(2131886491, new DialogButtonListener2((byte) 3)).setPositiveButton(2131887352, new ClickDispatcher3(this, (byte) 28)).show();
    }
}
