package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

/**
 * The sliders of the viewer's menu. Kind 0, the text size (slider 0 is size 60): the value shows in the
 * text view while it moves and is stored, and the page laid out again, when it is let go. Kind 1, the
 * page: the page view turns to the chosen page when it is let go (the slider runs backwards unless the
 * viewer shows a single column).
 */
public final class MenuSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EpubViewerMenu menu;
    public final Object target;
    public final byte kind;

    public MenuSeekBarListener(EpubViewerMenu menu, Object target, byte kind) {
        this.menu = menu;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.kind == 0) {
            ((TextView) this.target).setText(String.valueOf(progress + 60));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PageViewActivity activity = (PageViewActivity) this.menu.getContext();
        int progress = seekBar.getProgress();
        if (this.kind == 0) {
            ((ApplicationStatus) activity.getApplication()).getSettingsStore().setTextHeight(progress + 60);
            activity.reloadPage();
            return;
        }
        BookPageView pageView = (BookPageView) this.target;
        int page = activity.isSingleColumnMode() ? progress + 1 : pageView.getTotalPageCount() - progress;
        pageView.goToPage(page, null);
    }
}
