/*
 * Compares pairs of list items in two ways chosen by a byte variant: variant 0 treats both
 * arguments as TocSearchSpan, and every other variant treats them as DebugMenuItemUiState.
 * isSameKey matches two items by their id fields through Checks.areEqual. isEqual compares whole
 * objects with equals, so two items can share a key yet differ in content. The shared EQUAL_KEYS
 * instance carries variant 0.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class ItemComparator extends StringDecoder {
    public static final ItemComparator EQUAL_KEYS = new ItemComparator((byte) 0);

    /**
     * Both methods switch on this value, and only 0 is tested, so any other value, positive or
     * negative, selects the DebugMenuItemUiState branch.
     */
    public final byte variant;

    public ItemComparator(byte variant) {
        this.variant = variant;
    }

    @Override // unnamed.StringDecoder
    public final boolean isEqual(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                TocSearchSpan tocSearchSpan = (TocSearchSpan) obj;
                TocSearchSpan tocSearchSpan2 = (TocSearchSpan) obj2;
                // The decode calls before the return discard their results, so the answer depends
                // only on the equals call.
                int seed = StringDecoder.seed();
                StringDecoder.decode(6, seed * 5 % seed != 0 ? StringDecoder.decode(80, "") : "");
                int seed2 = StringDecoder.seed();
                StringDecoder.decode(3, (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 91));
                return tocSearchSpan.equals(tocSearchSpan2);
            }
            // Arguments of any other type make these casts throw ClassCastException.
            default: {
                DebugMenuItemUiState debugMenuItemUiState = (DebugMenuItemUiState) obj;
                DebugMenuItemUiState debugMenuItemUiState2 = (DebugMenuItemUiState) obj2;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 35), 120);
                int seed2 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 18), 78);
                return debugMenuItemUiState.equals(debugMenuItemUiState2);
            }
        }
    }

    @Override // unnamed.StringDecoder
    public final boolean isSameKey(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                TocSearchSpan tocSearchSpan = (TocSearchSpan) obj;
                TocSearchSpan tocSearchSpan2 = (TocSearchSpan) obj2;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 18) : "", -17);
                int seed2 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decode(15, ""), 4);
                // Only the id fields decide this result, so other fields may differ and the items
                // still count as the same key.
                return Checks.areEqual(tocSearchSpan.id, tocSearchSpan2.id);
            }
            default: {
                DebugMenuItemUiState debugMenuItemUiState = (DebugMenuItemUiState) obj;
                DebugMenuItemUiState debugMenuItemUiState2 = (DebugMenuItemUiState) obj2;
                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(11, "") : "", 2065);
                int seed2 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(65, "") : "", 39);
                return Checks.areEqual(debugMenuItemUiState.id, debugMenuItemUiState2.id);
            }
        }
    }
}
