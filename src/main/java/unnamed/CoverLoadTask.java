/*
 * Loads the cover image for one bookshelf entry and hands it to the adapter's setBitmapAsync for
 * the holder's cover view. When fromAsset is false, it decodes a bundled asset picked by layout
 * type and stops. Otherwise it decodes local files. BOOX books are cropped and cached in the
 * adapter's bitmap cache, and in list layout they are first framed onto a 2:1 canvas. In list
 * layout only, it then fills the holder's downloadImage view with a bundled asset image if the
 * item's asset directory holds the hash file, or else with a solid color strip.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ImageView;

import io.grpc.ClientStreamTracer$1;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class CoverLoadTask implements Runnable {
    public final BookshelfListAdapter loader;
    public final ArrayList entries;
    public final String filePath;
    public final int index;

    /**
     * False selects the bundled-asset branch, which returns before any local file is read. True
     * reads localPath, fallbackPath or filePath.
     */
    public final boolean fromAsset;
    public final String fallbackPath;
    public final String cacheKey;
    public final String localPath;
    public final BookshelfItemViewHolder holder;
    public final String type;


    public CoverLoadTask(BookshelfListAdapter loader, ArrayList entries, int index, boolean fromAsset,
                         String localPath, String  type, BookshelfItemViewHolder holder, String filePath,
                         String cacheKey, String fallbackPath) {
        this.loader = loader;
        this.entries = entries;
        this.index = index;
        this.fromAsset = fromAsset;
        this.localPath = localPath;
        this.type = type;
        this.holder = holder;
        this.filePath = filePath;
        this.cacheKey = cacheKey;
        this.fallbackPath = fallbackPath;
    }

    @Override
    public void run() {
        // placeholder gets only the list-layout strip or asset image set at the end of run, and
        // coverView gets the cover itself.
        ImageView placeholder = holder.downloadImage;
        RoundedCornerImageView coverView = holder.coverView;

        Context appContext = loader.activity;
        CoverLayoutMetrics settings = loader.cellStyle;

        ArrayList entryList = entries;
        int position = index;
        // The entry at index must be a Map, or this cast throws before any image is set.
        Map itemMap = (Map) entryList.get(position);
        // This item value is inserted into each asset path built below, so every bundled lookup is
        // per item.
        String fallbackText = (String) itemMap.get(ClientStreamTracer$1.equals("", -43));

        InputStream inputStream = null;

        if (!fromAsset) {
            // The bundled cover file depends on the column mode
            String coverName;
            // Each layout type has its own asset file name, so list, large grid and other layouts
            // load differently shaped bundled covers.
            if (settings.layoutType == ShelfLayoutType.LIST) {
                coverName = ClientStreamTracer$1.equals("", 12);
            } else if (settings.layoutType == ShelfLayoutType.LARGE_GRID) {
                coverName = ClientStreamTracer$1.equals("", 16);
            } else {
                coverName = ClientStreamTracer$1.equals("", 209);
            }

            try {
                AssetManager assets = appContext.getAssets();
                StringBuilder builder = new StringBuilder();
                inputStream = assets.open(builder.append(ClientStreamTracer$1.equals("", 245)).append(fallbackText)
                        .append("").append(coverName).toString());
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }

            loader.setBitmapAsync(coverView, BitmapFactory.decodeStream(inputStream));
            return;
        }

        String localPathValue = localPath;

        // A null localPath sets nothing at all, including the list-layout placeholder drawn
        // further down.
        if (localPathValue == null) return;

        // Comparing the string form of the BOOX value against type means a null type takes the
        // non-BOOX branch.
        boolean isBooxBook = String.valueOf(BookType.BOOX.value).equals(type);
        if (!isBooxBook) {
            Bitmap bitmap;
            // Grid layouts decode localPath, while list layout decodes fallbackPath instead.
            if (settings.layoutType != ShelfLayoutType.LIST) {
                bitmap = BitmapFactory.decodeFile(localPathValue);
            } else {
                bitmap = BitmapFactory.decodeFile(fallbackPath);
            }
            loader.setBitmapAsync(coverView, bitmap);
        } else {
            String imagePath = filePath;

            Bitmap bitmap;
            try {
                FileInputStream imageStream = new FileInputStream(imagePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses two bytes per pixel against four for ARGB_8888, halving the memory
                // of large covers. An OutOfMemoryError below leaves bitmap null, so no cover is
                // set.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inDither = true;
                bitmap = BitmapFactory.decodeStream(imageStream, null, options);
            } catch (OutOfMemoryError | FileNotFoundException e) {
                e.getMessage();
                bitmap = null;
            }

            if (bitmap != null) {
                if (settings.layoutType != ShelfLayoutType.LIST) {
                    // Grid covers are cached under cacheKey alone, while list covers use
                    // ColumnMode.SINGLE + cacheKey, so one layout's entry does not overwrite the
                    // other's.
                    Bitmap croppedBitmap = loader.cropBitmap(cacheKey, bitmap);
                    loader.setBitmapAsync(coverView, croppedBitmap);
                    loader.getBitmapCache().put(cacheKey, croppedBitmap);
                } else {
                    Bitmap croppedBitmap = loader.cropBitmap(cacheKey, bitmap);

                    int width = settings.coverWidth;
                    // Example: coverWidth 200 gives targetHeight 100. A 198x102 crop is within 5
                    // pixels on both sides and is shown unframed and left out of the cache.
                    int targetHeight = (int) (width * 0.5);
                    int widthDiff = Math.abs(width - croppedBitmap.getWidth());

                    if (widthDiff < 5 && Math.abs(targetHeight - croppedBitmap.getHeight()) < 5) {
                        loader.setBitmapAsync(coverView, croppedBitmap);
                    } else {
                        float aspectRatio = croppedBitmap.getWidth() * 1.0F / croppedBitmap.getHeight();

                        // Place the cover on a canvas with a 2:1 aspect ratio
                        Bitmap framedBitmap;
                        // Example: a 300x100 crop has ratio 3, so its canvas is 300x150. A 120x100
                        // crop has ratio 1.2, so its canvas is 200x100, with height doubled by the
                        // shift.
                        if (!(aspectRatio < 2.0F)) {
                            framedBitmap = BookshelfListAdapter.centerBitmapOnCanvas(croppedBitmap,
                                    croppedBitmap.getWidth(), croppedBitmap.getWidth() / 2);
                        } else {
                            framedBitmap = BookshelfListAdapter.centerBitmapOnCanvas(croppedBitmap,
                                    croppedBitmap.getHeight() << 1, croppedBitmap.getHeight());
                        }

                        if (framedBitmap != null) {
                            loader.setBitmapAsync(coverView, framedBitmap);
                            loader.getBitmapCache().put(ColumnMode.SINGLE + cacheKey, framedBitmap);
                        }
                    }
                }
            }
        }

        // Only list layout shows the placeholder strip, so grid layouts finish here.
        if (settings.layoutType != ShelfLayoutType.LIST) return;

        String assetDir = PageCache.FILE_PREFIX;
        String metaDir = StringFormatter.concat(new StringBuilder(), PageCache.SUFFIX_META, fallbackText);
        String hashFile = PageCache.SUFFIX_HASH;
        AssetManager assets = appContext.getAssets();

        List files;
        try {
            // If listing throws IOException, files becomes null and the code falls through to the
            // color strip.
            String[] listed = assets.list(metaDir);
            Objects.requireNonNull(listed);
            files = Arrays.asList(listed);
        } catch (IOException e) {
            e.printStackTrace();
            files = null;
        }

        // When the item's asset directory holds the hash file, the bundled image is posted to the
        // placeholder's message queue through UploadTask and the color strip is skipped.
        if (files != null && files.contains(hashFile)) {
            try {
                AssetManager coverAssets = appContext.getAssets();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringCodec.decode(180, "")).append(fallbackText);
                inputStream = coverAssets.open(stringBuilder.append(StringCodec.decode(10, "")).toString());
            } catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap coverImg = BitmapFactory.decodeStream(inputStream);
            placeholder.post(new UploadTask(loader, placeholder, coverImg, (byte) 1));
            return;
        }

        // A missing color value leaves the placeholder untouched. A string Color.parseColor cannot
        // read throws IllegalArgumentException.
        String colorValue = (String) ((Map) entries.get(index)).get(ClientStreamTracer$1.equals("", 245));
        if (colorValue == null) return;

        int colorInt = Color.parseColor(colorValue);

        int width = settings.coverWidth;
        Bitmap colorBmp = Bitmap.createBitmap(width,
                (int) (width * 0.14), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(colorBmp);
        canvas.drawColor(colorInt);
        loader.setBitmapAsync(placeholder, colorBmp);
    }
}
