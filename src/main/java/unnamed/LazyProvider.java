/*
 * Acts as a no-argument factory whose kind byte decides which object to build from fields of the
 * owning BookPageController.
 */
package unnamed;

import kotlin.Lazy;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class LazyProvider implements NoArgFunction {

    public final byte kind;
    public final BookPageController owner;

    public LazyProvider(BookPageController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        BookPageController controller = this.owner;
        switch (b) {
            case 0:
                return DatabaseUpgradeHelper
                        .getInstance((ApplicationStatus) controller.pageView);
            case 1:
                return new StatusTracker(
                        (ApplicationStatus) controller.pageView);
            case 2:
                // Reading the lazy value stored in loadingFlag forces it to be created before this
                // checker is built.
                return new ScreenSizeChecker(
                        (StatusTracker) ((Lazy) controller.loadingFlag).getValue());
            // Any kind other than 0, 1 and 2 builds the repository, passing two ProviderSlots for
            // the same controller with kinds 0 and 1.
            default:
                return new PageRepository2(
                        new ProviderSlot(controller, (byte) 0),
                        new ProviderSlot(controller, (byte) 1),
                        (PreferenceStore) ((ComponentHolder) (ProviderHost) controller.pageAdapter).preferenceStoreProvider.get());
        }
    }
}
