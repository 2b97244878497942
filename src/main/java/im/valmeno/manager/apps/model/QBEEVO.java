/*
 * Holder for three string settings, kept from shrinking, alongside a constant function code given
 * as a String.
 */
package im.valmeno.manager.apps.model;

import androidx.annotation.Keep;

@Keep
public class QBEEVO {

    public static final String QBEE_CONFIG_FUNCTION = "26";
    public String qbeeSetting;
    public String qbeeHome;
    public String messageCenter;
}
