/*
 * Feeds bookshelf-set rows to a list view. Each item is a StringArrayHolder whose items array
 * holds the title, the subtitle and the set id. getView reuses row views through an ItemViewHolder
 * kept in the view tag. It then shows or hides the right frame and badge according to the fragment
 * listener's isGranted. It shows the left marker only when the fragment's sort type is
 * MARK_CURRENT and the row's id equals the current summary id. isEnabled disables the rows while
 * isGranted is true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetListFragment;

public final class ListAdapter2 extends ArrayAdapter {

        public final BookshelfSetListFragment fragment;
        public final LayoutInflater inflater;

        //コンストラクタ
        public ListAdapter2(BookshelfSetListFragment fragment, androidx.fragment.app.FragmentActivity context, ArrayList arrayList) {
            // Resource id 0 is passed because getView inflates its own layout and never uses
            // ArrayAdapter's default row view.
            super(context, 0, arrayList);
            this.fragment = fragment;
            int tempZ = ClientStreamTracer$1.equals();
            String tempStr = (tempZ << 2) % tempZ != 0 ? ClientStreamTracer$1.equals("", 122) : "";

            // The system service name comes from ClientStreamTracer$1.equals, and the cast assumes
            // the service returned is a LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService( ClientStreamTracer$1.equals(tempStr, 6) );

            this.inflater = inflater;

        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            View itemView;
            final ItemViewHolder holder;

            if (convertView == null) { //既存のviewを再使用しない場合
                //convertViewにxmlに定義されたLayoutをインスタンス化したものを代入
                convertView = inflater.inflate(R.layout.shelf_set_item, parent, false);
                //JavaのObjectにxmlの要素を割り当てる
                holder = new ItemViewHolder();
                holder.titleText = convertView.findViewById(R.id.titleText);
                holder.subtitleText = convertView.findViewById(R.id.subtitleText);
                holder.iconImage = convertView.findViewById(R.id.iconImage);
                holder.leftFrame = convertView.findViewById(R.id.leftFrame);
                holder.rightFrame = convertView.findViewById(R.id.rightFrame);
                holder.badgeText = convertView.findViewById(R.id.badgeText);

                // Storing the holder in the tag lets recycled views skip the six findViewById
                // lookups on later binds.
                convertView.setTag(holder);
                itemView = convertView;
            } else {
                holder = (ItemViewHolder) convertView.getTag();
                itemView = convertView;
            }

            // Indexes 0 and 1 are always read. Index 2 is read only in MARK_CURRENT mode, so the
            // array needs three entries there.
            final String arr[] = ((StringArrayHolder) this.getItem(position)).items;
            holder.titleText.setText(arr[0]);
            holder.subtitleText.setText(arr[1]);
            if (fragment.listener.isGranted()) {
                holder.rightFrame.setVisibility(View.VISIBLE);
                holder.badgeText.setVisibility(View.VISIBLE);
            } else {
                holder.rightFrame.setVisibility(View.GONE);
                holder.badgeText.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind, so a recycled view acts on the current
            // row's array rather than the one it was first built for.
            holder.iconImage.setOnClickListener(new ClickActionListener2(this, arr, (byte) 7));

            if (fragment.sortType == null || TransportMode.MARK_CURRENT != fragment.sortType) {
                return itemView;
            }

            String currentSetId = fragment.bookshelfDao.getSummary().id;
            // A null current id, or one that differs from arr[2], hides the marker. For example,
            // current id "7" and arr[2] "7" leave it visible.
            if (null == currentSetId || !currentSetId.equals(arr[2])) {
                holder.leftFrame.setVisibility(View.GONE);
                return itemView;
            }

            holder.leftFrame.setVisibility(View.VISIBLE);
            return itemView;
        }


        @Override
        public final boolean isEnabled(int n) {
            // Rows stop accepting clicks whenever isGranted is true, which is the same state that
            // shows the right frame and badge.
            return !fragment.listener.isGranted();
        }
    }
