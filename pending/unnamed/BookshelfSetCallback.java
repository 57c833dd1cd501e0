package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetListFragment;

public final class BookshelfSetCallback implements Callback9, ToastCallback, StateListener3, FlagStateListener {
   public byte kind;
   public boolean busy;
   public final Object owner;

   public BookshelfSetCallback() {
      this.kind = (byte)6;
      this.owner = new Handler(Looper.getMainLooper(), new SnackbarMessageCallback((byte)1));
   }

   public BookshelfSetCallback(Uri uri, boolean busy, boolean unused) {
      this.kind = (byte)10;
      this.owner = uri;
      this.busy = busy;
   }

   public BookshelfSetCallback(Object owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.busy = false;
   }

   public BookshelfSetCallback(Object owner, boolean busy, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.busy = busy;
   }

   public BookshelfSetCallback(DirectionAlgorithm algorithm, boolean busy) {
      this.kind = (byte)8;
      this.kind = (byte)8;
      this.owner = algorithm;
      this.busy = busy;
   }

   @Override
   public final void onRefresh() {
      this.resetView();
   }

   @Override
   public final void onComplete() {
      this.resetView();
   }

   public final boolean isBusy() {
      return this.busy;
   }

   public final void deleteSelected(ArrayList books) {
      MyBookListActivity activity = (MyBookListActivity)((BookActionHandler)this.owner).target;
      DialogUtil.trackEvent(activity, activity.getText(2131886986), BookshelfSetCallback.class.getName(), activity.getText(2131887042));
      (new BookActionTask(activity, books, activity.bookList, true, busy, new ActivityHolder(this, (byte)18))).execute(new Void[0]);
   }

   @Override
   public final void onSelectionChanged(ArrayList list, ArrayList searchList) {
      BookshelfSetListFragment fragment = (BookshelfSetListFragment)this.owner;
      fragment.adapter.clear();
      View inflatedView = fragment.activity.getLayoutInflater().inflate(2131492964, null);
      fragment.listener.isEnabled();
      if(this.busy) {
         if(searchList == null || searchList.size() < 1) {
            fragment.activity.findViewById(2131297741).setVisibility(8);
         } else if(TransportMode.DEFAULT != fragment.sortType) {
            fragment.activity.findViewById(2131297741).setVisibility(8);
         } else {
            boolean enabled = FeatureFlags.isEnabled();
            Activity activity = fragment.activity;
            if(enabled) {
               activity.findViewById(2131297741).setVisibility(8);
            } else {
               activity.findViewById(2131297741).setVisibility(0);
            }

            fragment.activity.findViewById(2131296473).setVisibility(0);
            int count = searchList.size();

            for(int index = 0; index < count; ++index) {
               AccountInfo info = (AccountInfo)searchList.get(index);
               String label = info.label;
               String value = info.value;
               int seed = StringDecoder.seed();
               String pattern;
               if((seed << 2) % seed != 0) {
                  pattern = StringDecoder.decode(83, "");
               } else {
                  pattern = "";
               }

               String date = fragment.getString(2131886309, DateFormat.format(StringDecoder.decode(6, pattern), info.timestamp));
               fragment.items.add(new StringArrayHolder(new String[]{value, date, label}));
            }

            fragment.refreshList();
            BookshelfSetListFragment.setListViewHeightBasedOnChildren(fragment.listView);
         }
      } else if(list != null && list.size() >= 1) {
         if(!fragment.listener.isEnabled()) {
            fragment.activity.findViewById(2131296259).setVisibility(8);
            inflatedView.findViewById(2131296446).setVisibility(8);
         }

         fragment.activity.findViewById(2131297734).setVisibility(8);
         fragment.activity.findViewById(2131296324).setVisibility(0);
         int count = list.size();

         for(int index = 0; index < count; ++index) {
            AccountInfo info = (AccountInfo)list.get(index);
            String label = info.label;
            String value = info.value;
            int seed = StringDecoder.seed();
            String pattern;
            if((seed * 5) % seed != 0) {
               pattern = StringDecoder.decode(89, "");
            } else {
               pattern = "";
            }

            String date = fragment.getString(2131886309, DateFormat.format(StringDecoder.decode(4, pattern), info.timestamp));
            fragment.items.add(new StringArrayHolder(new String[]{value, date, label}));
         }

         fragment.refreshList();
         BookshelfSetListFragment.setListViewHeightBasedOnChildren(fragment.listView);
      } else if(!fragment.listener.isEnabled()) {
         if(TransportMode.DEFAULT != fragment.sortType) {
            fragment.activity.findViewById(2131296259).setVisibility(0);
         } else {
            inflatedView.findViewById(2131296446).setVisibility(8);
            fragment.activity.findViewById(2131297734).setVisibility(0);
            ((TextView)fragment.activity.findViewById(2131297735)).setText(2131887344);
            fragment.activity.findViewById(2131296259).setVisibility(8);
            fragment.activity.findViewById(2131297741).setVisibility(8);
         }
      } else {
         fragment.activity.findViewById(2131297734).setVisibility(0);
         ((TextView)fragment.activity.findViewById(2131297735)).setText(2131887345);
      }

      fragment.listener.setMode(searchList.size());
      ProgressDialog2 dialog = fragment.loadingDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

   }

