/*
 * Plain data holder for a box's projection state: identity fields, client status, version and the
 * Wi-Fi network it works on. Getters and setters only read and write fields. The one exception is
 * WorkWifiBean.getName, which cleans the stored name as it reads it. Some fields start with
 * defaults that stand until a setter replaces them.
 */
package cn.valmeno.manager.projection.model;

import androidx.annotation.Keep;

@Keep
public class ProjectionInfoModel {

    /**
     * On a fresh instance agreementVersion is 2, apModel is -1 and model is "X1". The other object
     * fields start null, so their getters return null until they are set.
     */
    private int agreementVersion = 2;
    private int apModel = -1;
    private StatusSO clientStatus;
    private String ip;
    private String name;
    /**
     * Kept as a String rather than an int, unlike the port parameter of
     * ProjectionUrls.setHostPort.
     */
    private String port;
    private int systemAuthType;
    private VersionSO version;
    private WorkWifiBean workWifi;
    private boolean miraOpen;
    private String model = "X1";

    public int getAgreementVersion() {
        return agreementVersion;
    }

    public int getApModel() {
        return apModel;
    }

    public StatusSO getClientStatus() {
        return clientStatus;
    }

    public String getIp() {
        return ip;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getPort() {
        return port;
    }

    public int getSystemAuthType() {
        return systemAuthType;
    }

    public VersionSO getVersion() {
        return version;
    }

    public WorkWifiBean getWorkWifi() {
        return workWifi;
    }

    public boolean isMiraOpen() {
        return miraOpen;
    }

    public void setAgreementVersion(int agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public void setApModel(int apModel) {
        this.apModel = apModel;
    }

    public void setClientStatus(StatusSO clientStatus) {
        this.clientStatus = clientStatus;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMiraOpen(boolean miraOpen) {
        this.miraOpen = miraOpen;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSystemAuthType(int systemAuthType) {
        this.systemAuthType = systemAuthType;
    }

    public void setVersion(VersionSO version) {
        this.version = version;
    }

    public void setWorkWifi(WorkWifiBean workWifi) {
        this.workWifi = workWifi;
    }

    public static class ConnectBean {

    }

    public static class WorkWifiBean {

        private String name;
        private int status;
        private String security;

        public String getName() {
            // Strips every double quote and writes the result back, so later reads see the cleaned
            // name; for example "\"Office\"" becomes Office. A repeat call changes nothing. The
            // name must be set before this call, because replace is called on it directly.
            name = name.replace("\"", "");
            return name;
        }

        public String getSecurity() {
            return security;
        }

        public int getStatus() {
            return status;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
