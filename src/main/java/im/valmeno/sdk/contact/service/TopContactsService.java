package im.valmeno.sdk.contact.service;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.template.IQtProvider;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;

import java.io.IOException;

/**
 * Adding a star contact goes to the server (IOException). Checking one reads local storage
 * (DbException).
 */
@Keep
public interface TopContactsService extends IQtProvider {

    /**
     * 设置为星标联系人
     *
     * @param accountId 账号ID
     * @return {@link BaseNewSO}实例对象
     * @throws IOException IOException
     */
    BaseNewSO addTopContacts(String accountId) throws IOException;

    /**
     * 是否是星标联系人
     *
     * @param accountId 账号ID
     * @return true表示是星标联系人,否则为false
     */
    boolean isTopContact(String accountId) throws DbException;
}
