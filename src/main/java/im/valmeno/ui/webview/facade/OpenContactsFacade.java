/*
 * Turns string ids of users and organizations into Selectable items for a contact picker, in three
 * groups: default-selected items, unchangeable items and a pool of candidate users. Callers first
 * fill the id lists through setOrgs, setUsers and setDataSource, then call build. build resolves
 * organizations through EnterpriseService and users through ContactService, synchronously and in a
 * fixed order, and stops at the first failed step. On success the callback gets an empty string,
 * and the results are read from the three getters. The result lists are never cleared, so each
 * further build call appends its items again.
 */
package im.valmeno.ui.webview.facade;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.select.Selectable;
import app.assist.model.OrgItem;
import app.assist.model.PersonItem;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.model.GetOrgNameSO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.webview.jsapi.ParamsModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OpenContactsFacade {

    /**
     * Its id selects which ContactService and EnterpriseService instances the router returns.
     */
    LanderContainer lander;
    String domainId;

    List<String> selectedUsers = new ArrayList<>();//默认选择的用户
    List<String> disableUsers = new ArrayList<>();//不可操作的用户
    List<String> selectedOrgs = new ArrayList<>();//默认选择的部门
    List<String> disableOrgs = new ArrayList<>();//不可操作的部门

    List<String> dataSource = new ArrayList<>();// 可选的用户数据源

    List<Selectable> defaultSelected = new ArrayList<>();//默认选择的用户&部门
    List<Selectable> unChangeable = new ArrayList<>();//不可操作的用户&部门
    List<Selectable> dataSourceData = new ArrayList<>();//可选的用户源

    /**
     * Both services are resolved once in the constructor and reused by every build step.
     */
    private ContactService contactService;
    private EnterpriseService enterpriseService;
    String scope;
    ParamsModel paramsModel;

    public OpenContactsFacade(String scope, ParamsModel paramsModel, String domainId, LanderContainer lander) {
        this.scope = scope;
        this.paramsModel = paramsModel;
        this.domainId = domainId;
        this.lander = lander;
        contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class);
    }

    /**
     * Appends the candidate accounts found in domainId to dataSourceData; an empty id list skips
     * the lookup and counts as success. On IOException it reports failure through the callback and
     * returns false, which makes build stop before calling onSuccess.
     */
    private boolean buildDataSource(SimpleCallback callback) {
        if (dataSource.size() > 0) {
            try {
                List<AccountModel> tmpAccounts = contactService.getAccountCompatibleByIds(dataSource, domainId);
                dataSourceData.addAll(users2SelectableDatas(tmpAccounts));
            } catch (IOException e) {
                e.printStackTrace();
                callFail(callback, new Exception("获取待选择的用户失败"));
                return false;
            }
        }
        return true;
    }

    /**
     * Organization lookups do not throw here; failure is a result whose isOk is false. Such a
     * result reports through the callback and returns false. The names are looked up without
     * domainId, and the items go into unChangeable.
     */
    private boolean buildDisableOrgs(SimpleCallback callback) {
        if (disableOrgs.size() > 0) {
            GetOrgNameSO getOrgNameSO = enterpriseService.getAccountEnterpriseHelper().getOrgNames(disableOrgs);
            if (getOrgNameSO.isOk()) {
                unChangeable.addAll(
                        org2SelectableDatas(getOrgNameSO));
            } else {
                callFail(callback, new Exception("获取不能操作的组织机构失败"));
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern as buildDataSource, but the accounts go into unChangeable.
     */
    private boolean buildDisableUsers(SimpleCallback callback) {
        if (disableUsers.size() > 0) {
            try {
                List<AccountModel> tmpAccounts = contactService.getAccountCompatibleByIds(disableUsers, domainId);
                unChangeable.addAll(users2SelectableDatas(tmpAccounts));
            } catch (IOException e) {
                e.printStackTrace();
                callFail(callback, new Exception("获取不能操作的用户失败"));
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern as buildDisableOrgs, but the organizations go into defaultSelected.
     */
    private boolean buildSelectedOrgs(SimpleCallback callback) {
        if (selectedOrgs.size() > 0) {
            GetOrgNameSO getOrgNameSO = enterpriseService.getAccountEnterpriseHelper().getOrgNames(selectedOrgs);
            if (getOrgNameSO.isOk()) {
                defaultSelected.addAll(org2SelectableDatas(
                        getOrgNameSO));
            } else {
                callFail(callback, new Exception("获取默认选择的组织机构失败"));
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern as buildDataSource, but the accounts go into defaultSelected.
     */
    private boolean buildSelectedUsers(SimpleCallback callback) {
        if (selectedUsers.size() > 0) {
            try {
                List<AccountModel> tmpAccounts = contactService.getAccountCompatibleByIds(selectedUsers, domainId);
                defaultSelected.addAll(users2SelectableDatas(tmpAccounts));
            } catch (IOException e) {
                e.printStackTrace();
                callFail(callback, new Exception("获取默认选择的用户失败"));
                return false;
            }
        }
        return true;
    }

    /**
     * The order is selected orgs, disabled orgs, selected users, disabled users, then the data
     * source, and the callback fires exactly once. For example, if selected orgs resolve but
     * disabled orgs fail, defaultSelected already holds the orgs, onFailure is called, and nothing
     * after that runs.
     */
    public void build(SimpleCallback simpleCallback) {
        if (!buildSelectedOrgs(simpleCallback)) return;
        if (!buildDisableOrgs(simpleCallback)) return;
        if (!buildSelectedUsers(simpleCallback)) return;
        if (!buildDisableUsers(simpleCallback)) return;
        if (!buildDataSource(simpleCallback)) return;
        callSuccess(simpleCallback);
    }

    public void callFail(SimpleCallback simpleCallback, Exception e) {
        simpleCallback.onFailure(e);
    }

    /**
     * Passes an empty string as the result, because callers read the built lists from the getters.
     */
    public void callSuccess(SimpleCallback simpleCallback) {
        simpleCallback.onSuccess("");
    }

    /**
     * Each getter returns the internal list itself, so it is filled only after a successful build.
     */
    public List<Selectable> getDataSource() {
        return dataSourceData;
    }

    public List<Selectable> getDefaultSelectedList() {
        return defaultSelected;
    }

    public List<Selectable> getUnChangeableList() {
        return unChangeable;
    }

    /**
     * Creates one OrgItem per entry of data.organizationList, keeping their order and using this
     * facade's domainId, with "" and 1 as the last two arguments.
     */
    public List<Selectable> org2SelectableDatas(GetOrgNameSO orgNameSO) {
        List<Selectable> selectables = new ArrayList<>();
        for (GetOrgNameSO.OrgNameData.OrganizationListBean item : orgNameSO.data.organizationList) {
            selectables.add(
                    new OrgItem(item.name, item.id, domainId, "", 1)
            );
        }
        return selectables;
    }

    /**
     * Stores the caller's list itself, not a copy; a null list makes build throw a
     * NullPointerException at the size check.
     */
    public void setDataSource(List<String> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Replaces both org id lists at once; null has the same effect as in setDataSource.
     */
    public void setOrgs(List<String> selectedOrgs, List<String> disableOrgs) {
        this.selectedOrgs = selectedOrgs;
        this.disableOrgs = disableOrgs;
    }

    public void setUsers(List<String> selectedUsers, List<String> disableUsers) {
        this.selectedUsers = selectedUsers;
        this.disableUsers = disableUsers;
    }

    /**
     * Creates one PersonItem per account, in order, from its name, id, avatar and mobile.
     */
    public List<Selectable> users2SelectableDatas(List<AccountModel> accounts) {
        List<Selectable> selectables = new ArrayList<>();
        for (AccountModel account : accounts) {
            selectables.add(
                    new PersonItem(account.getName(), account.getId(), account.getAvatar(), account.getMobile())
            );
        }
        return selectables;
    }
}
