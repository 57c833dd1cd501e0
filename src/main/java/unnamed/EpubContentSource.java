/*
 * Wraps an EPUB resource loader and, unless pageDirectionMode is 1, rewrites package (.opf) and
 * HTML content documents before serving them; every other resource passes straight through from
 * the delegate. open parses each targeted document into a DOM, hands package documents to
 * registerFixedLayoutItems and content documents to rewriteStylesAndImages, then re-serializes the
 * result as UTF-8 and caches the bytes by name. Registration fills the shared fixedLayoutPaths
 * set, and the content rewrite reads that set to skip fixed-layout pages. Because of this, a
 * package document must be opened before its content documents for the skipping to take effect.
 * The content rewrite strips embedded and linked CSS and gives images that score as inline glyphs
 * a one-em text-height style.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talbeza.bookreader.NativeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import util001.framework.init.StringTable;

public final class EpubContentSource implements ResourceLoader {

    /**
     * Matches the first XML declaration whose encoding is UTF-16, capturing the text before and
     * after the encoding name so it can be swapped while the rest of the declaration stays as it
     * was.
     */
    public static final Pattern XML_UTF16_DECLARATION =
            Pattern.compile("(<\\?xml\\s+[^>]*?encoding\\s*=\\s*['\"])UTF-16(['\"][^>]*?\\?>)",
                    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Finds the word only when no lowercase letter touches it, so "img/gaiji01.png" matches but
     * "gaijin" does not; callers lowercase their input first, so uppercase needs no handling.
     */
    public static final Pattern GAIJI_PATTERN = Pattern.compile("(?<![a-z])gaiji(?![a-z])");
    public static final Pattern GLYPH_PATTERN = Pattern.compile("(?<![a-z])glyph(?![a-z])");

    /**
     * Formats that let a glyph candidate with a borderline score of zero go on to the bitmap
     * check; the loop that reads this array tests exactly three entries.
     */
    public static final String[] IMAGE_MIME_TYPES = {"image/gif", "image/png", "image/webp"};

    /**
     * Supplies the raw bytes for every resource, both the pass-through ones and the image reads
     * made while scoring.
     */
    public final EpubDocument delegate;
    /**
     * Holds the rewritten bytes per resource name, so each document is parsed and rewritten only
     * once while it stays cached.
     */
    public final ByteArrayLruCache cache = new ByteArrayLruCache((byte) 1, 2097152);
    /**
     * Filled while a package document is processed and read while content documents are processed;
     * synchronized because both happen through open.
     */
    public final Set fixedLayoutPaths = Collections.synchronizedSet(new HashSet<>());
    /**
     * Value 1 turns off all rewriting, value 2 also forces left-to-right spine progression, and
     * any other value rewrites without changing the direction.
     */
    public int pageDirectionMode = 1;

    public EpubContentSource(EpubDocument epubDocument) {
        this.delegate = epubDocument;
    }

    /**
     * Output is produced as UTF-16 text and then re-encoded, so the declaration written by the
     * transformer has to be patched to match the UTF-8 bytes actually returned.
     */
    public static byte[] serializeDocumentToUtf8(Document parsedDocument) throws TransformerException {
        DOMSource source = new DOMSource(parsedDocument);
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        transformer.setOutputProperty("encoding", "UTF-16");
        transformer.transform(source, new StreamResult(buffer));
        try {
            String serialized = buffer.toString("UTF-16");
            // For example, a declaration ending in encoding="UTF-16"?> becomes encoding="UTF-8"?>
            // while the document body is left unchanged.
            return XML_UTF16_DECLARATION.matcher(serialized).replaceFirst("$1UTF-8$2")
                    .getBytes(StandardCharsets.UTF_8);
        } catch (UnsupportedEncodingException shouldNotHappen) {
            ThrowingAdapter.throwEmptyState();
            return null;
        }
    }

    @Override
    public InputStream open(String name) throws IOException {
        // Both flags are false in mode 1, which makes every resource take the early pass-through
        // return.
        boolean isOpf = name.endsWith(".opf") && this.pageDirectionMode != 1;
        boolean isContent = (name.endsWith(".xhtml") || name.endsWith(".html")
                || name.endsWith(".htm")) && this.pageDirectionMode != 1;
        ResourceLoader epubDocument = this.delegate;
        InputStream inputStream = epubDocument.open(name);
        if (!isOpf && !isContent) {
            return inputStream;
        }
        // On a cache hit the stored bytes are served without parsing; on a miss the freshly opened
        // stream is parsed and then closed by the try block.
        byte[] content = (byte[]) this.cache.get(name);
        if (content == null) {
            try (InputStream source = inputStream) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setIgnoringComments(true);
                // Namespace awareness gives elements a local name, which the root check in
                // rewriteStylesAndImages uses to recognise prefixed html roots.
                factory.setNamespaceAware(true);
                Document document = factory.newDocumentBuilder().parse(source);
                if (isOpf) {
                    registerFixedLayoutItems(name, document);
                } else {
                    rewriteStylesAndImages(name, document);
                }
                content = serializeDocumentToUtf8(document);
            } catch (ParserConfigurationException | TransformerException | SAXException | OutOfMemoryError e) {
                content = null;
            }
            if (content == null) {
                // Unprocessable content documents are served unchanged; a broken package document is served empty
                if (isContent) {
                    return epubDocument.open(name);
                }
                content = new byte[0];
            }
            // Only reached with a successfully rewritten document or the empty package fallback,
            // since a failed content document has already returned its raw stream; that content
            // document is therefore never cached and is parsed again on each open.
            this.cache.put(name, content);
        }
        return new ByteArrayInputStream(content);
    }

    /**
     * Records which spine documents are fixed-layout, applying package-wide rendition metadata
     * unless an itemref overrides it, and in mode 2 forces the spine to progress left to right.
     */
    public void registerFixedLayoutItems(String opfPath, Document opfDocument) {
        if (this.pageDirectionMode == 1) {
            ThrowingAdapter.throwEmptyState();
            return;
        }
        NodeList spineNodes = opfDocument.getElementsByTagName("spine");
        // A package with no spine or with several is left unchanged and registers nothing.
        if (spineNodes.getLength() != 1) {
            return;
        }
        NodeList metaNodes = opfDocument.getElementsByTagName("meta");
        int metaCount = metaNodes.getLength();
        boolean metaFixedLayout = false;
        int metaIndex = 0;
        while (true) {
            if (metaIndex >= metaCount) {
                break;
            }
            Element metaElement = (Element) metaNodes.item(metaIndex);
            // The text must equal "pre-paginated" exactly, without trimming, and the first
            // matching meta decides the package-wide default.
            if ("rendition:layout".equals(metaElement.getAttribute("property"))
                    && "pre-paginated".equals(metaElement.getTextContent())) {
                metaFixedLayout = true;
                break;
            }
            metaIndex++;
        }
        NodeList manifestItems = opfDocument.getElementsByTagName("item");
        int manifestCount = manifestItems.getLength();
        HashMap<String, String> manifestHrefs = new HashMap<>();
        // Builds an id-to-href map for resolving spine references; items missing either attribute
        // are skipped, and a repeated id keeps the href of the later item.
        for (int manifestIndex = 0; manifestIndex < manifestCount; manifestIndex++) {
            Element manifestItem = (Element) manifestItems.item(manifestIndex);
            String id = manifestItem.getAttribute("id");
            if (!id.isEmpty()) {
                String href = manifestItem.getAttribute("href");
                if (!href.isEmpty()) {
                    manifestHrefs.put(id, href);
                }
            }
        }
        Element firstSpine = (Element) spineNodes.item(0);
        if (this.pageDirectionMode == 2) {
            firstSpine.setAttribute("page-progression-direction", "ltr");
        }
        NodeList itemRefs = firstSpine.getElementsByTagName("itemref");
        for (int itemRefIndex = itemRefs.getLength() - 1; itemRefIndex >= 0; itemRefIndex--) {
            Element itemRef = (Element) itemRefs.item(itemRefIndex);
            String idref = itemRef.getAttribute("idref");
            String href;
            if (!idref.isEmpty() && (href = manifestHrefs.get(idref)) != null) {
                // An absent properties attribute splits into one empty token that matches neither
                // layout value, so the package-wide default applies.
                String[] properties = itemRef.getAttribute("properties").trim().split("\\s+");
                // The itemref's own layout property overrides the package-wide one
                boolean fixedLayout = metaFixedLayout;
                for (String property : properties) {
                    if ("rendition:layout-reflowable".equals(property)) {
                        fixedLayout = false;
                    } else if ("rendition:layout-pre-paginated".equals(property)) {
                        fixedLayout = true;
                    }
                }
                // Registered keys come from Effect.joinUrlSegments(package path, href); the lookup
                // in rewriteStylesAndImages builds its key with the same helper so that the two
                // can meet.
                if (fixedLayout) {
                    this.fixedLayoutPaths.add(Effect.joinUrlSegments(opfPath, href));
                }
            }
        }
    }

    /**
     * Leaves fixed-layout pages and non-html roots alone; otherwise it blanks embedded style text,
     * detaches linked stylesheets and resizes images judged to be inline glyphs.
     */
    public void rewriteStylesAndImages(String contentPath, Document targetDocument) {
        if (this.pageDirectionMode == 1) {
            ThrowingAdapter.throwEmptyState();
            return;
        }
        // The key is built from the content path joined with its own file name, which is meant to
        // line up with a manifest href resolved against the package path.
        if (this.fixedLayoutPaths.contains(Effect.joinUrlSegments(
                contentPath,
                new File(contentPath).getName()))) {
            return;
        }
        Node documentRoot = targetDocument.getDocumentElement();
        if (documentRoot != null) {
            String nodeName = documentRoot.getLocalName();
            if (nodeName == null) {
                nodeName = documentRoot.getNodeName();
            }
            // Only an html root, matched case-insensitively, is rewritten; an SVG or other root
            // ends the method with the document unchanged.
            documentRoot = "html".equalsIgnoreCase(nodeName) ? documentRoot : null;
        }
        if (documentRoot == null) {
            return;
        }
        String delimiter = StringTable.SEPARATOR;
        NodeList styleTags = targetDocument.getElementsByTagName("style");
        int styleCount = styleTags.getLength();
        for (int styleIndex = 0; styleIndex < styleCount; styleIndex++) {
            NodeList children = styleTags.item(styleIndex).getChildNodes();
            int childCount = children.getLength();
            for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                Node child = children.item(childIndex);
                short nodeType = child.getNodeType();
                if (nodeType == Node.TEXT_NODE || nodeType == Node.CDATA_SECTION_NODE) {
                    // Every text and CDATA child of each style element is replaced with
                    // StringTable.SEPARATOR, which drops the embedded CSS but keeps the element in
                    // place.
                    child.setNodeValue(delimiter);
                }
            }
        }
        NodeList linkTags = targetDocument.getElementsByTagName("link");
        for (int linkIndex = 0, linkCount = linkTags.getLength(); linkIndex < linkCount; ++linkIndex) {
            Element linkTag = (Element) linkTags.item(linkIndex);
            // Any rel containing the word counts, so "alternate stylesheet" is detached too;
            // removing href and rel leaves the element in place without a stylesheet reference.
            if (linkTag.getAttribute("rel").toLowerCase(Locale.ROOT).contains("stylesheet")) {
                linkTag.removeAttribute("href");
                linkTag.removeAttribute("rel");
            }
        }
        NodeList imgTags = targetDocument.getElementsByTagName("img");
        for (int imgIndex = 0, imgCount = imgTags.getLength(); imgIndex < imgCount; ++imgIndex) {
            Element imgTag = (Element) imgTags.item(imgIndex);
            // A positive score marks the image as an inline character glyph
            int tagScore = 0;
            // With namespace awareness a prefixed name such as "h:img" fails this test, and that
            // image keeps a score of 0 and is left unstyled.
            if ("img".equalsIgnoreCase(imgTag.getTagName())) {
                String src = imgTag.getAttribute("src");
                if (!src.isEmpty()) {
                    String className = imgTag.getAttribute("class");
                    if (!className.isEmpty()) {
                        // Wrapping the normalized class list in the separator on both sides lets a
                        // single token such as "gaiji" be found by the space-bounded contains
                        // checks below.
                        className = delimiter + className.toLowerCase(Locale.ROOT)
                                .replace('\t', ' ')
                                .replace('\n', ' ')
                                .replace('\r', ' ')
                                .replace('\f', ' ') + delimiter;
                    }
                    String normalizedSrc = src.toLowerCase(Locale.ROOT);
                    // Name hints set the starting score: a gaiji class gives 3, a glyph class or
                    // the word gaiji in the src or class gives 2, the word glyph anywhere gives 1,
                    // and none gives 0.
                    if (className.contains(" gaiji ")) {
                        tagScore = 3;
                    } else if (className.contains(" glyph ")
                            || GAIJI_PATTERN.matcher(normalizedSrc + className).find()) {
                        tagScore = 2;
                    } else if (GLYPH_PATTERN.matcher(normalizedSrc + className).find()) {
                        tagScore = 1;
                    }
                    String style = imgTag.getAttribute("style");
                    if (!style.isEmpty()) {
                        // Block-displayed images are less likely to be inline glyphs
                        for (String declaration : style.split(";")) {
                            int separatorIndex = declaration.indexOf(58);
                            // The property name before the separator must span at least the seven
                            // characters of "display", so shorter declarations are skipped before
                            // the substring comparison.
                            if (separatorIndex >= 7) {
                                if ("display".equals(declaration.substring(0, separatorIndex).trim().toLowerCase(Locale.ROOT))) {
                                    String displayValue = declaration.substring(separatorIndex + 1).trim().toLowerCase(Locale.ROOT);
                                    if (displayValue.startsWith("block")) {
                                        int valueLength = displayValue.length();
                                        // Accepts "block" alone or followed by whitespace or "!",
                                        // so "block !important" counts while "block-x" does not;
                                        // the first such match takes 2 off the score and stops the
                                        // scan.
                                        if ((valueLength == 5
                                                || displayValue.charAt(5) == 9
                                                || displayValue.charAt(5) == '\n'
                                                || displayValue.charAt(5) == '\r'
                                                || displayValue.charAt(5) == '\f'
                                                || displayValue.charAt(5) == ' ') || displayValue
                                                .charAt(5) == '!') {
                                            tagScore -= 2;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The image path is resolved against the content document with the same helper
                    // used for the fixed-layout keys.
                    style = Effect.joinUrlSegments(contentPath, src);
                    ImageHeader imageSize;
                    try (InputStream inputStream = this.delegate.open(style)) {
                        BitmapFactory.Options imageOptions = new BitmapFactory.Options();
                        // Only the header is decoded here to learn width, height and MIME type; a
                        // null MIME type means the decoder did not recognise the image, and then
                        // no size adjustment is made.
                        imageOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(inputStream, null, imageOptions);
                        if (imageOptions.outMimeType == null) {
                            imageSize = null;
                        } else {
                            imageSize = new ImageHeader();
                            imageSize.instanceHandle = imageOptions.outWidth;
                            imageSize.textureId = imageOptions.outHeight;
                            imageSize.mimeType = imageOptions.outMimeType;
                        }
                    } catch (IOException e) {
                        imageSize = null;
                    }
                    if (imageSize != null) {
                        int imageHeight = imageSize.textureId;
                        int imageWidth = imageSize.instanceHandle;
                        if (imageWidth > 0 && imageHeight > 0) {
                            // Small, nearly square images look like glyphs
                            tagScore += imageWidth <= 256 ? 1 : -1;
                            tagScore += imageHeight <= 256 ? 1 : -1;
                            tagScore += (float) Math.min(imageWidth, imageHeight) / (float) Math.max(imageWidth, imageHeight) >= 0.9f ? 1 : -1;
                            // A zero score is the only case that gets the extra bitmap test; for
                            // example, a glyph-named 300x300 image scores 1-1-1+1 = 0 and goes on
                            // to it.
                            if (tagScore == 0) {
                                boolean matchedMimeType = false;
                                for (int mimeIndex = 0; mimeIndex < 3; mimeIndex++) {
                                    if (IMAGE_MIME_TYPES[mimeIndex].equals(imageSize.mimeType)) {
                                        matchedMimeType = true;
                                        break;
                                    }
                                }
                                if (matchedMimeType) {
                                    // Largest power-of-two sample size that keeps both sides at least 128 px
                                    float maxSampleFactor = Math.min((float) imageWidth / 128.0f, (float) imageHeight / 128.0f);
                                    float sampleFactor = 1.0f;
                                    while (2 * sampleFactor <= maxSampleFactor) {
                                        sampleFactor *= 2;
                                    }
                                    int sampleSize = (int) sampleFactor;
                                    Bitmap integrationBitmap;
                                    try (InputStream inputStream = this.delegate.open(style)) {
                                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                                        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                        bitmapOptions.inSampleSize = sampleSize;
                                        integrationBitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
                                    } catch (IOException | OutOfMemoryError e) {
                                        integrationBitmap = null;
                                    }
                                    // When the decoded bitmap passes NativeUtils.a, a zero score
                                    // rises to 1 and the image is styled; a failed decode leaves
                                    // the score at 0.
                                    if (integrationBitmap != null && NativeUtils.a(integrationBitmap)) {
                                        tagScore++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only a positive score appends the sizing rules, adding a semicolon first so that an
            // existing declaration without a trailing semicolon stays separate.
            if (tagScore > 0) {
                String existingStyle = imgTag.getAttribute("style").trim();
                StringBuilder styleBuilder = new StringBuilder(existingStyle);
                if (!existingStyle.isEmpty() && !existingStyle.endsWith(";")) {
                    styleBuilder.append(';');
                }
                styleBuilder.append("width: auto; height: 1em; vertical-align: text-bottom;");
                imgTag.setAttribute("style", styleBuilder.toString());
            }
        }
    }
}
