/*
 * Turns a compact bit mask into a combined platform flag value by OR-ing together what a helper
 * returns for each recognised bit.
 */
package unnamed;

public abstract class BitFlags {
    // Maps each set bit to its platform flag; bit 256 has no mapping.
    public static int mapBitsToFlags(int bitMask) {
        int result = 0;
        // The loop tests the ten single bits 1 through 512, and mask bits above 0x200 are never
        // examined. For example, mask 3 gives statusBars() | navigationBars(), and mask 0 gives 0.
        for (int flag = 1; flag <= 0x200; flag <<= 1) {
            if ((bitMask & flag) != 0) {
                if (flag == 1) {
                    result |= SystemBarsHelper.statusBars();
                } else if (flag == 2) {
                    result |= SystemBarsHelper.navigationBars();
                } else if (flag == 4) {
                    result |= SystemBarsHelper.captionBar();
                } else if (flag == 8) {
                    result |= AndroidApiHelper.getImeType();
                } else if (flag == 16) {
                    result |= SystemBarsHelper.systemGestures();
                } else if (flag == 32) {
                    result |= SystemBarsHelper.mandatorySystemGestures();
                } else if (flag == 64) {
                    result |= SystemBarsHelper.tappableElement();
                } else if (flag == 128) {
                    result |= SystemBarsHelper.displayCutout();
                } else if (flag == 512) {
                    result |= PlatformApi.systemOverlays();
                }
            }
        }
        return result;
    }
}
