package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The markings status answer, as BookshelfSyncManager.fetchStatus reads its code. */
@RunWith(RobolectricTestRunner.class)
public class TimeEntryParserTest {
    @Test
    public void anAnswerOverUnsentLocalMarkingsIsTheUpdateWaitingThatTheStatusFetchReportsAsAConflict() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the book's markings changed here since the last upload (the flag's file and the answer's keys are hidden: "")
        context.getSharedPreferences("", 0).edit().putBoolean("book", true).commit();
        TimeEntryParser parser = new TimeEntryParser(context, new CacheStore(SQLiteDatabase.create(null), true), "book");

        ResultCode code = parser.parseJson(new JSONObject("{\"\":[]}"));

        // fetchStatus: a 200 status whose conflict flag is set (needsUpdate = code == NEEDS_UPDATE)
        assertEquals(3, ResultCodeMapping.$SwitchMap$unnamed$ResultCode[code.ordinal()]);
        assertEquals(ResultCode.NEEDS_UPDATE, code);
    }
}
