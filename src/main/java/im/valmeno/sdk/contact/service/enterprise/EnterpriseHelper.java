package im.valmeno.sdk.contact.service.enterprise;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAdminSO;

import java.io.IOException;
import java.util.List;

@Keep
public interface EnterpriseHelper {

    /**
     * 获取所有集群
     *
     * @return List<ClusterDO>
     * @throws DbException DbException
     */
    List<ClusterDO> getClusterList() throws DbException;

    /**
     * 通过ClusterID获取Cluster
     *
     * @param ids ids
     * @return List<ClusterDO>
     * @throws DbException DbException
     */
    List<ClusterDO> getClusterListByIds(List<String> ids) throws DbException;

    /**
     * 获取企业的管理员列表
     *
     * @return EnterpriseAdminSO
     * @throws IOException 服务器异常
     */
    EnterpriseAdminSO getEnterpriseAdminList() throws IOException;

    /**
     * 删除企业
     *
     * @param identifyCode 验证码
     * @return BaseNewSO
     * @throws IOException 服务器异常
     */
    BaseNewSO deleteEnterprise(String identifyCode) throws IOException;

    /**
     * 提交删除企业的身份验证码
     *
     * @return BaseNewSO
     * @throws IOException 服务器异常
     */
    BaseNewSO sendIdentifyCodeDeleteEnterprise() throws IOException;

    /**
     * 根据id获取企业账号
     *
     * @param enterpriseId 企业id
     * @return EnterpriseAccountDO
     * @throws DbException DbException
     */
    EnterpriseAccountDO getEnterpriseAccountById(String enterpriseId) throws DbException;
}
