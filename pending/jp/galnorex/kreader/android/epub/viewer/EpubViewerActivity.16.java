package jp.galnorex.kreader.android.epub.viewer;
import android.view.View;
import android.widget.ImageView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.GeneratedComponent;
import unnamed.StringDecoder;
import unnamed.ThrowingAdapter;
import unnamed.ErrorHandlerAction;
import unnamed.ActionBarConfig;
import unnamed.ToolbarMode;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ErrorThrower;
import unnamed.TextStyle;
import unnamed.BaseReaderActivity;
import unnamed.BookDatabase;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public ErrorHandlerAction errorHandlerAction;
    public BookPageView pageView;
    public View overlayView;
    public ImageView iconView;
    public final ArrayList pendingItems;
    public final AtomicBoolean activeFlag;

    public final void updateDisplayMode(boolean z) {
        BookPageView bookPageView = this.pageView;
        if (!z) {
            if (bookPageView == null) {
                ErrorThrower.throwUninitializedProperty(StringDecoder.decode(-87, ""));
                throw null;
            }
            bookPageView.getConfiguration().displayMode = 3;
            return;
        }
        if (bookPageView == null) {
            ErrorThrower.throwUninitializedProperty(StringDecoder.decode(3, ""));
            throw null;
        }
        bookPageView.getConfiguration().displayMode = 1;
    }

    public final void applyFontPreset(String str) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            bookPageView.getConfiguration().fontSelectionMode = 1;
            if (!ErrorThrower.areEqual(str, ClientStreamTracer$1.equals("", 20))) {
                if (!ErrorThrower.areEqual(str, ClientStreamTracer$1.equals("", 3))) {
                    String primary = ToolbarMode.firstPresetPrimaryFont;
                    String secondary = ToolbarMode.firstPresetSecondaryFont;
                    setFontFamilies(primary, secondary);
                    return;
                }
                String primary = ToolbarMode.secondPresetPrimaryFont;
                String secondary = ToolbarMode.secondPresetSecondaryFont;
                setFontFamilies(primary, secondary);
                return;
            }
            // Fonts chosen in the reader settings
            String primary = getReaderSettings().primaryFontFamily();
            String secondary = getReaderSettings().secondaryFontFamily();
            setFontFamilies(primary, secondary);
            return;
        }
        ErrorThrower.throwUninitializedProperty(ClientStreamTracer$1.equals("", 11));
        throw null;
    }

    public final void setFontFamilies(String g, String h) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            bookPageView.getConfiguration().primaryFontFamily = g;
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 != null) {
                bookPageView2.getConfiguration().secondaryFontFamily = h;
                BookPageView bookPageView3 = this.pageView;
                if (bookPageView3 != null) {
                    bookPageView3.getConfiguration().defaultFontFamily = g;
                    return;
                }
                ErrorThrower.throwUninitializedProperty(StringDecoder.decode(4, ""));
                throw null;
            }
            ErrorThrower.throwUninitializedProperty(StringDecoder.decode(-19, ""));
            throw null;
        }
        ErrorThrower.throwUninitializedProperty(StringDecoder.decode(102, ""));
        throw null;
    }

    public final void setFontSize(int c) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            TextStyle configuration = bookPageView.getConfiguration();
            if (c <= 0) {
                ThrowingAdapter.fail();
                return;
            }
            configuration.fontSize = c;
            updateFontSize(this, false, c, 1);
            return;
        }
        ErrorThrower.throwUninitializedProperty(ClientStreamTracer$1.equals("", 1023));
        throw null;
    }

    @Override
    public final ActionBarConfig createBookDao() {
        boolean z = getBook().isSample();
        if (!z) {
            return DatabaseUpgradeHelper.createContextDao(this);
        }
        // Sample books are read from the writable book database
        BookDatabase database;
        synchronized (DatabaseUpgradeHelper.class) {
            database = new BookDatabase(DatabaseUpgradeHelper.getOpenHelper(this).getWritableDatabase());
        }
        return database;
    }

    public final void setOptionEnabled(boolean enabled) {
        applyLayoutMode(getReaderSettings().layoutMode);
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            bookPageView.getConfiguration().optionEnabled = enabled;
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 != null) {
                bookPageView2.getConfiguration().optionActive = enabled;
                return;
            }
            ErrorThrower.throwUninitializedProperty(StringDecoder.decode(-58, ""));
            throw null;
        }
        ErrorThrower.throwUninitializedProperty(StringDecoder.decode(-29, ""));
        throw null;
    }

    public final void applyLineSpacing(int i) {
        int i2;
        if (i == 1) {
            i2 = 80;
        } else if (i == 2) {
            i2 = 100;
        } else if (i == 3) {
            i2 = 150;
        } else {
            i2 = getReaderSettings().lineSpacingPercent;
        }
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            // Percentage turned into a line-height factor
            bookPageView.getConfiguration().lineSpacing = i2 * 0.01F * 0.75F + 1.0F;
            return;
        }
        ErrorThrower.throwUninitializedProperty(ClientStreamTracer$1.equals("", 35));
        throw null;
    }
}
