package unnamed;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The program's (owner, kind) runnable. Kind 13: DatabaseInitTask's refresh after its sync, which it posts only when
// its activity is the my-book list; the list reads its books again. Kind 28: the same for LoginTask's design list
// fetch and the design list screen.
public final class RunnableTask implements Runnable {
    public final byte kind;
    public final Object owner;

    public RunnableTask(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                ((MyBookListActivity) ((DatabaseInitTask) owner).activity).refreshList();
                return;
            case 18:
                // LoginTask's sync (type 3), posted from its background work once the account's list is synced: a
                // design list screen reads its designs from the store again, as kind 28 does after the design fetch.
                if (((LoginTask) owner).target instanceof BaseBookshelfActivity) {
                    ((BaseBookshelfActivity) ((LoginTask) owner).target).postRefresh(true);
                }
                return;
            case 28:
                // LoginTask's design list fetch (type 4), posted only when its screen is a design list: the designs
                // are read from the store again and the list rebuilt, as after the screen's own changes.
                ((BaseBookshelfActivity) ((LoginTask) owner).context).postRefresh(true);
                return;
        }
    }
}
