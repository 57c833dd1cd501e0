package unnamed;

public abstract class ThemeAttrs {
    public static final int[] primaryAttrs = {16843173, 16843551, 16844359, 2130968628, 2130969315};
    public static final int[] secondaryAttrs = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
    public static final int[] emptyAttrsC = {};
    public static final int[] emptyAttrsD = {};
    public static final int[] pairAttrs = {16843173, 16844052};
}
