/*
 * Server reply listing a meeting's participants, one VideoMeetingMemberSO each.
 */
package im.valmeno.manager.video.conferencing.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * A meeting's participants.
 */
@Keep
public class VideoMeetingMemberListSO extends BaseNewSO {
    public List<VideoMeetingMemberSO> data;
}