   @Override
   public final void onTimeout() {
      this.resetView();
   }

   @Override
   public final boolean consumeFlag(boolean flag) {
      this.busy = flag;
      return true;
   }

   @Override
   public final void onError() {
      this.resetView();
   }

   public final void copySelected(ArrayList books) {
      MyBookListActivity activity = (MyBookListActivity)((BookActionHandler)this.owner).target;
      DialogUtil.trackEvent(activity, activity.getText(2131886986), BookshelfSetCallback.class.getName(), activity.getText(2131887040));
      (new BookActionTask(activity, books, activity.bookList, false, busy, new ActionDispatcher(this, (byte)16))).execute(new Void[0]);
   }

   @Override
   public final void inflateInto(Context context, BookRepository2 repository, ArrayList items) {
      BookListActivity activity = (BookListActivity)this.owner;
      ArrayList keys = new ArrayList();
      ArrayList shelfIds = new ArrayList();
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         BookItem item = (BookItem)items.get(index);
         if(!item.isStored(activity) && !(item instanceof HistoryItem)) {
            keys.add(item.getKey());
         }

         if(!Long.valueOf(-1L).equals(item.getShelfId()) && !shelfIds.contains(item.getShelfId())) {
            shelfIds.add(Long.valueOf(item.getShelfId()));
         }

         // linked ids are only collected when a repository is given
         if(repository == null) {
            continue;
         }

         List linkedIds = item.getShelfIds();
         String[] ids = null;
         if(linkedIds != null) {
            String[] empty = new String[0];
            ids = (String[])((ArrayList)linkedIds).toArray(empty);
         }

         if(ids == null) {
            ids = new String[0];
         }

         int length = ids.length;

         for(int idIndex = 0; idIndex < length; ++idIndex) {
            String id = ids[idIndex];
            if(shelfIds.contains(Long.parseLong(id))) {
               continue;
            }

            shelfIds.add(Long.valueOf(Long.parseLong(id)));
         }
      }

      if(!keys.isEmpty()) {
         FeatureFlags.markItems(activity, (String[])keys.toArray(new String[0]));
      }

