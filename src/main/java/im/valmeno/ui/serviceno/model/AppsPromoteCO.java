/*
 * Wraps the promote list read from ValueProvider under this key.
 */
package im.valmeno.ui.serviceno.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AppsPromoteCO {
    public List<AppsPromoteEntity> data;

    public static final String PPS_CREATE_CONFIG_FUNCTION = "2";
}
