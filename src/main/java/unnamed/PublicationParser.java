/*
 * Builds manifest items, a spine, per-file link and layout data, and reading-direction settings
 * from a JSON publication description read in full from a stream. For every top-level key other
 * than "configuration", the constructor combines that object's page links, fixed-layout spec and
 * "Linear" flag into a ReaderState3 and stores it in fileInfos under the key. readContents then
 * walks configuration.contents, looks each entry's "file" up in fileInfos, and adds a
 * ManifestItem2 and a SpineItem, so fileInfos must be filled first. JSON errors are mostly
 * swallowed; a failure at the top level stops parsing and leaves the fields partly filled.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PublicationParser implements Pack {
	/**
	 * Maps the decimal string of each content entry's "index" to its ManifestItem2; an entry with
	 * a repeated index replaces the earlier item.
	 */
	public final HashMap items = new HashMap();
	/**
	 * Keyed by the top-level JSON key of each file object, exactly as written in the input.
	 */
	public final HashMap fileInfos = new HashMap();
	/**
	 * Holds one SpineItem per content entry in input order, including entries whose index repeats.
	 */
	public final ArrayList spine = new ArrayList();
	public final int profile;
	public final int version;
	/**
	 * 0 when unset or unrecognised, 1 for "ltr", 2 for "rtl".
	 */
	public int pageProgression = 0;
	/**
	 * Becomes 1 only when scroll-direction is "ttb"; otherwise it stays 0.
	 */
	public int topToBottom = 0;
	/**
	 * Overwritten with the mapped rendition layout of each content entry that has a fixed-layout
	 * spec, so the last such entry decides it.
	 */
	public int defaultSpread = 1;

	public PublicationParser(InputStream in) {
		ByteArrayOutputStream out;
		byte[] buf;
		int len;

		this.version = 1;
		this.profile = 1;
		try {
			out = new ByteArrayOutputStream();
			buf = new byte[4096];
			// Copies chunks until read returns -1, so the whole input is held in memory before
			// parsing begins.
			len = in.read(buf);
			do {
				if (len == -1) {
					break;
				}
				out.write(buf, 0, len);
				len = in.read(buf);
			} while (len != -1);
			buf = out.toByteArray();
			// Malformed JSON throws here and is caught below, leaving items, fileInfos and spine
			// empty.
			JSONObject config = new JSONObject(
			 new String(buf, StandardCharsets.UTF_8));

			// Every top-level entry except "configuration" describes one file.
			String hatE = "configuration";
			JSONArray goop = config.names();
			int n = goop.length();
			for (int ivy = 0; ivy < n; ivy++) {
				String hat = goop.getString(ivy);
				if (hatE.compareToIgnoreCase(hat) == 0) {
					continue;
				}
				JSONObject readConfig = null;
				try {
					readConfig = config.getJSONObject(hat);
				}
				catch (JSONException e) {
				}

				PublicationParser.readBookmarks(readConfig);
				// The key is passed as the base path against which the file's link hrefs are
				// resolved.
				ActionHandler fileLinks = readFileLinks(readConfig, hat);
				try {
					// IdToPage is only looked up; its value is discarded and its absence ignored.
					readConfig.getJSONObject("IdToPage");
				}
				catch (JSONException e) {
				}
				readPageBookmarks(readConfig);

				FixedLayout fixedLayout =
				 readFixedLayout(readConfig);
				// a missing "Linear" counts as linear
				boolean linear;
				try {
					linear = readConfig.getInt("Linear") != 0;
				}
				catch (JSONException e) {
					linear = true;
				}

				// readContents reads these fields back: document as the file links, state as the
				// layout spec, dirty as the linear flag.
				ReaderState3 reader = new ReaderState3();
				reader.document = fileLinks;
				reader.state = fixedLayout;
				reader.dirty = linear;

				this.fileInfos.put(hat, reader);
			}

			// Must run after the loop, because readContents looks up the fileInfos entries filled
			// above.
			this.readContents(config);
			this.readPageProgression(config);
			this.readScrollDirection(config);
		}
		catch (IOException e) {
		}
		catch (JSONException ex) {
		}
		finally {
			// Closes the stream on every path, including parse failures.
			try {
				in.close();
			}
			catch (IOException ex) {}
		}
	}
	
	/**
	 * Checks that each BookmarkPositionToPage entry is an array with at least three ints; the
	 * first bad entry or a missing key ends the scan silently, and nothing is returned.
	 */
	public static void readBookmarks(JSONObject hatE) {
		// the entries are checked but not kept
		ArrayList databag = new ArrayList();
		try {
			JSONArray pos2page = hatE.getJSONArray("BookmarkPositionToPage");
			int n = pos2page.length();
			for (int i = 0; i < n; i++) {
				JSONArray bookmark = pos2page.getJSONArray(i);
				bookmark.getInt(0);
				bookmark.getInt(1);
				bookmark.getInt(2);
				databag.add(new ApkEntryHelper((byte) 17));
			}
		}
		catch (JSONException ex) {
			return;
		}
	}

	/**
	 * Returns null only when FileLinkInfo is absent; PageCount is read and ignored. Pages are read
	 * in order, and a page object without "Page" adds a null. If the list itself is missing, or an
	 * element is not an object, the pages read so far are kept.
	 */
	public static ActionHandler readFileLinks(
			JSONObject hatE, String hat) {
		JsonObjectList pageLinks;
		try {
			JSONObject fileLinkInfo = hatE.getJSONObject("FileLinkInfo");
			try {
				fileLinkInfo.getInt("PageCount");
			}
			catch (JSONException ignored) {}
			pageLinks = new JsonObjectList((byte) 0);
			try {
				JSONArray pageLinkInfos = fileLinkInfo.getJSONArray("PageLinkInfoList");
				int n = pageLinkInfos.length();
				for (int d = 0; d < n; d++) {
					JSONObject pageInfoObj =
					 pageLinkInfos.getJSONObject(d);
					SlotPair pageInfo = readPage(pageInfoObj, hat);
					pageLinks.items.add(pageInfo);
				}
			}
			catch (JSONException ex) {
				// the pages read so far are kept
			}
		}
		catch (JSONException ex) {
			return null;
		}

		return new ActionHandler(pageLinks, (byte) 17);
	}

	/**
	 * Returns null when FileLinkInfo lacks a FixedLayoutSpec; otherwise each absent or non-integer
	 * field is 0.
	 */
	public static FixedLayout readFixedLayout(JSONObject object) {
		JSONObject spec;
		int pageSide = 0;
		int renditionLayout = 0;
		int deviceOrientation = 0;
		int renditionSpread = 0;
		int accessOrientation = 0;
		int accessScroll = 0;
		try {
			spec = object.getJSONObject("FixedLayoutSpec");
		}
		catch (JSONException ex) {
			return null;
		}
		try {
			pageSide = spec.getInt("PageSide");
		}
		catch (JSONException idk) {}

		try {
			renditionLayout = spec.getInt("RenditionLayout");
		}
		catch (JSONException idk) {}

		try {
			deviceOrientation = spec.getInt("DeviceOrientation");
		}
		catch (JSONException idk) {}

		try {
			renditionSpread = spec.getInt("RenditionSpread");
		}
		catch (JSONException idk) {}

		try {
			accessOrientation = spec.getInt("AccessOrientation");
		}
		catch (JSONException idk) {}

		try {
			accessScroll = spec.getInt("AccessScroll");
		}
		catch (JSONException idk) {}

		return new FixedLayout(
		 pageSide, renditionLayout, deviceOrientation,
		 renditionSpread, accessOrientation, accessScroll);
	}

	/**
	 * Returns an empty array when LinkList is absent. An element that is not an object stops the
	 * loop, keeping the links read before it.
	 */
	public static Link[] readLinks(
			JSONObject hatE, String base) {

		ArrayList links_list = new ArrayList();
		JSONArray links;
		int n;
		try {
			links = hatE.getJSONArray("LinkList");
			n = links.length();
		}
		catch (JSONException ex) {
			return (Link[])(links_list.toArray(new Link[0]));
		}
		try {
			for (int no = 0; no < n; no++) {
				JSONObject linkObj = links.getJSONObject(no);
				// a link that cannot be read is stored as null
				Link link = null;
				try {
					String href = null;
					JSONObject l = linkObj.getJSONObject("Link");
					try {
						href = l.getString("Href");
					}
					catch (JSONException ex) {}
					PageMargins2 rect = readRect(l, "Rect");
					try {
						// The base is treated as a path-only URI, so base "text/ch1.html" with
						// href "img/a.png" resolves to "text/img/a.png"; the constructor quotes
						// illegal characters in the base, such as spaces.
						URI linkUri = new URI(
						 null, null, base, null, null
						 ).resolve(new URI(href)).normalize();
						link = new Link(linkUri, rect);
					}
					catch (URISyntaxException ex) {}
				}
				catch (JSONException ex) {}
				links_list.add(link);
			}
		}
		catch (JSONException ex) {}

		return (Link[])(links_list.toArray(new Link[0]));
	}

	/**
	 * Returns null only when the object has no "Page"; ContentArea, No, Rect and Shrink are read
	 * and discarded. readRect catches its own errors, so it cannot cause the null.
	 */
	public static SlotPair readPage(
			JSONObject object, String hat) {
		JSONObject pageObj;
		Link[] pageLinks;
		try {
			pageObj = object.getJSONObject("Page");
			readRect(pageObj, "ContentArea");
			pageLinks = readLinks(pageObj, hat);
			try {
				pageObj.getInt("No");
			}
			catch (JSONException ex) {}
			readRect(pageObj, "Rect");
			try {
				pageObj.getDouble("Shrink");
			}
			catch (JSONException ex) {}
		}
		catch (JSONException ex) {
			return null;
		}

		// Size stays null when "Size" is absent; a missing Height or Width becomes 0 while the
		// other is still used.
		PageMargins2 size = null;
		try {
			JSONObject sizeObj = pageObj.getJSONObject("Size");
			int height = 0, width = 0;
			try {
				height = sizeObj.getInt("Height");
			}
			catch (JSONException ex) {}
			try {
				width = sizeObj.getInt("Width");
			}
			catch (JSONException ex) {}

			size = new PageMargins2(width, height);
		}
		catch (JSONException ex) {}
		return new SlotPair(pageLinks, size);
	}

	/**
	 * Each PageToBookmark entry should hold two ints and a string; an entry failing that check
	 * stores a null and the scan continues, but an element that is not an array stops it.
	 */
	public static void readPageBookmarks(
			JSONObject hatE) {
		// the entries are checked but not kept
		ArrayList pageBookmarks = new ArrayList();
		try {
			JSONArray pageToBookmark = hatE.getJSONArray("PageToBookmark");
			int n = pageToBookmark.length();
			for (int d = 0; d < n; d++) {
				JSONArray page2bookmark = pageToBookmark.getJSONArray(d);

				Attachment pageBookmark = null;
				try {
					page2bookmark.getInt(0);
					page2bookmark.getInt(1);
					page2bookmark.getString(2);

					pageBookmark = new Attachment((byte) 17);
				}
				catch (JSONException ex) {
				}

				pageBookmarks.add(pageBookmark);
			}
		}
		catch (JSONException ex) {
			return;
		}
	}

	/**
	 * Turns X, Y, Width and Height into corner coordinates, with missing fields as 0: X=10, Y=20,
	 * Width=100, Height=50 gives (10, 20, 110, 70). Returns null when the key is absent.
	 */
	public static PageMargins2 readRect(
			JSONObject object, String key) {
		JSONObject rectObj;
		try {
			rectObj = object.getJSONObject(key);
		}
		catch (JSONException ex) {
			return null;
		}
		int h = 0, y = 0;
		try {
			h = rectObj.getInt("Height");
		}
		catch (JSONException ex) {}
		int width = 0;
		try {
			width = rectObj.getInt("Width");
		}
		catch (JSONException ex) {}
		int x = 0;
		try {
			x = rectObj.getInt("X");
		}
		catch (JSONException ex) {}
		try {
			y = rectObj.getInt("Y");
		}
		catch (JSONException ex) {}

		return new PageMargins2(x, y, x + width, y + h, (byte) 1);
	}

	@Override
	public final int getVersion() {
		// Always 1, as set in the constructor.
		return this.version;
	}

	/**
	 * Tries the item for the idref, then at most once the item stored under "". If neither has a
	 * listed media type, the result is null. When the idref is itself "", no fallback is tried.
	 * Items built by readContents have an empty media type unless their type was jpeg, bmp or pdf.
	 */
	public final ManifestItem2 findSupportedItem(SpineItem spineItem) {
		String idref = spineItem.idref;
		HashSet seen = new HashSet();
		seen.add(idref);
		ManifestItem2 item = (ManifestItem2) this.items.get(idref);
		while (true) {
			ManifestItem2 fallback = null;
			if (item == null) {
				return null;
			}
			// the item stored under "" is tried once as the fallback
			if (!seen.contains("")) {
				fallback = (ManifestItem2) this.items.get("");
				seen.add("");
			}

			String mediaType = item.mediaType;

			if ("application/xhtml+xml".equals(mediaType)
			 || "application/x-dtbook+xml".equals(mediaType)
			 || "text/x-oeb1-document".equals(mediaType)
			 || "application/comic".equals(mediaType)
			 || mediaType.equals("x-application/x-packedjson+pdf")
			 || "application/advertisement".equals(mediaType)
			 || "image/jpeg".equals(mediaType)
			 || "image/png".equals(mediaType)
			 || "image/gif".equals(mediaType)
			 || "image/svg+xml".equals(mediaType)) {
				return item;
			}

			item = fallback;
		}
	}

	public final void readScrollDirection(JSONObject root) {
		try {
			// A missing configuration or key leaves topToBottom unchanged.
			boolean topDown = "ttb".equals(root.getJSONObject("configuration").getString("scroll-direction"));
			if (topDown) {
				this.topToBottom = 1;
			}
		}
		catch (JSONException ex) {
		}
	}

	/**
	 * Does nothing when configuration or its contents array is missing; rich-navigation-path is
	 * read and discarded. An element that is not an object ends the loop, keeping the entries
	 * added before it.
	 */
	public final void readContents(JSONObject root) {
		JSONArray contents;
		int count;
		try {
			JSONObject config = root.getJSONObject("configuration");
			try {
				config.getString("rich-navigation-path");
			}
			catch (JSONException ex) {}
			contents = config.getJSONArray("contents");
			count = contents.length();
		}
		catch (JSONException ex) {
			return;
		}
		try {
			for (int index = 0; index < count; index++) {
				JSONObject object = contents.getJSONObject(index);
				SevenIntKey layoutKey = null;
				String href = null;
				try {
					href = object.getString("file");
				}
				catch (JSONException ex) {}

				int number = 0;
				try {
					number = object.getInt("index");
				}
				catch (JSONException ex) {}

				String customPath = null;
				try {
					customPath = object.getString("original-file-path");
				}
				catch (JSONException ex) {}

				String type = null;
				try {
					type = object.getString("type");
				}
				catch (JSONException ex) {}

				String fallbackType = null;
				try {
					fallbackType = object.getString("fallback-type");
				}
				catch (JSONException ex) {}

				// Entries without "index" all get id "0" and so share one item in items.
				String id = Integer.toString(number);
				// Without original-file-path, the "file" value is used as the item's path.
				if (customPath == null) {
					customPath = href;
				}

				String mediaType = "";
				if ("jpeg".equalsIgnoreCase(type) || "bmp".equalsIgnoreCase(type)) {
					mediaType = "application/comic";
				}
				else if ("pdf".equalsIgnoreCase(type)) {
					mediaType = "x-application/x-packedjson+pdf";
				}

				// The lookup is case-sensitive by the entry's "file" value, so a file object whose
				// top-level key differs only in case is not found.
				ReaderState3 info = (ReaderState3) this.fileInfos.get(href);
				ActionHandler fileLinks = (info == null) ? null : info.document;
				ManifestItem2 manItem = new ManifestItem2(id, mediaType,
				 customPath, fileLinks, fallbackType);
				this.items.put(id, manItem);

				boolean linear = true;
				// Without a matching file object or layout spec, the spine item gets no layout key
				// and counts as linear.
				if (info != null && info.state != null) {
					FixedLayout state = info.state;

					// spec values are mapped to the key's numbering;
					// unknown values fall back to a default
					int pageSide;
					// An all-zero spec maps to pageSide 1, deviceOrientation 1, renditionLayout 1,
					// renditionSpread 6, accessScroll 2 and accessOrientation 2.
					int bl = state.pageSide;
					if (bl == 1) {
						pageSide = 2;
					}
					else if (bl == 2) {
						pageSide = 3;
					}
					else if (bl == 3) {
						pageSide = 4;
					}
					else {
						pageSide = 1;
					}

					int deviceOrientation;
					bl = state.deviceOrientation;
					if (bl == 0) {
						deviceOrientation = 1;
					}
					else if (bl == 1) {
						deviceOrientation = 2;
					}
					else if (bl == 2) {
						deviceOrientation = 3;
					}
					else {
						deviceOrientation = 4;
					}

					int renditionLayout;
					bl = state.renditionLayout;
					if (bl == 0) {
						renditionLayout = 1;
					}
					else if (bl == 1) {
						renditionLayout = 2;
					}
					else if (bl == 3) {
						renditionLayout = 4;
					}
					else {
						renditionLayout = 3;
					}
					defaultSpread = renditionLayout;

					int renditionSpread;
					bl = state.renditionSpread;
					if (bl == 1) {
						renditionSpread = 2;
					}
					else if (bl == 2) {
						renditionSpread = 3;
					}
					else if (bl == 3) {
						renditionSpread = 4;
					}
					else if (bl == 4) {
						renditionSpread = 5;
					}
					else {
						renditionSpread = 6;
					}

					int accessScroll;
					bl = state.accessScroll;
					if (bl == 2) {
						accessScroll = 3;
					}
					else if (bl == 3) {
						accessScroll = 4;
					}
					else if (bl == 4) {
						accessScroll = 5;
					}
					else {
						accessScroll = 2;
					}

					int accessOrientation;
					bl = state.accessOrientation;
					if (bl == 2) {
						accessOrientation = 3;
					}
					else if (bl == 3) {
						accessOrientation = 4;
					}
					else {
						accessOrientation = 2;
					}

					// The key combines the parser's profile, fixed at 1, with the six mapped
					// values.
					layoutKey = new SevenIntKey(this.profile,
					 pageSide, deviceOrientation, renditionLayout,
					 renditionSpread, accessScroll, accessOrientation);
					linear = info.dirty;
				}

				// The manifest id also serves as the spine item's idref, which findSupportedItem
				// uses to look the item up.
				SpineItem spineItem = new SpineItem(id,
				 id, linear, layoutKey);
				this.spine.add(spineItem);
			}
		}
		catch (JSONException ex) {
			return;
		}
	}

	public final void readPageProgression(JSONObject root) {
		try {
			JSONObject object = root.getJSONObject("configuration");
			// A missing key or configuration throws and leaves pageProgression unchanged, as does
			// any value other than "ltr" or "rtl".
			String name = object.getString("page-progression-direction");
			if ("ltr".equals(name)) {
				this.pageProgression = 1;
				return;
			}
			if ("rtl".equals(name)) {
				this.pageProgression = 2;
			}
		}
		catch (JSONException ex) {
			return;
		}
	}
}
