/*
 * Builds a fixed set of buffers from a map at construction and runs them over a token array to
 * yield a result buffer chosen by a selector string. The constructor needs eleven named entries,
 * stops at the first one absent, and also gathers optional per-source entries into namedValues.
 * evaluate passes the tokens through DialogUtils.embed and three stages, pools each stage, and
 * concatenates the pooled parts with a buffer from the caller. It then applies two more stages and
 * a selector-specific stage followed by softmax. Every instance field is final and set only in the
 * constructor.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Set;

public final class CircuitEvaluator {
    /**
     * Static map built once at class load from seven Pair2 entries, each side of a pair coming
     * from ClientStreamTracer$1.equals with an empty string and a number.
     */
    public static final HashMap lookupTable = AppInitializer.toMap(new Pair2[]{
            new Pair2(ClientStreamTracer$1.equals("", 6), ClientStreamTracer$1.equals("", 897)),
            new Pair2(ClientStreamTracer$1.equals("", 1045), ClientStreamTracer$1.equals("", 3)),
            new Pair2(ClientStreamTracer$1.equals("", 3), ClientStreamTracer$1.equals("", 3)),
            new Pair2(ClientStreamTracer$1.equals("", 6), ClientStreamTracer$1.equals("", 96)),
            new Pair2(ClientStreamTracer$1.equals("", 57), ClientStreamTracer$1.equals("", 20)),
            new Pair2(ClientStreamTracer$1.equals("", 5), ClientStreamTracer$1.equals("", -58)),
            new Pair2(ClientStreamTracer$1.equals("", -4), ClientStreamTracer$1.equals("", 17))
    });

    public final IndexedFloatBuffer offsetKey;
    public final IndexedFloatBuffer gateKey;
    public final IndexedFloatBuffer baseKey;
    public final IndexedFloatBuffer inputKey;
    public final IndexedFloatBuffer outputSeed;
    /**
     * Optional buffers keyed by a prefix joined to a source name; filled only in the constructor
     * loop and read by evaluate through the selector.
     */
    public final HashMap namedValues;
    public final IndexedFloatBuffer inputSeed;
    public final IndexedFloatBuffer checkKey;
    public final IndexedFloatBuffer biasKey;
    public final IndexedFloatBuffer maskKey;
    public final IndexedFloatBuffer weightKey;
    public final IndexedFloatBuffer outputKey;

    /**
     * Each required entry is looked up in a fixed order, and the first one missing calls
     * ErrorUtils.fail; the following throw null raises a NullPointerException if fail returns, so
     * no instance exists without all eleven entries. A present entry of another type throws
     * ClassCastException at its cast.
     */
    public CircuitEvaluator(HashMap map) {
        Object k = map.get(StringDecoder.decode(567, ""));
        if (k != null) {
            this.baseKey = (IndexedFloatBuffer) k;
            k = map.get(StringDecoder.decode(243, ""));
            if (k != null) {
                // weightKey, biasKey and offsetKey go through DialogUtils.wrap, while maskKey,
                // gateKey, checkKey and the two seeds are kept as passed.
                this.weightKey = DialogUtils.wrap((IndexedFloatBuffer) k);
                k = map.get(StringDecoder.decode(13, ""));
                if (k != null) {
                    this.biasKey = DialogUtils.wrap((IndexedFloatBuffer) k);
                    k = map.get(StringDecoder.decode(11, ""));
                    if (k != null) {
                        this.offsetKey = DialogUtils.wrap((IndexedFloatBuffer) k);
                        k = map.get(StringDecoder.decode(4, ""));
                        if (k != null) {
                            this.maskKey = (IndexedFloatBuffer) k;
                            k = map.get(StringDecoder.decode(7, ""));
                            if (k != null) {
                                this.gateKey = (IndexedFloatBuffer) k;
                                k = map.get(StringDecoder.decode(259, ""));
                                if (k != null) {
                                    this.checkKey = (IndexedFloatBuffer) k;
                                    k = map.get(StringDecoder.decode(182, ""));
                                    if (k != null) {
                                        // inputKey and outputKey are stored after
                                        // DialogUtils.transpose, so evaluate receives them already
                                        // in that layout.
                                        this.inputKey = DialogUtils.transpose((IndexedFloatBuffer) k);
                                        k = map.get(StringDecoder.decode(199, ""));
                                        if (k != null) {
                                            this.outputKey = DialogUtils.transpose((IndexedFloatBuffer) k);
                                            k = map.get(StringDecoder.decode(24, ""));
                                            if (k != null) {
                                                this.inputSeed = (IndexedFloatBuffer) k;
                                                k = map.get(StringDecoder.decode(5, ""));
                                                if (k == null) {
                                                    ErrorUtils.fail(StringDecoder.decode(86, ""));
                                                    throw null;
                                                }
                                                this.outputSeed = (IndexedFloatBuffer) k;
                                                // Created only after every required entry is found,
                                                // so the optional entries are gathered only for a
                                                // complete set.
                                                this.namedValues = new HashMap<>();

                                                // Optional entries keyed by each source name
                                                for (String s : (Set<String>) AndroidUtils.setOf(new String[]{
                                                        FontSource.PRIMARY.getName(),
                                                        FontSource.SECONDARY.getName()
                                                })) {
                                                    // Both keys are formed the same way for each source
                                                    // name, so two names give up to four entries; an
                                                    // absent entry is skipped without error.
                                                    String outputKeyName = StringHelper.concat(StringDecoder.decode(5, ""), s);
                                                    String inputKeyName = StringHelper.concat(StringDecoder.decode(2115, ""), s);
                                                    IndexedFloatBuffer outputObj = (IndexedFloatBuffer) map.get(outputKeyName);
                                                    IndexedFloatBuffer inputObj = (IndexedFloatBuffer) map.get(inputKeyName);
                                                    if (outputObj != null) {
                                                        // Output-side entries are transposed as they are
                                                        // stored, like outputKey, and input-side entries are
                                                        // stored unchanged.
                                                        this.namedValues.put(outputKeyName, DialogUtils.transpose(outputObj));
                                                    }
                                                    if (inputObj != null) {
                                                        this.namedValues.put(inputKeyName, inputObj);
                                                    }
                                                }
                                                return;
                                            }
                                            ErrorUtils.fail(StringDecoder.decode(5, ""));
                                            throw null;
                                        }
                                        ErrorUtils.fail(StringDecoder.decode(2709, ""));
                                        throw null;
                                    }
                                    ErrorUtils.fail(StringDecoder.decode(5, ""));
                                    throw null;
                                }
                                ErrorUtils.fail(StringDecoder.decode(5, ""));
                                throw null;
                            }
                            ErrorUtils.fail(StringDecoder.decode(46, ""));
                            throw null;
                        }
                        ErrorUtils.fail(StringDecoder.decode(5, ""));
                        throw null;
                    }
                    ErrorUtils.fail(StringDecoder.decode(3717, ""));
                    throw null;
                }
                ErrorUtils.fail(StringDecoder.decode(3021, ""));
                throw null;
            }
            ErrorUtils.fail(StringDecoder.decode(121, ""));
            throw null;
        }
        ErrorUtils.fail(StringDecoder.decode(6, ""));
        throw null;
    }

    /**
     * Returns null rather than throwing in three cases: the instance is already in
     * ErrorReporter.reported, the selector has no matching pair in namedValues, or any step
     * throws, and in that last case the throwable is passed to ErrorReporter.report with this
     * instance.
     */
    public final IndexedFloatBuffer evaluate(IndexedFloatBuffer extraInput, String[] tokens, String selector) {
        HashMap values = this.namedValues;
        if (ErrorReporter.reported.contains(this)) {
            return null;
        }
        try {
            // A null selector throws here, before any computation, and is handled by the catch
            // below.
            selector.getClass();
            IndexedFloatBuffer[] pooledParts = new IndexedFloatBuffer[4];
            IndexedFloatBuffer layer1 = DialogUtils.multiply(DialogUtils.embed(tokens, this.baseKey), this.weightKey);
            // The results of addInPlace, activate and flatten are not kept, so whatever they
            // contribute reaches later steps only through the buffer passed in.
            DialogUtils.addInPlace(layer1, this.maskKey);
            DialogUtils.activate(layer1);
            IndexedFloatBuffer layer2 = DialogUtils.multiply(layer1, this.biasKey);
            DialogUtils.addInPlace(layer2, this.gateKey);
            DialogUtils.activate(layer2);
            // Layer2 is pooled with a fixed 2 before the third stage, while the three parts below
            // are pooled by each buffer's own shape[1].
            IndexedFloatBuffer pooledLayer2 = DialogUtils.pool(layer2, 2);
            IndexedFloatBuffer layer3 = DialogUtils.multiply(pooledLayer2, this.offsetKey);
            DialogUtils.addInPlace(layer3, this.checkKey);
            DialogUtils.activate(layer3);
            pooledParts[0] = DialogUtils.pool(layer1, layer1.shape[1]);
            // Pools pooledLayer2 rather than layer2, so this part is pooled twice: first with 2,
            // then by its own shape[1].
            pooledParts[1] = DialogUtils.pool(pooledLayer2, pooledLayer2.shape[1]);
            pooledParts[2] = DialogUtils.pool(layer3, layer3.shape[1]);
            // The caller's buffer goes last and is not flattened, and the concatenation order 0 to
            // 3 is the order that inputKey and inputSeed receive.
            pooledParts[3] = extraInput;
            DialogUtils.flatten(pooledParts[0]);
            DialogUtils.flatten(pooledParts[1]);
            DialogUtils.flatten(pooledParts[2]);
            IndexedFloatBuffer hidden = DialogUtils.linear(DialogUtils.concat(pooledParts), this.inputKey, this.inputSeed);
            DialogUtils.activate(hidden);
            IndexedFloatBuffer projected = DialogUtils.linear(hidden, this.outputKey, this.outputSeed);
            DialogUtils.activate(projected);
            // The selector picks a weight and bias pair from namedValues by joining a prefix to
            // it, and no other code path reaches that map.
            IndexedFloatBuffer outputWeight = (IndexedFloatBuffer) values.get(StringHelper.concat(ClientStreamTracer$1.equals("", 6), selector));
            IndexedFloatBuffer outputBias = (IndexedFloatBuffer) values.get(StringHelper.concat(ClientStreamTracer$1.equals("", 133), selector));

            // Both buffers must be present; if either is missing, the projected values are dropped
            // and null is returned without reporting an error.
            if (outputWeight != null && outputBias != null) {
                IndexedFloatBuffer result = DialogUtils.linear(projected, outputWeight, outputBias);
                DialogUtils.softmax(result);
                return result;
            }
            return null;
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, this);
            return null;
        }
    }
}
