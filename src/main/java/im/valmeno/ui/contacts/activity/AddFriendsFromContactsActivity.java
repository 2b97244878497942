/*
 * Loads the phone's contacts through PhoneContactsPresenter and lists them, with an in-page search
 * panel that filters the list already loaded. Each entry can be invited or added. Adding opens
 * "/friends/apply" with the contact's account id. Inviting calls updateContactName and, on
 * success, clears the item's canInvitation flag. Both lists share the same ContactsUserItem
 * objects, so one change is refreshed in both adapters. Async callbacks check isDestroyed before
 * touching views.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.PhoneContactsPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.adapter.ContactsUserAdapter;
import im.valmeno.ui.contacts.adapter.SearchFriendsPhoneContactsAdapter;
import im.valmeno.ui.contacts.adapter.item.ContactsUserItem;
import im.valmeno.ui.contacts.model.PhoneContactsUserVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached from AddFriendsActivity through the "/friends/from/contacts" route, after READ_CONTACTS
 * has been granted.
 */
@Route(path = "/friends/from/contacts")
public class AddFriendsFromContactsActivity extends LoginedTitleActivity {

    /**
     * 加载中
     */
    private FrameLayout loadingView;
    /**
     * 通讯录用户列表
     */
    private RecyclerView contactsList;
    /**
     * 通讯录用户列表适配器
     */
    private ContactsUserAdapter contactsAdapter;
    /**
     * 搜索按钮
     */
    private LinearLayout searchLayout;
    /**
     * 搜索面板
     */
    private LinearLayout searchContentLayout;
    /**
     * 搜索部分——取消按钮
     */
    private TextView cancelSearchButton;
    /**
     * 搜索输入框
     */
    private SearchEditText searchEditText;
    /**
     * 搜索结果
     */
    private RecyclerView searchList;
    /**
     * 搜索的通讯录用户列表适配器
     */
    private SearchFriendsPhoneContactsAdapter searchContactsAdapter;

    /**
     * 手机联系人
     */
    private PhoneContactsPresenter contactsRepository;

    /**
     * Views are found first, listeners attached next, and data loaded last, because initData binds
     * adapters to the RecyclerViews and the search panel fields must exist before their listeners
     * are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_add_friends_from_contacts);

        initView();
        initListener();
        initData();
    }

    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The search row and the cancel button both flip the same panel, so one opens it and the
        // other closes it.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSearchContent();
            }
        });

        cancelSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSearchContent();
            }
        });

        searchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String text) {
                // Filtering runs only for non-empty text, so clearing the field keeps the last
                // results in the search list rather than listing every contact.
                if (!text.isEmpty()) {
                    filterContacts();
                }
                if (TextUtils.isEmpty(text)) {
                    searchEditText.dismissClear();
                } else {
                    searchEditText.showClear();
                }
            }
        });

        searchList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap-down on the results list closes the panel only while the list is not
                // scrolling. It also needs either some results, or no empty view set yet (before
                // any search). While the "no result" view is showing, taps leave the panel open.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && searchList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                        && (!searchContactsAdapter.getData().isEmpty() || searchContactsAdapter.getEmptyView() == null)) {
                    toggleSearchContent();
                }
                // Returning false leaves the touch unconsumed, so the RecyclerView and its item
                // buttons still get the event.
                return false;
            }
        });
    }

    private void initView() {
        TextView title = (TextView) findViewById(ViewIds.tv_title);
        title.setText(StringIds.contact);

        loadingView = (FrameLayout) findViewById(ViewIds.fr_loading);

        contactsList = (RecyclerView) findViewById(ViewIds.rv_main);
        contactsList.setLayoutManager(new LinearLayoutManager(this));

        searchLayout = (LinearLayout) findViewById(ViewIds.ll_search);
        searchContentLayout = (LinearLayout) findViewById(ViewIds.ll_search_content);
        // The panel must start GONE, since toggleSearchContent decides whether to open or close by
        // checking for GONE.
        searchContentLayout.setVisibility(View.GONE);
        cancelSearchButton = (TextView) findViewById(ViewIds.btn_cancel_search);

        searchEditText = (SearchEditText) findViewById(ViewIds.et_search);
        searchEditText.setHintText(this.getString(StringIds.search));

        searchList = (RecyclerView) findViewById(ViewIds.rv_search);
        searchList.setLayoutManager(new LinearLayoutManager(this));

        TextView searchButton = (TextView) findViewById(ViewIds.tv_search_hint);
        searchButton.setText(StringIds.search);
    }

    private void initData() {
        // The presenter loads contacts and sends invitations; it is created here before any
        // adapter callback can use it.
        contactsRepository = new PhoneContactsPresenter(getLander());

        // 获得通讯录列表
        contactsAdapter = new ContactsUserAdapter(null);
        // Binding to contactsList makes this adapter own the main list; filterContacts later reads
        // its data as the source for searches.
        contactsAdapter.bindToRecyclerView(contactsList);
        contactsAdapter.setActionListener(new ContactsUserAdapter.ContactActionListener() {
            @Override
            public void onInvite(ContactsUserItem item) {
                inviteContact(item);
            }

            @Override
            public void onAdd(ContactsUserItem item) {
                // The account id comes from the contact's PhoneContactsUserVO;
                // ApplyAddFriendsActivity finishes at once if either extra is empty, and it parses
                // applyWay as an int.
                RouteBuilder builder = RouteBuilder.of(AddFriendsFromContactsActivity.this, "/friends/apply");
                builder.putString("targetId", ((PhoneContactsUserVO) item.t).accountId);
                builder.putString("applyWay", "3");
                builder.navigate();
            }
        });

        // Loading starts before the search adapter exists, but results arrive through a callback,
        // and filtering only reads contactsAdapter.
        loadContacts();

        // 通讯录搜索列表
        searchContactsAdapter = new SearchFriendsPhoneContactsAdapter(null);
        // Search results hold the same item objects as the main list, so both listeners lead to
        // the same invite and add actions.
        searchContactsAdapter.bindToRecyclerView(searchList);
        searchContactsAdapter.setActionListener(new SearchFriendsPhoneContactsAdapter.ContactActionListener() {
            @Override
            public void onInvite(ContactsUserItem item) {
                inviteContact(item);
            }

            @Override
            public void onAdd(ContactsUserItem item) {
                RouteBuilder builder = RouteBuilder.of(AddFriendsFromContactsActivity.this, "/friends/apply");
                builder.putString("targetId", ((PhoneContactsUserVO) item.t).accountId);
                builder.putString("applyWay", "3");
                builder.navigate();
            }
        });
    }

    /**
     * 获取通讯录
     */
    private void loadContacts() {
        // The loading overlay covers the list until the callback hides it, on both success and
        // failure.
        loadingView.setVisibility(View.VISIBLE);

        contactsRepository.loadPhoneContacts(new Invoker() {
            @Override
            public void invoke(Object... params) {
                // The callback may arrive after the screen is closed; touching views or showing
                // toasts then is skipped.
                if (isDestroyed()) {
                    return;
                }
                loadingView.setVisibility(View.GONE);

                // The callback passes the list in params[0], or null on failure with an error
                // value in params[1] for ErrorMessages to map to a string.
                List<ContactsUserItem> list = (List<ContactsUserItem>) params[0];
                if (list == null) {
                    QtToast.showToast(AddFriendsFromContactsActivity.this, ErrorMessages.getErrorStringRes(params[1]));
                } else {
                    contactsAdapter.setNewData(list);
                }
            }
        });
    }

