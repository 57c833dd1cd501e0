/*
 * Lists the non-DRM books kept in a storage directory and imports outside files into that
 * directory. The static helpers find the directory from shared preferences or a default location.
 * They copy plain files into it, or stream Uri content into it when no usable path is found. On
 * creation the activity reads its launch extras, then either tries to open the requested book at
 * once or, while the helper preference is unset, shows a non-cancelable dialog whose secondary
 * action is given the same request. A side menu layout closes on outside touches, and the reload,
 * sort and storage buttons each close it after acting.
 */
package jp.galnorex.kreader.android.epub.books;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.BackKeyListener2;
import unnamed.BaseReaderActivity;
import unnamed.CacheDao;
import unnamed.ActionClickListener10;
import unnamed.ChoiceDialog;
import unnamed.ClickHandler2;
import unnamed.ClickListener2;
import unnamed.DialogDismissListener;
import unnamed.DialogResultHandler;
import unnamed.DownloadedBook;
import unnamed.FileUtils;
import unnamed.FileWrapper;
import unnamed.KindDispatcher;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ListKind;
import unnamed.ActionBarConfig;
import unnamed.StorageRepository;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils2;
import unnamed.SyncStore;
import unnamed.TextBuilders;

public class NonDrmBookListActivity extends BaseReaderActivity {

    public static final int CALLBACK_ID_STORAGE;

    /**
     * 確認ダイアログ
     */
    public ProgressDialog2 loadingDialog2;

    /**
     * サイドメニューを表示しているかどうかの判定に使用
     */
    public RelativeLayout listLayout;

    /**
     * サイドメニュー判定範囲計算で使用
     */
    public View anchorView;

    static {
        CALLBACK_ID_STORAGE = 0;
        int ascendingValue = ListKind.PRIMARY.ordinal();
        int descendingValue = ListKind.SECONDARY.ordinal();
    }

    /**
     * ファイルを蓄積ディレクトリへコピーする。
     *
     * @return コピー先のファイルが存在すればtrue
     */
    public static boolean copyToStorage(final FileWrapper source, final Context context) {
        // A missing source returns false before the storage directory is touched or created.
        if (!source.exists()) {
            return false;
        }

        // The target keeps the source's name, so a file of the same name already in the directory
        // becomes the copy destination.
        final FileWrapper storageDir = new FileWrapper(getStoragePath(context));
        final FileWrapper target = new FileWrapper(storageDir, source.getName());
        // The directory is created on demand, and a failure to create it returns false.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return false;
        }

        // 既に蓄積ディレクトリ内のファイルであればコピーしない
        if (source.getPath().equals(target.getPath())) {
            return target.exists();
        }

