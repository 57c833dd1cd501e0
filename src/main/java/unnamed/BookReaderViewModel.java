/*
 * View model for the book reader screen. The constructor stores its collaborators and reuses the
 * auth adapter's event and update flows. It wraps the page controller's state in a new FlowHolder
 * and builds two language holders from the reader settings. It then starts collecting stateFlow in
 * the model's coroutine scope. reportEvent sends a name and value pair to the action handler under
 * one fixed event name.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

public final class BookReaderViewModel extends BaseViewModel {
    public final EventSender eventSender;
    public final ArrayList items;
    public final ObjectWrapper2 primaryLanguage;
    public final ObjectWrapper2 primaryLanguageWrapper;
    public final ReaderSettings2 settings;
    public boolean started;
    public final BookListAdapter5 authFlow;
    public final FlowHolder flowHolder;
    public final FlowHolder flowHolder2;
    // The menu header's back signal (LifecycleStateJob kind 0 hands it to StyleMenuCollector kind 0).
    public final FlowHolder indicatorState;
    public final BookPageController pageController;
    public final AppActionHandler actionHandler;
    public final ObjectWrapper2 secondaryLanguage;
    public final ObjectWrapper2 secondaryLanguageWrapper;
    public final StateFlow stateFlow;
    // The page's button taps (ActionClickListener12), posted as one-value events for the screen to collect.
    public final EventPoster events = new EventPoster();

    /**
     * Fields are assigned before the collector is launched at the end, because that launch reads
     * stateFlow and the TaskCoroutine receives this model.
     */
    public BookReaderViewModel(ArrayList items, ReaderSettings2 settings, EventSender eventSender, BookListAdapter5 authFlow, BookPageController pageController, AppActionHandler actionHandler) {
        super();
        // The decoded values are not used.
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(49, ""), 32);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(10, "") : "", 166);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(114, "") : "", 3087);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 117) : "", 2079);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 44), 637);
        this.items = items;
        this.settings = settings;
        this.eventSender = eventSender;
        this.authFlow = authFlow;
        this.pageController = pageController;
        this.actionHandler = actionHandler;
        // Starts out holding null; the collector launched below sees this value and every later
        // one.
        this.stateFlow = ValueConstants.wrap(null);
        // The header's button choices and the taps on the page while the menu is open (LifecycleStateJob's menu and
        // paper events), as the other menu pages read them.
        this.flowHolder = (FlowHolder)authFlow.events;
        this.indicatorState = authFlow.updates;
        // The page controller's state is cast to MutableSharedFlow, so a state of any other type
        // makes construction fail with ClassCastException.
        this.flowHolder2 = new FlowHolder((kotlinx.coroutines.flow.MutableSharedFlow) pageController.state);
        this.primaryLanguageWrapper = new ObjectWrapper2(settings.getSecondaryLanguage());
        this.primaryLanguage = this.primaryLanguageWrapper;
        this.secondaryLanguageWrapper = new ObjectWrapper2(settings.getPrimaryLanguage());
        this.secondaryLanguage = this.secondaryLanguageWrapper;
        // TaskCoroutine kind 22 is applied to each stateFlow value through onEach, and the
        // collection runs in the scope CoroutineScopes returns for this model.
        TaskCoroutine block = new TaskCoroutine(this, null, (byte)22);
        FlowKt.launchIn(FlowKt.onEach(this.stateFlow, block), CoroutineScopes.getViewModelScope(this));
    }

    public final void reportEvent(String name, String value) {
        int n = StringDecoder.nextSeed();
        String eventName = StringDecoder.decode(189, n * 5 % n == 0 ? "" : ClientStreamTracer$1.equals("", 53));
        // The fourth parameter is always passed as the empty string.
        this.actionHandler.logFourParamEvent(eventName, name, value, "");
    }
}
