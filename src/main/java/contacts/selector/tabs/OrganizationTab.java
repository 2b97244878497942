/*
 * Shows one organization level of an enterprise domain: its child organizations, followed by a
 * headed, paged list of member accounts, all multi-select. createItems runs fillOrgs and then
 * fillOrgMembers synchronously, and each catches its own IOException, so members still load when
 * the organization request fails. Members come 20 per page with page starting at 1. setCallback
 * fetches page + 1 on an io thread and hands the items to the DataCallback on the main thread.
 * orgKey selects the organization for every request, and a non-empty groupId switches each request
 * to its group-scoped variant. search combines an organization search with a member search.
 */
package contacts.selector.tabs;

import android.text.TextUtils;
import android.view.View;

import cn.valmeno.module_contacts_selector.adapter.item.common.HeaderItem2;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.MailAccountItem;
import cn.valmeno.module_contacts_selector.adapter.item.OrganizationItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.OrganizationModel;

import app.emoji.ios.StringIds;
import callback.DataCallback;
import app.contacts.selector.SelectorComponent;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.AccountListSource;
import app.contacts.source.impl.OrganizationSource;
import app.contact.impl.EnterpriseManager;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.model.server.OrganizationAccountSO;
import im.valmeno.manager.model.server.OrganizationListSO;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrganizationTab extends BaseContactsPresenter {
    private String domain;
    private String groupId;
    private EnterpriseManager api;
    /**
     * Key of the organization whose children and members are listed. It is passed to every
     * organization and account request and to the member search.
     */
    private String orgKey;
    private Disposable disposable;

    private int page = 1;
    /**
     * Starts true, so setCallback requests page 2 even before fillOrgMembers has run.
     * fillOrgMembers then overwrites it from the first page's response, or sets it false when that
     * response is not OK.
     */
    private boolean hasMore = true;
    /**
     * Computed once in the constructor, where null and "" both count as having no group.
     */
    private boolean hasGroupId;

    public OrganizationTab(LanderContainer lander, String domain, String groupId, String orgKey) {
        super(lander);
        this.domain = domain;
        this.groupId = groupId;
        this.orgKey = orgKey;
        hasGroupId = !TextUtils.isEmpty(groupId);
        api = EnterpriseManager.createInstance(lander, domain);
    }

    @Override
    public List<SelectorItem> createItems() {
        ArrayList<SelectorItem> result = new ArrayList<>();
        try {
            fillOrgs(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the member request throws, any organizations already added stay in the returned list.
        try {
            fillOrgMembers(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public View getEmptyView() {
        return createEmptyViewRes(StringIds.contacts_no_org_member);
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.contacts_search_org_member);
    }

    @Override
    public List<SelectorItem> search(String key) {
        List<SelectorItem> result = new ArrayList<>();
        // The department search runs first with its header hidden, then the member search scoped
        // by orgKey. Each section is added only when it found items.
        OrganizationSource organizationSource = new OrganizationSource(lander, key, domain, groupId);
        organizationSource.setWithDepartments(true);
        SearchResultItem searchResultItem = organizationSource.getResult();
        if (searchResultItem != null && searchResultItem.hasItems()) {
            searchResultItem.setShowHeader(false);
            result.add(searchResultItem);
        }
        AccountListSource accountListSource = new AccountListSource(lander, key, domain, groupId, orgKey);
        SearchResultItem searchMember = accountListSource.getResult();
        if (searchMember != null && searchMember.hasItems()) {
            result.add(searchMember);
        }
        // When exactly one of the two sections has results, that section loads its first page
        // right away. With both sections or none, nothing is preloaded.
        if (result.size() == 1) {
            SearchResultItem only = (SearchResultItem) result.get(0);
            only.loadPage();
        }
        return result;
    }

    private void fillOrgs(List<SelectorItem> result) throws IOException {
        OrganizationListSO orgResponse;
        if (hasGroupId) {
            orgResponse = api.getOrganizations(groupId, orgKey);
        } else {
            orgResponse = api.getOrganizationList(orgKey);
        }
        // A non-OK response adds no organizations and leaves hasMore untouched.
        if (!orgResponse.isOk()) {
            return;
        }
        List<SelectorItem> orgItems = toOrgItems(orgResponse);
        result.addAll(orgItems);
    }

    private void fillOrgMembers(List<SelectorItem> result) throws IOException {
        OrganizationAccountSO response;
        if (hasGroupId) {
            response = api.getOrganizationAccountsByKeyWordWithMail(groupId, page, 20, orgKey, true);
        } else {
            response = api.getOrganizationAccountsWithMail(page, 20, orgKey, true);
        }
        if (!response.isOk()) {
            hasMore = false;
            return;
        }
        // Only this first-page response sets hasMore from the server; later pages signal
        // completion through the callback instead.
        hasMore = response.data.hasMore;
        List<SelectorItem> items = toAccountItems(response);
        // The header goes in only when the page has members, so an empty member page adds neither
        // a header nor rows.
        if (!items.isEmpty()) {
            HeaderItem2 header = new HeaderItem2(lander.getContext().getString(StringIds.org_member), lander);
            result.add(header);
            result.addAll(items);
        }
    }

    private List<SelectorItem> toOrgItems(OrganizationListSO orgs) {
        List<SelectorItem> items = new ArrayList<>();
        List<OrganizationListSO.Org> organizations = orgs.data.organizationList;
        for (int i = 0; i < organizations.size(); i++) {
            OrganizationListSO.Org org = organizations.get(i);
            OrganizationModel o = new OrganizationModel();
            o.id = org.id;
            o.name = org.name;
            // Each child organization carries this tab's groupId and domain, so it is queried
            // within the same group and domain.
            o.groupId = groupId;
            o.domain = domain;
            OrganizationItem item = new OrganizationItem(o, lander, listenerHub);
            item.setShowMembers(true);
            items.add(item);
            // resetDividers is called only on the final organization's item. For example, with
            // three organizations only the third is affected.
            if (i == organizations.size() - 1) {
                item.resetDividers();
            }
        }
        return items;
    }

    private List<SelectorItem> toAccountItems(OrganizationAccountSO orgAccount) {
        List<SelectorItem> items = new ArrayList<>();
        List<OrganizationAccountSO.Account> resultList = orgAccount.data.resultList;
        // Rows pass through the inherited filterOrganizationAccounts before conversion, so the
        // items follow the filtered list rather than the raw resultList.
        List<OrganizationAccountSO.Account> accounts = filterOrganizationAccounts(resultList);
        for (int i = 0; i < accounts.size(); i++) {
            OrganizationAccountSO.Account orgItem = accounts.get(i);
            ContactModel account = new ContactModel();
            account.id = orgItem.accountId;
            account.name = orgItem.userName;
            account.mobile = orgItem.mobilePhone;
            account.countryCode = orgItem.countryCode;
            account.avatar = orgItem.avatar;
            account.email = orgItem.userMail;
            MailAccountItem accountItem = new MailAccountItem(account, lander, listenerHub);
            items.add(accountItem);
        }
        return items;
    }

    // Loads the next page of organization members in the background and reports it to the callback.
    @Override
    public void setCallback(final DataCallback callback) {
        if (!hasMore) {
            callback.onComplete();
            return;
        }
        Single.just(1).observeOn(Schedulers.io())
                .map(new Function<Integer, OrganizationAccountSO>() {
                    @Override
                    public OrganizationAccountSO apply(Integer integer) throws Exception {
                        OrganizationAccountSO response;
                        if (hasGroupId) {
                            // Asks for page + 1, while page itself changes only in onSuccess.
                            // After createItems loaded page 1, the first call here requests page
                            // 2.
                            response = api.getOrganizationAccountsByKeyWordWithMail(groupId, page + 1, 20, orgKey, true);
                        } else {
                            response = api.getOrganizationAccountsWithMail(page + 1, 20, orgKey, true);
                        }
                        if (!response.isOk()) {
                            // Throwing sends a non-OK response to onError rather than onSuccess.
                            throw new APIServerException(response);
                        }
                        return response;
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<OrganizationAccountSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(OrganizationAccountSO response) {
                List<SelectorItem> data = toAccountItems(response);
                page++;
                callback.onData(data);
                // The hasMore field is not updated here. Completion goes to the callback directly
                // when the server reports no further page.
                if (!response.data.hasMore) {
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure calls onStart on the callback and keeps page, so the next call asks
                // for the same page again.
                callback.onStart();
            }
        });
    }

}
