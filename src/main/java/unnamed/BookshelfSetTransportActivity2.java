package unnamed;

// Kind 24: the server's answer to the shelf-set upload that BookListCallback3 kind 4 starts (ChangeRegistry kind 3):
// taken, the transport ends as the set list's own end does (finishTransport); refused, the screen closes without the
// notice (closeTransport), as after a retry without network (ClickHandler3).
public final class BookshelfSetTransportActivity2 implements ResultCallback8 {
    public final byte kind;
    public final Object owner;

    public BookshelfSetTransportActivity2(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        ((BookListCallback3) this.owner).finishTransport();
    }

    @Override
    public final void onFailure() {
        ((BookListCallback3) this.owner).closeTransport();
    }
}
