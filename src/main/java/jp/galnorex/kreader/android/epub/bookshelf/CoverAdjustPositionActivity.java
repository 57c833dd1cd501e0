/*
 * Shows a cover-position editor for a book, using data passed in its launching intent: a book id,
 * two serializable objects and a returnToSelect flag. onCreate reads these extras, binds the
 * confirm button, back image and editor view, and routes clicks and back presses to helper classes
 * told apart by a byte code. Each onResume in which ActivityTracker.isAppVisible is false starts a
 * BookActionTask on coverInfo and imageInfo. openCoverSelect launches the image picker with the
 * same book id, and finish optionally passes the cover file to FileUtils2.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import androidx.core.view.WindowInsetsControllerCompat;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Objects;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.widget.CustomImageEditorView;

import unnamed.ActivityAction2;
import unnamed.ActivityTracker;
import unnamed.BaseActivity;
import unnamed.BookActionTask;
import unnamed.BookItem2;
import unnamed.BookType;
import unnamed.CoverAdjustClickListener;
import unnamed.DeviceUtil;
import unnamed.FileUtils2;
import unnamed.FileWrapper;
import unnamed.ProgressDialog2;
import unnamed.StringDecoder;

public class CoverAdjustPositionActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public Button confirmButton;
    public ImageView backImageView;
    /**
     * Defaults to 0 when the extra is absent, and is forwarded unchanged to the picker by
     * openCoverSelect.
     */
    public long bookId;
    /**
     * Both objects come from serializable extras, so they are null if those keys were not set, and
     * are handed as-is to BookActionTask.
     */
    public BookItem2 coverInfo;
    public BookType imageInfo;
    public boolean returnToSelect = false;
    public CustomImageEditorView imageEditorView;
    public ProgressDialog2 progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets lift any orientation lock, while other devices keep whatever orientation the
        // activity was declared with.
        if (DeviceUtil.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        setContentView(2131492997);
        overridePendingTransition(2130772015, 2130772017);

        if (Build.VERSION.SDK_INT >= 35) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
            // Light system bar appearance unless the night theme is active
            boolean isNightMode = (getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            insetsController.setAppearanceLightStatusBars(!isNightMode);
            insetsController.setAppearanceLightNavigationBars(!isNightMode);
        }
        BaseBundle bundle = getIntent().getExtras();
        // Throws NullPointerException when the activity was started without extras, so none of the
        // reads below run on a null bundle.
        Objects.requireNonNull(bundle);
        bookId = bundle.getLong(StringDecoder.A(6, "DhgbyciahFt"), 0L);
        coverInfo = (BookItem2) getIntent().getSerializableExtra(StringDecoder.A(-70, "ytjxlV.'-"));
        imageInfo = (BookType) getIntent().getSerializableExtra(StringDecoder.A(85, ">?9<"));
        returnToSelect = getIntent().getBooleanExtra(StringDecoder.A(4, "mvVnkbGnhdo"), false);

        confirmButton = (Button) findViewById(R.id.btn_cover);
        backImageView = (ImageView) findViewById(R.id.iv_left_back);
        imageEditorView = (CustomImageEditorView) findViewById(R.id.cover_image_editor);
        // One listener class serves both views, and the byte code (0 for confirm, 1 for back)
        // tells the instances apart.
        confirmButton.setOnClickListener(new CoverAdjustClickListener(this, (byte) 0));
        backImageView.setOnClickListener(new CoverAdjustClickListener(this, (byte) 1));

        // Back presses are handled by this lifecycle-bound dispatcher callback, registered with
        // code 7.
        getOnBackPressedDispatcher().addCallback(this, new ActivityAction2(this, (byte) 7));
    }

    @Override
    public final void finish() {
        super.finish();
        if (returnToSelect) {
            // Only when returnToSelect was passed is the file at coverInfo.path handed to FileUtils2,
            // so coverInfo must be non-null whenever that flag is set.
            FileUtils2.s(new FileWrapper(coverInfo.path));
        }
        // Called after super.finish so that this exit animation replaces the default one for this
        // finish.
        overridePendingTransition(2130772014, 2130772018);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The task restarts on every resume, including a return from the picker, but not
        // when the app comes back from the background.
        if (!ActivityTracker.isAppVisible) {
            new BookActionTask(this, this, coverInfo, imageInfo).execute(new Void[0]);
        }
    }

    public final void openCoverSelect() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), CoverSelectImageActivity.class);
        // With CLEAR_TOP, an existing picker instance in the task is brought forward and the
        // activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Uses the same key that onCreate reads, so the picker receives the book id under the name
        // this activity expects.
        intent.putExtra(StringDecoder.A(6, "DhgbyciahFt"), bookId);
        // Request code 12 lets this activity recognise the picker's result when it comes back.
        startActivityForResult(intent, 12);
    }
}
