/*
 * Receives a failed network request's URL, status code, exception, response body and headers.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback
{

    void onFailure(String url, int statusCode, IOException e, byte[] body, Map headers);
}
