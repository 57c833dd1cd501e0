/*
 * A dialog built on BaseDialog whose variant byte decides, in setupViews, which views get
 * listeners. The BookSorter constructor sets variant 0 and checks the radio button for the
 * starting sort order. The pages constructor sets variant 1 and fills a page-count label and a
 * horizontal thumbnail list. The remaining constructor takes the variant and layout from the
 * caller. Each listener gets this dialog and a byte, so one listener class can serve several
 * options.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;

public final class ChoiceDialog extends BaseDialog {

    public Object tag;
    public final byte variant;

    /**
     * This constructor fixes the layout, and variant 0 makes setupViews hook up the sort radio
     * group and one click target.
     */
    public ChoiceDialog(Context context, FragmentManager book, BookSorter initialSorter) {
        super(context, book, 2131492927);
        this.variant = (byte) 0;
        // All eight sort buttons are looked up first; the chain below checks at most one, and a
        // sorter not listed leaves all of them unchecked.
        RadioButton titleAsc = (RadioButton) rootView.findViewById(2131296776);
        RadioButton titleDesc = (RadioButton) rootView.findViewById(2131296772);
        RadioButton pagesAsc = (RadioButton) rootView.findViewById(2131296778);
        RadioButton pagesDesc = (RadioButton) rootView.findViewById(2131296771);
        RadioButton tagsAsc = (RadioButton) rootView.findViewById(2131296775);
        RadioButton tagsDesc = (RadioButton) rootView.findViewById(2131296777);
        RadioButton favsAsc = (RadioButton) rootView.findViewById(2131296774);
        RadioButton favsDesc = (RadioButton) rootView.findViewById(2131296773);
        // No sorter selects the default one.
        if (initialSorter == BookSorter.DEFAULT || initialSorter == null) {
            titleAsc.setChecked(true);
        } else if (initialSorter == BookSorter.TITLE_DESC) {
            titleDesc.setChecked(true);
        } else if (initialSorter == BookSorter.PAGES_ASC) {
            pagesAsc.setChecked(true);
        } else if (initialSorter == BookSorter.PAGES_DESC) {
            pagesDesc.setChecked(true);
        } else if (initialSorter == BookSorter.TAGS_ASC) {
            tagsAsc.setChecked(true);
        } else if (initialSorter == BookSorter.TAGS_DESC) {
            tagsDesc.setChecked(true);
        } else if (initialSorter == BookSorter.FAVS_ASC) {
            favsAsc.setChecked(true);
        } else if (initialSorter == BookSorter.FAVS_DESC) {
            favsDesc.setChecked(true);
        }
    }

    @Override
    public void setupViews(Context context, View view) {
        // Case 0 serves the sorter constructor and case 1 the pages constructor; 2 or any other
        // value can only come from the caller-supplied constructor.
        switch (variant) {
            case 0:
                ((RadioGroup) rootView.findViewById(2131296770)).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 0));
                view.findViewById(2131296779).setOnClickListener(new ActionClickListener10(this, (byte) 5));
                return;
            case 1:
                LinearLayout readerOpt1 = (LinearLayout) view.findViewById(2131297095);
                readerOpt1.setOnClickListener(new ViewClickListener(this, (byte) 0));
                View readerOpt2 = rootView.findViewById(2131296739);
                readerOpt2.setOnClickListener(new ViewClickListener(this, (byte) 1));
                return;
            case 2:
                LinearLayout conversionOpt1 = (LinearLayout) view.findViewById(2131297062);
                LinearLayout conversionOpt2 = (LinearLayout) view.findViewById(2131297063);
                LinearLayout conversionOpt3 = (LinearLayout) view.findViewById(2131297061);
                // The same listener class gets one instance per row, told apart by bytes 0, 1 and
                // 2.
                conversionOpt1.setOnClickListener(new ActionClickListener7(this, (byte) 0));
                conversionOpt2.setOnClickListener(new ActionClickListener7(this, (byte) 1));
                conversionOpt3.setOnClickListener(new ActionClickListener7(this, (byte) 2));
                return;
            default:
                // Any variant other than 0 to 2, such as 3, wires one click target and one radio
                // group.
                view.findViewById(2131296779).setOnClickListener(new ClickDispatcher2(this, (byte) 24));
                ((RadioGroup) rootView.findViewById(2131297726)).setOnCheckedChangeListener(new RadioCheckedListener(this, (byte) 2));
                return;
        }
    }

    /**
     * Leaves all view wiring to setupViews; layoutId and b must agree, since b alone decides which
     * IDs setupViews looks up.
     */
    public ChoiceDialog(Context context, androidx.fragment.app.FragmentManager fragmentManager, int layoutId, byte b) {
        super(context, fragmentManager, layoutId);
        this.variant = b;
    }

    public ChoiceDialog(Context context, FragmentManager book, LinkedList pages, BookRepository2 repository, AppDatabase db) {
        super(context, book, 2131492943);
        this.variant = (byte) 1;
        View view = rootView;
        TextView pageCountView = (TextView) view.findViewById(2131296826);
        int pageCount = pages.size();
        // Exactly one page uses one string resource and any other count uses another; both are
        // formatted with the count, so 3 pages formats the second string with 3.
        if (pageCount != 1) {
            pageCountView.setText(String.format(context.getResources().getString(2131886255), Integer.valueOf(pages.size())));
        } else {
            String pageCountText2 = context.getResources().getString(2131886254);
            pageCountView.setText(String.format(pageCountText2, Integer.valueOf(pages.size())));
        }
        RecyclerView pagesRecycler = (RecyclerView) view.findViewById(2131297878);
        ThumbnailAdapter3 adapter = new ThumbnailAdapter3(context, pages, repository, db);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        // 0 is LinearLayoutManager.HORIZONTAL, so the thumbnails scroll sideways.
        layout.setOrientation(0);
        pagesRecycler.setLayoutManager(layout);
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip a
        // full layout pass.
        pagesRecycler.setHasFixedSize(true);
        pagesRecycler.setAdapter(adapter);
    }
}
