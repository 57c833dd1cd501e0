package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;

/**
 * The cover screen's tabs: the first shows the gallery of the book's own images, the second the device's
 * pictures, once the read permission is granted (the screen's permission result, request 1001, shows it then).
 */
public final class ViewPagerAttachListener implements TabLayout.OnTabSelectedListener {
    public final CoverSelectImageActivity activity;
    public final byte kind;

    public ViewPagerAttachListener(CoverSelectImageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            activity.showFragment(activity.galleryFragment, (String) activity.permissionNames.get(0));
            return;
        }
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            activity.showFragment(activity.fileFragment, (String) activity.permissionNames.get(1));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1001);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
