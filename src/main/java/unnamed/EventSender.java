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
}
