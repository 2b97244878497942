/*
 * Display data for one bundle: id, name, description, avatar, frame color and whether a domain is
 * needed.
 */
package im.valmeno.manager.apps.model;

import androidx.annotation.Keep;

@Keep
public class BundlePageVO {
    public String bundleId;
    public String bundleName;
    public String desc;
    public boolean domainNeed;
    public String avatar;
    public String frameColor;
}
