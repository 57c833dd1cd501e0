package unnamed;

// How DrawBatch draws a rectangle: filled with its colour, or outlined with its line colour and width.
public enum FillMode {
    DEFAULT,
    STROKE
}
