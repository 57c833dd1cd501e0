package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** The mobile-network download question answered with "don't ask again" ticked: the next download asks nothing. */
@RunWith(RobolectricTestRunner.class)
public class MultiClickListenerTest {
    @Test
    public void theDontAskAgainTickIsKeptForTheNextDownload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the connectivity service's name is hidden
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        int[] downloads = {0};

        // the question's go-ahead button (CommonUtils.showPermissionDialog hands it the tick)
        new MultiClickListener(() -> downloads[0]++, null, activity, new boolean[] {true}).onClick(null);
        // asked again, the question would be built here (its inflater's name is the same hidden one, so it can't be)
        CommonUtils.showPermissionDialog(activity, false, () -> downloads[0]++, null);

        assertEquals(2, downloads[0]);
    }
}
