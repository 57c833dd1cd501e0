/*
 * Lets gRPC stub creation produce a StubImpl bound to the given channel and call options.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/**
 * Creates {@link StubImpl} stubs for a channel.
 */
public final class StubFactoryImpl implements AbstractStub.StubFactory {

    @Override
    public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
        return new StubImpl(channel, callOptions);
    }
}
