package unnamed;

public class CoverImageView {
}
