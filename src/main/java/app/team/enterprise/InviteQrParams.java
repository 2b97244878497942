/*
 * Reads the QR invite parameters from a route request, loads the matching enterprise record when
 * an id is given, and requests the invite QR code for the channels currently chosen in
 * ChannelChooser. The all type is folded into user with allMembers set, so later checks treat it
 * as user.
 */
package app.team.enterprise;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import invite.select.ChannelChooser;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.team.TeamManager;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.util.List;

/**
 * 获取二维码
 */
public class InviteQrParams {
    public static String TYPE_INVITE = "invite";
    public static String TYPE_ALL = "all";
    /**
     * True only when the request asked for the all type.
     */
    private boolean allMembers;//选择了全员
    public static String TYPE_GUEST = "guest";
    public static String TYPE_USER = "user";
    private TeamManager teamManager;

    public String enterpriseId;//二维码要加入的组织enterpriseId
    public String qrCodeType;
    public String type;
    public EnterpriseDO enterprise;

    public InviteQrParams(LanderContainer lander, RouteRequest request) {
        this.enterpriseId = request.getString("enterpriseId");
        this.qrCodeType = request.getString("qrCodeType");
        // Example: a qrCodeType of all becomes user with allMembers true, so isUserType returns
        // true. guest stays guest with allMembers false.
        if (TYPE_ALL.equals(qrCodeType)){
            qrCodeType = "user";
            allMembers = true;
        }else {
            allMembers = false;
        }
        this.type = request.getString("type");
        // Skipped for an empty or null id. A DbException is only printed and leaves enterprise
        // null.
        if (!TextUtils.isEmpty(enterpriseId)){
            try {
                this.enterprise = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseById(enterpriseId);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        teamManager = TeamManager.getInstance(lander);
    }

    //按选中的通道获取邀请二维码
    public void submitInvite(){
        List<String> list = ChannelChooser.getInstance().getChannelIds();
        // Passes an empty string as the third argument. Nothing is returned to the caller, so the
        // result has to come through TeamManager.
        teamManager.getInviteQrCode(list,qrCodeType,"",enterpriseId);
    }

    public boolean isAllMembers() {
        return allMembers;
    }

    public boolean isInviteType(){
        if (TYPE_INVITE.equals(type)){
            return true;
        }
        return false;
    }

    public boolean isUserType(){
        if (TYPE_USER.equals(qrCodeType)){
            return true;
        }
        return false;
    }
}
