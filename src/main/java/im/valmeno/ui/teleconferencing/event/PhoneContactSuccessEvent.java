/*
 * Carries one page of AccountDO search results with its requestId and hasMore flag;
 * SpecifySearchActivity adds the accounts as type-2 rows only when requestId matches its current
 * loader.
 */
package im.valmeno.ui.teleconferencing.event;

import im.valmeno.sdk.contact.model.AccountDO;

import java.util.List;

/*
 * 电话联系人搜索结果返回事件
 */
public class PhoneContactSuccessEvent {
    public long requestId;
    public List<AccountDO> accounts;
    public boolean hasMore;

    public PhoneContactSuccessEvent(String domainId, long requestId, List<AccountDO> accounts, boolean hasMore) {
        this.requestId = requestId;
        this.accounts = accounts;
        this.hasMore = hasMore;
    }
}
