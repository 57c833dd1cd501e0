package unnamed;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// One element of an XmlDocument: its child elements by tag name and its attributes.
public final class XmlNode {
    public final Element element;

    public XmlNode(Element element) {
        this.element = element;
    }

    // The first direct child element with that tag name, or null.
    public final XmlNode getChild(String name) {
        ArrayList children = getChildren(name);
        return children.isEmpty() ? null : (XmlNode) children.get(0);
    }

    // The direct child elements with that tag name, in document order.
    public final ArrayList getChildren(String name) {
        ArrayList list = new ArrayList();
        NodeList nodes = this.element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getNodeName())) {
                list.add(new XmlNode((Element) node));
            }
        }
        return list;
    }

    // The attribute's value, "" when the element has none.
    public final String getAttribute(String name) {
        return this.element.getAttribute(name);
    }
}
