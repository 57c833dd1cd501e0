package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The task manager's download commands reach the screens' handlers by the command's kind. */
@RunWith(RobolectricTestRunner.class)
public class StoreCommandReceiverTest {
    @After
    public void forgetTheReload() {
        MyBookListActivity.needsReload = false;
    }

    /** A download queued, started or asked to stop carries the book id alone (TaskManager.processItem,
     *  scheduleNext, finishItem), so it goes to the handlers that read only the id (kinds 6, 7 and 4), not to the
     *  ones that read the book or the download record (which are not in the command and would throw). */
    @Test
    public void theCommandsWithTheBookIdAloneReachTheHandlersThatReadOnlyIt() {
        List<String> heard = new ArrayList<>();
        StoreCommandReceiver receiver = new StoreCommandReceiver(new BookEventListener() {
            @Override public void onDownloadCancelled(String bookId, BookInfo2 bookInfo) { heard.add("cancelled"); }
            @Override public void onBookRenamed(String bookId) { heard.add("renamed"); }
            @Override public void onDownloadProgress(String bookId, BookInfo2 bookInfo) { heard.add("progress"); }
            @Override public void onBookRemoved(String bookId) { heard.add("removed"); }
            @Override public void onCollectionChanged(BookItem bi) { heard.add("collection"); }
            @Override public void onDownloadComplete(String bookId, BookInfo2 bookInfo) { heard.add("complete"); }
            @Override public void onBookDeleted(String bookId) { heard.add("deleted"); }
            @Override public void onDownloadFailed(String bookId, BookInfo2 bookInfo) { heard.add("failed"); }
        });

        for (ActionType type : new ActionType[] {ActionType.QUEUED, ActionType.STARTED, ActionType.CANCEL_REQUESTED}) {
            Intent command = new Intent(StoreCommandReceiver.ACTION_COMMAND);
            command.putExtra(StoreCommandReceiver.EXTRA_COMMAND_TYPE, type);
            receiver.onReceive(RuntimeEnvironment.getApplication(), command);
        }

        assertEquals(Arrays.asList("removed", "deleted", "renamed"), heard);
    }
}
