package unnamed;

/**
 * One event of a book (a sale or campaign) as the server lists it: where it leads, its texts, its place in the
 * list, its status and count, and the time it runs (start and end in milliseconds, 0 when open).
 */
public class EventData {
    public String path;
    public String subtitle;
    public int order;
    public String note;
    public String title;
    public String type;
    public int status;
    public String url;
    public int count;
    public long startTime;
    public long endTime;
}
