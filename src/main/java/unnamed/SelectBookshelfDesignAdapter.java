/*
 * Binds an array of bookshelf designs to list items, each showing a cover, a name, a text line and
 * a check box that is ticked for the design whose id matches selectedId. The constructor works out
 * the cover size from the screen width once. onCreateViewHolder inflates an item and keeps its
 * child views on the holder, and onBindViewHolder fills those views and resizes them by position.
 * Clicks go to whatever selectionListener holds when an item is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;
import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class SelectBookshelfDesignAdapter extends RecyclerAdapter {
    public final SelectBookshelfDesignActivity activity;
    public final BookEvent2[] designs;
    public BookChangeListener selectionListener;
    public final LayoutInflater inflater;
    public final int screenWidth;
    public final int coverHeight;
    public String selectedId;
    public final int coverWidth;

    public SelectBookshelfDesignAdapter(SelectBookshelfDesignActivity activity, WindowManager manager, BookEvent2[] designs, String selectedId) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.designs = designs;
        this.selectedId = selectedId;
        this.screenWidth = DensityUtils.getScreenWidth(manager);
        // Cover width is 44% of the screen width and cover height is 110% of that width, in
        // integer maths: a 1080 px screen gives 475 px wide and 522 px high.
        this.coverWidth = (this.screenWidth * 44) / 100;
        this.coverHeight = (this.coverWidth * 110) / 100;
    }

    @Override 
    public final int getItemCount() {
        return this.designs.length;
    }

    @Override 
    public final void onBindViewHolder(ViewHolder2 holder, int position) {
        BookshelfDesignViewHolder viewHolder = (BookshelfDesignViewHolder) holder;
        RoundedCornerImageView coverImage = viewHolder.coverImage;
        BookEvent2 design = this.designs[position];
        // design.id must not be null; a null selectedId leaves every box unticked.
        boolean isCurrent = design.id.equals(this.selectedId);
        // The listener is read at bind time, so items bound before it is set keep the earlier
        // value until they are rebound.
        BookChangeListener changeListener = this.selectionListener;
        View container = viewHolder.container;
        container.setOnClickListener(new ClickActionListener2((byte) 9, changeListener, design, false));
        InsetsController.loadCover(viewHolder.activity, design.type != 0, design.id, coverImage);
        viewHolder.titleView.setText(design.name);
        viewHolder.subtitleView.setText(design.text);
        viewHolder.checkBox.setChecked(isCurrent);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = this.coverWidth;
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        int i = this.screenWidth;
        // The left margin is 4% of the screen width for even positions and 2% for odd ones: 43 px
        // and 21 px on a 1080 px screen.
        int margin = (i << 2) / 100;
        if (position % 2 == 1) {
            margin = (i << 1) / 100;
        }
        margins.setMargins(margin, 0, 0, 0);
        container.setLayoutParams(params);
        container.setLayoutParams(margins);
        ViewGroup.LayoutParams imageParams = coverImage.getLayoutParams();
        imageParams.height = this.coverHeight;
        coverImage.setLayoutParams(imageParams);
    }

    @Override 
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child views are looked up once here and kept on the holder, so binding does not have to
        // search the view tree again.
        View view = this.inflater.inflate(2131492970, parent, false);
        BookshelfDesignViewHolder viewHolder = new BookshelfDesignViewHolder(view);
        viewHolder.activity = this.activity;
        viewHolder.coverImage = (RoundedCornerImageView) view.findViewById(2131297908);
        viewHolder.titleView = (TextView) view.findViewById(2131298448);
        viewHolder.subtitleView = (TextView) view.findViewById(2131298446);
        viewHolder.checkBox = (CheckBox) view.findViewById(2131297475);
        viewHolder.container = (RelativeLayout) view.findViewById(2131297939);
        return viewHolder;
    }
}
