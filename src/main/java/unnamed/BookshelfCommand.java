package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfApplyActivity;

/** A change to the bookshelf list, carried out on the screen that shows it. */
public interface BookshelfCommand {
    void execute(BookshelfApplyActivity activity) throws CommandException;
}
