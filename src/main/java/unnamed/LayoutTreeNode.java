/*
 * Reads XML into a tree of ListHolder nodes, searches that tree by key, and draws bordered cells
 * through a CommandBuffer in glView and a VertexBuffer in drawer. drawGrid loads a quad of cell
 * size, drawQuad scales that quad to any rectangle, and drawBorderedRect draws border and spacing
 * strips with it.
 */
package unnamed;

import android.graphics.Rect;
import android.opengl.Matrix;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import jp.welvimex.android.mars.core.CommandBuffer;
import jp.welvimex.android.mars.core.VertexBuffer;

public final class LayoutTreeNode {
    // The signed bundle's descriptor (SignedBundleReader): its key label and detail, format version and revision.
    public String label;
    public String detail;
    public int version;
    public int revision;
    public Object glView;
    public int cellHeight;
    public Object drawer;
    public int cellWidth;

    /**
     * Pre-order search: a node's own key is checked before its children, and the first non-null
     * value found is returned, or null. A matching node with a null value yields null, so the
     * caller goes on to later siblings. serviceName must be non-null.
     */
    public static String findNodeByName(ListHolder nodeHolder, String serviceName)
    {
        boolean isMatch = serviceName.equals(nodeHolder.key);
        if (isMatch)
        {
            return nodeHolder.value;
        }
        Iterator iter = nodeHolder.items.iterator();
        String result = null;
        while (iter.hasNext())
        {
            ListHolder childHolder = (ListHolder) iter.next();
            result = findNodeByName(childHolder, serviceName);
            if (result != null)
            {
                return result;
            }
        }
        return result;
    }

    /**
     * Expects the parser on a START_TAG and consumes events up to the matching END_TAG, recursing
     * for nested elements. Only the last TEXT event is kept, so text broken up by child elements
     * keeps only its final piece.
     */
    public static ListHolder parseNode(XmlPullParser parser)
            throws IOException, XmlPullParserException
    {
        ListHolder holder = new ListHolder();
        holder.key = parser.getName();
        LinkedList items = new LinkedList();
        while (true)
        {
            int type = parser.next();
            if (type == XmlPullParser.START_TAG)
            {
                ListHolder child = parseNode(parser);
                items.add(child);
                continue;
            }
            if (type == XmlPullParser.END_TAG)
            {
                holder.items = items;
                return holder;
            }
            if (type == XmlPullParser.TEXT)
            {
                holder.value = parser.getText();
            }
        }
    }

    public final void drawBorderedRect(Rect rect, float someFloat, float three, boolean bool1, boolean bool2) {
        Object obj1 = glView;
        Object obj2 = drawer;
        if (obj1 == null || obj2 == null) {
            return;
        }
        if (!bool1 && !bool2) {
            return;
        }

        ((VertexBuffer) obj2).commit();

        // The factors cancel: thickness is three × someFloat and spacing is five times that.
        // Example: three 1.5, someFloat 2 and cellWidth 20 give thickness 3, spacing 15 and
        // half-width 10; 3 + 15 exceeds 10, so spacing shrinks to 7.
        float borderThickness = (three * 2.0f * someFloat) / 2.0f;
        float spacing = (three * 10.0f * someFloat) / 2.0f;
        float halfWidth = cellWidth / 2.0f;

        if (borderThickness > halfWidth) {
            borderThickness = halfWidth;
        }

        // Thickness is already capped at the half-width, so the reduced spacing is never negative;
        // when it is zero the spacing strips are skipped.
        float innerOffset = borderThickness + spacing;
        if (innerOffset > halfWidth) {
            spacing = halfWidth - borderThickness;
        }

        float centerX = rect.centerX();
        float top = rect.top;
        float height = rect.height();

        ((CommandBuffer) glView).finish();
        ((CommandBuffer) glView).setFilter(-1);
        ((CommandBuffer) glView).setWrap(-16777216);
        ((CommandBuffer) glView).setDepthTest(false);

        // bool1 draws the strip that ends at the centre line, and bool2 the strip that starts
        // there.
        if (bool1) {
            drawQuad(centerX - borderThickness, top, borderThickness, height);
        }
        if (bool2) {
            drawQuad(centerX, top, borderThickness, height);
        }

        if (spacing > 0.0f) {
            ((CommandBuffer) glView).setWrap(0);
            ((CommandBuffer) glView).setDepthTest(true);

            if (bool1) {
                drawQuad(centerX - borderThickness - spacing, top, spacing, height);
            }
            if (bool2) {
                // The negative width mirrors the left strip, so this one runs back from centerX +
                // thickness + spacing to centerX + thickness.
                drawQuad(centerX + borderThickness + spacing, top, -spacing, height);
            }
        }
    }

    /**
     * Resets the transform, moves to (x, y) and scales by w/cellWidth and h/cellHeight, so a
     * cell-sized quad covers w by h.
     */
    public final void drawQuad(float x, float y, float w, float h) {
        Object obj = glView;
        if (obj != null) {
            ((CommandBuffer) obj).loadIdentity();

            Matrix.translateM((float[]) ((CommandBuffer) glView).data, 0,
                    x, y, 0.0f);

            CommandBuffer buffer = (CommandBuffer) glView;
            Matrix.scaleM((float[]) buffer.data, 0,
                    w / cellWidth,
                    h / cellHeight, 1.0f);

            ((CommandBuffer) glView).drawQuad(DrawMode.TRIANGLE_STRIP, 0, 4);
        }
    }

    public final void drawGrid() {
        // Skipped when drawer is missing or either size is zero. Otherwise vertices go in
        // triangle-strip order (0,0), (0,h), (w,0), (w,h), forming two triangles; the x = 0 edge
        // gets color 0 and the x = cellWidth edge Integer.MIN_VALUE.
        if (drawer == null || cellWidth == 0) {
            return;
        }
        if (cellHeight == 0) {
            return;
        }
        ((VertexBuffer) drawer).setIndex(0);
        ((VertexBuffer) drawer).putPosition(0.0f, 0.0f, 1.0f);
        ((VertexBuffer) drawer).putColor(0);

        ((VertexBuffer) drawer).setIndex(1);
        ((VertexBuffer) drawer).putPosition(0.0f, cellHeight, 1.0f);
        ((VertexBuffer) drawer).putColor(0);

        ((VertexBuffer) drawer).setIndex(2);
        ((VertexBuffer) drawer).putPosition(cellWidth, 0.0f, 1.0f);
        ((VertexBuffer) drawer).putColor(Integer.MIN_VALUE);

        ((VertexBuffer) drawer).setIndex(3);
        ((VertexBuffer) drawer).putPosition(cellWidth, cellHeight, 1.0f);
        ((VertexBuffer) drawer).putColor(Integer.MIN_VALUE);

        ((VertexBuffer) drawer).upload();
    }
}
