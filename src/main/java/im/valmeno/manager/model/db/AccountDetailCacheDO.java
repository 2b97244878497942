/*
 * Maps one cache_account_detail row keyed by account id. It keeps the current detail JSON beside a
 * separately stored first_detail_json, plus reward and online status counts.
 */
package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * 功能描述：账户详情缓存数据
 */
@TableName(name = "cache_account_detail")
@Keep
public class AccountDetailCacheDO {
    @ColumnName(isId = true, name = "id")
    public String id;

    @ColumnName(name = "detail_json")
    public String detailJson;//会变化的账户详情json

    @ColumnName(name = "first_detail_json")
    public String firstDetailJson;

    @ColumnName(name = "reward")
    public int rewardCount = 0;

    @ColumnName(name = "online_status")
    public int onlineStatus = 0;//在线状态

    public AccountDetailCacheDO() {

    }

    /**
     * Fills only the three string columns; rewardCount and onlineStatus keep their initial 0.
     */
    public AccountDetailCacheDO(String id, String detailJson, String firstDetailJson) {
        this.id = id;
        this.detailJson = detailJson;
        this.firstDetailJson = firstDetailJson;
    }

}
