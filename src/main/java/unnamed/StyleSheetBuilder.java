package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StyleSheetBuilder {
    public boolean verticalWriting = false;
    public String body = "";
    /**
     * Anchored at the start, so a marker later in the text is ignored.
     */
    public static final Pattern pageMarkerPattern = Pattern.compile("^/\\*~F:(\\d+)\\*/");
    public static final ViewBoundsState emptyMarker = new ViewBoundsState(0, 0, (byte) 0);

    public static ViewBoundsState parseMarker(String content) {
        Matcher matcher = pageMarkerPattern.matcher(content);
        if (!matcher.find()) {
            return emptyMarker;
        }
        try {
            int flags = Integer.parseInt(matcher.group(1));
            return new ViewBoundsState(flags, matcher.end(), (byte) 0);
        } catch (NumberFormatException e) {
            return new ViewBoundsState(0, matcher.end(), (byte) 0);
        }
    }

    public static String injectStyles(ChapterSource source) {
        String content = source.stylesheet;
        ViewBoundsState marker = parseMarker(content);
        StyleSheetBuilder builder = new StyleSheetBuilder();
        builder.verticalWriting = (marker.left & 1) != 0;
        int bodyIdx = content.indexOf("body { margin: 0; }html { word-wrap: break-word; line-break: strict; line-height: 1.6; orphans: 1; widows: 1; }* { border-width: initial; outline-width: initial; }", marker.top);
        if (bodyIdx >= 0) {
            builder.body = content.substring(bodyIdx + "body { margin: 0; }html { word-wrap: break-word; line-break: strict; line-height: 1.6; orphans: 1; widows: 1; }* { border-width: initial; outline-width: initial; }".length());
        }
        // When the block is missing, body stays empty and only the prefix is returned.
        return builder.getPrefix() + builder.body;
    }

    public final String buildStyle() {
        StringBuilder style = new StringBuilder(getPrefix());
        StringBuilder css = new StringBuilder("div, p, span, img, svg { max-width: 100%; max-height: 100%; }img, svg { max-height: 95% !important; }body { margin: 0; width: auto !important; height: auto !important; }html { word-wrap: break-word; line-break: strict; line-height: 1.6; orphans: 1; widows: 1; }pre { white-space: pre-wrap; word-break: break-all; }rt { user-select:none; }* { border-width: initial; outline-width: initial; }fieldset, input, iframe { border-width: 2px; }textarea, input[type=\"color\" i], select, hr { border-width: 1px; }input[type=\"range\" i] { border-width: initial; }");
        // The flag adds a horizontal-tb writing-mode rule after the base rules.
        if (verticalWriting) {
            css.append("html { writing-mode: horizontal-tb; }");
        }
        style.append(css.toString()).append(this.body);
        return style.toString();
    }

    public final String getPrefix() {
        boolean writing = verticalWriting;
        if (!writing) return "";
        // The prefix wraps the flag value 1 in the marker's opening and closing text.
        return ViewHelpers.wrapNumber((writing ? 1 : 0), "/*~F:", "*/");
    }
}
