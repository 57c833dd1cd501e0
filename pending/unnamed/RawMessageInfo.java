/*
 * Keeps a message's info, encoded layout string and object table, and reads an int of flags from
 * the start of the layout.
 */
package unnamed;

public final class RawMessageInfo {
    public final int flags;
    public final BaseMessage info;
    public final String encodedLayout;
    public final Object[] objects;

    public RawMessageInfo(BaseMessage info, String encodedLayout, Object[] objects) {
        this.info = info;
        this.encodedLayout = encodedLayout;
        this.objects = objects;
        char first = encodedLayout.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // Chars from 0xD800 up carry 13 bits each and continue into the next char.
        int result = first & 0x1FFF;
        int shift = 13;
        int index = 1;

        char c;
        while ((c = encodedLayout.charAt(index++)) >= '\ud800') {
            result |= (c & 0x1FFF) << shift;
            shift += 13;
        }
        // The last char is below 0xD800 and adds its full value at the current shift. For example,
        // 0xE005 followed by 0x0003 gives 5 | (3 << 13) = 24581, while a single char 'A' gives 65.
        this.flags = result | (c << shift);
    }

    /**
     * Bit 1 wins over bit 4: flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
     */
    public final int getFlagsMode() {
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
