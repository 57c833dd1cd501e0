package unnamed;

import com.talbeza.bookreader.BookPageView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

// The page view's loading cover: a spinner while the content (re)loads, over the blank-space colour while its
// layout is not ready yet; gone once pages are shown.
public final class LoadingIndicator extends FrameLayout {
    public final BookPageView pageView;
    public final ProgressBar spinner;

    public LoadingIndicator(BookPageView pageView) {
        super(pageView.getContext());
        this.pageView = pageView;
        spinner = new ProgressBar(pageView.getContext());
        addView(spinner, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    public final void showLoading(boolean coverContent) {
        setBackgroundColor(coverContent ? pageView.blankSpaceColor : 0);
        spinner.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    public final void setContentShown(boolean shown) {
        if (shown) {
            setVisibility(View.GONE);
        } else {
            setBackgroundColor(pageView.blankSpaceColor);
            spinner.setVisibility(View.GONE);
            setVisibility(View.VISIBLE);
        }
    }
}
