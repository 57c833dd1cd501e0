/*
 * Turns one response of a batch into either a result string or an error. The string goes in a
 * shared results array at this task's index; a failure goes in the holder's errors array at the
 * same index. The task counts down the shared latch after either outcome, so code waiting on the
 * latch can read both arrays once every task has run.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class JsonResultTask implements JsonTask {
    public final String[] results;
    public final int index;
    public final ResultHolder2 holder;
    public final CountDownLatch latch;

    public JsonResultTask(String[] results, int index, ResultHolder2 holder, CountDownLatch latch) {
        this.results = results;
        this.index = index;
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public final void process(JsonTaskInput input) {
        String[] results = this.results;
        int index = this.index;
        // decoded values are not used
        StringDecoder.decode(33, "");
        StringDecoder.decode(297, "");
        StringDecoder.decode(4, "");
        StringDecoder.decode(3, "");
        try {
            // A reported error wins over any JSON body. Its message falls back to a coded default
            // when null.
            ErrorDetails error = input.error;
            if (error != null) {
                String obj = error.message();
                if (obj == null) {
                    obj = StringDecoder.decode(-17, "");
                }
                throw new ResponseException(input, obj);
            }
            JSONObject result = input.json;
            if (result != null) {
                String obj2 = result.optString(StringDecoder.decode(47, ""));
                if (obj2 != null) {
                    results[index] = obj2;
                } else {
                    String obj3 = StringDecoder.decode(-13, "");
                    throw new ReportedException(obj3);
                }
            } else {
                throw new ReportedException(StringDecoder.decode(4, ""));
            }
        } catch (Exception e) {
            // Every throw in the try lands here, so a slot holds either a result or an exception.
            this.holder.errors[index] = e;
        }
        this.latch.countDown();
    }
}
