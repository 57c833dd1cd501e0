package unnamed;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The program's (owner, kind) runnable. Kind 13: DatabaseInitTask's refresh after its sync, which it posts only when
// its activity is the my-book list; the list reads its books again.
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
        }
    }
}
