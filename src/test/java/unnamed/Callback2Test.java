package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A book's answer while it downloads, as the choice dialog hands it the options: the first opens it, the second stops the download. */
public class Callback2Test {
    @Test
    public void theFirstOptionOpensAndTheSecondStops() {
        List<String> calls = new ArrayList<>();
        ChoiceCallback2 answer = (ChoiceCallback2) new Callback2() {
            @Override
            public void onHide() {
                calls.add("open");
            }

            @Override
            public void onShow() {
                calls.add("stop");
            }
        };
        answer.onFirstOption();
        answer.onSecondOption();
        assertEquals(List.of("open", "stop"), calls);
    }
}
