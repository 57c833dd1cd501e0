/*
 * Fills a kind-1 JsonObjectList with two objects through its items list and compares its toString
 * with one JSON array text, then checks that an empty list prints as an empty array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page's text highlights (kind 1) are written back as one JSON array, in order. */
@RunWith(RobolectricTestRunner.class)
public class JsonObjectListTest {
    @Test
    public void highlightsAreWrittenAsAJsonArray() throws Exception {
        JsonObjectList highlights = new JsonObjectList((byte) 1);
        highlights.items.add(new JSONObject("{\"cfi\":\"/4/2\"}"));
        highlights.items.add(new JSONObject("{\"cfi\":\"/4/6\",\"color\":1}"));
        // The expected text escapes each slash as \/, as org.json writes strings.
        assertEquals("[{\"cfi\":\"\\/4\\/2\"},{\"cfi\":\"\\/4\\/6\",\"color\":1}]", highlights.toString());
        assertEquals("[]", new JsonObjectList((byte) 1).toString());
    }
}
