/*
 * Holds one gRPC MethodDescriptor in a volatile static field, so a write becomes visible to other
 * threads.
 */
package unnamed;

import io.grpc.MethodDescriptor;

public abstract class MethodDescriptors {
    public static volatile MethodDescriptor cachedDescriptor;
}
