package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Text direction read backwards, one code point at a time, a surrogate pair being one. */
public class BidiIteratorTest {
    @Test
    public void eachStepBackReadsOneCodePoint() {
        BidiIterator iterator = new BidiIterator("a\u05d0\ud83d\ude00 ");
        iterator.position = iterator.end;
        assertEquals(Character.DIRECTIONALITY_WHITESPACE, iterator.previousDirectionality());
        assertEquals(Character.DIRECTIONALITY_OTHER_NEUTRALS, iterator.previousDirectionality());
        assertEquals(2, iterator.position);
        assertEquals(Character.DIRECTIONALITY_RIGHT_TO_LEFT, iterator.previousDirectionality());
        assertEquals(Character.DIRECTIONALITY_LEFT_TO_RIGHT, iterator.previousDirectionality());
        assertEquals(0, iterator.position);
    }
}
