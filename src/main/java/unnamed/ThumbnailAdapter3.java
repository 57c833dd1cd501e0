/*
 * Adapter that shows up to 24 rows from a list of maps. The first 23 rows are book cards, and row
 * 23 shows how many items lie beyond them. Binding a card reads its fields from the row's map and
 * decides whether the book counts as cached. Books that are not cached get up to two page
 * thumbnails, built from pages collected for the book id. The rest of the loading is handed to a
 * PageLoadTask on BackgroundExecutor, and loadImage posts decoded asset bitmaps through the
 * adapter's handler.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

public final class ThumbnailAdapter3 extends RecyclerAdapter
{
	public final Handler handler = new Handler();
    public final AppDatabase opener;
    public final PageDao store;
    public final BookRepository2 callback;
    public final LayoutInflater inflater;

    public final Context context;
    public final LinkedList items;

	public ThumbnailAdapter3(Context context, LinkedList recs, BookRepository2 callback, AppDatabase opener)
	{
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = recs;
        this.callback = callback;
        this.opener = opener;

        SQLiteDatabase db = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
        this.store = new PageDao(db);
	}

	@Override
	public final int getItemCount()
	{
		// With 30 items this gives 24 rows, so the count row is reached only when the list holds
		// at least 24 items.
		return Math.min(items.size(), 24);
	}

	@Override
	public final int getItemViewType(int p1)
	{
		// from position 23 on the row shows the remaining count instead of a thumbnail
		if (p1 >= 23)
		{
			// onCreateViewHolder treats any type other than 10000001 as a text row.
			return 10000003;
		}
		return 10000001;
	}

	@Override
	public final void onBindViewHolder(ViewHolder2 holder, int pos)
	{
		boolean thumb = holder instanceof ImageHolder;

        LinkedList recs = items;
		Context ctx = context;
        if (!thumb)
        {
            // For 30 items this is 7, and a count of exactly one selects the other string
            // resource. With exactly 24 items, row 23 shows 1 instead of the 24th item.
            int length = (recs.size() - 23);
            int id = length != 1 ? 2131886253 : 2131886252;
            String text = ctx.getResources().getString(id);
            ((TextViewHolder) holder).textView.setText(String.format(text, Integer.valueOf(length)));
            return;
        }
		// The map lookups below use the holder's adapter position, not pos.
		int position = holder.getAdapterPosition();
		ImageHolder im = (ImageHolder) holder;

		RelativeLayout v = im.container;
		Map rec = (Map) recs.get(position);


		// Each field is read with a key returned by ClientStreamTracer$1.equals. The map is
		// fetched again before each read, but always at the same position.
		String idText = (String) rec.get(ClientStreamTracer$1.equals("", 102));
		// This is 112 dp in pixels, and the sizes below are derived from it.
		int width = DensityUtils.dpToPx(112.0F, ctx);
		rec = (Map) recs.get(position);
		boolean cached = false;

		String type = (String) rec.get(ClientStreamTracer$1.equals("", 1539));
		rec = (Map) recs.get(position);

		String thumbName = (String) rec.get(ClientStreamTracer$1.equals("", 675));
		rec = (Map) recs.get(position);
		String detail = (String) rec.get(ClientStreamTracer$1.equals("", 5));

		rec = (Map) recs.get(position);
		String source = (String) rec.get(ClientStreamTracer$1.equals("", -7));

		rec = (Map) recs.get(position);
		String title = (String) rec.get(ClientStreamTracer$1.equals("", 3));

		rec = (Map) recs.get(position);
		String subtitle = (String) rec.get(ClientStreamTracer$1.equals("", 25));
		String cachedFile = PageCache.cachePath(ctx, source);
		FileWrapper cf = new FileWrapper(cachedFile);


		// A book counts as cached when it is local or bundled, or downloaded with its cache file
		// present, and its thumbnail name is not the empty string. A null name passes this check.
		if ((String.valueOf(BookType.LOCAL.value).equals(type)
				|| String.valueOf(BookType.BUNDLED.value).equals(type)
				|| (String.valueOf(BookType.DOWNLOADED.value).equals(type) && cf.isPresent()))
				&& !"".equals(thumbName))
		{
			cached = true;
		}
		else
		{
			cached = false;
		}

		// If the id text is not a decimal long, this throws NumberFormatException.
		long bookId = Long.parseLong(idText);
		ArrayList pages = BookActionHandler.collectPages(bookId, callback, opener, ctx, 2);

		// Holders are recycled, so thumbnails from an earlier bind are cleared first.
		v.removeAllViews();

		if (!cached) {
			// The width is -1 and the height is 0.75 times the pixel width. For example, 224 px
			// gives a height of 168 and margins of 29, 24, 24 and 29.
			v.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int)(width * 0.75)));

			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

			p.setMargins(
					(int) (width * 0.13),
					(int) (width * 0.11),
					(int) (width * 0.11),
					(int) (width * 0.13));

			im.badge.setVisibility(View.VISIBLE);

			int pageCount = pages.size();

			// Each thumbnail's width is height / 1.4. With a height of 168 that is 120.
			int marginr = (int)(v.getLayoutParams().height / 1.4);
			// With no pages nothing is added. With two or more, page 1 is added first, so page 0
			// is drawn over it.
			switch(pageCount)
			{
				case 1:
					RelativeLayout single = buildThumbnail(marginr, v.getLayoutParams().height, 20, (BookItem) pages.get(0));
					v.addView(single);
					break;
				default:

					if (pageCount >= 2)
					{
						RelativeLayout second = buildThumbnail(marginr, v.getLayoutParams().height, 21, (BookItem) pages.get(1));
						RelativeLayout first = buildThumbnail(marginr, v.getLayoutParams().height, 20, (BookItem) pages.get(0));
						v.addView(second);
						v.addView(first);
					}

			}
		}

		im.titleText.setText(title);
		im.authorText.setText(subtitle);

		BackgroundExecutor exec = BackgroundExecutor.getInstance();
		// The task receives the cached flag, position, type, id text, holder and detail string.
		PageLoadTask task = new PageLoadTask(this, cached, position, type, idText, im, detail, (byte) 1);
		exec.execute(task);

	}

	@Override
	public final ViewHolder2 onCreateViewHolder(ViewGroup p1, int holderType)
	{
		LayoutInflater infl = inflater;

		if (10000001 != holderType)
		{
            View v = infl.inflate(2131492944, p1, false);
            TextViewHolder holder = new TextViewHolder(v);
            return holder;
		}
		View v = infl.inflate(2131492942, p1, false);
		ImageHolder holder = new ImageHolder(v);
		return holder;
	}

	
	/**
	 * Returns a frame that is size wide and width tall, placed with the given rule. It holds an
	 * ImageView whose cover ImageLoader.loadCover fills within a rect of that same size, and
	 * HistoryItem entries are preloaded first.
	 */
	public final RelativeLayout buildThumbnail(int size, int width, int orientation, BookItem itm)
	{
		Context ctx = context;

		RelativeLayout v = new RelativeLayout(ctx);
		v.setGravity(Gravity.CENTER_HORIZONTAL |
					 Gravity.BOTTOM);
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(size, width);
		p.addRule(orientation);
		p.rightMargin =0;
		p.leftMargin = 0;
		v.setLayoutParams(p);

		ImageView hefs = new ImageView(ctx);
		hefs.setScaleType(ImageView.ScaleType.FIT_END);

		if (itm instanceof HistoryItem)
		{
			HistoryItem itm1 = (HistoryItem) itm;
			ImageLoader.preload(ctx, itm1.key, itm1.subtitle, false);
		}

		Rect roundRect = new Rect(0, 0, size, width);
		ImageLoader.loadCover(itm.getBookId(), itm.getCoverUrl(), hefs, ctx,  roundRect);

		v.addView(hefs);
		return v;
	}


    public final void loadImage(ImageView view, String imgName)
	{
		InputStream png = null;
		AssetManager am = context.getAssets();

		String suffix = ClientStreamTracer$1.equals("", 2331);

		try
		{
			// If opening fails, the stack trace is printed and png stays null when it is decoded.
			png = am.open(ClientStreamTracer$1.equals("", 5) + imgName + "" + suffix);
		}
        catch (IOException e)
		{
			e.printStackTrace();
		}
		Bitmap bmp = BitmapFactory.decodeStream(png);
		BitmapApplier sl = new BitmapApplier(view, bmp, (byte) 1);
		// The bitmap is applied to the view through the handler created with this adapter.
		handler.post(sl);
	}
}
