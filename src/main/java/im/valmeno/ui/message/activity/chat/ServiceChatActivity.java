package im.valmeno.ui.message.activity.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios9.AnimationResources;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.message.helper.ServicenoCallback;
import app.serviceno.merge.ServicenoLauncher;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.TodoMsgStatusUpdateEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.SwitchTabEvent;
import im.valmeno.ui.message.facade.chat.AppChatFacade;
import im.valmeno.ui.message.facade.chat.MediaChatFacade;
import im.valmeno.ui.message.facade.chat.ServiceNoChatFacade;
import im.valmeno.ui.message.model.MenuVO;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.input.ServiceInputView;
import im.valmeno.views.ui.chooseimage.PictureModel;
import im.valmeno.views.util.AppLauncher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/message/chat/service")
public class ServiceChatActivity extends ChatActivity<ServiceNoChatFacade, ServiceInputView> {

    /**
     * Created lazily in initServiceNo and reused afterwards; handleMenuClick calls its
     * onServicenoRemoved on a background thread.
     */
    ServicenoCallback menuRenderer;
    /**
     * Looked up in initViews; renderServiceInfo shows or hides it according to isBotEnabled.
     */
    TextView robotView;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_chat;
    }

    @Override
    protected void onDetailClick() {
        if (getFacade() == null) {
            return;
        }

        RouteBuilder route = RouteBuilder.of(this, "/serviceno/details");
        // The chat id and getChatId4 go out as id and domainId, the same pair that onServiceUpdate
        // matches against.
        route.putValue("id", getFacade().getChatId());
        route.putValue("domainId", getFacade().getChatId4());
        route.navigate();
        overridePendingTransition(AnimationResources.push_left_in, AnimationResources.push_left_out);
    }

    @Override
    protected void loadFacadeData() throws DataException {
        RouteRequest params = getDataParams();

        //ID
        String chatId = params.getString("id");
        //聊天类型
        String chatType = params.getString("chatType");
        String domainId = params.getString("domainId");
        if (TextUtils.isEmpty(chatId)) {
            throw new DataException("id is null!!");
        }

        // Every exception thrown while building the facade, including the DataException from the
        // else branch, is rewrapped as DataException(e), so callers handle a single type.
        try {
            // A null or unrecognised chatType falls through to the else branch.
            if (MessageInfo.ChatType.media.equalsName(chatType)) { //公众号聊天
                this.facade = new MediaChatFacade(getLander(), chatId, domainId);
            } else if (MessageInfo.ChatType.app.equalsName(chatType)) { //应用号聊天
                this.facade = new AppChatFacade(getLander(), chatId, domainId);
            } else {
                throw new DataException("Chat type error.Only is 'media' or 'app',chatType:" + chatType);
            }
        } catch (Exception e) {
            throw new DataException(e);
        }

        // This check runs before initServiceNo, so no rendering is scheduled without service info.
        if (getFacade().getServiceNo() == null) {
            throw new DataException("ServiceNo Info is null.");
        }

        initServiceNo();
    }

    /** 初始化服务号 */
    protected void initServiceNo() {
        // The callback is reused, so each later call from setMoreEnabled reports the service info
        // to the same instance again.
        if (menuRenderer == null) {
            menuRenderer = new ServicenoCallback(getApplicationContext());
        }
        menuRenderer.onServicenoAdded(facade.getServiceNo());
        // View updates are posted to the UI thread; the service info is read again when the
        // runnable runs, and if it is absent then, an error toast is shown and the screen
        // finishes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RouteRequest params = getDataParams();
                String hintText = params.getString("hintText");
                if (!TextUtils.isEmpty(hintText)) {
                    inputView.setHint(hintText);
                }

                if (getFacade().getServiceNo() != null) {
                    //加载菜单信息
                    renderServiceInfo(getFacade().getServiceNo());
                } else {
                    QtToast.showToast(getApplicationContext(), StringIds.error_66505);
                    finish();
                }
            }
        });
    }

    @Override
    protected void setMoreEnabled(boolean enabled) {
        // Re-renders only when more is being enabled and refreshServiceNo returns true; otherwise
        // nothing changes.
        if (enabled && facade.refreshServiceNo()) {
            //加载菜单信息
            initServiceNo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceDelete(ServicenoDeleteEvent event) {
        if (facade == null || facade.getServiceNo() == null) {
            return;
        }
        // Each deleted item is compared by both appId and domainId, and a match blocks further
        // sends before closing the screen.
        for (ServiceNoParamsModel item : event.items) {
            if (facade.getServiceNo().getAppId().equals(item.appId)
                && facade.getServiceNo().getDomainId().equals(item.domainId)) {
                facade.setSendBlocked(true);
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceUpdate(ServicenoUpdateEvent event) {
        if (facade == null) {
            return;
        }
        // A match needs both the app id and the domain id to equal the facade's chat id pair;
        // updates for other accounts are ignored.
        if (event.serviceno.getAppId().equals(facade.getChatId())
            && event.serviceno.getDomainId().equals(facade.getChatId4())) {
            facade.setServiceNo(event.serviceno);
            renderServiceInfo(event.serviceno);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusUpdate(TodoMsgStatusUpdateEvent event) {
        if (facade == null) {
            return;
        }
        // The scan starts from the newest end and stops at the first match; with 10 messages and a
        // match at index 7, it checks 9, 8 and 7, then returns.
        for (int i = ((ServiceNoChatFacade) facade).messageList.size() - 1; i >= 0; i--) {
            MessageVO message = ((ServiceNoChatFacade) facade).messageList.get(i);
            if (message.getMsgId().equals(event.status.getMsgId())) {
                message.setTodoStatusDO(event.status);
                if (adapter != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                return;
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        headerTitleView.setVisibility(View.GONE);
        bottomLayout.setShowOnlyEmoji(true);
        robotView = (TextView) findViewById(ViewIds.tv_item_robot);
    }

    private void renderServiceInfo(ServicenoDO sdo) {
        if (sdo != null) {
            LogUtils.logDebug("AppType:" + sdo.getType());
            titleText.setText(sdo.getName());

            // Type "app" shows the enterprise name as subtitle when it is non-empty and renders
            // the single entrance menu; any other type hides the subtitle and renders the facade's
            // menu list.
            if ("app".equals(sdo.getType())) {
                if (TextUtils.isEmpty(facade.getEnterpriseName())) {
                    subtitleText.setVisibility(View.GONE);
                } else {
                    subtitleText.setText(facade.getEnterpriseName());
                    subtitleText.setVisibility(View.VISIBLE);
                }
                //应用号
                renderAppMenu(sdo);
            } else {
                subtitleText.setVisibility(View.GONE);
                renderMenus(getFacade().getMenuList());
            }

            if (sdo.isBotEnabled()) {
                robotView.setVisibility(View.VISIBLE);
            } else {
                robotView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    protected ServiceInputView createInputView() {
        inputView = new ServiceInputView(this);
        return (ServiceInputView) inputView;
    }

    /** 应用号按钮显示 */
    public void renderAppMenu(final ServicenoDO serviceno) {
        LogUtils.logDebug("renderAppMenu");
        // Without web entry the input mode is turned off and the menus are cleared; otherwise one
        // entrance menu replaces any earlier ones.
        if (serviceno == null || !serviceno.isWebEnabled()) { //不是网应
            inputView.setInputMode(false);
            inputView.resetMenus();
            return;
        }
        MenuVO menu = new MenuVO();
        menu.setName(getString(StringIds.chat_service_app_entrance));
        menu.setListener(new MenuVO.OnClickListener() {
            @Override
            public void onClick(Activity activity) {
                openServiceApp(serviceno);
            }
        });

        inputView.resetMenus();
        inputView.addMenu(menu);
    }

    @Override
    public void onContentLongPress() {
    }

    @Override
    protected void sendPictures(ArrayList<PictureModel> source, int count, boolean checked) {
        boolean hasOverSize = false;
        // A batch is any send of more than one picture; it changes how oversized items are
        // reported.
        boolean isBatch = count > 1 ? true : false;
        // Only the first count entries of source are read, so count must not exceed its size.
        for (int i = 0; i < count; i++) {
            PictureModel picture = source.get(i);
            if (facade != null) {
                //gif动图
                if ("image/gif".equals(picture.tempType)) {
                    if (picture.size < 1024 * 1024) {
                        getFacade().sendPicture(picture);
                    } else {
                        if (!isBatch) {
                            QtToast.showToastTime(activity, StringIds.serviceno_send_gif_error_hint, 2000);
                        } else {
                            hasOverSize = true;
                        }
                    }
                } else {
                    if (picture.size < 20 * 1024 * 1024) {
                        getFacade().sendImgMessage(picture.path, checked);
                    } else {
                        if (!isBatch) {
                            QtToast.showToastTime(activity, StringIds.serviceno_send_img_error_hint, 2000);
                        } else {
                            hasOverSize = true;
                        }
                    }
                }
            }
            // The scroll runs once per picture, including skipped ones.
            scrollToLatest();
        }
        if (hasOverSize) {
            QtToast.showToastTime(activity, StringIds.serviceno_send_filter_error_hint, 2000);
        }
    }

    public void renderMenus(final List<MenuVO> menus) {
        // Menus are reset first, so a null or empty list leaves no stale buttons before input mode
        // is turned off and focus is cleared.
        inputView.resetMenus();
        if (menus == null || menus.size() <= 0) {
            inputView.setInputMode(false);
            inputView.clearFocus();
            return;
        } else {
            for (int i = 0; i < menus.size(); i++) {
                final MenuVO menu = menus.get(i);
                // The final local gives each listener its own MenuVO rather than the loop's last
                // value.
                menu.setListener(new MenuVO.OnClickListener() {
                    @Override
                    public void onClick(Activity activity) {
                        handleMenuClick(menu);
                    }
                });
                inputView.addMenu(menu);
            }
        }
    }

    private void handleMenuClick(MenuVO menu) {
        // The removal callback is posted to a background thread, and the click handling below
        // continues without waiting for it.
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (menuRenderer != null) {
                    menuRenderer.onServicenoRemoved(facade.getServiceNo());
                }
            }
        });

        UseInfoDO useInfo = (UseInfoDO) this.facade.useInfo;
        // When the app type is 3, a tab-switch event with the domain id is posted, other
        // activities are finished by the main activity's class name, and the menu's own event is
        // skipped; openServiceApp repeats this branch.
        if (useInfo != null && useInfo.getAppType() == 3) {
            getLander().getEventBus().post(SwitchTabEvent.Companion.createServicenoEvent(useInfo.getDomainId()));
            ActivityStack.getInstance().finishOthersByName("im.valmeno.app.ui.activity.MainActivity");
            return;
        }

        String event = menu.getEvent();
        if (event != null) {
            AppLauncher.launch(this, event);
        }
    }

    /** 进入应用号 */
    public void openServiceApp(ServicenoDO serviceno) {
        UseInfoDO useInfo = (UseInfoDO) this.facade.useInfo;
        if (useInfo != null && useInfo.getAppType() == 3) {
            getLander().getEventBus().post(SwitchTabEvent.Companion.createServicenoEvent(useInfo.getDomainId()));
            ActivityStack.getInstance().finishOthersByName("im.valmeno.app.ui.activity.MainActivity");
            return;
        }

        // A result of 0 shows a "not installed" toast and a result of 2 launches through
        // AppLauncher with the entrance, app id and domain id; any other result does nothing more
        // here.
        int result = ServicenoLauncher.openServiceno(activity, serviceno);
        if (result == 0) {
            QtToast.showToast(AppHelper.app.getApplicationContext(),
                activity.getApplicationContext().getString(StringIds.app_not_installed), 2000);
        } else if (result == 2) {
            AppLauncher.launchApp(serviceno.getAppEntrance(), serviceno.getAppId(), serviceno.getDomainId());
        }
    }

    @Override
    public int getType() {
        return 2;
    }
}
