package unnamed;

import io.grpc.ClientStreamTracer$1;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;

// The kind of HeaderBundle that is a decompiled library copy (OkHttp's request: its address, method, headers and
// tags, kind 1), moved here verbatim so that HeaderBundle does not name the HTTP client copies. Nothing in the tree
// creates it; it stays in pending/.
public final class HeaderBundleLibraryParts {

    public final String name;
    public final Object source;
    public final Object target;
    public final Object options;
    public final Object values;
    public volatile Object cachedString;
    public final byte kind;

    public HeaderBundleLibraryParts(AppController client) {
        this.kind = 1;

        this.source = (Address) client.host;
        this.name = (String) client.context;

        TaskHandlerLibraryParts session = (TaskHandlerLibraryParts) client.session;
        this.target = new Validator(session);

        this.options = (PageCacheUtils) client.state;

        Map cache = (Map) client.cache;
        // read kept for its class initialisation
        byte[] defaultBytes = CertificateMapper.DEFAULT_BYTES;
        this.values = cache.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(cache));

    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                int key = ClientStreamTracer$1.equals();
                builder.append(ClientStreamTracer$1.equals(
                                key * 3 % key != 0 ? StringDecoder.decode(62, "") : "", 68))
                        .append(this.name);
                int key1 = ClientStreamTracer$1.equals();
                builder.append(ClientStreamTracer$1.equals(
                                key1 * 5 % key1 == 0 ? "" : StringDecoder.decode(54, ""), 6))
                        .append((Address) this.source);
                int key2 = ClientStreamTracer$1.equals();
                return builder.append(ClientStreamTracer$1.equals(
                                (key2 << 2) % key2 == 0 ? "" : ClientStreamTracer$1.equals("", 70), 779))
                        .append((Map) this.values)
                        .append('}')
                        .toString();
            }
            default:
                return super.toString();
        }
    }
}
