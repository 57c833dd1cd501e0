/*
 * Turns the outcome of a JSON request into calls on a RequestController, with the type byte
 * choosing one of two handlers. Both handlers first decode lookup keys, then stop quietly if the
 * controller is cancelled or closed. A body with no error is parsed into values and passed to
 * deliver or deliverPayload, and a parse failure goes to fail. An error is either mapped by its
 * code to finish, complete or category handling, or passed to fail. Each handle call ends in at
 * most one controller call.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultDispatcher implements JsonTask {
    /**
     * 0 selects the first handler and any other value the payload handler.
     */
    public final byte type;
    public final RequestController controller;

    public ResultDispatcher(RequestController requestController, byte b) {
        this.type = b;
        this.controller = requestController;
    }

    @Override // unnamed.JsonTask
    public final void handle(JsonTaskInput input) {
        byte type = this.type;
        RequestController controller = this.controller;
        switch (type) {
            case 0: {
                String tag = RequestController.TAG;
                // Lookup keys are decoded at run time; the decoded values are only consumed by the decoder.
                int seed = ClientStreamTracer$1.equals();
                // When check is zero the key stays empty; otherwise a decoded key is used. A seed
                // of zero would make the modulo throw ArithmeticException before anything else
                // runs.
                int check = (seed << 2) % seed;
                String key = check == 0 ? "" : ClientStreamTracer$1.equals("", 118);
                ClientStreamTracer$1.equals(key, 109);
                int seed1 = ClientStreamTracer$1.equals();
                int check1 = (seed1 << 2) % seed1;
                String key1 = check1 == 0 ? "" : StringDecoder.decode(68, "");
                ClientStreamTracer$1.equals(key1, 171);
                // A cancelled controller gets no callback at all, not even fail, so late responses
                // are dropped.
                if (controller.cancelled.get()) {
                    return;
                }
                // No error details means the request succeeded and the body must be parsed.
                ErrorDetails errorDetails = input.error;
                if (errorDetails == null) {
                    try {
                        JSONObject json = input.body;
                        // A missing body is replaced by an empty object so parsing goes through
                        // the same path, which then fails on the first required field.
                        if (json == null) {
                            json = new JSONObject();
                        }
                        int seed2 = ClientStreamTracer$1.equals();
                        int check2 = seed2 * 3 % seed2;
                        String key2 = check2 != 0 ? StringDecoder.decode(55, "") : "";
                        // getString throws JSONException when the field is absent, and the catch
                        // below turns that into fail.
                        String string = json.getString(ClientStreamTracer$1.equals(key2, 194));
                        int seed3 = ClientStreamTracer$1.equals();
                        int check3 = seed3 * 5 % seed3;
                        String key3 = check3 != 0 ? ClientStreamTracer$1.equals("", 20) : "";
                        ClientStreamTracer$1.equals(key3, 129);
                        int seed4 = ClientStreamTracer$1.equals();
                        int check4 = seed4 * 5 % seed4;
                        String key4 = check4 != 0 ? StringDecoder.decode(48, "") : "";
                        // The second field is required as well; getLong also throws if the value
                        // cannot be read as a number.
                        long j = json.getLong(ClientStreamTracer$1.equals(key4, 6));
                        int seed5 = ClientStreamTracer$1.equals();
                        int check5 = (seed5 << 1) % seed5;
                        String key5 = check5 != 0 ? StringDecoder.decode(16, "") : "";
                        // optLong returns 0 when the third field is absent, so only this value is
                        // optional.
                        controller.deliver(string, j, json.optLong(ClientStreamTracer$1.equals(key5, 1269)));
                        return;
                    } catch (JSONException e) {
                        controller.fail(new ReportedException(e));
                        return;
                    }
                }
                // Two specific codes finish, one complete and one handles the category; every
                // other code falls through to fail.
                int code = errorDetails.code;
                int successCode = RequestController.SUCCESS_CODE;
                // The controller's success code counts as a finished request even though it
                // arrives as an error.
                if (code == successCode) {
                    controller.finish();
                    return;
                }
                if (code == 1349172) {
                    controller.finish();
                    return;
                }
                if (code == 1349152) {
                    PayloadModel payload = controller.payload;
                    // The held payload's name is unregistered before moving on; with no payload
                    // this step is skipped.
                    if (payload != null) {
                        NsdServiceHelper.unregisterQuietly(payload.name);
                    }
                    Category category = controller.category;
                    // Without a category the controller completes instead of handling one.
                    if (category == null) {
                        controller.complete();
                        return;
                    }
                    controller.handleCategory(category);
                    return;
                }
                if (code == 1349173) {
                    controller.complete();
                    return;
                }
                ReportedException reportedException = errorDetails.error;
                // An error with no exception attached still fails, using an empty
                // ReportedException, so fail never gets null.
                if (reportedException == null) {
                    reportedException = new ReportedException();
                }
                controller.fail(reportedException);
                return;
            }
            // Payload handler: the same shape as above, but it builds a PayloadModel and checks
            // the closed flag instead of the cancelled one.
            default: {
                String tag = RequestController.TAG;
                int seed = ClientStreamTracer$1.equals();
                int check = (seed << 2) % seed;
                String key = check == 0 ? "" : ClientStreamTracer$1.equals("", 41);
                ClientStreamTracer$1.equals(key, 49);
                int seed1 = ClientStreamTracer$1.equals();
                int check1 = (seed1 << 1) % seed1;
                String key1 = check1 == 0 ? "" : StringDecoder.decode(29, "");
                ClientStreamTracer$1.equals(key1, 507);
                if (controller.closed) {
                    return;
                }
                ErrorDetails errorDetails = input.error;
                if (errorDetails == null) {
                    JSONObject json = input.body;
                    if (json == null) {
                        json = new JSONObject();
                    }
                    // All three fields are required, and a missing one aborts before
                    // deliverPayload, so a partial model is never delivered.
                    PayloadModel payloadModel = new PayloadModel();
                    try {
                        int seed2 = ClientStreamTracer$1.equals();
                        int check2 = seed2 * 3 % seed2;
                        String key2 = check2 != 0 ? ClientStreamTracer$1.equals("", 71) : "";
                        payloadModel.setName(json.getString(ClientStreamTracer$1.equals(key2, -11)));
                        int seed3 = ClientStreamTracer$1.equals();
                        int check3 = seed3 * 5 % seed3;
                        String key3 = check3 != 0 ? ClientStreamTracer$1.equals("", 28) : "";
                        payloadModel.url = json.getString(ClientStreamTracer$1.equals(key3, 169));
                        int seed4 = ClientStreamTracer$1.equals();
                        int check4 = (seed4 << 2) % seed4;
                        String key4 = check4 != 0 ? ClientStreamTracer$1.equals("", 33) : "";
                        // size is read with getLong, so a missing or non-numeric value fails the
                        // whole payload.
                        payloadModel.size = json.getLong(ClientStreamTracer$1.equals(key4, 1485));
                    } catch (JSONException e) {
                        controller.fail(new ReportedException(e));
                        return;
                    }
                    controller.deliverPayload(payloadModel);
                    return;
                }
                // Unlike the first handler, every error code here goes to fail.
                ReportedException reportedException = errorDetails.error;
                if (reportedException == null) {
                    reportedException = new ReportedException();
                }
                controller.fail(reportedException);
                return;
            }
        }
    }
}
