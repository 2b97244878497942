/*
 * Clickable base for account rows: fixes the type to ACCOUNT, returns a null display name unless
 * overridden, and gives subclasses formatMobile to build one phone string.
 */
package cn.valmeno.module_contacts_selector.adapter.base.account;

import android.text.TextUtils;

import cn.valmeno.module_contacts_selector.adapter.base.ClickableSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;

import listeners.ListenerHub;
import im.valmeno.common.lander.LanderContainer;

public abstract class AccountSelectorItem extends ClickableSelectorItem implements AccountData {

    public AccountSelectorItem(LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);
    }

    /**
     * 格式化手机号为统一样式
     *
     * @param countryCode
     * @param mobile
     */
    protected String formatMobile(String countryCode, String mobile) {
        // An empty mobile yields ""; an empty country code falls back to "+86"; otherwise the code
        // is prepended as is with no separator, e.g. ("+1", "555") gives "+1555".
        if (TextUtils.isEmpty(mobile))
            return "";
        if (TextUtils.isEmpty(countryCode))
            return "+86" + mobile;
        else
            return countryCode + mobile;
    }

    @Override
    public Type getType() {
        return SelectorData.Type.ACCOUNT;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

}
