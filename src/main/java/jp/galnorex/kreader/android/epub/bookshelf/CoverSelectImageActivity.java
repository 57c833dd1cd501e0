/*
 * Lets the user pick a cover image for the book whose id comes in the launching intent. onCreate
 * opens one writable database shared by a PageStore, an AppDatabase and the loader started in
 * onStart. It then either shows a tabbed gallery fragment or, when DeviceUtil.isFlagSet() is true,
 * removes the first tab and opens the system photo picker at once. Fragments are swapped through
 * showFragment, which tracks the visible one in currentFragment. Permission request 1001 shows the
 * file fragment when granted and a dialog when refused.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import androidx.core.view.WindowInsetsControllerCompat;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;

import unnamed.BaseActivity;
import unnamed.AlertParams;
import unnamed.AppDatabase;
import unnamed.AppSettings;
import unnamed.CoverFragment;
import unnamed.CoverSelectPermissionListener;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DeviceUtil;
import unnamed.DialogBuilder;
import unnamed.AsyncLoader2;
import unnamed.BookLoader;
import unnamed.ComponentHost;
import unnamed.LoginTask;
import unnamed.ObjectArrayList;
import unnamed.PageStore;
import unnamed.ShelfAction;
import unnamed.StringDecoder;
import unnamed.TaggedHandler;
import unnamed.ViewPagerAttachListener;

public class CoverSelectImageActivity extends BaseActivity implements View.OnClickListener {
    public static final int NONE;
    /**
     * Two fragment tags built in the constructor: index 0 tags the gallery fragment, index 1 the
     * file fragment.
     */
    public final ObjectArrayList permissionNames;
    /**
     * Launches the image-only photo picker (see needSpace); the picked result goes to the
     * ComponentHost callback.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> permissionLauncher;
    public FragmentManager fragmentManager;

    public long bookId;
    public ImageView coverImageView;
    public TabLayout tabLayout;
    public BookLoader galleryFragment;
    public CoverFragment fileFragment;
    public BookLoader extraGalleryFragment;
    /**
     * The fragment showFragment last made visible, which it will hide on its next call; until that
     * first call it is a fresh Fragment instance that no manager holds.
     */
    public Fragment currentFragment = new Fragment();

    public PageStore pageStore;
    public AppDatabase coverStore;
    public SQLiteDatabase sqliteDb;

    static {
        NONE = 0;
    }

    public CoverSelectImageActivity() {
        ObjectArrayList names = new ObjectArrayList();
        names.add(ClientStreamTracer$1.equals("", 4));
        names.add(ClientStreamTracer$1.equals("", 45));
        this.permissionNames = names;
        // Registering during construction meets the AndroidX rule that result launchers be
        // registered before the activity reaches STARTED, since registering later throws.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ComponentHost(this, (byte) 10));
    }

    @Override
    public final void finish() {
        super.finish();
        // This exit animation pair applies to every finish, including the one from tapping the
        // cover image.
        overridePendingTransition(2130772044, 2130772016);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Matches the id that coverImageView is looked up by in onCreate, so tapping that view
            // closes the screen.
            case 2131296930:
                finish();
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (DeviceUtil.isTablet()) {
            setRequestedOrientation(-1);
        }
        if (bundle != null) {
            // Restored state: restart from the splash screen
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(268468224);
            startActivity(intent);
        }
        setContentView(2131492893);
        if (Build.VERSION.SDK_INT >= 35) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();

            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
            // The masked bits equal 0x20 only in what the code treats as dark mode; e.g. uiMode
            // 0x21 masks to 0x20, so dark is true and both bars get the non-light appearance.
            boolean dark = (getResources().getConfiguration().uiMode & 0x30) == 0x20;
            controller.setAppearanceLightStatusBars(!dark);
            controller.setAppearanceLightNavigationBars(!dark);
        }
        // A missing extra yields 0, which then becomes the gallery fragment's book id argument.
        bookId = getIntent().getLongExtra(StringDecoder.decode(118, ""), 0L);

        // One writable connection is shared by both stores and reused by onStart, which runs after
        // this assignment.
        SQLiteDatabase database = this.sqliteDb = DatabaseUpgradeHelper.getInstance(this).getWritableDatabase();
        this.pageStore = new PageStore(database);
        this.coverStore = new AppDatabase(this.sqliteDb);

        this.coverImageView = findViewById(2131296930);
        this.tabLayout = findViewById(2131298232);
        this.fragmentManager = getSupportFragmentManager();

        this.galleryFragment = new BookLoader();
        Bundle bundle2 = new Bundle();
        bundle2.putLong(ClientStreamTracer$1.equals("", 783), bookId);
        this.galleryFragment.setArguments(bundle2);
        this.fileFragment = new CoverFragment();

        if (DeviceUtil.isFlagSet()) {
            // Remove the first tab and hide the tab bar
            this.tabLayout.removeTabAt(0);
            this.tabLayout.setVisibility(8);
        }
        this.coverImageView.setOnClickListener(this);
        // When isFlagSet() is false, tab selection goes to ViewPagerAttachListener and the gallery
        // is shown under tag index 0; when true, no tab listener is added and the picker opens
        // instead.
        if (!DeviceUtil.isFlagSet()) {
            TabLayout layout = this.tabLayout;
            ViewPagerAttachListener listener = new ViewPagerAttachListener(this, (byte) 0);
            layout.addOnTabSelectedListener(listener);
        }
        if (DeviceUtil.isFlagSet()) {
            needSpace();
        } else {
            showFragment(this.galleryFragment, (String) this.permissionNames.get(0));
        }
        // Runs on both branches, using the same PageStore.
        new LoginTask(this.pageStore, this).execute(new Void[0]);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled here; any other code gets only the super call.
        switch (requestCode) {
            case 1001:
                // An empty grantResults, as from a cancelled request, falls through to the refusal
                // dialog just like a denial.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    showFragment(this.fileFragment, (String) this.permissionNames.get(1));
                    return;
                }
                // The positive and negative buttons get CoverSelectPermissionListener variants 0
                // and 1 respectively.
                DialogBuilder builder = new DialogBuilder(this);
                String title = getResources().getString(2131888084);
                AlertParams params = (AlertParams) builder.holder;
                params.title = title;
                params.message = getResources().getString(2131888081);
                String positiveText = getResources().getString(2131888083);
                CoverSelectPermissionListener positiveListener = new CoverSelectPermissionListener(this, (byte) 0);
                params.positiveButtonText = positiveText;
                params.positiveButtonListener = positiveListener;
                String negativeText = getResources().getString(2131888082);
                CoverSelectPermissionListener negativeListener = new CoverSelectPermissionListener(this, (byte) 1);
                params.negativeButtonText = negativeText;
                params.negativeButtonListener = negativeListener;
                builder.create().show();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start while logged in, so returning to the screen starts the loader again.
        if (AppSettings.isLoggedIn(getApplicationContext())) {
            AsyncLoader2 task = new AsyncLoader2(this, ShelfAction.COVER_SELECT, this.sqliteDb, new TaggedHandler(this, (byte) 27));
            task.execute(new Void[0]);
        }
    }

    public final void needSpace() {
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        this.permissionLauncher.launch(request);
    }

    /**
     * Each of the three paths hides the current fragment and makes the given one current. A
     * fragment is added to container 2131297322 with tag str only when it is not yet added and no
     * fragment is found under str. E.g. after a granted permission shows fileFragment under tag
     * index 1, switching back to galleryFragment takes the isAdded path: fileFragment is hidden
     * and the gallery is shown.
     */
    public final void showFragment(Fragment fragment, String str) {
        FragmentManager registry = this.fragmentManager;
        FragmentTransaction transaction = registry.beginTransaction();
        if (fragment.isAdded()) {
            transaction.hide(this.currentFragment);
            transaction.show(fragment);
            this.currentFragment = fragment;
        } else {
            Fragment existing = this.fragmentManager.findFragmentByTag(str);
            if (existing == null) {
                transaction.hide(this.currentFragment);
                transaction.add(2131297322, fragment, str);
                this.currentFragment = fragment;
            } else {
                transaction.hide(this.currentFragment);
                transaction.show(fragment);
                this.currentFragment = fragment;
            }
        }
        // commit schedules the transaction rather than running it immediately, so currentFragment
        // is already updated before the views change.
        transaction.commit();
    }
}
