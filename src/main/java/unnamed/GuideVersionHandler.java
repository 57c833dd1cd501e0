package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Files the value of the meta element with the given property IRI in the parser's refinements,
 * under the IRI.
 */
public final class GuideVersionHandler extends MetaPropertyHandler {

    public GuideVersionHandler(EpubPackageParser parser, String property) {
        super(parser, property);
    }

    @Override
    public final void addValue(String value) {
        List list = (List) this.parser.refinements.get(this.property);
        if (list == null) {
            list = new ArrayList();
            this.parser.refinements.put(this.property, list);
        }
        list.add(value);
    }
}
