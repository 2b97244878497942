/*
 * Builds the item list for a contacts-selector page and sets its confirm title. loadItems asks the
 * presenter for items on an io thread, passes them through applyFilters, and reports back on the
 * main thread through the Invoker. The subscription is held in the inherited disposable holder.
 * applyFilters assembles a chain of ItemFilter decorators according to the SelectorDataManager
 * mode flags. Each filter either drops an item by returning null or passes it on to the next, and
 * the innermost link returns the item unchanged.
 */
package app.emoji.ios;

import android.text.TextUtils;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;

import app.selector.data.SelectorDataManager;
import presenter.ContactsPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.DisposableHolder;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectorLoader extends DisposableHolder {

    private LanderContainer host;

    private String title;

    public SelectorLoader(LanderContainer host) {
        this.host = host;
        // A null or empty confirm text from the config falls back to the ok string resource.
        if (TextUtils.isEmpty(SelectorDataManager.getInstance(host).getConfig().getConfirmText())) {
            this.title = SelectorDataManager.getInstance(host).getActivity().getString(R.string.ok);
        } else {
            this.title = SelectorDataManager.getInstance(host).getConfig().getConfirmText();
        }
    }

    public void loadItems(final ContactsPresenter presenter, final Invoker invoker) {
        // Starts from a one-value Single so that the item building can be moved off the main
        // thread by observeOn.
        Single.just(1)
                .delay(0L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .map(new Function<Integer, List<SelectorItem>>() {
                    @Override
                    public List<SelectorItem> apply(Integer integer) throws Exception {
                        List<SelectorItem> list = presenter.createItems();
                        list = applyFilters(list);
                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<SelectorItem>>() {

                    @Override
                    public void onSuccess(List<SelectorItem> items) {
                        // Success hands over the filtered items with a true flag; any exception
                        // from createItems or the filters yields false with no items.
                        invoker.invoke(true, items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        invoker.invoke(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the holder so it can be disposed
                        // along with it.
                        add(d);
                    }
                });
    }

    public String getTitle() {
        return title;
    }

    // Chains the enabled filters; each one drops matching items and passes the rest on
    public List<SelectorItem> applyFilters(List<SelectorItem> list) {

        // Each new filter wraps the previous one, so the last one created runs first: with all
        // three flags set, NoNameFilter checks first, then NoMobileFilter, then AccountFilter.
        ItemFilter filter = null;

        if (SelectorDataManager.getInstance(host).isMultiSelect()) {
            // In multi-select mode, the account whose id equals the host id is removed.
            filter = new AccountFilter(host.getId(), null);
        }

        if (SelectorDataManager.getInstance(host).isSearchEnabled()) {
            // Search mode drops accounts with no mobile number.
            filter = new NoMobileFilter(filter);
        }

        // Single-select mode drops accounts with no display name.
        if (SelectorDataManager.getInstance(host).isSingleSelect()) {
            filter = new NoNameFilter(filter);
        }

        // With no flag set, the input list is returned as is; otherwise a new list is built.
        if (filter != null) {
            list = filterItems(list, filter);
        }

        return list;
    }

    private List<SelectorItem> filterItems(List<SelectorItem> list, ItemFilter filter) {
        List<SelectorItem> resultList = new ArrayList<>();
        SelectorItem item;
        for (SelectorItem obj : list) {
            // A null from the chain drops the item; kept items stay in their original order.
            if ((item = filter.filter(obj)) != null) {
                resultList.add(item);
            }
        }
        return resultList;
    }

    interface ItemFilter {
        SelectorItem filter(SelectorItem item);
    }

    static class BaseFilter implements ItemFilter {

        /**
         * Next filter in the chain; null marks the end of the chain, where the item is returned
         * unchanged.
         */
        ItemFilter next;

        public BaseFilter(ItemFilter filter) {
            this.next = filter;
        }

        @Override
        public SelectorItem filter(SelectorItem item) {
            if (next != null) {
                return next.filter(item);
            }
            return item;
        }
    }

    static class AccountFilter extends BaseFilter {

        String accountId;

        public AccountFilter(String accountId, ItemFilter filter) {
            super(filter);
            this.accountId = accountId;
        }

        @Override
        public SelectorItem filter(SelectorItem item) {
            boolean matches = false;
            // Only ACCOUNT items with a matching id are dropped; every other item continues down
            // the chain.
            if (item != null
                    && item.getType() == SelectorData.Type.ACCOUNT
                    && item.getId().equals(accountId)) {
                matches = true;
            }

            if (matches) {
                return null;
            }
            return super.filter(item);
        }
    }

    static class NoMobileFilter extends BaseFilter {

        public NoMobileFilter(ItemFilter filter) {
            super(filter);
        }

        @Override
        public SelectorItem filter(SelectorItem item) {
            boolean matches = false;
            // Items that are not AccountData always pass this check.
            if (item instanceof AccountData && TextUtils.isEmpty(((AccountData) item).getMobile())) {
                matches = true;
            }

            if (matches) {
                return null;
            }

            return super.filter(item);
        }
    }

    static class NoNameFilter extends BaseFilter {

        public NoNameFilter(ItemFilter filter) {
            super(filter);
        }

        @Override
        public SelectorItem filter(SelectorItem item) {
            boolean matches = false;
            // Works like NoMobileFilter but tests the display name.
            if (item instanceof AccountData && TextUtils.isEmpty(((AccountData) item).getDisplayName())) {
                matches = true;
            }

            if (matches) {
                return null;
            }

            return super.filter(item);
        }
    }
}
