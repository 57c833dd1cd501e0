package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The share text: what the builder holds, the hidden part, then the appended text. */
public class TextJoinerTest {
    @Test
    public void theHiddenPartAndTheTextFollowWhatTheBuilderHolds() {
        StringBuilder builder = new StringBuilder("title ");
        assertEquals("title - page 3", TextJoiner.append(33, "- ", builder, "page 3"));
        assertEquals("title - page 3", builder.toString());
    }
}
