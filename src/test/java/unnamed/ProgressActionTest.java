package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A download's progress handed to each follower of its task: kind 0 the part done, any other kind the total. */
public class ProgressActionTest {
    static final class Follower implements ConsumedItem {
        int progress = -1;
        int max = -1;

        @Override
        public void setProgress(int progress) {
            this.progress = progress;
        }

        @Override
        public void setMax(int max) {
            this.max = max;
        }
    }

    @Test
    public void theTotalAndThePartDoneReachEveryFollower() {
        Follower first = new Follower();
        Follower second = new Follower();
        List<Follower> followers = Arrays.asList(first, second);
        // followers of one book's download, told by the task manager's setMaxProgress and setProgress2
        for (Follower follower : followers) {
            TaskManager.addListener("progress-b1", follower);
        }
        TaskManager.setMaxProgress(200, "progress-b1");
        TaskManager.setProgress2(50, "progress-b1");
        for (Follower follower : followers) {
            assertEquals(200, follower.max);
            assertEquals(50, follower.progress);
        }
    }
}
