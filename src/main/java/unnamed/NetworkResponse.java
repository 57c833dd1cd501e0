/*
 * Holds a status code, a content length and a body stream, all assigned once in the constructor.
 */
package unnamed;

import java.io.InputStream;

public final class NetworkResponse {

	public final int statusCode;
	public final int contentLength;
	public final InputStream body;
   
   public NetworkResponse( final int statusCode, final int contentLength, final InputStream body ) {
      this.statusCode = statusCode;
      this.contentLength = contentLength;
      this.body = body;
   }
}
