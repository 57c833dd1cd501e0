package unnamed;

import java.io.File;

// The kinds of KeyOptions that nothing in the tree creates (no "new KeyOptions((byte) 4)" or 7), moved here verbatim
// so that KeyOptions compiles: 4 makes the lock counter of a folder's canonical path, 7 hands back the empty map
// entry (EmptyValues).
public class KeyOptionsUncreatedRoles {
    public final byte kind;

    public KeyOptionsUncreatedRoles(byte kind) {
        this.kind = kind;
    }

    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 4:
                    File dir = (File) obj;
                    File albumImageDir = dir.getCanonicalFile();
                    String path = albumImageDir.getAbsolutePath();
                    return new LockedCounter2(path);

                case 7:
                    return EmptyValues.EMPTY;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        return null;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