      ViewModelUtil.createViewModelProvider(activity).enqueue(2, new LoaderHolder(this, items, repository, shelfIds)).start();
   }

   @Override
   public final void onBookshelfDone() {
      this.resetView();
   }

   public final void resetView() {
      BookshelfSetListFragment fragment = (BookshelfSetListFragment)this.owner;
      fragment.adapter.clear();
      ((TextView)fragment.activity.findViewById(2131297735)).setText(2131886853);
      fragment.activity.findViewById(2131297734).setVisibility(0);
      fragment.activity.findViewById(2131296324).setVisibility(8);
      fragment.listener.setMode(fragment.items.size());
      fragment.refreshList();
      ProgressDialog2 dialog = fragment.loadingDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

   }

   public final boolean isRtlPrefix(CharSequence text, int count) {
      if(text == null) {
         ThrowingAdapter.throwEmptyArgument();
         return false;
      } else if(count < 0) {
         ThrowingAdapter.throwEmptyArgument();
         return false;
      } else if(text.length() - count < 0) {
         ThrowingAdapter.throwEmptyArgument();
         return false;
      } else {
         DirectionAlgorithm algorithm = (DirectionAlgorithm)this.owner;
         if(algorithm != null) {
            // 0 = right-to-left, 1 = left-to-right, 2 = not yet determined
            int state = 2;

            for(int index = 0; index < count && state == 2; ++index) {
               byte directionality = Character.getDirectionality(text.charAt(index));
               if(directionality == 0) {
                  state = 1;
               } else if(directionality == 1 || directionality == 2) {
                  state = 0;
               } else {
                  switch(directionality) {
                  case 14:
                  case 15:
                     state = 1;
                     break;
                  case 16:
                  case 17:
                     state = 0;
                     break;
                  default:
                     state = 2;
                  }
               }
            }

            if(state == 0) {
               return true;
            } else if(state == 1) {
               return false;
            } else {
               return isBusy();
            }
         } else {
            return isBusy();
         }
      }
   }

   public final void release(boolean flag) {
      if(!this.busy) {
         this.busy = true;
         CountdownLatch latch = (CountdownLatch)this.owner;
         int remaining = latch.remaining - 1;
         latch.remaining = remaining;
         flag |= latch.anyFlag;
         latch.anyFlag = flag;
         if(remaining == 0 && !flag) {
            ((AsyncCallbackHost)latch.callback).handleEvent((KeyEvent)latch.event);
         }
      } else {
         int seed = ClientStreamTracer$1.equals();
         String prefix;
         if((seed * 5) % seed != 0) {
            prefix = ClientStreamTracer$1.equals("", 63);
         } else {
            prefix = "";
         }

         throw new IllegalStateException(ClientStreamTracer$1.equals(prefix, 132));
      }
   }

   @Override
   public final void onToast(Toast toast) {
      TaggedHolder holder = (TaggedHolder)this.owner;
      BookListActivity activity = (BookListActivity)holder.second;
      String bookId = (String)holder.first;
      boolean flag = this.busy;
      String[] titles = BookListActivity.mainMenuTitles;
      if(!activity.openBook(bookId, flag)) {
         activity.showSortDialog();
         if(toast != null) {
            activity.toast = toast;
         }
      }

   }

   public final void runOrPost(DelegateSource source, boolean forcePost) {
      synchronized(this) {
         if(!this.busy && !forcePost) {
            this.busy = true;
            source.recycle();
            this.busy = false;
         } else {
            ((Handler)this.owner).obtainMessage(1, source).sendToTarget();
         }
      }
   }

   public final BooleanFlag createWithId(long id, String name) {
      Long value = Long.valueOf(id);
      Object defaultFlag = BooleanFlag.DEFAULT;
      return new BooleanFlag(this, name, value, (byte)0);
   }

   public final BooleanFlag createWithStrings(String name, String value) {
      Object defaultFlag = BooleanFlag.DEFAULT;
      return new BooleanFlag(this, name, value, (byte)3);
   }

   public final BooleanFlag createWithFlag(String name, boolean flag) {
      Boolean value = Boolean.valueOf(flag);
      Object defaultFlag = BooleanFlag.DEFAULT;
      return new BooleanFlag(this, name, value, (byte)1);
   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 7:
         String text = (String)this.owner;
         int seed = ClientStreamTracer$1.equals();
         String prefix;
         if((seed * 5) % seed != 0) {
            prefix = ClientStreamTracer$1.equals("", 5);
         } else {
            prefix = "";
         }

         String result = ClientStreamTracer$1.equals(prefix, 18);
         if(this.busy) {
            int otherSeed = ClientStreamTracer$1.equals();
            String otherPrefix;
            if((otherSeed << 1) % otherSeed != 0) {
               otherPrefix = ClientStreamTracer$1.equals("", 76);
            } else {
               otherPrefix = "";
            }

            result = ClientStreamTracer$1.equals(otherPrefix, 435);
         }

         if(text == null) {
            return result;
         }

         return result + "" + text + "";
      default:
         return super.toString();
      }
   }
}
