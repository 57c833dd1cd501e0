package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The toolbar's home item, a menu item made outside a menu: its shortcuts and its icon tint. */
@RunWith(RobolectricTestRunner.class)
public class PopupParamsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // As the toolbar's home click listener (ClickActionListener2, kind 16) makes it.
    private PopupParams homeItem(CharSequence title) {
        PopupParams popup = new PopupParams();
        popup.numericModifiers = 4096;
        popup.alphabeticModifiers = 4096;
        popup.flags = 16;
        popup.context = context;
        popup.title = title;
        return popup;
    }

    @Test
    public void shortcutsKeepTheLowerCaseLetterAndNormalizedModifiers() {
        PopupParams item = homeItem("Up");
        item.setShortcut('1', 'Q', KeyEvent.META_SHIFT_LEFT_ON, KeyEvent.META_CTRL_LEFT_ON);
        assertEquals('1', item.getNumericShortcut());
        assertEquals('q', item.getAlphabeticShortcut());
        assertEquals(KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON, item.getNumericModifiers());
        assertEquals(KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON, item.getAlphabeticModifiers());

        // the two-character form leaves the modifiers as they were
        item.setShortcut('2', 'W');
        assertEquals('w', item.getAlphabeticShortcut());
        assertEquals(KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON, item.getAlphabeticModifiers());
    }

    @Test
    public void aTintSetBeforeOrAfterTheIconIsAppliedToAMutatedCopy() {
        ColorStateList red = ColorStateList.valueOf(0xFFFF0000);
        TintRecorder plain = new TintRecorder();
        PopupParams item = homeItem("Up");
        item.setIcon(plain);
        assertSame(plain, item.getIcon());
        assertEquals(0, plain.mutations);

        item.setIconTintList(red);
        TintRecorder tinted = (TintRecorder) item.getIcon();
        assertSame(red, tinted.tint);
        assertEquals(null, tinted.mode);

        TintRecorder next = new TintRecorder();
        item.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
        item.setIcon(next);
        TintRecorder nextTinted = (TintRecorder) item.getIcon();
        assertNotSame(next, nextTinted);
        assertSame(red, nextTinted.tint);
        assertEquals(PorterDuff.Mode.SRC_ATOP, nextTinted.mode);
    }

    /** A drawable that hands out a fresh copy on mutate and keeps the tint given to it. */
    static final class TintRecorder extends ColorDrawable {
        int mutations;
        ColorStateList tint;
        PorterDuff.Mode mode;

        @Override
        public Drawable mutate() {
            mutations++;
            return new TintRecorder();
        }

        @Override
        public void setTintList(ColorStateList tint) {
            this.tint = tint;
        }

        @Override
        public void setTintMode(PorterDuff.Mode mode) {
            this.mode = mode;
        }
    }
}
