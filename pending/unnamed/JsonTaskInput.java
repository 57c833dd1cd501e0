/*
 * Holds the outcome of an HTTP JSON request: the connection, the parsed body and any error
 * details, with toString building a summary from decoded strings. The two three-argument
 * constructors forward to the five-argument one. That constructor stores only the connection, the
 * body and the error, so body and json always refer to the same object.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonTaskInput
{
    /**
     * The error string is not stored, and error stays null.
     */
    public JsonTaskInput(FileDataSource source, HttpURLConnection connection, String error, JSONObject body)
    {
    	this(source, connection, body, null, null);
    }

    public JsonTaskInput(FileDataSource source, HttpURLConnection connection, JSONObject body, JSONArray jsonarray, ErrorDetails code)
    {
        this.connection = connection;
        this.body = body;
        error = code;
        json = body;
    }

    public JsonTaskInput(FileDataSource source, HttpURLConnection connection, ErrorDetails error)
    {
    	this(source, connection, null, null, error);
    }

    @Override
    public final String toString()
    {
        String s;
        try
        {
            // A null connection reports status 200 in the summary. If reading the response code
            // throws, a separate decoded fallback text is used in its place.
            s = String.format(Locale.US, StringDecoder.decodeXor(3, ""), new Object[] {
                Integer.valueOf(null == connection ? 200 : connection.getResponseCode())
            });
        }
        catch(IOException ioexception)
        {
            s = StringDecoder.decodeXor(5, "");
        }
        StringBuilder stringbuilder = new StringBuilder();
        StringFormatter.appendDecoded(34, "", stringbuilder);
        StringFormatter.appendDecoded(23, "", stringbuilder, s);
        stringbuilder.append(StringDecoder.decodeXor(8, "")).append(body).append(StringDecoder.decodeXor(30, "")).append(error).append("");
        return stringbuilder.toString();
    }

    public final HttpURLConnection connection;
    public final JSONObject body;
    public final JSONObject json;
    public final ErrorDetails error;
    public static final int DEFAULT_STATUS = 0;
}
