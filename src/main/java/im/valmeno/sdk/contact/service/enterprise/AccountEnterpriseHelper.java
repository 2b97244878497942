package im.valmeno.sdk.contact.service.enterprise;

import androidx.annotation.Keep;

import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.GetOrgNameSO;

import java.io.IOException;
import java.util.List;

@Keep
public interface AccountEnterpriseHelper {
    /**
     * 获取组织名称
     *
     * @param id id
     * @return GetOrgNameSO
     */
    GetOrgNameSO getOrgNames(List<String> id);

    /**
     * 获取所有的企业
     *
     * @return List<EnterpriseDO>
     * @throws DbException DbException
     */
    List<EnterpriseDO> getEnterpriseList() throws DbException;

    /**
     * 根据id获取企业
     *
     * @param id id
     * @return EnterpriseDO
     * @throws DbException DbException
     */
    EnterpriseDO getEnterpriseById(String id) throws DbException;

    /**
     * 通过id集合获取数据
     *
     * @param ids 公司ids
     * @return EnterpriseDO
     * @throws DbException DbException
     */
    List<EnterpriseDO> getEnterpriseListByIds(List<String> ids) throws DbException;

    /**
     * 同步可以邀请的功能列表
     *
     * @return List<EnterpriseFunctionItemDO>
     * @throws IOException 服务器异常
     */
    List<EnterpriseFunctionItemDO> syncEnterpriseInviteInfo() throws IOException;

    /**
     * 获取可以邀请的功能列表
     *
     * @return List<EnterpriseFunctionItemDO>
     * @throws DbException DbException
     */
    List<EnterpriseFunctionItemDO> getEnterpriseFunctionList() throws DbException;

    /**
     * 根据id获取可以邀请的功能
     *
     * @param inviteFunctionId 功能id
     * @return EnterpriseFunctionItemDO
     * @throws DbException DbException
     */
    EnterpriseFunctionItemDO getEnterpriseFunctionById(String inviteFunctionId) throws DbException;

    /**
     * 获取企业用户数量
     *
     * @param enterpriseId 企业id
     * @return int
     */
    int getEnterpriseUserCount(String enterpriseId);

    /**
     * 判断企业是否能邀请
     *
     * @param enterpriseId 企业id
     * @return bool
     */
    boolean isEnterpriseCanInvite(String enterpriseId);
}