    /**
     * 按关键字过滤已加载的通讯录
     */
    private void filterContacts() {
        // Matching uses String.contains, so it is case-sensitive: keyword "li" matches a searchKey
        // of "lisa" but not "Lisa".
        String keyword = searchEditText.getText().toString();

        List<ContactsUserItem> searchList = new ArrayList<>();
        List<ContactsUserItem> contactsList = contactsAdapter.getData();
        for (ContactsUserItem item : contactsList) {
            // Section header items carry no contact, so they are skipped and never appear in
            // search results.
            if (item.isHeader) {
                continue;
            }
            if (((PhoneContactsUserVO) item.t).searchKey.contains(keyword)) {
                searchList.add(item);
            }
        }

        // The result list always holds a new ArrayList, so the main list's data is never changed
        // by filtering.
        searchContactsAdapter.setNewData(searchList);
        // 首次搜索时设置空结果视图
        if (searchContactsAdapter.getEmptyView() == null) {
            // The empty view is created once, on the first search, and reused after that; its null
            // state is also what the touch listener checks.
            searchContactsAdapter.setEmptyView(LayoutRes2.empty_view);
            TextView textView = (TextView) searchContactsAdapter.getEmptyView().findViewById(ViewIds.tv_empty_info);
            textView.setText(getResources().getString(StringIds.contacts_no_search_result_change_keyword));
        }
    }

    private void toggleSearchContent() {
        // Opening also raises the keyboard through openKey; closing only hides the panel.
        if (searchContentLayout.getVisibility() == View.GONE) {
            searchContentLayout.setVisibility(View.VISIBLE);
            searchEditText.openKey();
        } else {
            searchContentLayout.setVisibility(View.GONE);
        }
    }

    private void inviteContact(final ContactsUserItem item) {
        // A progress dialog covers the screen while the invite request runs.
        final QtAlertDialog dialog = DialogFactory.createCancelableProgress(this, false);
        dialog.show();
        contactsRepository.updateContactName(
                ((PhoneContactsUserVO) item.t).countryCode,
                ((PhoneContactsUserVO) item.t).mobilePhone,
                new Invoker() {
                    @Override
                    public void invoke(Object... params) {
                        // The dialog is dismissed before the isDestroyed check, so it is closed
                        // even when the screen is already gone.
                        dialog.dismiss();
                        if (isDestroyed()) {
                            return;
                        }
                        boolean success = (Boolean) params[0];
                        if (success) {
                            ((PhoneContactsUserVO) item.t).canInvitation = false;
                            // Both adapters are refreshed, because the item whose canInvitation
                            // was cleared may be shown in the main list and in the search results.
                            contactsAdapter.notifyDataSetChanged();
                            searchContactsAdapter.notifyDataSetChanged();
                        } else {
                            QtToast.showToast(AddFriendsFromContactsActivity.this, ErrorMessages.getErrorStringRes(params[1]));
                        }
                    }
                }
        );
    }
}
