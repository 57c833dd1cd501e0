/*
 * RecyclerView adapter with a header row holding an image list and a switch, one row per book map
 * in items, and a footer title row. Adapter positions are shifted by one for the header, so book
 * row i lives at position i+1. Binding a book reads its fields from the item map and decides
 * whether it has a cover. Without one it builds up to two page thumbnails, then hands the rest of
 * the work to a PageLoadTask and wires a click handler. loadImage reads a bitmap from assets and
 * posts it to an ImageView through the handler.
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
import java.util.List;
import java.util.Map;

public final class BookListAdapter2 extends RecyclerAdapter {
    /**
     * Each element is a Map of one book's fields; the header and footer have no entry here.
     */
    public List items;
    public EntryStore entryStore;
    public BookRepository2 bookRepository;
    public AppDatabase appDatabase;
    public PageDao pageDao;
    public List bookImageUrls;
    public LayoutInflater inflater;
    /**
     * Header switch state, written back to the switch on every header bind.
     */
    public boolean switchChecked;
    public Context context;
    public Handler handler;
    public TaggedHandler taggedHandler;

    @Override
    public int getItemCount() {
        // Two extra rows, the header and the footer; with 3 items the count is 5.
        return 2 + this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, position 0 is the header, position 4 (size + 1) is the footer, and
        // positions 1 to 3 are book rows.
        if (position == 0) {
            return 10000001;
        }
        if (position == this.items.size() + 1) {
            return 10000003;
        }
        return 10000002;
    }

    @Override
    public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the header and footer codes gets the book row layout.
        if (10000001 == viewType) {
            View imageListView = this.inflater.inflate(2131492898, parent, false);
            ImageListViewHolder holders = new ImageListViewHolder(imageListView);
            holders.imageListView = imageListView.findViewById(2131296630);
            holders.layout = imageListView.findViewById(2131296629);
            holders.titleView = imageListView.findViewById(2131296631);
            holders.switchView = imageListView.findViewById(2131296632);
            return holders;
        }
        if (10000003 == viewType) {
            View topView = this.inflater.inflate(2131492899, parent, false);
            TitleViewHolder holders2 = new TitleViewHolder(topView);
            LinearLayout layout = topView.findViewById(2131298248);
            holders2.titleView = topView.findViewById(2131297589);
            return holders2;
        }
        View bookView = this.inflater.inflate(2131492993, parent, false);
        BookViewHolder holders3 = new BookViewHolder(bookView);
        holders3.clickArea = bookView.findViewById(2131298027);
        holders3.titleView = bookView.findViewById(2131297055);
        holders3.subtitleView = bookView.findViewById(2131297054);
        holders3.coverFrame = bookView.findViewById(2131296822);
        holders3.coverImage = bookView.findViewById(2131297066);
        holders3.coverLayout = bookView.findViewById(2131297060);
        holders3.badgeImage = bookView.findViewById(2131297065);
        return holders3;
    }

    @Override
    public void onBindViewHolder(ViewHolder2 holder, int position) {
        if (holder instanceof ImageListViewHolder) {
            ImageListViewHolder holders = (ImageListViewHolder) holder;
            View topView = holders.titleView;
            View layout = holders.layout;
            Switch switchView = holders.switchView;
            holders.imageListView.setBookImageUrl(this.bookImageUrls);
            // The checked state is set on every bind because a recycled holder keeps its last
            // state; it is set before the new listener is attached, so that listener is not called
            // for it.
            if (this.switchChecked) {
                switchView.setChecked(true);
            } else {
                switchView.setChecked(false);
            }
            switchView.setOnCheckedChangeListener(new CheckedChangeHandler3(this, holders, (byte) 1));
            // With no books the title view shows and the image list layout hides; with any books
            // it is the other way round.
            if (this.items.size() == 0) {
                topView.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                return;
            }
            layout.setVisibility(View.VISIBLE);
            topView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder)holder).titleView.setOnClickListener(new ClickDispatcher2(this, (byte)4));
            return;
        }
        BookViewHolder holders = (BookViewHolder) holder;
        // Skips the header row: position 1 reads items index 0.
        int pos = position - 1;

        String str;
        // Each map key below comes from ClientStreamTracer$1.equals, given a seed string picked by
        // this branch and a per-field number; the same pattern repeats for every field read in
        // this method.
        int flavor_band = ClientStreamTracer$1.equals();
        int flavor_b1 = (flavor_band << 1) % flavor_band;
        if (flavor_b1 == 0) {
            str = "";
        } else {
            str = ClientStreamTracer$1.equals("", 113);
        }

        // bookId is parsed with Long.parseLong further down, so it must be a decimal number string
        // or the bind throws.
        String bookId = (String) ((Map) items.get(pos)).get(ClientStreamTracer$1.equals(str, 25));

        TextView titleText = holders.titleView;
        RelativeLayout coverLayout = holders.coverLayout;
        View coverFrame = holders.coverFrame;

        int flavor_band2 = ClientStreamTracer$1.equals();
        int flavor_b2 = flavor_band2 * 3 % flavor_band2;
        if (flavor_b2 == 0) {
            str = "";
        } else {
            str = StringDecoder.decode(104, "");
        }

        titleText.setText((CharSequence) ((Map) items.get(pos)).get(ClientStreamTracer$1.equals(str, -69)));

        TextView subtitleText = holders.subtitleView;

        int flavor_band3 = ClientStreamTracer$1.equals();
        int flavor_b3 = (flavor_band3 << 2) % flavor_band3;
        if (flavor_b3 == 0) {
            str = "";
        } else {
            str = StringDecoder.decode(108, "");
        }

        subtitleText.setText((CharSequence) ((Map) items.get(pos)).get(ClientStreamTracer$1.equals(str, 238)));

        // The frame's size is captured here and written back unchanged below; height also drives
        // the thumbnail geometry.
        int width = coverFrame.getLayoutParams().width;
        int height = coverFrame.getLayoutParams().height;

        int flavor_band4 = ClientStreamTracer$1.equals();
        int flavor_b4 = (flavor_band4 << 1) % flavor_band4;
        if (flavor_b4 != 0) {
            str = ClientStreamTracer$1.equals("", 86);
        } else {
            str = "";
        }
        String type = (String) ((Map) items.get(pos)).get(ClientStreamTracer$1.equals(str, 6));

        String str3;
        int flavor_band5 = ClientStreamTracer$1.equals();
        int flavor_b5 = flavor_band5 * 3 % flavor_band5;
        if (flavor_b5 == 0) {
            str3 = "";
        } else {
            str3 = ClientStreamTracer$1.equals("", 16);
        }
        String coverUrl = (String) ((Map) items.get(pos)).get(ClientStreamTracer$1.equals(str3, 1113));

        int flavor_band6 = ClientStreamTracer$1.equals();
        int flavor_b6 = flavor_band6 * 5 % flavor_band6;
        if (flavor_b6 != 0) {
            str3 = ClientStreamTracer$1.equals("", 21);
        } else {
            str3 = "";
        }
        String priceText = (String) ((Map) items.get(pos)).get(ClientStreamTracer$1.equals(str3, 165));

        int flavor_band7 = ClientStreamTracer$1.equals();
        int flavor_b7 = flavor_band7 * 3 % flavor_band7;
        if (flavor_b7 != 0) {
            str3 = ClientStreamTracer$1.equals("", 103);
        } else {
            str3 = "";
        }
        String imagePath = (String) ((Map) items.get(pos)).get(ClientStreamTracer$1.equals(str3, 183));

        String filePath = PageCache.cachePath(context, imagePath);
        FileWrapper file = new FileWrapper(filePath);

        // The third type only has a cover once its local file exists.
        boolean hasCover;
        // Types one and two need only a non-empty cover URL; type three also needs its cached file
        // on disk. A null coverUrl passes the non-empty test.
        if ((String.valueOf(BookType.TYPE_ONE.code).equals(type)
                || String.valueOf(BookType.TYPE_TWO.code).equals(type)
                || (String.valueOf(BookType.TYPE_THREE.code).equals(type) && file.exists()))
                && !"".equals(coverUrl)) {
            hasCover = true;
        } else {
            hasCover = false;
        }

        // The collected pages feed both the thumbnails below and the click handler; entryCount
        // goes only to the click handler.
        ArrayList pages = BookActionHandler.collectPages(Long.parseLong(bookId), bookRepository, appDatabase, context, 2);
        int entryCount = entryStore.countRows(Long.valueOf(bookId));

        ViewGroup.LayoutParams layoutParams = coverFrame.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        coverFrame.setLayoutParams(layoutParams);
        // Clears thumbnails left from a recycled holder before new ones are added.
        coverLayout.removeAllViews();

        // Without a cover, up to two page thumbnails fill the cover area.
        if (!hasCover) {
            double frameHeight = height;
            // For a frame height of 200: cellHeight 150, sideMargin 26, innerMargin 22, and each
            // thumbnail is 107 wide (150 / 1.4). Margins go as left 26, top 22, right 22, bottom
            // 26.
            int cellHeight = (int) (0.75 * frameHeight);
            coverLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, cellHeight));
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) coverLayout.getLayoutParams();
            int sideMargin = (int) (frameHeight * 0.13);
            int innerMargin = (int) (0.11 * frameHeight);
            layoutParams2.setMargins(sideMargin, innerMargin, innerMargin, sideMargin);
            holders.badgeImage.setVisibility(View.VISIBLE);

            int size = pages.size();
            int itemWidth = (int) (cellHeight / 1.4);
            // No pages adds nothing. One page is aligned to the parent start. Two or more show
            // page 1 at the end and page 0 at the start, and any pages past index 1 are ignored.
            switch (size) {
                case 1: {
                    RelativeLayout cellLayout = createPageCell(itemWidth, cellHeight, 20, (BookItem) pages.get(0));
                    coverLayout.addView(cellLayout);
                    break;
                }
                default:
                    if (size < 2) break;
                    else {
                        RelativeLayout cellLayout2 = createPageCell(itemWidth, cellHeight, 21, (BookItem) pages.get(1));
                        // Page 0 is added after page 1, so it draws above it where the two
                        // overlap.
                        RelativeLayout cellLayout3 = createPageCell(itemWidth, cellHeight, 20, (BookItem) pages.get(0));
                        coverLayout.addView(cellLayout2);
                        coverLayout.addView(cellLayout3);
                    }
                    break;
            }
        }

        MultiTypeHandler instance4 = MultiTypeHandler.getInstance();
        // Remaining per-row work is handed to MultiTypeHandler along with the cover decision, list
        // index, type, id, holder and price text.
        PageLoadTask task = new PageLoadTask(this, hasCover, pos, type, bookId, holders, priceText, (byte)0);
        MultiTypeHandler.execute(task);

        // The click handler receives the same pages list and entry count computed above, so clicks
        // act on what this bind saw.
        holders.clickArea.setOnClickListener(new BookshelfClickHandler(this, entryCount, bookId, pos, pages, (byte)0));
    }

    /**
     * Builds one thumbnail cell of the given size. rule is a RelativeLayout verb, 20 being
     * ALIGN_PARENT_START and 21 ALIGN_PARENT_END, which sets the side the cell sits on.
     */
    public RelativeLayout createPageCell(int itemWidth, int frameSize, int rule, BookItem item) {
        Context context = this.context;
        RelativeLayout relativeContainer = new RelativeLayout(context);
        // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, so the image sits at the bottom centre
        // of the cell.
        relativeContainer.setGravity(81);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(itemWidth, frameSize);
        layoutParams2.addRule(rule);
        layoutParams2.rightMargin = 0;
        layoutParams2.leftMargin = 0;

        relativeContainer.setLayoutParams(layoutParams2);

        ImageView imageView = new ImageView(context);
        // FIT_END keeps the aspect ratio and pins the image to the bottom and right of its bounds.
        imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_END);

        // History items get ImageLoader.preload with their key and subtitle before the cover load
        // starts.
        if (item instanceof HistoryItem) {
            HistoryItem historyItem = (HistoryItem) item;
            ImageLoader.preload(context, historyItem.key, historyItem.subtitle, false);
        }

        Rect rect = new Rect(0, 0, itemWidth, frameSize);

        // The rect passes the cell's own size to the loader as the target bounds.
        ImageLoader.loadCover(item.getBookId(), item.getCoverUrl(), imageView, context, rect);
        relativeContainer.addView(imageView);
        return relativeContainer;
    }

    /**
     * Builds the asset path from a computed prefix, the given file name and a computed suffix,
     * then decodes it on the calling thread.
     */
    public void loadImage(ImageView imageView, String fileName) {
        String suffix;
        int flavor_band = ClientStreamTracer$1.equals();
        int flavor_b1 = flavor_band * 5 % flavor_band;
        if (flavor_b1 != 0) {
            suffix = StringDecoder.decode(56, "");
        } else {
            suffix = "";
        }
        suffix = ClientStreamTracer$1.equals(suffix, 5);

        InputStream inputStream;
        try {
            AssetManager assetManager = context.getAssets();
            StringBuilder sb = new StringBuilder();

            String prefix;
            int flavor_band2 = ClientStreamTracer$1.equals();
            int flavor_b2 = flavor_band2 * 5 % flavor_band2;
            if (flavor_b2 != 0) {
                prefix = ClientStreamTracer$1.equals("", 61);
            } else {
                prefix = "";
            }

            sb.append(ClientStreamTracer$1.equals(prefix, -13));
            sb.append(fileName);
            sb.append("");
            sb.append(suffix);
            inputStream = assetManager.open(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
            inputStream = null;
        }

        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // Setting the bitmap is posted through the handler, so the ImageView is updated on the
        // handler's thread and not on the calling one.
        handler.post(new BitmapApplier(imageView, bitmap, (byte)0));
    }
}
