package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

import okhttp3.Response;

public final class TimedResponseRequest extends DeviceInfoAction {
    public final String key;
    public final Context context;
    public final int code;

    public final ResultCode execute() throws SyncException {
        BookRepository2 repository = new BookRepository2(this.context, (new DatabaseUpgradeHelper(this.context)).getWritableDatabase());
        BookItem book = repository.findBook(this.key);
        if (book == null) {
            return ResultCode.FAILURE;
        } else {
            boolean isDownloadable = book.isDownloadable();
            String msg;
            // the modulo checks below only choose which encoded text gets decoded
            if (isDownloadable) {
                StringBuilder builder = new StringBuilder();
                int resourceResult = StringFormatter.appendResource(this.context, 2131887380, builder);
                String prefix = resourceResult * 5 % resourceResult != 0
                        ? ClientStreamTracer$1.equals("DO,wyk #", 23)
                        : "z7'1";
                int prefixResult = StringFormatter.appendDecoded(1653, prefix, builder);
                String format = prefixResult * 5 % prefixResult != 0
                        ? StringDecoder.decode(56, "Lq{o<nvz`,+$,1f&,$#9))n-5\u007f")
                        : "h;<(8/?'?$8=={7983*u~/r9-aeg";
                msg = builder.append(String.format(ApiClient.wrapValue(StringDecoder.decode(-25, format)), this.key)).toString();
            } else {
                msg = String.format(ApiClient.wrapValue(StringConstants.textTwentieth), this.key);
            }

            HashMap map = new HashMap();
            int first = StringDecoder.nextValue();
            String firstEncoded = (first << 1) % first == 0
                    ? "Zkb|aeo"
                    : ClientStreamTracer$1.equals("]{fc`gv4\u007fs7nvc;xxm2j\u00c2\u00a2#w\u00e7\u20aa\u2125mg*nbkbjb1\u007fr4wssypt~0", 13);
            String firstName = StringDecoder.decode(5, firstEncoded);
            int second = StringDecoder.nextValue();
            String firstValue = second * 3 % second == 0
                    ? "\n\u000e\b"
                    : ClientStreamTracer$1.equals("\ud86c\udf20", 81);
            map.put(firstName, StringDecoder.decode(90, firstValue));
            int third = StringDecoder.nextValue();
            String keyName = (third << 2) % third == 0
                    ? "vqlb"
                    : ClientStreamTracer$1.equals("XSFtl<Y,", 42);
            int keyResult = StringFormatter.putDecoded(3, keyName, map, this.key);
            String codeName = keyResult * 5 % keyResult == 0
                    ? ")=157\u0003;<8#"
                    : StringDecoder.decode(79, ")4edi0mbnb=8cjg?msvxzr|q}p}r.v+||3k06g1");
            map.put(StringDecoder.decode(110, codeName), String.valueOf(this.code));
            return this.requestWithQuery(msg, map, this.context);
        }
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws IOException, JSONException, SyncException {
        int statusCode = response.code();
        ResultCode result;
        if (statusCode == 200) {
            result = ResultCode.SUCCESS;
        } else if (statusCode == 400) {
            result = ResultCode.BAD_REQUEST;
        } else if (statusCode == 409) {
            result = ResultCode.FAILURE;
        } else {
            result = ResultCode.FAILURE;
        }

        return result;
    }

    public TimedResponseRequest(Context context, String key, int code) {
        this.key = key;
        this.context = context;
        this.code = code;
    }
}
