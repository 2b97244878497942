/*
 * Models the response body for the enterprise permission request. `data` holds `resultList`, with
 * one `ResultListBean` of feature flags per domain, each identified by `domainId`.
 * `EnterpriseFunctionItemDO` turns each entry into a stored row. It reads the flags through the
 * is-getters, except `driveEnable` and `webofficeEnable`, which it reads as public fields. The
 * bean mixes private fields that have accessors with public fields, and some fields have no
 * setter.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 企业权限
 */

public class EnterpriseFunctionSO extends BaseNewSO {

    /**
     * There is no default, so `getData` returns null until the field is filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * Holds one domain's flags; each boolean is false unless set.
         */
        public static class ResultListBean {
            private String domainId;
            /**
             * `editUserName` is read through `isEditUserName`. `allowCreateChannel` is read
             * through `isCreateChannel` and has no setter.
             */
            private boolean editUserName;
            private boolean guestInvite;
            private boolean memberInvite;
            private boolean qrCodeInvite;
            private boolean setOrganization;
            /**
             * Can only be read through `isCreateChannel`; nothing here assigns it.
             */
            private boolean allowCreateChannel;
            private boolean cloudDriveEnable;
            /**
             * These public fields can be read without getters. `driveEnable` and `webofficeEnable`
             * have no accessors at all.
             */
            public boolean wpsEnable;
            public boolean driveEnable;
            public boolean previewEnable;
            public boolean filePermissionEnable;
            private boolean videoMeetingEnable;
            public boolean hideBot;
            public boolean webofficeEnable;

            public String getDomainId() {
                return domainId;
            }

            public boolean isCloudDriveEnable() {
                return cloudDriveEnable;
            }

            public boolean isCreateChannel() {
                return allowCreateChannel;
            }

            public boolean isEditUserName() {
                return editUserName;
            }

            public boolean isFilePermissionEnable() {
                return filePermissionEnable;
            }

            public boolean isGuestInvite() {
                return guestInvite;
            }

            public boolean isHideBot() {
                return hideBot;
            }

            public boolean isMemberInvite() {
                return memberInvite;
            }

            public boolean isPreviewEnable() {
                return previewEnable;
            }

            public boolean isQrCodeInvite() {
                return qrCodeInvite;
            }

            /**
             * `setOrganization` is reachable only through this getter and `setSetOrganization`.
             */
            public boolean isSetOrganization() {
                return setOrganization;
            }

            public boolean isVideoMeetingEnable() {
                return videoMeetingEnable;
            }

            public boolean isWpsEnable() {
                return wpsEnable;
            }

            public void setCloudDriveEnable(boolean cloudDriveEnable) {
                this.cloudDriveEnable = cloudDriveEnable;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public void setEditUserName(boolean editUserName) {
                this.editUserName = editUserName;
            }

            public void setFilePermissionEnable(boolean filePermissionEnable) {
                this.filePermissionEnable = filePermissionEnable;
            }

            public void setGuestInvite(boolean guestInvite) {
                this.guestInvite = guestInvite;
            }

            public void setHideBot(boolean hideBot) {
                this.hideBot = hideBot;
            }

            public void setMemberInvite(boolean memberInvite) {
                this.memberInvite = memberInvite;
            }

            public void setPreviewEnable(boolean previewEnable) {
                this.previewEnable = previewEnable;
            }

            public void setQrCodeInvite(boolean qrCodeInvite) {
                this.qrCodeInvite = qrCodeInvite;
            }

            public void setSetOrganization(boolean setOrganization) {
                this.setOrganization = setOrganization;
            }

            public void setVideoMeetingEnable(boolean videoMeetingEnable) {
                this.videoMeetingEnable = videoMeetingEnable;
            }

            public void setWpsEnable(boolean wpsEnable) {
                this.wpsEnable = wpsEnable;
            }
        }
    }
}
