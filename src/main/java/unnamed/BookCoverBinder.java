/*
 * Binds rows of the bookshelf list. Each bound view is a TextView whose text is set first; then,
 * depending on which field the view is, sibling views in the same row are updated. The book-id
 * field drives the hide marker, the no-data views and row visibility. The use-master field records
 * useAssets. The image-name field takes the cover from a shared LRU cache, local storage or
 * assets, or else shows a default drawable or requests a cover by ISBN. openImageStream reads
 * useAssets, so the use-master field must be bound before the image-name field.
 */
package unnamed;

import android.util.LruCache;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

/**
 * 書棚画面に表示される本情報をセットするViewBinder
 * 
 */
public class BookCoverBinder implements SimpleAdapter.ViewBinder {

    /** 内蔵assetから画像を読み込むか */
    public boolean useAssets;
    /**
     * Last image name bound; openImageStream is called with it.
     */
    public String imageName;
    /**
     * Its target holds the bid of a row to hide, and setViewValue compares it with each row's bid
     * text.
     */
    public final BookRepository titleHolder = new BookRepository((byte) 20);
    /**
     * Used only when bookId is Long.MIN_VALUE: the first bid binding shows the hide marker and
     * clears this flag, and later bindings set the marker invisible.
     */
    public boolean firstBind = true;
    public final Context context;

    // 表紙画像のキャッシュ
    public static MemoryCache imageCache = null;

    public final BookshelfListActivity activity;
    /**
     * Bid to mark in the list, or Long.MIN_VALUE for none. It is unboxed in the comparison, so it
     * must not be null.
     */
    public Long bookId;

    /**
     * コンストラクタ
     * 
     * @param bookId 本のbid
     * @param activity 書棚アクティビティ
     * @param context コンテキスト
     */
    public BookCoverBinder(Long bookId, BookshelfListActivity activity, Context context) {
        // Starts with no target, so no row is hidden until a target is set.
        titleHolder.target = null;
        this.bookId = bookId;
        this.activity = activity;
        this.context = context;
    }

    /**
     * 画像キャッシュの取得
     * 
     * @return 画像キャッシュ
     */
    public static synchronized LruCache getImageCache() {
        // Created lazily under the class lock, so all binders share one cache.
        if (null == imageCache) {
            imageCache = new MemoryCache((byte) 1, 2);
        }
        return imageCache;
    }

    /**
     * 画像ファイルの読み込み
     * 
     * @param useAssets 内蔵asset
     * @return 画像データのストリーム
     * @throws IOException
     */
    public final InputStream openImageStream(String imageName, boolean useAssets) throws IOException {
        // Assets are opened under a prefix returned by ClientStreamTracer$1.equals plus the name
        // from Analytics.getFileName. Otherwise the same name is opened from the app's private
        // files.
        return useAssets
                ? context.getAssets().open(ClientStreamTracer$1.equals(";\"#%?b", 104) + Analytics.getFileName(imageName))
                : context.openFileInput(Analytics.getFileName(imageName));
    }

