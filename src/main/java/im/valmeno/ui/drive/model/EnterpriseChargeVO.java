/*
 * Kept data object holding a domain's drive feature flags and storage type, identified by domainId
 * alone.
 */
package im.valmeno.ui.drive.model;

import androidx.annotation.Keep;

@Keep
public class EnterpriseChargeVO {
    public String domainId;
    public boolean driveEnable;
    public boolean createSpaceEnable;
    public int storageType;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EnterpriseChargeVO) {
            return this.domainId.equals(((EnterpriseChargeVO) obj).domainId);
        }else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only domainId, as equals compares, with 0 for a null id.
        int result = domainId != null ? domainId.hashCode() : 0;
        return result;
    }
}