        // Success is judged only by whether the target exists afterwards, so an existing target of
        // the same name also yields true.
        FileUtils.copy(source, target);
        return target.exists();
    }

    /**
     * Uriが指すファイルを蓄積ディレクトリへ取り込む。
     *
     * @return 取り込みに成功した場合はtrue
     */
    public static boolean importUri(final Uri uri, final Context context) {
        // Dispatch is by scheme. The first encoded value treats the Uri path as a local file, the
        // second goes on below, and any other scheme returns false.
        final String scheme = uri.getScheme();
        if (ClientStreamTracer$1.equals("", 68).equals(scheme)) {
            return copyToStorage(new FileWrapper(uri.getPath()), context);
        }

        if (!ClientStreamTracer$1.equals("", 7).equals(scheme)) {
            return false;
        }

        final String path = FileUtils.getPath(uri, context);
        // Below API level 30, a Uri that resolves to a file path is copied directly from that
        // path.
        if (!StringUtils2.isNullOrEmpty(path) && Build.VERSION.SDK_INT < 30) {
            return copyToStorage(new FileWrapper(path), context);
        }

        // From API level 30 on, a Uri with no resolvable path is rejected. A file already in the
        // directory with the path's name counts as imported without copying; otherwise the code
        // falls through to the stream copy.
        if (Build.VERSION.SDK_INT >= 30) {
            if (StringUtils2.isNullOrEmpty(path)) {
                return false;
            }
            final FileWrapper storageDir = new FileWrapper(getStoragePath(context));
            if (new FileWrapper(storageDir, new FileWrapper(path).getName()).exists()) {
                return true;
            }
        }

        // ContentResolver経由でストリームをコピーする
        InputStream in = null;
        FileOutputStream out = null;
        try {
            final FileWrapper storageDir = new FileWrapper(getStoragePath(context));
            if (!storageDir.exists() && !storageDir.mkdirs()) {
                return false;
            }
            // Only the last name component of the resolved file name is kept. Empty, "." and ".."
            // are rejected so the target can never be the directory itself or its parent.
            final String fileName = new FileWrapper(FileUtils.getFileName(uri, context)).getName();
            if (StringUtils2.isNullOrEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
                return false;
            }
            final FileWrapper target = new FileWrapper(storageDir, fileName);
            in = context.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(target.getPath());
            // Copies in 1024-byte chunks until read returns zero or -1; FileOutputStream truncates
            // any existing file of that name first.
            final byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Each stream is closed in its own guarded block, so an error closing one does not
            // skip the other; close errors are ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 蓄積ディレクトリのパスを取得する。
     */
    public static String getStoragePath(final Context context) {
        // The preferences file is named after the package, and an empty or missing saved value
        // falls back to the default directory below.
        final SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        final String savedPath = sharedPreferences.getString(StringDecoder.decode(2805, ""), "");
        if (!StringUtils2.isNullOrEmpty(savedPath)) {
            // A saved path ending in the first encoded suffix only gets a final piece appended.
            // Any other path gets another encoded piece plus the package name before the final
            // piece, giving a per-package subdirectory.
            if (savedPath.endsWith(StringDecoder.decode(8, ""))) {
                return TextBuilders.appendAndBuild(186, "", new StringBuilder(savedPath));
            }
            final StringBuilder builder = new StringBuilder(savedPath)
                    .append(StringDecoder.decode(6, ""))
                    .append(context.getPackageName());
            return TextBuilders.appendAndBuild(2109, "", builder);
        }

        // 保存値が無い場合は既定のディレクトリを使用する
        final StringBuilder builder = new StringBuilder().append(FileUtils.getDefaultDirectory(context));
        return TextBuilders.appendAndBuild(-28, "", builder);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(2131493189);
        this.listLayout = (RelativeLayout) findViewById(2131296474);
        this.anchorView = findViewById(2131297264);

        // handleLaunchIntent runs here as well as in onNewIntent, so the logo state is applied to
        // the first intent too.
        Intent intent = this.getIntent();
        this.handleLaunchIntent(intent);
        boolean shouldOpen = intent.getBooleanExtra(StringDecoder.decode(1275, ""), false);
        String bookPath = intent.getStringExtra(StringDecoder.decode(1935, ""));
        intent.removeExtra(StringDecoder.decode(3, ""));
        intent.removeExtra(StringDecoder.decode(62, ""));

        SharedPreferences m_Pref = getSharedPreferences(PrefKeys.PREF_NAME, 0);
        boolean isHelperShown = m_Pref.getBoolean(PrefKeys.KEY_HELPER_SHOWN, false);

        // When the helper preference is true, the book request is handled immediately and
        // loadingDialog2 stays null, which lets onResume reload the list.
        if (isHelperShown) {
            this.openBookIfReady(this.getApplicationContext(), bookPath, shouldOpen);
            return;
        }

        // Otherwise a dialog without a title is built. Its secondary handler is given shouldOpen
        // and bookPath, so the open request is passed to that action instead of being handled
        // here.
        SyncStore dialogBuilder = new SyncStore(this, (byte) 4);
        dialogBuilder.setTitleVisible(false);
        ((TextView) dialogBuilder.secondaryView).setText(2131887325);
        dialogBuilder.setButtonsVisible(true);
        dialogBuilder.setPrimaryAction(2131887326, new ActionClickListener10(this, (byte) 16));
        dialogBuilder.setSecondaryAction(2131887327, new ClickHandler2(this, shouldOpen, bookPath));
        this.loadingDialog2 = dialogBuilder.createDialog();
        // Once shown, the dialog stays assigned, so onResume skips its reload from then on; back
        // key presses go to BackKeyListener2.
        this.loadingDialog2.setCancelable(false);
        this.loadingDialog2.setOnKeyListener(new BackKeyListener2(this, (byte) 0));
        this.loadingDialog2.show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAfterSetup() {
        // no op.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        this.handleLaunchIntent(intent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResume() {
        super.onResume();

        // 確認ダイアログを表示した場合はリロードしない
        if (this.loadingDialog2 != null) {
            return;
        }

        StorageRepository.getInstance().reload(NonDrmBookListActivity.this, null);
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onPostCreate() {
        // no op.
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        // Touches are examined only while the side menu is visible, and only an ACTION_UP outside
        // the menu's hit rectangle closes it.
        if (this.listLayout.getVisibility() != View.VISIBLE) {
            return super.dispatchTouchEvent(event);
        }

        final int action = event.getAction();
        if (action != MotionEvent.ACTION_UP) {
            return super.dispatchTouchEvent(event);
        }

        final Rect listHitRect = new Rect();
        this.listLayout.getHitRect(listHitRect);
        final boolean hit = listHitRect.contains((int)event.getX(), (int)event.getY());
        if (hit) {
            return super.dispatchTouchEvent(event);
        }

        // After the menu is hidden, an up event inside the anchor view's screen bounds is consumed
        // rather than passed on. For an anchor at screen (100, 50) sized 40x30, the point (120,
        // 60) is consumed while (140, 60) is dispatched, since the bounds are exclusive.
        this.listLayout.setVisibility(View.GONE);
        final int[] pos = new int[2];
        this.anchorView.getLocationOnScreen(pos);
        final int buttonRight = pos[0] + this.anchorView.getWidth();
        final int buttonBottom = pos[1] + this.anchorView.getHeight();
        final int x = (int)event.getRawX();
        final int y = (int)event.getRawY();
        if (x > pos[0] && x < buttonRight && y > pos[1] && y < buttonBottom) {
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * 起動Intentを処理。
     *
     * @param intent Activity起動元から渡った起動Intent
     */
    public final void handleLaunchIntent(final Intent intent) {
        // フラグが立っている場合は、ロゴを表示し戻るボタンを選択状態にする
        final boolean showLogo = intent.getBooleanExtra(StringDecoder.decode(75, ""), false);
        // Without the flag nothing changes, so a later intent lacking it leaves an already shown
        // logo visible and the back button selected.
        if (!showLogo) {
            return;
        }

        final ImageView logo = (ImageView) findViewById(2131297424);
        logo.setVisibility(View.VISIBLE);
        logo.setOnClickListener(new ClickListener2(this, (byte) 1));

        final FooterView v = (FooterView) findViewById(2131296383);
        final Button btnBack = (Button) v.findViewById(2131296426);
        btnBack.setSelected(true);
    }

    /**
     * 蓄積ディレクトリ内に指定のファイルがあれば、その本を開く。
     */
    public final void openBookIfReady(final Context context, final String filepath, final boolean shouldOpen) {
        // Each guard returns silently: no open request, an empty path, or a file absent from the
        // storage directory.
        if (!shouldOpen) {
            return;
        }

        if (StringUtils2.isNullOrEmpty(filepath)) {
            return;
        }

        // filepath is resolved against the storage directory, and the same string is the key for
        // the cache lookup and registration.
        final FileWrapper file = new FileWrapper(getStoragePath(context), filepath);
        if (!file.exists()) {
            return;
        }

        final SQLiteDatabase db = StringFormatter.openDatabase(context);
        final CacheDao dao = new CacheDao(db);
        DownloadedBook cache = dao.findBook(filepath);
        // A book not yet cached is registered and then looked up again. A failed registration or a
        // second miss ends without opening anything.
        if (cache == null) {
            final boolean isCached = dao.registerBook(filepath);
            if (!isCached) {
                return;
            }

            cache = dao.findBook(filepath);
            if (cache == null) {
                return;
            }
        }

        cache.openWith(null, this);
    }

    /**
     * メニューの表示・非表示を切り替える
     *
     * @param view onClickイベント取得用
     */
    public void onOpenMenu(final View view) {
        // Any visibility other than GONE, INVISIBLE included, counts as open and is hidden.
        // bringToFront keeps the newly shown menu above its sibling views.
        if (this.listLayout.getVisibility() != View.GONE) {
            this.listLayout.setVisibility(View.GONE);
            return;
        }

        this.listLayout.setVisibility(View.VISIBLE);
        this.listLayout.bringToFront();
    }

    /**
     * リロードボタンが押された場合に動作する
     *
     * @param view onClickイベント取得用
     */
    public void onReloadButtonClicked(final View view) {
        final StorageRepository repository = StorageRepository.getInstance();
        // Reloads the shared repository the same way onResume does, then closes the menu.
        repository.reload(this, null);

        this.listLayout.setVisibility(View.GONE);
    }

    /**
     * 並び順ボタンが押された場合に動作する
     *
     * @param view onClickイベント取得用
     */
    public void onSortButtonClicked(final View view) {
        final StorageRepository repository = StorageRepository.getInstance();
        ListKind sortType;
        // The current order is read under the repository's lock, and a null order is shown as
        // PRIMARY.
        synchronized (repository) {
            sortType = repository.sortOrder;
            if (sortType == null) {
                sortType = ListKind.PRIMARY;
            }
        }

        final ChoiceDialog dialog = new ChoiceDialog(this, this.getSupportFragmentManager(), 2131493190, (byte)3);
        final RadioButton ascButton = (RadioButton) dialog.rootView.findViewById(2131297727);
        final RadioButton desButton = (RadioButton) dialog.rootView.findViewById(2131297728);
        // The radio button matching the current order is pre-checked, and a KindDispatcher is
        // stored in the dialog's tag before it is shown.
        if (sortType == ListKind.PRIMARY) {
            ascButton.setChecked(true);
        } else if (sortType == ListKind.SECONDARY) {
            desButton.setChecked(true);
        }
        dialog.tag = new KindDispatcher(this, (byte) 12);
        dialog.show();

        // The menu is closed right after the sort dialog appears.
        this.listLayout.setVisibility(View.GONE);
    }

    /**
     * 蓄積場所変更ダイアログを表示する
     *
     * @param view onClickイベント取得用
     */
    public void onSaveStorageButtonClicked(final View view) {
        // Builds a titled dialog with two actions. The primary one carries a DialogDismissListener
        // with no activity, and the secondary one a ClickListener2 bound to this activity with
        // flag 0, unlike the logo's flag 1.
        final SyncStore builder = new SyncStore(this, (byte) 4);
        builder.setTitleVisible(true);
        ((TextView) builder.titleView).setText(2131886572);
        ((TextView) builder.secondaryView).setText(2131887332);
        builder.setButtonsVisible(true);
        builder.setPrimaryAction(2131886491, new DialogDismissListener(null, (byte) 7));
        builder.setSecondaryAction(2131886573, new ClickListener2(this, (byte) 0));
        builder.createDialog().show();

        this.listLayout.setVisibility(View.GONE);
    }
}
