/*
 * Produces a result by trying each loader in list order and returning the first non-null result.
 * For each loader, a temporary list is borrowed from that loader's pool and returned after the
 * load. The raw load result is passed through the handler held in the sink, and then through the
 * loader's encoder. A LoadException2 from any loader is added to the caller's failures list. If no
 * loader yields a result, a LoadException2 is thrown carrying cacheKey and a copy of the collected
 * failures.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActivityLoaderChain {
    public final String cacheKey;
    public final AsyncCallbackHost listPool;
    public final List loaders;

    public ActivityLoaderChain(Class decoderClass, Class encoderClass, Class transformationClass,
                               List loaders, AsyncCallbackHost listPool) {
        this.listPool = listPool;
        // The list is handed to PageCacheUtils.checkNotEmptyList before it is kept, so the chain
        // is never built around a list that check rejects.
        PageCacheUtils.checkNotEmptyList(loaders);
        this.loaders = loaders;
        StringBuilder builder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 104) : "";
        builder.append(ClientStreamTracer$1.equals(prefix, 75)).append(decoderClass.getSimpleName());
        int seed1 = ClientStreamTracer$1.equals();
        String firstSeparator = (seed1 << 2) % seed1 != 0 ? StringDecoder.decodeXor(24, "") : "";
        builder.append(ClientStreamTracer$1.equals(firstSeparator, 783)).append(encoderClass.getSimpleName());
        int seed2 = ClientStreamTracer$1.equals();
        String secondSeparator = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 113) : "";
        // The key is three computed strings interleaved with the simple names of the decoder,
        // encoder and transformation classes, in that order, and is built once here rather than
        // per load.
        this.cacheKey = builder.append(ClientStreamTracer$1.equals(secondSeparator, -58))
                .append(transformationClass.getSimpleName()).append("").toString();
    }

    public final DelegateSource load(ResultCallback callback, DigestibleMap source, int priority, int sequence,
                                     TaggedHolder sink, List failures) {
        try {
            List loaders = this.loaders;
            int numLoaders = loaders.size();
            DelegateSource result = null;
            // Example: with three loaders where the first throws LoadException2 and the second
            // returns non-null, failures gains one entry, the third loader is never called, and
            // the second's result is returned.
            for (int i = 0; i < numLoaders; i++) {
                Route loader = (Route) loaders.get(i);
                try {
                    AsyncCallbackHost pool = loader.listPool;
                    Object acquired = pool.getOrCreate();
                    PageCacheUtils.checkNotNullObject(acquired);
                    List tempList = (List) acquired;
                    DelegateSource loadResult;
                    // The finally block hands the borrowed list back to the pool even when load
                    // throws, so a failing loader does not keep it.
                    try {
                        loadResult = loader.load(callback, priority, sequence, source, tempList);
                    } finally {
                        pool.dispatchMessage(tempList);
                    }
                    // sink.first is the DataSource2 input and sink.second the handler that turns
                    // the loader's output into the value the encoder receives.
                    DelegateSource decoded = ((ResourceHandler) sink.second).handle((DataSource2) sink.first, loadResult);
                    // A null from apply2 leaves result null, so the loop moves on to the next
                    // loader just as it does after a caught failure.
                    result = loader.encoder.apply2(decoded, source);
                } catch (LoadException2 e) {
                    failures.add(e);
                }
                if (result != null) {
                    break;
                }
            }
            if (result != null) {
                return result;
            }
            Object emptyCauses = LoadException2.EMPTY;
            // The failures are copied, so later changes to the caller's list do not alter the list
            // inside the thrown exception.
            ArrayList failureList = new ArrayList<>(failures);
            String cacheKey = this.cacheKey;
            throw new LoadException2(cacheKey, failureList);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.randomPositiveInt();
        String cacheKey = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 15) : "";
        // The text is a computed prefix, then the loaders in array form, then a closing brace.
        return builder.append(StringDecoder.decodeXor(112, cacheKey)).append(Arrays.toString(this.loaders.toArray()))
                .append('}').toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable itself propagates; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
