/*
 * Writes three entries through the singleton log manager, two with target crash and one with
 * target upload, then looks them up by target. The checks show that results come back in insertion
 * order with rising ids, that error entries carry type e, and that an unknown target gives an
 * empty list.
 */
package im.valmeno.common.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import im.valmeno.common.utils.model.LogDO;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logs kept for remote analysis: stored in the "log" database and found again by target. */
@RunWith(RobolectricTestRunner.class)
public class LogManagerTest {

    @Test
    public void savedLogsAreFoundByTarget() {
        LogManager logs = LogManager.getInstance();
        logs.error("Tag", "first", "crash");
        logs.info("Tag", "second", "crash");
        logs.info("Tag", "other", "upload");

        List<LogDO> found = logs.findLogsByTarget("crash");
        assertEquals(2, found.size());
        assertEquals("first", found.get(0).content);
        assertEquals("e", found.get(0).type);
        assertTrue(found.get(0).id > 0 && found.get(1).id > found.get(0).id);
        assertTrue(logs.findLogsByTarget("nothing").isEmpty());
    }
}
