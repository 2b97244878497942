/*
 * Per-domain flag holder whose identity for equals and hashCode is the domain id alone, so two
 * entries with different cloudDriveEnable values still count as equal.
 */
package im.valmeno.ui.message.model;

import androidx.annotation.Keep;

@Keep
public class EnterpriseChargeVO {
    public String domainId;

    @Override
    public boolean equals(Object o) {
        if (o instanceof EnterpriseChargeVO) return domainId.equals(((EnterpriseChargeVO) o).domainId);
        return false;
    }

    @Override
    public int hashCode() {
        return domainId != null ? domainId.hashCode() : 0;
    }

    public boolean cloudDriveEnable;
}
