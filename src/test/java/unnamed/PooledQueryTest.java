package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The database's pooled queries: bound arguments reach the statement, and released queries are reused by size. */
@RunWith(RobolectricTestRunner.class)
public class PooledQueryTest {
    @Test
    public void boundArgumentsReachTheStatement() {
        PooledQuery query = PooledQuery.acquire(3, "SELECT coalesce(?3, 'none') || ':' || ?1 || ':' || ?2");
        query.bindString(1, "a");
        query.bindLong(2, 42);
        query.bindNull(3);
        SQLiteDatabase db = SQLiteDatabase.create(null);
        SQLiteStatement statement = db.compileStatement(query.getLabel());
        query.setCallback(new Listener(statement));
        assertEquals("none:a:42", statement.simpleQueryForString());
        db.close();
    }

    @Test
    public void aReleasedQueryServesTheSmallestFittingRequestAndThePoolKeepsTheSmallestTen() {
        PooledQuery.POOL.clear();
        PooledQuery big = PooledQuery.acquire(8, "q");
        big.release();
        assertNotSame(big, PooledQuery.acquire(9, "larger"));
        PooledQuery reused = PooledQuery.acquire(2, "smaller");
        assertSame(big, reused);
        assertEquals("smaller", reused.getLabel());
        assertEquals(2, reused.argCount);
        assertEquals(0, PooledQuery.POOL.size());

        for (int size = 1; size <= 16; size++) {
            new PooledQuery(size).release();
        }
        assertEquals(10, PooledQuery.POOL.size());
        assertEquals(10, PooledQuery.POOL.lastKey());
        PooledQuery.POOL.clear();
    }
}
