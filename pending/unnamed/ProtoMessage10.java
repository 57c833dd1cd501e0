/*
 * Message type holding a double, two strings, a boolean, a list and an int kind, with the presence
 * of name, label and values recorded as bits in zzd. A shared default instance is created and
 * registered once in the static block. dynamicMethod returns, by integer code, a byte, message
 * info, a fresh instance, a parser or that default instance.
 */
package unnamed;

// Field names are resolved reflectively through the message info and must not change.
public final class ProtoMessage10 extends AbstractMessage {
    private static final ProtoMessage10 zzb = new ProtoMessage10();
    private int zzd;
    private int zze;
    private boolean zzi;
    private double zzj;
    /**
     * Every instance starts with the shared EmptyLists.EMPTY list and empty strings, so the
     * getters never return null on a fresh message.
     */
    private ChainableList zzf = EmptyLists.EMPTY;
    private String zzg = "";
    private String zzh = "";

    static {
        AbstractMessage.registerDefaultInstance(ProtoMessage10.class, zzb);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one: 1 returns byte 1, 3 the message info, 4 a new
        // instance, 5 a parser and 6 the default; 2 and any other value reach throw null, which
        // raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(zzb, "", new Object[]{"", "", ModeSet.MODE_10, "", ProtoMessage10.class, "", "", "", ""});
            case 3:
                return new ProtoMessage10();
            case 4:
                return new Parser(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    public final double getAmount() {
        return this.zzj;
    }

    public final String getName() {
        return this.zzg;
    }

    public final String getLabel() {
        return this.zzh;
    }

    public final ChainableList getValues() {
        return this.zzf;
    }

    public final boolean getFlag() {
        return this.zzi;
    }

    /**
     * The presence bits are 4 for label, 8 for name and 0x10 for values.
     */
    public final boolean hasName() {
        return (this.zzd & 8) != 0;
    }

    public final boolean hasValues() {
        return (this.zzd & 0x10) != 0;
    }

    public final boolean hasLabel() {
        return (this.zzd & 4) != 0;
    }

    public final int getKind() {
        int kind;
        // Example: zze 2 maps to kind 3, while zze 7 takes the default branch and gets 0, which
        // the return then turns into 1.
        switch (this.zze) {
            case 0:
                kind = 1;
                break;
            case 1:
                kind = 2;
                break;
            case 2:
                kind = 3;
                break;
            case 3:
                kind = 4;
                break;
            case 4:
                kind = 5;
                break;
            default:
                kind = 0;
                break;
        }
        // Unrecognised values fall back to the first kind.
        return kind == 0 ? 1 : kind;
    }
}
