/*
 * Describes one Wi-Fi network by name, address, security label and one of three state constants.
 * Two entries count as equal when their names match.
 */
package cn.valmeno.manager.projection.model;

import androidx.annotation.Keep;

@Keep
public class WifiEntity {
    public static final int STATE_CONNED = 0;
    public static final int STATE_SAVE = 1;
    public static final int STATE_NEW = 2;

    public static final String SECURITY_WEP = "WEP";
    public static final String SECURITY_PSK = "PSK";
    public static final String SECURITY_NONE = "OPEN";
    public static final String SECURITY_EAP = "EAP";

    private String address;
    private String name;
    private String security;
    /**
     * A fresh instance has state 0, the same value as STATE_CONNED, until setState changes it.
     */
    private int state;

    public WifiEntity() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WifiEntity) {
            // Only names are compared, so two entries with the same name but different address or
            // security are equal. The other entry's name must be non-null, because equals is
            // called on it.
            return ((WifiEntity) obj).getName().equals(name);
        } else {
            return false;
        }
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getSecurity() {
        return security;
    }

    public int getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Parameters come in the order name, address, security, unlike the field order, and state is
     * left at 0.
     */
    public WifiEntity(String name, String address, String security) {
        this.address = address;
        this.name = name;
        this.security = security;

    }
}
