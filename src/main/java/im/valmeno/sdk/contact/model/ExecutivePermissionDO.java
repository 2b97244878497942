/*
 * Stores per-account send and receive permissions through the local ORM, keyed by `accountId` and
 * stamped with the time they were fetched. `canSend` holds one of the three `CAN_SEND` levels. The
 * `DataModel` getters return the fields unchanged.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.AppHelper;

@Keep
@TableName(name = "executive_permission")
public class ExecutivePermissionDO implements DataModel {
    /**
     * 不可以发送
     */
    public static final int CAN_SEND_NOT_APPLY = 0;

    /**
     * 需要同意才能发送
     */
    public static final int CAN_SEND_REFUSE = 1;

    /**
     * 允许发送
     */
    public static final int CAN_SEND_AGREE = 2;


    @ColumnName(isId = true, name = "accountId")
    public String accountId;

    @ColumnName(name = "canSend")
    public int canSend;

    @ColumnName(name = "canReceive")
    public boolean canReceive;

    @ColumnName(name = "refreshTime")
    public long refreshTime;

    /**
     * 会话默认的发送权限
     */
    public static ExecutivePermissionDO getDefaultPermission(String accountId) {
        // This fallback grants full rights: send level `CAN_SEND_AGREE`, receiving allowed, and a
        // timestamp of now from `AppHelper.getCurrentTime`.
        final ExecutivePermissionDO permissionDO = new ExecutivePermissionDO(accountId, AppHelper.getCurrentTime());
        permissionDO.canSend = CAN_SEND_AGREE;
        permissionDO.canReceive = true;
        return permissionDO;
    }

    /**
     * Sets only the key and time. `canSend` stays 0 (`CAN_SEND_NOT_APPLY`) and `canReceive` stays
     * false until assigned.
     */
    public ExecutivePermissionDO(String accountId, long refreshTime) {
        this.accountId = accountId;
        this.refreshTime = refreshTime;
    }

    /**
     * Leaves every field at its Java default.
     */
    public ExecutivePermissionDO() {
    }
    /**
     * 获取accountId
     */
    @Override
    public String getAccountId() {
        return this.accountId;
    }

    /**
     * 获取发送权限
     *
     * @return 0-不允许发 1-需同意发送 2-允许发送
     */
    @Override
    public int getCanSend() {
        return this.canSend;
    }

    /**
     * 获取获取权限的时间
     */
    @Override
    public long getRefreshTime() {
        return this.refreshTime;
    }

    /**
     * 是否允许接收
     */
    @Override
    public boolean isCanReceive() {
        return this.canReceive;
    }
}
