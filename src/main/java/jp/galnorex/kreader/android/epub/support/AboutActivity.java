/*
 * Builds the about screen: it sets a listener on the back button, then formats the version label
 * with the versionName that the package manager reports for this app's own package.
 */
package jp.galnorex.kreader.android.epub.support;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import jp.galnorex.kreader.android.R;
import unnamed.BaseReaderActivity;
import unnamed.ClickDispatcher2;

/** The about screen: the app's name and version, with a back button. */
public class AboutActivity extends BaseReaderActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((ImageView) findViewById(R.id.button_back)).setOnClickListener(new ClickDispatcher2(this, (byte) 0));
        String version;
        try {
            // Flags 0 asks only for the basic package record, which is enough to read versionName.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label is filled with an empty version and the
            // screen still opens.
            version = "";
        }
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));
    }
}
