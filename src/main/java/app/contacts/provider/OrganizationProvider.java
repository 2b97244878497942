/*
 * Shows one enterprise's sub-organizations and, when config allows, its members, narrowed by a
 * keyword and a filterKey. createItems synchronously loads the organization rows, then the first
 * page of 20 members under a header. setCallback fetches further member pages on an io thread,
 * using the shared page and hasMore fields, and delivers them on the main thread. search joins an
 * organization search, with its header hidden, and a contact search scoped to the enterprise.
 */
package app.contacts.provider;

import android.text.TextUtils;
import android.view.View;

import app.emoji.ios.StringIds;
import callback.DataCallback;
import app.contacts.selector.SelectorComponent;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.OrganizationSource;
import app.contacts.source.impl.SearchContactsSource;
import app.contact.impl.EnterpriseManager;
import cn.valmeno.module_contacts_selector.adapter.item.common.HeaderItem2;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.adapter.item.OrganizationItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import cn.valmeno.module_contacts_selector.model.OrganizationModel;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.model.server.OrganizationAccountSO;
import im.valmeno.manager.model.server.OrganizationListSO;
import im.valmeno.manager.search.modelv2.ContactsSearchParams;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrganizationProvider extends BaseContactsPresenter {

    private EnterpriseManager orgApi;
    private String keyword;
    private String enterpriseId;

    /**
     * Last member page loaded; starts at 1 and increases once per successful setCallback request.
     */
    private int page = 1;

    private Disposable disposable;
    /**
     * Starts true and is updated only by loadOrgMembers.
     */
    private boolean hasMore = true;
    private String filterKey;
    private boolean hasKeyword;

    public OrganizationProvider(LanderContainer lander, String enterpriseId, String keyword, String filterKey) {
        super(lander);
        this.enterpriseId = enterpriseId;
        this.keyword = keyword;
        this.filterKey = filterKey;

        // Computed once, so the keyword-or-not choice is fixed for the provider's lifetime.
        hasKeyword = !TextUtils.isEmpty(keyword);
        this.orgApi = EnterpriseManager.createInstance(lander, enterpriseId);
    }

    @Override
    public List<SelectorItem> createItems() {
        ArrayList<SelectorItem> rootItems = new ArrayList<>();

        // 读取各级组织
        try {
            // Organizations and members use separate try blocks, so a failure loading
            // organizations still lets the members load.
            loadOrganizations(rootItems);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 读取普通成员
        try {
            // When members are hidden, only organization rows are returned and hasMore keeps its
            // initial value.
            if (config.isShowOrgMembers()) {
                loadOrgMembers(rootItems);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rootItems;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (disposable != null) disposable.dispose();
    }

    @Override
    public View getEmptyView() {
        return createEmptyViewRes(StringIds.contacts_no_org_member);
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

    @Override
    public List<SelectorItem> search(String keyword) {
        List<SelectorItem> items = new ArrayList<>();

        // 搜索组织
        OrganizationSource organizationSource = new OrganizationSource(lander, keyword, enterpriseId, this.keyword);
        SearchResultItem organization = organizationSource.getResult();
        if (organization != null && organization.hasItems()) {
            // The organization section is shown without its header.
            organization.setShowHeader(false);
            items.add(organization);
        }

        // 搜索企业名片
        SearchContactsSource searchSource = new SearchContactsSource(lander, keyword, this);
        ContactsSearchParams so = new ContactsSearchParams();
        so.searchScope = enterpriseId;
        // so.keyword is the constructor keyword, while the typed text goes to
        // SearchContactsSource; sortType is 3 here.
        so.keyword = this.keyword;
        so.sortType = 3;
        searchSource.setSearchParams(so);
        SearchResultItem star = searchSource.getResult();
        if (star != null && star.hasItems()) {
            items.add(star);
        }

        // A single non-empty section has its first page loaded immediately; both sections are
        // SearchResultItem, so the cast holds.
        if (items.size() == 1) {
            ((SearchResultItem) items.get(0)).loadPage();
        }

        return items;
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.contacts_search_org_member);
    }


    /**
     * A keyword selects the keyword search, otherwise the plain list is used; filterKey is passed
     * either way. A non-ok response adds nothing and leaves hasMore unchanged.
     */
    private void loadOrganizations(List<SelectorItem> items) throws IOException {
        OrganizationListSO so;
        if (hasKeyword) {
            so = orgApi.getOrganizations(keyword, filterKey);
        } else {
            so = orgApi.getOrganizationList(filterKey);
        }

        if (!so.isOk()) {

            return;
        }

        items.addAll(toOrgItems(so));
    }

    private void loadOrgMembers(List<SelectorItem> items) throws IOException {
        OrganizationAccountSO so;
        if (hasKeyword) {
            so = orgApi.getOrganizationAccountsByKeyWord(keyword, page, 20, filterKey);
        } else {
            so = orgApi.getOrganizationAccounts(page, 20, filterKey);
        }

        // A failed first page sets hasMore false, so setCallback later completes without a
        // request.
        if (!so.isOk()) {
            hasMore = false;
            return;
        }

        hasMore = so.data.hasMore;

        List<SelectorItem> members = toMemberItems(so);
        // The members header is added only when at least one member survives filtering, so a page
        // whose accounts are all filtered out adds no header.
        if (!members.isEmpty()) {
            items.add(new HeaderItem2(lander.getContext().getString(StringIds.org_member), lander));
            items.addAll(members);
        }
    }


    private List<SelectorItem> toOrgItems(OrganizationListSO so) {
        List<SelectorItem> items = new ArrayList<>();

        List<OrganizationListSO.Org> orgs = so.data.organizationList;

        for (int i = 0; i < orgs.size(); i++) {
            OrganizationListSO.Org org = orgs.get(i);
            OrganizationModel m = new OrganizationModel();
            m.id = org.id;
            m.name = org.name;
            // orgCode is set to the constructor keyword for every organization.
            m.orgCode = keyword;
            m.enterpriseId = enterpriseId;

            OrganizationItem item = new OrganizationItem(m, lander, listenerHub);
            items.add(item);

            // Only the last row resets its dividers: with three organizations, only the third
            // calls resetDividers.
            if (i == orgs.size() - 1) {
                item.resetDividers();
            }
        }

        return items;
    }

    private List<SelectorItem> toMemberItems(OrganizationAccountSO so) {
        List<SelectorItem> items = new ArrayList<>();

        List<OrganizationAccountSO.Account> accounts = so.data.resultList;
        // filterOrganizationAccounts runs before mapping, so fewer items than server results can
        // come back. Unlike guest mapping, email is copied too.
        accounts = filterOrganizationAccounts(accounts);
        for (int i = 0; i < accounts.size(); i++) {
            OrganizationAccountSO.Account a = accounts.get(i);
            ContactModel m = new ContactModel();
            m.id = a.accountId;
            m.name = a.userName;
            m.mobile = a.mobilePhone;
            m.countryCode = a.countryCode;
            m.avatar = a.avatar;
            m.email = a.userMail;

            AccountWithDividerItem ai = new AccountWithDividerItem(m, lander, listenerHub);
            items.add(ai);
        }

        return items;
    }


    @Override
    public boolean hasMore() {
        // Always returns true; the end of paging is signalled through callback.onComplete.
        return true;
    }

    @Override
    public void setCallback(final DataCallback callback) {
        // Completes at once when no pages remain or members are hidden, so no request is made in
        // either case.
        if (!hasMore || !config.isShowOrgMembers()) {
            callback.onComplete();
            return;
        }

        // The emitted 1 is ignored; observeOn(Schedulers.io()) runs the blocking call in map off
        // the main thread.
        Single<OrganizationAccountSO> api = Single.just(1)
                .observeOn(Schedulers.io())
                .map(new Function<Integer, OrganizationAccountSO>() {
                    @Override
                    public OrganizationAccountSO apply(Integer integer) throws Exception {
                        OrganizationAccountSO so;
                        if (hasKeyword) {
                            // Requests page + 1 because page is the last page loaded; after
                            // createItems loaded page 1, this fetches page 2.
                            so = orgApi.getOrganizationAccountsByKeyWord(keyword, page + 1, 20, filterKey);
                        } else {
                            so = orgApi.getOrganizationAccounts(page + 1, 20, filterKey);
                        }

                        // A non-ok response becomes an error and is routed to onError.
                        if (!so.isOk()) {
                            throw new APIServerException(so);
                        }
                        return so;
                    }
                });

        api.observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<OrganizationAccountSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(OrganizationAccountSO so) {
                List<SelectorItem> items = toMemberItems(so);
                // page advances only on success, so a failed request is retried for the same page.
                page++;
                callback.onData(items);
                // Completion follows the server's hasMore flag in this response; the hasMore field
                // is not updated here.
                if (!so.data.hasMore) {
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the callback gets onStart and page stays unchanged.
                callback.onStart();
            }
        });
    }
}
