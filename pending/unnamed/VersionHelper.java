/*
 * Exposes one shared instance whose version code is the int returned by BinaryParser.readInt.
 */
package unnamed;

public final class VersionHelper {
    public static final VersionHelper INSTANCE = new VersionHelper();

    public final int getVersionCode() {
        return BinaryParser.readInt();
    }
}
