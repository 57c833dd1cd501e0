/*
 * Feeds a RecyclerView-style list of books that has one header row on top. Rows come from items, a
 * list of Maps: adapter position 0 is the header, and position p shows items entry p-1, which is
 * why getItemCount adds one. Binding a book row reads its fields from the map and builds a stacked
 * cover preview from up to two pages returned by BookActionHandler.collectPages. Further loading
 * goes to a PageLoadTask run on MultiTypeHandler. The header passes imageUrls to an image strip,
 * sets a switch from switchOn, and shows either an empty view or a content view depending on
 * whether items is empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.widget.BookImageListScrollView;
import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class BookListAdapter3 extends RecyclerAdapter
{
    /**
     * Passed with bookStore to BookActionHandler.collectPages to find a book's pages.
     */
    public AppDatabase readerSettings;
    public BookRepository2 bookStore;
    public Context context;
    /**
     * Book rows as Maps, read by key in onBindViewHolder; adapter positions are offset by one from
     * this list because of the header.
     */
    public LinkedList items;
    /**
     * Handed unchanged to the header's image strip on each header bind.
     */
    public ArrayList imageUrls;
    /**
     * Queried with a book id in onBindViewHolder; the count it returns goes to the row's click
     * handler.
     */
    public EntryStore settings;
    public PageDao pageStore;
    /**
     * Checked state given to the header switch each time the header is bound.
     */
    public boolean switchOn;
    public LayoutInflater inflater;
    /**
     * Receives the BitmapApplier that loadImage posts, so the ImageView is updated on this
     * handler's thread rather than the caller's.
     */
    public Handler handler;
    // The dialog that shows this list (its TaggedHandler kind 17), as BookListAdapter2 has it.
    public TaggedHandler taggedHandler;

    // Position 0 is the header row, every other position is a book row.
    @Override
    public final int getItemViewType(int i)
    {
        int j;
        // Any position other than 0, including out-of-range ones, maps to the book row type;
        // onCreateViewHolder uses the same two values.
        if (i == 0)
            j = 10000001;
        else
            j = 10000002;
        return j;
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 holder, int position)
    {
        // Dispatches on the holder class rather than the position; holders created for type
        // 10000001 are SwitchViewHolder, and all others are BookViewHolder.
        if (!(holder instanceof SwitchViewHolder))
        {
            // Shift past the header: adapter position 3 shows items.get(2).
            int index = position - 1;
            BookViewHolder itemHolder = (BookViewHolder) holder;
            Map row;
            int seed;
            int check;
            String key;

            // Map keys are decoded at runtime.
            row = (Map) items.get(index);
            // Each field lookup fetches the row again and picks its key argument from this check:
            // an empty string when the check is zero, otherwise a decoded string. Only the numeric
            // argument differs from field to field.
            seed = ClientStreamTracer$1.equals();
            check = seed * 3 % seed;
            key = check != 0 ? ClientStreamTracer$1.equals("", 76) : "";
            String bookId = (String) row.get(ClientStreamTracer$1.equals(key, 205));
            TextView titleView = itemHolder.titleView;
            RelativeLayout coverLayout = itemHolder.coverLayout;
            View imageContainer = itemHolder.imageContainer;

            row = (Map) items.get(index);
            seed = ClientStreamTracer$1.equals();
            check = (seed << 1) % seed;
            key = check == 0 ? "" : ClientStreamTracer$1.equals("", 93);
            titleView.setText((CharSequence) row.get(ClientStreamTracer$1.equals(key, 14)));

            TextView subtitleView = itemHolder.subtitleView;
            row = (Map) items.get(index);
            seed = ClientStreamTracer$1.equals();
            check = (seed << 2) % seed;
            key = check != 0 ? StringDecoder.decode(100, "") : "";
            subtitleView.setText((CharSequence) row.get(ClientStreamTracer$1.equals(key, 5)));

            // Container size as laid out in the inflated row; it drives all cover geometry below.
            int width = imageContainer.getLayoutParams().width;
            int height = imageContainer.getLayoutParams().height;

            row = (Map) items.get(index);
            seed = ClientStreamTracer$1.equals();
            check = seed * 5 % seed;
            key = check == 0 ? "" : StringDecoder.decode(79, "");
            String bookType = (String) row.get(ClientStreamTracer$1.equals(key, -100));

            row = (Map) items.get(index);
            seed = ClientStreamTracer$1.equals();
            check = seed * 3 % seed;
            key = check == 0 ? "" : ClientStreamTracer$1.equals("", 45);
            String marker = (String) row.get(ClientStreamTracer$1.equals(key, 265));

            row = (Map) items.get(index);
            seed = ClientStreamTracer$1.equals();
            check = (seed << 2) % seed;
            key = check != 0 ? StringDecoder.decode(19, "") : "";
            String extra = (String) row.get(ClientStreamTracer$1.equals(key, 90));

            row = (Map) items.get(index);
            seed = ClientStreamTracer$1.equals();
            check = seed * 3 % seed;
            key = check != 0 ? StringDecoder.decode(21, "") : "";
            String fileName = (String) row.get(ClientStreamTracer$1.equals(key, 41));

            // A local file only counts as a cover source when this resolved path exists.
            String filePath = Analytics.getFilePath(context, fileName);
            FileWrapper file = new FileWrapper(filePath);
            // Picture books and comics qualify regardless of the file. The trailing marker test
            // applies to all three types, and a null marker passes it because "".equals(null) is
            // false.
            boolean keepCover = (String.valueOf(BookType.PICTURE_BOOK.code).equals(bookType)
                    || String.valueOf(BookType.COMIC.code).equals(bookType)
                    || String.valueOf(BookType.LOCAL_FILE.code).equals(bookType) && file.exists())
                    && !"".equals(marker);

            // Long.parseLong throws NumberFormatException if the row's id is missing or not
            // numeric, so every row needs a numeric id.
            ArrayList currentList = BookActionHandler.collectPages(Long.parseLong(bookId), bookStore, readerSettings, context, 2);
            int convertedId = settings.countRows(Long.valueOf(bookId));
            ViewGroup.LayoutParams layoutParams = imageContainer.getLayoutParams();
            // Writes the captured size back and re-applies the params, which asks the container to
            // lay out again.
            layoutParams.width = width;
            layoutParams.height = height;
            imageContainer.setLayoutParams(layoutParams);
            // Clears covers left from an earlier bind of this recycled holder; when keepCover is
            // true, nothing is added back here.
            coverLayout.removeAllViews();
            if (!keepCover)
            {
                double containerHeight = height;
                // Worked example for a 200 px container: coverHeight is 150, the outer margin 26
                // and the inner margin 22, so setMargins gets left 26, top 22, right 22, bottom
                // 26. coverWidth is 150 / 1.4 = 107.
                int coverHeight = (int) (0.75 * containerHeight);
                coverLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, coverHeight));
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) coverLayout.getLayoutParams();
                int outerMargin = (int) (containerHeight * 0.13);
                int innerMargin = (int) (0.11 * containerHeight);
                margins.setMargins(outerMargin, innerMargin, innerMargin, outerMargin);
                itemHolder.statusIcon.setVisibility(0);
                int size = currentList.size();
                int coverWidth = (int) (coverHeight / 1.4);
                // With no pages the layout stays empty; with three or more, only the first two are
                // shown.
                if (size == 1)
                {
                    coverLayout.addView(createImageLayout(coverWidth, coverHeight, 20, (BookItem) currentList.get(0)));
                }
                else if (size >= 2)
                {
                    // The second page uses rule 21 and is added first, so the first page, with
                    // rule 20, is drawn over it.
                    RelativeLayout backLayout = createImageLayout(coverWidth, coverHeight, 21, (BookItem) currentList.get(1));
                    RelativeLayout frontLayout = createImageLayout(coverWidth, coverHeight, 20, (BookItem) currentList.get(0));
                    coverLayout.addView(backLayout);
                    coverLayout.addView(frontLayout);
                }
            }
            // Started after the synchronous cover setup and given keepCover, so the task knows
            // whether the stacked preview was built.
            MultiTypeHandler.getInstance().execute(new PageLoadTask(this, keepCover, index, bookType, bookId, itemHolder, extra, (byte) 2));
            // The click handler captures the page list and the count computed for this bind.
            itemHolder.container.setOnClickListener(new BookshelfClickHandler(this, convertedId, bookId, index, currentList, (byte) 1));
        }
        else
        {
            SwitchViewHolder headerHolder = (SwitchViewHolder) holder;
            View emptyView = headerHolder.emptyView;
            View contentView = headerHolder.contentView;
            Switch switchView = headerHolder.switchView;
            headerHolder.imageList.setBookImageUrl(imageUrls);
            // The checked state is set before the new listener is attached, so this bind's
            // listener is not triggered by restoring switchOn.
            if (switchOn)
                switchView.setChecked(true);
            else
                switchView.setChecked(false);
            switchView.setOnCheckedChangeListener(new HeaderSwitchListener(this, headerHolder, (byte) 4));
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two views is shown.
            if (items.size() == 0)
            {
                emptyView.setVisibility(0);
                contentView.setVisibility(8);
            }
            else
            {
                contentView.setVisibility(0);
                emptyView.setVisibility(8);
            }
        }
    }

    @Override
    public final int getItemCount()
    {
        // Always one more than items for the header, so an empty list still shows the header with
        // its empty view.
        return items.size() + 1;
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        LayoutInflater layoutInflater = inflater;
        ViewHolder2 viewHolder;
        // Any view type other than 10000001 inflates a book row.
        if (10000001 != i)
        {
            View view2 = layoutInflater.inflate(R.layout.book_list_item1, viewGroup, false);
            viewHolder = new BookViewHolder(view2);
            ((BookViewHolder)viewHolder).container = (LinearLayout)view2.findViewById(R.id.shelf_list_item_container);
            ((BookViewHolder)viewHolder).titleView = (TextView)view2.findViewById(R.id.shelf_list_item_title);
            ((BookViewHolder)viewHolder).subtitleView = (TextView)view2.findViewById(R.id.shelf_list_item_publisher);
            ((BookViewHolder)viewHolder).imageContainer = (RelativeLayout)view2.findViewById(R.id.book_list_fixed_image_container);
            ((BookViewHolder)viewHolder).coverImage = (RoundedCornerImageView)view2.findViewById(R.id.item_bg);
            ((BookViewHolder)viewHolder).coverLayout = (RelativeLayout)view2.findViewById(R.id.book_cover_layout);
            ((BookViewHolder)viewHolder).statusIcon = (ImageView) view2.findViewById(R.id.sub_book_icon);
        }
        else
        {
            View view = layoutInflater.inflate(R.layout.book_list_item_header1, viewGroup, false);
            viewHolder = new SwitchViewHolder(view);
            ((SwitchViewHolder)viewHolder).imageList = (BookImageListScrollView) view.findViewById(R.id.historyLinkHeader);
            ((SwitchViewHolder)viewHolder).contentView = (LinearLayout)view.findViewById(R.id.historyHeader);
            ((SwitchViewHolder)viewHolder).emptyView = (TextView) view.findViewById(R.id.historyHeaderEmptyView);
            ((SwitchViewHolder)viewHolder).switchView = (Switch) view.findViewById(R.id.historyHeaderSwitch);
        }
        return viewHolder;
    }

    /**
     * Builds one cover tile: a RelativeLayout sized lay by n and placed with the RelativeLayout
     * rule i2, holding an ImageView that ImageLoader fills for book u. History items are preloaded
     * by key and subtitle first. The Rect passed to loadCover matches the tile size, for example
     * 107 by 150 for a 200 px container.
     */
    public final RelativeLayout createImageLayout(int lay, int n, int i2, BookItem u)
    {
        Context c = context;
        RelativeLayout relayer = new RelativeLayout(c);
        relayer.setGravity(81);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(lay, n);
        layoutParams.addRule(i2);
        layoutParams.rightMargin = 0;
        layoutParams.leftMargin = 0;
        relayer.setLayoutParams(layoutParams);
        ImageView imageView = new ImageView(c);
        // FIT_END keeps the image's aspect ratio and aligns it to the end (bottom-right) of the
        // tile.
        imageView.setScaleType(ImageView.ScaleType.FIT_END);
        if (u instanceof HistoryItem) {
            HistoryItem historyItem = (HistoryItem)u;
            ImageLoader.preload(c, historyItem.key, historyItem.subtitle, false);
        }
        Rect rect = new Rect(0, 0, lay, n);
        ImageLoader.loadCover(u.getBookId(), u.getCoverUrl(), imageView, c, rect);
        relayer.addView(imageView);
        return relayer;
    }

    /**
     * Reads a bitmap from the app's assets at a path built as prefix + img + suffix, then posts it
     * to handler wrapped in a BitmapApplier.
     */
    public final void loadImage(ImageView imageView, String img)
    {
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 2) % seed;
        String suffixKey = check == 0 ? "" : StringDecoder.decode(1, "");
        String suffix = ClientStreamTracer$1.equals(suffixKey, -57);
        InputStream inputStream;
        try
        {
            AssetManager assets = context.getAssets();
            StringBuilder builder = new StringBuilder();
            int prefixSeed = ClientStreamTracer$1.equals();
            int prefixCheck = prefixSeed * 5 % prefixSeed;
            String prefixKey = prefixCheck != 0 ? ClientStreamTracer$1.equals("", 123) : "";
            inputStream = assets.open(builder.append(ClientStreamTracer$1.equals(prefixKey, 13)).append(img).append("").append(suffix).toString());
        } catch(IOException ioexception)
        {
            // A missing asset is not rethrown. The null stream makes decodeStream return null, and
            // that null bitmap is still posted.
            ioexception.printStackTrace();
            inputStream = null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        handler.post(new BitmapApplier(imageView, bitmap, (byte)3));
    }
}
