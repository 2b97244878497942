package app.sync.worker.module;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.QtList;
import im.valmeno.manager.datasync.model.DataSynSO;
import im.valmeno.manager.msg.MessageSyncManager;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.TodoStatusManager;
import im.valmeno.manager.msg.event.ReadDialogMsgEvent;
import im.valmeno.manager.msg.recent.RecentNotifyManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 消息数据同步
 */
public class MessageSync {
    /**
     * The four id lists skip null or empty ids and ids already present in the same list.
     */
    private List<String> readMids = new ArrayList<>();
    private List<String> deletedMids = new ArrayList<>();
    private List<String> pendingMids = new ArrayList<>();
    private List<String> revokedMids = new ArrayList<>();
    private List<DataSynSO> tidGroupedMsgs = new ArrayList<>();
    private LanderContainer context;
    public MessageSync(LanderContainer context) {
        this.context = context;
    }

    /**
     * 撤回消息 m_w
     */
    public void recallMessage(DataSynSO dataSynSO) {
        if(dataSynSO.getMid()!=null){
            // Long.parseLong throws NumberFormatException when the mid is not a decimal long.
            RecallMessageManager.recallMessageById(context,Long.parseLong(dataSynSO.getMid()));
        }
    }


    /**
     * 记录需重新拉取的消息id，原语 e_u e_w
     */
    public void markRead(DataSynSO dataSynSO) {
        String mid = dataSynSO.getMid();
        if (mid==null || mid.length()==0) return;
        if (!readMids.contains(mid)) readMids.add(mid);
    }
    //设置会话已读 原语 pm_u
    public void postReadEvent(DataSynSO dataSynSO) {
        // The mid field is read as the dialog id here; a null or non-numeric mid makes parseLong
        // throw.
        long gid = Long.parseLong(dataSynSO.getMid());
        ReadDialogMsgEvent readDialogMsgEvent = new ReadDialogMsgEvent(gid);
        context.getBus().post(readDialogMsgEvent);
    }

    /**
     * 记录已删除的消息id，原语 bd_u
     */
    public void markDeleted(DataSynSO dataSynSO) {
        String mid = dataSynSO.getMid();
        if (mid==null || mid.length()==0) return;
        if (!deletedMids.contains(mid)) deletedMids.add(mid);
    }

    //记录消息id 原语 m_u
    public void markRevoked(DataSynSO dataSynSO) {
        String mid = dataSynSO.getMid();
        if (mid==null || mid.length()==0) return;
        if (!revokedMids.contains(mid)) revokedMids.add(mid);
    }

    /**
     * 记录需按 tid 分组同步的消息，原语 sts_u
     */
    public void addTidMessage(DataSynSO dataSynSO) {
        String mid = dataSynSO.getMid();
        if (mid==null || mid.length()==0) return;
        if (!tidGroupedMsgs.contains(mid)) tidGroupedMsgs.add(dataSynSO);
    }

    /**
     * 记录待同步的消息id，原语 mc_u
     */
    public void markPending(DataSynSO dataSynSO) {
        String mid = dataSynSO.getMid();
        if (mid == null || mid.length()==0) return;
        if (!pendingMids.contains(mid)) pendingMids.add(mid);
    }

    /**
     * 重新拉取记录的消息，并按 tid 批量获取状态
     */
    public boolean syncMessages() throws IOException {
        // An id may sit in more than one list, so it can appear more than once in the combined
        // list passed to reloadMessages.
        if (readMids.size()!=0 || pendingMids.size()>0 || deletedMids.size() > 0 || revokedMids.size() > 0){
            QtList<String> qtList = new QtList<>();
            // Order in the combined list is pending, read, deleted, then revoked.
            qtList.addAll(pendingMids);
            qtList.addAll(readMids);
            qtList.addAll(deletedMids);
            qtList.addAll(revokedMids);

            MessageSyncManager.getInstance(context).reloadMessages(qtList);
        }

        if (tidGroupedMsgs.size()>0){
            Map<String,List<String>> stringListHashMap = new HashMap<>();

            for (DataSynSO obj : tidGroupedMsgs) {
                String tid = obj.getTid();
                // Builds a tid-to-mids map: records (t1,m1), (t2,m2), (t1,m3) give t1 -> [m1, m3]
                // and t2 -> [m2], so two status fetches follow; a null tid becomes its own key.
                if (!stringListHashMap.containsKey(tid)){
                    stringListHashMap.put(tid,new ArrayList<String>());
                }
                stringListHashMap.get(tid).add(obj.getMid());
            }

            Set<String> strings = stringListHashMap.keySet();
            for (String tid : strings) {
                TodoStatusManager todoStatusManager = TodoStatusManager.getInstance(context);
                todoStatusManager.fetchStatusBatched(stringListHashMap.get(tid), tid);
            }
        }


        // Returns true whenever no IOException escaped above.
        return true;
    }

    public void flush() {
        RecentNotifyManager.getInstance(context).fetchRemoteNotifies();
    }

}
