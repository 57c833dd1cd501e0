package unnamed;

import android.content.Context;

// A request that posts two form values; MultiDownloadTask fills it and sends it with postMap.
public final class FormRequest extends ApiClient {
    public Context context;
    public String firstValue;
    public String secondValue;
}
