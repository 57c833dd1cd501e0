/*
 * Carries one measurement event as a task: the constructor captures the owner, origin, event name,
 * parameters, two flags and an optional timestamp, and execute() later hands them to the owner's
 * measurement client. When no timestamp was supplied, the task's own startTime is used as the
 * event time.
 */
package unnamed;

import android.os.Bundle;

/**
 * LogEventRunnable — задача, которая передаёт событие в
 * {@link MeasurementClient#logEvent}.
 */
public final class LogEventRunnable extends GuardedTask {

    /* ---------- параметры события ---------- */
    public final MeasurementOwner owner5;
    public final Long       timestampMillis;       // может быть null
    public final String     origin;
    public final String     eventName;             // имя события
    public final Bundle params;
    public final boolean    realtime;
    public final boolean persistent;

    /* ---------- конструктор ---------- */
    public LogEventRunnable(final MeasurementOwner indicator, final Long timestampMillis, final String origin, final String name, final Bundle params, boolean calculated, boolean realtime) {
        super(indicator, true);
        this.owner5 = indicator;
        this.timestampMillis = timestampMillis;
        this.origin          = origin;
        this.eventName       = name;
        this.params          = params;
        // The sixth constructor argument, named calculated, is stored in realtime and the seventh,
        // named realtime, in persistent, so callers must pass the flags in that order.
        this.realtime        = calculated;
        this.persistent     = realtime;
    }

    /* ---------- реализация абстрактного execute() ---------- */
    @Override
    public final void execute() {

        // без переданного времени используется startTime задачи
        long signalTs = timestampMillis != null ? timestampMillis : this.startTime
                ;

        // The client is read from owner5 when the task runs, not when it is built.
        MeasurementClient sink = owner5.measurementClient;
        CommonUtils2.checkNotNull(sink);
        sink.logEvent(origin, eventName, params, realtime, persistent, signalTs);
    }

}
