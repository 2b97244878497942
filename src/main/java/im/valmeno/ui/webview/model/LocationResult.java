/*
 * Location result with coordinates, a precision value, an address string and a type.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

@Keep
public class LocationResult {
    public double latitude;
    public double longitude;
    public float precision;
    public String addr;
    public String type;
}
