package im.valmeno.manager.video.conferencing.model;

import androidx.annotation.Keep;

/**
 * The conference server setting (config "23"): the enterprise id and a private cloud address.
 */
@Keep
public class XYServerCO {
    public String enterpriseId;
    public String serverAddress;
    public String port;

    /** The public cloud, when no setting names a server. */
    public static XYServerCO getDef() {
        XYServerCO co = new XYServerCO();
        co.enterpriseId = "default";
        return co;
    }
}
