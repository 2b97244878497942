/*
 * Reads and writes the contact tables of the account store: accounts, friend and top-contact
 * relations with their groups, enterprises with their function items, the user's own account,
 * detail caches and contact scores. Relation writers save the AccountDO first and then a relation
 * row that points to it by id. The raw-SQL listers and searches join the friends or top_contacts
 * table to the account table through that link. recordContactScore drives the private score
 * helpers: a change row per account and event type limits how often the account's ContactScoreDO
 * is bumped.
 */
package app.medal.data;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.account.util.CursorMapper;
import app.db.DbManager;
import app.db.query.DbSelector;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.model.db.AccountDetailCacheDO;
import im.valmeno.manager.model.db.ContactScoreChangeDO;
import im.valmeno.manager.model.db.FriendGroupDO;
import im.valmeno.manager.model.db.FriendRelationDO;
import im.valmeno.manager.model.db.TopContactGroupDO;
import im.valmeno.manager.model.db.TopContactsRelationDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.ContactScoreDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.MyAccountDO;

import java.util.ArrayList;
import java.util.List;

public class FriendDao {
    /**
     * Account store taken from the container in the constructor; every method here reads or writes
     * it.
     */
    private DbManager db;

    public FriendDao(LanderContainer container) {
        db = container.getAccountStore();
    }

    /**
     * Used only by recordContactScore. A missing score row is created from the account id as
     * constructed, while an existing row has msg raised by one; either one is then saved.
     */
    private void saveContactScore(String accountId) throws DbException {
        ContactScoreDO data = getContactScore(accountId);
        if (data == null) {
            data = new ContactScoreDO(accountId);
        } else {
            data.msg++;
        }
        db.saveOrUpdate(data);
    }


    @Deprecated
    public void addFriend(AccountDO account, int from) throws DbException {
        db.saveOrUpdate(account);
        FriendRelationDO data = new FriendRelationDO();
        data.accountId = account.id;
        data.from = from;
        db.saveOrUpdate(data);
    }

    public List<AccountDO> findAccountsByIds(List<String> ids) throws DbException {
        // Returns early on an empty list so the IN condition never gets zero values.
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }

        DbSelector selector = db.select(AccountDO.class);
        selector.where(Condition.of("id", "IN", ids));

