/*
 * Shows a list of recent chats under the subscribe title. A RecentListFacade owns the data and
 * shares its list with the RecyclerView adapter, so each handler changes the facade first and then
 * notifies the adapter. A tap opens a RecentMenuHelper menu whose actions come back through the
 * RecentActionListener methods here, while a long press opens the chat directly. Main-thread
 * EventBus handlers keep the list in step with deleted chats, message acks, media-chat changes,
 * and service-number updates or deletions. onCreate finishes at once when no user is logged in.
 */
package im.valmeno.ui.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.msg.event.DeleteRecentChatEvent;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.event.RecentChatChangeEvent;
import im.valmeno.qtui.widget.scrollview.UserDefineScrollView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.adapter.RecentListAdapter;
import im.valmeno.ui.message.adapter.recent.item.RecentItemHolder;
import im.valmeno.ui.message.facade.RecentListFacade;
import im.valmeno.ui.message.fragment.RecentMenuHelper;
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.ui.message.view.recentlist.RecentNavigator;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/subscribe")
public class SubscribeRecentActivity extends BaseLoginedActivity implements RecentMenuHelper.RecentActionListener {
    /**
     * Created on the first tap and reused afterwards, with this activity registered as its
     * listener.
     */
    RecentMenuHelper popupMenu;
    RecentItemHolder.ItemActionListener itemListener = new RecentItemHolder.ItemActionListener() {

        @Override
        public void onItemClick(View view, int position, RecentVO item) {
            String recentDisplayName = recentFacade.getRecentDisplayName(item);
            if (popupMenu == null) {
                popupMenu = new RecentMenuHelper(getActivity());
                popupMenu.setListener(SubscribeRecentActivity.this);
            }
            popupMenu.showMenu(item, position, view, recentDisplayName);
        }

        @Override
        public void onItemLongClick(View view, int position, RecentVO recentVO) {
            // Only chats with a non-empty id and type are opened. Their unread count is cleared
            // and both badge views hidden before opening. Otherwise a short toast of 1000 ms is
            // shown.
            if (recentVO != null && recentVO.recentDO != null &&
                    !recentVO.recentDO.id.isEmpty() && !recentVO.recentDO.type.isEmpty()) {
                recentVO.recentDO.clearAllUnread();
                view.findViewById(ViewIds.tv_unread_count).setVisibility(View.GONE);
                view.findViewById(ViewIds.iv_unread).setVisibility(View.GONE);
                chatDialog.openRecent(recentVO);
            } else {
                QtToast.showToast(getActivity(), getResources().getString(StringIds.not_chat),
                        1000);
            }
        }
    };
    private ImageView backButton;
    private TextView titleView;
    private TextView okButton;
    private RecyclerView recyclerView;
    private RecentListAdapter adapter;
    private RecentListFacade recentFacade;
    UserDefineScrollView scrollView;
    RecentNavigator chatDialog;

