/*
 * Declares a request's lifecycle: starting, cancelling and attaching a target with a result sink.
 */
package unnamed;

public interface Requestable {
    Class getTargetClass();

    void cancel();

    void start();

    void attach(RequestTarget attached, ResultSink sink);

    Response getRequest();

}
