/*
 * Builds and shows a bottom list dialog of actions for one service account record: an unfollow
 * entry when the record may be deleted and a share entry when it may be shared. showMenu clears
 * the shared menuItems list, fills it through addUnfollowItem and addShareItem, and maps a tap
 * back to the matching listener by comparing the tapped label with the resource strings. The share
 * rule can look up the enterprise named by enterpriseId through the router, using the account's
 * id.
 */
package app.emoji.ios11;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.util.ArrayList;
import java.util.List;

public class ServicenoMenuHelper {

    Activity activity;
    LanderContainer account;
    String enterpriseId = "";
    View.OnClickListener attenClickListener;
    View.OnClickListener shareClickListener;

    /**
     * Rebuilt on every showMenu call; the unfollow label, if any, always comes before the share
     * label.
     */
    private List<String> menuItems = new ArrayList<>();

    public ServicenoMenuHelper(Activity act, LanderContainer accountService, String enterpriseId, View.OnClickListener attenClickListener, View.OnClickListener shareClickListener) {
        super();
        this.attenClickListener = attenClickListener;
        this.shareClickListener = shareClickListener;
        this.activity = act;
        this.account = accountService;
        this.enterpriseId = enterpriseId;
    }

    private void addUnfollowItem(ServicenoDO sdo) {
        if (!canDelete(sdo)) {
            return;
        }
        // Media and app records get different labels; showMenu's click handler checks both, so
        // either one reaches attenClickListener.
        String res = activity.getResources().getString(StringRes.service_no_meidia_atten_delete);
        if (ServicenoDO.isApp(sdo)) {
            res = activity.getResources().getString(StringRes.service_no_app_atten_delete);
        }
        menuItems.add(res);
    }

    private void addShareItem(ServicenoDO sdo) {
        if (!canShare(account, sdo)) {
            return;
        }
        menuItems.add(activity.getResources().getString(StringRes.ui_serviceno_share_tochat));
    }

    public void showMenu(ServicenoDO sdo, View view) {
        if (sdo == null)
            return;
        // Clearing first keeps items from an earlier record out of this menu.
        menuItems.clear();
        addUnfollowItem(sdo);
        addShareItem(sdo);
        // When neither rule passes, no dialog is shown at all.
        if (menuItems.size() == 0)
            return;
        String[] itemNames;
        if (menuItems.size() == 1) {
            itemNames = new String[]{menuItems.get(0)};
        } else if (menuItems.size() == 2) {
            itemNames = new String[]{menuItems.get(0), menuItems.get(1)};
        } else {
            //不可能大于2 少于1
            itemNames = new String[1];
        }
        DialogFactory.createBottomListDialog(activity, "", itemNames, (dialog, which) -> {
            // Taps are routed by label text, not by position, so a record with only a share item
            // still reaches shareClickListener at index 0.
            if (itemNames[which].equals(activity.getResources().getString(StringRes.service_no_meidia_atten_delete)) || itemNames[which].equals(activity.getResources().getString(StringRes.service_no_app_atten_delete))) {
                dialog.dismiss();
                attenClickListener.onClick(view);
            } else if (itemNames[which].equals(activity.getResources().getString(StringRes.ui_serviceno_share_tochat))) {
                dialog.dismiss();
                shareClickListener.onClick(view);
            }
        }, (dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

    public boolean isDeletable(ServicenoDO sdo) {
        return canDelete(sdo);
    }

    public boolean canDelete(ServicenoDO sdo) {
        // opType 1 blocks deletion outright; otherwise only the record whose appId equals the
        // qt_team_serviceno string is protected.
        if (sdo.getOpType() == 1) {
            return false;
        }
        return !sdo.getAppId().equals(activity.getResources().getString(StringRes.qt_team_serviceno));
    }

    /**
     * For example, a followed record with openType 2 and discoverable 1 is shareable only when
     * enterpriseId is non-empty and that enterprise is not a cluster domain.
     */
    public boolean canShare(LanderContainer accountService, ServicenoDO sdo) {
        if (!sdo.isFollow()) {
            return false;
        }
        // For openType 0 or 1, account-scoped records always share, app records share outside
        // cluster enterprises, and every other record does not.
        if (sdo.getOpenType() == 1 || sdo.getOpenType() == 0) {
            if (sdo.getScope().equals("account"))
                return true;
            if (ServicenoDO.isApp(sdo))
                return !isClusterEnterprise(accountService);
            return false;
        }


        if (TextUtils.isEmpty(enterpriseId)) {
            return false;
        }
        if (sdo.getDiscoverable() == 1) {
            return !isClusterEnterprise(accountService);
        }
        return false;
    }

    private boolean isClusterEnterprise(LanderContainer accountService) {
        EnterpriseDO enterpriseDO = null;
        try {
            EnterpriseService enterpriseService = QtRouter.getInstance().navigation(accountService.getId(), EnterpriseService.class);

            enterpriseDO = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(enterpriseId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return enterpriseDO != null && enterpriseDO.isClusterDomain;
    }
}
