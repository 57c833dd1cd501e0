package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Events for a screen, kept in order until its collector takes them from the channel. */
public final class EventChannel {
    public final Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

    public final void offer(Object event) {
        channel.offer(event);
    }

    public final void emitEvent(Object event) {
        offer(event);
    }
}
