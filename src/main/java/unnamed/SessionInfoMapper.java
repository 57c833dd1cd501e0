/*
 * Maps each BookEntry4 to a TabRequestTask built from the stored activity, the entry key and its
 * numberText parsed as an int; non-numeric text throws NumberFormatException.
 */
package unnamed;

import java.util.function.Function;

public final class SessionInfoMapper implements Function {
    public final BaseBookshelfActivity sessionFactory;

    public SessionInfoMapper(BaseBookshelfActivity baseBookshelfActivity) {
        this.sessionFactory = baseBookshelfActivity;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        BookEntry4 bookEntry4 = (BookEntry4) obj;
        return new TabRequestTask(this.sessionFactory, bookEntry4.key, Integer.parseInt(bookEntry4.numberText));
    }
}
