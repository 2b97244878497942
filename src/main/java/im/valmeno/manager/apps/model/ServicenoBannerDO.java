/*
 * Stored banner row in serviceno_banner, keyed by bannerId, with an integer type, a bundle id,
 * separate Chinese and English image values and a url.
 */
package im.valmeno.manager.apps.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "serviceno_banner")
public class ServicenoBannerDO {
    @ColumnName(name = "bannerId", isId = true)
    public String bannerId;
    @ColumnName(name = "type")
    public int type;
    @ColumnName(name = "bundleId")
    public String bundleId;
    @ColumnName(name = "zhImage")
    public String zhImage;
    @ColumnName(name = "enImage")
    public String enImage;
    @ColumnName(name = "url")
    public String url;
}
