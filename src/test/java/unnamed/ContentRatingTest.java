package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The special (2xx) editions of the categories are the restricted ones; other and unknown categories are not. */
public class ContentRatingTest {
    @Test
    public void onlyThe2xxCategoriesAreRestricted() {
        assertTrue(ContentRating.isRestricted(201));
        assertTrue(ContentRating.isAdult(209));
        assertFalse(ContentRating.isRestricted(2));
        assertFalse(ContentRating.isRestricted(300));
        assertFalse(ContentRating.isRestricted(199));
        assertFalse(ContentRating.isRestricted(null));
    }
}
