/*
 * Database row in send_file_select_enterprise storing, per account, the id and name of the
 * selected enterprise; account_id is the key, so each account keeps one choice.
 */
package im.valmeno.manager.file.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "send_file_select_enterprise")
@Keep
public class SelectEnterpriseDO {
    @ColumnName(name = "account_id", isId = true)
    public String accountId;              //用户标识
    @ColumnName(name = "enterprise_id")
    public String enterpriseId;      //选中的企业标识
    @ColumnName(name = "enterprise_name")
    public String enterpriseName;    //选中的企业名称

}
