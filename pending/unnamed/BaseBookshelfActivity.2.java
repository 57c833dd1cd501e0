package unnamed;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBookshelfActivity extends BaseReaderActivity implements ShelfHost {
   public static ListSelection sortOrder;
   public BookshelfAdapter2 adapter;
   public ArrayList displayItems;
   public String activeQuery;
   public String defaultQuery;
   public RadioGroup viewMode;
   public EditText searchInput;
   public View bottomBar;
   public View errorView;
   public BookEntry4[] allItems = new BookEntry4[0];
   public boolean stateActive = false;

   public final BookEntry4[] filterItems() {
      ArrayList result = new ArrayList<>();
      List filtered = null;
      ArrayList matched;
      if(KanaTextUtils.isNullOrEmpty(this.activeQuery)) {
         matched = null;
      } else {
         BookEntry4[] items = this.allItems;
         matched = new ArrayList<>();

         for(int i = 0; i < items.length; ++i) {
            BookEntry4 entry = items[i];
            boolean matches;
            if(KanaTextUtils.isNullOrEmpty(this.activeQuery)) {
               matches = true;
            } else {
               String query = this.activeQuery;
               matches = TextNormalizer.normalize(entry.title).indexOf(TextNormalizer.normalize(query)) != -1
                  || TextNormalizer.normalize(entry.reading).indexOf(TextNormalizer.normalize(KanaTextUtils.hiraganaToKatakana(query))) != -1
                  || TextNormalizer.normalize(KanaTextUtils.hiraganaToKatakana(entry.title)).indexOf(TextNormalizer.normalize(KanaTextUtils.hiraganaToKatakana(query))) != -1;
            }

            if(matches) {
               matched.add(items[i]);
            }
         }
      }

      if(this.hasActiveFilter()) {
         BookEntry4[] source;
         if(matched != null) {
            source = (BookEntry4[])matched.toArray(new BookEntry4[0]);
            matched.clear();
            filtered = matched;
         } else {
            source = this.allItems;
            filtered = new ArrayList<>();
         }

         for(int i = 0; i < source.length; ++i) {
            BookEntry4 entry = source[i];
            boolean keep;
            switch(this.viewMode.getCheckedRadioButtonId()) {
            case 2131297192:
               keep = true;
               break;
            case 2131297193:
               keep = entry.isDownloaded(this);
               break;
            case 2131297195:
               keep = !entry.isDownloaded(this);
               break;
            default:
               keep = false;
            }

            if(keep) {
               filtered.add(source[i]);
            }
         }
      }

      if(filtered != null) {
         result.addAll(filtered);
      } else if(matched != null) {
         result.addAll(matched);
      }

      return (BookEntry4[])result.toArray(new BookEntry4[0]);
   }

   public final int findVisibleViewId() {
      return this.findViewById(2131296263).getVisibility() == 0?2131296263:(this.findViewById(2131296261).getVisibility() == 0?2131296261:(this.findViewById(2131296518).getVisibility() == 0?2131296518:(this.findViewById(2131296264).getVisibility() == 0?2131296264:(this.findViewById(2131296262).getVisibility() == 0?2131296262:0))));
   }

   public final boolean hasActiveFilter() {
      switch(this.viewMode.getCheckedRadioButtonId()) {
      case 2131297192:
         return false;
      default:
         return true;
      }
   }

   public final void setUpContent() {
      this.displayItems = new ArrayList<>();
      this.reloadItems();

      BookshelfAdapter2 shelfAdapter = new BookshelfAdapter2();
      shelfAdapter.source = this;
      shelfAdapter.activity = this;
      shelfAdapter.data = new ShelfTreeNode(shelfAdapter);
      this.adapter = shelfAdapter;

      PullToRefreshListView listView = (PullToRefreshListView)this.findViewById(2131296802);
      SharedPreferences prefs = this.getSharedPreferences(this.getPackageName(), 0);

      // Preference keys are assembled from encoded parts.
      int querySeed = ClientStreamTracer$1.equals();
      String queryKeyPart = (querySeed << 1) % querySeed != 0 ? KeyParts.piece(42, "") : "";
      AbsListView refreshableView = null;
      String savedQuery = prefs.getString(ClientStreamTracer$1.equals(queryKeyPart, 6), (String)null);
      if(!KanaTextUtils.isNullOrEmpty(savedQuery)) {
         this.activeQuery = savedQuery;
         this.defaultQuery = savedQuery;
         this.searchInput.setText(savedQuery);
      }

      int modeSeed = ClientStreamTracer$1.equals();
      String modeKeyPart = modeSeed * 5 % modeSeed == 0 ? "" : KeyParts.piece(92, "");
      int savedMode = prefs.getInt(ClientStreamTracer$1.equals(modeKeyPart, 3), -1);
      if(savedMode != -1) {
         this.viewMode.check(savedMode);
         this.showHeader(0);
         this.showFooter(0);
      }

      SharedPreferences.Editor editor = this.getSharedPreferences(this.getPackageName(), 0).edit();
      int removeSeed = KeyParts.number();
      String removeKeyPart = removeSeed * 3 % removeSeed == 0 ? "" : KeyParts.piece(95, "");
      editor.remove(KeyParts.piece(112, removeKeyPart));
      editor.commit();

      int indexSeed = ClientStreamTracer$1.equals();
      String indexKeyPart = indexSeed * 3 % indexSeed == 0 ? "" : KeyParts.piece(76, "");
      int savedIndex = prefs.getInt(ClientStreamTracer$1.equals(indexKeyPart, 74), 0);
      int topSeed = ClientStreamTracer$1.equals();
      String topKeyPart = topSeed * 5 % topSeed != 0 ? KeyParts.piece(77, "") : "";
      int savedTop = prefs.getInt(ClientStreamTracer$1.equals(topKeyPart, 697), 0);
      if(isStateActive()) {
         refreshableView = (ListView)((PullToRefreshListView)this.findViewById(2131296802)).getRefreshableView();
      }

      if(savedIndex > 0 && savedTop <= 0 && refreshableView != null) {
         refreshableView.setSelectionFromTop(savedIndex, savedTop);
      }

      listView.setMode(PullMode.PULL_FROM_START);
      listView.setAdapter(this.adapter);
      listView.setOnRefreshListener(new TaggedHandler(this, (byte)19));
      this.applySortMode(sortOrder);
   }

   public final void showFooter(int topMargin) {
      this.errorView.setVisibility(0);
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.errorView.getLayoutParams();
      params.setMargins(0, topMargin, 0, 0);
      this.errorView.setLayoutParams(params);
   }

   public final void showHeader(int topMargin) {
      this.bottomBar.setVisibility(0);
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.bottomBar.getLayoutParams();
      params.setMargins(0, topMargin, 0, 0);
      this.bottomBar.setLayoutParams(params);
   }

   public final void postRefresh(boolean force) {
      if(!this.destroyed) {
         new Handler().post(new ShelfTask(this, force, (byte)0));
      }
   }

   public final void callSuperOnStart() {
      super.onStart();
   }

}
