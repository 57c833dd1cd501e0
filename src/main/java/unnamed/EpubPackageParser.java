/*
 * Parses an EPUB package document from a stream with a namespace-aware SAX parser and stores what
 * it finds in the public fields of this instance. Every handler registered in the constructor
 * receives this instance, and parsing finishes before the constructor returns, so the object is
 * populated once it is built. After construction, hasProperty and stripPropertyPrefix expand
 * whitespace-separated property tokens into full URIs using the prefix map in versionOf.
 * findFallbackItem walks manifest fallback chains through itemsById.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public final class EpubPackageParser implements Pack {
	public final int maxSize;
	/**
	 * Maps a vocabulary prefix to its base URI. The constructor seeds it, and the
	 * property-matching methods read it to expand prefixed tokens.
	 */
	public final HashMap versionOf = new HashMap();
	/**
	 * Manifest items keyed by id; findFallbackItem looks up both the starting item and each
	 * fallback id here.
	 */
	public final HashMap itemsById = new HashMap();
	public final ArrayList items = new ArrayList();
	public final HashMap refinements = new HashMap();

	public ManifestItem coverId;
	public int currentIndex;
	public int sectionCount;
	public String[] creators;
	public String[] subjects;
	public NavigationDocument navigationDocument;
	public int minVersion;
	public final int minSize;
	public String[] contributors;
	public int spineIndex;
	public int version;
	public int tocIndex;

	public EpubPackageParser(InputStream stream) throws IOException {
		boolean namespaceAware = true;
		this.maxSize = 4;
		this.minSize = 1;
		this.creators = new String[0];
		this.subjects = new String[0];
		this.contributors = new String[0];
		this.navigationDocument = null;
		this.coverId = null;
		this.currentIndex = 0;
		this.sectionCount = 4;
		this.minVersion = 1;
		this.version = 1;
		this.spineIndex = 1;
		this.tocIndex = 1;
		// Default prefix bindings. For example, the token "rendition:layout-reflowable" expands to
		// the rendition base URI followed by "layout-reflowable".
		this.versionOf.put("dcterms", "http://purl.org/dc/terms/");
		this.versionOf.put("epubsc", "http://idpf.org/epub/vocab/sc/#");
		this.versionOf.put("marc", "http://id.loc.gov/vocabulary/");
		this.versionOf.put("media", "http://www.idpf.org/epub/vocab/overlays/#");
		this.versionOf.put("onix", "http://www.editeur.org/ONIX/book/codelists/current.html#");
		this.versionOf.put("rendition", "http://www.idpf.org/vocab/rendition/#");
		this.versionOf.put("schema", "http://schema.org/");
		this.versionOf.put("xsd", "http://www.w3.org/2001/XMLSchema#");
		this.versionOf.put("access", "http://www.access-company.com/2012/layout#");
		try {
			SAXParserFactory instance = SAXParserFactory.newInstance();
			instance.setNamespaceAware(namespaceAware);
			// Do not resolve external entities where the parser supports turning them off
			try {
				instance.setFeature("http://xml.org/sax/features/external-general-entities", false);
				instance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException | SAXException ignored) {
			}
			SAXParser newSAXParser = instance.newSAXParser();
			byte b = 3;
			// dh is the handler given to the SAX parser. Each handler added to it gets this parser
			// plus a byte or string argument.
			PackageDocumentHandler dh =  new PackageDocumentHandler();
			dh.target = new ArrayList();
			dh.addHandler(new PackageDocumentHandler(this, b));
			dh.addHandler(new MetadataListHandler(this,(byte) 0));
			dh.addHandler(new MetadataListHandler(this,(byte) 1));
			dh.addHandler(new CreatorHandler(this, (byte) 0));
			dh.addHandler(new MetadataListHandler(this, (byte) 2));
			dh.addHandler(new CreatorHandler(this, (byte) 1));
			dh.addHandler(new IdentifierHandler(this, (byte) 3));
			dh.addHandler(new IdentifierHandler(this, (byte) 4));
			dh.addHandler(new GuideVersionHandler(this, "http://www.ebpaj.jp/guide-version"));
			dh.addHandler(new IdentifierHandler(this, (byte) 0));
			dh.addHandler(new IdentifierHandler(this, (byte) 1));
			dh.addHandler(new IdentifierHandler(this, (byte) 2));
			dh.addHandler(new ScrollDirectionMetaHandler(this));
			dh.addHandler(new MetaElementHandler(this));
			dh.addHandler(new PackageDocumentHandler(this, (byte) 0));
			dh.addHandler(new PackageDocumentHandler(this, (byte) 1));
			dh.addHandler(new PackageDocumentHandler(this,(byte) 2));
			newSAXParser.parse(stream, dh);
		} catch (ParserConfigurationException e) {
			throw new Error(e);
		} catch (SAXException unused) {
		} catch (Throwable th) {
			// Any other failure, including an IOException from parse, closes the stream before
			// being rethrown.
			stream.close();
			throw th;
		}
		stream.close();
	}

	/**
	 * Returns true only for the JPEG, PNG, GIF and SVG media types. A null argument gives false
	 * because equals is called on the literals.
	 */
	public static boolean imageSize(String mediaType) {
		if (!"image/jpeg".equals(mediaType)) {
			if (!"image/png".equals(mediaType)) {
				if (!"image/gif".equals(mediaType)) {
					if (!"image/svg+xml".equals(mediaType)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public final boolean hasProperty(String property, String properties) {
		String base;
		if (properties == null) {
			return false;
		}
		String[] split = properties.split("\\s+");
		int length = split.length;
		for (int i = 0; i < length; i++) {
			String token = split[i];
			int indexOf = token.indexOf(':');
			// A prefixed token uses the URI bound to its prefix, an unprefixed one the package vocabulary
			if (indexOf >= 0) {
				String substring = token.substring(0, indexOf);
				base = (String) this.versionOf.get(substring);
			} else {
				base = "http://idpf.org/epub/vocab/package/#";
			}
			if (base != null) {
				int colon = token.indexOf(':');
				if (colon >= 0) {
					token = token.substring(colon + 1);
				}
				String tmp = base.concat(token);
				if (tmp.contentEquals(property)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the first item in the chain starting at id whose media type is XHTML, DTBook, OEB1,
	 * PDF or an image. The visited set ends cycles: for a→b→a with neither item supported, b's
	 * fallback is already seen, so next is null and the method returns null.
	 */
	public final ManifestItem findFallbackItem(String id) {
		HashSet hashSet = new HashSet();
		hashSet.add(id);
		HashMap hashMap = this.itemsById;
		ManifestItem item = (ManifestItem) hashMap.get(id);
		// Follow the fallback chain until an item with a supported media type is found
		while (true) {
			if (item == null) {
				return null;
			}
			String fallbackId = item.fallback;
			ManifestItem next = null;
			if (fallbackId != null && !hashSet.contains(fallbackId)) {
				next = (ManifestItem) hashMap.get(fallbackId);
				hashSet.add(fallbackId);
			}
			String mediaType = item.mediaType;
			if ("application/xhtml+xml".equals(mediaType) || "application/x-dtbook+xml".equals(mediaType) || "text/x-oeb1-document".equals(mediaType) || "application/pdf".equals(mediaType) || imageSize(mediaType)) {
				return item;
			}
			item = next;
		}
	}

	public final String stripPropertyPrefix(String prefix, String properties) {
		String base;
		String prefixWithDash = prefix.concat("-");
		if (properties == null) {
			return null;
		}
		String[] split = properties.split("\\s+");
		int length = split.length;
		for (int i = 0; i < length; i++) {
			String token = split[i];
			int indexOf = token.indexOf(':');
			if (indexOf >= 0) {
				String substring = token.substring(0, indexOf);
				base = (String) this.versionOf.get(substring);
			} else {
				base = "http://idpf.org/epub/vocab/package/#";
			}
			String tmp = null;
			if (base != null) {
				int colon = token.indexOf(':');
				if (colon >= 0) {
					token = token.substring(colon + 1);
				}
				tmp = base.concat(token);
			}
			if (tmp != null && tmp.startsWith(prefixWithDash)) {
				return tmp.substring(prefixWithDash.length());
			}
		}
		return null;
	}

	@Override
	public final int getVersion() {
		return this.version;
	}

}