    private void findView() {
        backButton = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        okButton = findViewById(ViewIds.tv_ok);
        recyclerView = findViewById(ViewIds.rylv);
        // With no item animator, notifyItemChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        titleView.setText(getResources().getString(StringIds.subscibe));
        okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
        okButton.setText(getString(StringIds.new_create));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(SubscribeRecentActivity.this, "/serviceno/create");
                builder.putString("appType", "media");
                builder.navigate();
            }
        });
        scrollView = findViewById(ViewIds.sv_parent);
        // Pull-down on the outer scroll view is turned off.
        scrollView.setIsCanPullDown(false);
        updateOkButtonVisibility();
    }

    private void initData() {
        adapter = new RecentListAdapter(this.getApplicationContext());
        // The facade gets the adapter's current list, so its edits to recentList appear after the
        // notify calls.
        recentFacade = new RecentListFacade(getActivity(), getLander(), adapter.getCurrentList());
        adapter.setFacade(recentFacade);
        adapter.setItemListener(itemListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void refreshList() {
        recentFacade.reloadFromCache();
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the create button when the user has no enterprise, or only one that is a guest. For
     * example, one guest enterprise gives GONE, while one non-guest or any two give VISIBLE. On a
     * DbException the visibility is left as it was.
     */
    private void updateOkButtonVisibility() {
        try {
            List<EnterpriseDO> enterpriseList = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class)
                    .getAccountEnterpriseHelper()
                    .getEnterpriseList();
            if (enterpriseList.size() == 0 || (enterpriseList.size() == 1 && enterpriseList.get(0).isGuest)) {
                okButton.setVisibility(View.GONE);
            } else {
                okButton.setVisibility(View.VISIBLE);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFulfilled(ChatMessageBoxRecentVO item) {

    }

    @Override
    public void onMarkUnread(RecentVO item, View view) {
        // Makes sure the chat has at least one unread before it is handed to clearUnreadAsync.
        if (item.recentDO.unreadCount() < 1) {
            item.recentDO.setOneUnread();
        }
        recentFacade.clearUnreadAsync(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_subscribe);
        // findView must run before initData because initData uses recyclerView. refreshList then
        // loads the cache into the shared list.
        if (getLander() != null) {
            chatDialog = new RecentNavigator(getActivity());
            findView();
            initData();
            refreshList();
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteRecent(DeleteRecentChatEvent deleteRecentChatEvent) {
        LogUtils.logDebug("删除最近会话 chatId" + deleteRecentChatEvent.chatId);
        int index = recentFacade.indexOfChatId(deleteRecentChatEvent.chatId);
        // An index of -1 means the chat isn't listed. The size check keeps remove within bounds.
        if (index != -1 && index < recentFacade.recentList.size()) {
            recentFacade.recentList.remove(recentFacade.recentList.get(index));
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageAck(MessageAckEvent event) {
        // Finds the first row whose message equals the acked one, swaps in the acked message, and
        // redraws only that row.
        for (int i = 0; i < recentFacade.recentList.size(); i++) {
            if (event.message.equals(recentFacade.recentList.get(i).getMessageDO())) {
                recentFacade.recentList.get(i).setMessageDO(event.message);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeRecentChange(RecentChatChangeEvent event) {
        // Only media-chat changes are passed to the facade.
        if (event.isMediaChat()) {
            recentFacade.refreshRecentDO(event.recent, event.changed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateServiceNo(ServicenoDeleteEvent event) {
        // Each deleted service number is looked up by appId and domainId and removed. A single
        // full notify follows the loop.
        for (ServiceNoParamsModel model : event.items) {
            RecentVO recent = recentFacade.findRecentById(model.appId, model.domainId);
            recentFacade.removeRecent(recent);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSee(RecentVO item) {
        chatDialog.openRecentDo(item.recentDO);
    }

    @Override
    public void onMarkRead(RecentVO item, View view) {
        item.recentDO.clearAllUnread();
        recentFacade.reportBiDa(item);
    }

    @Override
    public void onDelete(RecentVO item, int pos) {
        recentFacade.removeRecent(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateServiceNo(ServicenoUpdateEvent event) {
        // Only redraws the matching row; the row's data comes from the facade.
        int index = recentFacade.indexOfRecentByIds(event.serviceno.getAppId(), event.serviceno.getType(), event.serviceno.getDomainId());
        if (index > -1) {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onStick(RecentVO item, boolean pinned) {
        showProgressDialog("");
        // The server call runs on a background thread, and its result is handled on the UI thread.
        // The flag sent is 1 when pinned is false and 0 when it is true. A null response shows a
        // generic error. An OK response updates the stick state and redraws that row. Any other
        // response shows the server's error.
        runOnBackgroundThread(() -> {
            BaseNewSO response = recentFacade.recentManager.sendTopOperation(item.recentDO.domainId,
                    AppHelper.getCurrentTime(), !pinned ? 1 : 0, item
                            .recentDO.id, item.recentDO.type);
            runOnUiThread(() -> {
                dismissProgressDialog();
                if (response == null) {
                    QtToast.showToast(SubscribeRecentActivity.this, ErrorMessages
                            .getErrorMessage((Object) ""));
                    return;
                }
                if (response.isOk()) {
                    try {
                        recentFacade.setRecentStick(item, pinned);
                        adapter.notifyItemChanged(recentFacade.indexOfRecent(item));
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                } else {
                    QtToast.showToast(SubscribeRecentActivity.this, ErrorMessages
                            .getErrorMessage(response));
                }
            });
        });
    }

}
