/*
 * A message type with an int, a string and a long field. Its one shared default instance is
 * registered with jw5 when the class loads. m maps an operation code to a result: 1 gives the byte
 * 1, 3 gives field info, 4 gives a new instance, 5 gives a un5 wrapping the default, and 6 gives
 * the default itself; 2 and unknown codes throw.
 */
package unnamed;

public final class DefaultMessage extends jw5 {
    private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    private int zzd;
    private String zze;
    private long zzf;

    static {
        jw5.j(DefaultMessage.class, DEFAULT_INSTANCE);
    }

    public DefaultMessage() {
        // The string field starts as an empty string, not null.
        this.zze = "";
    }

    @Override
    public final Object m(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DefaultMessage();
            case 4:
                return new un5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
