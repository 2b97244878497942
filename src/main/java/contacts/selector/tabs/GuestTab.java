/*
 * Lists an enterprise domain's guests as multi-select mail account items, fetched from the server
 * through EnterpriseManager 20 per page. createItems fetches page 1 synchronously, and setCallback
 * fetches page + 1 on an io thread, hands the items to the DataCallback on the main thread and
 * advances page only on success. The hasMore field is set by fillGuests from the first response,
 * and it decides whether setCallback loads at all or just reports completion. A non-empty groupId
 * switches every request to the keyword-with-mail endpoint scoped to that group. search delegates
 * to AccountListSource.
 */
package contacts.selector.tabs;

import android.text.TextUtils;
import android.view.View;

import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.MailAccountItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;

import app.emoji.ios.StringIds;
import callback.DataCallback;
import app.contacts.selector.SelectorComponent;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.AccountListSource;
import app.contact.impl.EnterpriseManager;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.model.server.EnterpriseGuestSO;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuestTab extends BaseContactsPresenter {
    private String domain;
    private EnterpriseManager guestApi;
    /**
     * This is the 1-based number of the last page loaded. createItems reads page 1, and each
     * successful setCallback load increments it.
     */
    private int page = 1;
    /**
     * Starts false, so setCallback reports completion at once unless fillGuests has first recorded
     * that the server has more.
     */
    private boolean hasMore;
    private String groupId;
    /**
     * Holds the subscription of the latest background page load so onDestroy can dispose it. Each
     * setCallback call overwrites it.
     */
    private Disposable disposable;

    public GuestTab(LanderContainer lander, String domain, String groupId) {
        super(lander);
        this.domain = domain;
        this.groupId = groupId;
        guestApi = EnterpriseManager.createInstance(lander, domain);
    }

    private boolean hasGroupId() {
        // isEmpty treats both null and "" as having no group.
        return !TextUtils.isEmpty(groupId);
    }

    @Override
    public List<SelectorItem> createItems() {
        ArrayList<SelectorItem> result = new ArrayList<>();
        // An IOException from the request is printed and swallowed, and an empty list is returned.
        try {
            fillGuests(result);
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
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public View getEmptyView() {
        return createEmptyViewRes(StringIds.contacts_no_guest);
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.contacts_search_guest);
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

    @Override
    public boolean hasMore() {
        // Returns true whatever the hasMore field holds; setCallback is the method that consults
        // the field.
        return true;
    }

    private void fillGuests(List<SelectorItem> result) throws IOException {
        EnterpriseGuestSO response;
        if (hasGroupId()) {
            response = guestApi.getEnterpriseGuestsByKeyWordWithMail(groupId, this.page, 20, true);
        } else {
            response = guestApi.getEnterpriseGuestsWithMail(this.page, 20, true);
        }
        // A non-OK response adds nothing and stops further paging through setCallback.
        if (!response.isOk()) {
            hasMore = false;
            return;
        }
        hasMore = response.getData().isHasMore();
        result.addAll(toItems(response));
    }

    @Override
    public List<SelectorItem> search(String key) {
        List<SelectorItem> result = new ArrayList<>();
        // Searches accounts by key within the domain and group, with no org key, in enterprise
        // mode.
        AccountListSource accountListSource = new AccountListSource(lander, key, domain, groupId, null);
        accountListSource.setEnterprise(true);
        SearchResultItem searchResultItem = accountListSource.getResult();
        if (searchResultItem != null && searchResultItem.hasItems()) {
            result.add(searchResultItem);
        }
        // The list holds at most this one section, so when the search found items their first page
        // is loaded immediately.
        if (result.size() == 1) {
            SearchResultItem only = (SearchResultItem) result.get(0);
            only.loadPage();
        }
        return result;
    }

    private List<SelectorItem> toItems(EnterpriseGuestSO response) {
        List<SelectorItem> result = new ArrayList<>();
        // Each server row becomes a ContactModel with id, name, mobile, country code, avatar and
        // email, wrapped in a MailAccountItem on listenerHub. Rows keep the response order.
        List<EnterpriseGuestSO.DataBean.ResultBean> items = response.getData().getResultList();
        for (int i = 0; i < items.size(); i++) {
            EnterpriseGuestSO.DataBean.ResultBean orgItem = items.get(i);
            ContactModel account = new ContactModel();
            account.id = orgItem.getAccountId();
            account.name = orgItem.getUserName();
            account.mobile = orgItem.getMobilePhone();
            account.countryCode = orgItem.getCountryCode();
            account.avatar = orgItem.getAvatar();
            account.email = orgItem.getUserMail();
            MailAccountItem accountItem = new MailAccountItem(account, lander, listenerHub);
            result.add(accountItem);
        }
        return result;
    }

    // Loads the next page of guests in the background and reports it to the callback.
    @Override
    public void setCallback(final DataCallback callback) {
        if (!hasMore) {
            callback.onComplete();
            return;
        }
        // just(1) only triggers the chain. The first observeOn moves the map, and so the blocking
        // request, to an io thread, and the second brings the result back to the main thread.
        Single.just(1).observeOn(Schedulers.io())
                .map(new Function<Integer, EnterpriseGuestSO>() {
                    @Override
                    public EnterpriseGuestSO apply(Integer integer) throws Exception {
                        EnterpriseGuestSO response;
                        if (hasGroupId()) {
                            // Requests page + 1 without changing page, so after createItems loaded
                            // page 1 this asks for page 2, and a failed load leaves the same page
                            // to be asked for again.
                            response = guestApi.getEnterpriseGuestsByKeyWordWithMail(groupId, page + 1, 20, true);
                        } else {
                            response = guestApi.getEnterpriseGuestsWithMail(page + 1, 20, true);
                        }
                        if (!response.isOk()) {
                            // Throwing sends a non-OK response to onError instead of onSuccess.
                            throw new APIServerException(response);
                        }
                        return response;
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<EnterpriseGuestSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(EnterpriseGuestSO response) {
                List<SelectorItem> data = toItems(response);
                // page advances only here, after a successful response.
                page++;
                callback.onData(data);
                // When the server reports no further page, onComplete follows onData. The hasMore
                // field is not updated here.
                if (!response.getData().isHasMore()) {
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure, including a non-OK response, calls onStart on the callback and
                // leaves page unchanged.
                callback.onStart();
            }
        });
    }

}
