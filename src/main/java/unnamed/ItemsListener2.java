package unnamed;

import java.util.ArrayList;

// Receives the items of a list to show.
public interface ItemsListener2 {
    void setItems(ArrayList items);
}
