/*
 * Fills the contact-detail header for one enterprise from a SameEnterpriseVO. The layout is
 * inflated once and its child views are cached; each bind call then rewrites their text, icons,
 * click handlers and visibility. bind fills name, email, job number and description directly, then
 * chooses between the cluster row and the org row using isCluster and isGuest, shows roles only
 * when showRole is set, and finally rebuilds the custom-field rows. Taps on rows pass data to
 * router paths or to ExtendFieldNavigator, and long presses on filled values open the presenter's
 * copy dialog. The view from getView is placed by a parent; the panel adds it as its list header.
 */
package im.valmeno.ui.contacts.activity.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.allen.library.SuperTextView;
import com.google.gson.Gson;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.AccountDetailPresenter;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.ui.contacts.model.AccountDetailVO;
import im.valmeno.views.ui.activity.LoginedTitleActivity;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.ui.contacts.activity.field.ExtendFieldNavigator;

import java.util.List;

public class AccountDetailHeaderView {

    private AccountDetailPresenter presenter;
    private Context                context;
    private ViewGroup        headerView;
    private TextView         enterpriseNameView;
    private SuperTextView    nameView;
    private SuperTextView    emailView;
    private SuperTextView    jobNumberView;
    private SuperTextView    orgView;
    private SuperTextView    rolesView;
    private LinearLayout     customFieldsContainer;
    private SuperTextView    clusterView;
    private SuperTextView descriptionView;
    /**
     * Public so the owning panel can hide this divider when there are no other enterprises to list
     * below the header.
     */
    public  View             otherEnterpriseDivider;

    public AccountDetailHeaderView(Context context, AccountDetailPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // Inflated with no parent, so nothing is attached here and the caller decides where it
        // goes. The cast requires the layout's root to be a LinearLayout, otherwise construction
        // throws ClassCastException.
        headerView = (LinearLayout) LayoutInflater.from(context)
                                                  .inflate(LayoutRes2.layout_account_detail_content_header, null, false);
        // All view fields stay null until this runs, so it has to come before any bind call.
        bindViews();
    }

    private void bindViews() {
        enterpriseNameView = (TextView) headerView.findViewById(ViewIds.tv_enterprise_name);
        nameView = (SuperTextView) headerView.findViewById(ViewIds.stv_name);
        emailView = (SuperTextView) headerView.findViewById(ViewIds.stv_email);
        jobNumberView = (SuperTextView) headerView.findViewById(ViewIds.stv_job_number);
        orgView = (SuperTextView) headerView.findViewById(ViewIds.stv_org);
        rolesView = (SuperTextView) headerView.findViewById(ViewIds.stv_roles);
        customFieldsContainer = (LinearLayout) headerView.findViewById(ViewIds.ll_custom_fields);
        clusterView = (SuperTextView) headerView.findViewById(ViewIds.stv_collaborative_space);
        descriptionView = (SuperTextView) headerView.findViewById(ViewIds.stv_description);
        otherEnterpriseDivider = headerView.findViewById(ViewIds.line_other_enterprise);

    }

    private Context getContext() {
        return context;
    }

