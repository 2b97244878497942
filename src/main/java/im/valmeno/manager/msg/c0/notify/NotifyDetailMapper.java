/*
 * Converts notification messages of many concrete types into one NotifyDetail, whose attributes
 * form a flat set of named values, so enterprise, friend, app and group notifications can be read
 * the same way. toNotifyDetail tests the message's runtime type against a fixed chain of
 * instanceof checks, casts it to the first match and copies that type's payload fields under
 * shared key names. Several branches rename fields, so a key does not always match the getter it
 * comes from. No state is kept between calls.
 */
package im.valmeno.manager.msg.c0.notify;

import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtFriendAgreeMsg;
import im.valmeno.pluto.protocol.im.QtFriendDeleteMsg;
import im.valmeno.pluto.protocol.iq.QtAppApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtAppApplicationResultIQ;
import im.valmeno.pluto.protocol.iq.QtAppPermissionApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtAppPermissionApplicationResultIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseApplyNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseDisbandNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseExitIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseInviteNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseJoinNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseKickNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseRejectApplyNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtExecutiveApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtFriendApplicationIQ;
import im.valmeno.pluto.protocol.iq.QtGroupReceiveInviteIQ;

public class NotifyDetailMapper {

    /**
     * The command always comes from the message itself. A message that matches no branch still
     * returns a detail built from that command, with no attributes added here. A null q throws a
     * NullPointerException at getCmd.
     */
    public NotifyDetail toNotifyDetail(QtMessage q) {
        NotifyDetail td = new NotifyDetail(q.getCmd());

        // Only the first matching branch runs. If one listed type extends another that appears
        // later, the earlier test decides which keys are written.
        if (q instanceof QtEnterpriseApplyNotifyIQ) {
            QtEnterpriseApplyNotifyIQ m = (QtEnterpriseApplyNotifyIQ) q;

            td.putAttr("inviteAid", m.getMsg().getInviteAid());
            td.putAttr("reviewAid", m.getMsg().getReviewAid());
            // The payload's review name is stored under reviewUserName, the same key that the
            // friend and executive application branches fill.
            td.putAttr("reviewUserName", m.getMsg().getReviewName());
            td.putAttr("domainName", m.getMsg().getDomainName());
            td.putAttr("role", m.getMsg().getRole());
        } else if (q instanceof QtEnterpriseDisbandNotifyIQ) {
            // The domain id comes from the message itself through q.getDomainId(), not from its
            // payload, and this is the only branch that writes domainId.
            td.putAttr("domainId", q.getDomainId());
            td.putAttr("domainName", ((QtEnterpriseDisbandNotifyIQ) q).getMsg().getDomainName());
        } else if (q instanceof QtEnterpriseInviteNotifyIQ) {
            QtEnterpriseInviteNotifyIQ m = (QtEnterpriseInviteNotifyIQ) q;

            td.putAttr("inviteAid", m.getMsg().getInviteAid());
            td.putAttr("targetAid", m.getMsg().getTargetAid());
            td.putAttr("domainName", m.getMsg().getDomainName());
            td.putAttr("role", m.getMsg().getRole());
        } else if (q instanceof QtEnterpriseJoinNotifyIQ) {
            QtEnterpriseJoinNotifyIQ m = (QtEnterpriseJoinNotifyIQ) q;

            td.putAttr("inviteAid", m.getMsg().getInviteAid());
            td.putAttr("targetAid", m.getMsg().getTargetAid());
            td.putAttr("targetName", m.getMsg().getTargetName());
            td.putAttr("domainName", m.getMsg().getDomainName());
        } else if (q instanceof QtEnterpriseKickNotifyIQ) {
            QtEnterpriseKickNotifyIQ m = (QtEnterpriseKickNotifyIQ) q;

            td.putAttr("targetAid", m.getMsg().getTargetAid());
            td.putAttr("targetName", m.getMsg().getTargetName());
            td.putAttr("opAid", m.getMsg().getOpAid());
            td.putAttr("opName", m.getMsg().getOpName());
            td.putAttr("domainName", m.getMsg().getDomainName());
        } else if (q instanceof QtEnterpriseExitIQ) {
            QtEnterpriseExitIQ m = (QtEnterpriseExitIQ) q;

            td.putAttr("opAid", m.getMsg().getOpAid());
            td.putAttr("opName", m.getMsg().getOpName());
            td.putAttr("domainName", m.getMsg().getDomainName());
        } else if (q instanceof QtEnterpriseRejectApplyNotifyIQ) {
            QtEnterpriseRejectApplyNotifyIQ m = (QtEnterpriseRejectApplyNotifyIQ) q;

            td.putAttr("inviteAid", m.getMsg().getInviteAid());
            td.putAttr("targetAid", m.getMsg().getTargetAid());
            td.putAttr("targetName", m.getMsg().getTargetName());
            td.putAttr("domainName", m.getMsg().getDomainName());
            td.putAttr("reason", m.getMsg().getReason());
        } else if (q instanceof QtFriendAgreeMsg) {
            QtFriendAgreeMsg m = (QtFriendAgreeMsg) q;

            td.putAttr("targetAid", m.getMsg().getTargetAid());
            td.putAttr("opName", m.getMsg().getOpName());
        } else if (q instanceof QtFriendApplicationIQ) {
            QtFriendApplicationIQ m = (QtFriendApplicationIQ) q;

            td.putAttr("targetAid", m.getMsg().getTargetAid());
            // The payload's operator name is published as reviewUserName, not opName.
            td.putAttr("reviewUserName", m.getMsg().getOpName());
        } else if (q instanceof QtFriendDeleteMsg) {
            QtFriendDeleteMsg m = (QtFriendDeleteMsg) q;

            td.putAttr("targetAid", m.getMsg().getTargetAid());
        } else if (q instanceof QtAppApplicationIQ) {
            QtAppApplicationIQ m = (QtAppApplicationIQ) q;

            td.putAttr("opAid", m.getMsg().getOpAid());
            td.putAttr("opName", m.getMsg().getOpName());
            td.putAttr("appName", m.getMsg().getAppName());
            td.putAttr("appType", m.getMsg().getAppType());
        } else if (q instanceof QtAppApplicationResultIQ) {
            QtAppApplicationResultIQ m = (QtAppApplicationResultIQ) q;

            td.putAttr("opAid", m.getMsg().getOpAid());
            td.putAttr("opName", m.getMsg().getOpName());
            td.putAttr("appName", m.getMsg().getAppName());
            td.putAttr("appType", m.getMsg().getAppType());
            td.putAttr("opType", m.getMsg().getOpType());
            td.putAttr("rejectReason", m.getMsg().getRejectReason());
        } else if (q instanceof QtExecutiveApplicationIQ) {
            QtExecutiveApplicationIQ m = (QtExecutiveApplicationIQ) q;

            // The payload's operator aid goes under targetAid and its operator name under
            // reviewUserName. For this type, targetAid therefore holds the op aid.
            td.putAttr("targetAid", m.getMsg().getOpAid());
            td.putAttr("reviewUserName", m.getMsg().getOpName());
        } else if (q instanceof QtGroupReceiveInviteIQ) {
            QtGroupReceiveInviteIQ m = (QtGroupReceiveInviteIQ) q;

            td.putAttr("inviterName", m.getMsg().getInviterName());
            // The group name is written under channelName. No aid is recorded for this type.
            td.putAttr("channelName", m.getMsg().getGroupName());
        } else if (q instanceof QtAppPermissionApplicationIQ) {
            QtAppPermissionApplicationIQ m = (QtAppPermissionApplicationIQ) q;

            td.putAttr("opAid", m.getMsg().getOpAid());
            td.putAttr("opName", m.getMsg().getOpName());
            td.putAttr("appName", m.getMsg().getAppName());
        } else if (q instanceof QtAppPermissionApplicationResultIQ) {
            // Unlike the app application result, this branch adds domainName and opType but writes
            // no appType.
            QtAppPermissionApplicationResultIQ m = (QtAppPermissionApplicationResultIQ) q;

            td.putAttr("opAid", m.getMsg().getOpAid());
            td.putAttr("opName", m.getMsg().getOpName());
            td.putAttr("appName", m.getMsg().getAppName());
            td.putAttr("domainName", m.getMsg().getDomainName());
            td.putAttr("opType", m.getMsg().getOpType());
        }

        return td;
    }
}
