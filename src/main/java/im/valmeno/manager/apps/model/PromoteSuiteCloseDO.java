/*
 * Stores a close id and a domain id as one row in promote_suite_close_table.
 */
package im.valmeno.manager.apps.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@Keep
@TableName(name = "promote_suite_close_table")
public class PromoteSuiteCloseDO {
    @ColumnName(name = "id", isId = true)
    private String id;
    @ColumnName(name = "domain_id")
    private String domainId;

    public PromoteSuiteCloseDO() {
    }

    /**
     * Copies the same string into both id and domainId, so rows built this way have equal fields.
     */
    public PromoteSuiteCloseDO(String id) {
        this.id = id;
        this.domainId = id;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getId() {
        return id;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Builds an id by joining source and domainId with an underscore, e.g. source banner and
     * domain d1 give banner_d1; a null part appears as the text null.
     */
    public static String getCloseId(String source, String domainId) {
        return source + "_" + domainId;
    }
}
