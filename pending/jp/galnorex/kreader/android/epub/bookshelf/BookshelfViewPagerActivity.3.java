package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;
import java.math.BigDecimal;
import java.util.ArrayList;
import unnamed.ActivityClickListener;
import unnamed.ActivityDismissListener;
import unnamed.AppDataResetter;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.BlockingProgressDialog;
import unnamed.BookActionListener;
import unnamed.BookInfoHelper;
import unnamed.CoverLoader;
import unnamed.CoverProvider;
import unnamed.DialogTimer;
import unnamed.DisplayMode;
import unnamed.LoadingDialog;
import unnamed.LocaleSettings;
import unnamed.MainNavigator;
import unnamed.ProgressListener;
import unnamed.SessionHelper;
import unnamed.ShelfBook;
import unnamed.ShelfMode;
import unnamed.ShelfNameStore;
import unnamed.ShelfSetting;
import unnamed.ShelfSettingDao;
import unnamed.ShelfViewState;
import unnamed.StringDecoder;
import unnamed.ThemeSettings;
import unnamed.ViewUtils;

public class BookshelfViewPagerActivity extends BaseActivity implements ProgressListener {

    public ShelfNameStore shelfNameStore;
    public CoverProvider coverProvider;
    public ShelfSettingDao shelfSettingDao;
    public BlockingProgressDialog progressDialog;
    public Uri launchUri;
    public AlertDialog bookDialog;
    public ShelfBook selectedBook;
    public Toolbar headerToolbar;
    public TextView titleTextView;
    public TextView countTextView;
    public RelativeLayout headerLayout;
    public int statusBarHeight;
    public int headerRange;
    public boolean pendingRefresh;
    public ImageView headerStartIcon;
    public ImageView headerEndIcon;
    public long currentShelfId;
    public int toolbarAlpha;
    public int headerOffset;
    public int toolbarHeight;
    public static boolean sNeedsReload;
    public static String sPendingAction;
    public static boolean sIsSyncing;
    public static boolean sIsLaunched;

    @Override
    public final void onAfterSetup() {
    }

