package im.valmeno.sdk.contact.service;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.template.IQtProvider;

import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountRemarkDO;
import im.valmeno.sdk.contact.model.SetRemarkSO;
import im.valmeno.sdk.contact.model.SyncRemarkSO;

import java.io.IOException;
import java.util.List;

@Keep
public interface AccountRemarkService extends IQtProvider {

    /**
     * 通过account id获取备注信息
     *
     * @param accountId id
     * @return {@link AccountRemarkDO}
     * @throws DbException DbException
     */
    AccountRemarkDO getRemarkById(String accountId) throws DbException;

    /**
     * 通过account id获取备注信息
     *
     * @param accountIds ids
     * @return 账号备注信息
     * @throws DbException DbException
     */
    List<AccountRemarkDO> getRemarkByIds(List<String> accountIds) throws DbException;

    /**
     * 是否存在备注
     *
     * @param accountId 账号id
     * @return 是否存在备注
     */
    boolean hasRemark(String accountId);

    /**
     * 保存备注信息
     *
     * @param accountRemark 设置备注信息
     * @throws DbException DbException
     */
    void saveRemark(AccountRemarkDO accountRemark) throws DbException;

    /**
     * 使用accountId去移除备注信息
     *
     * @param accountId id
     * @throws DbException DbException
     */
    void removeRemarkById(String accountId) throws DbException;

    /**
     * 设置备注时同时更新local account信息
     *
     * @param account    更新后的AccountDO信息
     * @throws DbException DbException
     */
    void updateRemark(AccountDO account) throws DbException;

    /**
     * 请求服务器，提交备注信息设置
     *
     * @param toAccountId 接收方accountId
     * @param remark      备注名称
     * @return {@link SetRemarkSO}
     * @throws IOException IOException
     */
    SetRemarkSO submitRemark(String toAccountId, String remark) throws IOException;

    /**
     * 请求服务器，同步当前用户与指定用户的备注信息
     *
     * @param toAccountId 接收方accountId
     * @return {@link SyncRemarkSO}
     * @throws IOException IOException
     */
    SyncRemarkSO syncRemarkInfo(String toAccountId) throws IOException;
}
