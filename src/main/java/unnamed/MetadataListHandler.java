/*
 * Collects the text values of one package-metadata element, whose name depends on kind (1 creator,
 * 2 language, any other title), and copies them into the parser when the document ends.
 */
package unnamed;

import java.util.ArrayList;

public final class MetadataListHandler extends BaseElementHandler {
    public final EpubPackageParser parser;
    public final ArrayList values;
    public final byte kind;

    public MetadataListHandler(EpubPackageParser parser, byte kind) {
        super(kind == 1 ? "creator" : (kind == 2 ? "language" : "title"));
        this.kind = kind;
        this.parser = parser;
        this.values = new ArrayList();
    }

    @Override
    public final void addValue(String value) {
        // Every kind appends the value the same way, so the cases differ only in label.
        switch (kind) {
            case 0: {
                values.add(value);
                break;
            }
            case 1: {
                values.add(value);
                break;
            }
            default: {
                values.add(value);
                break;
            }
        }
    }

    @Override
    public final void endDocument() {
        switch (kind) {
            case 0: {
                // toArray uses the parser's current array as the type template and fills it in
                // place if it is long enough, otherwise returning a new array. Kind 0 stores into
                // creators, 1 into subjects and any other kind into contributors.
                String[] result = (String[]) values.toArray(parser.creators);
                parser.creators = result;
                break;
            }
            case 1: {
                String[] result = (String[]) values.toArray(parser.subjects);
                parser.subjects = result;
                break;
            }
            default: {
                String[] result = (String[]) values.toArray(parser.contributors);
                parser.contributors = result;
                break;
            }
        }
    }
}
