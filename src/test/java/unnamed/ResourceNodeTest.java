package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsed XML tree: children are found by name, with their text and attributes. */
@RunWith(RobolectricTestRunner.class)
public class ResourceNodeTest {
    @Test
    public void aBuiltTreeIsSearchedByName() {
        // as BookLoader reads its asset: the bridge made for the stream holds its element tree
        ResourceNode root = new MultiBridge(new ByteArrayInputStream(
                "<list><from id=\"7\">x</from><from>y</from></list>".getBytes(StandardCharsets.UTF_8))).root;
        ArrayList found = root.findChildren("from");
        assertEquals(2, found.size());
        assertEquals("x", ((ResourceNode) found.get(0)).value);
        assertEquals("y", ((ResourceNode) found.get(1)).value);
        assertEquals("7", root.findChild("from").getAttribute("id"));
        assertNull(root.findChild("to"));
        assertEquals(0, root.findChildren("to").size());
    }
}
