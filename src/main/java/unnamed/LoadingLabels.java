package unnamed;

import android.graphics.drawable.Drawable;

public interface LoadingLabels {
    void setLastUpdatedLabel(CharSequence lastUpdatedLabel);

    void setLoadingDrawable(Drawable drawable);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
