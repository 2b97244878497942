/*
 * Keeps one RecentNotifyDO row per notify kind in the message store, keyed by the kind's type
 * code, and announces changes on the bus. fetchRemoteNotifies makes one blocking GET and turns
 * each present section of the answer into a NotifyDetail of display attributes. It hands each
 * detail to save, which writes only when the row differs from the stored one. save posts
 * NewRecentNotifyEvent for a kind with no row yet and RecentNotifyChangeEvent for a changed one.
 * loadAll reads the rows for display, and markRead zeroes one kind's unread count. getInstance
 * registers one instance per LanderContainer and returns it on later calls.
 */
package im.valmeno.manager.msg.recent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.configs.MessageUrls;
import im.valmeno.manager.msg.c0.notify.NotifyDetailMapper;
import im.valmeno.manager.msg.event.NewRecentNotifyEvent;
import im.valmeno.manager.msg.event.RecentNotifyChangeEvent;
import im.valmeno.manager.msg.model.db.RecentNotifyDO;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.manager.msg.model.server.RecentNotifySO;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;

/**
 * The aggregated notify entries of the chat list (friend, team and app requests, system notices):
 * the newest of each kind as the server reports it, kept in the recent_notify table.
 */
public class RecentNotifyManager extends BaseManager<LanderContainer> {

    private RecentNotifyManager(LanderContainer lander) {
        super(lander);
    }

    /**
     * Synchronized so two threads cannot both miss the lookup and register two instances. A
     * ClassNotFoundException from getService is read as "not registered yet", and the instance
     * that register returns is handed back.
     */
    public static synchronized RecentNotifyManager getInstance(LanderContainer lander) {
        try {
            return lander.getService(RecentNotifyManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new RecentNotifyManager(lander));
        }
    }

    /**
     * Every entry, newest first.
     */
    public List<RecentNotifyDO> loadAll() {
        // A failed read is logged and gives an empty list instead of throwing.
        try {
            return lander.getMessageStore().select(RecentNotifyDO.class).orderBy("lastTime", true).findAll();
        } catch (DbException e) {
            LogUtils.logException(e);
            return new ArrayList<>();
        }
    }

