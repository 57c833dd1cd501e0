/*
 * Applies a JSON task input to a payload whose type depends on a kind byte. Kind 0 fills a
 * ParsedResult from the input's JSON object. Kinds 1 and 2 pass tokens to TokenHandler.process
 * only when the input carries no error and a boolean field reads true. Any other kind forwards the
 * input to a JsonCallback. The payload is cast inside handle on each call, so the kind given to
 * the constructor must match the payload's type or a ClassCastException follows. Each JSON key is
 * produced by a StringDecoder or ClientStreamTracer$1 call rather than written inline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParseTask implements JsonTask {
        /**
         * Chooses the branch taken in handle; values other than 0, 1 and 2 fall to the callback
         * branch.
         */
        public final byte kind;
        /**
         * Held as Object and cast per kind in handle; only the default kind checks it for null.
         */
        public final Object payload;

        public JsonParseTask(Object obj, byte kind) {
            this.kind = kind;
            this.payload = obj;
        }

        @Override
        public final void handle(JsonTaskInput input) {
            // Empty default text, replaced only when the remainder test below comes out nonzero.
            String text = "";
            // Stays null unless a JSON object is present, so a missing object makes the TRUE check
            // fail and the branch exit.
            Boolean result = null;
            Object payload = this.payload;
            // kind selects how the payload is treated
            switch (this.kind) {
                case 0: {
                    ParsedResult parsedResult = (ParsedResult) payload;
                    int seed = StringDecoder.seed();
                    StringDecoder.decode(40, (seed * 2) % seed != 0 ? StringDecoder.decode(94, "") : "");
                    int seed2 = StringDecoder.seed();
                    StringDecoder.decode(39, (seed2 * 4) % seed2 != 0 ? StringDecoder.decode(54, "") : "");
                    JSONObject jSONObject = input.json;
                    // Without a JSON object the ParsedResult is left untouched.
                    if (jSONObject == null) {
                        return;
                    }
                    int seed3 = StringDecoder.seed();
                    // optString gives an empty string for an absent key.
                    parsedResult.name = jSONObject.optString(StringDecoder.decode(77, (seed3 * 5) % seed3 != 0 ? StringDecoder.decode(125, "") : ""));
                    int seed4 = StringDecoder.seed();
                    // optInt gives 0 for a missing or non-numeric value, and level below is
                    // handled the same way.
                    parsedResult.count = jSONObject.optInt(StringDecoder.decode(151, (seed4 * 3) % seed4 != 0 ? StringDecoder.decode(106, "") : ""));
                    int seed5 = StringDecoder.seed();
                    parsedResult.level = jSONObject.optInt(StringDecoder.decode(875, (seed5 * 4) % seed5 != 0 ? ClientStreamTracer$1.equals("", 77) : ""));
                    int seed6 = StringDecoder.seed();
                    // optLong likewise falls back to 0.
                    parsedResult.timestamp = jSONObject.optLong(StringDecoder.decode(2907, (seed6 * 3) % seed6 != 0 ? ClientStreamTracer$1.equals("", 103) : ""));
                    int seed7 = StringDecoder.seed();
                    // Unlike name, message defaults to null when the key is missing.
                    parsedResult.message = jSONObject.optString(StringDecoder.decode(6, (seed7 * 3) % seed7 != 0 ? ClientStreamTracer$1.equals("", 70) : ""), null);
                    return;
                }
                // The list's elements are treated as TimestampedToken, and their tokens are
                // processed in order once the response is confirmed.
                case 1: {
                    ArrayList arrayList = (ArrayList) payload;
                    int seed = StringDecoder.seed();
                    StringDecoder.decode(14, (seed * 4) % seed != 0 ? StringDecoder.decode(67, "") : "");
                    int seed2 = StringDecoder.seed();
                    StringDecoder.decode(22, (seed2 * 3) % seed2 != 0 ? StringDecoder.decode(11, "") : "");
                    try {
                        ErrorDetails errorDetails = input.errorDetails;
                        // Any error detail stops processing before the JSON is read.
                        if (errorDetails != null) {
                            return;
                        }
                        JSONObject jSONObject2 = input.json;
                        if (jSONObject2 != null) {
                            int seed3 = StringDecoder.seed();
                            result = jSONObject2.getBoolean(StringDecoder.decode(5, (seed3 * 2) % seed3 != 0 ? ClientStreamTracer$1.equals("", 66) : ""));
                        }
                        // getBoolean throws JSONException for a missing or non-boolean value,
                        // which is caught below; areEqual also rejects a null result.
                        if (!Intrinsics.areEqual(result, Boolean.TRUE)) {
                            return;
                        }
                        int size = arrayList.size();
                        // An empty list ends here, so the loop below, which tests its bound only
                        // after processing, never reads an empty list.
                        if (0 >= size) {
                            return;
                        }
                        int index = 0;
                        while (true) {
                            Object item = arrayList.get(index);
                            index++;
                            // Each element must be a TimestampedToken; this cast is outside what
                            // the JSONException catch covers.
                            TokenHandler.process(((TimestampedToken) item).token);
                            // For a list of 3, tokens at indexes 0, 1 and 2 are processed, then
                            // index reaches 3 and the method returns.
                            if (index >= size) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        // A missing or non-boolean value counts as false, so no token is
                        // processed.
                        return;
                    }
                }
                // Same checks as kind 1, but only the single token of a ComparableRecord is
                // processed, and the keys come from ClientStreamTracer$1.
                case 2: {
                    ComparableRecord comparableRecord = (ComparableRecord) payload;
                    int guard = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((guard * 4) % guard != 0 ? StringDecoder.decode(61, "") : "", 13);
                    int guard2 = ClientStreamTracer$1.equals();
                    if ((guard2 * 5) % guard2 != 0) {
                        text = ClientStreamTracer$1.equals("", 66);
                    }
                    ClientStreamTracer$1.equals(text, 5);
                    try {
                        ErrorDetails errorDetails2 = input.errorDetails;
                        if (errorDetails2 != null) {
                            return;
                        }
                        JSONObject jSONObject3 = input.json;
                        if (jSONObject3 != null) {
                            int guard3 = ClientStreamTracer$1.equals();
                            result = jSONObject3.getBoolean(ClientStreamTracer$1.equals((guard3 * 4) % guard3 != 0 ? ClientStreamTracer$1.equals("", 79) : "", 4));
                        }
                        if (!Intrinsics.areEqual(result, Boolean.TRUE)) {
                            return;
                        }
                        // Reached only when there is no error and the boolean reads TRUE.
                        TokenHandler.process(comparableRecord.token);
                        return;
                    } catch (JSONException e2) {
                        return;
                    }
                }
                // Any kind other than 0, 1 or 2; the callback receives the input's extra value
                // together with the input itself.
                default: {
                    JsonCallback jsonCallback = (JsonCallback) payload;
                    int seed = StringDecoder.seed();
                    if ((seed * 5) % seed != 0) {
                        text = StringDecoder.decode(30, "");
                    }
                    StringDecoder.decode(5, text);
                    // A null callback is skipped without any call.
                    if (jsonCallback == null) {
                        return;
                    }
                    jsonCallback.onResult(input.extra, input);
                    return;
                }
            }
        }
    }
