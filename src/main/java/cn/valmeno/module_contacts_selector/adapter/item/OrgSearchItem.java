/*
 * Wraps one organization search result (OrgVO) as a selector row. Its state icon selects the
 * organization, and a row tap either opens that organization or deselects it. The constructor
 * rewrites org.domainId in place to the highlighted text's plain string, which then serves as both
 * the name given to the selection model and the text in tv_name. Whether the icon may toggle is
 * read from the host's SelectorDataManager on every bind and every click. privateMode, set through
 * setPrivateMode, decides at tap time which presenter is handed to ContactsSelector.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.view.View;
import android.widget.ImageView;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.org.OrgSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios.ContactsSelector;
import contacts.selector.core.R;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;
import app.contacts.provider.OrganizationProvider;
import contacts.selector.tabs.OrganizationTab;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.search.modelv2.OrgVO;
import im.valmeno.views.util.HighlightSpanBuilder;

public class OrgSearchItem extends OrgSelectorItem {
    private final static int itemType = ViewTypeRegistry.idOf(OrgSearchItem.class);
    private OrgVO org;
    private boolean privateMode = false;

    public OrgSearchItem(OrgVO orgModel, LanderContainer landercontainer, ListenerHub listenerhub) {
        super(landercontainer, listenerhub);
        org = orgModel;
        // highlightKeywords returns a span builder, and toString() keeps only its text. The OrgVO
        // passed in is itself changed, so any holder of it sees the converted name.
        org.domainId = HighlightSpanBuilder.highlightKeywords(org.domainId,
                landercontainer.getContext(), R.color.app_color).toString();
    }

    private boolean canToggle() {
        // Toggling is allowed only while the manager for this host reports a countable selection.
        SelectorDataManager manager = SelectorDataManager.getInstance(host);
        return manager.isCountable();
    }

    @Override
    public String getId() {
        return org.clusterId;
    }

    @Override
    public String getName() {
        return org.domainId;
    }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.ORG;
    }

    @Override
    public int getViewType() {
        return itemType;
    }

    private void updateArrow(BaseViewHolder holder) {
        // The arrow that hints at opening the organization is hidden while it is selected and
        // shown otherwise.
        if (presenter.isSelected()) {
            holder.setVisible(R.id.iv_arrow, false);
        } else {
            holder.setVisible(R.id.iv_arrow, true);
        }
    }

    @Override
    public String getOrgAvatar() {
        return org.avatar;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_selector_organization_search_result;
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        ImageView state = (ImageView) holder.getView(R.id.iv_state);
        holder.setText(R.id.tv_name, org.domainId);

        // When toggling is not allowed the icon is hidden, but its selected state is still set
        // below.
        if (!canToggle()) {
            state.setVisibility(View.GONE);
        } else {
            state.setVisibility(View.VISIBLE);
        }
        state.setSelected(presenter.isSelected());

        // The icon listener is cleared so a recycled view cannot keep another item's toggle
        // handler. Clicks then go through bindClick.
        if (isChecked()) {
            state.setOnClickListener(null);
            bindClick(holder);
            state.setEnabled(false);
        } else {
            holder.itemView.setClickable(true);
            state.setEnabled(true);
            state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is checked again at click time because the manager's countable state
                    // may have changed since binding.
                    if (!canToggle()) {
                        return;
                    }
                    presenter.toggle();
                    // The arrow is refreshed right after the toggle so it matches the new
                    // selection without a rebind.
                    updateArrow(holder);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An unselected org is opened by handing ContactsSelector a pending presenter
                    // built from avatar, id and clusterId. That presenter is OrganizationTab in
                    // private mode and OrganizationProvider otherwise. A selected org is
                    // deselected instead.
                    if (!presenter.isSelected()) {
                        if (privateMode) {
                            // 需要在搜索处标记私有状态
                            ContactsSelector.setPendingPresenter(new OrganizationTab(host, org.avatar, org.id, org.clusterId));
                        } else {
                            ContactsSelector.setPendingPresenter(new OrganizationProvider(host, org.avatar, org.id, org.clusterId));
                        }
                    } else {
                        presenter.deselect();
                    }
                    updateArrow(holder);
                }
            });
        }
    }

    @Override
    public String getOrgCode() {
        // The org code is the OrgVO id, distinct from the clusterId returned by getId.
        return org.id;
    }

    public void setPrivateMode(boolean isPrivate) {
        privateMode = isPrivate;
    }
}
