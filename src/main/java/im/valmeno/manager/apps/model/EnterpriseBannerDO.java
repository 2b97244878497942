/*
 * Stored row in serviceno_enterprise_banner linking a domain to one bundle id, with domainId as
 * the id column; the no-argument constructor leaves both fields null.
 */
package im.valmeno.manager.apps.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "serviceno_enterprise_banner")
public class EnterpriseBannerDO {

    @ColumnName(name = "domain_id", isId = true)
    public String domainId;
    @ColumnName(name = "bundle_id")
    public String bundleId;

    public EnterpriseBannerDO() {
    }

    public EnterpriseBannerDO(String domainId, String bundleId) {
        this.domainId = domainId;
        this.bundleId = bundleId;
    }
}
