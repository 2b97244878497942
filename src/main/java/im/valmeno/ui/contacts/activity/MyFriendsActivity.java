/*
 * Shows the user's friends as an expandable grouped list, with a search panel that opens over it.
 * onCreate builds the views, attaches listeners, then calls initData, which creates the presenter
 * and gives its friendGroups list to the grouped adapter before the first refreshFriends, so later
 * reloads appear through notifyDataSetChanged. Friend delete, group delete and update events rerun
 * refreshFriends, and account updates scan the presenter's accountsByGroup. Typing non-empty text
 * calls searchFriends, whose results go into a separate adapter bound to searchRecycler.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.FriendListPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.sdk.contact.event.AccountUpdateEvent;
import im.valmeno.sdk.contact.event.FriendDeleteEvent;
import im.valmeno.sdk.contact.event.FriendGroupDeleteEvent;
import im.valmeno.sdk.contact.event.FriendUpdateEvent;
import im.valmeno.ui.contacts.adapter.ExpandableFriendsAdapter;
import im.valmeno.ui.contacts.adapter.SearchMyFriendsAdapter;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the "/friends/my/list" route. The view fields below are assigned in initView and
 * the presenter and adapters in initData, so every method here relies on onCreate having run both.
 */
@Route(path = "/friends/my/list")
public class MyFriendsActivity extends LoginedTitleActivity {
    private RecyclerView searchRecycler;
    private LinearLayout searchLayout;
    private TextView subtitleView;
    private RecyclerView contactsRecycler;

    private LinearLayout searchContentLayout;
    private TextView cancelSearchButton;
    private SearchEditText searchEditText;
    private SearchMyFriendsAdapter searchAdapter;
    /**
     * Owns friendGroups and accountsByGroup and is assigned in initData. refreshFriends,
     * searchFriends and the event handlers all read it.
     */
    private FriendListPresenter friendsManager;
    /**
     * Given the presenter's friendGroups list in initData, so it renders whatever the presenter
     * loads into that list.
     */
    ExpandableFriendsAdapter groupAdapter;
    private FrameLayout parentLayout;
    /**
     * Inflated in initView and added to parentLayout. refreshFriends shows it exactly when
     * searchLayout is hidden, and the reverse.
     */
    private View emptyView;

