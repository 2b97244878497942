/*
 * Holds one enterprise's drive status; equality and hash use domainId alone, so driveEnable is
 * ignored when comparing or hashing.
 */
package cn.valmeno.ui.cloud_drive.model;

import androidx.annotation.Keep;

//企业计费信息VO
@Keep
public class EnterpriseChargeVO {
    public String domainId;//企业id
    public boolean driveEnable;//开通状态

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EnterpriseChargeVO) {
            return domainId.equals(((EnterpriseChargeVO) obj).domainId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null domainId hashes to 0.
        return domainId != null ? domainId.hashCode() : 0;
    }
}
