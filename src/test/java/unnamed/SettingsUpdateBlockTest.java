package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leaving the viewer's tap area options answers on the viewer's dialog channel with the size, the switch and whether either changed (here unchanged). */
@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateBlockTest {
    @Test
    public void leavingTheOptionsAnswersWithTheTapArea() throws Exception {
        SyncStore load = new SyncStore();
        load.context = new StateFlowHolder(StateFlowKt.MutableStateFlow(new ClickLockState(false, false, false)));
        SyncStore chapters = new SyncStore();
        chapters.secondaryClickListener = StateFlowKt.MutableStateFlow(BookBounds.INITIALIZED);
        AsyncCallbackHost channel = new AsyncCallbackHost((byte) 15);
        PageViewModel viewModel = new PageViewModel(load, chapters, new ReaderSettings2(), channel,
                new ContactRepository(null, (byte) 0), new AppActionHandler((byte) 0));

        // what ViewerOptionsDialogFragment.onCancel launches with the request's key
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SettingsUpdateBlock(30, true, false, "key", viewModel, null));

        Object answers = ((EventSubject) channel.tertiary).getValue();
        assertNotNull(answers);
        TaggedException answer = (TaggedException) ((StringResolver) answers).resolve("key");
        EditTapAreaResult tapArea = (EditTapAreaResult) answer.tag;
        assertEquals("30", tapArea.percentage);
        assertEquals(true, tapArea.reverse);
        assertEquals(false, tapArea.changed);
    }
}