    /**
     * Reloads the friend groups and then their online status. initData and every friend event
     * end up here.
     */
    private void refreshFriends() {
        // The presenter reports back asynchronously. The isDestroyed check stops the callback from
        // touching views after the screen has closed.
        friendsManager.loadFriendGroups(args -> {
            if (isDestroyed()) {
                return;
            }

            // args[0] is a boolean flag, and the adapter is redrawn only when it is true.
            if ((boolean) args[0]) {
                groupAdapter.notifyDataSetChanged();
            }

            // With zero groups the search entry is hidden and the "no friends" view is shown. With
            // one or more groups it is the other way round.
            if (friendsManager.friendGroups.size() > 0) {
                searchLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                searchLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

            // The online-status refresh is chained after the group load, so it runs against the
            // groups that were just loaded.
            friendsManager.refreshOnlineStatus(new FriendsRefreshCallback(this));
        });
    }

    /**
     * Searches with the current edit text and receives a List<SearchContactsVO2> in args[0].
     */
    private void searchFriends() {
        friendsManager.searchFriends(searchEditText.getText().toString(), new Invoker() {
            @Override
            public void invoke(Object... args) {

                if (MyFriendsActivity.this.isDestroyed()) {
                    return;
                }

                List<SearchContactsVO2> accountVOS = (List<SearchContactsVO2>) args[0];
                // Only a non-empty result replaces the adapter data. A null or empty result keeps
                // the previous rows while the empty view is shown below.
                if (accountVOS != null && accountVOS.size() > 0) {
                    MyFriendsActivity.this.searchAdapter.setNewData(accountVOS);
                }

                // The no-result view is built lazily on the first search and filled with its icon
                // and text. Later searches only make it visible again, because toggleSearch hides
                // it when the panel closes.
                if (searchAdapter.getEmptyView() == null) {
                    searchAdapter.setEmptyView(LayoutRes2.empty_view);
                    ImageView emptyIcon = (ImageView) searchAdapter.getEmptyView().findViewById(ViewIds.iv_empty_icon);
                    emptyIcon.setImageResource(DrawableIds.bg_search_contacts_empty);
                    TextView emptyInfo = (TextView) searchAdapter.getEmptyView().findViewById(ViewIds.tv_empty_info);
                    emptyInfo.setText(getResources().getString(StringIds.contacts_no_search_result_change_keyword));
                } else {
                    searchAdapter.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * The visibility of searchContentLayout acts as the open/closed state. Opening shows the
     * keyboard. Closing hides the keyboard, clears the query, empties the result list in place and
     * hides the no-result view.
     */
    private void toggleSearch() {
        if (searchContentLayout.getVisibility() == View.GONE) {
            searchContentLayout.setVisibility(View.VISIBLE);
            searchEditText.openKey();
        } else {
            searchEditText.closeKey();
            searchEditText.setText("");
            searchContentLayout.setVisibility(View.GONE);
            if (searchAdapter != null) {
                searchAdapter.getData().clear();
                if (searchAdapter.getEmptyView() != null) {
                    searchAdapter.getEmptyView().setVisibility(View.GONE);
                }
            }
        }
    }

    private void initData() {
        // The presenter and the grouped adapter share the logged-in context returned by getLander.
        friendsManager = new FriendListPresenter(getLander());

        groupAdapter = new ExpandableFriendsAdapter(this, getLander());

        // The list is handed over before refreshFriends runs, so the adapter already points at the
        // list that the first load reports on.
        groupAdapter.setGroups(friendsManager.friendGroups);
        contactsRecycler.setAdapter(groupAdapter);
        contactsRecycler.setLayoutManager(new LinearLayoutManager(this));

        refreshFriends();

        //搜索
        searchAdapter = new SearchMyFriendsAdapter();
        // Binds the search adapter to searchRecycler so that setNewData and the empty view show up
        // there.
        searchAdapter.bindToRecyclerView(searchRecycler);

        // Tapping a group header flips that group between expanded and collapsed.
        groupAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {

            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                ExpandableFriendsAdapter mAdapter = (ExpandableFriendsAdapter) adapter;
                if (mAdapter.isGroupExpanded(groupPosition)) {
                    mAdapter.collapseGroup(groupPosition);
                } else {
                    mAdapter.expandGroup(groupPosition);
                }
            }
        });
    }

    private void initListener() {
        // initTitleBar has already set a finish listener on iv_back. This one replaces it with the
        // same behaviour.
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opening search also logs an analytics event through the routed MobileAnalysisService.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSearch();
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_click_MyFriends_search");
            }
        });

        cancelSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSearch();
            }
        });

        searchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String content) {
                // Only non-empty text starts a search. Clearing the text does not touch the
                // results and only hides the clear button.
                if (!TextUtils.isEmpty(content)) {
                    searchFriends();
                }

                if (TextUtils.isEmpty(content)) {
                    searchEditText.dismissClear();
                } else {
                    searchEditText.showClear();
                }
            }
        });

        searchRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch-down on the results while they are not scrolling closes the panel.
                // Returning false lets the RecyclerView still handle scrolls and item clicks.
                if (event.getAction() == MotionEvent.ACTION_DOWN && searchRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    MyFriendsActivity.this.toggleSearch();
                }
                return false;
            }
        });
    }

    /**
     * Must run before initListener, which attaches listeners to the views found here.
     */
    private void initView() {
        initTitleBar();

        subtitleView = createHintView();

        contactsRecycler = findViewById(ViewIds.rvBaseRecycler);

        searchLayout = findViewById(ViewIds.ll_search);

        searchContentLayout = findViewById(ViewIds.ll_search_content);
        searchContentLayout.setVisibility(View.GONE);

        cancelSearchButton = findViewById(ViewIds.btn_cancel_search);

        searchEditText = findViewById(ViewIds.et_search);
        searchEditText.setHintText(getString(StringIds.search_friends));

        searchRecycler = findViewById(ViewIds.rv_search);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));

        parentLayout = findViewById(ViewIds.ll_parent);

        // Inflated without a parent and then added to parentLayout. Until refreshFriends runs, its
        // visibility is whatever the layout declares.
        emptyView = LayoutInflater.from(this).inflate(LayoutRes2.empty_view, null, false);
        ImageView emptyIcon = (ImageView) emptyView.findViewById(ViewIds.iv_empty_icon);
        TextView emptyInfo = (TextView) emptyView.findViewById(ViewIds.tv_empty_info);
        emptyInfo.setText(getResources().getString(StringIds.no_friends_tip_add));
        emptyIcon.setImageResource(DrawableIds.bg_search_contacts_idle);
        parentLayout.addView(emptyView);


    }

    private TextView createHintView() {
        TextView hintView = new TextView(this);
        // The padding is 15dp on the left and 19dp on top, converted to pixels, with none on the
        // right or bottom.
        hintView.setPadding(DensityUtils.dip2px(this, 15), DensityUtils.dip2px(this, 19), 0, 0);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        hintView.setTextColor(getResources().getColor(ColorRes2.middle_text_color));
        return hintView;
    }

    /**
     * Sets the title and the "add friends" action. Before navigating to "/friends/add", the action
     * logs an analytics event.
     */
    private void initTitleBar() {
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringIds.my_friends);
        TextView rightTextView = findViewById(ViewIds.tv_right);
        rightTextView.setTextColor(getResources().getColor(ColorRes2.app_color));
        rightTextView.setText(StringIds.add_friends);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_click_MyFriends_AddFriends");
                RouteBuilder.of(MyFriendsActivity.this, "/friends/add").navigate();
            }
        });

        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView searchView = ((TextView) findViewById(ViewIds.tv_search_hint));
        searchView.setText(StringIds.search_friends);
    }

    /**
     * Delivered on the main thread. It walks every group's account list and, on an id match,
     * redraws the grouped adapter and stops scanning that group. Other groups are still scanned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountUpdateEvent(AccountUpdateEvent accountUpdateEvent) {
        Iterator<Map.Entry<Integer, List<AccountVO>>> iterator = friendsManager.accountsByGroup.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<AccountVO>> entry = iterator.next();

            List<AccountVO> accountVOS = entry.getValue();
            for (AccountVO vo : accountVOS) {
                if (vo.id.equals(accountUpdateEvent.account.id)) {
                    vo = new AccountVO(accountUpdateEvent.account);
                    groupAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Order matters: views first, then listeners on those views, then data that fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_my_friends);

        initView();
        initListener();
        initData();
    }

    /**
     * ASYNC mode means EventBus calls this on a background thread. The delete, group-delete and
     * update events all trigger the same full reload.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onFriendDelete(FriendDeleteEvent friendDeleteEvent) {
        refreshFriends();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onFriendGroupDelete(FriendGroupDeleteEvent friendGroupDeleteEven) {
        refreshFriends();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onFriendUpdate(FriendUpdateEvent friendUpdateEvent) {
        refreshFriends();
    }

    @Override
    protected void onResume() {
        LogUtils.logError("onResume");
        super.onResume();
    }
}