    /**
     * A null or empty role list shows the not-set text and clears the arrow icon. Otherwise the
     * row shows a view label with a right-hand arrow drawable padded by 8dp.
     */
    private void bindRoles(AccountDetailVO.SameEnterpriseVO vo) {
        List<MutualDomainInfo.UserRoleBean> userRoleList = vo.userRoleList;
        if (userRoleList != null && !userRoleList.isEmpty()) {
            rolesView.setLeftBottomString(context.getString(StringIds.contact_view_roles));
            rolesView.getLeftBottomTextView().setCompoundDrawablePadding(DensityUtils.dp2px(context, 8));
            rolesView.getLeftBottomTextView().setCompoundDrawablesWithIntrinsicBounds(null,
                                                                                      null,
                                                                                      context.getResources()
                                                                                             .getDrawable(DrawableIds.icon_arrow_view_org),
                                                                                      null);
            rolesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole role list travels to the role-list screen as one JSON string under
                    // the "data" key.
                    QtRouter.getInstance()
                            .build("/account/role/list")
                            .withString("data", GsonUtils.toJson(vo.userRoleList))
                            .navigation();

                }
            });

        }
        else {
            rolesView.setLeftBottomString(context.getString(StringIds.contact_view_not_set));
            rolesView.getLeftBottomTextView().setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * An empty org list shows the not-set text and removes the click handler, so the row does
     * nothing when tapped.
     */
    private void bindOrg(AccountDetailVO.SameEnterpriseVO vo) {
        if (vo.orgList.isEmpty()) {
            orgView.setLeftBottomString(getContext().getString(StringIds.contact_view_not_set));
            orgView.setOnClickListener(null);
        }
        else {
            orgView.setLeftBottomString(getContext().getString(StringIds.contact_view_org));
            orgView.getLeftBottomTextView().setCompoundDrawablePadding(DensityUtils.dp2px(context, 8));
            orgView.getLeftBottomTextView().setCompoundDrawablesWithIntrinsicBounds(null,
                                                                                    null,
                                                                                    context.getResources()
                                                                                           .getDrawable(DrawableIds.icon_arrow_view_org),
                                                                                    null);
            orgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the org path screen rooted at the enterprise name, with the viewed
                    // account id and its org list.
                    RouteBuilder router = RouteBuilder.of("/account/org/path");
                    router.putString("accountId", presenter.getAccountId());
                    router.putStringList("orgList", vo.orgList);
                    router.putString("rootName", vo.enterpriseName);
                    router.navigate();

                }
            });
        }

    }

    public View getView() {
        return headerView;
    }

    /**
     * Can be called again on the same instance. Each branch sets both the text and the listener,
     * so values and handlers left over from a previous bind are replaced or cleared.
     */
    public void bind(AccountDetailVO.SameEnterpriseVO vo) {

        nameView.setLeftBottomString(vo.userName);
        // An empty or null email shows the not-linked text and drops the long-press copy handler.
        // A filled one is shown and can be copied with a long press.
        if (TextUtils.isEmpty(vo.mail)) {
            emailView.setLeftBottomString(getContext().getString(StringIds.not_linked));
            emailView.getLeftBottomTextView().setOnLongClickListener(null);
        }
        else {
            emailView.setLeftBottomString(vo.mail);
            emailView.getLeftBottomTextView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    presenter.showCopyDialog(vo.mail);
                    return true;
                }
            });
        }

        if (TextUtils.isEmpty(vo.jobNumber)) {
            jobNumberView.setLeftBottomString(getContext().getString(StringIds.contact_view_not_set));
            jobNumberView.getLeftBottomTextView().setOnLongClickListener(null);
        }
        else {
            jobNumberView.setLeftBottomString(vo.jobNumber);
            jobNumberView.getLeftBottomTextView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    presenter.showCopyDialog(vo.jobNumber);
                    return true;
                }
            });
        }

        // descriptText starts as the raw comment. When the comment is empty it becomes the
        // placeholder text. Otherwise it becomes the presenter's phone-linkified version, while a
        // long press still copies the plain comment.
        CharSequence descriptText = vo.comment;
        if (TextUtils.isEmpty(descriptText)) {
            descriptText = getContext().getString(StringIds.description_not_added);
            descriptionView.setOnLongClickListener(null);
        }else{
            descriptText = presenter.linkifyPhones(vo.comment);
            descriptionView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    presenter.showCopyDialog(vo.comment);
                    return true;
                }
            });
        }

        // Compares plain strings and only calls setLeftBottomString when the shown text differs.
        // Binding the same comment twice therefore leaves the view as it is.
        if (!descriptionView.getLeftBottomTextView().getText().toString().equals(descriptText.toString())) {
            descriptionView.setLeftBottomString(descriptText);
        }


        enterpriseNameView.setText(vo.enterpriseName);

        // Cluster accounts never show the org row, and the cluster row appears only when there is
        // at least one cluster. For non-cluster accounts the cluster row is hidden, and the org
        // row is hidden for guests and bound for everyone else. As a result, bindCluster never
        // receives an empty list.
        if (vo.isCluster) {
            orgView.setVisibility(View.GONE);
            if (vo.clusterVOList.isEmpty()) {
                clusterView.setVisibility(View.GONE);
            }
            else {
                clusterView.setVisibility(View.VISIBLE);
                bindCluster(vo.clusterVOList, vo.isGuest);
            }
        }
        else {
            clusterView.setVisibility(View.GONE);
            if (vo.isGuest) {
                orgView.setVisibility(View.GONE);
            }
            else {
                orgView.setVisibility(View.VISIBLE);
                bindOrg(vo);
            }
        }
        if (vo.showRole) {
            rolesView.setVisibility(View.VISIBLE);
            bindRoles(vo);
        }
        else {
            rolesView.setVisibility(View.GONE);
        }


        bindExtendFields(vo);


    }


    /**
     * Builds one row per extended field. The widget value picks the text: 1 shows the raw value, 3
     * parses the value as a long and formats it as a date, and 2 shows a view label with an arrow.
     * Any other widget value sets only the field name on the freshly inflated row.
     */
    @SuppressLint("SetTextI18n")
    private void bindExtendFields(AccountDetailVO.SameEnterpriseVO vo) {
        // Clears earlier rows first so that rebinding does not stack duplicate field rows.
        customFieldsContainer.removeAllViews();

        if (vo.extendFieldList != null && !vo.extendFieldList.isEmpty()) {
            for (MutualDomainInfo.ExtendFieldBean extendFieldBean : vo.extendFieldList) {
                // Marks the bean as read-only before it is later handed to the navigator on click.
                extendFieldBean.edit = false;
                SuperTextView view = (SuperTextView) LayoutInflater.from(presenter.getActivity())
                                                                   .inflate(LayoutRes2.stv_account_detail_item,
                                                                            null,
                                                                            false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                                 ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 20dp top margin spaces each row from the one above inside the vertical
                // container.
                params.topMargin = DensityUtils.dp2px(presenter.getActivity(), 20);
                view.setLayoutParams(params);
                view.setLeftString(extendFieldBean.fieldName);
                if (extendFieldBean.widget == 1) {
                    if (TextUtils.isEmpty(extendFieldBean.fieldValue)) {
                        view.getLeftBottomTextView().setText(StringIds.contact_view_not_fill_in);
                    }
                    else {
                        view.getLeftBottomTextView().setText(extendFieldBean.fieldValue);
                    }

                }
                else if (extendFieldBean.widget == 3) {
                    if (TextUtils.isEmpty(extendFieldBean.fieldValue)) {
                        view.getLeftBottomTextView().setText(StringIds.not_set);
                    }
                    else {

                        // This branch expects fieldValue to be a numeric string. Long.parseLong
                        // throws NumberFormatException on any other text.
                        view.getLeftBottomTextView()
                            .setText(DateUtils2.formatChineseDate(Long.parseLong(extendFieldBean.fieldValue)));

                    }

                }
                else if (extendFieldBean.widget == 2) {
                    if (TextUtils.isEmpty(extendFieldBean.fieldValue)) {
                        view.getLeftBottomTextView().setText(StringIds.contact_view_not_selected);
                    }
                    else {
                        // A filled selection shows the view label followed by the field name, not
                        // the value itself. The arrow marks the row as opening further detail.
                        view.getLeftBottomTextView()
                            .setText(context.getString(StringIds.contacts_view) + extendFieldBean.fieldName);
                        view.getLeftBottomTextView().setCompoundDrawablePadding(DensityUtils.dp2px(context, 8));
                        view.getLeftBottomTextView()
                            .setCompoundDrawablesWithIntrinsicBounds(null,
                                                                     null,
                                                                     context.getResources()
                                                                            .getDrawable(DrawableIds.icon_arrow_view_org),
                                                                     null);
                    }

                }

                view.getRightTextView().setEllipsize(TextUtils.TruncateAt.END);

                // Empty values never keep an arrow, whatever the widget type.
                if (TextUtils.isEmpty(extendFieldBean.fieldValue)) {
                    view.getLeftBottomTextView().setCompoundDrawables(null, null, null, null);
                }

                // Every row is clickable, including empty ones. The cast requires the presenter's
                // activity to be a LoginedTitleActivity.
                view.setOnClickListener(v -> {


                    ExtendFieldNavigator.INSTANCE.route((LoginedTitleActivity) (presenter.getActivity()),
                                                        vo.enterpriseId,
                                                        extendFieldBean);

                });

                customFieldsContainer.addView(view);
            }
        }

    }

    /**
     * Example: one cluster shows its name with an arrow and opens its org path; three clusters
     * show the generic view label and open the cluster selector with all three serialized as JSON.
     * The caller only calls this with a non-empty list, so get(0) always has an element.
     */
    private void bindCluster(List<AccountDetailVO.ClusterVO> clusterVOList, boolean isGuest) {
        boolean isSingleCluster = clusterVOList.size() > 1 ? false : true;

        if (isSingleCluster) {
            String clusterName = clusterVOList.get(0).clusterName;
            clusterView.setLeftBottomString(clusterName);
            clusterView.getLeftBottomTextView().setCompoundDrawablePadding(DensityUtils.dp2px(context, 8));
            clusterView.getLeftBottomTextView()
                       .setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(DrawableIds.icon_arrow_view_org), null);
        }
        else {
            String title = getContext().getString(StringIds.contacts_view);
            clusterView.setLeftBottomString(title);
        }

        clusterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingleCluster) {
                    RouteBuilder router = RouteBuilder.of("/account/org/path");
                    router.putString("accountId", presenter.getAccountId());
                    router.putStringList("orgList", clusterVOList.get(0).orgList);
                    router.putString("rootName", clusterVOList.get(0).clusterName);
                    router.navigate();
                }
                else {
                    RouteBuilder router = RouteBuilder.of("/account/cluster/select");
                    router.putString("accountId", presenter.getAccountId());
                    // The list is passed as a Gson JSON string, together with isGuest, so the
                    // selector screen can rebuild the cluster objects.
                    router.putString("clusterList", new Gson().toJson(clusterVOList));
                    router.putValue("isGuest", isGuest);
                    router.navigate();

                }
            }
        });

    }
}
