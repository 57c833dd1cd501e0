/*
 * Loads a cover or page image for one list row and hands it to the row's image view. The value of
 * kind picks which adapter and holder classes owner and target are cast to. All three branches
 * follow the same steps. When caching is off, or the cached file cannot be decoded, the task falls
 * back to the adapter's loadImage with fallbackUrl. Otherwise it decodes a file, may crop it by a
 * stored BookInfo area, and posts an image setter through the adapter's Handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Handler;
import android.widget.ImageView;

import io.grpc.ClientStreamTracer$1;

import java.util.Map;

import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class PageLoadTask implements Runnable
{
    public final RecyclerAdapter owner;

    /**
     * When false, run skips every file lookup and passes fallbackUrl straight to the adapter's
     * loadImage.
     */
    public final boolean useCache;

    /**
     * Index into the adapter's items; the entry there is cast to a Map that holds the link URL.
     */
    public final int pageIndex;

    /**
     * Compared as text with BookType.LOCAL_FILE.code. A match takes the files-directory path and
     * may crop; any other value, null included, takes the cache path.
     */
    public final String format;

    /**
     * Used twice: as the name passed to PageCache.cachePath, and as the key for the BookInfo
     * lookup.
     */
    public final String fileName;

    public final ViewHolder2 target;

    public final String fallbackUrl;

    /**
     * 0 selects the BookListAdapter2 branch, 1 the ThumbnailAdapter3 branch, and any other value
     * the BookListAdapter3 branch. If owner or target are not of the cast types,
     * ClassCastException is thrown.
     */
    public final byte kind;


    public PageLoadTask(RecyclerAdapter owner, boolean useCache, int pageIndex,
                 String format, String fileName, ViewHolder2 target, String fallbackUrl, byte kind)
    {
        this.owner      = owner;
        this.useCache   = useCache;
        this.pageIndex  = pageIndex;
        this.format     = format;
        this.fileName   = fileName;
        this.target     = target;
        this.fallbackUrl = fallbackUrl;
        this.kind = kind;
    }


    @Override
    public final void run()
    {
        switch (kind) {
            case 0: {
                ImageView roundedImageView = ((BookViewHolder) target).coverImage;
                Handler                handler          = ((BookListAdapter2) owner).handler;
                Context                context          = ((BookListAdapter2) owner).context;

                // With caching off, items is never read, so pageIndex does not matter on this
                // path.
                if (!useCache) {
                    ((BookListAdapter2) owner).loadImage(roundedImageView, fallbackUrl);
                    return;
                }

                Map pageLinkTypeUrlsInPage = (Map) ((BookListAdapter2) owner).items.get(this.pageIndex);
                String linkUrl = (String) pageLinkTypeUrlsInPage.get(StringDecoder.decode(-88, ""));

                // A row without a link URL under the key from StringDecoder.decode ends the task
                // with nothing loaded or posted, so the view keeps what it showed before.
                if (linkUrl == null) {
                    return;
                }


                // Non-local formats read a cached copy named from fileName.
                // BitmapFactory.decodeFile gives null for a missing or undecodable file, and that
                // null leads to loadImage.
                if (!String.valueOf(BookType.LOCAL_FILE.code).equals(format)) {
                    String cacheFilePath = PageCache.cachePath(context, fileName);

                    Bitmap bitmap = BitmapFactory.decodeFile(cacheFilePath);

                    if (bitmap == null)
                    {
                        ((BookListAdapter2) owner).loadImage(roundedImageView, fallbackUrl);
                        return;

                    }
                    Bitmap finalBitmap = bitmap;
                    // The bitmap reaches the view only through handler.post, so the setter runs on
                    // the Handler's thread. The trailing byte differs by outcome: 2 for a cached
                    // file, 0 without BookInfo, 1 after a crop.
                    handler.post(new BitmapImageSetter(this, finalBitmap, (byte) 2));

                } else {

                    // The name from PageCache.fileName(linkUrl) is appended directly to the files
                    // directory's absolute path; no separator is inserted here.
                    Bitmap bitmap = BitmapFactory.decodeFile((context.getFilesDir()
                            .getAbsolutePath() + "").concat(PageCache.fileName(linkUrl)));

                    BookInfo book = ((BookListAdapter2) owner)
                            .pageDao.findByKey(fileName);
                    // With no stored BookInfo for fileName, the whole decoded bitmap is posted
                    // uncropped.
                    if (book == null)
                    {
                        Bitmap finalBitmap1 = bitmap;
                        handler.post(new BitmapImageSetter(this, finalBitmap1, (byte) 0));

                    } else {
                        // Each edge is multiplied by scale, and the int casts truncate toward
                        // zero. Example: scale 1.5 with left 10, top 4, width 101 and height 60
                        // gives x 15, y 6, width 151 and height 90.
                        float scale = book.scale;

                        RectF rect = new RectF(book.left, book.top, book.left + book.width, book.top + book.height);
                        // the saved area with its edges in order, as BookshelfListAdapter.cropBitmap takes it
                        rect.sort();

                        int x = (int) (scale * rect.left);
                        int y = (int) (scale * rect.top);
                        int width = (int) (scale * rect.width());
                        int height = (int) (scale * rect.height());

                        // an empty or oversized crop falls back to the full bitmap size
                        if (width == 0 || width > bitmap.getWidth()) {
                            width = bitmap.getWidth();
                        }

                        if (height == 0 || height > bitmap.getHeight()) {
                            height = bitmap.getHeight();
                        }

                        // Only width and height are capped. Bitmap.createBitmap throws
                        // IllegalArgumentException when x plus width, or y plus height, passes the
                        // source bitmap's size.
                        bitmap = Bitmap.createBitmap(bitmap,
                                x,
                                y,
                                width,
                                height);
                        Bitmap finalBitmap2 = bitmap;
                        handler.post(new BitmapImageSetter(this, finalBitmap2, (byte) 1));
                    }
                }

                break;
            }


            // Same steps as kind 0, with ThumbnailAdapter3 and ImageHolder, a map key from
            // ClientStreamTracer$1.equals with 3, the adapter's store for BookInfo, and
            // BookImageSetter for posting.
            case 1: {
                RoundedCornerImageView roundedImageViewThumbnail    = (((ImageHolder) target).coverImage);
                Handler                handler3          = ((ThumbnailAdapter3) owner).handler;
                Context                context3         = ((ThumbnailAdapter3) owner).context;

                if (!useCache) {
                    ((ThumbnailAdapter3) owner).loadImage(roundedImageViewThumbnail, fallbackUrl);
                    return;
                }



                Map pageLinkTypeUrlsInPage = (Map) ((ThumbnailAdapter3) owner).items.get(this.pageIndex);
                String linkUrl = (String) pageLinkTypeUrlsInPage.get(ClientStreamTracer$1.equals("", 3));

                if (linkUrl == null) {
                    return;
                }

                if (!String.valueOf(BookType.LOCAL_FILE.code).equals(format)) {
                    String cacheFilePath = PageCache.cachePath(context3, fileName);

                    Bitmap bitmap = BitmapFactory.decodeFile(cacheFilePath);

                    if (bitmap == null)
                    {
                        ((ThumbnailAdapter3) owner).loadImage(roundedImageViewThumbnail, fallbackUrl);
                        return;
                    }
                    Bitmap finalBitmap = bitmap;
                    handler3.post(new BookImageSetter(this, finalBitmap, (byte) 2));

                } else {

                    Bitmap bitmap = BitmapFactory.decodeFile((context3.getFilesDir().getAbsolutePath() + "").concat(PageCache.fileName(linkUrl)));

                    BookInfo book = ((ThumbnailAdapter3) owner).store.findByKey(fileName);
                    if (book == null)
                    {
                        Bitmap finalBitmap1 = bitmap;
                        handler3.post(new BookImageSetter(this, finalBitmap1, (byte) 0));
                    } else {
                        float scale = book.scale;

                        RectF rect = new RectF(book.left, book.top, book.left + book.width, book.top + book.height);
                        // the saved area with its edges in order, as BookshelfListAdapter.cropBitmap takes it
                        rect.sort();

                        int x = (int) (scale * rect.left);
                        int y = (int) (scale * rect.top);
                        int width = (int) (scale * rect.width());
                        int height = (int) (scale * rect.height());

                        // an empty or oversized crop falls back to the full bitmap size
                        if (width == 0 || width > bitmap.getWidth()) {
                            width = bitmap.getWidth();
                        }

                        if (height == 0 || height > bitmap.getHeight()) {
                            height = bitmap.getHeight();
                        }

                        bitmap = Bitmap.createBitmap(bitmap,
                                x,
                                y,
                                width,
                                height);
                        Bitmap finalBitmap2 = bitmap;
                        handler3.post(new BookImageSetter(this, finalBitmap2, (byte) 1));
                    }
                }
                break;
            }


            // Same steps again, with BookListAdapter3 and BookViewHolder2, a key from
            // ClientStreamTracer$1.equals with 6, pageStore for BookInfo, and BookImageSetter.
            default: {
                RoundedCornerImageView roundedImageView2 = ((BookViewHolder2) target).coverImage;
                Handler                handler2          = ((BookListAdapter3) owner).handler;
                Context                context2         = ((BookListAdapter3) owner).context;

                if (!useCache) {
                    ((BookListAdapter3) owner).loadImage(roundedImageView2, fallbackUrl);
                    return;
                }

                Map pageLinkTypeUrlsInPage2 = (Map) ((BookListAdapter3) owner).items.get(this.pageIndex);
                String linkUrl2 = (String) pageLinkTypeUrlsInPage2.get(ClientStreamTracer$1.equals("", 6));

                if (linkUrl2 == null) {
                    return;
                }

                if (!String.valueOf(BookType.LOCAL_FILE.code).equals(format)) {
                    String cacheFilePath2 = PageCache.cachePath(context2, fileName);

                    Bitmap bitmap2 = BitmapFactory.decodeFile(cacheFilePath2);

                    if (bitmap2 == null)
                    {
                        ((BookListAdapter3) owner).loadImage(roundedImageView2, fallbackUrl);
                        return;

                    }

                    Bitmap finalBitmap2_3 = bitmap2;
                    handler2.post(new BookImageSetter(this, finalBitmap2_3, (byte) 2));

                } else {

                    Bitmap bitmap2 = BitmapFactory.decodeFile((context2.getFilesDir()
                            .getAbsolutePath() + "").concat(PageCache.fileName(linkUrl2)));

                    BookInfo book2 = ((BookListAdapter3) owner).pageStore.findByKey(fileName);
                    if (book2 == null)
                    {
                        Bitmap finalBitmap1_2 = bitmap2;
                        handler2.post(new BookImageSetter(this, finalBitmap1_2, (byte) 0));
                    } else {
                        float scale2 = book2.scale;

                        RectF rect2 = new RectF(book2.left, book2.top, book2.left + book2.width, book2.top + book2.height);
                        // sort swaps edges so that left is at most right and top at most bottom.
                        // Example: left 40 with width -30 gives a right edge of 10; after sorting,
                        // left is 10, right is 40 and width is 30.
                        rect2.sort();

                        int x2 = (int) (scale2 * rect2.left);
                        int y2 = (int) (scale2 * rect2.top);
                        int width2 = (int) (scale2 * rect2.width());
                        int height2 = (int) (scale2 * rect2.height());

                        // an empty or oversized crop falls back to the full bitmap size
                        if (width2 == 0 || width2 > bitmap2.getWidth()) {
                            width2 = bitmap2.getWidth();
                        }

                        if (height2 == 0 || height2 > bitmap2.getHeight()) {
                            height2 = bitmap2.getHeight();
                        }

                        bitmap2 = Bitmap.createBitmap(bitmap2,
                                x2,
                                y2,
                                width2,
                                height2);
                        Bitmap finalBitmap2_2 = bitmap2;
                        handler2.post(new BookImageSetter(this, finalBitmap2_2, (byte) 1));
                    }
                }
                break;
            }
        }
    }
}
