/*
 * Shows thumbnails in a grid RecyclerView. onCreateView inflates the layout, picks a column count
 * and builds the adapter, grid layout manager, spacing decoration and loader.
 * onConfigurationChanged reuses the adapter and layout manager made there, so it relies on
 * onCreateView having run first. onActivityCreated calls MultiTypeHandler.shutdown and then passes
 * a TaskRunnable for this fragment to the handler instance to run.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CoverFragment extends Fragment {
    public ArrayList items;
    public ThumbnailAdapter2 adapter;
    public LinearLayout container;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ProgressDialog2 decorationHelper;
    /**
     * Column count: 3 in portrait, 6 in landscape. The adapter's columns field is kept equal to
     * it.
     */
    public byte spanCount = 3;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        MultiTypeHandler.shutdown();
        MultiTypeHandler.getInstance().execute(new TaskRunnable(this, (byte) 26));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        // Orientations other than portrait and landscape leave spanCount unchanged, but the
        // adapter is still resized and refreshed below.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                spanCount = 3;
                layoutManager.setSpanCount(3);
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                spanCount = 6;
                layoutManager.setSpanCount(6);
                break;
            }
        }
        adapter.columns = spanCount;
        adapter.computeThumbnailSize();
        // RelativeLayout.LayoutParams takes width and then height, so THUMB_SIZE.top becomes each
        // item's width and THUMB_SIZE.left its height.
        adapter.itemLayoutParams = new RelativeLayout.LayoutParams(ThumbnailAdapter2.THUMB_SIZE.top, ThumbnailAdapter2.THUMB_SIZE.left);
        // A full refresh is needed because every item's size has changed, not just some items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.setup_cover_activity, group, false);
        container = view.findViewById(R.id.container);
        items = new ArrayList();
        recyclerView = view.findViewById(R.id.recyclerView);
        FragmentActivity host = getActivity();
        if (host != null) {
            int seed = StringDecoder.randomPositiveInt();
            String s;
            if (seed * 5 % seed == 0) {
                s = ",3$";
            } else {
                s = StringDecoder.decodeXor(61, "\ud820\udeb8");
            }
            // When the activity's sdk_version string matches the converted text, spanCount becomes
            // 6. The orientation switch below then overrides this in portrait and in landscape, so
            // it lasts only for other orientations.
            if (StringDecoder.decodeXor(1525, s).equals(getActivity().getResources().getString(R.string.sdk_version))) {
                spanCount = 6;
            }
        }
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                spanCount = 3;
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                spanCount = 6;
                break;
            }
        }
        FragmentActivity activity = getActivity();
        ThumbnailAdapter2 adapter = new ThumbnailAdapter2();
        adapter.host = activity;
        adapter.columns = spanCount;
        adapter.items = items;
        // columns must be set before computeThumbnailSize, which is followed by the item layout
        // params built from THUMB_SIZE.
        adapter.computeThumbnailSize();
        adapter.itemLayoutParams = new RelativeLayout.LayoutParams(ThumbnailAdapter2.THUMB_SIZE.top, ThumbnailAdapter2.THUMB_SIZE.left);
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
        getActivity();
        // The grid gets the same spanCount as the adapter, so the columns and thumbnail widths
        // agree.
        layoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        ItemSpacingDecoration3 itemDecoration = new ItemSpacingDecoration3(getActivity());
        recyclerView.addItemDecoration(itemDecoration);
        this.adapter.loader = new MediaSessionHelper(this, (byte) 20);

        // decorationHelper is built from the fragment's context and kept in a field, but nothing
        // here uses it after that.
        decorationHelper = new ProgressDialog2(getContext());
        return view;
    }
}
