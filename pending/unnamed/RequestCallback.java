/*
 * Receives a request's outcome: an exception on failure, or a result plus the next call.
 */
package unnamed;

public interface RequestCallback {
    void onFailure(Digestible call, Exception exception, Requestable request, Response response);

    void onSuccess(Digestible call, Object result, Requestable request, Response response, Digestible next);
}
