package unnamed;

import java.util.function.Function;

public final class SessionInfoMapper implements Function {
    public final BaseBookshelfActivity sessionFactory;

    public SessionInfoMapper(BaseBookshelfActivity baseBookshelfActivity) {
        this.sessionFactory = baseBookshelfActivity;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        BookEntry5 bookEntry5 = (BookEntry5) obj;
        return new TabRequestTask(this.sessionFactory, bookEntry5.key, Integer.parseInt(bookEntry5.number));
    }
}
