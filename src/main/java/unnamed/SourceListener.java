package unnamed;

import java.util.List;

// Takes the list of sources that the next load reads from.
public interface SourceListener {
    void setLastSource(List sources);
}
