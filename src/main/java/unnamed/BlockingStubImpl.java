/*
 * A blocking gRPC stub that holds a channel and call options and adds no call methods of its own.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;

public final class BlockingStubImpl extends AbstractBlockingStub {
    @Override // io.grpc.stub.AbstractStub
    public final AbstractStub build(Channel channel, CallOptions callOptions) {
        return new BlockingStubImpl(channel, callOptions);
    }

    public BlockingStubImpl(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
}
