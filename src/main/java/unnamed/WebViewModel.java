/*
 * Builds screen state from the saved state and navigation items. On construction it reads an id
 * from savedState, finds the RequestConfig with that primaryId among navigation.items, and
 * publishes its count, label, a formatted string and its sourcePackage as a KeywordEntry on
 * contentState. Its own mutable flows are wrapped in holders (content, loading, effectFeed), and
 * two flows from services are passed through. A collector launched in the view-model scope runs a
 * TaskCoroutine for each value of stateFlow. onEffect clears job, navigates when url is not blank,
 * and then sets stateFlow to ResetState or InitialState depending on enabled.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;
import java.util.Iterator;

public final class WebViewModel extends BaseViewModel {
   public final String urlTemplate;
   public final WebViewHost navigator;
   public final EventSender appScope;
   public final BookListAdapter5 services;
   public final BookPageController analytics;
   public final AppActionHandler windowController;
   public final FlowHolder uiState;
   public final StateFlowHolder events;
   public final kotlinx.coroutines.flow.MutableStateFlow contentState;
   public final StateFlowHolder content;
   public final kotlinx.coroutines.flow.MutableStateFlow loadingState;
   public final StateFlowHolder loading;
   public final kotlinx.coroutines.flow.MutableSharedFlow effects;
   public final FlowHolder effectFeed;
   public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
   public final boolean enabled;
   public final String url;
   /**
    * onEffect resets this to null before doing anything else.
    */
   public IdleState job;

   public WebViewModel(String urlTemplate, WebViewHost navigator, StateHolderOwner navigation, EventSender appScope, BookListAdapter5 services, BookPageController analytics, AppActionHandler windowController, androidx.lifecycle.SavedStateHandle savedState) {
      super();
      // The results of these decode calls are not used.
      int seed = StringDecoder.seed();
      StringDecoder.decode(2301, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 35));
      seed = StringDecoder.seed();
      StringDecoder.decode(3, seed * 3 % seed != 0 ? StringDecoder.decode(19, "") : "");
      seed = StringDecoder.seed();
      StringDecoder.decode(1147, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 66));
      seed = StringDecoder.seed();
      StringDecoder.decode(2745, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(22, ""));
      seed = StringDecoder.seed();
      StringDecoder.decode(130, seed * 3 % seed != 0 ? StringDecoder.decode(2, "") : "");
      seed = StringDecoder.seed();
      StringDecoder.decode(9, (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 73));
      seed = StringDecoder.seed();
      StringDecoder.decode(35, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 72) : "");
      seed = StringDecoder.seed();
      StringDecoder.decode(26, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 62) : "");
      this.urlTemplate = urlTemplate;
      this.navigator = navigator;
      this.appScope = appScope;
      this.services = services;
      this.analytics = analytics;
      this.windowController = windowController;
      // Starts as null. The collector launched at the end of the constructor watches this flow,
      // and onEffect replaces its value.
      this.stateFlow = ValueConstants.wrap(null);
      this.uiState = (FlowHolder)services.updates;
      this.events = (StateFlowHolder)services.state;
      // Placeholder entry, overwritten at the end of the constructor once the matching config is
      // known.
      this.contentState = ValueConstants.wrap(new KeywordEntry(0, "", "", ""));
      this.content = new StateFlowHolder(this.contentState);
      this.loadingState = ValueConstants.wrap(true);
      this.loading = new StateFlowHolder(this.loadingState);
      // Replay 0 with one extra buffer slot: a late collector sees no past effects, and with
      // SUSPEND an emitter waits while a subscriber still has one undelivered effect.
      this.effects = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.effectFeed = new FlowHolder(this.effects);
      int keySeed = StringDecoder.seed();
      String targetId = (String)savedState.get(StringDecoder.decode(855, (keySeed << 1) % keySeed == 0 ? "" : ClientStreamTracer$1.equals("", 126)));
      // A missing key becomes the empty string, which then matches only a config whose primaryId
      // is empty.
      if (targetId == null) {
         targetId = "";
      }

      // Linear scan in which the first config with an equal primaryId wins, so later duplicates
      // are ignored.
      Iterator iterator = ((Iterable)navigation.items.getValue()).iterator();
      RequestConfig selected = null;
      while (iterator.hasNext()) {
         RequestConfig candidate = (RequestConfig)iterator.next();
         if (candidate.primaryId.equals(targetId)) {
            selected = candidate;
            break;
         }
      }

      String selectedId;
      if (selected != null) {
         selectedId = selected.primaryId;
      } else {
         selectedId = null;
      }

      // With no match, url becomes "", which onEffect treats as blank, so it skips navigation.
      if (selectedId == null) {
         selectedId = "";
      }

      this.url = selectedId;
      String title;
      if (selected != null) {
         title = selected.label;
      } else {
         title = null;
      }

      if (title == null) {
         title = "";
      }

      String text;
      if (selected != null) {
         text = selected.sourcePackage;
      } else {
         text = null;
      }

      if (text == null) {
         text = "";
      }

      // The template receives two arguments, the sourcePackage length and 150. For example, the
      // template "%d/%d" with sourcePackage "abc" gives "3/150".
      String formattedTitle = String.format(this.urlTemplate, Arrays.copyOf(new Object[]{text.length(), 150}, 2));
      int decodeSeed = StringDecoder.seed();
      StringDecoder.decode(171, (decodeSeed << 2) % decodeSeed == 0 ? "" : StringDecoder.decode(97, ""));
      int enabledSeed = StringDecoder.seed();
      // Only Boolean.TRUE stored under the key enables. A missing key or any other value gives
      // false.
      this.enabled = Checks.areEqual(savedState.get(StringDecoder.decode(3249, (enabledSeed << 1) % enabledSeed != 0 ? StringDecoder.decode(42, "") : "")), Boolean.TRUE);
      // With no match the count falls back to 0, the same as the placeholder entry.
      this.contentState.setValue(new KeywordEntry(selected != null ? selected.count : 0, title, formattedTitle, text));
      TaskCoroutine task = new TaskCoroutine(this, null, (byte)11);
      // onEach runs the TaskCoroutine for every value of stateFlow, including the initial null,
      // because a StateFlow hands its current value to a new collector.
      kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(this.stateFlow, task), CoroutineScopes.getViewModelScope(this));
   }

   public final void onEffect() {
      this.job = null;
      String url = this.url;
      if (!Checks.isBlank(url)) {
         // Reads the text of the content entry current at call time.
         UpdateHighlight request = new UpdateHighlight(url, ((KeywordEntry)this.contentState.getValue()).text);
         this.navigator.navigate(request);
      }

      boolean enabled = this.enabled;
      kotlinx.coroutines.flow.MutableStateFlow state = this.stateFlow;
      Object value;
      // Each loop repeats compareAndSet until it replaces the value just read, so the write holds
      // even when other threads update stateFlow at the same time. The disabled path writes
      // ResetState and returns.
      if (!enabled) {
         do {
            value = state.getValue();
         } while (!state.compareAndSet(value, ResetState.INSTANCE));
         return;
      }

      // The enabled path uses the same retry loop to write InitialState.
      do {
         value = state.getValue();
      } while (!state.compareAndSet(value, InitialState.INSTANCE));
   }
}
