/*
 * A router-registered account remark service bound to one lander. init(String) resolves the lander
 * by tag through LanderService and gets that lander's RemarkManager. Each other method forwards
 * its arguments unchanged to that manager. init(Context) does nothing, so init(String) must run
 * before any other call, or remarkHelper is still null.
 */
package im.valmeno.manager.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.RemarkManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountRemarkDO;
import im.valmeno.sdk.contact.model.SetRemarkSO;
import im.valmeno.sdk.contact.model.SyncRemarkSO;
import im.valmeno.sdk.contact.service.AccountRemarkService;
import im.valmeno.sdk.lander.LanderService;

import java.io.IOException;
import java.util.List;

@Route(path = "/contact/remark/service")
public class AccountRemarkServiceImpl implements AccountRemarkService {
    LanderContainer lander;
    /**
     * Set only by init(String); every remark call goes through it.
     */
    RemarkManager remarkHelper;

    @Override
    public void init(Context context) {

    }

    @Override
    public void init(String tag) {
        LanderService ls = QtRouter.getInstance().navigation(LanderService.class);
        lander = ls.getLander(tag);
        remarkHelper = RemarkManager.getInstance(lander);
    }

    /**
     * No method here catches or wraps errors, so the manager's DbException and IOException pass
     * through as declared.
     */
    @Override
    public AccountRemarkDO getRemarkById(String id) throws DbException {
        return remarkHelper.getRemark(id);
    }

    @Override
    public SetRemarkSO submitRemark(String id, String remark) throws IOException {
        return remarkHelper.setRemark(id, remark);
    }

    @Override
    public void saveRemark(AccountRemarkDO ardo) throws DbException {
        remarkHelper.saveRemark(ardo);
    }

    @Override
    public void updateRemark(AccountDO ado) throws DbException {
        remarkHelper.updateRemark(ado);
    }

    @Override
    public SyncRemarkSO syncRemarkInfo(String utime) throws IOException {
        return remarkHelper.syncRemarks(utime);
    }

    @Override
    public List<AccountRemarkDO> getRemarkByIds(List<String> ids) throws DbException {
        return remarkHelper.getRemarksByAccountIds(ids);
    }

    @Override
    public boolean hasRemark(String accountId) {
        return remarkHelper.hasRemark(accountId);
    }

    /**
     * Forwards the same id to deleteRemark, even though the method names differ.
     */
    @Override
    public void removeRemarkById(String id) throws DbException {
        remarkHelper.deleteRemark(id);
    }
}
