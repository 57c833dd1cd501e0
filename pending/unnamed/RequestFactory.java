/*
 * Single-method callback that turns an interceptor chain into an HTTP response.
 */
package unnamed;

public abstract interface RequestFactory
{
  public abstract HttpResponse createRequest(InterceptorChain interceptorChain);
}
