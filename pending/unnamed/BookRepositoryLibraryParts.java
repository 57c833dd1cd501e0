package unnamed;

import android.content.res.AssetManager;

// The image library's asset loading that BookRepository held as a decompiled copy (a loader factory for asset
// addresses and the fetcher of one asset's stream); the served image library does this work and nothing in the
// app creates these roles. Moved here verbatim; they name classes that do not exist, so this file stays in
// pending/.
public final class BookRepositoryLibraryParts implements QueryHandler, FontLoader2 {
    public Object target;

    public BookRepositoryLibraryParts(Object target) {
        this.target = target;
    }

    @Override
    public final Requestable loadFont(AssetManager manager, String path) {
        return new AssetRequest(manager, path, (byte) 0);
    }

    @Override
    public final ImageModelLoader createLoader(CopyTask unused) {
        return new AssetUriLoader((AssetManager) this.target, this);
    }
}
