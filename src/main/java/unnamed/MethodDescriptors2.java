package unnamed;

import io.grpc.MethodDescriptor;

/**
 * Holds five shared gRPC method descriptor slots; volatile makes each write visible to other
 * threads.
 */
public abstract class MethodDescriptors2 {
    public static volatile MethodDescriptor firstDescriptor;
    public static volatile MethodDescriptor secondDescriptor;
    public static volatile MethodDescriptor thirdDescriptor;
    public static volatile MethodDescriptor fourthDescriptor;
    public static volatile MethodDescriptor fifthDescriptor;
}
