/*
 * Fetches and records video conferences over HTTP for one Lander, and is reached through
 * getManager because its constructor is private. Each suspend method moves to the IO dispatcher,
 * sends a blocking request to a path from MeetingUrls, and parses the reply into its own response
 * type. It throws APIServerException when the reply is null or not ok, then returns part of the
 * payload.
 */
package im.valmeno.manager.video.conferencing

import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.httpmanager.HttpMethod
import im.valmeno.httpmanager.RequestParams
import im.valmeno.manager.video.conferencing.p.MeetingUrls
import im.valmeno.manager.video.conferencing.model.JoinMeetingSO
import im.valmeno.manager.video.conferencing.model.UserMeetingNumberSO
import im.valmeno.manager.video.conferencing.model.VideoConferenceHistorySO
import im.valmeno.manager.video.conferencing.model.VideoConferenceInfoSO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoConferenceConfigManager private constructor(val lander: Lander) {

  /**
   * Lazy, so the Lander's httpManager is first read on the first request, not at construction.
   */
  private val httpManager by lazy { lander.httpManager }

  suspend fun getVideoConferenceInfo(meetingNumber: String) = withContext(Dispatchers.IO) {
    val response = httpManager.sendSync(
      HttpMethod.GET,
      MeetingUrls.getUrls().infoPath,
      RequestParams().apply { addQueryParam("meetingNumber", meetingNumber) },
      VideoConferenceInfoSO::class.java
    ).parseResponse() as VideoConferenceInfoSO?

    if (response == null || !response.isOk) {
      throw APIServerException(response)
    }

    // The not-null assertion means an ok reply with no data throws NullPointerException instead of
    // APIServerException.
    response.data!!
  }

  /**
   * Sends the meeting number as a query parameter on a PUT and returns only the external user id
   * from the reply.
   */
  suspend fun joinMeeting(meetingNumber: String) = withContext(Dispatchers.IO) {
    val response = httpManager.sendSync(
      HttpMethod.PUT,
      MeetingUrls.getUrls().joinPath,
      RequestParams().apply { addQueryParam("meetingNumber", meetingNumber) },
      JoinMeetingSO::class.java
    ).parseResponse() as JoinMeetingSO?

    if (response == null || !response.isOk) {
      throw APIServerException(response)
    }

    // An ok reply with no data or no externalUserId becomes APIServerException with code 46045.
    response.data?.externalUserId ?: throw APIServerException(46045, "会议号不存在")
  }

  suspend fun getVideoConferenceHistory() = withContext(Dispatchers.IO) {
    val response = httpManager.sendSync(
      HttpMethod.GET,
      MeetingUrls.getUrls().joinRecordListPath,
      RequestParams(),
      VideoConferenceHistorySO::class.java
    ).parseResponse() as VideoConferenceHistorySO?

    if (response == null || !response.isOk) {
      throw APIServerException(response)
    }

    // Yields null when data or list is absent, otherwise a mutable copy of the list.
    response.data?.list?.toMutableList()
  }

  suspend fun getUserMeetingNumber() = withContext(Dispatchers.IO) {
    val response = httpManager.sendSync(
      HttpMethod.GET,
      MeetingUrls.getUrls().numberPath,
      RequestParams(),
      UserMeetingNumberSO::class.java
    ).parseResponse() as UserMeetingNumberSO?

    if (response == null || !response.isOk) {
      throw APIServerException(response)
    }

    // Like joinMeeting, a missing meetingNumber in an ok reply throws code 46045.
    response.data?.meetingNumber ?: throw APIServerException(46045, "会议号不存在")
  }

  /**
   * Sends the meeting number as a form field, not a query parameter, and returns the whole ok
   * envelope.
   */
  suspend fun addVideoConferenceRecord(meetingNumber: String): BaseNewSO = withContext(Dispatchers.IO) {
    val response = httpManager.sendSync(
      HttpMethod.POST,
      MeetingUrls.getUrls().joinRecordPath,
      RequestParams().apply { addFormField("meetingNumber", meetingNumber) },
      BaseNewSO::class.java
    ).parseResponse() as BaseNewSO?

    if (response == null || !response.isOk) {
      throw APIServerException(response)
    }
    response
  }

  companion object {
    // Returns the registered manager, registering a new one when none is found.
    fun getManager(lander: Lander): VideoConferenceConfigManager = try {
      // A missing registration shows up as ClassNotFoundException, and the catch registers a new
      // instance and returns it.
      lander.getService(VideoConferenceConfigManager::class.java)
    } catch (e: ClassNotFoundException) {
      lander.register(
        VideoConferenceConfigManager(lander)
      )
    }
  }
}
