package unnamed;

/**
 * The number of columns of a bookshelf page; value is that number. DEFAULT is what a new shelf stores
 * (AppDatabase.insertRow), which columnCountFor reads back as one column more: three columns.
 * level places the choice on the column slider: four for one column, one less for each column more.
 */
public enum ColumnMode2 {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    DEFAULT(2);

    public final int value;
    public final int level;

    ColumnMode2(int value) {
        this.value = value;
        this.level = 5 - value;
    }
}
