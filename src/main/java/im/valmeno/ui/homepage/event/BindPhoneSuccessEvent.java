/*
 * Carries a MyAccountDO; BindPhonePresenter posts it after updating the phone fields.
 */
package im.valmeno.ui.homepage.event;

import im.valmeno.sdk.contact.model.MyAccountDO;

public class BindPhoneSuccessEvent {
    public MyAccountDO account;

    public BindPhoneSuccessEvent(MyAccountDO info) {
        this.account = info;
    }
}
