package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Files the text of each creator (kind 0) or contributor (kind 1) element in the parser's
 * refinements, under the element name.
 */
public final class CreatorHandler extends BaseElementHandler {
    public final EpubPackageParser parser;
    public final byte kind;

    public CreatorHandler(EpubPackageParser parser, byte kind) {
        super(kind == 0 ? "creator" : "contributor");
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public final void addValue(String value) {
        List list = (List) this.parser.refinements.get(this.elementName);
        if (list == null) {
            list = new ArrayList();
            this.parser.refinements.put(this.elementName, list);
        }
        list.add(value);
    }
}
