/*
 * Reads and writes the messages of one chat in a table named "message_" plus the chat id, and
 * keeps a side table of local details through a lazily built LocalDetailDao. Instances come from
 * MessageDaoBuilder, which derives the chat id from object id, chat type and domain id, or from a
 * table suffix. A DAO made from a table name looks its chat record up on first use. Saves and
 * replaces also store the local detail. Most queries pass their rows through prepareMessage, which
 * may write a recovered unsupported message back before attaching its local detail, so a read can
 * also write.
 */
package im.valmeno.manager.msg.dao;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.db.DBSet;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.query.table.DbCursorRow;
import app.db.util.DbKeyValue;

import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.converter.MessageParser;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.NonSupportDetail;
import im.valmeno.manager.msg.model.detail.local.HaveLocalDetailImpl;
import im.valmeno.manager.msg.model.detail.local.converter.LocalDetailConverter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The message dao.
 */
public class MessageDao {
    final DbManager database;
    final String tableName;
    /**
     * Built on first use by getLocalDetailDao; it points at the side table of this chat.
     */
    LocalDetailDao localDetailDao;
    /**
     * Changes only the status column of the row with this id; other columns and the local detail
     * stay as they are.
     */
    public void updateStatus(Long id, int status) throws DbException {
        this.database.update(tableName, MessageDO.class, Condition.create("id","=",id),new DbKeyValue("status", status));
    }
    /**
     * Runs the library's execute on the row, then stores the message's local detail, if it has
     * one, in the side table.
     */
    public void replaceMessage(final MessageDO msgDO) throws DbException {
        database.execute(tableName, msgDO);
        saveLocalDetail(msgDO);
    }

    /**
     * The local detail is written after the row, so if saving the row throws, the side table is
     * not touched.
     */
    public void saveMessage(final MessageDO msgDo) throws DbException {
        database.saveToTable(tableName, msgDo);
        saveLocalDetail(msgDo);
    }

    /**
     * Rows with status 1, each passed through prepareMessage before returning.
     */
    public List<MessageDO> getPendingMessages() throws DbException {
        DbSelector<MessageDO> dbSelector = database.select(tableName, MessageDO.class);
        dbSelector.where("status", "=", 1);
        List<MessageDO> findAll = dbSelector.findAll();
        prepareMessages(findAll);
        return findAll;
    }

    /**
     * 获取最后一条非临时消息或一天内的消息
     */
    public MessageDO getLatestPersistentMessage() throws DbException {
        // Temporary messages count only while younger than one day: 86400000 ms is 24 × 60 × 60 ×
        // 1000. Ordering by time with the true flag puts the newest first, so findFirst gives the
        // most recent match, or null when there is none, which prepareMessage passes through.
        final DbSelector<MessageDO> dbSelector = database.select(tableName, MessageDO.class);
        Condition condition = Condition.create("isTemp", "=", false);
        condition.or("isTemp", "=", null);
        condition.or("time", ">", AppHelper.getCurrentTime() - 86400000L);
        dbSelector.where(condition);
        dbSelector.orderBy("time", true);
        final MessageDO firstModel = (MessageDO) dbSelector.findFirst();
        prepareMessage(firstModel);
        return firstModel;
    }

    public MessageDO getLastMessage() throws DbException {
        // Picks the row with the highest positive id, or null when the table has none.
        final DbSelector<MessageDO> dbSelector = database.select(tableName, MessageDO.class);
        dbSelector.where("id", ">", 0L);
        dbSelector.orderBy("id", true);
        MessageDO messageDO = (MessageDO) dbSelector.findFirst();
        prepareMessage(messageDO);
        return messageDO;
    }
    private ChatIDDO chatInfo;
    /**
     * Set in the four-argument constructor; for a DAO made from a table name it is looked up once
     * on first call, using the text after the first underscore of the table name, and then cached.
     */
    public ChatIDDO getChatInfo() {
        if(chatInfo==null) {
            chatInfo =ChatIDDO.findChatId(database,extractChatId(tableName));
        }
        return chatInfo;
    }
    /**
     * This and the accessors below all read through getChatInfo, so any of them may trigger the
     * lookup on first use.
     */
    public String getChatId() {
        return getChatInfo().getChatId();
    }

