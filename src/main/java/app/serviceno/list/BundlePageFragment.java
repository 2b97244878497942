/*
 * Shows a paged list of bundle pages for the current domain, with data owned by a
 * BundlePageFacade. The adapter reads the facade's bundlePages list directly, so after each load
 * the callback only notifies the adapter and picks the empty or content state. Load-more moves the
 * facade to the next page before loading, and an enterprise-creation event switches both the
 * fragment and the facade to the new domain.
 */
package app.serviceno.list;

import android.view.View;
import android.widget.BaseAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.team.FromServiceCreateEnterpriseEvent;
import im.valmeno.manager.apps.model.BundlePageSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.serviceno.adapter.BundlePageAdapter;
import im.valmeno.ui.serviceno.facade.BundlePageFacade;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BundlePageFragment extends BaseListFragment2{
    private BundlePageFacade bundleService;

    /**
     * One callback serves the first load, reloads and every next page.
     */
    SimpleCallback bundleCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            // showErrorView checks isAdded itself; the toast adds a null check on the activity.
            showErrorView();
            if (getActivity() != null && isAdded()) {
                String errorMsg = getActivity().getString(ErrorMessages.getErrorResId(exception));
                QtToast.showToast(getActivity(), errorMsg, 1500);
            }
        }

        @Override
        public void onSuccess(Object result) {
            // Paging stays on only when a BundlePageSO says more data exists; any other result
            // type turns it off.
            if (result instanceof BundlePageSO) {
                listView.setPullLoadEnable(((BundlePageSO) result).data.hasMore);
            } else {
                listView.setPullLoadEnable(false);
            }

            adapter.notifyDataSetChanged();
            if (adapter.getCount() == 0) {
                showEmptyView();
            } else {
                showContentView();
            }
        }
    };

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter shares the facade's list, so the facade's loads change what the list shows
        // without copying.
        BundlePageAdapter apartment = new BundlePageAdapter(userLander, bundleService.bundlePages, getActivity());
        apartment.setOnItemClickListener(new BundlePageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tap passes only the row position, which the facade resolves against its own
                // pages.
                bundleService.openBundleSuite(position);
            }
        });
        return apartment;
    }

    @Override
    public void fetchData() {
        showLoadingView();
        bundleService.loadBundlePages(bundleCallback);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadMoreData() {
        // The page is advanced before loading, so each load-more requests the following page.
        bundleService.nextPage();
        bundleService.loadBundlePages(bundleCallback);
    }

    @Override
    protected void reloadData() {
        showLoadingView();
        bundleService.loadBundlePages(bundleCallback);
    }

    @Override
    protected void onBindViewBefore(View view) {
        super.onBindViewBefore(view);

        // The facade captures domainId here; later domain changes reach it through
        // onCreateEnterpise.
        bundleService = new BundlePageFacade(userLander.getLander(), domainId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateEnterpise(FromServiceCreateEnterpriseEvent event) {
        domainId = event.enterpriseName;
        bundleService.domainId = domainId;
    }

}
