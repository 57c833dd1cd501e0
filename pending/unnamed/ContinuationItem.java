package unnamed;

import java.util.ArrayList;

// A row of the list of following volumes: the book, its price and how it may be read.
public final class ContinuationItem {
    public BookItem book;
    public String bookId;
    public String title;
    public String[] authorFields;
    public ArrayList tags;
    public String imageUrl;
    public int count;
    public String priceLabel;
    public int price;
    public int priceType;
    public boolean hidePrice;
    public int flags;
    public boolean downloaded;
}
