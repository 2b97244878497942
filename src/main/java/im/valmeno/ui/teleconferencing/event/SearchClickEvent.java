/*
 * Wraps the AccountDO for a tapped search row; SpecifySearchActivity posts it from its item click
 * listener.
 */
package im.valmeno.ui.teleconferencing.event;

import im.valmeno.sdk.contact.model.AccountDO;

/*
 * 点击搜索结果事件
 */

public class SearchClickEvent {
    public AccountDO account;

    public SearchClickEvent(AccountDO account) {
        this.account = account;
    }
}
