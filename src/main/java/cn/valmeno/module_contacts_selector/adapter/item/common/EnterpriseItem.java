/*
 * Enterprise row that fills a container with entry points into the organization and guest lists
 * each time it is bound. When the model reports departments, each department gets its own
 * collapsible section; otherwise one section for the whole enterprise is inflated. A tap on any
 * entry sets a pending presenter on ContactsSelector. It uses the Tab classes when admin is on and
 * the Provider classes otherwise, passing the enterprise id and either the department id or an
 * empty string.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.emoji.ios.ContactsSelector;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.contacts.provider.GuestProvider;
import app.contacts.provider.OrganizationProvider;
import contacts.selector.tabs.GuestTab;
import contacts.selector.tabs.OrganizationTab;

import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.ClusterModel;
import cn.valmeno.module_contacts_selector.model.EnterpriseModel;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.qtui.widget.layout.QtCollapseView;

import java.util.List;

public class EnterpriseItem extends EmptySelectorItem {

    private static final int viewType = ViewTypeRegistry.idOf(EnterpriseItem.class);
    private EnterpriseModel model;
    private List<ClusterModel> departments;
    /**
     * Read at bind time, so it must be set before the row is bound to take effect.
     */
    private boolean showGuest = true;
    /**
     * Read inside the click handlers, so a change applies to the next tap without a rebind.
     */
    private boolean admin = false;

    public EnterpriseItem(LanderContainer host, EnterpriseModel model) {
        super(host);
        this.model = model;
    }

    public EnterpriseItem(LanderContainer host, EnterpriseModel model, List<ClusterModel> departments) {
        super(host);
        this.model = model;
        this.departments = departments;
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        // With this holder's setGone, false hides the view, so the detail text and arrow never
        // show on this row.
        holder.setGone(ResourceIds.tv_detail, false);
        holder.setGone(ResourceIds.iv_arrow, false);
        holder.setText(ResourceIds.tv_name, model.name);
        LinearLayout linearLayout = holder.getView(ResourceIds.ll_container);
        // Holders are reused, so section views from an earlier bind are dropped first; without
        // this they would pile up on each bind.
        linearLayout.removeAllViews();
        if (model.hasDepartments) {
            addDepartments(linearLayout);
        } else {
            // With attachToRoot true, inflate returns the root, so departmentView is the container
            // itself and the lookups below search it.
            LinearLayout departmentView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutRes2.item_selector_enterprise_property, linearLayout, true);
            departmentView.findViewById(ResourceIds.ll_org).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (admin) {
                        // Passes an empty string where addDepartments passes the department id.
                        ContactsSelector.setPendingPresenter(new OrganizationTab(host, model.id, "", "root"));
                    } else {
                        ContactsSelector.setPendingPresenter(new OrganizationProvider(host, model.id, "", "root"));
                    }

                }
            });
            if (showGuest) {
                departmentView.findViewById(ResourceIds.ll_guest).setVisibility(View.VISIBLE);
                departmentView.findViewById(ResourceIds.ll_guest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin) {
                            ContactsSelector.setPendingPresenter(new GuestTab(host, model.id, ""));
                        } else {
                            ContactsSelector.setPendingPresenter(new GuestProvider(host, model.id, ""));
                        }
                    }
                });
            } else {
                departmentView.findViewById(ResourceIds.ll_guest).setVisibility(View.GONE);
            }
        }
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_enterprise;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    private void addDepartments(LinearLayout linearLayout) {
        // Returns early, so a model that reports departments but has no list shows no sections at
        // all.
        if (departments == null || departments.isEmpty()) return;
        // Declared final so the anonymous click handlers can capture each department.
        for (final ClusterModel departmentModel : departments) {
            QtCollapseView collapseView = new QtCollapseView(getActivity());
            collapseView.setTitle(departmentModel.name);
            // Inflated with no parent, so no layout params come from the XML; they are set by hand
            // below.
            LinearLayout departmentView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutRes2.item_enterprise_property, null, false);
            ViewGroup.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            // Height is twice 50dp; for example, if dp2px gives 150 at density 3.0, the height is
            // 300 px.
            layoutParams0.height = DensityUtils.dp2px(context, 50.0F) * 2;
            departmentView.setLayoutParams(layoutParams0);
            departmentView.findViewById(ResourceIds.ll_org).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (admin) {
                        ContactsSelector.setPendingPresenter(new OrganizationTab(host, model.id, departmentModel.id, "root"));
                    } else {
                        ContactsSelector.setPendingPresenter(new OrganizationProvider(host, model.id, departmentModel.id, "root"));
                    }
                }
            });
            if (showGuest) {
                departmentView.findViewById(ResourceIds.ll_guest).setVisibility(View.VISIBLE);
                departmentView.findViewById(ResourceIds.ll_guest).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin) {
                            ContactsSelector.setPendingPresenter(new GuestTab(host, model.id, departmentModel.id));
                        } else {
                            ContactsSelector.setPendingPresenter(new GuestProvider(host, model.id, departmentModel.id));
                        }
                    }
                });
            } else {
                departmentView.findViewById(ResourceIds.ll_guest).setVisibility(View.GONE);
            }
            // The section goes into the collapse view and the collapse view into the container,
            // one per department in list order.
            collapseView.addContentView(departmentView);
            linearLayout.addView(collapseView);
        }
    }

    /**
     * 是否显示临时成员
     */
    public void setShowGuest(boolean showGuest) {
        this.showGuest = showGuest;
    }
}
