/*
 * Shows the bookshelf display-size choice, pre-checking the radio button that matches the stored
 * list-layout preference. The size icon and both radio buttons get click handlers, and the
 * footer's button is marked selected. The base-class hooks are overridden to return null or to do
 * nothing.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import jp.galnorex.kreader.android.epub.widget.FooterView;

import unnamed.ActionBarConfig;
import unnamed.AppSettings;
import unnamed.BaseReaderActivity;
import unnamed.ClickTask;
import unnamed.LayoutKey;
import unnamed.PrefKeys;

public class MyLibraryDisplaySizeActivity extends BaseReaderActivity {
    public static final int NONE;
    public ImageView smallSizeIcon;
    public RadioButton smallSizeRadio;
    public RadioButton largeSizeRadio;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131493187);
        this.smallSizeIcon = findViewById(2131297424);
        this.smallSizeRadio = findViewById(2131297491);
        this.largeSizeRadio = findViewById(2131298047);
        String displaySize = PrefKeys.getListLayout(this);
        // A LIST value checks the small radio and a GRID value the large one; any other stored
        // string leaves both unchecked.
        if (displaySize.equals(LayoutKey.LIST.toString())) {
            this.smallSizeRadio.setChecked(true);
        } else if (displaySize.equals(LayoutKey.GRID.toString())) {
            this.largeSizeRadio.setChecked(true);
        }
        // Each view gets its own ClickTask variant: 0 for the icon, 1 for the small radio and 2
        // for the large radio.
        this.smallSizeIcon.setOnClickListener(new ClickTask(this, (byte) 0));
        this.smallSizeRadio.setOnClickListener(new ClickTask(this, (byte) 1));
        this.largeSizeRadio.setOnClickListener(new ClickTask(this, (byte) 2));
        ((Button) ((FooterView) findViewById(2131296383)).findViewById(2131296426)).setSelected(true);
    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onAfterSetup() {
    }

    @Override
    public final void onPostCreate() {
    }
}
