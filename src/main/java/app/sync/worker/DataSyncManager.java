/*
 * Turns a batch of server sync records into work for four helper objects, then runs each helper's
 * sync. A caller sets the list with setPending and then calls runSync, which drains that same list
 * from the front and routes each record by its op string. Some routed calls only record ids or
 * flags for later, some act at once, and a few post a bus event directly. Afterwards runSync asks
 * the helpers to sync in a fixed order: service numbers, contacts, groups, messages. It returns
 * true only when all four report success.
 */
package app.sync.worker;

import android.text.TextUtils;

import cn.valmeno.manager.topic.event.FollowNewDynamicEvent;

import app.sync.worker.module.ContactSync;
import app.sync.worker.module.GroupSync;
import app.sync.worker.module.MessageSync;
import app.sync.worker.module.ServiceNoSync;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.channel.event.GroupAddRobotEvent;
import im.valmeno.manager.channel.event.GroupRemoveRobotEvent;
import im.valmeno.manager.datasync.model.DataSynSO;

import java.io.IOException;
import java.util.List;

/**
 * 数据同步管理（原语同步）
 */
public class DataSyncManager {
    /**
     * Held by reference from the caller, so runSync's removals change the caller's list; after a
     * run with no exception it is empty.
     */
    List<DataSynSO> pending;
    LanderContainer context;
    ContactSync contactSync;
    GroupSync groupSync;
    ServiceNoSync serviceNoSync;
    MessageSync messageSync;

    /**
     * Each helper is built once here with the same context, so anything a helper has queued lives
     * as long as this manager.
     */
    public DataSyncManager(LanderContainer context) {
        this.context = context;
        contactSync = new ContactSync(context);
        groupSync = new GroupSync(context);
        serviceNoSync = new ServiceNoSync(context);
        messageSync = new MessageSync(context);
    }

    public void setPending(List<DataSynSO> pending) {
        this.pending = pending;
    }

    /**
     * Synchronized so two threads cannot drain the shared list or run the helpers at once on this
     * instance. Null or empty input returns false at once, and no helper sync runs.
     */
    public synchronized boolean runSync() {
        if (pending==null || pending.size()==0) return false;

        // Always works on index 0, so the loop ends only when every record has been either dropped
        // by isValid or handled and removed below.
        while (pending.size()>0){
            DataSynSO dataSyn = pending.get(0);
            // isValid removes invalid entries itself
            if (!isValid(dataSyn)) continue;

            // isValid has already rejected null and empty ops, so the string switch cannot hit a
            // null; ops not listed fall to default and are only removed.
            switch (dataSyn.getOp()) {
                case "tm_a":
                case "tm_d":
                    contactSync.setEnterpriseSyncPending(true);
                    break;
                case "uc_a":
                    contactSync.addTopContacts(dataSyn.getAid());
                    break;
                case "uc_d":
                    contactSync.removeTopContacts(dataSyn.getAid());
                    break;
                case "se_u":
                case "pe_u":
                    // Both ops add one apply entry built from the first aid and the eid;
                    // addConversationApply skips the record when either is missing.
                    contactSync.addConversationApply(dataSyn.getAid(), dataSyn.getEid());
                    break;
                case "gm_a":
                    groupSync.addMembers(dataSyn);
                    break;
                case "gm_d":
                    groupSync.removeMembers(dataSyn);
                    break;
                case "g_u":
                    groupSync.markPending(dataSyn);
                    break;
                case "sg_u":
                    groupSync.queueGroup(dataSyn);
                    break;
                case "mc_u":
                    messageSync.markPending(dataSyn);
                    break;
                case "bd_u":
                    messageSync.markDeleted(dataSyn);
                    break;
                case "pm_u":
                    messageSync.postReadEvent(dataSyn);
                    break;
                case "sl_a":
                    serviceNoSync.addServiceNo(dataSyn);
                    break;
                case "sl_d":
                    serviceNoSync.linkServiceNo(dataSyn);
                    break;
                case "sl_u":
                    serviceNoSync.queueServiceNo(dataSyn);
                    break;
                case "ssl_u":
                    serviceNoSync.queueServiceNo(dataSyn);
                    break;
                case "m_u":
                    messageSync.markRevoked(dataSyn);
                    break;
                case "m_w":
                    messageSync.recallMessage(dataSyn);
                    break;
                case "e_u":
                case "e_w":
                    messageSync.markRead(dataSyn);
                    break;
                case "sts_u":
                    messageSync.addTidMessage(dataSyn);
                    break;
                case "dm_u":
                    messageSync.flush();
                    break;
                case "sf_u":
                    contactSync.setFriendsSyncPending(true);
                    break;
                // Queues the sid for the later service-number sync and also posts the add event
                // right away, before that sync has run.
                case "ga_a":
                    serviceNoSync.queueServiceNo(dataSyn);
                    context.getBus().post(new GroupAddRobotEvent(dataSyn.getSid(), dataSyn.getGid(),
                            dataSyn.getTid(), dataSyn.getTs()));
                    break;
                case "ga_d":
                    context.getBus().post(new GroupRemoveRobotEvent(dataSyn.getSid(), dataSyn.getGid()));
                    break;
                case "fti_a": // 同步话题订阅
                    context.getBus().post(new FollowNewDynamicEvent(dataSyn.getTs()));
                    break;
                default:
                    break;
            }

            // Removal comes after the switch, so if a handler throws, the record stays at index 0
            // and the exception leaves runSync.
            pending.remove(0);
        }

        // Each helper sync has its own try, so a DbException or IOException in one is logged and
        // counted as a failure without stopping the others; any other exception leaves runSync.
        boolean serviceNoSuccess = false;
        try {
            serviceNoSuccess = serviceNoSync.syncServiceNos();
            // clear runs only when syncServiceNos returns, so after a DbException the queued
            // params stay for the next run.
            serviceNoSync.clear();
            LogUtils.logDebug("服务号原语同步："+(serviceNoSuccess ? "成功" : "失败"));
        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.logVerbose("服务号原语同步："+e.getMessage());
        }

        boolean contactSuccess = false;
        try {
            contactSuccess = contactSync.sync();
            LogUtils.logDebug("联系人原语同步："+(contactSuccess ? "成功" : "失败"));
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.logVerbose("联系人原语同步："+e.getMessage());
        }

        boolean groupSuccess = false;
        try {
            groupSuccess = groupSync.syncGroups();
            LogUtils.logDebug("群原语同步："+(groupSuccess ? "成功" : "失败"));
        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.logVerbose("群原语同步："+e.getMessage());
        }

        boolean messageSuccess = false;
        try {
            messageSuccess = messageSync.syncMessages();
            LogUtils.logDebug("消息原语同步："+(messageSuccess ? "成功" : "失败"));
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.logVerbose("消息原语同步："+e.getMessage());
        }

        // Example: service numbers true, contacts true, groups false because one of 21 gids did
        // not come back, and messages true together give false.
        if (serviceNoSuccess && contactSuccess && groupSuccess && messageSuccess) return true;
        return false;
    }

    /**
     * Removes by equality rather than by index; the record checked is at index 0, so the first
     * equal entry is that one, which lets runSync move on after continue. It rejects null records,
     * an empty op, and an s value of "d".
     */
    private boolean isValid(DataSynSO dataSyn) {
        if (dataSyn==null){
            pending.remove(dataSyn);
            return false;
        }
        if (TextUtils.isEmpty(dataSyn.getOp())){
            pending.remove(dataSyn);
            return false;
        }
        if (TextUtils.equals(dataSyn.getS(),"d")){
            pending.remove(dataSyn);
            return false;
        }
        return true;
    }
}
