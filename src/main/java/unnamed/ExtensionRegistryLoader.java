package unnamed;

public abstract class ExtensionRegistryLoader {

    // Null when the full protobuf runtime is not on the classpath
    public static final Class extensionRegistryClass;

    static {
        Class registryClass = null;
        try {
            // The lookup runs once. A class added to the classpath later is not seen.
            registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }

        extensionRegistryClass = registryClass;
    }

}
