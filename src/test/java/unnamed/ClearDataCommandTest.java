package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A later page of the records migration finds the key an earlier page stored, so it does not clear the table again. */
@RunWith(RobolectricTestRunner.class)
public class ClearDataCommandTest {
    @Test
    public void aLaterPageKeepsTheTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SqliteRecordStore store = new SqliteRecordStore();
        store.db = SQLiteDatabase.create(null);
        // what the earlier page's end stored (ClearDataCommand.parseJson: the next page's key)
        PrefKeys.saveKey(context, "page-2");

        // the next page; clearing would reach the table's hidden name (""), which the database refuses
        ResultCode code = new ClearDataCommand(new ClearDataState(context, null))
                .parseJson(new JSONObject("{\"records\":[]}"), store, context);

        assertEquals(ResultCode.DONE, code);
    }
}