    /**
     * Looks up the row by its type. A missing row, or one already at zero, is left alone and posts
     * nothing, so repeated calls stay quiet. Otherwise the count becomes 0, the row is saved and a
     * RecentNotifyChangeEvent goes out. Database errors are only logged.
     */
    public void markRead(int type) {
        try {
            RecentNotifyDO notify = lander.getMessageStore().findById(RecentNotifyDO.class, type);
            if (notify != null && notify.unreadCount != 0) {
                notify.unreadCount = 0;
                lander.getMessageStore().saveOrUpdate(notify);
                lander.getBus().post(new RecentNotifyChangeEvent(notify));
            }
        } catch (DbException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Asks the server for the newest notice of each kind and keeps those that changed.
     */
    public void fetchRemoteNotifies() {
        // sendSync waits for the answer on the calling thread.
        try {
            RecentNotifySO so = lander.getHttpManager().sendSync(HttpMethod.GET, MessageUrls.getUrls().domainMessage,
                    new RequestParams(), RecentNotifySO.class).parseResponse();
            // A missing, failed or empty answer changes nothing, and this method never deletes
            // stored rows.
            if (so == null || !so.isOk() || so.data == null) {
                return;
            }
            RecentNotifySO.Data data = so.data;
            // Each kind is handled only when its section is present. An absent section leaves the
            // stored row as it was.
            if (data.friendRequest != null) {
                NotifyDetail detail = new NotifyDetail();
                detail.putAttr("reviewUserName", data.friendRequest.reviewUserName);
                save(RecentNotifyDO.FRIEND_REQUEST, data.friendRequest.unreadCount, detail, data.friendRequest.time);
            }
            if (data.enterpriseInvite != null) {
                NotifyDetail detail = new NotifyDetail();
                detail.putAttr("domainName", data.enterpriseInvite.domainName);
                detail.putAttr("role", data.enterpriseInvite.role);
                save(RecentNotifyDO.ENTERPRISE_INVITE, data.enterpriseInvite.unreadCount, detail, data.enterpriseInvite.time);
            }
            if (data.enterpriseRequest != null) {
                NotifyDetail detail = new NotifyDetail();
                detail.putAttr("reviewUserName", data.enterpriseRequest.reviewUserName);
                detail.putAttr("domainName", data.enterpriseRequest.domainName);
                detail.putAttr("role", data.enterpriseRequest.role);
                save(RecentNotifyDO.ENTERPRISE_REQUEST, data.enterpriseRequest.unreadCount, detail, data.enterpriseRequest.time);
            }
            if (data.systemNotify != null && data.systemNotify.message != null) {
                // read as the system notice list reads its notices (SystemNotifyFacade)
                QtMessage message = QtMsgManagerImpl.getInstance().convert2QtMessage(data.systemNotify.message);
                // A message the converter cannot read gives null, and the system kind is skipped
                // rather than saved with an empty detail.
                if (message != null) {
                    save(RecentNotifyDO.SYSTEM_NOTIFY, data.systemNotify.unreadCount,
                            new NotifyDetailMapper().toNotifyDetail(message), data.systemNotify.time);
                }
            }
            if (data.executivesProtect != null) {
                NotifyDetail detail = new NotifyDetail();
                // The applicant's name goes under reviewUserName, the key the friend and
                // enterprise requests also use. unReadCount and applyTime fill the count and time.
                detail.putAttr("reviewUserName", data.executivesProtect.applicantName);
                save(RecentNotifyDO.CONVERSATION_APPLY, data.executivesProtect.unReadCount, detail, data.executivesProtect.applyTime);
            }
            // App and subscription requests share the ServicenoNotify shape, so saveApply builds
            // both, each under its own type.
            saveApply(RecentNotifyDO.APP_REQUEST, data.toolNotify);
            saveApply(RecentNotifyDO.SUB_REQUEST, data.subNotify);
            if (data.channelApplyInfo != null) {
                NotifyDetail detail = new NotifyDetail();
                detail.putAttr("inviterName", data.channelApplyInfo.inviterName);
                detail.putAttr("channelName", data.channelApplyInfo.channelName);
                save(RecentNotifyDO.CHANNEL_APPLY_REQUEST, data.channelApplyInfo.unreadCount, detail, data.channelApplyInfo.time);
            }
            if (data.appPermissionRequest != null) {
                NotifyDetail detail = new NotifyDetail();
                detail.putAttr("opName", data.appPermissionRequest.opName);
                detail.putAttr("appName", data.appPermissionRequest.appName);
                save(RecentNotifyDO.APP_PERMISSION_REQUEST, data.appPermissionRequest.unreadCount, detail,
                        data.appPermissionRequest.requestTime);
            }
        } catch (Exception e) {
            // Any failure, whether network, parsing or database, ends the pass here. Kinds saved
            // earlier in the pass stay saved, and the rest wait for the next call.
            LogUtils.logException(e);
        }
    }

    /**
     * Stores opName and appName as attributes. A null notify does nothing.
     */
    private void saveApply(int type, RecentNotifySO.ServicenoNotify notify) throws DbException {
        if (notify != null) {
            NotifyDetail detail = new NotifyDetail();
            detail.putAttr("opName", notify.opName);
            detail.putAttr("appName", notify.appName);
            save(type, notify.unreadCount, detail, notify.time);
        }
    }

    /**
     * Builds the complete row for the kind and compares it with the stored one through
     * equalsContents. An unchanged row is neither written nor announced, so polling repeatedly
     * posts events only on real changes. For example, if friend requests are fetched twice with
     * unreadCount 3 and the same name and time, the second call returns at the comparison.
     */
    private void save(int type, int unreadCount, NotifyDetail detail, long time) throws DbException {
        RecentNotifyDO notify = new RecentNotifyDO();
        notify.type = type;
        notify.unreadCount = unreadCount;
        notify.lastMessage = detail;
        notify.lastTime = time;
        // This lookup has to come before saveOrUpdate, because its result decides which event is
        // posted.
        RecentNotifyDO old = lander.getMessageStore().findById(RecentNotifyDO.class, type);
        if (old != null && old.equalsContents(notify)) {
            return;
        }
        lander.getMessageStore().saveOrUpdate(notify);
        // old == null means this kind had no row yet.
        lander.getBus().post(old == null ? new NewRecentNotifyEvent(notify) : new RecentNotifyChangeEvent(notify));
    }
}
