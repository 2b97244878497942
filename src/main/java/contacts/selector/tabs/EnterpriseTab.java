/*
 * Builds a single-select list of the user's non-guest enterprises for the contacts selector,
 * reading them through EnterpriseHelperImpl, whose reads can throw DbException. createItems drives
 * fillEnterprises, and fillEnterprises turns each enterprise into an EnterpriseItem through
 * toEnterpriseItem. Cluster-domain enterprises also get their cluster list loaded through
 * EnterpriseManager. Search, filters and the search hint are not offered, and each returns null.
 */
package contacts.selector.tabs;

import android.view.View;

import cn.valmeno.module_contacts_selector.adapter.item.common.EnterpriseItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.ShortDividerItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.model.ClusterModel;
import cn.valmeno.module_contacts_selector.model.EnterpriseModel;

import app.emoji.ios.StringIds;
import app.contacts.selector.SelectorComponent;
import presenter.BaseContactsPresenter;
import app.contact.impl.EnterpriseHelperImpl;
import app.contact.impl.EnterpriseManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseTab extends BaseContactsPresenter {

    public EnterpriseTab(LanderContainer lander) {
        super(lander);
    }

    @Override
    public List<SelectorItem> createItems() {
        ArrayList<SelectorItem> result = new ArrayList<>();
        // A DbException from any enterprise or cluster read is printed and swallowed. Items added
        // before the failure stay in result, because the list is filled in place, so a late
        // failure still returns a partial list.
        try {
            fillEnterprises(result);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<SelectorComponent> getFilters() {
        // Returns null, so this tab supplies no filter components.
        return null;
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public View getEmptyView() {
        return createEmptyViewRes(StringIds.empty_enterprise_tip);
    }

    @Override
    public String getSearchHint() {
        return null;
    }

    // Adds every non-guest enterprise, each followed by a divider.
    private void fillEnterprises(List<SelectorItem> result) throws DbException {
        List<EnterpriseDO> enterpriseList = EnterpriseHelperImpl.getInstance(lander)
                .getEnterpriseList();
        // For example, the list [A, guest B, C] yields A, divider, C, divider, so the last
        // enterprise also gets a trailing divider.
        for (int i = 0; i < enterpriseList.size(); i++) {
            EnterpriseDO item = enterpriseList.get(i);
            if (item.isGuest) {
                continue;
            }
            EnterpriseItem dib = toEnterpriseItem(item);
            result.add(dib);
            result.add(new ShortDividerItem(lander));
        }
    }

    @Override
    public List<SelectorItem> search(String key) {
        return null;
    }

    private EnterpriseItem toEnterpriseItem(EnterpriseDO enterprise) throws DbException {
        EnterpriseModel model = new EnterpriseModel(enterprise);
        EnterpriseItem item;
        // A cluster-domain enterprise queries EnterpriseManager for its own id and wraps each
        // ClusterDO in a ClusterModel for the item. Any other enterprise gets an item without
        // clusters.
        if (enterprise.isClusterDomain) {
            EnterpriseManager dataFactory = EnterpriseManager.createInstance(lander, enterprise.id);
            List<ClusterDO> clusterList = dataFactory.getClusterList();
            List<ClusterModel> list = new ArrayList<>();
            for (ClusterDO clusterDO : clusterList) {
                list.add(new ClusterModel(clusterDO));
            }
            item = new EnterpriseItem(lander, model, list);
        } else {
            item = new EnterpriseItem(lander, model);
        }
        // Every item is marked admin, and guest visibility follows the presenter's config flag,
        // which is read on each conversion.
        item.setAdmin(true);
        boolean showGuest = config.isShowGuest();
        item.setShowGuest(showGuest);
        return item;
    }

}
