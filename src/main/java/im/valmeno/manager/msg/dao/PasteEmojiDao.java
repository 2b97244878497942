/*
 * Stores PasteEmojiDO rows in a per-chat table named "emoji_" plus a chat id. The builder takes
 * the table from a non-empty suffix, or else derives the chat id from object id, chat type and
 * domain id through ChatIDDO; newBuilder(MessageDao) reuses a message DAO's chat id so both tables
 * share it. Lookups print a DbException and return null, while saves and deletes pass it to the
 * caller.
 */
package im.valmeno.manager.msg.dao;

import android.text.TextUtils;

import app.db.DbManager;
import app.db.query.DbSelector;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;

import java.util.List;

public class PasteEmojiDao {
    DbManager database;
    String tableName;

    public void savePasteEmoji(PasteEmojiDO pedo) throws DbException {
        database.saveToTable(tableName, pedo);
    }

    public PasteEmojiDO getPasteEmoji(long id) {
        try {
            return database.findById(tableName, PasteEmojiDO.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Private, so instances come only from the builder.
     */
    private PasteEmojiDao(DbManager database, String tableName) {
        this.database = database;
        this.tableName = tableName;
    }

    public void deletePasteEmoji(long id) throws DbException {
        database.deleteById(tableName, PasteEmojiDO.class, id);
    }
    /**
     * Adds one OR clause per message on msgId, so a single query covers all of them. An empty list
     * builds no selector and yields null, as does a DbException; the list itself must not be null.
     */
    public List<PasteEmojiDO> getPasteEmojisByMessages(List<MessageDO> messages) {
        List<PasteEmojiDO> list = null;
        try {
            DbSelector<PasteEmojiDO> selector = null;
            for (MessageDO m : messages) {
                if (selector == null) {
                    selector = database.select(tableName, PasteEmojiDO.class);
                    selector.where("msgId","=",m.msgId);
                } else {
                    selector.or("msgId","=",m.msgId);
                }
            }
            if(selector!=null) {
                list =selector.findAll();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
    public static PasteEmojiDaoBuilder newBuilder(LanderContainer container) {
        return new PasteEmojiDaoBuilder(container);
    }
    public static PasteEmojiDaoBuilder newBuilder(MessageDao messageDao) {
        // The chat id comes from the message DAO, which may look its chat record up on first use.
        final PasteEmojiDaoBuilder emojiDaoBuilder = new PasteEmojiDaoBuilder(messageDao.database);
        emojiDaoBuilder.setTableSuffix(messageDao.getChatId());
        return emojiDaoBuilder;
    }


    public static class PasteEmojiDaoBuilder {
        DbManager database;
        String tableSuffix;

        String chatType;
        String domainId;
        String objectId;

        public PasteEmojiDaoBuilder(LanderContainer container) {
            this.database = container.getMessageStore();
        }

        public PasteEmojiDaoBuilder setTableSuffix(String tableSuffix) {
            this.tableSuffix = tableSuffix;
            return this;
        }

        public PasteEmojiDao build() {
            // A non-empty suffix wins and skips all type checks.
            if(!TextUtils.isEmpty(tableSuffix)) {
                return new PasteEmojiDao(database, "emoji_" + tableSuffix);
            }
            if (TextUtils.isEmpty(objectId)) {
                throw new RuntimeException("The objectId is null!!");
            }
            // app and media fold the domain id into the chat id, with null treated as an empty
            // string; chat and channel build the id without it; any other type throws.
            if (MessageInfo.ChatType.app.equalsName(chatType) || MessageInfo.ChatType.media.equalsName(chatType)) {
                if (domainId == null) {
                    LogUtils.logVerbose("The chat type is 'app' or 'media',requires domain ID!!");
                    domainId = "";
                }
                ChatIDDO chatIDDO = ChatIDDO.newBuilder(objectId,chatType).setDomainId(domainId).build();
                return new PasteEmojiDao(database,"emoji_"+chatIDDO.getChatId());
            } else if (MessageInfo.ChatType.chat.equalsName(chatType) || MessageInfo.ChatType.channel.equalsName(chatType)) {
                if (!TextUtils.isEmpty(domainId)) {
                    //只打印日志，不抛出异常
                    LogUtils.logInfo("The chat type is 'chat' or 'group',without domain ID.");
                }

                ChatIDDO chatIDDO = ChatIDDO.newBuilder(objectId,chatType).build();
                return new PasteEmojiDao(database,"emoji_"+chatIDDO.getChatId());
            } else {
                throw new RuntimeException("The chat type is nonsupport!!Type:" + chatType);
            }
        }

        public PasteEmojiDaoBuilder(DbManager database) {
            this.database = database;
        }
    }
}
