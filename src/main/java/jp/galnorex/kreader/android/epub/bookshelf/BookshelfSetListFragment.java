package jp.galnorex.kreader.android.epub.bookshelf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import unnamed.BaseListFragment;
import unnamed.BookshelfSetCallback;
import unnamed.BookshelfUpdateTask;
import unnamed.DatabaseUpgradeHelper;
import unnamed.FeatureFlags;
import unnamed.ListAdapter2;
import unnamed.PageDao;
import unnamed.PermissionCallback;
import unnamed.ProgressDialog2;
import unnamed.StringDecoder;
import unnamed.StringArrayHolder;
import unnamed.TransportMode;

public class BookshelfSetListFragment extends BaseListFragment {
    /** フラグメントを配置するActivity. */
    public FragmentActivity activity;

    /** リスト表示するアイテムを保持する ArrayList. */
    public ArrayList items;

    /** セット一覧を表示するためのアダプタ. */
    public ListAdapter2 adapter;

    /** 選択中本棚ソート条件. */
    public TransportMode sortType = null;

    /** 本棚データベース */
    public SQLiteDatabase database;

    /** 本棚Dao */
    public PageDao bookshelfDao;

    /** コールバックリスナ. */
    public PermissionCallback listener;

    /** ListView. */
    public ListView listView = null;

    /** チェック状態. */
    public boolean checkedState;

    /** ローディングダイアログ. */
    public ProgressDialog2 loadingDialog;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PermissionCallback) {
            this.listener = (PermissionCallback) activity;
        } else {
            int seed = StringDecoder.seed();
            String encodedMessage = seed * 5 % seed == 0
                ? "gd|`|bxt.\u30430^|_}fb^l|wXpt}tLhqwakcu(\u309b\u5b95\u88ce\u305b\u306b\u304a\u3071\u304b\u3082<"
                : StringDecoder.decode(114, "47l1lbianaonkf:4:e2?33l:0==oj5(ttu.-s/~");
            throw new ClassCastException(StringDecoder.decode(6, encodedMessage));
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ensureList();
        // listViewの取得
        listView = getListView();
        // リストの表示設定
        setListShown(true, true);
        // dividerの設定
        listView.setDivider(null);
        // cacheの設定
        listView.setCacheColorHint(0);
        // フォーカス設定
        listView.setFocusable(false);
        // アイテム配列を初期化
        items = new ArrayList<>();
        // Activity取得
        this.activity = getActivity();
        // アダプタを作成
        adapter = new ListAdapter2(this, this.activity, items);

        Intent intent = this.activity.getIntent();
        int seed1 = StringDecoder.seed();
        String extraKey = (seed1 << 2) % seed1 != 0
            ? ClientStreamTracer$1.equals("af`}f`xonwkkd", 80)
            : "IJBB";
        if (intent.hasExtra(StringDecoder.decode(4, extraKey))) {

            Bundle pExtras = this.activity.getIntent().getExtras();
            int seed2 = StringDecoder.seed();
            String serializableKey = (seed2 << 1) % seed2 == 0
                ? "\u0010\u0011\u001b\u0005"
                : ClientStreamTracer$1.equals("0e2eca6mtmml<sk$t#n}|uue{|z(x(.c5307", 81);
            this.sortType = (TransportMode) pExtras.getSerializable(StringDecoder
                .decode(861, serializableKey));

        }

        if (!this.listener.isEnabled()) {
            final LayoutInflater footerInflater = this.activity.getLayoutInflater();
            final View layout;
            if (TransportMode.DEFAULT == this.sortType) {
                if (FeatureFlags.isEnabled()) {
                    this.activity.findViewById(2131297741).setVisibility(View.GONE);
                }
                layout = footerInflater.inflate(2131492964, null);
                layout.findViewById(2131296446).setVisibility(View.GONE);
                this.activity.findViewById(2131296542).setVisibility(View.GONE);
            } else {
                Bundle bundle = this.activity.getIntent().getExtras();
                int seed3 = StringDecoder.seed();
                String booleanKey = seed3 * 3 % seed3 != 0
                    ? ClientStreamTracer$1.equals("UMSaRYK-\u000e;%v", 56)
                    : "SF@ZENVZ";
                final boolean filterSelected = bundle.getBoolean(StringDecoder.decode(18, booleanKey), false);
                if (!filterSelected) {
                    layout = footerInflater.inflate(2131492963, null);
                } else {
                    if (FeatureFlags.isEnabled()) {
                        this.activity.findViewById(2131297741).setVisibility(View.GONE);
                    }
                    layout = footerInflater.inflate(2131492964, null);
                    layout.findViewById(2131296446).setVisibility(View.GONE);
                    this.activity.findViewById(2131296542).setVisibility(View.GONE);
                    this.activity.findViewById(2131296543).setVisibility(View.GONE);
                }
            }
            this.listView.addFooterView(layout, null, false);
        }
        this.database = (new DatabaseUpgradeHelper(this.activity.getApplicationContext())).getWritableDatabase();
        this.bookshelfDao = new PageDao(this.database);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (this.loadingDialog != null) {
            this.loadingDialog.show();
            return;
        }

        this.loadingDialog = new ProgressDialog2(this.activity);
        // キャンセル不可にする
        this.loadingDialog.setCancelable(false);
        // ダイアログ外をタッチしても閉じないようにする
        this.loadingDialog.setCanceledOnTouchOutside(false);

        this.loadingDialog.show();
    }

    @Override
    public final void onItemClick(int position) {
        StringArrayHolder items = (StringArrayHolder) this.items.get(position);
        this.listener.onPermissionsResult(items.items, this.checkedState);
    }

    public final void reloadSets(boolean checked) {
        this.checkedState = checked;

        BookshelfUpdateTask updateTask = new BookshelfUpdateTask(this.activity, this.database, checked,
            new BookshelfSetCallback(this, checked, (byte) 3));
        updateTask.start(new Void[0]);
    }

    public final void refreshList() {
        this.adapter.notifyDataSetChanged();
        this.listView.invalidateViews();
    }

    /**
     * 子Viewの高さの合計からListViewの高さを設定する.
     *
     * @param listView 対象のListView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listView.getCount(); i++) {
            View child = listAdapter.getView(i, null, listView);
            child.measure(0, 0);
            totalHeight += child.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int dividerHeight = listView.getDividerHeight();
        params.height = (listAdapter.getCount() - 1) * dividerHeight + totalHeight;
        listView.setLayoutParams(params);
    }
}
