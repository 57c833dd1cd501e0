package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The viewer's menu events (open, close, go back and the like), which its view models send and the viewer
 * takes from the channel in order (flow: each event once, as ViewerComponent.menuEventFlow and ViewModelHost read it).
 */
public final class EventSender {
    public final Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    public final kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.channel);

    public final void send(Object event) {
        channel.offer(event);
    }

    // The menus' page requests (the style menu's option pages, the memo editor: SingletonMarker3, SettingKey and the
    // AbstractToken2 values), which are no menu events (the viewer's collector takes AbstractTag only): kept apart,
    // as the first commit's BookCache2 kind 7 keeps them (enqueueToken). No collector of them is in the code.
    public final ObjectWrapper2 requests = new ObjectWrapper2();

    public final void track(Object request) {
        requests.postValue(new IntValueEvent(request));
    }

    public final void emitEvent(Object request) {
        track(request);
    }
}
