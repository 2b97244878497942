/*
 * Signs in against StandInServer and builds MeetingRecordApi from the account's HTTP manager. One
 * meeting id is then taken through no recording, a start, a refused second start, and an end whose
 * record keeps the start time reported while recording.
 */
package im.valmeno.manager.video.conferencing.recording

import im.valmeno.common.config.AppConfig
import im.valmeno.manager.P3Services
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/** A meeting's cloud recording, started, asked about and ended through the recording API. */
@RunWith(RobolectricTestRunner::class)
class MeetingRecordApiTest {

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aRecordingRunsFromItsStartToItsEnd() {
        val server = StandInServer.start()
        val li = P3Services.signIn(RuntimeEnvironment.getApplication(), server, "13800000051", "Li Lei")
        val api = li.httpManager.createService(AppConfig.apiServer, MeetingRecordApi::class.java)

        // Null data means no recording is running for the meeting; the same check is repeated
        // after the end.
        assertNull(api.getRecordStatus("9001").data)
        assertTrue(api.startRecord("9001").isOk)
        val started = api.getRecordStatus("9001").data!!.startTime
        // a second start while it records is refused
        assertEquals(46101, api.startRecord("9001").code)

        // Ending returns the finished record, whose start time must equal the one captured while
        // it was running.
        val record = api.endRecord("9001").data
        assertNotNull(record)
        assertEquals(started, record!!.startTime)
        assertTrue(record.endTime > started)
        assertNull(api.getRecordStatus("9001").data)
    }
}
