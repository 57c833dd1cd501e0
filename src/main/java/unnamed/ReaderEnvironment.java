package unnamed;

// Whether this build offers the viewer's alternate version (ReaderOptions.alternate): a switch of the build, as
// DeviceUtil's are, which EpubViewerSuspendLambda variant 1 reads before it launches the viewer again.
public final class ReaderEnvironment {
    public static boolean alternateSupported;

    public static boolean supportsAlternate() {
        return alternateSupported;
    }
}
