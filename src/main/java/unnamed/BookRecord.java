/*
 * Holds a record as plain public fields with no checks or defaults beyond Java's own: numbers
 * start at zero and strings at null until a caller sets them. Callers read and write the fields
 * directly, and the three methods only read stringValue or set key and position, so nothing keeps
 * the fields consistent with one another.
 */
package unnamed;

/**
 * One row as the lists and the sync keep it: a bookshelf (id, name), a book's stored fields, or the
 * text fields of a record sent to the server.
 */
public final class BookRecord {
    public long id;
    public long rowId;
    public long parentId;
    public int state;
    public int status;
    public int position;
    public String name;
    public String title;
    public String key;
    public String bookId;
    public String productId;
    public String accountId;
    public String account;
    public String path;
    public String filePath;
    public String format;
    public String note;
    public String extra;
    public String checksum;
    public String apiCode;
    public String relatedIds;
    public String pairKey;
    public String flag;
    public String textValue;
    public String firstString;
    public String stringByKey;
    public String stringValue;
    public String parsedLong;
    public String meta;
    public String creator;
    public String appearance;
    public String labels;
    public String lastRead;
    public String type;
    public String mode;
    public String x;
    public String y;
    public String width;
    public String height;
    public String code;
    public String label;
    public String tag;
    public String option;
    public String source;
    public String origin;
    public String memo;
    public String remark;
    public String marker;
    public String detail;
    public String info;

    /**
     * Returns stringValue only; textValue, firstString and the other string fields are never
     * consulted.
     */
    public final String getValue() {
        return stringValue;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    /**
     * Sets position along with key; the one-argument form leaves position unchanged.
     */
    public final void setKey(int position, String key) {
        this.position = position;
        this.key = key;
    }
}
