/*
 * Server response for a file's share link: permission, URL, visible scope, expiry type and time,
 * whether the link is open, and counts of shared organizations, accounts and mobile numbers.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class FileShareOpenSO extends BaseNewSO {
    public Data data;

    /**
     * gmtExpire is a long, and scope and expireType are integer codes whose values are not spelled
     * out in this class.
     */
    public class Data {
        /**
         * 权限
         */
        public int permission;

        /**
         * 分享链接
         */
        public String url;

        /**
         * 可见范围
         */
        public int scope;

        /**
         * 有效期类型
         */
        public int expireType;

        /**
         * 访问有效期时间
         */
        public long gmtExpire;

        /**
         * 分享链接是否打开
         */
        public boolean shareOpen;

        /**
         * 部分同事-共享部门数量
         */
        public int organizationCount;

        /**
         * 部分同事-分享成员数量
         */
        public int accountCount;

        /**
         * 部分同事-分享手机号数量
         */
        public int mobileCount;
    }
}
