/*
 * Runs as a HandlerTask that renders the image for a key from BitmapSource2 into a new ARGB_8888
 * bitmap sized by StringDecoder.createScaledRect, then passes it to deliver. When the cache's
 * pending entry for the key equals one of BitmapCache.hashes, the region decoder fills the target,
 * writing into it directly when the downscale is an exact power of two. Otherwise the memory cache
 * is read or the image is decoded with a sample size, retrying in RGB_565 after an out-of-memory
 * error. Failures become BookshelfException2, code 1 for memory errors and 999999 for anything
 * else, and are rethrown unchecked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.LruCache;

import io.grpc.ClientStreamTracer$1;

public final class SearchTask extends HandlerTask {

    public final BitmapSource2 source;
    public final String key;
    public final int reqWidth;
    public final int reqHeight;
    /**
     * Zero or negative request sizes are not rejected; execute replaces them with the source
     * dimensions.
     */
    public SearchTask(final Handler mainThread, final DownloadCallback callback,
               final BitmapSource2 source,
               final String key,
               final int reqWidth,
               final int reqHeight) {

        super(mainThread, callback);
        this.source = source;
        this.key = key;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
    }

    @Override
    public final void execute() {
        try {
            final BitmapSource2 source = this.source;
            final String key = this.key;
            final Size sizeOfFile = source.sizeOf(key);
            final BitmapCache cache = source.cache;
            final int width = sizeOfFile.width;
            final int height = sizeOfFile.height;

            int reqWidth = this.reqWidth;
            // A non-positive request falls back to the source size, so reqWidth 0 on an 800-wide
            // source becomes 800.
            if (reqWidth <= 0) {
                reqWidth = width;
            }

            int reqHeight = this.reqHeight;
            if (reqHeight <= 0) {
                reqHeight = height;
            }

            final Rect dstRect = StringDecoder.createScaledRect(width, height, reqWidth, reqHeight);
            // The target bitmap takes only the width and height of dstRect; its left and top
            // offsets matter only when drawing.
            final Bitmap dstBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);

            try {
                final Size newSize = source.sizeOf(key);
                Rect srcRect = new Rect(0, 0, newSize.width, newSize.height);
                System.currentTimeMillis();

                boolean canSearch = false;
                final String[] hashes = BitmapCache.hashes;
                final int length = hashes.length;
                // The first hash equal to the key's pending entry is used; if none match,
                // canSearch stays false and the fallback path below runs.
                for (int i = 0; i < length; i++) {
                    if (!hashes[i].equals(cache.pending.get(key))) {
                        continue;
                    }

                    // Decoding straight into dstBitmap needs an exact power-of-two downscale.
                    boolean canDecodeInPlace = false;
                    // Example: source 800x600 into 200x150 gives remainders 0 and both factors 4,
                    // so in-place decoding is allowed; 800x600 into 300x225 fails on the
                    // remainder.
                    if (dstRect.left == 0 && dstRect.top == 0) {
                        final int remWidth = srcRect.width() % dstRect.width();
                        final int remHeight = srcRect.height() % dstRect.height();
                        final int factorWidth = srcRect.width() / dstRect.width();
                        final int factorHeight = srcRect.height() / dstRect.height();
                        // The bit test holds only for powers of two: 4 & 3 is 0, while 6 & 5 is 4.
                        canDecodeInPlace = remWidth == 0 && remHeight == 0
                                && factorWidth == factorHeight
                                && factorWidth >= 1
                                && (factorWidth & (factorWidth - 1)) == 0;
                    }

                    if (canDecodeInPlace) {
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inMutable = true;
                        // inMutable with inBitmap asks the decoder to write its pixels into
                        // dstBitmap instead of allocating a new bitmap.
                        options.inBitmap = dstBitmap;
                        final float scale = Math.min((float) srcRect.width() / dstRect.width(), (float) srcRect.height() / dstRect.height());
                        float lastFactor = 1f;
                        // Picks the largest power of two not above the smaller ratio: a scale of
                        // 5.3 gives 4, and a scale of 1.9 gives 1.
                        while (lastFactor * 2f <= scale) {
                            lastFactor *= 2f;
                        }

                        options.inSampleSize = (int) lastFactor;
                        final Bitmap searchedBitmap = cache.decoderFor(key).decodeRegion(srcRect, options);
                        BitmapCache.checkDecoded(searchedBitmap, key);

                        // If the decoder handed back a bitmap other than dstBitmap, its pixels are
                        // copied unscaled at the origin.
                        if (searchedBitmap != dstBitmap) {
                            final Canvas canvas = new Canvas(dstBitmap);
                            final Paint paint = new Paint();
                            canvas.drawBitmap(searchedBitmap, 0f, 0f, paint);
                        }
                    } else {
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        // Same power-of-two sample size as above; the canvas then stretches the
                        // decoded region onto dstRect, covering any scale left over.
                        final float scale = Math.min((float) srcRect.width() / dstRect.width(), (float) srcRect.height() / dstRect.height());
                        float lastFactor = 1f;
                        while (lastFactor * 2f <= scale) {
                            lastFactor *= 2f;
                        }

                        options.inSampleSize = (int) lastFactor;
                        final Bitmap searchedBitmap = cache.decoderFor(key).decodeRegion(srcRect, options);
                        BitmapCache.checkDecoded(searchedBitmap, key);
                        final Rect subset = new Rect(0, 0, searchedBitmap.getWidth(), searchedBitmap.getHeight());
                        final Canvas canvas = new Canvas(dstBitmap);
                        final Paint paint = new Paint();
                        canvas.drawBitmap(searchedBitmap, subset, dstRect, paint);
                    }
                    // Marks that the region path produced the output, so the fallback below is
                    // skipped.
                    canSearch = true;
                    break;
                }

                if (!canSearch) {
                    final LruCache memCache = cache.memCache;
                    final boolean cacheEnabled = cache.cacheEnabled;
                    Bitmap searchedBitmap = null;
                    final int sampleSize;
                    // With the memory cache on, the bitmap is looked up and decoded at sample size
                    // 1, and that full-size result is stored in memCache below.
                    if (cacheEnabled) {
                        searchedBitmap = (Bitmap) memCache.get(key);
                        sampleSize = 1;
                    } else {
                        final float scale = Math.min((float) srcRect.width() / dstRect.width(), (float) srcRect.height() / dstRect.height());
                        float lastFactor = 1f;
                        while (lastFactor * 2f <= scale) {
                            lastFactor *= 2f;
                        }
                        sampleSize = (int) lastFactor;
                    }

                    // A cache miss or a disabled cache decodes; RGB_565 uses two bytes per pixel
                    // instead of four, and a second memory failure becomes code 1.
                    if (searchedBitmap == null) {
                        try {
                            searchedBitmap = cache.decode(key, Bitmap.Config.ARGB_8888, sampleSize);
                        } catch (final OutOfMemoryError e) {
                            try {
                                searchedBitmap = cache.decode(key, Bitmap.Config.RGB_565, sampleSize);
                            } catch (final OutOfMemoryError the) {
                                throw new BookshelfException2(1, key, the);
                            }
                        }
                    }

                    if (cacheEnabled) {
                        memCache.put(key, searchedBitmap);
                    } else {
                        // Without the cache the decoded bitmap is subsampled, so the source
                        // rectangle shrinks to its real size; an 800x600 image at sample 4 gives
                        // about 200x150.
                        srcRect = new Rect(0, 0, searchedBitmap.getWidth(), searchedBitmap.getHeight());
                    }

                    final Canvas canvas = new Canvas(dstBitmap);
                    final Paint paint = new Paint();
                    canvas.drawBitmap(searchedBitmap, srcRect, dstRect, paint);
                }

                final int rand1 = StringDecoder.seed();
                final int rem = rand1 * 3 % rand1;
                final String enc;
                if (rem != 0) {
                    enc = ClientStreamTracer$1.equals("", 51);
                } else {
                    enc = "";
                }
                StringDecoder.decodeXor(56, enc);
                System.currentTimeMillis();
            } catch (final Throwable thrown) {
                // BookshelfException2 raised above passes through unchanged, while
                // OutOfMemoryError maps to code 1 and any other throwable to 999999.
                if (thrown instanceof BookshelfException2) {
                    throw ((BookshelfException2) thrown);
                } else if (thrown instanceof OutOfMemoryError) {
                    throw new BookshelfException2(1, key, thrown);
                } else {
                    throw new BookshelfException2(999999, key, thrown);
                }
            }

            // Only reached when rendering succeeded; any failure skips delivery.
            deliver(dstBitmap);
        } catch (final Throwable t) {
            // Whatever escapes, checked exceptions included, is rethrown as is without wrapping.
            throw throwUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw throwUnchecked(t).
        throw (T) thrown;
    }
}
