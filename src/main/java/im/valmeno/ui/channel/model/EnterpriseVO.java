/*
 * Holds one enterprise's data in public fields that callers read and write directly, with no
 * logic. Implementing Serializable lets instances go through Java serialization, so every field
 * type stays serializable.
 */
package im.valmeno.ui.channel.model;

import java.io.Serializable;

public class EnterpriseVO implements Serializable {
    public String id;
    public String name;
    public int isCommonly; //是否常用企业
    public long joinTime; //加入企业时间
    public long enterpriseNo;
    public String middleware;//中台域名
    public boolean isClusterDomain; // true:集群域名 false:普通域名
    public boolean isGuest;//是否是访客身份
    public boolean isManager;//是否是管理员
    public boolean isChecked;
}
