/*
 * Wraps the meeting server's HTTP endpoints as blocking calls on the shared HttpClient. Each
 * method builds RequestParams, sends them synchronously to a path taken from MeetingUrls and
 * parses the body into a response object. Every method throws IOException and blocks the caller
 * until the response arrives; MeetingManager moves joinMeeting and closeMeeting onto background
 * tasks and leaves the others to its callers.
 */
package im.valmeno.manager.video.conferencing;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.video.conferencing.p.MeetingUrls;
import im.valmeno.manager.video.conferencing.model.CreateMeetingSO;
import im.valmeno.manager.video.conferencing.model.JoinMeetingSO;
import im.valmeno.manager.video.conferencing.model.VideoMeetingMemberListSO;
import im.valmeno.manager.video.conferencing.model.VideoMeetingMemberSO;

import java.io.IOException;
import java.util.List;

/**
 * @desc 会议相关HTTP接口
 */
public class MeetingApi {
    HttpClient httpClient;

    public MeetingApi(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * 创建会议
     */
    protected CreateMeetingSO createMeeting() throws IOException {
        RequestParams params = new RequestParams();
        // A null parse result is replaced by a response built with code 500 and an empty message,
        // so callers can check the result without a null test.
        CreateMeetingSO res = httpClient.sendSync(HttpMethod.POST, MeetingUrls.getUrls().meetingPath, params, CreateMeetingSO.class).parseResponse();
        return res == null ? new CreateMeetingSO(500, "") : res;
    }

    /**
     * 关闭会议
     */
    protected BaseNewSO closeMeeting(String meetingNo) throws IOException {
        RequestParams params = new RequestParams();
        // The meeting number goes in the query string of a PUT; a null result becomes a code-500
        // CreateMeetingSO, returned as a BaseNewSO.
        params.addQueryParam("meetingNumber", meetingNo);
        BaseNewSO res = httpClient.sendSync(HttpMethod.PUT, MeetingUrls.getUrls().exitPath, params, BaseNewSO.class).parseResponse();
        return res == null ? new CreateMeetingSO(500, "") : res;
    }

    /**
     * 加入会议
     */
    protected JoinMeetingSO joinMeeting(String meetingNo) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("meetingNumber", meetingNo);
        JoinMeetingSO res = httpClient.sendSync(HttpMethod.PUT, MeetingUrls.getUrls().joinPath, params, JoinMeetingSO.class).parseResponse();
        return res == null ? new JoinMeetingSO(500, "") : res;
    }

    public VideoMeetingMemberListSO getMemberList(String meetingNo) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("meetingNumber", meetingNo);
        // The parseResponse result is returned directly, with no code-500 substitution, so callers
        // must handle null.
        return httpClient.sendSync(HttpMethod.GET, MeetingUrls.getUrls().memberListPath, params, VideoMeetingMemberListSO.class).parseResponse();
    }

    public BaseNewSO updateMembers(String meetingNo, List<VideoMeetingMemberSO> members, int operation) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("meetingNumber", meetingNo);
        // Members are sent as indexed query fields: for two members this adds
        // memberList[0].externalUserId through memberList[0].type, then the same five names with
        // [1]. A null list sends only meetingNumber and operation, which is how
        // MeetingManager.removeMember calls it.
        if (members != null) {
            int index = 0;
            while (index < members.size()) {
                params.addQueryParam("memberList[" + index + "].externalUserId", members.get(index).externalUserId);
                params.addQuery("memberList[" + index + "].xyId", Integer.valueOf(members.get(index).xyId));
                params.addQueryParam("memberList[" + index + "].participantId", members.get(index).participantId);
                params.addQueryParam("memberList[" + index + "].participantNumber", members.get(index).participantNumber);
                params.addQuery("memberList[" + index + "].type", Integer.valueOf(members.get(index).type));
                index++;
            }
        }
        params.addQuery("operation", Integer.valueOf(operation));
        BaseNewSO res = httpClient.sendSync(HttpMethod.PUT, MeetingUrls.getUrls().memberPath, params, BaseNewSO.class).parseResponse();
        return res == null ? new CreateMeetingSO(500, "") : res;
    }
}
