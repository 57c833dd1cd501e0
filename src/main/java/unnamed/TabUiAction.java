/*
 * Runs one callback kind for a menu tabs fragment, chosen by a byte fixed at construction, and
 * turns its argument into UI or view-model work. Variant 0 takes a UI state. While the owner's
 * pending page list is empty, it builds the sticky and highlight pages, wires the pager and tab
 * strip, and registers a page-change callback. It then refreshes the selected tab's list and the
 * warning markers. Variant 0 wraps a variant-2 instance in the callback it registers; variant 2
 * recolours tab titles and writes the chosen dialog state into the view model. The other variants
 * forward a callback argument to view-model events, routes and messages.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Implements Action2 through a single invoke entry point. The variant byte picks the behaviour,
 * and the owner supplies the views, adapters and view model that every case uses.
 */
public final class TabUiAction implements Action2 {
   /**
    * Picks the switch case in invoke. Values 0 to 9 each have their own case, and any other value,
    * negative ones included, falls to the default case, which expects a RequestConfig.
    */
   public final byte variant;
   /**
    * The fragment whose tabLayout, viewPager, adapters, pendingItems list and tabsInitialized flag
    * are read and written; apart from this and variant, the action holds no state of its own.
    */
   public final MenuTabsFragment owner;

   public TabUiAction(MenuTabsFragment owner, byte variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      byte variant = this.variant;
      String emptyText = "";
      String logText = "";
      String tagText = "";
      MenuTabsFragment owner = this.owner;
      // Each case handles one callback kind, chosen by the constructor's variant.
      switch (variant) {
         case 0: {
            UiState state = (UiState) arg;
            ArrayList pendingItems = owner.pendingItems;
            // Going by the code, pageState backs the highlight page and tabState backs the sticky
            // page, as the page additions and the item refresh below show.
            RouteListAdapter pageState = owner.pageState;
            RouteListAdapter tabState = owner.tabState;
            // Setup runs only while no pages exist. Once a pass adds at least one page, later
            // states skip straight to the list refresh. If neither visibility flag is set, the
            // list stays empty and the whole setup, including callback registration and the
            // mediator, runs again on the next state.
            if (pendingItems.isEmpty()) {
               // While this flag is false, page selections handled by variant 2 skip the
               // handleState call, so selections fired during setup do not trigger it.
               owner.tabsInitialized = false;
               if (state.isStickyVisible) {
                  // The divider height is 56 density-independent pixels converted to pixels; for
                  // example, 56 × 2.0 = 112 px on a screen with density 2.
                  float dividerHeight = owner.getResources().getDisplayMetrics().density * 56.0F;
                  ItemDividerDecoration decoration = new ItemDividerDecoration(dividerHeight, null);
                  // The sticky page is added first, so it is page 0 whenever it is visible.
                  pendingItems.add(new NoteMenuPageConfig(tabState, decoration));
               }

               // The highlight page is added after the sticky page, so it is page 0 when only
               // highlights are visible and page 1 when both are.
               if (state.isHighlightVisible) {
                  float dividerHeight = owner.getResources().getDisplayMetrics().density * 56.0F;
                  ItemDividerDecoration decoration = new ItemDividerDecoration(dividerHeight, null);
                  pendingItems.add(new NoteMenuPageConfig(pageState, decoration));
               }

               View tabLayoutView = owner.tabLayout;
               // Each view access re-reads the owner's field and throws
               // UninitializedPropertyAccessException while it is still null; the throw null that
               // follows only satisfies the compiler, because that call always throws.
               if (tabLayoutView == null) {
                  int seed = StringDecoder.seed();
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(1377, (seed << 1) % seed != 0 ? StringDecoder.decode(2, "") : ""));
                  throw null;
               }

               // 0 is View.VISIBLE and 8 is View.GONE, so a hidden tab strip takes no layout
               // space.
               tabLayoutView.setVisibility(state.isShowTabLayout ? 0 : 8);
               ViewPager2 viewPager = owner.viewPager;
               if (viewPager == null) {
                  int seed = StringDecoder.seed();
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(5, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(66, "")));
                  throw null;
               }

               // The adapter is given the owner's list itself, so the pager shows exactly the
               // pages collected above, in that order.
               viewPager.setAdapter(new TabPagerAdapter(pendingItems));
               ViewGroup pagerGroup = owner.viewPager;
               if (pagerGroup == null) {
                  int seed = StringDecoder.seed();
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(343, seed * 5 % seed != 0 ? StringDecoder.decode(25, "") : ""));
                  throw null;
               }

               // ViewPager2 keeps its pages in an inner RecyclerView as its first child; turning
               // off nested scrolling there stops page scrolls from being passed to parents. The
               // instanceof check makes this a no-op when the first child is absent or is some
               // other view.
               View firstChild = pagerGroup.getChildAt(0);
               RecyclerView recyclerView;
               if (firstChild instanceof RecyclerView) {
                  recyclerView = (RecyclerView) firstChild;
               } else {
                  recyclerView = null;
               }

               if (recyclerView != null) {
                  recyclerView.setNestedScrollingEnabled(false);
               }

               // A variant-2 action becomes the page-selected handler, inside the callback that is
               // registered on the pager just below.
               TabUiAction pageSelectedAction = new TabUiAction(owner, (byte) 2);
               ProgressSubscriber pageCallback = new ProgressSubscriber(pageSelectedAction);
               ViewPager2 callbackPager = owner.viewPager;
               if (callbackPager == null) {
                  int seed = StringDecoder.seed();
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(533, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(65, "")));
                  throw null;
               }

