package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import unnamed.RefreshableListBase;
import unnamed.Orientation;

// The pull-to-refresh list that the layouts name; the pulling, the loading layouts and their proxy come from
// RefreshableListBase, as for PullToRefreshExpandableListView.
public class PullToRefreshListView extends RefreshableListBase {
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    public final View createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // The library's own header row (the frame of its list loading view) comes first: the section jumps
        // (ItemClickHandler kinds 1 and 3) count it before the screens' headers.
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }
}
