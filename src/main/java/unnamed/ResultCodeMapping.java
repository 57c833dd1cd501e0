package unnamed;

// The cases of BookshelfSyncManager's switches over a status request's ResultCode: 1 done, 2 unchanged, 3 done with an
// update waiting, 4 timed out; 0 for every other code.
public final class ResultCodeMapping {
    public static final int[] $SwitchMap$unnamed$ResultCode = new int[ResultCode.values().length];

    static {
        $SwitchMap$unnamed$ResultCode[ResultCode.SUCCESS.ordinal()] = 1;
        $SwitchMap$unnamed$ResultCode[ResultCode.NO_CHANGE.ordinal()] = 2;
        $SwitchMap$unnamed$ResultCode[ResultCode.NEEDS_UPDATE.ordinal()] = 3;
        $SwitchMap$unnamed$ResultCode[ResultCode.TIMEOUT.ordinal()] = 4;
    }
}
