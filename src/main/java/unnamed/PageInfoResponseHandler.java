/*
 * Response handler that maps an HTTP response to a ResultCode. Bodies with status 200, 400 or 404
 * go to parseStream, which picks success, error or server error from the JSON keys that are
 * present and records an error code. Any other status is stored as the error code directly,
 * without reading the body.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PageInfoResponseHandler extends DeviceInfoAction
{

	public Context                     context;
	public String                      jsonKeyPrefix; 
	public String                      errorCode;
	public static final int            TYPE_DEFAULT              = 0;

	@Override
	public int getTimeout()
	{
		return 6000;
	}

	@Override
	public ResultCode parseResponse(Response response, Object... attachments) throws IOException, JSONException, SyncException
	{
		int status = response.code();

		ResponseBody body = response.body();
		switch (status)
		{
			case 200:
			case 400:
			case 404:
				//正常レスポンスの場合は、jsonをパースする。
				return parseStream(body.byteStream(), attachments);

			default:
				//通信エラー(errorCodeをセットする)
				this.errorCode = String.valueOf(status);
				return ResultCode.SERVER_ERROR;

		}
	}

	@Override
	public ResultCode parseStream(InputStream stream, Object... attachments) throws IOException, JSONException, SyncException
	{
		JSONObject json;

		try
		{
			json = JsonUtils.readJson(stream);

			json.toString();

			// Order matters: the first key means success; otherwise a missing second key gives
			// ERROR with a code from another field, and a present one gives SERVER_ERROR.
			if (json.has(StringDecoder.decode(6, "")))
			{
				return ResultCode.SUCCESS;
			} else if (!json.has(StringDecoder.decode(20, "")))
			{
				errorCode = json.getString(StringDecoder.decode(4, ""));
				return ResultCode.ERROR;
			} else
			{
				errorCode = json.getString(StringDecoder.decode(6, ""));
				return ResultCode.SERVER_ERROR;
			}

		} catch (JSONException e)
		{
			// Wraps JSON parse failures so callers see a SyncException for malformed bodies.
			throw new SyncException(e);
		}
	}

}
