/*
 * Team authorization summary covering domain, status, size and the invite and manager flags. It
 * also holds a list of managers filled from an EnterpriseAdminSO response.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import im.valmeno.sdk.contact.model.EnterpriseAdminSO;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TeamAuthPromoteResultModel {
    public String domainId;
    public int authStatus;
    public int teamSize;
    public boolean canInvite;
    public boolean isTeamManager;
    public List<TeamAuthPromoteManager> managers = new ArrayList<>();


    /**
     * Trimmed manager record holding only an account id, a display name and an avatar URL.
     */
    public static class TeamAuthPromoteManager {
        public String aid;
        public String name;
        public String avatarUrl;
    }

    /**
     * Appends one entry per manager in the response, copying account id, avatar and user name. A
     * response whose isOk is false adds nothing. Entries are added to what managers already holds,
     * so calling this twice lists every manager twice.
     */
    public void setManagers(EnterpriseAdminSO enterpriseAdminSO) {
        if (enterpriseAdminSO.isOk()) {
            List<EnterpriseAdminSO.DataBean.ManagerListBean> managerList = enterpriseAdminSO.getData().getManagerList();
            for (EnterpriseAdminSO.DataBean.ManagerListBean managerListBean : managerList) {
                TeamAuthPromoteManager teamAuthPromoteManager = new TeamAuthPromoteManager();
                teamAuthPromoteManager.aid = managerListBean.getAccountId();
                teamAuthPromoteManager.avatarUrl = managerListBean.getAvatar();
                teamAuthPromoteManager.name = managerListBean.getUserName();
                this.managers.add(teamAuthPromoteManager);
            }
        }
    }
}
