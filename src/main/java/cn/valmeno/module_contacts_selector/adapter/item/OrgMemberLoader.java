/*
 * Background task that fetches an organization's member count so the item can be selected. It
 * writes the count into the shared OrganizationModel and then posts OnLoadSuccess to the main
 * thread, or OnLoadError on IOException.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import app.contact.impl.EnterpriseManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.model.server.OrganizationMemberSO;

import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

class OrgMemberLoader implements Runnable {

    /**
     * The item and holder are kept so the main-thread callbacks can reach the same dialog,
     * presenter and row view.
     */
    final OrganizationItem item;

    final BaseViewHolder holder;

    OrgMemberLoader(OrganizationItem item, BaseViewHolder holder) {

        this.item = item;

        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            EnterpriseManager manager = EnterpriseManager.createInstance(item.host, item.organization.avatar);

            // Queries a single organization id; only the first returned entry's count is used.
            OrganizationMemberSO member = manager.getOrganizationMembers(item.organization.orgCode, Arrays.asList(item.organization.id));

            List<OrganizationMemberSO.OrgBaseInfo> infos = member.data;

            // A null or empty result leaves childCount as it was, for example still -1, and
            // success is still posted.
            if (infos != null && !infos.isEmpty()) {
                item.organization.childCount = infos.get(0).count;
            }

            ThreadUtils.runOnMain(new OnLoadSuccess(OrgMemberLoader.this));

        } catch (IOException e) {

            e.printStackTrace();

            ThreadUtils.runOnMain(new OnLoadError(OrgMemberLoader.this));
        }
    }
}
