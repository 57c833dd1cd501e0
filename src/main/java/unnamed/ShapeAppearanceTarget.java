package unnamed;

/**
 * A single setter that passes a DialogState as the shape appearance model.
 */
public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(DialogState dialogState);
}
