/*
 * Handles one metadata property for a package parser. The kind chosen at construction fixes which
 * property identifier is passed to the superclass and which parser field addValue writes the
 * parsed value into.
 */
package unnamed;

public final class IdentifierHandler extends MetaPropertyHandler {
   public final byte kind;
   public final EpubPackageParser settings;

   public IdentifierHandler(EpubPackageParser parser, byte kind) {
      // Kinds 1 to 4 each pick their own identifier. Kind 0 and every other value get the last
      // one.
      super(parser,
            kind == 1 ? "http://www.access-company.com/2012/layout#orientation" :
            (
                  kind == 2 ? "http://www.idpf.org/vocab/rendition/#orientation" :
                  (
                        kind == 3 ? "http://www.idpf.org/vocab/rendition/#layout" :
                        (
                              kind == 4 ? "http://www.idpf.org/vocab/rendition/#spread" :
                              "http://www.access-company.com/2012/layout#scroll"
                        )
                  )
            )
      );
      this.kind = kind;
      this.settings = parser;
   }

   @Override
   public final void addValue(String value) {
      // Each kind converts the text through a different mapping and stores it in a different
      // parser field. The field names do not match the property kinds, so change them only
      // together with the code that reads them.
      switch (this.kind) {
         case 0:
            this.settings.spineIndex = TextFormatter.scrollModeFromName(value);
            return;
         case 1:
            this.settings.tocIndex = TextFormatter.spreadModeFromName(value);
            return;
         case 2:
            this.settings.sectionCount = TextFormatter.orientationFromName(value);
            return;
         case 3: {
            // Layout value; unknown or missing values map to 1.
            int layout = 1;
            // A null value, or any value other than the three listed, leaves layout at 1. For
            // example, "roll" stores 4.
            if (value != null) {
               switch (value) {
                  case "pre-paginated":
                     layout = 3;
                     break;
                  case "reflowable":
                     layout = 2;
                     break;
                  case "roll":
                     layout = 4;
                     break;
                  default:
                     break;
               }
            }
            this.settings.minVersion = layout;
            return;
         }
         default:
            // Used for kind 4 and for any kind outside 0 to 3.
            this.settings.version = TextFormatter.columnModeFromName(value);
      }
   }
}
