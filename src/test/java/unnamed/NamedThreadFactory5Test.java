package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The background pools name their threads: disk threads from 0, async task threads from 1, and the analytics one. */
public class NamedThreadFactory5Test {
    @Test
    public void eachKindNamesItsThreads() {
        Runnable task = () -> { };
        NamedThreadFactory5 disk = new NamedThreadFactory5((byte) 0);
        assertEquals("arch_disk_io_0", disk.newThread(task).getName());
        assertEquals("arch_disk_io_1", disk.newThread(task).getName());
        assertEquals("ModernAsyncTask #1", new NamedThreadFactory5((byte) 1).newThread(task).getName());
        assertEquals("ScionFrontendApi", new NamedThreadFactory5((byte) 2).newThread(task).getName());
    }
}
