/*
 * Reads an EPUB package lazily and serves its first root file as the reader. readPackage parses
 * META-INF/container.xml once with a namespace-aware SAX parser driven by a ContainerHandler, and
 * spineItems holds RootFileEntry objects. The first entry's SpineResource is built on demand and
 * cached on that entry. setWritingMode stores the new mode here and in settings, and clears each
 * entry's parse state. Subclasses supply the entry streams and sizes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public abstract class EpubDocument implements Source3, ResourceLoader {

  public static final Pattern stylesheetLinkPattern =
      Pattern.compile("<link\\s+rel\\s*=\\s*\\\"\\s*stylesheet\\s*\\\"", 32);
  public static final Pattern alternateStylesheetLinkPattern =
      Pattern.compile(
          "<link\\s+rel\\s*=\\s*\\\"\\s*(alternate)\\s+stylesheet\\s*\\\"",
          32);

  public final EpubContentSource settings = new EpubContentSource(this);

  public ArrayList spineItems = null;

  public boolean opened = false;

  public int spreadMode = 2;
  public int columnCount = 1;
  public int writingMode = 1;

  @Override
  public final ConfigSource2 getReader() {
    return readPackage();
  }

  public final ConfigSource2 readPackage() {
    // spineItems becomes non-null before parsing, so a failed or partial read is never retried.
    if (spineItems == null) {
      spineItems = new ArrayList();
      try (InputStream in = open("META-INF/container.xml")) {
        ContainerHandler parser = new ContainerHandler(this);
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setNamespaceAware(true);
        SAXParser sp = spf.newSAXParser();
        try {
          // External entities are switched off; a SAXException here only means the reader lacks
          // the feature, so parsing still goes on.
          sp.getXMLReader().setFeature(
              "http://xml.org/sax/features/external-general-entities", false);
          sp.getXMLReader().setFeature(
              "http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException ignored) {
          // a reader without these features keeps its defaults
        }
        // Registering the handler as the SAX lexical handler also gives it comment and CDATA
        // events.
        sp.getXMLReader().setProperty(
            "http://xml.org/sax/properties/lexical-handler",
            parser);
        sp.parse(in, parser);
      } catch (SAXException e) {
        // a broken container keeps whatever entries were read so far
      } catch (ParserConfigurationException e) {
        // A parser that cannot be configured is raised as an Error instead of being returned as
        // null.
        throw new Error(e);
      } catch (IOException e) {
        // a missing or unreadable container keeps whatever entries were read so far
      }
    }
    // Null when the container yielded no root-file entry.
    if (spineItems.isEmpty()) {
      return null;
    }
    try {
      RootFileEntry e = ((RootFileEntry) spineItems.get(0));
      if (e.resource != null) {
        return e.resource;
      }
      e.resource = new SpineResource(e.document.settings, e.path);
      return e.resource;
    } catch (IOException e) {
      return null;
    }
  }

  public final void setWritingMode(int mode) {
    // The lock check runs before anything changes, even when the mode is already current.
    FeatureLocks.requireUnlocked("WRITING_MODE_OVERRIDE");
    int current = writingMode;
    if (mode == current) return;
    // Before the package is read there are no resources to reset, so only the two fields change.
    if (spineItems == null) {
      writingMode = mode;
      settings.pageDirectionMode = mode;
      return;
    }
    for (int i = 0, n = spineItems.size(); i < n; i++) {
      try {
        RootFileEntry e = (RootFileEntry) spineItems.get(i);
        if (e.resource == null) {
          e.resource = new SpineResource(e.document.settings, e.path);
        }
        // Entries without a resource get one first, so every readable entry ends up with its
        // parser cleared and cached set to false.
        e.resource.parser = null;
        e.resource.cached = false;
      } catch (IOException e) {
        // entries that cannot be opened are skipped
      }
    }
    writingMode = mode;
    settings.pageDirectionMode = mode;
  }

  public abstract long getEntrySize(String path);

}
