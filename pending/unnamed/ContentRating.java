package unnamed;

public class ContentRating {
}
