/*
 * Contact-picking screen for starting a call: a RecyclerView lists the helper's users below a
 * header with a search entry, an in-app contact picker and a phone address-book entry. initWidget
 * builds the header and wires its clicks, and fetchData then creates the adapter and fills it from
 * the helper, so fetchData relies on initWidget having run. Tapping a row, or a search result
 * reported by SearchClickEvent, ends in the helper's callAccount. An AddressBookSuccessEvent
 * reloads contacts through the helper's selector.
 */
package app.call.teleconference.fragment;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.call.teleconference.module.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.call.manage.ContactCallHelper;
import app.solvovio.search.ContactSearchPopup;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.event.AddressBookSuccessEvent;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.teleconferencing.adapter.CallContactAdapter;
import im.valmeno.ui.teleconferencing.event.SearchClickEvent;
import im.valmeno.ui.teleconferencing.view.CallContactHeader;
import im.valmeno.views.ui.BaseFragment;
import im.valmeno.views.ui.view.recyclerpop.BaseSearchPopwindow;

import java.util.List;

import contacts.select.marker.impl.BlankMarker;
import contacts.select.marker.impl.GroupMarker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电话会议相应联系人 Fragment
 **/
public class CallContactFragment extends BaseFragment {

    /**
     * Supplied only by newInstance, which does not put it into the arguments bundle.
     */
    private ContactCallHelper presenter;
    private RecyclerView recyclerView;
    private CallContactAdapter adapter;
    private CallContactHeader headerView;

    private void initListener() {
        headerView.getSearchLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchPopup();
            }
        });

        headerView.getQtContactLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BlankMarker opens the selector without the GroupMarker that reloadContacts
                // passes.
                presenter.openSelector(new BlankMarker());
            }
        });

        headerView.getPhoneContactLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone address book is reachable only while hasFreeTime("callback") is true;
                // otherwise a toast reports no_free_time.
                if (presenter.hasFreeTime("callback")) {
                    QTPermission.with(getActivity())
                            .permission(Manifest.permission.READ_CONTACTS)
                            .onDenied(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                }
                            }).onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            SharedPreferences sharedPreferences = userLander.getPreferences();
                            // The flag defaults to false, so on first use the user is routed to
                            // the address-book authorization page; once it is true, contacts are
                            // reloaded directly.
                            boolean showAddressBookAuthor = sharedPreferences.getBoolean("show_address_book_author", false);
                            if (!showAddressBookAuthor) {
                                RouteBuilder.of(getActivity(), "/address/book/author").navigate();
                            } else {
                                // 已经授权通讯录权限，重新载入通讯录
                                reloadContacts();
                            }
                        }
                    }).start();
                } else{
                    QtToast.showToast(getContext(), StringResources.no_free_time);
                }
            }
        });
    }

    @Override
    public void fetchData() {
        try {
            // If the adapter cannot be built from the helper, the whole activity is closed and
            // nothing below runs.
            adapter = new CallContactAdapter(presenter);
        } catch (Exception e) {
            getActivity().finish();
            return;
        }

        adapter.addHeaderView(headerView.getHeaderView());
        // Lets the header stay visible alongside the adapter's empty view when the user list is
        // empty.
        adapter.setHeaderAndEmpty(true);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without a helper the list stays empty, but the header still shows.
        if (null != presenter) {
            adapter.setNewData(presenter.getUserList());
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onContactClicked(position);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_qtcall_contacts;
    }

    @Override
    protected void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        headerView = new CallContactHeader(getActivity(), userLander.getLander());
        recyclerView = findView(ViewIds.rv_call_contact);

        initListener();
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * 重新加载通信录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressBookSuccessEvent(AddressBookSuccessEvent addressBookSuccessEvent) {
        // Runs on the main thread and takes the same reload path as the granted-permission branch
        // once its flag is set.
        reloadContacts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchResultitemClick(SearchClickEvent event) {
        // Search results skip onContactClicked, since the event already carries an account.
        presenter.callAccount(event.account);
    }

    private void showSearchPopup() {
        // The popup is built lazily and reused until dismissed; onDismiss clears the field, so the
        // next tap builds a fresh one with new listeners.
        if (searchPopup == null) {
            searchPopup = new ContactSearchPopup(getActivity(), userLander);

            searchPopup.setSearchClickListener(new BaseSearchPopwindow.SearchClickListenerImpl() {
                @Override
                public void onDismiss() {
                    searchPopup = null;
                }

                @Override
                public void onLeftClick() {
                    // The popup's left action closes the whole activity, not just the popup.
                    getActivity().finish();
                }

                @Override
                public void onItemChildClick(Object o) {

                }

                @Override
                public void onItemClick(Object o) {

                }

                @Override
                public void onRightClick() {

                }

            });
        }
        searchPopup.show();
    }

    private void onContactClicked(int i) {
        // Maps the row index to the helper's user entry, converts it with toAccount and places the
        // call; an index outside userList throws.
        TeleconferencingUserDO tudo = presenter.userList.get(i);
        AccountDO ado = presenter.toAccount(tudo);
        presenter.callAccount(ado);
    }

    private void reloadContacts() {
        // Same selector as the in-app picker, but marked with a GroupMarker.
        presenter.openSelector(new GroupMarker());
    }

    /**
     * Null whenever no popup has been opened yet or the last one was dismissed.
     */
    private ContactSearchPopup searchPopup;

    public static CallContactFragment newInstance(ContactCallHelper helper) {
        // The bundle stays empty; the helper is passed only through the field.
        Bundle args = new Bundle();
        CallContactFragment fragment = new CallContactFragment();
        fragment.presenter = helper;
        fragment.setArguments(args);
        return fragment;
    }

}
