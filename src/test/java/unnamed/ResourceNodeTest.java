package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

/** The parsed XML tree: the builder's cursor moves into new children and back out; children are found by name. */
public class ResourceNodeTest {
    @Test
    public void aBuiltTreeIsSearchedByName() {
        ResourceNode root = new ResourceNode();
        MultiCallback3 cursor = new MultiCallback3(root, (byte) 0);
        HashMap attributes = new HashMap();
        attributes.put("id", "7");
        for (String text : new String[] {"x", "y"}) {
            ((NodeHandler) cursor.target).addChild(cursor, "from", attributes);
            ((NodeHandler) cursor.target).setValue(text);
            ((NodeHandler) cursor.target).setValue(null);
            ((NodeHandler) cursor.target).exportParent(cursor);
        }
        assertSame(root, cursor.target);
        ArrayList found = root.findChildren("from");
        assertEquals(2, found.size());
        assertEquals("x", ((ResourceNode) found.get(0)).value);
        assertEquals("y", ((ResourceNode) found.get(1)).value);
        assertEquals("7", root.findChild("from").getAttribute("id"));
        assertNull(root.findChild("to"));
        assertEquals(0, root.findChildren("to").size());
    }
}
