/*
 * Adapts a ServicenoDO to SenderInfo, using its app id as the sender id and forwarding each call
 * to it.
 */
package im.valmeno.ui.message.model;

import im.valmeno.manager.apps.model.ServicenoDO;

public class ServiceSenderVO implements SenderInfo {
    public ServicenoDO serviceNoDO;

    public ServiceSenderVO(ServicenoDO serviceNoDO) {
        this.serviceNoDO = serviceNoDO;
    }

    @Override
    public String getAvatar() {
        return serviceNoDO.getAvatar();
    }

    @Override
    public String getId() {
        return serviceNoDO.getAppId();
    }

    @Override
    public String getName() {
        return serviceNoDO.getName();
    }

    @Override
    public String getPinyin() {
        return serviceNoDO.getPinyin();
    }

    /**
     * Service numbers carry no medal and are never the caller, so both methods return fixed
     * values.
     */
    @Override
    public String getMedalId() {
        return "";
    }

    @Override
    public boolean isCaller() {
        return false;
    }
}
