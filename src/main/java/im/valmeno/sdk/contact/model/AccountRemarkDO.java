/*
 * ORM row of the account_remark table keyed by account id, holding a remark and its pinyin search
 * string.
 */
package im.valmeno.sdk.contact.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "account_remark")
public class AccountRemarkDO {
    @ColumnName(name = "account_id", isId = true)
    public String accountId;
    @ColumnName(name = "remark")
    public String remark;
    @ColumnName(name = "pinyin_search")
    public String pinyinSearch;

    /**
     * Leaves every field null, for building an empty object and filling it afterwards.
     */
    public AccountRemarkDO() {
    }

    public AccountRemarkDO(String accountId, String remark, String pinyinSearch) {
        this.accountId = accountId;
        this.remark = remark;
        this.pinyinSearch = pinyinSearch;
    }
}
