/*
 * Handles meta elements of an EPUB package document. startElement remembers the property attribute
 * without its prefix and resolves the prefix through the parser's prefix map. addValue then
 * appends the element text to the parser's refinements list under that name. Only properties from
 * the layout and media vocabularies reach the base handler's startElement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.xml.sax.Attributes;

public final class MetaElementHandler extends BaseElementHandler {
   public final EpubPackageParser ownerState;
   public final EpubPackageParser stateHolder;
   public String currentProperty = null;

   public MetaElementHandler(EpubPackageParser parser) {
      super("meta");
      this.ownerState = parser;
      this.stateHolder = parser;
   }

   @Override
   public final void addValue(String value) {
      // Each start permits one value: the name is cleared after storing, and text arriving with no
      // pending name is discarded.
      if (this.currentProperty != null) {
         HashMap refinementsMap = this.ownerState.refinements;
         List<String> refinementList;
         // The first value for a name creates its list and later ones append, so two
         // rendition:layout metas give one list of two values under "layout", in document order.
         if (!refinementsMap.containsKey(this.currentProperty)) {
            refinementList = new ArrayList<>();
            refinementList.add(value);
            refinementsMap.put(this.currentProperty, refinementList);
            this.currentProperty = null;
         } else {
            refinementList = (List<String>) refinementsMap.get(this.currentProperty);
            Objects.requireNonNull(refinementList);
            refinementList.add(value);
            refinementsMap.put(this.currentProperty, refinementList);
            this.currentProperty = null;
         }
      }
   }

   @Override
   public final void startElement(String uri, String localName, String qName, Attributes attributes) {
      String value = attributes.getValue("property");
      if (value != null) {
         int colonIndex = value.indexOf(':');
         String property = value;
         // For "rendition:layout" the colon is at index 9 and property becomes "layout"; without a
         // colon the whole value is kept.
         if (colonIndex >= 0) {
            property = value.substring(colonIndex + 1);
         }

         // The name is recorded before the prefix is checked, so even when an unknown prefix
         // returns early, the following text is still stored under it.
         this.currentProperty = property;
         colonIndex = value.indexOf(':');
         String uriPrefix = null;
         if (colonIndex >= 0) {
            String prefix = value.substring(0, colonIndex);
            uriPrefix = (String) this.stateHolder.versionOf.get(prefix);
            if (uriPrefix == null) {
               return;
            }
         } else {
            // Unprefixed properties fall under the default package vocabulary, which the checks
            // below never pass on.
            uriPrefix = "http://idpf.org/epub/vocab/package/#";
         }

         // Only the layout and media vocabularies are passed on
         if (uriPrefix != null) {
            if (uriPrefix.contentEquals("http://www.access-company.com/2012/layout#")) {
               super.startElement(uri, localName, qName, attributes);
            } else if (uriPrefix.contentEquals("http://www.access-company.com/2014/media#")) {
               super.startElement(uri, localName, qName, attributes);
            }
         }
      }
   }
}
