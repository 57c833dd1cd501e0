/*
 * Callbacks keyed by book id. The download callbacks (progress, completion, cancellation, failure)
 * also carry a BookInfo2; the rest cover renaming, removal, deletion and collection changes.
 */
package unnamed;

public interface BookEventListener
{
	void onDownloadCancelled( String bookId, BookInfo2 bookInfo );

	void onBookRenamed(String bookId);

	void onDownloadProgress( String bookId, BookInfo2 bookInfo );

	void onBookRemoved( String bookId );

	void onCollectionChanged( BookItem bi );

	void onDownloadComplete( String bookId, BookInfo2 bookInfo );

	void onBookDeleted( String bookId );

	void onDownloadFailed( String bookId, BookInfo2 bookInfo );
}
