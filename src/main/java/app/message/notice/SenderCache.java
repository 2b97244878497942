/*
 * Caches sender details keyed by account id. Without an enterprise id, accounts come from
 * getAccountByIds; otherwise they come from getEnterpriseAccount for that enterprise. Each load
 * adds to the same map, overwriting any id already present, and getSender returns null for ids
 * that were never loaded.
 */
package app.message.notice;

import android.text.TextUtils;

import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.sender.AccountSenderVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class SenderCache {
    ContactService contactService;
    String enterpriseId;
    HashMap<String, SenderInfo> senders = new HashMap<>();

    public SenderCache(ContactService contactService, EnterpriseService enterpriseService, String enterpriseId) {
        this.contactService = contactService;
        this.enterpriseId = enterpriseId;
    }

    public void loadSenders(Collection<String> accountIds) throws IOException {

        // An empty enterprise id, as well as a null one, selects the plain account lookup; an
        // IOException from either lookup reaches the caller.
        if (TextUtils.isEmpty(enterpriseId)) {
            List<AccountDO> accountItem = contactService.getAccountByIds(new ArrayList<>(accountIds));
            for (AccountDO accountDO : accountItem) {
                senders.put(accountDO.id, new AccountSenderVO(accountDO));
            }
        } else {
            List<EnterpriseAccountDto> entAccounts = contactService.getEnterpriseAccount(new ArrayList<>(accountIds), enterpriseId);
            for (EnterpriseAccountDto enterpriseAccountDo : entAccounts) {
                senders.put(enterpriseAccountDo.accountId, new AccountSenderVO(enterpriseAccountDo));
            }
        }
    }

    public SenderInfo getSender(String senderId) {
        return senders.get(senderId);
    }
}
