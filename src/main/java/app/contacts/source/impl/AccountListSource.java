/*
 * Loads organization members, or enterprise guests once setEnterprise(true) has been called,
 * through an EnterpriseManager built for the given master id, and turns each returned record into
 * a MailAccountItem. loadPage and the getResult preview use the same fetch helpers and converters
 * and branch on the isEnterprise flag, so set the flag before calling either. getResult asks for a
 * three-row first page and returns null if the request fails, while loadPage lets the IOException
 * reach the caller.
 */
package app.contacts.source.impl;

import androidx.annotation.Nullable;

import app.emoji.ios.StringIds;
import app.contacts.source.BaseContactSource;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.MailAccountItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.PageResult;

import app.contact.impl.EnterpriseManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.model.server.EnterpriseGuestSO;
import im.valmeno.manager.model.server.OrganizationAccountSO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Queries the organization's accounts or its enterprise guests.
 *
 */
public class AccountListSource extends BaseContactSource {
    
    private String filterValue;
    private String enterpriseId;
    private EnterpriseManager apiClient;
    private LanderContainer container;
    /**
     * False by default, so a new source queries organization accounts until setEnterprise switches
     * it to guests.
     */
    private boolean isEnterprise = false;

    
    public AccountListSource(LanderContainer context, String enterpriseId, String masterId, String filterValue, String email) {
        super(context);
        // Same object as the inherited context; it is kept separately and used for titles and item
        // construction.
        this.container = context;
        this.enterpriseId = enterpriseId;
        this.filterValue = null;
        this.apiClient = EnterpriseManager.createInstance(context, masterId);
    }

    private EnterpriseGuestSO fetchEnterpriseGuests(int pageIndex, int pageSize) throws IOException {
        return apiClient.queryEnterpriseGuests(enterpriseId, pageIndex, pageSize, true);
    }

    private OrganizationAccountSO fetchOrganizationAccounts(int pageIndex, int pageSize) throws IOException {
        return apiClient.queryOrganizationAccounts(enterpriseId, pageIndex, pageSize, filterValue, true);
    }
    
    @Override
    public PageResult loadPage(int pageIndex, int pageSize) throws IOException {
        // Guest responses are read through getters and account responses through public fields;
        // both yield an item list plus the server's hasMore flag.
        if(isEnterprise){
            EnterpriseGuestSO page = fetchEnterpriseGuests(pageIndex, pageSize);
            return new PageResult(toGuestItems(page.getData().getResultList()), page.getData().isHasMore());
        }
        OrganizationAccountSO page = fetchOrganizationAccounts(pageIndex, pageSize);
        return new PageResult(toAccountItems(page.data.resultList), page.data.hasMore);
    }
    
    @Override
    @Nullable
    public SearchResultItem getResult() {
        // The header title is the contacts string resource whichever branch runs.
        SearchResultItem result = new SearchResultItem(container, container.getContext().getString(StringIds.contacts), this);
        try {
            if(isEnterprise){
                // The preview is page 1 with three rows; hasMore then decides whether the footer
                // is shown.
                EnterpriseGuestSO page = fetchEnterpriseGuests(1, 3);
                result.setItems(toGuestItems(page.getData().getResultList()));
                result.setFooterVisible(page.getData().isHasMore());
                return result;
            }else {
                OrganizationAccountSO page = fetchOrganizationAccounts(1, 3);
                result.setItems(toAccountItems(page.data.resultList));
                result.setFooterVisible(page.data.hasMore);
                return result;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null instead of a partial item, so they must handle a missing result.
            return null;
        }
    }
    
    /**
     * Copies the mail, id, name, mobile, country code and avatar of each account into a new
     * ContactModel and wraps it with the shared listener hub; a null or empty list yields a fresh
     * empty list, never null.
     */
    private List<SelectorItem> toAccountItems(List<OrganizationAccountSO.Account> accounts) {
        if (accounts == null || accounts.isEmpty()) {
            return new ArrayList<>();
        }
        
        List<SelectorItem> items = new ArrayList<>();
        for (OrganizationAccountSO.Account account : accounts) {
            ContactModel model = new ContactModel();
            model.email = account.userMail;
            model.id = account.accountId;
            model.name = account.userName;
            model.mobile = account.mobilePhone;
            model.countryCode = account.countryCode;
            model.avatar = account.avatar;
            items.add(new MailAccountItem(model,container, repository));
        }
        return items;
    }
    
    /**
     * Same mapping as toAccountItems, but for guest records, which are read through their getters.
     */
    private List<SelectorItem> toGuestItems(List<EnterpriseGuestSO.DataBean.ResultBean> accounts) {
        if (accounts == null || accounts.isEmpty()) {
            return new ArrayList<>();
        }
        List<SelectorItem> items = new ArrayList<>();
        for (EnterpriseGuestSO.DataBean.ResultBean account : accounts) {
            ContactModel model = new ContactModel();
            model.email = account.getUserMail();
            model.id = account.getAccountId();
            model.name = account.getUserName();
            model.mobile = account.getMobilePhone();
            model.countryCode = account.getCountryCode();
            model.avatar = account.getAvatar();
            items.add(new MailAccountItem(model,container, repository));
        }
        return items;
    }

    public void setEnterprise(boolean enterprise) {
        isEnterprise = enterprise;
    }
}
