/*
 * Starts ErrReport against the test application's context and checks the flags it reports, then
 * clears ErrReport's static fields so every test begins uninitialized.
 */
package util001.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The error report's start: with no saved settings its notice flags are the defaults (overwrite, big text, heads-up). */
@RunWith(RobolectricTestRunner.class)
public class ErrReportTest {
    /**
     * Runs after each test so that the next test's init starts from a cleared static state rather
     * than from this test's.
     */
    @After
    public void resetReport() {
        ErrReport.initialized = false;
        ErrReport.applicationContext = null;
        // One chained assignment sets all three fields to null.
        ErrReport.flagStore = ErrReport.idSource = ErrReport.visibilitySource = null;
    }

    @Test
    public void withNoSavedSettingsTheNoticeFlagsAreTheDefaults() {
        assertTrue(ErrReport.init(RuntimeEnvironment.getApplication()));
        // Equality with the OR of exactly these three flags fails if any other bit is also set.
        assertEquals(ErrReport.FLAG_OVERWRITE | ErrReport.FLAG_BIGTEXT | ErrReport.FLAG_HEADSUP, ErrReport.getFlags());
        assertTrue(ErrReport.isSetFlags(ErrReport.FLAG_OVERWRITE));
    }
}
