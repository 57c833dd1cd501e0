package unnamed;

import org.json.JSONObject;

/**
 * One page image of a page-flipping book as its chapter list gives it: the file to fetch, where it
 * sits in the book (chapter, page, order, number) and how the flipper shows it (page id, view id,
 * index, side of the spread, type; type 3 stands alone). The page id is the chapter, the spread
 * the page belongs to.
 */
public final class Segment2 {
    public final int number;
    public final String fileName;
    public final int chapter;
    public final int page;
    public final int pageNumber;
    public final int pageId;
    public final int order;
    public final int index;
    public final int viewId;
    public final int side;
    public final int type;
    public final String anchor;

    public Segment2(JSONObject json) {
        this.number = json.optInt("number");
        this.fileName = json.optString("fileName", null);
        this.chapter = json.optInt("chapter");
        this.page = json.optInt("page");
        this.pageNumber = json.optInt("pageNumber");
        this.pageId = this.chapter;
        this.order = json.optInt("order");
        this.index = json.optInt("index");
        this.viewId = json.optInt("viewId");
        this.side = json.optInt("side");
        this.type = json.optInt("type");
        this.anchor = json.optString("anchor", null);
    }
}
