package im.valmeno.sdk.contact.service;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.template.IQtProvider;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.ConversationApplyModel;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

import java.io.IOException;
import java.util.List;

@Keep
public interface ExecutivesService extends IQtProvider {
    /**
     * 根据主管id查询权限
     *
     * @param id id
     * @return {@link ExecutivePermissionDO}
     */
    ExecutivePermissionDO getPermissionById(String id) throws IOException;


    /**
     * 根据主管id集合查询权限
     *
     * @param ids ids
     * @return {@link ExecutivePermissionDO}
     */
    List<ExecutivePermissionDO> getPermissionsByIds(List<String> ids) throws IOException;

    /**
     * 发起权限申请
     *
     * @param id id
     * @return {@link BaseNewSO}
     */
    BaseNewSO applyPermission(String id) throws IOException;


    /**
     * Takes ConversationApplyModel items, even though the parameter is named executivePermissions.
     */
    void syncConversationApply(List<ConversationApplyModel> executivePermissions);


    /**
     * Declares no checked exception, unlike getPermissionById, which declares IOException.
     */
    ExecutivePermissionDO getPermissionFromService(String accountId);

    /**
     * 直接授权
     *
     * @param accountId 账号id
     */
    void directAuthorize(String accountId);

    /**
     * 更新主管信息
     *
     * @param permission 权限
     */
    void updatePermission(ExecutivePermissionDO permission) throws DbException;

    /**
     * 更新权限
     *
     * @param executiveId 主管id
     * @param permission  权限类型
     */
    void updatePermission(String executiveId, int permission);
}
