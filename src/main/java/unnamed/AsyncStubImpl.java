/*
 * gRPC asynchronous stub; build makes a copy on a given channel and call options, which the
 * AbstractAsyncStub base uses to derive reconfigured stubs.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractAsyncStub;

/**
 * Asynchronous gRPC stub.
 */
public final class AsyncStubImpl extends AbstractAsyncStub<AsyncStubImpl> {
    
    public AsyncStubImpl(
                               Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
    
    @Override
    public final AsyncStubImpl build(
            Channel channel, CallOptions callOptions) {
        return new AsyncStubImpl(channel, callOptions);
    }
}
