package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The finish-reading screen's factory makes its book list model over the given items, and no other model. */
public class ProviderFactoryTest {
    public static final class OtherModel extends ViewModel {
    }

    @Test
    public void theBookListModelGetsTheItemsAndOtherModelsAreRefused() {
        ArrayList<Object> items = new ArrayList<>(List.of("a", "b"));
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), new ProviderFactory(items));
        assertSame(items, provider.get(BookListModel.class).items);
        assertThrows(UnsupportedOperationException.class, () -> provider.get(OtherModel.class));
    }
}
