/*
 * Serves a team-authentication web page through a JS bridge. Each handler is bound by its
 * `@Subscribe2` alias and answers the page through its `ParamsModel`, with `onSuccess` or
 * `onFail`. The inherited `domainId` field is shared state: `getAuthNeededInfo` may fill it from
 * the page's parameters. `openInviteMember`, `getTeamAuthStatus`, `getTeamMemberSize` and
 * `closeAuthWebview` read it as it stands, so they rely on it being set first. Progress handlers
 * post events on the lander's event bus and send no reply.
 */
package im.valmeno.ui.webview.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.team.TeamManager;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.facade.chat.ApplyChatFacade;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.webview.event.WebViewH5ProgressHideEvent;
import im.valmeno.ui.webview.event.WebViewH5ProgressShowEvent;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.model.TeamAuthPromoteResultModel;

import java.io.IOException;
import java.util.List;

public class WebQbeeAppJsBridgeManager extends JsBridgeManagerQbee {

    public WebQbeeAppJsBridgeManager(String url, String id, JsInterface iWebView) {
        super(url, id, iWebView);
    }

    @Subscribe2(alias = "closeAuthWebView", threadMode = ThreadMode.MAIN)
    public void closeAuthWebview(ParamsModel model) {
        // Stores auth state 3 for the current `domainId` in `TeamManager`, the same store
        // `getTeamAuthStatus` reads, and only then finishes the hosting activity.
        TeamManager.getInstance(getLander()).saveTeamAuthState(domainId, 3);
        getActivity().finish(); // 关闭
    }

    @NonNull
    @Override
    protected List<String> getAppPermissionList() {
        // Appends this bridge's extra aliases to the list built by the parent class.
        List<String> permissionList = super.getAppPermissionList();
        permissionList.add("closeAuthWebView"); // 关闭webview
        permissionList.add("uploadTeamAuthImage"); // 上传图片
        permissionList.add("getAuthNeededInfo"); // 获取是否可邀请同事
        permissionList.add("openInviteMember"); // 可邀请同事的邀请界面
        permissionList.add("sendMsgToManagers"); // 发送消息给管理员
        permissionList.add("showProgress"); // 显示进度条
        permissionList.add("hideProgress"); // 隐藏进度条
        return permissionList;
    }

    @Subscribe2(alias = "downloadTeamAuthImage")
    public void downloadTeamAuthImage() {
    }

    // 获取认证所需的团队信息
    @Subscribe2(alias = "getAuthNeededInfo")
    public void getAuthNeededInfo(ParamsModel model) {
        LogUtils.logDebug("domainId:" + domainId + "params:" + model.getString("domainId"));

        // The parameter is used only when no `domainId` is set yet; once filled, the trimmed value
        // stays in the field for later handlers.
        if (TextUtils.isEmpty(domainId)) { // domainId 为空时从参数中读取
            domainId = model.getString("domainId").trim();
        }

        TeamAuthPromoteResultModel tamModel = new TeamAuthPromoteResultModel();

        boolean isManager = false; // 是否是管理员
        // A `DbException` from the enterprise lookup makes the page see a non-manager rather than
        // an error.
        try {
            isManager = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseById(domainId).isManager;
            LogUtils.logDebug("isManager:" + isManager);
        } catch (DbException e) {
            e.printStackTrace();
            isManager = false;
            LogUtils.logDebug("isManager:" + isManager);
        }
        tamModel.isTeamManager = isManager;

        boolean canInvite = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class).getAccountEnterpriseHelper().isEnterpriseCanInvite(domainId);
        tamModel.canInvite = canInvite;

        // Never below 1; see `getTeamMemberSize`.
        tamModel.teamSize = getTeamMemberSize();// 获取团队成员数量

        tamModel.domainId = domainId;

        // 获取当前团队的管理员列表
        try {
            tamModel.setManagers(QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class).getEnterpriseHelper(domainId).getEnterpriseAdminList());
        } catch (IOException e) {
            e.printStackTrace();
        }
        tamModel.authStatus = getTeamAuthStatus(); // 获取团队认证状态

        // One success reply carries the whole assembled model back to the page.
        model.onSuccess(tamModel);
    }

    public int getTeamAuthStatus() {
        TeamManager manager = TeamManager.getInstance(getLander());
        int status = manager.getTeamAuthStatus(domainId);
        return status;
    }

    /**
     * Floors the count at 1: a stored count of 0, or any exception, gives 1, while a count of 5 is
     * returned as 5.
     */
    public int getTeamMemberSize() {
        int size = 1;
        try {
            size = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseUserCount(domainId);
            if (size == 0) {
                size = 1;
            }
        } catch (Exception exception) {
            size = 1;
        }
        return size;
    }

    //隐藏进度条
    @Subscribe2(alias = "hideProgress")
    public void hideProgress(ParamsModel model) {
        // Posts a hide event on the lander's event bus for a subscriber elsewhere to act on.
        getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
    }

    //打开发送邀请的界面
    @Subscribe2(alias = "openInviteMember")
    public void openInviteMember(ParamsModel model) {
        // Opens the invite screen for the current `domainId`, passed as `enterpriseId`.
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/enterprise/invite/member/type/select");
        builder.putString("enterpriseId", domainId);
        builder.navigate();
    }

    //发送消息
    @Subscribe2(alias = "sendMsgToManagers")
    public void sendMsgToManagers(ParamsModel model) {
        // Sends `msg` to each id through its own `ApplyChatFacade`, and skips sending when `msg`
        // is null or empty. A failed send reports `onFail` for that id and the loop goes on;
        // `onSuccess(null)` is still sent after the loop.
        List<String> ids = model.getArrayList("ids");
        String msg = model.getString("msg");
        for (int i = 0; i < ids.size(); i++) {
            BaseChatFacade baseChatFacade = new ApplyChatFacade(getLander(), ids.get(i));
            if (msg != null && msg.length() > 0) {
                try {
                    baseChatFacade.sendTextMessage((CharSequence) msg);
                } catch (APIServerException e) {
                    model.onFail(e.getLocalizedMessage(), e);
                }
            }
        }
        model.onSuccess(null);
    }

    @Subscribe2(alias = "showProgress")
    public void showProgress(ParamsModel model) {
        // Posts a show event; it mirrors `hideProgress`.
        getLander().getEventBus().post(new WebViewH5ProgressShowEvent());
    }

}
