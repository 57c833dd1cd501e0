/*
 * Fills in the finish-reading screen from a Runnable that picks its branch by a type byte. Type 0
 * switches the bottom bar to a loading mode and shows progress. Any other type takes the reading
 * progress, series, next-book, recommended and related data held on SelectionHandle and passes it
 * to the activity reached through the task's owner and bridge. It then sets visibility and click
 * listeners on the header, review, list, recommendation and related views. It ends by choosing a
 * BottomBarMode from the same data and calling updateBottomBar, so the mode must be set before
 * that call.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Lifecycle;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class FinishReadingTask implements Runnable {
   /**
    * Chooses the branch in run: 0 shows the loading state, and every other value runs the full
    * fill-in path.
    */
   public final byte type;
   /**
    * Its owner must be a SelectionHandle whose bridge is a FlutterBridge targeting a
    * FinishReadingActivity; run casts along that chain in both branches and throws
    * ClassCastException if any link differs.
    */
   public final TaskRunnable task;

   public FinishReadingTask(TaskRunnable task, byte type) {
      this.type = type;
      this.task = task;
   }

   @Override
   public final void run() {
      byte type = this.type;
      TaskRunnable task = this.task;
      switch(type) {
      case 0:
         FinishReadingActivity currentActivity = (FinishReadingActivity)((FlutterBridge)((SelectionHandle)task.owner).bridge).target;
         // The mode is set before showProgress so that a later updateBottomBar call sees LOADING.
         currentActivity.pageItems = BottomBarMode.LOADING;
         currentActivity.showProgress();
         break;
      default:
         int seed = StringDecoder.seed();
         StringDecoder.decode(107, (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 41));
         // Only position is read from the handle instance; the data below is read from static
         // fields of SelectionHandle, so every handle shares it.
         SelectionHandle handle = (SelectionHandle)task.owner;
         int position = handle.position;
         FlutterBridge bridge = (FlutterBridge)handle.bridge;
         ReadingProgress progress = SelectionHandle.progress;
         CachedItem seriesItem = SelectionHandle.seriesItem;
         CachedItem nextBook = SelectionHandle.nextBook;
         ArrayList recommendItems = SelectionHandle.recommendItems;
         ArrayList relatedItems = SelectionHandle.relatedItems;
         FinishReadingActivity activity = (FinishReadingActivity)bridge.target;
         activity.readingProgress = progress;
         activity.recommendItems = recommendItems;
         activity.relatedItems = relatedItems;
         boolean moreEnabled;
         // moreEnabled changes only when progress is present; with null progress the activity
         // keeps its earlier value, which later decides whether moreText stays visible.
         if(progress != null) {
            int value = progress.progress;
            // The test is strictly greater than 100, so a value of 100 gives false and 101 gives
            // true.
            if(value > 100) {
               moreEnabled = true;
            } else {
               moreEnabled = false;
            }

            activity.moreEnabled = moreEnabled;
         }

         ContinuationsBookPresenter presenter = activity.continuationsPresenter;
         boolean continuationsEnabled = activity.continuationsEnabled;
         // The presenter gets its enabled flag, next book and reviewed flag before refreshViews so
         // it draws current data; reviewed falls back to false when progress is null.
         presenter.enabled = continuationsEnabled;
         presenter.currentItem = nextBook;
         if(progress != null) {
            presenter.reviewed = progress.reviewed;
         } else {
            presenter.reviewed = false;
         }

         presenter.refreshViews();
         // With no progress or no network the whole header/review/list block is skipped, and those
         // views keep their earlier state.
         if(progress != null && CommonUtils.isNetworkConnected(activity)) {
            TextView headerText = (TextView)activity.findViewById(2131297039);
            Button reviewButton = (Button)activity.findViewById(2131296899);
            Button listButton = (Button)activity.findViewById(2131296898);
            // Only a series with no next book shows the header; any other case hides the header
            // and both buttons.
            if(seriesItem != null && nextBook == null) {
               headerText.setVisibility(0);
               boolean reviewEnabled = progress.reviewEnabled;
               boolean reviewed = progress.reviewed;
               String reviewUrl = progress.reviewUrl;
               Button reviewActionButton = (Button)activity.findViewById(2131296899);
               if(reviewEnabled) {
                  reviewActionButton.setVisibility(0);
                  reviewActionButton.setOnClickListener(new ActivityClickListener(activity, reviewed, reviewUrl));
               } else {
                  reviewActionButton.setVisibility(8);
                  reviewActionButton.setOnClickListener(null);
               }

               // A sticky series leaves the list button as it was.
               if(!seriesItem.sticky) {
                  ArrayList items = seriesItem.items;
                  Button listActionButton = (Button)activity.findViewById(2131296898);
                  // An empty item list hides the button and clears its listener, so an earlier
                  // listener cannot fire.
                  if(items.isEmpty()) {
                     listActionButton.setVisibility(8);
                     listActionButton.setOnClickListener(null);
                  } else {
                     ProviderFactory factory = new ProviderFactory(items);
                     // ViewModelProvider returns an existing BookListModel from the activity's
                     // store if there is one, so the factory and its items are used only on first
                     // creation; books is then observed with the activity as lifecycle owner.
                     ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), factory);
                     ((BookListModel) provider.get(BookListModel.class)).books.observe(activity, new FinishReadingObserver(activity, (byte)0));
                     DownloadCallback resultListener = new DownloadCallback(activity, (byte)22);
                     FragmentManager fragmentManager = activity.getSupportFragmentManager();
                     int keySeed = ClientStreamTracer$1.equals();
                     String keySource = (keySeed << 2) % keySeed == 0 ? "" : StringDecoder.decode(49, "");
                     String requestKey = ClientStreamTracer$1.equals(keySource, 100);
                     LifecycleRegistry lifecycle = activity.lifecycleRegistry;
                     // a destroyed lifecycle gets no result listener
                     if(lifecycle.state != Lifecycle.State.DESTROYED) {
                        FragmentResultObserver observer = new FragmentResultObserver(fragmentManager, requestKey, resultListener, lifecycle);
                        // put replaces any earlier registration under the same key; the old
                        // observer is removed from its lifecycle so the old listener stops
                        // receiving results.
                        ResultRegistration previous = (ResultRegistration)fragmentManager.mResultListeners.put(requestKey, new ResultRegistration(lifecycle, resultListener, observer));
                        if(previous != null) {
                           previous.lifecycle.removeObserver(previous.observer);
                        }

                        if(FragmentManager.isLoggingEnabled(2)) {
                           StringBuilder message = new StringBuilder();
                           message.append("Setting FragmentResultListener with key ");
                           message.append(requestKey);
                           message.append(" lifecycleOwner ");
                           message.append(lifecycle);
                           message.append(" and listener ");
                           message.append(resultListener);
                           Log.v("FragmentManager", message.toString());
                        }

                        // These steps follow the same sequence as
                        // FragmentManager.setFragmentResultListener: store the registration, log
                        // at verbose level, then attach the observer to the lifecycle.
                        lifecycle.addObserver(observer);
                     }

                     listActionButton.setVisibility(0);
                     // The click handler gets the fragment manager that holds the result listener
                     // registered above.
                     listActionButton.setOnClickListener(new ClickDispatcher4(activity, fragmentManager, (byte)8));
                  }
               }
            } else {
               headerText.setVisibility(8);
               reviewButton.setVisibility(8);
               listButton.setVisibility(8);
            }
         }

         // These references are stored on the activity before the branches because moreText and
         // recommendList are used again after them.
         activity.recommendTitle = (TextView)activity.findViewById(2131298378);
         activity.recommendIcon = (ImageView)activity.findViewById(2131297441);
         activity.recommendList = (RecyclerView)activity.findViewById(2131297956);
         activity.moreText = (TextView)activity.findViewById(2131298377);
         // Null or empty recommendations hide the whole recommendation area: title, icon, list,
         // more text and the surrounding views.
         if(recommendItems != null && !recommendItems.isEmpty()) {
            ReaderActionHandler recommendHandler = new ReaderActionHandler(bridge, (byte)3);
            FinishReadingAdapter recommendAdapter = new FinishReadingAdapter(activity, activity.bookRepository, recommendItems, true, recommendHandler);
            activity.recommendAdapter = recommendAdapter;
            activity.recommendList.setAdapter(recommendAdapter);
            // Scrolling to the handle's position brings a rebuilt list back to the stored item.
            activity.recommendList.scrollToPosition(position);
            activity.recommendTitle.setVisibility(0);
            activity.recommendIcon.setVisibility(0);
            activity.applyDisplayMode(DisplayUtils.getDisplayMode(activity));
         } else {
            activity.findViewById(2131298512).setVisibility(8);
            activity.findViewById(2131298378).setVisibility(8);
            activity.findViewById(2131297441).setVisibility(8);
            activity.findViewById(2131297956).setVisibility(8);
            activity.findViewById(2131298377).setVisibility(8);
            activity.findViewById(2131297040).setVisibility(8);
         }

         activity.relatedList = (RecyclerView)activity.findViewById(2131297957);
         // Related items follow the same null-or-empty rule: with none, the list and its label
         // view are hidden.
         if(relatedItems != null && !relatedItems.isEmpty()) {
            MultiCallback2 relatedHandler = new MultiCallback2(bridge, (byte)2);
            FinishReadingAdapter relatedAdapter = new FinishReadingAdapter(activity, activity.bookRepository, relatedItems, false, relatedHandler);
            activity.relatedAdapter = relatedAdapter;
            activity.relatedList.setAdapter(relatedAdapter);
         } else {
            activity.findViewById(2131297876).setVisibility(8);
            activity.relatedList.setVisibility(8);
         }

         // In the empty-recommendation case moreText is already hidden; here it is also hidden
         // when more is disabled, and otherwise it gets a click listener.
         if(activity.moreEnabled) {
            activity.moreText.setOnClickListener(new FinishReadingClickListener2(bridge, (byte)0));
         } else {
            activity.moreText.setVisibility(8);
         }

         activity.findViewById(2131298512).setOnClickListener(new FinishReadingClickListener2(bridge, (byte)1));
         View relatedButton = (Button)activity.findViewById(2131296906);
         relatedButton.setOnClickListener(new ButtonClickHandler(bridge));
         // The related button shows only when there is no next book, the series is absent or not
         // sticky, and related items exist; for example a sticky series with related items keeps
         // it hidden.
         if((seriesItem == null || !seriesItem.sticky) && nextBook == null && relatedItems != null && !relatedItems.isEmpty()) {
            relatedButton.setVisibility(0);
         } else {
            relatedButton.setVisibility(8);
         }

         // Visibility 8 is View.GONE; when both the related list and its button are gone, their
         // container is hidden as well.
         if(8 == activity.relatedList.getVisibility() && 8 == relatedButton.getVisibility()) {
            activity.findViewById(2131297875).setVisibility(8);
         }

         // The activity refreshes its views before the bottom-bar mode is chosen; updateBottomBar
         // at the end applies the mode.
         activity.refreshViews();
         // Without a next book the mode comes from series data; an unowned, non-sticky next book
         // uses its sale state; every other next book gives OWNED.
         if(nextBook == null) {
            if(seriesItem != null) {
               ArrayList seriesItems = seriesItem.items;
               boolean reviewEnabled;
               if(progress != null && progress.reviewEnabled) {
                  reviewEnabled = true;
               } else {
                  reviewEnabled = false;
               }

               if(seriesItem.sticky) {
                  if(reviewEnabled) {
                     activity.pageItems = BottomBarMode.STICKY_WITH_REVIEW;
                  } else {
                     activity.pageItems = BottomBarMode.STICKY;
                  }
               } else if(seriesItems.isEmpty() || !reviewEnabled) {
                  if(!seriesItems.isEmpty()) {
                     activity.pageItems = BottomBarMode.LIST_ONLY;
                  } else if(reviewEnabled) {
                     activity.pageItems = BottomBarMode.REVIEW_ONLY;
                  } else {
                     activity.pageItems = BottomBarMode.NONE;
                  }
               } else {
                  activity.pageItems = BottomBarMode.LIST_AND_REVIEW;
               }
            } else {
               activity.pageItems = BottomBarMode.NONE;
            }
         } else if(!activity.bookRepository.isOwned(nextBook.cacheKey) && !nextBook.sticky) {
            // The checks run in order, so unreleased wins over readOnly, which wins over a
            // reviewed progress, which wins over enabled.
            if(nextBook.unreleased) {
               activity.pageItems = BottomBarMode.UNRELEASED;
            } else if(nextBook.readOnly) {
               activity.pageItems = BottomBarMode.PREORDER;
            } else if(progress != null && progress.reviewed) {
               activity.pageItems = BottomBarMode.REVIEWED;
            } else if(nextBook.enabled) {
               activity.pageItems = BottomBarMode.ON_SALE;
            }
         } else {
            activity.pageItems = BottomBarMode.OWNED;
         }

         // Draws the bottom bar from the pageItems value chosen above.
         activity.updateBottomBar();
      }

   }
}
