package unnamed;

import android.view.View;

// The bookshelf list's pull header (kind 19): its arrow turns up once a release would refresh and back when the
// pull falls short; while the shelf loads the arrow gives way to the progress spinner.
public final class PullEventHandler implements LoadStateListener {
    public final BaseBookshelfActivity activity;
    public final byte kind;

    public PullEventHandler(BaseBookshelfActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onBookChanged(LoadState state) {
        BaseBookshelfActivity activity = this.activity;
        switch (state) {
            case PULL_TO_REFRESH:
                activity.refreshIcon.setVisibility(View.VISIBLE);
                activity.progressBar.setVisibility(View.GONE);
                if (activity.refreshIcon.getAnimation() == activity.rotateForward) {
                    activity.refreshIcon.startAnimation(activity.rotateBack);
                }
                break;
            case RELEASE_TO_REFRESH:
                activity.refreshIcon.setVisibility(View.VISIBLE);
                activity.progressBar.setVisibility(View.GONE);
                activity.refreshIcon.startAnimation(activity.rotateForward);
                break;
            case LOADING:
            case MANUAL_LOADING:
                activity.refreshIcon.clearAnimation();
                activity.refreshIcon.setVisibility(View.INVISIBLE);
                activity.progressBar.setVisibility(View.VISIBLE);
                break;
            default:
                activity.refreshIcon.clearAnimation();
                activity.refreshIcon.setVisibility(View.VISIBLE);
                activity.progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
