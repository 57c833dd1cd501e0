/*
 * Binds BookEvent rows: the book name in corner brackets, the date, a details line built from
 * bitmask filter values stored per filter class name, and an icon chosen by status.
 * onCreateViewHolder inflates the row and caches its views in an ItemViewHolder2. onBindViewHolder
 * fills those views from items at the given position and attaches click handlers that carry this
 * adapter, the event and, for two of them, the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Map;

public final class InfoAdapter extends RecyclerAdapter {
	public final LayoutInflater inflater;
	public final Context context;
	public final PageDao callbacks;

	/**
	 * The list is kept by reference, so getItemCount and binding see changes the caller makes to
	 * the same list.
	 */
	public final ArrayList<BookEvent> items;

	public TaskWrapper listener;

	public InfoAdapter(Context context, PageDao callbacks, ArrayList<BookEvent> items) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.callbacks = callbacks;

		this.items = items;
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final void onBindViewHolder(final ViewHolder2 viewHolder, int position) {
		ItemViewHolder2 holder = (ItemViewHolder2) viewHolder;

		// Names and roles differ: timeView is the info_details view and shows the filter summary,
		// titleView shows the date, subtitleView the book and artView the status icon.
		TextView time = holder.timeView;
		TextView title = holder.titleView;
		ImageView director = holder.artView;
		TextView name = holder.subtitleView;

		BookEvent info = items.get(position);

		String book = info.book;
		String date = info.date;

		Map<String, Integer> tags = info.filters;

		// tempMsg1 becomes the subtitle and tempMsg2 the details line.
		StringBuilder tempMsg1 = new StringBuilder();
		StringBuilder tempMsg2 = new StringBuilder();

		int seed = StringDecoder.seed();
		// groupSeparator goes between filter groups and itemSeparator between labels inside one
		// group.
		String groupSeparator = StringDecoder.decode(5, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("\ud860\udec5", 125) : "%z'");
		int seed2 = StringDecoder.seed();
		String itemSeparator = StringDecoder.decode(5, (seed2 << 2) % seed2 != 0 ? StringDecoder.decode(54, "\ud82b\udf3a") : ")&");

		if (KanaTextUtils.isNullOrEmpty(book)) {
			name.setVisibility(View.GONE);
		} else {
			tempMsg1.append("\u300c").append(book).append("\u300d");
			name.setVisibility(View.VISIBLE);
		}

		// Each filter group is looked up by its class name, and a missing entry or a mask of 0
		// leaves the group out entirely.
		Integer levelK = tags.get(ExtraFilter.class.getName());
		int level = levelK != null ? levelK : 0;
		if (level != 0) {
			ArrayList<ExtraFilter> levels = ExtraFilter.fromMask(levelK);
			int levelLen = levels.size();
			// The group separator is written only when an earlier group produced text, so the line
			// never starts with one. For example, labels A and B followed by C from the next group
			// give A, item separator, B, group separator, C.
			if (tempMsg2.length() > 0) tempMsg2.append(groupSeparator);
			for (int i = 0; i < levelLen; i++) {
				ExtraFilter item = levels.get(i);
				// Every label after the first in the decoded list is preceded by the item
				// separator.
				if (levels.indexOf(item) != 0) tempMsg2.append(itemSeparator);
				tempMsg2.append(context.getString(item.labelRes));
			}
		}
		Integer categoryK = tags.get(ActionFilter.class.getName());
		int category = categoryK != null ? categoryK : 0;
		if (category != 0) {
			ArrayList<ActionFilter> categories = ActionFilter.fromMask(categoryK);
			int categoryLen = categories.size();
			if (tempMsg2.length() > 0) tempMsg2.append(groupSeparator);
			for (int i = 0; i < categoryLen; i++) {
				ActionFilter item = categories.get(i);
				if (categories.indexOf(item) != 0) tempMsg2.append(itemSeparator);
				tempMsg2.append(context.getString(item.labelRes));
			}
		}
		Integer flagsK = tags.get(CategoryFilter.class.getName());
		int flag = flagsK != null ? flagsK : 0;
		if (flag != 0) {
			ArrayList<CategoryFilter> flags = CategoryFilter.fromMask(flagsK);
			int flagLen = flags.size();
			if (tempMsg2.length() > 0) tempMsg2.append(groupSeparator);
			for (int i = 0; i < flagLen; i++) {
				CategoryFilter item = flags.get(i);
				if (flags.indexOf(item) != 0) tempMsg2.append(itemSeparator);
				tempMsg2.append(context.getString(item.labelRes));
			}
		}
		Integer timeK = tags.get(DeadlineFilter.class.getName());
		int time1 = timeK != null ? timeK : 0;
		if (time1 != 0) {
			ArrayList<DeadlineFilter> times = DeadlineFilter.fromMask(timeK);
			int timeLen = times.size();
			if (tempMsg2.length() > 0) tempMsg2.append(groupSeparator);
			for (int i = 0; i < timeLen; i++) {
				DeadlineFilter item = times.get(i);
				if (times.indexOf(item) != 0) tempMsg2.append(itemSeparator);
				tempMsg2.append(context.getString(item.labelRes));
			}
		}
		Integer authorK = tags.get(RatingFilter.class.getName());
		int author = authorK != null ? authorK : 0;
		if (author != 0) {
			ArrayList<RatingFilter> authors = RatingFilter.fromMask(authorK);
			int authorLen = authors.size();
			if (tempMsg2.length() > 0) tempMsg2.append(groupSeparator);
			for (int i = 0; i < authorLen; i++) {
				RatingFilter item = authors.get(i);
				if (authors.indexOf(item) != 0) tempMsg2.append(itemSeparator);
				tempMsg2.append(context.getString(item.labelRes));
			}
		}
		Integer charK = tags.get(LevelFilter.class.getName());
		int chars = charK != null ? charK : 0;
		if (chars != 0) {
			// Unlike the other groups, level values are collected as plain strings, with DELETED
			// shown as the file_deleted text. They are then joined and placed into the
			// file_size_historic format as one piece.
			ArrayList<String> chars1 = new ArrayList<>();
			ArrayList<LevelFilter> levels1 = LevelFilter.fromMask(charK);
			int levelLen = levels1.size();
			if (tempMsg2.length() > 0) tempMsg2.append(groupSeparator);
			for (int i = 0; i < levelLen; i++) {
				LevelFilter item = levels1.get(i);
				if (item == LevelFilter.DELETED) {
					chars1.add(context.getResources().getString(R.string.file_deleted));
				} else {
					chars1.add(String.valueOf(item.value));
				}
			}
			tempMsg2.append(String.format(context.getResources().getString(R.string.file_size_historic), KanaTextUtils.joinWith(itemSeparator, chars1.toArray(new String[0]))));
		}
		// Kind filters come last in the details line.
		Integer kindK = tags.get(KindFilter.class.getName());
		int kind = kindK != null ? kindK : 0;
		if (kind != 0) {
			ArrayList<KindFilter> kinds = KindFilter.fromMask(kindK);
			if (tempMsg2.length() > 0) tempMsg2.append(groupSeparator);
			int kindLen = kinds.size();
			for (int i = 0; i < kindLen; i++) {
				KindFilter item = kinds.get(i);
				if (kinds.indexOf(item) != 0) tempMsg2.append(itemSeparator);
				tempMsg2.append(context.getString(item.labelRes));
			}
		}

		// Visibility is set explicitly on every bind because recycled rows keep their previous
		// setting; views with nothing to show are hidden rather than left blank.
		if (KanaTextUtils.isNullOrEmpty(date)) {
			title.setVisibility(View.GONE);
		} else {
			title.setVisibility(View.VISIBLE);
		}
		if (KanaTextUtils.isNullOrEmpty(tempMsg2.toString())) {
			time.setVisibility(View.GONE);
		} else {
			time.setVisibility(View.VISIBLE);
		}

		// status is only passed to the handler on the delete_info view. SPECIAL and unmatched
		// codes get the same deleted text and differ only in icon.
		String status;
		// a saved search (SPECIAL) and a regular entry show their own icons; the recent ones the default icon (guess)
		if (ColumnConfig.SPECIAL.code == info.status) {
			director.setImageResource(R.drawable.delete);
			status = context.getString(R.string.file_decompress_status_deleted);
		} else if (ColumnConfig.REGULAR.code == info.status) {
			director.setImageResource(R.drawable.error);
			status = context.getString(R.string.file_decompress_status_failed);
		} else {
			director.setImageResource(R.drawable.event);
			status = context.getString(R.string.file_decompress_status_deleted);
		}

		title.setText(date);
		name.setText(tempMsg1.toString());
		time.setText(tempMsg2.toString());

		// Listeners are replaced on every bind so that a recycled row acts on the event it now
		// shows.
		holder.itemView.setOnClickListener(new ClickDispatcher4(this, info, (byte) 18));

		director.setOnClickListener(new ReaderClickHandler(this, info, holder, (byte) 4));

		holder.iconView.setOnClickListener(new ActionClickHandler(this, status, info, holder, (byte) 3));
	}

	@Override
	public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
		// layout parameters.
		final View itemView = inflater.inflate(R.layout.recycler_row_info, parent, false);
		final ItemViewHolder2 viewHolder = new ItemViewHolder2(itemView);

		// Views are looked up once per holder here, so binding reuses them.
		viewHolder.titleView = itemView.findViewById(R.id.info_date);
		viewHolder.subtitleView = itemView.findViewById(R.id.info_key);
		viewHolder.timeView = itemView.findViewById(R.id.info_details);
		viewHolder.artView = itemView.findViewById(R.id.open_file);
		viewHolder.iconView = itemView.findViewById(R.id.delete_info);

		return viewHolder;
	}
}
