/*
 * Describes one decoding path from a model class to a resource class. It holds an ordered list of
 * decoders, an encoder and options. load tries the decoders in list order until one returns a
 * non-null result, and collects each decoder failure into a list supplied by the caller. If no
 * decoder succeeds, it throws LoadException2 carrying the description and the collected failures.
 * The description is built once in the constructor from the simple names of the three classes.
 */
package unnamed;

import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Route {
    public final Class modelClass;
    public final String description;
    public final Codec encoder;
    public final AsyncCallbackHost options;
    /**
     * The decoders in the order load tries them. The list is kept as passed in, not copied.
     */
    public final List entries;

    /**
     * dataClass and resourceClass are used only to build the description text. They are not
     * stored.
     */
    public Route(Class modelClass, Class dataClass, Class resourceClass, List decoders, Codec encoder, AsyncCallbackHost options) {
        this.modelClass = modelClass;
        this.entries = decoders;
        this.encoder = encoder;
        this.options = options;
        StringBuilder builder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String label;
        if ((seed << 2) % seed != 0) {
            label = ClientStreamTracer$1.equals("\ud825\udf7c", 56);
        } else {
            label = "\u001b?6ldf#@`ehllZjxeu";
        }
        StringBuilder stringBuilder = builder.append(ClientStreamTracer$1.equals(label, 125)).append(modelClass.getSimpleName());
        int seed2 = ClientStreamTracer$1.equals();
        String label2;
        if ((seed2 << 1) % seed2 != 0) {
            label2 = StringDecoder.decodeXor(125, "\ud860\ude5f");
        } else {
            label2 = "$4";
        }
        StringBuilder stringBuilder2 = stringBuilder.append(ClientStreamTracer$1.equals(label2, 425)).append(dataClass.getSimpleName());
        int seed3 = ClientStreamTracer$1.equals();
        String label3;
        if (seed3 * 5 % seed3 != 0) {
            label3 = ClientStreamTracer$1.equals("\u007f~-,'(yw'xpt&'}x*s~v+(,2k7fd0lf:8;ae;of", 57);
        } else {
            label3 = ".:";
        }
        // The description is the simple names of the model, data and resource classes, joined by
        // converted separator strings and closed with a brace. It becomes the message of a failed
        // load.
        this.description = stringBuilder2.append(ClientStreamTracer$1.equals(label3, 3)).append(resourceClass.getSimpleName()).append("}").toString();
    }

    /**
     * exceptions is both input and output. Entries already in it are kept, and each decoder
     * failure is appended. Example with three decoders: the first throws IOException, the second
     * cannot handle the data, and the third returns a value. The third result is returned, and the
     * list has gained one IOException.
     */
    public final DelegateSource load(ResultCallback dataFetcher, int width, int height, DigestibleMap options, List exceptions) throws LoadException2 {
        DelegateSource result = null;
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ResourceDecoder decoder = (ResourceDecoder) this.entries.get(i);
            try {
                // getValue is called again for decode rather than reusing the earlier value.
                // Whatever decode returns, null included, becomes the result.
                if (decoder.canHandle(dataFetcher.getValue(), options)) {
                    result = decoder.decode(dataFetcher.getValue(), width, height, options);
                }
            } catch (IOException | RuntimeException | OutOfMemoryError ex) {
                int seed = ClientStreamTracer$1.equals();
                String tag;
                if ((seed << 1) % seed != 0) {
                    tag = ClientStreamTracer$1.equals("$s%.xr-z`|.2g\u007fgc45z`nllqdg9eb32f2d31", 101);
                } else {
                    tag = "[%\"-'!\u0015'3 ";
                }
                // Level 2 is Log.VERBOSE, so the failure is logged only when verbose logging is
                // enabled for the tag. It is added to the list either way.
                if (Log.isLoggable(ClientStreamTracer$1.equals(tag, 63), 2)) {
                    int seed2 = ClientStreamTracer$1.equals();
                    String tag2;
                    if ((seed2 << 2) % seed2 != 0) {
                        tag2 = StringDecoder.decodeXor(106, "}(.y**ba\u007fa1lazl`cmqd;oa,5bad>3888;;k");
                    } else {
                        tag2 = "[%\"-'!\u0015'3 ";
                    }
                    String logTag = ClientStreamTracer$1.equals(tag2, 1855);
                    StringBuilder builder = new StringBuilder();
                    int seed3 = ClientStreamTracer$1.equals();
                    String description;
                    if (seed3 * 5 % seed3 != 0) {
                        description = StringDecoder.decodeXor(61, "\ud820\ude17");
                    } else {
                        description = "Eeljbl)~d,ikl\u007fuw3ptbv8\u007fui<";
                    }
                    builder.append(ClientStreamTracer$1.equals(description, 131)).append(decoder);
                    description = builder.toString();
                    Log.v(logTag, description, ex);
                }
                exceptions.add(ex);
            }
            // The first non-null result ends the loop. A decoder that cannot handle the data, or
            // that returns null, leaves the result null, and the loop goes on.
            if (result != null) {
                break;
            }
        }
        if (result != null) {
            return result;
        }
        // The exception gets its own copy of the list, so later changes to the caller's list do
        // not alter it. An empty decoder list goes straight here.
        throw new LoadException2(this.description, new ArrayList(exceptions));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String modelPart;
        if ((seed << 1) % seed != 0) {
            modelPart = StringDecoder.decodeXor(32, "fe5f>deai3:>:k46$$ )\" w.\"..+\u007f'}'\" x!tq\u007f");
        } else {
            modelPart = "Acdgmo[myft0usguVzvkj'";
        }
        builder.append(ClientStreamTracer$1.equals(modelPart, 5)).append(this.modelClass);
        int seed2 = ClientStreamTracer$1.equals();
        String entrySep;
        if ((seed2 << 2) % seed2 != 0) {
            entrySep = StringDecoder.decodeXor(41, "Meeyy");
        } else {
            entrySep = "*'llidhh||-";
        }
        StringBuilder stringBuilder = builder.append(ClientStreamTracer$1.equals(entrySep, 6)).append(this.entries);
        int seed3 = ClientStreamTracer$1.equals();
        String encoderPart;
        if ((seed3 << 2) % seed3 != 0) {
            encoderPart = StringDecoder.decodeXor(95, "nyslrr}hrzgy}");
        } else {
            encoderPart = "~s '79+:5?9/c";
        }
        return stringBuilder.append(ClientStreamTracer$1.equals(encoderPart, -46)).append(this.encoder).append('}').toString();
    }
}
