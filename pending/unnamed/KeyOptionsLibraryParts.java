package unnamed;

import kotlin.coroutines.CoroutineContext;

// The kind of KeyOptions that is a decompiled library copy, moved here verbatim so that KeyOptions does not name
// the coroutine dispatcher's copy: 0 is the dispatcher key's cast of a context element (made by BaseConfig, a copy
// of kotlinx's CoroutineDispatcher). It stays in pending/.
public final class KeyOptionsLibraryParts implements Action2 {
    public final byte kind;

    public KeyOptionsLibraryParts(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
                case 0:
                    CoroutineContext.Element config = (CoroutineContext.Element) obj;
                    if (config instanceof BaseConfig)
                        return (BaseConfig) config;
                    return null;
        }
        return null;
    }
}
