package unnamed;

// Holds timestamp information.
public final class TimestampHolder {

    public long timestamp;

    public TimestampHolder() {
        // 初始化时间戳字段
        timestamp = -1;
    }
}