    @Override
    public boolean setViewValue(View view, Object data, String value) {
        // Any view that is not a TextView throws ClassCastException here, so only text columns may
        // be bound.
        TextView txtView = (TextView) view;
        txtView.setText(value);
        txtView.layout(txtView.getLeft(), txtView.getTop(), txtView.getRight(),
                txtView.getBottom());

        // Bid field: sets the hide marker, the no-data views and whether the whole row is shown.
        if (view.getId() == R.id.bookshelf_list_book_bid) {
            // When this flag is true, the hide marker is removed from the layout instead of being
            // toggled.
            if (activity.isEmptyViewHidden()) {
                ((View) view.getParent()).findViewById(R.id.bookshelf_list_book_hide).setVisibility(
                        View.GONE);
            } else {
                if (Long.MIN_VALUE != bookId) {
                    View bookInfoHideView = ((View) view.getParent())
                            .findViewById(R.id.bookshelf_list_book_hide);
                    // Only the row whose bid text equals bookId shows the marker, and other rows
                    // keep its space as INVISIBLE. For example, bookId 42 marks the row whose bid
                    // text reads "42".
                    if (((TextView) view.findViewById(R.id.bookshelf_list_book_bid)).getText()
                            .equals(bookId.toString())) {
                        bookInfoHideView.setVisibility(View.VISIBLE);
                    } else {
                        bookInfoHideView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (firstBind) {
                        ((View) view.getParent()).findViewById(R.id.bookshelf_list_book_hide)
                                .setVisibility(View.VISIBLE);
                        firstBind = false;
                    } else {
                        ((View) view.getParent()).findViewById(R.id.bookshelf_list_book_hide)
                                .setVisibility(View.INVISIBLE);
                    }
                }
            }

            // The no-data text and image follow the same flag: they are shown when it is true and
            // gone otherwise.
            if (activity.isEmptyViewHidden()) {
                ((View) view.getParent())
                        .findViewById(R.id.bookshelf_list_no_data_text_v)
                        .setVisibility(View.VISIBLE);
                ((View) view.getParent()).findViewById(R.id.bookshelf_list_no_data_img)
                        .setVisibility(View.VISIBLE);
            } else {
                ((View) view.getParent()).findViewById(R.id.bookshelf_list_no_data_text_v)
                        .setVisibility(View.GONE);
                ((View) view.getParent()).findViewById(R.id.bookshelf_list_no_data_img)
                        .setVisibility(View.GONE);
            }
            final TextView title = ((TextView) ((View) view.getParent())
                    .findViewById(R.id.bookshelf_list_book_title));
            // Titles are forced onto one line and cut at the end with an ellipsis.
            title.setMaxLines(1);
            title.setHorizontallyScrolling(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setVisibility(View.VISIBLE);
            final View parent = (View) view.getParent();
            if (parent != null) {
                boolean isTarget = false;
                // A row whose bid equals titleHolder.target becomes INVISIBLE but keeps its space.
                // Every other row is set VISIBLE, so a reused row is restored.
                if (null != titleHolder.target) {
                    final TextView txtBid = (TextView) view
                            .findViewById(R.id.bookshelf_list_book_bid);
                    if (txtBid != null) {
                        isTarget = ((CharSequence) titleHolder.target).equals(txtBid.getText());
                    }
                }
                parent.setVisibility(isTarget ? View.INVISIBLE : View.VISIBLE);
            }
        }

        if (view.getId() == R.id.bookshelf_list_use_master) {
            // Boolean.valueOf is true only for "true" in any case, so any other text, null
            // included, means false.
            useAssets = Boolean.valueOf(value);
        }

        final ImageView coverView = (ImageView) ((View) view.getParent())
                .findViewById(R.id.bookshelf_list_img);
        // Every field except the image name ends here and returns true, so SimpleAdapter does not
        // bind the view itself.
        if (view.getId() != R.id.bookshelf_list_image_name) {
            return true;
        }

        imageName = value;
        // This branch choice reads the use-master text straight from the row, while the stream
        // choice uses the useAssets field.
        boolean isNonEmptyImage = Boolean.valueOf(String
                .valueOf(((TextView) ((View) view.getParent())
                        .findViewById(R.id.bookshelf_list_use_master))
                        .getText()));
        String isbn = String.valueOf(((TextView) ((View) view.getParent())
                .findViewById(R.id.bookshelf_list_book_isbn)).getText());

        // Local-image branch: runs when isPrimaryViewHidden is true and the use-master text is
        // true.
        if (activity.isPrimaryViewHidden() && isNonEmptyImage) {
            // InputStreamを取得する
            InputStream imageInputStream = null;
            try {
                // The cache is keyed by image name; a hit skips reading the file.
                Bitmap image = (Bitmap) getImageCache().get(value);

                if (null == image) {
                    int viewWidth = coverView.getLayoutParams().width;
                    int viewHeight = coverView.getLayoutParams().height;

                    BitmapFactory.Options opt = new BitmapFactory.Options();

                    imageInputStream = openImageStream(imageName, useAssets);
                    if (opt.outHeight > viewHeight || opt.outWidth > viewWidth) {
                        // 表示エリアよりも大きかったら縮小する
                        double heightRatio = Math.floor(opt.outHeight / viewHeight);
                        double widthRatio = Math.floor(opt.outWidth / viewWidth);
                        int ratio = (int) ((heightRatio > widthRatio)
                                ? heightRatio
                                : widthRatio);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPurgeable = true;
                        options.inSampleSize = ratio;
                        options.inJustDecodeBounds = false;
                        image = BitmapFactory.decodeStream(imageInputStream, null, options);
                    } else {
                        image = BitmapFactory.decodeStream(imageInputStream);
                    }

                    // Stores the decoded bitmap so later binds of the same name reuse it.
                    getImageCache().put(value, image);
                }
                coverView.setImageBitmap(image);
            } catch (IOException e) {
                // Bitmapリソースの取得に失敗
            } finally {
                // Closed in finally so the stream is released even when decoding or caching fails.
                if (imageInputStream != null) {
                    try {
                        imageInputStream.close();
                    } catch (IOException e) {
                        // クローズに失敗 -> 黙殺
                    }
                }
            }

            ((View) view.getParent()).findViewById(R.id.bookshelf_list_img_cover_layout)
                    .setVisibility(View.VISIBLE);
            // The cover layout is shown even if reading failed, and the view keeps whatever bitmap
            // it had.
            return true;
        }

        // Reached when isPrimaryViewHidden is false or the use-master text is true; in both cases
        // covers are not drawn and their layout is removed.
        if (!activity.isPrimaryViewHidden() || isNonEmptyImage) {
            ((View) view.getParent()).findViewById(R.id.bookshelf_list_img_cover_layout)
                    .setVisibility(View.GONE);
            return true;
        }

        BitmapDrawable bmDraw = (BitmapDrawable) coverView.getDrawable();
        coverView.setImageBitmap(null);
        // Only case left: isPrimaryViewHidden is true and the use-master text is false. Without an
        // ISBN, the bundled novel image is shown.
        if (KanaTextUtils.isNullOrEmpty(isbn)) {
            coverView.setImageResource(R.drawable.img_novel);
            ((View) view.getParent()).findViewById(R.id.bookshelf_list_img_cover_layout)
                    .setVisibility(View.VISIBLE);
            return true;
        }
        final ImageView coverImg = (ImageView) ((View) view.getParent())
                .findViewById(R.id.bookshelf_list_img);
        // This is the same ImageView as coverView, cleared before it is handed to
        // ImageLoader.loadCover.
        coverImg.setImageBitmap(null);
        // Small screens request a 150 by 214 cover, and others a 326 by 414 one.
        Rect size = InsetsController.isSmallScreen(context) ? //
                new Rect(0, 0, 150, 214)
                : new Rect(0, 0, 326, 414);
        // The cover is requested by ISBN into coverImg, and the cover layout is shown right after
        // the call.
        ImageLoader.loadCover(null, isbn, coverImg, context, size);

        ((View) view.getParent()).findViewById(R.id.bookshelf_list_img_cover_layout)
                .setVisibility(View.VISIBLE);
        return true;
    }

}
