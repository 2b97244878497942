/*
 * Pages through the guests of one enterprise, 20 per request, searching by keyword when one is
 * given. createItems fetches the first page synchronously and sets hasMore. setCallback then
 * fetches each following page on an RxJava io thread and delivers it on the main thread. The
 * shared page counter and hasMore flag tie these together, and createItems must run first: hasMore
 * starts false, so an earlier setCallback completes at once. search runs a contact search scoped
 * to this enterprise.
 */
package app.contacts.provider;

import android.text.TextUtils;
import android.view.View;

import app.emoji.ios.StringIds;
import callback.DataCallback;
import app.contacts.selector.SelectorComponent;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.SearchContactsSource;
import app.contact.impl.EnterpriseManager;
import cn.valmeno.module_contacts_selector.adapter.item.common.SearchResultItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.AccountWithDividerItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.model.server.EnterpriseGuestSO;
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

public class GuestProvider extends BaseContactsPresenter {

    private EnterpriseManager guestApi;
    private String keyword;
    private String enterpriseId;
    /**
     * Holds the last page loaded: loadGuests reads page 1, and each successful setCallback request
     * reads page + 1 and then increments it.
     */
    private int page = 1;
    /**
     * Holds the latest request's subscription so onDestroy can cancel it.
     */
    private Disposable disposable;
    /**
     * Stays false until loadGuests gets a successful response.
     */
    private boolean hasMore;

    public GuestProvider(LanderContainer lander, String enterpriseId, String keyword) {
        super(lander);
        this.enterpriseId = enterpriseId;
        this.keyword = keyword;
        this.guestApi = EnterpriseManager.createInstance(lander, enterpriseId);
    }

    private boolean hasKeyword() {
        return !TextUtils.isEmpty(keyword);
    }

    @Override
    public List<SelectorItem> createItems() {
        ArrayList<SelectorItem> items = new ArrayList<>();

        try {
            // An IOException is only logged; loadGuests adds items only after a successful
            // response, so the list comes back empty in that case.
            loadGuests(items);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return items;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending request from delivering to the callback after destroy.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }

    @Override
    public View getEmptyView() {
        return createEmptyViewRes(StringIds.contacts_no_guest);
    }

    @Override
    public List<SelectorItem> search(String keyword) {
        List<SelectorItem> items = new ArrayList<>();

        // 搜索企业名片
        SearchContactsSource searchSource = new SearchContactsSource(lander, keyword, this);
        ContactsSearchParams so = new ContactsSearchParams();
        // Scope is this enterprise. so.keyword is the constructor keyword, while the typed search
        // text goes to SearchContactsSource. sortType is 2 here and 3 in OrganizationProvider.
        so.searchScope = enterpriseId;
        so.keyword = this.keyword;
        so.sortType = 2;
        searchSource.setSearchParams(so);
        SearchResultItem star = searchSource.getResult();
        if (star != null && star.hasItems()) {
            items.add(star);
        }

        // A single non-empty section has its first page loaded immediately.
        if (items.size() == 1) {
            ((SearchResultItem) items.get(0)).loadPage();
        }

        return items;
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.contacts_search_guest);
    }

    /**
     * Each server result becomes a ContactModel carrying id, name, mobile, country code and
     * avatar; email is not filled.
     */
    private List<SelectorItem> toGuestItems(EnterpriseGuestSO so) {
        List<SelectorItem> items = new ArrayList<>();

        List<EnterpriseGuestSO.DataBean.ResultBean> models = so.getData().getResultList();

        for (int i = 0; i < models.size(); i++) {
            EnterpriseGuestSO.DataBean.ResultBean model = models.get(i);
            ContactModel m = new ContactModel();
            m.id = model.getAccountId();
            m.name = model.getUserName();
            m.mobile = model.getMobilePhone();
            m.countryCode = model.getCountryCode();
            m.avatar = model.getAvatar();

            AccountWithDividerItem ai = new AccountWithDividerItem(m, lander, listenerHub);
            items.add(ai);
        }

        return items;
    }

    @Override
    public boolean hasMore() {
        // Always returns true; the end of paging is signalled through callback.onComplete instead.
        return true;
    }

    @Override
    public void setCallback(final DataCallback callback) {
        // With no further pages, completes without making a request.
        if (!hasMore) {
            callback.onComplete();
            return;
        }

        // The emitted 1 is ignored. observeOn(Schedulers.io()) moves the map, and so the blocking
        // network call, onto an io thread.
        Single<EnterpriseGuestSO> api = Single.just(1)
                .observeOn(Schedulers.io())
                .map(new Function<Integer, EnterpriseGuestSO>() {
                    @Override
                    public EnterpriseGuestSO apply(Integer integer) throws Exception {
                        EnterpriseGuestSO so;
                        if (hasKeyword()) {
                            // Asks for page + 1 because page is the last page loaded: after
                            // createItems loaded page 1, this requests page 2.
                            so = guestApi.getEnterpriseGuestsByKeyWord(keyword, page + 1, 20);
                        } else {
                            so = guestApi.getEnterpriseGuests(page + 1, 20);
                        }

                        // A non-ok response becomes an error, which reaches onError below instead
                        // of onSuccess.
                        if (!so.isOk()) {
                            throw new APIServerException(so);
                        }
                        return so;
                    }
                });

        api.observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<EnterpriseGuestSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(EnterpriseGuestSO so) {
                List<SelectorItem> items = toGuestItems(so);
                // page advances only on success, so after a failure the next call asks for the
                // same page again.
                page++;
                callback.onData(items);
                // The server's hasMore flag decides completion here; the hasMore field is not read
                // again after the first check.
                if (!so.getData().isHasMore()) {
                    callback.onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the callback gets onStart and page is left unchanged.
                callback.onStart();
            }
        });
    }

    /**
     * Runs on the caller's thread and blocks on the network; it fetches page 1 with the same
     * keyword rule as setCallback.
     */
    private void loadGuests(List<SelectorItem> items) throws IOException {
        EnterpriseGuestSO so;
        if (hasKeyword()) {
            so = guestApi.getEnterpriseGuestsByKeyWord(keyword, page, 20);
        } else {
            so = guestApi.getEnterpriseGuests(page, 20);
        }

        if (!so.isOk()) {
            // A failed first page sets hasMore false, so later setCallback calls complete without
            // a request.
            hasMore = false;
            return;
        }
        hasMore = so.getData().isHasMore();
        items.addAll(toGuestItems(so));
    }
}