               callbackPager.registerOnPageChangeCallback(pageCallback);
               TabLayout mediatorTabs = owner.tabLayout;
               if (mediatorTabs == null) {
                  int seed = StringDecoder.seed();
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-73, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 5)));
                  throw null;
               }

               ViewPager2 mediatorPager = owner.viewPager;
               if (mediatorPager == null) {
                  int seed = StringDecoder.seed();
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(170, seed * 5 % seed == 0 ? "" : StringDecoder.decode(95, "")));
                  throw null;
               }

               TabTitleStrategy strategy = new TabTitleStrategy(owner);
               // attach creates one tab per adapter page, with titles set by TabTitleStrategy, and
               // keeps tab and page selection in step; tab positions therefore follow the page
               // order built above.
               new TabLayoutMediator(mediatorTabs, mediatorPager, strategy).attach();
               View postTarget = owner.tabLayout;
               if (postTarget == null) {
                  int seed = StringDecoder.seed();
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-98, seed * 3 % seed == 0 ? "" : StringDecoder.decode(15, "")));
                  throw null;
               }

               // Runs on the main thread no earlier than 33 ms later, after this invoke has
               // returned, and receives the owner, this state and the page callback.
               postTarget.postDelayed(new SwitchRunnable2(owner, state, pageCallback, (byte) 20), 33L);
            }

            // Only the adapter for the selected tab gets new items and the delete flag.
            // selectedTab is compared with DialogState codes, and any other code leaves both lists
            // untouched.
            int selectedTab = state.selectedTab;
            boolean deleteEnabled = state.isDeleteOnServerEnabled;
            DialogState primary = DialogState.PRIMARY;
            if (selectedTab == primary.code) {
               List stickyItems = state.stickyItems;
               tabState.getClass();
               int check = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals((check << 2) % check == 0 ? "" : StringDecoder.decode(84, ""), 155);
               // getClass serves as a null check, so a null list throws NullPointerException
               // before the adapter is touched.
               stickyItems.getClass();
               // Swaps the list reference and redraws every row with notifyDataSetChanged; enabled
               // carries isDeleteOnServerEnabled into the adapter.
               tabState.items = stickyItems;
               tabState.enabled = deleteEnabled;
               tabState.notifyDataSetChanged();
            } else if (selectedTab == DialogState.SECONDARY.code) {
               List highlightItems = state.highlightItems;
               pageState.getClass();
               int seed = StringDecoder.seed();
               StringDecoder.decode(3, (seed << 2) % seed != 0 ? StringDecoder.decode(22, "") : "");
               highlightItems.getClass();
               pageState.items = highlightItems;
               pageState.enabled = deleteEnabled;
               pageState.notifyDataSetChanged();
            }

            TabLayout tabs = owner.tabLayout;
            if (tabs == null) {
               int seed = StringDecoder.seed();
               Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(19, (seed << 1) % seed != 0 ? StringDecoder.decode(16, "") : ""));
               throw null;
            }

            // Tabs are looked up by DialogState code, so tab positions and codes must agree.
            // getTabAt returns null for an index past the last tab, and that skips the update.
            TabLayout.Tab primaryTab = tabs.getTabAt(primary.code);
            if (primaryTab != null) {
               // 4 is View.INVISIBLE, so a hidden warning icon keeps its space. The tab must have
               // a custom view containing R.id.warning, or this throws NullPointerException.
               primaryTab.getCustomView().findViewById(R.id.warning).setVisibility(state.isStickyConflict ? 0 : 4);
            }

            TabLayout secondaryTabs = owner.tabLayout;
            if (secondaryTabs == null) {
               int seed = StringDecoder.seed();
               Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(3, seed * 5 % seed != 0 ? StringDecoder.decode(63, "") : emptyText));
               throw null;
            }

            // Shows the same warning on the secondary tab, driven by isHighlightConflict instead.
            TabLayout.Tab secondaryTab = secondaryTabs.getTabAt(DialogState.SECONDARY.code);
            if (secondaryTab != null) {
               secondaryTab.getCustomView().findViewById(R.id.warning).setVisibility(state.isHighlightConflict ? 0 : 4);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // Stores the config as the view model's eventHandler before posting a
            // ConfirmDeleteHighlightFromServer event and opening an info dialog; a null config
            // fails the getClass check.
            RequestConfig config = (RequestConfig) arg;
            int check = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((check << 1) % check != 0 ? StringDecoder.decode(79, "") : tagText, 5);
            config.getClass();
            ReadingMenuViewModel viewModel = owner.getViewModel();
            int check1 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((check1 << 1) % check1 == 0 ? "" : ClientStreamTracer$1.equals("", 66), 4);
            viewModel.eventHandler = config;
            AsyncCallbackHost dispatcher = viewModel.secondaryStore;
            int check2 = ClientStreamTracer$1.equals();
            String route = ClientStreamTracer$1.equals(check2 * 3 % check2 == 0 ? "" : ClientStreamTracer$1.equals("", 42), 76);
            dispatcher.post(new ConfirmDeleteHighlightFromServer(route));
            int check3 = ClientStreamTracer$1.equals();
            String message = ClientStreamTracer$1.equals(check3 * 3 % check3 != 0 ? StringDecoder.decode(25, "") : "", 117);
            int check4 = ClientStreamTracer$1.equals();
            viewModel.appInfoDialog(ClientStreamTracer$1.equals((check4 << 2) % check4 != 0 ? StringDecoder.decode(124, "") : logText, 2), message);
            return Unit.INSTANCE;
         }
         case 2: {
            // Unboxes the selected page index; a null argument throws NullPointerException.
            int position = (Integer) arg;
            View pager = owner.viewPager;
            if (pager == null) {
               int check = ClientStreamTracer$1.equals();
               int remainder = (check << 2) % check;
               String name = remainder != 0 ? ClientStreamTracer$1.equals("", 12) : "";
               Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals(name, 4));
               throw null;
            }

            // Queues follow-up work for this position on the pager, so it runs after this callback
            // returns.
            pager.post(new DispatchRunnable4(owner, position, (byte) 2));
            TabLayout tabs = owner.tabLayout;
            if (tabs == null) {
               int seed = StringDecoder.seed();
               int remainder = (seed << 2) % seed;
               String name = remainder != 0 ? StringDecoder.decode(50, "") : "";
               Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(4, name));
               throw null;
            }

            int tabCount = tabs.getTabCount();
            // Visits every tab and colours the selected one grayLighter and the rest gray; only
            // the selected tab touches the view model. The field is re-read on each pass and
            // checked again.
            for (int i = 0; i < tabCount; i++) {
               TabLayout currentTabs = owner.tabLayout;
               if (currentTabs == null) {
                  int seed = StringDecoder.seed();
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(3, (seed << 2) % seed != 0 ? StringDecoder.decode(67, "") : emptyText));
                  throw null;
               }

               TabLayout.Tab tab = currentTabs.getTabAt(i);
               if (tab != null) {
                  View customView = tab.getCustomView();
                  if (i == position) {
                     TextView title = (TextView) customView.findViewById(R.id.tab_title);
                     if (title != null) {
                        Resources resources = owner.getResources();
                        // Passing a null theme to getColor resolves the colour from resources
                        // alone.
                        title.setTextColor(resources.getColor(R.color.grayLighter, null));
                     }

                     ReadingMenuViewModel viewModel = owner.getViewModel();
                     // The tab's own position, not the index passed in, picks the state. A
                     // position equal to PRIMARY.code gives PRIMARY, one equal to SECONDARY.code
                     // gives SECONDARY, and anything else gives NONE.
                     int type = tab.getPosition();
                     // The dialog state changes only while selection holds null. Once variant 3
                     // stores TabsStateKey.INSTANCE there, page changes only recolour titles.
                     if (viewModel.selection.getValue() == null) {
                        DialogState item = DialogState.PRIMARY;
                        if (type != item.code) {
                           item = DialogState.SECONDARY;
                           if (type != item.code) {
                              item = DialogState.NONE;
                           }
                        }

                        MutableStateFlow statusFlow = viewModel.dialogState;
                        // Retries until the compare-and-set succeeds.
                        Object current;
                        // The new value does not depend on the current one, so the loop always
                        // ends with item stored, whatever was there before.
                        do {
                           current = statusFlow.getValue();
                        } while (!statusFlow.compareAndSet(current, item));

                        // Outside preview mode, the feature flags are shown only for the SECONDARY
                        // state; in preview mode their visibility is left unchanged.
                        if (!((UiState2) ((StateFlowHolder) viewModel.settingsRepository.uiState).flow.getValue()).preview) {
                           viewModel.featureFlags.setVisible(item == DialogState.SECONDARY);
                        }
                     }
                  } else {
                     TextView title = (TextView) customView.findViewById(R.id.tab_title);
                     if (title != null) {
                        Resources resources = owner.getResources();
                        title.setTextColor(resources.getColor(R.color.gray, null));
                     }
                  }
               }
            }

            // handleState runs only after tabsInitialized has become true, so selections made
            // while setup cleared the flag do not reach it.
            if (owner.tabsInitialized) {
               owner.getViewModel().handleState();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            // Handles a back-press callback by storing TabsStateKey.INSTANCE in the view model's
            // selection, which stops later page selections from changing the dialog state.
            androidx.activity.OnBackPressedCallback task = (androidx.activity.OnBackPressedCallback) arg;
            int seed = StringDecoder.seed();
            int remainder = (seed << 1) % seed;
            String fragment = remainder != 0 ? StringDecoder.decode(8, "") : "";
            StringDecoder.decode(245, fragment);
            // Null-checks the callback; a null argument throws NullPointerException before the
            // flow is touched.
            task.getClass();
            MutableStateFlow pendingFlow = owner.getViewModel().selection;
            // Retries until the compare-and-set succeeds.
            while (true) {
               Object current = pendingFlow.getValue();
               // Returns on the first successful swap; the stored value is fixed, so a retry only
               // follows a concurrent change.
               if (pendingFlow.compareAndSet(current, TabsStateKey.INSTANCE)) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 4: {
            // Marks loading, submits an OpenResultRoute built from the callback's resultKey to the
            // main repository, then shows an info message.
            CallbackArg2 callback = (CallbackArg2) arg;
            int seed = StringDecoder.seed();
            int remainder = seed * 3 % seed;
            String fragment = remainder != 0 ? ClientStreamTracer$1.equals("", 102) : "";
            StringDecoder.decode(245, fragment);
            callback.getClass();
            ReadingMenuViewModel viewModel = owner.getViewModel();
            int seed1 = StringDecoder.seed();
            int remainder1 = (seed1 << 1) % seed1;
            String fragment1 = remainder1 == 0 ? "" : StringDecoder.decode(12, "");
            StringDecoder.decode(122, fragment1);
            LoadingTracker loadingTracker = viewModel.loadingTracker;
            loadingTracker.getClass();
            // Loading is set on the tracker's state holder before the route is submitted.
            LoadState loading = LoadState.LOADING;
            ((StateHolder) loadingTracker.state).update(loading);
            ActivityState navigator = viewModel.mainRepository;
            String resultKey = callback.resultKey;
            navigator.submit(new OpenResultRoute(resultKey));
            int seed2 = StringDecoder.seed();
            int remainder2 = seed2 * 3 % seed2;
            String fragment2 = remainder2 == 0 ? "" : StringDecoder.decode(101, "");
            viewModel.showInfo(StringDecoder.decode(189, fragment2));
            return Unit.INSTANCE;
         }
         case 5: {
            // Null-checks the callback, then only shows an info message through the view model.
            CallbackArg2 callback = (CallbackArg2) arg;
            int check = ClientStreamTracer$1.equals();
            int remainder = (check << 2) % check;
            String fragment = remainder == 0 ? "" : StringDecoder.decode(123, "");
            ClientStreamTracer$1.equals(fragment, 139);
            callback.getClass();
            ReadingMenuViewModel viewModel = owner.getViewModel();
            int check1 = ClientStreamTracer$1.equals();
            int remainder1 = check1 * 5 % check1;
            String fragment1 = remainder1 != 0 ? StringDecoder.decode(50, "") : "";
            ClientStreamTracer$1.equals(fragment1, -3);
            int check2 = ClientStreamTracer$1.equals();
            int remainder2 = (check2 << 2) % check2;
            String fragment2 = remainder2 == 0 ? "" : StringDecoder.decode(70, "");
            viewModel.showInfo(ClientStreamTracer$1.equals(fragment2, 3));
            return Unit.INSTANCE;
         }
         case 6: {
            // Emits a MemoEditorPosition event carrying the callback's index through the bundle
            // sender, then shows a notice.
            CallbackArg2 callback = (CallbackArg2) arg;
            int seed = StringDecoder.seed();
            int remainder = seed * 5 % seed;
            String fragment = remainder != 0 ? ClientStreamTracer$1.equals("", 51) : "";
            StringDecoder.decode(84, fragment);
            callback.getClass();
            ReadingMenuViewModel viewModel = owner.getViewModel();
            int check = ClientStreamTracer$1.equals();
            int remainder1 = check * 3 % check;
            String fragment1 = remainder1 != 0 ? ClientStreamTracer$1.equals("", 22) : "";
            ClientStreamTracer$1.equals(fragment1, 15);
            EventSender events = viewModel.bundle;
            int index = callback.index;
            // The index is passed as it stands, with no range check here.
            events.emitEvent(new MemoEditorPosition(index));
            int check1 = ClientStreamTracer$1.equals();
            int remainder2 = (check1 << 1) % check1;
            String fragment2 = remainder2 == 0 ? "" : StringDecoder.decode(45, "");
            viewModel.showNotice(ClientStreamTracer$1.equals(fragment2, 35));
            return Unit.INSTANCE;
         }
         case 7: {
            // Keeps the callback as the view model's uiState, then posts a NavigateToLink event on
            // the secondary store and shows a notice.
            CallbackArg2 callback = (CallbackArg2) arg;
            int seed = StringDecoder.seed();
            int remainder = (seed << 2) % seed;
            String fragment = remainder != 0 ? ClientStreamTracer$1.equals("000000000", 1) : "";
            StringDecoder.decode(425, fragment);
            callback.getClass();
            ReadingMenuViewModel viewModel = owner.getViewModel();
            int check = ClientStreamTracer$1.equals();
            int remainder1 = (check << 2) % check;
            String fragment1 = remainder1 == 0 ? "" : ClientStreamTracer$1.equals("", 28);
            ClientStreamTracer$1.equals(fragment1, 6);
            // The callback is stored before the event is posted.
            viewModel.uiState = callback;
            AsyncCallbackHost dispatcher = viewModel.secondaryStore;
            int check1 = ClientStreamTracer$1.equals();
            int remainder2 = check1 * 5 % check1;
            String fragment2 = remainder2 != 0 ? StringDecoder.decode(69, "") : "";
            String link = ClientStreamTracer$1.equals(fragment2, 1593);
            dispatcher.post(new NavigateToLink(link));
            int check2 = ClientStreamTracer$1.equals();
            int remainder3 = (check2 << 2) % check2;
            String fragment3 = remainder3 == 0 ? "" : ClientStreamTracer$1.equals("", 56);
            viewModel.showNotice(ClientStreamTracer$1.equals(fragment3, -5));
            return Unit.INSTANCE;
         }
         case 8: {
            // Follows the same flow as variant 4, except that the route is built from the config's
            // secondaryId and a warning is shown instead of an info message.
            RequestConfig config = (RequestConfig) arg;
            int check = ClientStreamTracer$1.equals();
            int remainder = check * 5 % check;
            String fragment = remainder != 0 ? StringDecoder.decode(34, "") : "";
            ClientStreamTracer$1.equals(fragment, 2025);
            config.getClass();
            ReadingMenuViewModel viewModel = owner.getViewModel();
            int seed = StringDecoder.seed();
            int remainder1 = (seed << 2) % seed;
            String fragment1 = remainder1 != 0 ? StringDecoder.decode(57, "") : "";
            StringDecoder.decode(205, fragment1);
            LoadingTracker loadingTracker = viewModel.loadingTracker;
            loadingTracker.getClass();
            LoadState loading = LoadState.LOADING;
            ((StateHolder) loadingTracker.state).update(loading);
            ActivityState navigator = viewModel.mainRepository;
            String secondaryId = config.secondaryId;
            navigator.submit(new OpenResultRoute(secondaryId));
            int seed1 = StringDecoder.seed();
            int remainder2 = (seed1 << 2) % seed1;
            String fragment2 = remainder2 != 0 ? ClientStreamTracer$1.equals("", 51) : "";
            viewModel.showWarning(StringDecoder.decode(-38, fragment2));
            return Unit.INSTANCE;
         }
         case 9: {
            // Null-checks the config and shows a warning; no other view-model state changes here.
            RequestConfig config = (RequestConfig) arg;
            int check = ClientStreamTracer$1.equals();
            int remainder = (check << 2) % check;
            String fragment = remainder == 0 ? "" : ClientStreamTracer$1.equals("", 51);
            ClientStreamTracer$1.equals(fragment, 3);
            config.getClass();
            ReadingMenuViewModel viewModel = owner.getViewModel();
            int check1 = ClientStreamTracer$1.equals();
            int remainder1 = check1 * 3 % check1;
            String fragment1 = remainder1 == 0 ? "" : ClientStreamTracer$1.equals("", 40);
            ClientStreamTracer$1.equals(fragment1, 1131);
            int check2 = ClientStreamTracer$1.equals();
            int remainder2 = (check2 << 1) % check2;
            String fragment2 = remainder2 == 0 ? "" : ClientStreamTracer$1.equals("", 79);
            viewModel.showWarning(ClientStreamTracer$1.equals(fragment2, -13));
            return Unit.INSTANCE;
         }
         default: {
            // Handles every variant outside 0 to 9: emits a MemoEditorId event for the config's
            // primaryId, then opens an info dialog.
            RequestConfig config = (RequestConfig) arg;
            int seed = StringDecoder.seed();
            int remainder = (seed << 1) % seed;
            if (remainder != 0) {
               tagText = ClientStreamTracer$1.equals("", 113);
            }

            StringDecoder.decode(5, tagText);
            config.getClass();
            ReadingMenuViewModel viewModel = owner.getViewModel();
            int seed1 = StringDecoder.seed();
            int remainder1 = (seed1 << 1) % seed1;
            String fragment1 = remainder1 == 0 ? "" : ClientStreamTracer$1.equals("", 27);
            StringDecoder.decode(-111, fragment1);
            EventSender events = viewModel.bundle;
            String primaryId = config.primaryId;
            // A null primaryId is passed on unchecked; only the config itself is null-checked
            // above.
            events.emitEvent(new MemoEditorId(primaryId));
            int seed2 = StringDecoder.seed();
            int remainder2 = seed2 * 3 % seed2;
            String fragment2 = remainder2 == 0 ? "" : StringDecoder.decode(4, "");
            String message = StringDecoder.decode(3, fragment2);
            int check = ClientStreamTracer$1.equals();
            int remainder3 = (check << 2) % check;
            if (remainder3 != 0) {
               logText = StringDecoder.decode(124, "");
            }

            viewModel.appInfoDialog(ClientStreamTracer$1.equals(logText, 2), message);
            return Unit.INSTANCE;
         }
      }
   }
}