    public final void updateToolbar(long shelfId, ShelfViewState viewState, TextView titleView, TextView countView, TextView selectionView, Toolbar toolbar, Drawable drawable, ImageView startIcon, ImageView endIcon, RecyclerView recyclerView, ArrayList items, View headerView) {
        if (this.currentShelfId == shelfId) {
            this.headerLayout.setVisibility(0);
            if (recyclerView.findViewById(2131298301) == null) {
                this.toolbarAlpha = 255;
            } else if (ViewUtils.isVisibleOnScreen(this, recyclerView.findViewById(2131298301))) {
                // Header is on screen: measure it once and show the toolbar transparent.
                if (this.statusBarHeight <= 0) {
                    this.statusBarHeight = ViewUtils.getStatusBarHeight(getApplicationContext());
                    int[] headerLocation = new int[2];
                    int[] anchorLocation = new int[2];
                    recyclerView.findViewById(2131298301).getLocationInWindow(headerLocation);
                    recyclerView.findViewById(2131296793).getLocationInWindow(anchorLocation);
                    this.headerRange = anchorLocation[1] - headerLocation[1];
                }
                this.headerToolbar.removeAllViews();
                this.headerToolbar.setBackground(null);
                this.headerStartIcon.setImageResource(2131230992);
                this.headerEndIcon.setImageResource(2131231038);
            } else {
                // Header scrolled off: derive the toolbar alpha from how far the anchor has moved.
                int[] anchorLocation = new int[2];
                recyclerView.findViewById(2131296793).getLocationInWindow(anchorLocation);
                int offset = anchorLocation[1] - this.toolbarHeight - this.statusBarHeight;
                if (offset <= 0) {
                    offset = this.headerRange;
                }
                this.headerOffset = offset;
                ShelfSetting setting = this.shelfSettingDao.findSetting(String.valueOf(shelfId));
                if (setting == null || setting.displayType != 0) {
                    int alpha = (int) (255.0 * (1.0 - new BigDecimal((float) this.headerOffset / this.headerRange).setScale(2, 4).doubleValue()));
                    this.toolbarAlpha = alpha;
                    if (this.headerRange == 1 || alpha < 0) {
                        this.toolbarAlpha = 0;
                    } else if (this.headerOffset >= this.headerRange) {
                        if (recyclerView.findViewById(2131296842) == null) {
                            this.toolbarAlpha = 255;
                        } else if (!ViewUtils.isVisibleOnScreen(this, recyclerView.findViewById(2131296842))) {
                            this.toolbarAlpha = 255;
                        } else {
                            this.toolbarAlpha = 0;
                        }
                    }
                }
            }
            ShelfSetting shelfSetting = this.shelfSettingDao.findSetting(String.valueOf(shelfId));
            int size = getSelectedItems(items).size();
            int bookCount = countBooks(items);
            if (shelfSetting != null && shelfSetting.displayType == 0) {
                if (ShelfMode.NORMAL != viewState.mode) {
                    toolbar.removeAllViews();
                    if (size != 1) {
                        selectionView.setText(getString(2131887753, String.valueOf(size)));
                    } else {
                        selectionView.setText(getString(2131887752, String.valueOf(size)));
                    }
                    titleView.setVisibility(8);
                    countView.setVisibility(8);
                    selectionView.setVisibility(0);
                } else {
                    titleView.setText(this.shelfNameStore.getName(shelfId));
                    if (bookCount != 1) {
                        countView.setText(getString(2131886290, String.valueOf(bookCount)));
                    } else {
                        countView.setText(getString(2131886289, String.valueOf(bookCount)));
                    }
                    titleView.setVisibility(0);
                    countView.setVisibility(0);
                    selectionView.setVisibility(8);
                }
                setTextsAlpha(1.0F);
                drawable.setAlpha(255);
                toolbar.setBackground(drawable);
                Context applicationContext = getApplicationContext();
                String language = LocaleSettings.language;
                Resources resources = applicationContext.getResources();
                Configuration configuration = new Configuration(resources.getConfiguration());
                // Resolve the toolbar color for the app's own day/night setting.
                int nightMode = ThemeSettings.nightMode;
                if (nightMode == 1) {
                    configuration.uiMode = resources.getConfiguration().uiMode & ~0x30 | 0x10;
                } else if (nightMode == 2) {
                    configuration.uiMode = resources.getConfiguration().uiMode & ~0x30 | 0x20;
                } else {
                    configuration.uiMode = resources.getConfiguration().uiMode;
                }
                toolbar.setBackgroundColor(applicationContext.createConfigurationContext(configuration).getColor(2131099718));
                if (ShelfMode.NORMAL != viewState.mode) {
                    startIcon.setImageResource(2131230857);
                } else {
                    startIcon.setImageResource(2131230991);
                }
                endIcon.setImageResource(2131231037);
                return;
            }
            if (ShelfMode.NORMAL != viewState.mode) {
                toolbar.removeAllViews();
                if (size != 1) {
                    selectionView.setText(getString(2131887753, String.valueOf(size)));
                } else {
                    selectionView.setText(getString(2131887752, String.valueOf(size)));
                }
                titleView.setVisibility(8);
                countView.setVisibility(8);
                selectionView.setVisibility(0);
                setTextsAlpha(1.0F);
                drawable.setAlpha(255);
                toolbar.setBackground(drawable);
                startIcon.setImageResource(2131230857);
                endIcon.setImageResource(2131231037);
                return;
            }
            if (recyclerView.computeVerticalScrollOffset() == 0) {
                toolbar.removeAllViews();
                setTextsAlpha(0.0F);
                toolbar.setBackground(null);
                startIcon.setImageResource(2131230992);
                endIcon.setImageResource(2131231038);
                return;
            } else if (headerView.findViewById(2131298301) == null || !ViewUtils.isVisibleOnScreen(this, headerView.findViewById(2131298301))) {
                titleView.setText(this.shelfNameStore.getName(shelfId));
                if (bookCount != 1) {
                    countView.setText(getString(2131886290, String.valueOf(bookCount)));
                } else {
                    countView.setText(getString(2131886289, String.valueOf(bookCount)));
                }
                titleView.setVisibility(0);
                countView.setVisibility(0);
                selectionView.setVisibility(8);
                drawable.setAlpha(this.toolbarAlpha);
                toolbar.setBackground(drawable);
                if (drawable.getAlpha() == 0) {
                    toolbar.removeAllViews();
                    setTextsAlpha(0.0F);
                    startIcon.setImageResource(2131230992);
                    endIcon.setImageResource(2131231038);
                    return;
                }
                startIcon.setImageResource(size > 0 ? 2131230857 : 2131230991);
                endIcon.setImageResource(2131231037);
                int startAlpha = this.toolbarAlpha;
                Drawable startDrawable = startIcon.getDrawable();
                startDrawable.mutate().setAlpha(startAlpha);
                startIcon.setImageDrawable(startDrawable);
                int endAlpha = this.toolbarAlpha;
                Drawable endDrawable = endIcon.getDrawable();
                endDrawable.mutate().setAlpha(endAlpha);
                endIcon.setImageDrawable(endDrawable);
                float floatValue = BigDecimal.valueOf(this.toolbarAlpha / 255.0F).setScale(2, 4).floatValue();
                setTextsAlpha(floatValue);
            } else {
                toolbar.removeAllViews();
                setTextsAlpha(0.0F);
                toolbar.setBackground(null);
                startIcon.setImageResource(2131230992);
                endIcon.setImageResource(2131231038);
                titleView.setVisibility(8);
                countView.setVisibility(8);
                selectionView.setVisibility(8);
            }
        }
    }

