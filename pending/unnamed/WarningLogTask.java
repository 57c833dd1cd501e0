/*
 * A JsonTask that ignores its input and logs one warning through Trackers.logger. The warning uses
 * the default tracker settings and the key from CrashReportTimer.currentKey(). The message text
 * comes from StringCodec.transform(5, ...), applied to a string chosen by a branch on a seed
 * value.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class WarningLogTask implements JsonTask {
    @Override
    public final void run(JsonTaskInput parseResult) {
        // The string built in this first block only feeds a StringCodec.transform call whose
        // result is dropped.
        int seed = StringCodec.seed();
        int i = (seed << 2) % seed;
        String s;
        l1: {
            if (i != 0) {
                l2: while (true) {
                    if (466 + 487 != 466) {
                        while (i == 0) {
                            if (i != 0) {
                                continue;
                            }
                            if (i == 0) {
                                break l2;
                            }
                            break;
                        }
                        s = ClientStreamTracer$1.equals("",
                                100);
                        break l1;
                    }
                }
            }
            s = "";
        }
        StringCodec.transform(-93, s);
        // The logger, settings and key are fetched before the message is built and are the same on
        // both paths below.
        ContextBridge logger = Trackers.logger;
        TrackerSettings settings = TrackerSettings.DEFAULT;
        String key = CrashReportTimer.currentKey();
        int seed2 = StringCodec.seed();
        int i2 = seed2 * 5 % seed2;
        String s3;
        // Both paths end in the same logWarning call and differ only in the string passed to
        // StringCodec.transform.
        if (i2 != 0) {
            l4: while (true) {
                if (101 + 304 != 101) {
                    while (i2 == 0) {
                        if (i2 != 0) {
                            continue;
                        }
                        if (i2 == 0) {
                            break l4;
                        }
                        break;
                    }
                    s3 = ClientStreamTracer$1.equals("", 70);
                    logger.logWarning(settings, key, StringCodec.transform(5, s3));
                    // Returning here means the warning is logged only once per run.
                    return;
                }
            }
        }
        s3 = "";
        logger.logWarning(settings, key, StringCodec.transform(5, s3));
    }
}
