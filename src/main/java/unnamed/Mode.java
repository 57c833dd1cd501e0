package unnamed;

public final class Mode {
    public static final Mode NONE = new Mode((byte) 0);
    public static final Mode ONE = new Mode((byte) 1);
    public static final Mode TWO = new Mode((byte) 2);
    public final byte value;

    public Mode(byte b) {
        this.value = b;
    }

    public final boolean accepts(Response response) {
        switch (this.value) {
            case 0:
                // NONE accepts no response at all, whatever its value.
                return false;
            case 1:
                // ONE accepts every response except SKIPPED and BLOCKED, including null.
                Response skipped = Response.SKIPPED;
                if (response != skipped) {
                    return response != Response.BLOCKED;
                }
                return false;
            // Any value other than 0 or 1, including TWO, accepts only REMOTE (read PRIMARY before Response was written).
            default:
                return response == Response.REMOTE;
        }
    }
}
