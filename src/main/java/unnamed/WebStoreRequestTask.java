/*
 * Posts a map of arguments to a store address built from the activity's context. It returns
 * whatever ResultJsonParser.postMap gives back, or null when a SyncException is caught.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;

public final class WebStoreRequestTask extends ActivityTask2 {
    public final Object[] args;
    public final Map arguments;

    public WebStoreRequestTask(WebBrowserStoreActivity activity, Map urls, Object... args) {
        super(activity);
        this.arguments = urls;
        this.args = args;
    }

    @Override // ActivityTask2
    public final Object execute() {
        try {
            if(false){
                throw (SyncException) null;
            }
            Context context = this.context;
            Map arguments = this.arguments;
            Object[] args = this.args;

            // recordSink is a static field, so the new BookActionHandler replaces the sink for
            // every user of ResultJsonParser; it is set before the post begins.
            ResultJsonParser.recordSink = new BookActionHandler(context, (byte) 24);
            String storeUrl = UrlParamBuilder.prependHostPart(context, ResultJsonParser.storageKey);
            return ResultJsonParser.INSTANCE.postMap(storeUrl, arguments, context, args);
        } catch (SyncException ignored) {
        }

        // Callers must treat null as the failed-sync result.
        return null;
    }
}
