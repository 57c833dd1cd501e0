/*
 * Collects book fields and turns them into a BookMediaItem after validation. The type must be
 * non-zero, the title, author and id non-empty, and the cover and file URIs non-null, while
 * language and page count may stay null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

public class BookItemBuilder {
    public byte bookType;
    public String title;
    public String author;
    public Uri coverUri;
    public Uri fileUri;
    public String bookId;
    public String language;
    public Integer pageCount;

    public BookMediaItem build() {
        if (bookType == 0) {
            // bookType is 0 when never assigned, and that value is rejected here.
            ThrowingAdapter.throwIllegalArgument("Invalid book type.");
            return null;
        } else {
            ParcelWriter.checkArgument("Title cannot be empty.", !TextUtils.isEmpty(this.title));
            ParcelWriter.checkArgument("Author cannot be empty.", !TextUtils.isEmpty(this.author));
            ParcelWriter.checkArgument("BookId cannot be empty.", !TextUtils.isEmpty(this.bookId));
            // Objects.requireNonNull throws NullPointerException for a missing cover or file URI,
            // and the nine trailing arguments are always null.
            return new BookMediaItem(
                    this.title,
                    Objects.requireNonNull(this.author),
                    Objects.requireNonNull(this.coverUri),
                    Objects.requireNonNull(this.fileUri),
                    Objects.requireNonNull(this.bookId),
                    this.bookType,
                    this.language,
                    this.pageCount,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
    }
}
