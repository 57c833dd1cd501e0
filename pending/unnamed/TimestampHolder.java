package unnamed;

// Holds timestamp information.
public final class TimestampHolder {

    public long timestamp;

    public TimestampHolder() {
        // 初始化时间戳字段
        timestamp = -1;
    }

    // 使用ProviderConfig对象构造TimestampHolder
    public TimestampHolder(ProviderConfig config) {
        Checks.checkNotNull(config);
    }
}