    public String getDomainId() {
        // Only logs for chat and channel types; the stored domainId is returned in every case.
        if(MessageInfo.ChatType.channel.equalsName(getChatInfo().type)||MessageInfo.ChatType.chat.equalsName(getChatInfo().type)) {
            LogUtils.logInfo("The chat type is 'chat' or 'group',without domain ID.");
        }
        return getChatInfo().domainId;
    }
    /**
     * Created once per DAO; its table name depends on the chat id from getChatInfo.
     */
    public LocalDetailDao getLocalDetailDao() {
        if(localDetailDao==null) {
            localDetailDao = new LocalDetailDao(this.database,getChatInfo().getChatId());
        }
        return localDetailDao;
    }
    public String getId() {
        return getChatInfo().id;
    }
    public String getType() {
        return getChatInfo().type;
    }

    /**
     * True as soon as one row has a type other than encrypted; only the first match is fetched.
     */
    public boolean hasNonEncryptedMessage() throws DbException {
        DbSelector<MessageDO> selector = database.select(tableName, MessageDO.class);
        selector.where("type", "!=", MessageInfo.Type.encrypted.name());
        return selector.findFirst()!=null;
    }

    /**
     * Only details implementing HaveLocalDetailImpl with a non-null local detail are stored, with
     * the converter picked per message by LocalDetailConverter. Returns whether a detail was
     * written.
     */
    private boolean saveLocalDetail(MessageDO msgDO) {
        if(msgDO.detail instanceof HaveLocalDetailImpl) {
            LocalDetailConverter converter = LocalDetailConverter.Companion.getByMessage(msgDO);
            Object localDetail = ((HaveLocalDetailImpl) msgDO.detail).getLocalDetail();
            if(localDetail!=null) {
                getLocalDetailDao().saveDetail(localDetail, msgDO.getMsgId(),converter);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the time column of the row with this id through a raw query; an empty result throws
     * DbException rather than returning a default.
     */
    public long getMessageTime(Long id) throws DbException {
        final String sql = StringUtils.formatSafely("select time from %s where id='%s'", tableName, id);
        final Cursor query = database.rawQuery(sql);
        int time = query.getColumnIndex("time");
        if (query.getCount() > 0) {
            query.moveToFirst();
            return query.getLong(time);
        }
        throw new DbException("can not find this msg");
    }

    /**
     * 更新table的相应字段
     */
    public void updateMessageFields(final MessageDO dbs) throws DbException {
        this.database.updateColumns(tableName, dbs, new String[0]);
    }

    /**
     * Rejects a null domainId; every build branch that reaches this constructor passes a non-null
     * one, empty when absent. The chat id from ChatIDDO names the table, e.g. chat id abc gives
     * message_abc, and chatInfo is set here so getChatInfo needs no lookup.
     */
    private MessageDao(DbManager database, String objectId, String chatType, String domainId) {
        if (domainId == null) {
            throw new RuntimeException("When chat type is app or media the domainId not is null!!");
        }
        this.database = database;
        chatInfo = ChatIDDO.newBuilder(objectId, chatType).setDomainId(domainId).build();
        this.tableName = "message_" + chatInfo.getChatId();
    }

    public MessageDO getMessage(long id) throws DbException {
        // findById yields null when no row matches; prepareMessage then does nothing and null is
        // returned.
        final MessageDO findById = database.findById(tableName, MessageDO.class, id);
        prepareMessage(findById);
        return findById;
    }

    public int deleteEncryptedMessages() throws DbException {
        // Returns the row count reported by delete.
        return database.delete(tableName, MessageDO.class,Condition.create("type", "=", MessageInfo.Type.encrypted.name()));
    }

    /**
     * 未知类型的消息，尝试恢复
     */
    protected static boolean recoverNonSupportMessage(MessageDO<NonSupportDetail> domainDO) {
        // Recovery is tried only when MessageParser no longer reports the raw qtMessage as
        // unsupported; fillNonSupport then fills the message. Any exception is printed and gives
        // false.
        if (!MessageParser.isUnsupported(domainDO.getDetail().getQtMessage())) {
            try {
                MessageParser.fillNonSupport(domainDO.getDetail(), domainDO);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public List<MessageDO> queryMessagesBefore(int limit, Long excludeId, long time, String... type) {
        List<MessageDO> messageBases = null;
        try {
            // Up to limit rows, newest first, at or before time, with a type among the given names
            // and an id other than excludeId. A DbException is printed and leaves the list null;
            // prepareMessages returns null for it, so callers must handle a null result.
            DbSelector<MessageDO> selector = database.select(tableName, MessageDO.class);
            selector.limit(limit);
            selector.orderBy("time", true);
            selector.where("id", "!=", excludeId);
            selector.and(Condition.create("type", "in", type));
            selector.and("time", "<=", time);
            messageBases = selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        prepareMessages(messageBases);
        return messageBases;
    }

    /**
     * Drops the whole table rather than deleting rows; the local-detail table is not touched.
     */
    public void clearMessages() throws DbException {
        database.dropTable(tableName, MessageDO.class);
    }

    /**
     * Used by the builder's table-suffix path and by findMessageAcrossTables; chatInfo stays null
     * until getChatInfo looks it up.
     */
    private MessageDao(DbManager database, String tableName) {
        this.database = database;
        this.tableName = tableName;
    }

    /**
     * A recovered unsupported message is saved back, so later reads find it already filled; a
     * failed save is printed and the message is still returned. The local detail is loaded
     * afterwards in both cases.
     */
    private MessageDO prepareMessage(final MessageDO messageDO) {
        if (messageDO != null) {
            if (messageDO.getDetail() instanceof NonSupportDetail) {
                if (recoverNonSupportMessage(messageDO)) {
                    try {
                        saveMessage(messageDO);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
            loadLocalDetail(messageDO);
        }

        return messageDO;
    }

    public List<MessageDO> getCommandMessages(int limit) throws DbException {
        // Rows whose cmd lies between 518 and 520 inclusive, newest first, up to limit.
        final DbSelector<MessageDO> selector = this.database.select(tableName, MessageDO.class);
        selector.limit(limit);
        selector.where("cmd", ">=", 518);
        selector.and("cmd", "<=", 520);
        selector.orderBy("time", true);
        final List<MessageDO> all = selector.findAll();
        prepareMessages(all);
        return all;
    }

    /**
     * The same id selects the message row and the local-detail row whose msgId equals id; that
     * local row is then moved to msgDO's current msgId. With no local detail only the message row
     * changes.
     */
    public void updateLocalDetail(MessageDO msgDO,long id) throws DbException {
         database.updateWith(tableName,msgDO, Condition.create("id","==",id));
        if(msgDO.detail instanceof HaveLocalDetailImpl) {
            Object localDetail = ((HaveLocalDetailImpl) msgDO.detail).getLocalDetail();
            if(localDetail!=null) {
                getLocalDetailDao().updateDetail(localDetail,msgDO.getMsgId(),id);
            }
        }
        
    }

    /**
     * 查询 倒序
     */
    public List<MessageDO> queryRecentMessagesByCmd(Long excludeId, long beginTime, int limit) throws DbException {
        // The filter of queryMessagesBeforeTime plus the cmd range 518 to 520 inclusive; unlike
        // the type-list queries, a DbException reaches the caller.
        final DbSelector<MessageDO> selector = database.select(tableName, MessageDO.class);
        selector.limit(limit);
        selector.orderBy("time", true);
        selector.where("id", "!=", excludeId);
        selector.and("time", "<=", beginTime);
        selector.and("cmd",">=",518);
        selector.and("cmd","<=",520);
        List<MessageDO> find = selector.findAll();
        prepareMessages(find);
        return find;
    }

    /**
     * 从全局里面查询消息
     */
    public static MessageDO findMessageAcrossTables(LanderContainer container, long msgId, @NonNull MessageDaoCallback callback) {
        // Scans each table in sqlite_master whose name matches message_%, building a table-name
        // DAO for it and stopping at the first table holding this msgId.
        DbManager database = container.getMessageStore();
        List<DbCursorRow> rows = null;
        MessageDO messageDO = null;
        MessageDao messageDao = null;
        try {
            rows = database.findDbModelAll(new SqlStatement("SELECT name FROM sqlite_master WHERE type='table' AND name like 'message_%'"));
            for (DbCursorRow row : rows) {
                final String tableName = row.getString("name");
                messageDao = new MessageDao(database, tableName);
                messageDO = messageDao.getMessage(msgId);
                if (messageDO != null) {
                    messageDao.prepareMessage(messageDO);
                    break;
                }
            }
        } catch (DbException e) {
            // A DbException is printed and ends the scan; since the loop stops at the first hit,
            // messageDO is then still null.
            e.printStackTrace();
        }
        // The callback gets the DAO of the table that held the message, so the caller can keep
        // working on that chat.
        if (messageDO != null && callback != null) {
            callback.onMessageFound(messageDao, messageDO);
        }
        return messageDO;
    }

    /**
     * 查询 倒序
     */
    public List<MessageDO> queryMessagesBeforeTime(Long excludeId, long beginTime, int limit) throws DbException {
        // Up to limit rows at or before beginTime, newest first, excluding excludeId; a
        // DbException reaches the caller.
        final DbSelector<MessageDO> selector = database.select(tableName, MessageDO.class);
        selector.limit(limit);
        selector.orderBy("time", true);
        selector.where("id", "!=", excludeId);
        selector.and("time", "<=", beginTime);
        final List<MessageDO> find = selector.findAll();
        prepareMessages(find);
        return find;
    }

    /**
     * 查询previous message 排序根据time
     *
     * @param beginTime <= beginTime
     * @param excludeId id != excludeId
     * @return previous message
     */
    public MessageDO getPreviousMessage(long beginTime, long excludeId) throws DbException {
        // With the newest-first order, findFirst yields the closest message at or before
        // beginTime, or null.
        final DbSelector<MessageDO> selector = database.select(tableName, MessageDO.class);
        selector.where("time", "<=", beginTime);
        selector.and("id", "!=", excludeId);
        selector.orderBy("time", true);
        final MessageDO find = (MessageDO) selector.findFirst();
        prepareMessage(find);
        return find;
    }

    /**
     * 查询、查找after
     */
    public List<MessageDO> queryMessagesAfter(int limit, Long excludeId, long beginTime, String... type) {
        List<MessageDO> messageList = null;
        try {
            // Oldest first from beginTime onward, the opposite order to queryMessagesBefore;
            // errors are printed and give a null list.
            DbSelector<MessageDO> selector = database.select(tableName, MessageDO.class);
            selector.limit(limit);
            selector.orderBy("time");
            selector.where("id", "!=", excludeId);
            selector.and(Condition.create("type", "in", type));
            selector.and("time", ">=", beginTime);
            messageList = selector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        prepareMessages(messageList);
        return messageList;
    }

    private static String extractChatId(String tableName) {
        // E.g. message_abc splits into message and abc, giving abc; null input gives null.
        if (tableName != null) {
            final String[] split = tableName.split("_");
            return split[1];
        }
        return null;
    }

    /**
     * 最近消息，按时间倒序查询后反转为正序
     */
    public List<MessageDO> getRecentMessagesReversed(int limit) throws DbException {
        // Same filter as getLatestPersistentMessage, so temporary messages younger than one day
        // are included.
        DbSelector<MessageDO> selector = database.select(tableName, MessageDO.class);
        selector.limit(limit);
        selector.orderBy("time", true);
        Condition condition = Condition.create("isTemp", "=", false);
        condition.or("isTemp", "=", null);
        condition.or("time", ">", AppHelper.getCurrentTime() - 86400000L);
        selector.where(condition);
        List<MessageDO> col = selector.findAll();
        // Moves the last element to each front slot in turn: [c,b,a] becomes [a,c,b] at start 0,
        // then [a,b,c] at start 1, and stops when start reaches end 2, giving oldest first.
        if (col != null && col.size() > 0) {
            int start = 0;
            int end = col.size() - 1;
            for (; start < end; start++) {
                col.add(start, col.remove(end));
            }
        }
        prepareMessages(col);
        return col;
    }

    /**
     * 从消息的domainIdList中移除domainId，剩余domain都不在domainIds中的消息置为加密消息
     *
     * @return 更新的消息数
     */
    public int markEncryptedByDomain(String domainId, List<String> domainIds) throws DbException {
        DbSelector<MessageDO> selector = database.select(tableName, MessageDO.class);
        // Only id and domainIdList are read, for rows not yet encrypted; the type name is bound as
        // a parameter.
        List<DbCursorRow> rows = database.findDbModelAll(new SqlStatement("SELECT \"id\", \"domainIdList\" FROM \"" + tableName
                + "\" WHERE \"type\" != ?", MessageInfo.Type.encrypted.name()));
        if (rows != null && rows.size() > 0) {
            List<Long> ids = new ArrayList<>();
            for (DbCursorRow row : rows) {
                String domainIdList = row.getString("domainIdList");
                if (!TextUtils.isEmpty(domainIdList)) {
                    // domainIdList holds a JSON set. With [d1,d2], domainId d1 and domainIds [d3],
                    // removal succeeds and d2 is not in domainIds, so the row is marked; with
                    // domainIds [d2] it is kept; a row without d1 is never marked.
                    LinkedHashSet set = (DBSet) GsonUtils.fromJson(domainIdList, new TypeToken<DBSet<String>>() {}.getType());
                    if (set.remove(domainId) && !CollectionUtils.containsAny(set, domainIds)) {
                        ids.add(row.getLong("id"));
                    }
                }
            }
            if (ids.size() > 0) {
                // All chosen ids are joined into one OR condition so a single update covers them.
                Condition condition = Condition.create("id", "=", ids.get(0));
                for (int i = 1; i < ids.size(); i++) {
                    condition.or("id", "=", ids.get(i));
                }
                // Marked rows get cmd 198, the encrypted type and empty body, detail and
                // domainIdList; the count returned is what update reports.
                DbKeyValue cmdValue = new DbKeyValue("cmd", 198);
                DbKeyValue typeValue = new DbKeyValue("type", MessageInfo.Type.encrypted.name());
                DbKeyValue bodyValue = new DbKeyValue("body", "");
                DbKeyValue detailValue = new DbKeyValue("detail", "");
                DbKeyValue domainValue = new DbKeyValue("domainIdList", "");
                return database.update(tableName, MessageDO.class, condition, cmdValue, typeValue, bodyValue, detailValue, domainValue);
            }
        }
        return 0;
    }

    /**
     * Sets the detail's local part from the side table, or to null when no row exists; msgDO must
     * not be null.
     */
    public void loadLocalDetail(MessageDO msgDO) {
        if(msgDO.getDetail() instanceof HaveLocalDetailImpl) {
            LocalDetailConverter converter = LocalDetailConverter.Companion.getByMessage(msgDO);
            Object detail = getLocalDetailDao().getDetail(msgDO.getMsgId(),((HaveLocalDetailImpl) msgDO.getDetail()).getLocalDetailClass(),converter);
            ((HaveLocalDetailImpl)msgDO.getDetail()).setLocalDetail(detail);
        }
    }

    /**
     * A null list comes back as null; otherwise each element is prepared in place and the same
     * list is returned.
     */
    private List<MessageDO> prepareMessages(List<MessageDO> messageDOList) {
        if(messageDOList==null) {
            return null;
        }
        for (MessageDO msgDO : messageDOList) {
             prepareMessage(msgDO);
        }
        return messageDOList;
    }

    /**
     * Removes only the message row; any local-detail row for it stays.
     */
    public void deleteMessage(long id) throws DbException {
        database.deleteById(tableName, MessageDO.class, id);
    }

    /**
     * 清理过期临时消息
     * 临时消息过期一天后删除
     */
    public void deleteExpiredTempMessages() {
        try {
            // Deletes temporary rows older than one day; rows whose isTemp is null do not match.
            // Errors are printed, not thrown.
            Condition condition = Condition.create("isTemp", "=", true);
            condition.and("time", "<", AppHelper.getCurrentTime() - 86400000L);
            database.delete(tableName, MessageDO.class, condition);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    public static MessageDaoBuilder newBuilder(LanderContainer container) {
        return new MessageDaoBuilder(container);
    }

    public static MessageDaoBuilder newBuilder(DbManager dbManager) {
        return new MessageDaoBuilder(dbManager);
    }

    public static class MessageDaoBuilder {
        String tableSuffix;

        String chatType;
        String objectId;
        DbManager database;
        String domainId;

        public MessageDaoBuilder(LanderContainer container) {
            this.database = container.getMessageStore();
        }

        public MessageDaoBuilder setChatType(MessageInfo.ChatType chatType) {
            this.chatType = chatType.name();
            return this;
        }

        public MessageDaoBuilder setDomainId(String domainId) {
            // This check reads chatType as set so far, so setChatType must come first for the id
            // to be dropped here; build passes an empty domain id for chat and channel anyway.
            if(MessageInfo.ChatType.chat.equalsName(chatType)||MessageInfo.ChatType.channel.equalsName(chatType)) {
                LogUtils.logVerbose( "The chat type is 'chat' or 'group',without domain ID.");
                return this;
            }
            this.domainId = domainId;
            return this;
        }

        public MessageDaoBuilder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public MessageDaoBuilder setChatTypeName(String chatType) {
            this.chatType = chatType;
            return this;
        }
        public MessageDaoBuilder setTableSuffix(String tableSuffix) {
            this.tableSuffix = tableSuffix;
            return this;
        }

        public MessageDaoBuilder(DbManager database) {
            this.database = database;
        }

        public MessageDao build() {
            // A non-empty table suffix wins over every other setting and skips the chat-type
            // checks.
            if(!TextUtils.isEmpty(tableSuffix)) {
               return new MessageDao(database, "message_" + tableSuffix);
            }
            if(TextUtils.isEmpty(objectId)) {
                throw new RuntimeException("The objectId is null!!");
            }
            // app and media default a null domainId to an empty string; chat and channel log if
            // one was given and always pass an empty one; manager, box and topic pass an empty
            // one; any other type, including none, throws.
            if (MessageInfo.ChatType.app.equalsName(chatType) || MessageInfo.ChatType.media.equalsName(chatType)) {
                if(domainId==null) {
                    LogUtils.logVerbose("The chat type is 'app' or 'media',requires domain ID!!");
                    domainId = "";
                }
                return new MessageDao(database, objectId, chatType, domainId);
            } else if(MessageInfo.ChatType.chat.equalsName(chatType)||MessageInfo.ChatType.channel.equalsName(chatType)) {
                if(!TextUtils.isEmpty(domainId)) {
                    //只打印日志，不抛出异常
                    LogUtils.logInfo( "The chat type is 'chat' or 'group',without domain ID.");
                }
                return new MessageDao(database, objectId, chatType, "");
            } else if(MessageInfo.ChatType.manager.equalsName(chatType)) {
                return new MessageDao(database, objectId, chatType, "");
            } else if(MessageInfo.ChatType.box.equalsName(chatType)) {
                return new MessageDao(database, objectId, chatType, "");
            } else if (MessageInfo.ChatType.topic.equalsName(chatType)) {
                return new MessageDao(database, objectId, chatType, "");
            } else {
                throw new RuntimeException("The chat type is nonsupport!!Type:" + chatType);
            }
        }
    }

    /**
     * Called by findMessageAcrossTables only when a message was found.
     */
    public interface MessageDaoCallback {
        void onMessageFound(MessageDao dao,MessageDO msgDO);
    }
}
