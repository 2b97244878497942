/*
 * Keeps account remarks in the local account store in step with the server. syncRemarks fetches
 * one page of changes since a given sync time and applies them: entries with status 0 are deleted
 * and the rest are saved, then ContactHelper is told which accounts were saved. setRemark sends
 * one remark to the server and mirrors the result locally. The other methods read or write the
 * local AccountRemarkDO rows directly.
 */
package app.contact.impl;

import android.text.TextUtils;

import api.url.AccountUrls;
import app.meta.ContactHelper;
import app.db.DbManager;
import app.db.query.DbSelector;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountRemarkDO;
import im.valmeno.sdk.contact.model.SetRemarkSO;
import im.valmeno.sdk.contact.model.SyncRemarkSO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RemarkManager {

    private DbManager dbManager;
    private HttpClient httpSender;
    private LanderContainer container;

    public RemarkManager(LanderContainer container) {
        this.container = container;
        this.httpSender = container.getHttpManager();
        this.dbManager = container.getAccountStore();
    }

    public static RemarkManager getInstance(LanderContainer container) {
        RemarkManager instance;
        try {
            instance = (RemarkManager) container.getService(RemarkManager.class);
        } catch (ClassNotFoundException e) {
            instance = container.register(new RemarkManager(container));
        }
        return instance;
    }

    /**
     * A DbException is printed and reported as false, so a failed read looks the same as having no
     * remark.
     */
    public boolean hasRemark(String accountId) {
        try {
            return dbManager.findById(AccountRemarkDO.class, accountId) != null;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void deleteRemark(String accountId) throws DbException {
        dbManager.deleteById(AccountRemarkDO.class, accountId);
    }

    public SyncRemarkSO syncRemarks(String syncTime) throws IOException {
        RequestParams param = new RequestParams();
        param.addQueryParam("syncTime", syncTime);
        // The page size is fixed at 30, and this method sends a single request without looping.
        param.addQueryParam("pageSize", String.valueOf(30));
        SyncRemarkSO so = (SyncRemarkSO) httpSender.sendSync(HttpMethod.GET, AccountUrls.getUrls().remarksSync, param, SyncRemarkSO.class).parseResponse();
        if (so.isOk()) {
            // The local writes happen before the response is returned, so an exception from them
            // reaches the caller in place of the response.
            saveSyncedRemarks(so);
            return so;
        } else {
            throw new APIServerException(so);
        }
    }

    private void saveSyncedRemarks(SyncRemarkSO so) throws IOException {
        // An empty list returns early, so ContactHelper is not notified.
        if (CollectionUtils.isListEmpty(so.getData().getList())) {
            return;
        }

        List<String> accountIds = new ArrayList<>();
        for (SyncRemarkSO.DataBean.ListBean accountRemark : so.getData().getList()) {
            // Example: entries (a, status 0) and (b, status 1) delete a, save b, and notify with
            // [b] only; deleted IDs are not reported.
            if (accountRemark.getStatus() == 0) {
                deleteRemark(accountRemark.getAccountId());
            } else {
                saveRemark(new AccountRemarkDO(
                        accountRemark.getAccountId(),
                        accountRemark.getRemarks(),
                        accountRemark.getPinYinSearch()));
                accountIds.add(accountRemark.getAccountId());
            }
        }

        ContactHelper.getInstance(container).onRemarksUpdated(accountIds);
    }

    public AccountRemarkDO getRemark(String accountId) throws DbException {
        return dbManager.findById(AccountRemarkDO.class, accountId);
    }

    public void saveRemark(AccountRemarkDO remark) throws DbException {
        dbManager.saveOrUpdate(remark);
    }

    public List<AccountRemarkDO> getRemarksByAccountIds(List<String> accountIds) throws DbException {
        // Empty input returns before any IN query is built with no values.
        if (accountIds.isEmpty()) {
            return new ArrayList<>();
        }

        DbSelector selector = dbManager.select(AccountRemarkDO.class);
        selector.where(Condition.create("account_id", "IN", accountIds));
        List<AccountRemarkDO> result = selector.findAll();
        // A null result from findAll becomes an empty list, so this method never returns null.
        return result == null ? new ArrayList<>() : result;
    }

    /**
     * 如果账号存在备注，更新账号的备注信息
     */
    public void updateRemark(AccountDO account) throws DbException {
        // An account with no remark name leaves any stored remark as it is instead of deleting it.
        if (TextUtils.isEmpty(account.remarkName)) {
            return;
        }
        AccountRemarkDO remarkDO = getRemark(account.id);
        if (remarkDO == null) {
            // If no row is stored, a new one is created and keyed by the account id.
            remarkDO = new AccountRemarkDO();
            remarkDO.accountId = account.id;
        }
        remarkDO.remark = account.remarkName;
        remarkDO.pinyinSearch = account.remarkPinyinSearch;
        saveRemark(remarkDO);
    }

    public SetRemarkSO setRemark(String accountId, String remark) throws IOException {
        RequestParams param = new RequestParams();
        param.addQueryParam("remarks", remark);
        param.addQueryParam("setUpAccountId", accountId);
        SetRemarkSO so = (SetRemarkSO) httpSender.sendSync(HttpMethod.PUT, AccountUrls.getUrls().remarksSet, param, SetRemarkSO.class).parseResponse();
        if (so.isOk()) {
            // An empty remark is handled as a clear, so the local row is deleted. Otherwise the
            // saved pinyin search text comes from the server response.
            if (TextUtils.isEmpty(remark)) {
                deleteRemark(accountId);
            } else {
                saveRemark(new AccountRemarkDO(accountId, remark, so.getData().getPinYinSearch()));
            }
            return so;
        } else {
            throw new APIServerException(so);
        }
    }

}
