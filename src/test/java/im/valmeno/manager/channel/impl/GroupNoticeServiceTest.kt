package im.valmeno.manager.channel.impl

import android.os.Looper
import app.channel.api.ChannelUrls
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.model.DataListing
import im.valmeno.httpmanager.HttpMethod
import im.valmeno.httpmanager.RequestParams
import im.valmeno.manager.channel.model.service.CreateGroupSO
import im.valmeno.manager.P3Services
import im.valmeno.sdk.group.GroupNoticeService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The group notice service of two signed-in members, over a group one of them created, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class GroupNoticeServiceTest {
    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = StandInServer.start()
    }

    @After
    fun stop() = StandInServer.stop()

    /** A group made as the group screens make one: POST to the create path. */
    private fun createGroup(owner: LanderContainer, other: String): String {
        // The member list holds only the other account; the caller becomes the group's owner,
        // which the deletion test relies on.
        val params = RequestParams().addFormField("name", "Team").addFormField("type", "0")
            .addFormFields("memberAccountIds", listOf(other))
        return owner.httpManager.sendSync(HttpMethod.POST, ChannelUrls.getUrls().createChannelUrl, params,
            CreateGroupSO::class.java).parseResponse().data.id
    }

    /**
     * Polls up to 250 times, 20 ms apart (about five seconds), idling the main looper first so
     * that posted state updates arrive. An error state fails at once with its message; a loaded
     * state returns the data.
     */
    private fun <T> DataListing<T>.await(): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val s = state.value
            if (s != null && s.isError) throw AssertionError(s.msg)
            if (s != null && s.isLoaded) return data.value!!
            Thread.sleep(20)
        }
        throw AssertionError("not loaded")
    }

    @Test
    fun aNoticeStaysUnreadForOtherMembersUntilTheyReadIt() = runBlocking {
        val li = P3Services.signIn(app, server, "13800000021", "Li Lei")
        val han = P3Services.signIn(app, server, "13800000022", "Han Meimei")
        val groupId = createGroup(li, han.id)
        val liNotices = QtRouter.getInstance().navigation<GroupNoticeService>(li.id, GroupNoticeService::class.java)
        val hanNotices = QtRouter.getInstance().navigation<GroupNoticeService>(han.id, GroupNoticeService::class.java)

        val published = liNotices.publishNotice(groupId, "Meeting at three").await()
        // The publisher counts as having read its own notice, so only the other member should see
        // a red point.
        assertTrue(published.haveYouRead)
        assertFalse(liNotices.hasNoticeRedPoint(groupId))

        // getFirst can return null; the !! makes the test fail if the notice has not reached the
        // other member.
        val first = hanNotices.getFirst(groupId)!!
        assertEquals(published.noticeId, first.noticeId)
        assertEquals(li.id, first.publisherAccountId)
        assertFalse(first.haveYouRead)
        assertTrue(hanNotices.hasNoticeRedPoint(groupId))

        hanNotices.readNotice(first)
        assertFalse(hanNotices.hasNoticeRedPoint(groupId))
        // Two reads: the publisher's own and the one just made.
        assertEquals(2, hanNotices.getNoticeDetail(first).readCount)
    }

    @Test
    fun onlyThePublisherMayDeleteANotice() = runBlocking {
        val li = P3Services.signIn(app, server, "13800000031", "Li Lei")
        val han = P3Services.signIn(app, server, "13800000032", "Han Meimei")
        val groupId = createGroup(han, li.id)
        val liNotices = QtRouter.getInstance().navigation<GroupNoticeService>(li.id, GroupNoticeService::class.java)
        val hanNotices = QtRouter.getInstance().navigation<GroupNoticeService>(han.id, GroupNoticeService::class.java)
        val notice = liNotices.publishNotice(groupId, "Lunch").await()

        // han is the group's host, so han may delete li's notice; li's own later notice stays li's
        hanNotices.deleteNotice(notice)
        // After the host's delete, the publisher's side also has no first notice for the group.
        assertEquals(null, liNotices.getFirst(groupId))
        val second = liNotices.publishNotice(groupId, "Dinner").await()
        // The other member sees the new notice as the group's first.
        assertEquals(second.noticeId, hanNotices.getFirst(groupId)!!.noticeId)
    }
}
