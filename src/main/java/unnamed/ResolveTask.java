/*
 * Looks up the size of one image, keyed by the request's tile URL, in a book document, then
 * delivers it to the callback through the owner's main handler. The document is loaded from the
 * context's cache source on first use and stored there. A PackException becomes a
 * BookshelfException2 carrying the image id.
 */
package unnamed;

public final class ResolveTask extends HandlerTask<Size> {
  public final OverlayBuilder request;
  public final FlowLayoutHelper owner;

  public ResolveTask(FlowLayoutHelper owner, ResultCallback4 callback, OverlayBuilder request) {
    super(owner.mainHandler, callback);
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final void execute() {
    try {
      Context2 context = owner.context;
      String id = request.tileUrl();
      Size size;
      try {
        CacheBackedSource tileSource = context.cacheSource;
        BookDocument bookDocument = (BookDocument) tileSource.cachedBook;
        // The book is loaded only when the source holds none, so later tasks reuse the stored
        // document.
        if (bookDocument == null) {
          bookDocument = (BookDocument) tileSource.load();
          tileSource.cachedBook = bookDocument;
        }

        size = bookDocument.imageSize(id);
      } catch (BookshelfException2 e) {
        throw e;
      } catch (PackException error) {
        throw new BookshelfException2(error.code, id, error);
      }
      deliver(size);
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves execute unchanged, and deliver is not reached.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
