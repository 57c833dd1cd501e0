/*
 * Encodes a list holding an enum constant, a LogEvent, a string and a long into one message, then
 * decodes it. Each element is checked against what went in.
 */
package jp.galnorex.externalcomponents.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The external component's messages: the app's own types come back as themselves, plain values as they were. */
public class NativeApiPigeonCodecTest {
    @Test
    public void ownTypesAndPlainValuesSurviveARoundTrip() {
        NativeApiPigeonCodec codec = new NativeApiPigeonCodec();
        ByteBuffer message = codec.encodeMessage(
                Arrays.asList(ThemeMode.DARK, new LogEvent("open", Map.of("page", 3L)), "text", 7L));
        // Encoding leaves the buffer's position at the end, so rewind sets it back to zero before
        // readValue reads.
        List<?> back = (List<?>) codec.readValue(message.rewind());
        // assertSame requires the decoded enum to be the very same constant, not an equal copy.
        assertSame(ThemeMode.DARK, back.get(0));
        LogEvent event = (LogEvent) back.get(1);
        assertEquals("open", event.getLogName());
        assertEquals(Map.of("page", 3L), event.getParams());
        // 7L must still equal a Long, so the number keeps its type through the codec.
        assertEquals(Arrays.asList("text", 7L), back.subList(2, 4));
    }
}
