/*
 * Keeps an in-memory, per-container copy of contact accounts, enterprise contact entries and the
 * current user's own account. getInstance returns the instance held by the LanderContainer, and
 * creates and registers one on first use. Writers are synchronized so their find-remove-append
 * steps don't interleave. Lookups iterate the copy-on-write lists without locking and see a
 * snapshot. Updating an account also copies its profile fields into each enterprise entry with the
 * same account id, so both lists stay in step.
 */
package app.contact.cache;

import androidx.annotation.Nullable;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.MyAccountDO;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountCache {
    /**
     * When filled only through updateAccount, this holds one entry per id, because a matching
     * entry is removed before the new one is appended.
     */
    private CopyOnWriteArrayList<AccountDO> accounts = new CopyOnWriteArrayList<AccountDO>();
    /**
     * Entries are identified by the pair of account id and enterprise id, so one account can
     * appear once per enterprise.
     */
    private CopyOnWriteArrayList<EnterpriseAccountDto> enterpriseAccounts = new CopyOnWriteArrayList<EnterpriseAccountDto>();
    private MyAccountDO myAccount;

    private AccountCache(LanderContainer container) {
    }

    /**
     * A failed lookup is signalled by ClassNotFoundException. The catch then registers a new
     * instance and returns whatever register returns.
     */
    public static AccountCache getInstance(LanderContainer container) {
        try {
            return container.getService(AccountCache.class);
        } catch (ClassNotFoundException e) {
            return container.register(new AccountCache(container));
        }
    }

    /**
     * Replaces rather than merges: the first entry with the same id is removed and the new object
     * is appended, so an updated account moves to the end. For example, [id 1, id 2] updated with
     * id 1 becomes [id 2, new id 1].
     */
    public synchronized void updateAccount(AccountDO accountDO) {
        for (int i = 0; i < accounts.size(); i++) {
            AccountDO _accountDO = accounts.get(i);
            if (_accountDO == null) {
                continue;
            }
            if (_accountDO.id == null) {
                continue;
            }
            if (_accountDO.id.equals(accountDO.id)) {
                // Removing inside the index loop works only because break follows at once;
                // continuing would skip the element shifted into index i.
                accounts.remove(i);
                break;
            }
        }
        accounts.add(accountDO);

        // 同步企业通讯录人员列表中对应人员的信息
        for (EnterpriseAccountDto dto : enterpriseAccounts) {
            if (dto.accountId.equals(accountDO.id)){
                dto.avatar = accountDO.avatar;
                dto.accountName = accountDO.accountName;
                dto.accountNamePinyin = accountDO.accountNamePinyin;
                dto.mobile = accountDO.mobile;
                dto.countryCode = accountDO.countryCode;
                dto.medal = accountDO.medal;
            }
        }
    }

    /**
     * Uses the same replace-and-append scheme as updateAccount, but matches on both accountId and
     * enterpriseId.
     */
    public synchronized void putEnterpriseAccount(EnterpriseAccountDto enterpriseAccountDto) {
        for (int i = 0; i < enterpriseAccounts.size(); i++) {
            EnterpriseAccountDto _dto = enterpriseAccounts.get(i);
            if (_dto.accountId.equals(enterpriseAccountDto.accountId) &&
                    _dto.enterpriseId.equals(enterpriseAccountDto.enterpriseId)) {
                enterpriseAccounts.remove(i);
                break;
            }
        }
        enterpriseAccounts.add(enterpriseAccountDto);
    }

    /**
     * Each call re-enters the synchronized putEnterpriseAccount under the same lock, so the whole
     * batch applies with no other writer in between. If the list holds duplicates, the later one
     * is kept.
     */
    public synchronized void putEnterpriseAccounts(List<EnterpriseAccountDto> enterpriseAccountDtos) {
        for (EnterpriseAccountDto dto : enterpriseAccountDtos) {
            putEnterpriseAccount(dto);
        }
    }

    public void setMyAccount(MyAccountDO myAccount) {
        this.myAccount = myAccount;
    }

    @Nullable
    public AccountDO getAccount(String accountId) {
        // Returns the first account whose id matches, or null if none does.
        for (AccountDO accountDO : accounts) {
            if (accountDO.id.equals(accountId)) {
                return accountDO;
            }
        }
        return null;
    }

    @Nullable
    public EnterpriseAccountDto getEnterpriseAccount(String accountId, String enterpriseId) {
        // Both ids must match; returns null when nothing does.
        for (EnterpriseAccountDto dto : enterpriseAccounts) {
            if (dto.accountId.equals(accountId) && dto.enterpriseId.equals(enterpriseId)) {
                return dto;
            }
        }
        return null;
    }

    public MyAccountDO getMyAccount() {
        return myAccount;
    }

}
