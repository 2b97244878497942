/*
 * Stores per-enterprise feature switches in the local ORM table, keyed by `enterpriseId`; every
 * flag is false until filled. The second constructor copies one server result entry into a row. It
 * reads mostly through the bean's getters, but takes `driveEnable` and `webofficeEnable` straight
 * from its public fields.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * Desc :企业权限DO
 */
@TableName(name = "enterprise_function")
@Keep
public class EnterpriseFunctionItemDO {
    @ColumnName(isId = true, name = "enterpriseId")
    public String enterpriseId;
    @ColumnName(name = "canEditName")
    public boolean canEditName = false;
    @ColumnName(name = "guestInvite")
    public boolean guestInvite = false;
    @ColumnName(name = "memberInvite")
    public boolean memberInvite = false;
    @ColumnName(name = "qrCodeInvite")
    public boolean qrCodeInvite = false;
    /**
     * Field and column names differ here and on the next field: the table columns are `canSetOrg`
     * and `canCreateChannel`.
     */
    @ColumnName(name = "canSetOrg")
    public boolean setOrganization = false;
    @ColumnName(name = "canCreateChannel")
    public boolean allowCreateChannel = false;
    @ColumnName(name = "cloudDriveEnable")
    public boolean cloudDriveEnable = false;
    /**
     * @deprecated WPS 功能目前使用 {@link #webofficeEnable}
     */
    @ColumnName(name = "wpsEnable")
    @Deprecated
    public boolean wpsEnable = false;
    @ColumnName(name = "driveEnable")
    public boolean driveEnable = false;
    @ColumnName(name = "previewEnable")
    public boolean previewEnable = false;
    @ColumnName(name = "filePermissionEnable")
    public boolean filePermissionEnable = false;
    @ColumnName(name = "videoMeetingEnable")
    public boolean videoMeetingEnable=false;
    @ColumnName(name = "hideBot")
    public boolean hideBot = false;
    @ColumnName(name = "webofficeEnable")
    public boolean webofficeEnable = false;

    /**
     * Leaves every flag false and the key null.
     */
    public EnterpriseFunctionItemDO() {
    }

    /**
     * Dereferences `resultListBean` without a null check, so a null entry throws
     * `NullPointerException`. `domainId` becomes the row key.
     */
    public EnterpriseFunctionItemDO(EnterpriseFunctionSO.DataBean.ResultListBean resultListBean) {
        this.enterpriseId = resultListBean.getDomainId();
        this.canEditName = resultListBean.isEditUserName();
        this.guestInvite = resultListBean.isGuestInvite();
        this.memberInvite = resultListBean.isMemberInvite();
        this.qrCodeInvite = resultListBean.isQrCodeInvite();
        this.allowCreateChannel = resultListBean.isCreateChannel();
        this.cloudDriveEnable = resultListBean.isCloudDriveEnable();
        // The deprecated `wpsEnable` is still copied alongside `webofficeEnable`, so its column
        // keeps being filled.
        this.wpsEnable = resultListBean.isWpsEnable();
        this.driveEnable = resultListBean.driveEnable;
        this.previewEnable = resultListBean.isPreviewEnable();
        this.filePermissionEnable = resultListBean.isFilePermissionEnable();
        this.videoMeetingEnable=resultListBean.isVideoMeetingEnable();
        this.hideBot = resultListBean.isHideBot();
        this.webofficeEnable = resultListBean.webofficeEnable;
    }
}
