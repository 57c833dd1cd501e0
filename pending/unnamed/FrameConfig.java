/*
 * Holds two integer counts as a schema-described message whose default instance is registered when
 * the class loads. dynamicMethod serves the schema's requests for the default instance, message
 * info, a new instance and a parser.
 */
package unnamed;

public final class FrameConfig extends AbstractMessage {
    private static final FrameConfig DEFAULT_INSTANCE = new FrameConfig();
    // Field names are resolved reflectively by the message schema and must not change.
    private int zzd;
    private int zze;
    private int zzf;

    public final int getMaxCount() {
        // Whatever BitUtils.convertCode returns for the stored field, a 0 result becomes 1, so
        // callers never get 0.
        int count = BitUtils.convertCode(zzf);
        return count == 0 ? 1 : count;
    }

    public final int getMinCount() {
        int count = BitUtils.convertCode(zze);
        return count == 0 ? 1 : count;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The selector is shifted down by one. Method 1 returns the byte 1, 3 returns message
        // info, 4 a new instance, 5 a parser and 6 the default instance. Any other value reaches
        // throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objectsInfo = {
                        "",
                        "",
                        ModeSet.MODE_3,
                        "",
                        ModeSet.MODE_3
                };
                return new MessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        objectsInfo);

            case 3:
                return new FrameConfig();

            case 4:
                return new Parser(DEFAULT_INSTANCE);

        }
        throw null;
    }

    static {
        // Runs at class initialization, so the base class can find the default instance by class
        // before any instance is requested.
        AbstractMessage.registerDefaultInstance(FrameConfig.class, DEFAULT_INSTANCE);
    }
}
