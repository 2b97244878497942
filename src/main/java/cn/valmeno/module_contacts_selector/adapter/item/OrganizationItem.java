/*
 * Renders an organization row with a selection icon and a drill-in arrow, and owns the loading
 * dialog shown while its member count is fetched. Tapping the icon selects or deselects. Selecting
 * an organization whose childCount is -1 first runs OrgMemberLoader on a background thread, whose
 * main-thread callbacks dismiss the dialog, select the item and refresh the arrow. Tapping the row
 * instead queues a presenter for the organization through ContactsSelector.setPendingPresenter, or
 * deselects the organization if it is already selected. The model is shared with the loader, which
 * writes childCount.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.org.OrgSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.OrganizationModel;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import app.emoji.ios.ContactsSelector;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;
import app.contacts.provider.OrganizationProvider;
import contacts.selector.tabs.OrganizationTab;

import com.chad.library.adapter.base.BaseViewHolder;

public class OrganizationItem extends OrgSelectorItem {

    private static final int VIEW_TYPE = ViewTypeRegistry.idOf(OrganizationItem.class);

    /**
     * At most one dialog is tracked: showLoading refuses to create another while this one is
     * showing, and dismissLoading clears it.
     */
    private Dialog loadingDialog;

    /**
     * Starts with the short divider on; resetDividers turns both flags off.
     */
    private boolean showDivider = true;

    private boolean showFullDivider = false;

    /**
     * Captured at construction from the current top activity and used as the dialog owner; a
     * finishing activity makes both dialog methods return early.
     */
    private Activity activity;

    /**
     * Chooses which presenter a row tap queues: OrganizationTab when true, OrganizationProvider
     * when false.
     */
    private boolean showMembers = false;

    /**
     * Package-private so that OrgMemberLoader can read the ids and write childCount.
     */
    OrganizationModel organization;

    public OrganizationItem(OrganizationModel organization, LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);

        this.organization = organization;

        activity = ActivityStack.currentActivity();
    }

    /**
     * Permission here is the SelectorDataManager's countable flag, and it only controls whether
     * the state icon is visible.
     */
    private boolean hasPermission()
    {
        return SelectorDataManager.getInstance(host).isCountable();
    }

    @Override
    public int getChildCount() {
        return organization.childCount;
    }

    @Override
    public String getId() {
        return organization.id;
    }

    @Override
    public String getName() {
        return organization.name;
    }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.ORG;
    }

    /**
     * Shows a progress dialog with no message, then hands off to a background thread;
     * OnLoadSuccess or OnLoadError handles completion.
     */
    private void loadChildCount(BaseViewHolder holder)
    {
        showLoading("");

        ThreadUtils.postAsync(new OrgMemberLoader(this, holder));
    }

    /**
     * The arrow is hidden while the organization is selected and shown otherwise, so a selected
     * organization offers no drill-in arrow.
     */
    final void updateArrow(BaseViewHolder holder)
    {
        if (presenter.isSelected()) {
            holder.setVisible(ResourceIds.iv_arrow, false);

        } else {
            holder.setVisible(ResourceIds.iv_arrow, true);
        }
    }

    @Override
    public String getOrgAvatar() {
        return organization.avatar;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_organization;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public void resetDividers() {
        showDivider = false;

        showFullDivider = false;
    }


    /**
     * The reference is cleared only after dismissing a showing dialog, so a later showLoading
     * builds a fresh one. Exceptions from dismiss are printed and swallowed.
     */
    public void dismissLoading() {
        if (activity.isFinishing()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            loadingDialog = null;

        }
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        ImageView imageView = holder.getView(ResourceIds.iv_state);

        holder.setText(ResourceIds.tv_name, organization.name);

        // Without permission the state icon is gone, so the icon listener set below cannot be
        // tapped.
        if (!hasPermission()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        imageView.setSelected(presenter.isSelected());

        if (isChecked()) {

            // Clears any icon listener left over from an earlier unchecked bind of a recycled
            // view.
            imageView.setOnClickListener(null);

            bindClick(holder);

            imageView.setEnabled(false);
        } else {
            holder.itemView.setClickable(true);
            imageView.setEnabled(true);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter.isSelected()) {
                        presenter.deselect();
                    } else {

                        /*****************
                         * 如果该数据源不可展开部门成员, 则将用户人数设置为 1
                         */
                        if (!SelectorDataManager.getInstance(host).getConfig().isShowOrgMembers()) {
                            organization.childCount = 1;
                        }

                        // -1 表示人数未知, 需要先加载
                        if (organization.childCount == -1) {
                            loadChildCount(holder);
                        } else {
                            // Known counts, including the forced value of 1, select immediately
                            // without a network call.
                            presenter.select();

                            updateArrow(holder);
                        }
                    }
                }
            });

            // dividers

            holder.setGone(ResourceIds.v_divider, showDivider);

            // Divider flags are applied only for unchecked items; a checked bind leaves the
            // divider views as they were.
            holder.setGone(ResourceIds.v_full_divider, showFullDivider);

            // A row tap on an unselected organization queues a presenter carrying the avatar, org
            // code and id, and does not change selection. On a selected organization it deselects
            // instead. The arrow is refreshed either way.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!presenter.isSelected()) {
                        if (showMembers) {
                            ContactsSelector.setPendingPresenter(new OrganizationTab(host, organization.avatar, organization.orgCode, organization.id));
                        } else {
                            ContactsSelector.setPendingPresenter(new OrganizationProvider(host, organization.avatar, organization.orgCode, organization.id));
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
        return organization.orgCode;
    }

    public void setShowMembers(boolean showMembers) {
        this.showMembers = showMembers;
    }

    /**
     * A null or empty message uses the createCancelableProgress variant, while a non-empty one
     * shows the text. The method returns early while a tracked dialog is already showing, so
     * repeated taps do not stack dialogs.
     */
    public void showLoading(String message) {
        if (activity.isFinishing()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        if (TextUtils.isEmpty(message)) {
            loadingDialog = DialogFactory.createCancelableProgress(activity, false);
        } else {
            loadingDialog = DialogFactory.createMessageProgress(activity, message, false);
        }

        loadingDialog.show();
    }
}
