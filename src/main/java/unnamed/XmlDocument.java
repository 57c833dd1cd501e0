package unnamed;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

// An XML file read whole from a stream (such as an EPUB's descriptor); root is its top element as an XmlNode.
public final class XmlDocument {
    public final Object root;

    public XmlDocument(InputStream stream) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        this.root = new XmlNode(factory.newDocumentBuilder().parse(stream).getDocumentElement());
    }
}
