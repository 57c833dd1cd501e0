package jp.galnorex.kreader.android.epub.books;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ListView;
import android.widget.ProgressBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.StoreCommandReceiver;
import unnamed.BookListLoader2;
import unnamed.BaseReaderActivity;
import unnamed.LoadState2;
import unnamed.ViewHelpers;
import unnamed.BookListAdapter4;
import unnamed.AndroidUtils;
import unnamed.BookActionTask;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.ShelfTarget;

import util001.framework.init.BA;

@Deprecated
public class BookListActivity extends BaseReaderActivity implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public static LoadState2 currentFilter;
    public static boolean listFlag;
    public static final int[] resourceIds;
    public static boolean reloadNeeded;
    public int pageIndex;
    public BookListAdapter4 listAdapter;
    public RotateAnimation rotateAnimation;
    public ProgressBar progressBar;
    public ArrayList groupList;
    public ArrayList childItems;
    public boolean resetRunning;
    public final StoreCommandReceiver broadcastReceiver;
    public boolean started;
    public boolean resumed;
    public boolean configured;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentFilter filter = new IntentFilter(StoreCommandReceiver.ACTION);
        AndroidUtils.registerReceiver(this, broadcastReceiver, filter, 4);
        if (requestCode == 20000) {
            reloadNeeded = true;
            if (-1 != resultCode) {
                resetSelection();
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // Extra keys are decoded at run time; the seed picks which encoded form is decoded.
            int seed = ClientStreamTracer$1.equals();
            String encodedKey = seed * 5 % seed != 0 ? StringDecoder.decode(106, "") : "";
            String firstValue = data.getStringExtra(ClientStreamTracer$1.equals(encodedKey, 7));
            int seed1 = ClientStreamTracer$1.equals();
            String encodedKey1 = seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(59, "");
            String secondValue = data.getStringExtra(ClientStreamTracer$1.equals(encodedKey1, 189));
            new BookActionTask(this, firstValue, secondValue, (byte) 14).start(new Void[0]);
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode != 20001) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (-1 == resultCode) {
            reloadNeeded = true;
            int seed = ClientStreamTracer$1.equals();
            String encodedKey = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 55) : "";
            HashMap selection = (HashMap) data.getSerializableExtra(ClientStreamTracer$1.equals(encodedKey, 81));
            int seed1 = ClientStreamTracer$1.equals();
            String encodedKey1 = seed1 * 5 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 54);
            int targetCode = data.getIntExtra(ClientStreamTracer$1.equals(encodedKey1, 39), ShelfTarget.DEFAULT.code);
            // Falls back to the default target when no target has the returned code.
            ShelfTarget target = ShelfTarget.DEFAULT;
            for (ShelfTarget candidate : ShelfTarget.values()) {
                if (candidate.code == targetCode) {
                    target = candidate;
                    break;
                }
            }
            int seed2 = ClientStreamTracer$1.equals();
            String encodedKey2 = seed2 * 5 % seed2 != 0 ? StringDecoder.decode(89, BA.ma) : "";
            String value = data.getStringExtra(ClientStreamTracer$1.equals(encodedKey2, 152));
            new BookListLoader2(this, selection, target, value).start(new Void[0]);
        } else {
            resetSelection();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onAllDeselectButtonClicked(View view) {
        if (!isEditMode()) {
            ArrayList groupList = this.groupList;
            int size = groupList.size();
            for (int index = 0; index < size; index++) {
                Map group = (Map) groupList.get(index);
                int seed = ClientStreamTracer$1.equals();
                String encodedKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals(BA.ba, 90) : "";
                String key = ClientStreamTracer$1.equals(encodedKey, 2079);
                int seed1 = ClientStreamTracer$1.equals();
                String encodedValue = (seed1 << 1) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 35);
                group.put(key, ClientStreamTracer$1.equals(encodedValue, 38));
            }
            ArrayList childItems = this.childItems;
            int childSize = childItems.size();
            for (int index = 0; index < childSize; index++) {
                for (Object book : (List) childItems.get(index)) {
                    deselectBook((BookItem) book);
                }
            }
            refreshListViews();
        } else {
            listAdapter.model.setAllSelected(false);
            listAdapter.notifyDataSetChanged();
        }
        ViewHelpers.setVisibilities(this, 2131296365, 0, 2131296363, 8);
    }

    public void onAllSectionCloseButtonClicked(View view) {
        BookListAdapter4 listAdapter = this.listAdapter;
        if (listAdapter == null) {
            return;
        }
        if (!isEditMode()) {
            collapseAllGroups();
        } else {
            this.listAdapter.model.setAllOpened(false);
            this.listAdapter.model.setAllClosed(true);
            this.listAdapter.notifyDataSetChanged();
        }
        if (currentFilter == LoadState2.PRIMARY || currentFilter == LoadState2.SECONDARY || !isEditMode()) {
            showPanel(2131296263);
        } else {
            showPanel(2131296264);
        }
    }

    public void onAllSectionOpenButtonClicked(View view) {
        BookListAdapter4 listAdapter = this.listAdapter;
        if (listAdapter == null) {
            return;
        }
        if (!isEditMode()) {
            expandAllGroups();
        } else {
            this.listAdapter.model.setAllOpened(true);
            this.listAdapter.notifyDataSetChanged();
            ((ListView) ((PullToRefreshListView) findViewById(2131296293)).getRefreshableView())
                    .setSelection(0);
        }
        if (currentFilter == LoadState2.PRIMARY || currentFilter == LoadState2.SECONDARY || !isEditMode()) {
            showPanel(2131296261);
        } else {
            showPanel(2131296518);
        }
    }

    public void onAllSelectButtonClicked(View view) {
        if (!isEditMode()) {
            ArrayList groupList = this.groupList;
            int size = groupList.size();
            for (int index = 0; index < size; index++) {
                Map group = (Map) groupList.get(index);
                int seed = StringDecoder.seed();
                String encodedKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 88);
                String key = StringDecoder.decode(45, encodedKey);
                int seed1 = StringDecoder.seed();
                String encodedValue = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 16);
                group.put(key, StringDecoder.decode(3, encodedValue));
            }
            ArrayList childItems = this.childItems;
            int childSize = childItems.size();
            for (int index = 0; index < childSize; index++) {
                for (Object book : (List) childItems.get(index)) {
                    selectBook((BookItem) book);
                }
            }
            refreshListViews();
        } else {
            listAdapter.model.setAllSelected(true);
            listAdapter.notifyDataSetChanged();
        }
        ViewHelpers.setVisibilities(this, 2131296365, 8, 2131296363, 0);
    }
}
