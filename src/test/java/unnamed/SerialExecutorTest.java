package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Tasks handed to the serial executor reach the pool one at a time, in order, even when one fails. */
public class SerialExecutorTest {
    @Test
    public void eachTaskIsPassedOnOnlyAfterThePreviousOneEnded() {
        List<Runnable> pool = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        SerialExecutor executor = new SerialExecutor(pool::add);
        executor.execute(() -> {
            ran.add("a");
            throw new IllegalStateException("a failed");
        });
        executor.execute(() -> ran.add("b"));
        executor.execute(() -> ran.add("c"));
        assertEquals(1, pool.size());
        try {
            pool.get(0).run();
        } catch (IllegalStateException expected) {
            // the failure is the task's own; the next one is still passed on
        }
        assertEquals(2, pool.size());
        pool.get(1).run();
        pool.get(2).run();
        assertEquals(List.of("a", "b", "c"), ran);
        assertEquals(3, pool.size());
        executor.execute(() -> ran.add("d"));
        assertEquals(4, pool.size());
    }
}
