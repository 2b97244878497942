/*
 * Maps a chat to a chatId, stored in chat_id so the object id and type can be found again from it.
 * chatId is a hash of object id + type name + domain id, except for box chats, which use the
 * object id itself. Builder normalizes the domain before hashing: app and media keep theirs (null
 * becomes ""), while chat, channel, manager, box and topic always use "". The private Dao looks
 * rows up by key or by object id and domain. equals, hashCode and toString all use only chatId.
 */
package im.valmeno.manager.msg.model.db;

import android.text.TextUtils;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.LogUtils;
import java.util.Objects;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo.ChatType;

import java.util.List;

@TableName(name = "chat_id")
public class ChatIDDO {
    @ColumnName(name = "chatId", isId = true)
    private String chatId;
    @ColumnName(name = "domainId")
    public String domainId;
    @ColumnName(name = "id")
    public String id;
    /**
     * ChatType name stored as text; getChatType turns it back into the enum.
     */
    @ColumnName(name = "type")
    public String type;

    private static class Dao {
        DbManager dbManager;

        public Dao(DbManager dbManager) {
            this.dbManager = dbManager;
        }

        public ChatIDDO findChat(String chatId) {
            try {
                // A DbException is printed and also returns null, so callers cannot tell it apart
                // from a row that is not there.
                return dbManager.findById(ChatIDDO.class, chatId);
            } catch (DbException e) {
                e.printStackTrace();
                return null;
            }
        }

        public List<ChatIDDO> findChats(String ofUserName, ChatType chatType, String domainId) {
            List<ChatIDDO> list = null;
            // A null domain and any channel chat are queried with "", matching how Builder stores
            // channel rows.
            if (domainId == null || ChatType.channel == chatType) {
                domainId = "";
            }
            try {
                DbSelector select = dbManager.select(ChatIDDO.class);
                select.where("id", "==", ofUserName);
                select.and("domainId", "==", domainId);
                // On DbException the list stays null, so callers must check for null as well as
                // for empty.
                list = select.findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
            return list;
        }
    }

    public static ChatIDDO findChatId(DbManager dbManager, String chatId) {
        return new Dao(dbManager).findChat(chatId);
    }

    public static List<ChatIDDO> findChatIds(DbManager dbManager, ChatType chatType, String ofUserName, String domainId) {
        return new Dao(dbManager).findChats(ofUserName, chatType, domainId);
    }

    public static String getOfUserName(DbManager dbManager, String chatId) {
        ChatIDDO chatIDDO = findChatId(dbManager, chatId);
        // Returns the stored object id, or null when no row matches.
        return chatIDDO != null ? chatIDDO.id : null;
    }

    public static Builder newBuilder(String objectId, String chatType) {
        return new Builder(objectId, chatType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ChatIDDO.class != o.getClass()) return false;
        ChatIDDO chatIDDO = (ChatIDDO) o;
        return Objects.equals(chatId, chatIDDO.chatId);
    }

    public String getChatId() {
        return this.chatId;
    }

    public ChatType getChatType() {
        // valueOf throws IllegalArgumentException for a name that is not in ChatType, and
        // NullPointerException when type is null.
        return ChatType.valueOf(this.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chatId);
    }

    /**
     * Writes through the lander's message store; a DbException is only logged, and this is
     * returned for chaining.
     */
    public ChatIDDO save(LanderContainer lander) {
        try {
            lander.getMessageStore().saveOrUpdate(this);
        } catch (DbException e) {
            LogUtils.logException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        // Returns only chatId, which the static getChatId relies on to hand back the computed key.
        return chatId;
    }

    public static class Builder {
        String objectId;
        String type;
        String domainId;

        public Builder(String id, String type) {
            this.objectId = id;
            this.type = type;
        }

        /**
         * Throws when objectId is null or empty, or when the type matches none of the branches
         * below.
         */
        public ChatIDDO build() {
            if (TextUtils.isEmpty(objectId)) {
                throw new RuntimeException("The objectId is null!!");
            }

            // Keeps the domain in the hash, e.g. object u1, type app, domain d1 hashes "u1appd1";
            // a null domain becomes "" instead of the text "null".
            if (ChatType.app.equalsName(type) || ChatType.media.equalsName(type)) {
                if (domainId == null) {
                    domainId = "";
                    LogUtils.logVerbose("The chat type is 'app' or 'media',requires domain ID!!");
                }                
                return new ChatIDDO(objectId, type, domainId);
            } else if (ChatType.chat.equalsName(type) || ChatType.channel.equalsName(type)) {
                // Any domain set for chat or channel is dropped and only logged, so a chat's key
                // is the same in every domain.
                if (!TextUtils.isEmpty(domainId)) {
                    LogUtils.logInfo("The chat type is 'chat' or 'group',without domain ID.");
                }
                return new ChatIDDO(objectId, type, "");
            } else if (ChatType.manager.equalsName(type)) {
                return new ChatIDDO(objectId, type, "");
            } else if (ChatType.box.equalsName(type)) {
                // box chats use the object id itself as chat id
                ChatIDDO box = new ChatIDDO(objectId, type, "");
                // Overwrites the hash the constructor computed, so a box chat's key equals its
                // object id.
                box.chatId = objectId;
                return box;
            }else if (ChatType.topic.equalsName(type)) {
                return new ChatIDDO(objectId, type, "");
            }
            throw new RuntimeException("The chat type is nonsupport!!Type:" + type);
        }

        /**
         * Checks the type held now: if the type is still chat or channel, the domain is discarded
         * even if setType later changes it to app, so set the type first.
         */
        public Builder setDomainId(String domainId) {
            if (ChatType.chat.equalsName(type) || ChatType.channel.equalsName(type)) {
                LogUtils.logVerbose("The chat type is 'chat' or 'group',without domain ID.");
            } else {
                this.domainId = domainId;
            }
            return this;
        }

        public Builder setType(ChatType type) {
            this.type = type.name();
            return this;
        }
        
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        /**
         * Sets the domain without the filter in setDomainId, though build still drops it for chat
         * and channel.
         */
        public Builder setIdAndType(String ofUserName, String chatType, String domainId) {
            this.objectId = ofUserName;
            this.type = chatType;
            this.domainId = domainId;
            return this;
        }
    }

    private ChatIDDO(String id, String chatType, String domainId) {
        this.id = id;
        this.type = chatType;
        this.domainId = domainId;
        // Concatenates with no separator before hashing, so "u1" + "app" + "d1" is hashed as
        // "u1appd1".
        this.chatId = HashUtils.hash(id + chatType + domainId);
    }

    /**
     * No-arg constructor used when building rows; it computes no chatId.
     */
    public ChatIDDO() {
    }

    public static String getChatId(String id, String chatType, String domainId) {
        // Applies the same normalization as build and throws in the same cases.
        return newBuilder(id, chatType).setDomainId(domainId).build().toString();
    }
}
