/*
 * Filters bookshelf entries in one of two ways, chosen by mode. Each way looks the entry up by
 * name through the task's BookItemDao and checks both the entry's status and the lookup result.
 */
package unnamed;

import java.util.function.Predicate;

public final class ItemPredicate implements Predicate<BookEntry4> {

    public final byte mode;
    public final Task task;

    public ItemPredicate(Task task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final boolean test(BookEntry4 t) {
        boolean result = false;
        switch (mode) {
            // Mode 0 keeps NORMAL or PAUSED entries that have a stored book whose value
            // PageCacheUtils.isValid accepts.
            case 0: {
                ItemStatus detail = t.detail;
                if (ItemStatus.NORMAL != detail && ItemStatus.PAUSED != detail) {
                    return result;
                }

                BookItemDao dao = (BookItemDao) task.dao;
                BookRecord book = dao.find(t.name);
                if (book == null) {
                    return result;
                }

                result = PageCacheUtils.isValid(book.getValue());
                return result;
            }
            // Any mode other than 0 keeps only NORMAL entries that have no stored book record.
            default: {
                ItemStatus bookshelfItem = t.detail;
                if (ItemStatus.NORMAL != bookshelfItem) {
                    return result;
                }

                BookRecord book = ((BookItemDao) task.dao).find(t.name);
                result = book == null;
            }
        }
        return result;
    }
}
