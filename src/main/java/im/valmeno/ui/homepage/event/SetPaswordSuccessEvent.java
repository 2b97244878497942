/*
 * Carries a MyAccountDO, given at construction, as the public account field.
 */
package im.valmeno.ui.homepage.event;

import im.valmeno.sdk.contact.model.MyAccountDO;

public class SetPaswordSuccessEvent {
    public MyAccountDO account;

    public SetPaswordSuccessEvent(MyAccountDO info) {
        this.account = info;
    }
}
