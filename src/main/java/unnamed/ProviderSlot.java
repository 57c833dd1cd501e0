package unnamed;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

// What the page repository is given by the application's controller (LazyProvider): kind 0 stands for the
// database helper (read through holder), kind 1 makes the user session for the given synced flag.
public final class ProviderSlot {
    public final byte kind;
    public final BookPageController holder;

    public ProviderSlot(BookPageController holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public final Object invoke(Object synced) {
        return new BookshelfSyncManager((ApplicationStatus) this.holder.pageView, this.holder.helper(), (Boolean) synced);
    }
}
