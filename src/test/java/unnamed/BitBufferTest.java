package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** A growing row of bits (kind 0), and the settings words that kind 1 keeps with a flag for each set one. */
public class BitBufferTest {
    @Test
    public void bitsGoInHighestFirstAndTheRowGrows() {
        BitBuffer bits = new BitBuffer((byte) 0);
        bits.appendBits(0b101, 3);
        bits.appendBits(-1, 32);
        bits.appendBit(false);
        assertEquals(36, bits.size);
        assertEquals(" X.XXXXXX XXXXXXXX XXXXXXXX XXXXXXXX XXX.", bits.toString());
        assertThrows(IllegalArgumentException.class, () -> bits.appendBits(0, 33));
    }

    @Test
    public void word7CountsOnlyOnceItIsSet() {
        BitBuffer settings = new BitBuffer((byte) 1);
        assertEquals(0xFFFF, settings.getMarker());
        settings.setWord(10, 5);
        assertEquals(0, settings.size);
        settings.setWord(7, 1 << 20);
        assertEquals(1 << 20, settings.getMarker());
    }
}
