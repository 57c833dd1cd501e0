package unnamed;

/** How the store's prices are shown: in yen (the default), in coins or in points. */
public final class AppConfig {
    public static final int PRICING_YEN = 0;
    public static final int PRICING_COIN = 1;
    public static final int PRICING_POINT = 2;

    public static int pricing = PRICING_YEN;

    public static boolean isCoinPricing() {
        return pricing == PRICING_COIN;
    }

    public static boolean isPointPricing() {
        return pricing == PRICING_POINT;
    }
}
