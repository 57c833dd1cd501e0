/*
 * Callback that receives a BookSorter through its only method, write.
 */
package unnamed;

public interface ResultVisitor {
    void write(BookSorter result);
}