        List<AccountDO> data = selector.findAll();
        return data == null ? new ArrayList<>() : data;
    }

    public void removeFriendGroup(String groupId) throws DbException {
        db.deleteById(FriendGroupDO.class, groupId);
    }

    @NonNull
    public List<EnterpriseDO> listEnterprises() throws DbException {
        DbSelector selector = db.select(EnterpriseDO.class);
        selector.orderBy("join_time", false);
        List<EnterpriseDO> data = selector.findAll();
        return data == null ? new ArrayList<>() : data;
    }

    @NonNull
    public List<AccountDO> listFriendAccounts() throws DbException {
        // Inner join: only accounts with a friends row whose account_id matches their id are
        // mapped back to AccountDO.
        String sql = "select b.* from friends as a,account as b where a.account_id = b.id";
        Cursor cursor = db.rawQuery(sql);

        List<AccountDO> data = CursorMapper.mapCursor(cursor, AccountDO.class);
        return data == null ? new ArrayList<>() : data;
    }

    public AccountDO getAccount(String id) throws DbException {
        return db.findById(AccountDO.class, id);
    }

    @NonNull
    public List<AccountDO> listTopContactAccounts() throws DbException {
        // Same join as listFriendAccounts, against top_contacts.
        String sql = "select b.* from top_contacts as a,account as b where a.account_id = b.id";
        Cursor cursor = db.rawQuery(sql);
        List<AccountDO> data = CursorMapper.mapCursor(cursor, AccountDO.class);
        return data == null ? new ArrayList<>() : data;
    }

    public ContactScoreDO getContactScore(String accountId) throws DbException {
        return db.findById(ContactScoreDO.class, accountId);
    }

    public EnterpriseDO getEnterprise(String enterpriseId) throws DbException {
        return db.findById(EnterpriseDO.class, enterpriseId);
    }

    public EnterpriseFunctionItemDO getEnterpriseFunctionItem(String enterpriseId) throws DbException {
        return db.findById(EnterpriseFunctionItemDO.class, enterpriseId);
    }

    public List<FriendRelationDO> listFriendRelations(String groupId) throws DbException {
        DbSelector selector = db.select(FriendRelationDO.class);
        selector.where(Condition.of("groupId", "=", groupId));
        return selector.findAll();
    }

    public List<TopContactsRelationDO> listTopContactsRelations(String groupId) throws DbException {
        DbSelector selector = db.select(TopContactsRelationDO.class);
        selector.where(Condition.of("groupId", "=", groupId));
        return selector.findAll();
    }

    /**
     * 是否为好友
     *
     * @return true 好友，false 非好友
     */
    public boolean isFriend(String id) throws DbException {
        // True exactly when a FriendRelationDO row is stored under this id.
        return db.findById(FriendRelationDO.class, id) != null;
    }

    /**
     * 是否为常用联系人
     *
     * @return true 常用联系人，false 非常用联系人
     */
    public boolean isTopContact(String id) throws DbException {
        return db.findById(TopContactsRelationDO.class, id) != null;
    }

    public void removeTopContact(String id) throws DbException {
        db.deleteById(TopContactsRelationDO.class, id);
    }

    @NonNull
    public List<EnterpriseFunctionItemDO> listEnterpriseFunctionItems() throws DbException {
        List<EnterpriseFunctionItemDO> items = db.findAll(EnterpriseFunctionItemDO.class);
        return items == null ? new ArrayList<>() : items;
    }

    /**
     * Returns the first MyAccountDO row found; saveMyAccount writes it through saveOrUpdate.
     */
    public MyAccountDO getMyAccount() throws DbException {
        return db.findFirst(MyAccountDO.class);
    }

    /**
     * Deletes by the account_id column, so every relation row for that account goes, whereas
     * removeTopContact deletes by primary key.
     */
    public void removeTopContactsRelation(String accountId) throws DbException {
        db.delete(TopContactsRelationDO.class, Condition.of("account_id", "=", accountId));
    }

    /**
     * Filters scores to the given aid values, orders them by msg with the flag true and returns
     * the first row.
     */
    public ContactScoreDO getTopContactScore(List<String> ids) throws DbException {
        DbSelector selector = db.select(ContactScoreDO.class);
        selector.where(Condition.of("aid", "IN", ids));
        selector.orderBy("msg", true);
        return (ContactScoreDO) selector.findFirst();
    }

    public void saveEnterpriseFunctionItems(List<EnterpriseFunctionItemDO> items) throws DbException {
        db.saveOrUpdate(items);
    }

    public void saveEnterprises(List<EnterpriseDO> data) throws DbException {
        // An empty list is a no-op, and nothing is written.
        if (data.isEmpty()) {
            return;
        }
        db.saveOrUpdate(data);
    }

    public AccountDetailCacheDO getAccountDetailCache(String accountId) throws DbException {
        return db.findById(AccountDetailCacheDO.class, accountId);
    }

    /**
     * Issues an update of an existing row, whereas saveContactScoreChange inserts with save;
     * recordContactScore only updates rows it has just read.
     */
    private void updateContactScoreChange(ContactScoreChangeDO data) throws DbException {
        db.update(data);
    }

    /**
     * 添加好友关系
     */
    public void addFriendToGroup(AccountDO account, String groupId) throws DbException {
        db.saveOrUpdate(account);
        FriendRelationDO data = new FriendRelationDO();
        data.accountId = account.id;
        data.from = 0;
        data.groupId = groupId;
        db.saveOrUpdate(data);
    }

    public void saveAccount(AccountDO data) throws DbException {
        db.saveOrUpdate(data);
    }

    public void removeTopContactGroup(String groupId) throws DbException {
        db.deleteById(TopContactGroupDO.class, groupId);
    }

    public void removeFriendRelation(String accountId) throws DbException {
        db.delete(FriendRelationDO.class, Condition.of("account_id", "=", accountId));
    }

    public List<TopContactGroupDO> listTopContactGroups() throws DbException {
        DbSelector selector = db.select(TopContactGroupDO.class);
        selector.orderBy("create_time", false);
        return selector.findAll();
    }

    /**
     * Pages through friends whose mobile, relation name or account name contains keyword. A pinyin
     * search column also matches when it contains keyword and also holds a comma followed by the
     * keyword's first character. Pages count from 1: page 3 with pageSize 20 gives limit 40,20.
     * keyword must be non-empty, since substring(0, 1) throws on an empty string.
     */
    public List<AccountDO> searchFriendsByKeyword(String keyword, int pageSize, int page) throws DbException {
        // single quotes are doubled so the keyword stays inside the SQL string literal
        String fk = keyword.substring(0, 1).replace("'", "''");
        String sql = "select b.* from friends as a,account as b where a.account_id = b.id and (b.mobile like '%{key}%' OR b.relation_name LIKE '%{key}%' OR b.account_name LIKE '%{key}%' OR (b.relation_name_pinyin_search like '%{key}%' ESCAPE '/' and b.relation_name_pinyin_search like '%,{fk}%' ESCAPE '/') or (b.account_name_pinyin_search like '%{key}%' ESCAPE '/' and b.account_name_pinyin_search like '%,{fk}%' ESCAPE '/') ) limit {startPos},{pageSize}"
                .replace("{key}", keyword.replace("'", "''"))
                .replace("{fk}", fk)
                .replace("{startPos}", String.valueOf((page - 1) * pageSize))
                .replace("{pageSize}", String.valueOf(pageSize));
        LogUtils.logDebug(sql);
        Cursor cursor = db.rawQuery(sql);
        List<AccountDO> data = CursorMapper.mapCursor(cursor, AccountDO.class);
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Reads the enterprise before deleting it so that it can be returned; the function item stored
     * under the same id is deleted too.
     */
    public EnterpriseDO removeEnterprise(String pid) throws DbException {
        EnterpriseDO enterprise = db.findById(EnterpriseDO.class, pid);
        db.deleteById(EnterpriseDO.class, pid);
        db.deleteById(EnterpriseFunctionItemDO.class, pid);
        return enterprise;
    }

    public void addTopContact(AccountDO account) throws DbException {
        db.saveOrUpdate(account);
        TopContactsRelationDO data = new TopContactsRelationDO();
        data.accountId = account.id;
        // New top contacts always go into the group id "unclassified".
        data.groupId = "unclassified";
        db.saveOrUpdate(data);
    }

    private ContactScoreChangeDO getContactScoreChange(String accountId, String type) throws DbException {
        DbSelector selector = db.select(ContactScoreChangeDO.class);
        selector.where("aid", "=", accountId);
        selector.and("type", "=", type);
        return (ContactScoreChangeDO) selector.findFirst();
    }

    private void saveContactScoreChange(ContactScoreChangeDO data) throws DbException {
        db.save(data);
    }

    /**
     * Calls addTopContact for each account in order; a DbException stops the loop, and this method
     * rolls back none of the accounts already written.
     */
    public void addTopContacts(List<AccountDO> accounts) throws DbException {
        for (AccountDO account : accounts) {
            addTopContact(account);
        }
    }

    public void saveTopContactGroup(TopContactGroupDO data) throws DbException {
        db.saveOrUpdate(data);
    }

    public void saveFriendGroup(FriendGroupDO data) throws DbException {
        db.saveOrUpdate(data);
    }

    public List<FriendGroupDO> listFriendGroups() throws DbException {
        DbSelector selector = db.select(FriendGroupDO.class);
        selector.orderBy("create_time", false);
        return selector.findAll();
    }

    public void saveTopContactsRelation(TopContactsRelationDO data) throws DbException {
        db.saveOrUpdate(data);
    }

    public void saveMyAccount(MyAccountDO account) throws DbException {
        db.saveOrUpdate(account);
    }

    /**
     * Follows the same paging and pinyin rules as searchFriendsByKeyword, but without the mobile
     * match; here {fk} is filled before {key}.
     */
    public List<AccountDO> searchFriends(String keyword, int pageSize, int page) throws DbException {
        // single quotes are doubled so the keyword stays inside the SQL string literal
        String sql = "select b.* from friends as a,account as b where a.account_id = b.id and (b.relation_name LIKE '%{key}%' OR b.account_name LIKE '%{key}%' OR(b.relation_name_pinyin_search like '%{key}%' ESCAPE '/' and b.relation_name_pinyin_search like '%,{fk}%' ESCAPE '/') or (b.account_name_pinyin_search like '%{key}%' ESCAPE '/' and b.account_name_pinyin_search like '%,{fk}%' ESCAPE '/') ) limit {startPos},{pageSize}"
                .replace("{fk}", keyword.substring(0, 1).replace("'", "''"))
                .replace("{key}", keyword.replace("'", "''"))
                .replace("{startPos}", String.valueOf((page - 1) * pageSize))
                .replace("{pageSize}", String.valueOf(pageSize));
        LogUtils.logDebug(sql);
        Cursor cursor = db.rawQuery(sql);
        List<AccountDO> data = CursorMapper.mapCursor(cursor, AccountDO.class);
        return data == null ? new ArrayList<>() : data;
    }

    public void saveEnterpriseFunctionItem(EnterpriseFunctionItemDO data) throws DbException {
        db.saveOrUpdate(data);
    }

    public void saveAccountDetailCache(AccountDetailCacheDO data) throws DbException {
        db.saveOrUpdate(data);
    }

    /**
     * 每个账号每种类型每天最多计一次分
     */
    public void recordContactScore(String accountId, String eventType) throws DbException {
        ContactScoreChangeDO item = getContactScoreChange(accountId, eventType);
        if (item == null) {
            saveContactScoreChange(new ContactScoreChangeDO(accountId, eventType));
            saveContactScore(accountId);
        } else if (resetExpiredScoreChange(item)) {
            saveContactScore(accountId);
        }
    }

    /**
     * Returns true only when update_time and the current time fall on different days by
     * TimeUtils.isSameDay, and then only after reset() and the database update; rows from the same
     * day are left untouched.
     */
    private boolean resetExpiredScoreChange(ContactScoreChangeDO scoreChange) throws DbException {
        if (!TimeUtils.isSameDay(scoreChange.update_time, System.currentTimeMillis())) {
            scoreChange.reset();
            updateContactScoreChange(scoreChange);
            return true;
        }
        return false;
    }
}
