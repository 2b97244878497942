/*
 * Provides one account cache per enterprise domain ID, and each cache loads its accounts through
 * the shared AccountRepository. getLoader creates a DomainAccountLoader the first time a domain ID
 * is asked for and returns that same loader on later calls. Each loader sends its batch loads to
 * fetchEnterpriseAccounts with its own domain ID and keys the results by accountId.
 */
package app.contact.impl;

import contacts.account.AccountCache;
import contacts.account.AccountRepository;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EnterpriseAccountLoaders {

    private AccountRepository api;

    /**
     * Keyed by domain ID and filled only by getLoader, which locks on this map; no code here
     * removes entries, so each loader lasts as long as this object.
     */
    Map<String, DomainAccountLoader> loaders;

    public EnterpriseAccountLoaders(AccountRepository api) {
        new AccountCache<>(new AccountCache.AccountLoader<AccountDO>() {

            @Override
            public Collection<AccountDO> loadAccounts(Collection<String> accountIds) throws IOException {
                return EnterpriseAccountLoaders.this.api.fetchAccountInfos(new ArrayList<String>(accountIds));
            }

            @Override
            public String extractId(AccountDO el) {
                return el.id;
            }
        });

        loaders = new HashMap<>();

        this.api = api;
    }

    /**
     * 按企业 ID 获取对应的账号加载器，不存在时创建。
     */
    public AccountCache<EnterpriseAccountDto> getLoader(String domainId) {
        DomainAccountLoader loader;
        // Locking the map makes the check and the insert one step, so two threads asking for the
        // same new domain ID get the same loader.
        synchronized (loaders) {
            if (loaders.containsKey(domainId)) {
                loader = loaders.get(domainId);
            } else {
                loader = new DomainAccountLoader(domainId);
                loaders.put(domainId, loader);
            }
        }
        return loader;
    }

    public class DomainAccountLoader extends AccountCache<EnterpriseAccountDto> implements AccountCache.AccountLoader<EnterpriseAccountDto> {

        private String domainId;

        public DomainAccountLoader(String domainId) {
            super();
            // Registers this object as the cache's own loader, so the cache's batch loads go to
            // loadAccounts below with this loader's domainId.
            setLoader(this);
            this.domainId = domainId;
        }

        @Override
        public Collection<EnterpriseAccountDto> loadAccounts(Collection<String> accountIds) throws IOException {
            // The IDs are copied into a new ArrayList before they are handed to the repository,
            // which takes a list.
            return api.fetchEnterpriseAccounts(new ArrayList<String>(accountIds), domainId);
        }

        @Override
        public String extractId(EnterpriseAccountDto el) {
            // Gives the cache the key of each loaded DTO: its accountId.
            return el.accountId;
        }
    }
}