    @Override
    public final void doProcess() {
        super.doProcess();
        refreshShelf();
    }

    public final void handleIntentUri() {
        if (new AppPreferences(getApplicationContext(), (byte) 24).isEnabled()) {
            return;
        }
        if (!SessionHelper.isLoggedIn(this)) {
            Uri uri = this.launchUri;
            if (uri == null) {
                AppDataResetter.openLoginScreen(this);
                return;
            }
            String host = uri.getHost();
            int seed = ClientStreamTracer$1.equals();
            String encoded = (seed << 2) % seed != 0 ? StringDecoder.decode(91, "") : "";
            if (host.equals(ClientStreamTracer$1.equals(encoded, 5))) {
                AppDataResetter.openLoginScreen(this);
                return;
            }
            return;
        }
        MainNavigator.start(this, null, null);
    }

    @Override
    public final void onProgressChanged(float f, int i) {
    }

    public final void showBookInfoDialog(ShelfBook book) {
        this.selectedBook = book;
        Dialog dialog = this.bookDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.bookDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131952994);
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(12, "");
        View inflate = ((LayoutInflater) getSystemService(ClientStreamTracer$1.equals(encoded, 77))).inflate(2131493043, null, false);
        TextView textView = (TextView) inflate.findViewById(2131297215);
        book.refresh();
        DisplayMode displayMode = DisplayMode.DEFAULT;
        if (BookInfoHelper.isSeries(book.getProductId())) {
            textView.setText(2131886662);
            ((LinearLayout) inflate.findViewById(2131297197)).addView(BookInfoHelper.createInfoView(this, book.getProductId()), new ViewGroup.LayoutParams(-1, -1));
        } else if (BookInfoHelper.isSample(book.getProductId())) {
            textView.setText(2131886664);
        }
        CoverProvider provider = this.coverProvider;
        if (provider == null) {
            inflate.findViewById(2131297209).setVisibility(8);
        } else {
            ImageView imageView = (ImageView) inflate.findViewById(2131297208);
            imageView.setAdjustViewBounds(true);
            Rect rect = new Rect(0, 0, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
            CoverLoader.load(book.getProductId(), book.getCoverPath(), imageView, this, rect);
            inflate.findViewById(2131297209).setVisibility(0);
        }
        builder.setView(inflate);
        builder.setNegativeButton(getString(2131886659), new BookActionListener(this, book, (byte) 13));
        builder.setNeutralButton(getString(2131886663), new ActivityClickListener(this, (byte) 1));
        builder.setOnDismissListener(new ActivityDismissListener(this, (byte) 0));
        builder.setCancelable(true);
        this.bookDialog = builder.create();
        this.bookDialog.show();
        this.bookDialog.getButton(-3).setTextColor(getResources().getColor(2131100767));
        this.bookDialog.getButton(-2).setTextColor(getResources().getColor(2131100767));
    }

    public final void showProgressDialog() {
        if (this.progressDialog == null) {
            BlockingProgressDialog dialog = new BlockingProgressDialog(this);
            this.progressDialog = dialog;
            dialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    public final void showLoadingDialog() {
        LoadingDialog loadingDialog = new LoadingDialog(this, 2131951616);
        int seed = StringDecoder.nextSeed();
        String encoded = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 17) : "";
        View inflate = ((LayoutInflater) getSystemService(StringDecoder.decode(9, encoded))).inflate(2131493262, (ViewGroup) null, false);
        loadingDialog.addContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
        ((TextView) inflate.findViewById(2131298197)).setText(2131886600);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        loadingDialog.setContentView(inflate);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.show();
        new DialogTimer(loadingDialog, (byte) 2).start();
    }
}
