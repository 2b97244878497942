/*
 * Shows a list of service-number creation applications and lets the user agree to or refuse the
 * pending ones. getView reuses rows through a ViewHolder stored in the row's tag. It then fills
 * the row's fields with bindView and wires the two buttons with bindButtons. The enterprise name
 * is looked up per row through an EnterpriseService, which is resolved once from the router using
 * the lander's id. Button clicks only report the row position to an OnApplyActionListener, which
 * acts on the list itself.
 */
package im.valmeno.ui.serviceno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.AppCreateApplySO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class ApplyListAdapter extends BaseAdapter {

    private Context context;
    private List<AppCreateApplySO> applies;
    private OnApplyActionListener listener;

    /**
     * Fetched once in the constructor; bindView calls it for every bound row to turn an apply's
     * domainId into an enterprise name.
     */
    private EnterpriseService enterpriseService;

    public ApplyListAdapter(LanderContainer lander, Context context, List<AppCreateApplySO> applies) {
        this.context = context;
        this.applies = applies;
        enterpriseService = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return applies == null ? 0 : applies.size();
    }

    @Override
    public Object getItem(int position) {
        return applies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder is kept in the
        // view's tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_serviceno_apply_list, null);
            holder.avatarView = (ImageView) convertView.findViewById(ViewIds.iv_avatar);
            holder.nameText = (TextView) convertView.findViewById(ViewIds.tv_serviceno_name);
            holder.descText = (TextView) convertView.findViewById(ViewIds.tv_serviceno_desc);
            holder.enterpriseNameText = (TextView) convertView.findViewById(ViewIds.tv_app_belong_enterprise_name);
            holder.applicantText = (TextView) convertView.findViewById(ViewIds.tv_app_apply_username);
            holder.applyTimeText = (TextView) convertView.findViewById(ViewIds.tv_app_apply_time);
            holder.buttonLayout = (RelativeLayout) convertView.findViewById(ViewIds.rl_btn);
            holder.agreeButton = (Button) convertView.findViewById(ViewIds.btn_agree);
            holder.refuseButton = (Button) convertView.findViewById(ViewIds.btn_refuse);
            holder.statusText = (TextView) convertView.findViewById(ViewIds.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both binders run on every call, because a recycled row still carries the previous row's
        // text, visibility and click handlers, all tied to its old position.
        bindView(holder, position);
        bindButtons(holder, position);
        return convertView;
    }

    /**
     * The click handlers read this field when the click happens, not when the row is bound. A
     * listener set after the rows are drawn still takes effect, and while it is null the clicks do
     * nothing.
     */
    public void setListener(OnApplyActionListener listener) {
        this.listener = listener;
    }

    private void bindView(ViewHolder holder, int position) {
        AppCreateApplySO apply = applies.get(position);
        AvatarUtil.loadRoundCornerAvatar(context, holder.avatarView, apply.avatar);
        holder.nameText.setText(apply.name);
        holder.descText.setText(apply.description);
        holder.applicantText.setText(apply.applicantName);
        holder.applyTimeText.setText(DateUtils2.formatRelativeTime(apply.applyTime));
        try {
            // The enterprise is found by the apply's domainId. If none is found, or the lookup
            // throws DbException (which is only printed), the enterprise name view is not written.
            EnterpriseDO enterprise = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(apply.domainId);
            if (enterprise != null) {
                holder.enterpriseNameText.setText(enterprise.name);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Status 0 marks a pending apply, so the agree/refuse buttons are shown. Any other status
        // hides them and shows a status line instead.
        if (apply.status == 0) {
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.buttonLayout.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(getStatusText(apply.status));
        }
    }

    /**
     * Maps 1 to the "already agreed" string and 2 to the "already refused" string. Any other value
     * gives an empty string, so status 3 shows a visible but blank status text.
     */
    private String getStatusText(int status) {
        String ret = "";
        if (status == 1) {
            ret = context.getResources().getString(StringResources.ui_serviceno_apply_already_agreed);
        } else if (status == 2) {
            ret = context.getResources().getString(StringResources.ui_serviceno_apply_already_refused);
        }
        return ret;
    }

    /**
     * The position is captured as a final value, so each click reports the index the row had when
     * it was last bound. That index points into the applies list.
     */
    private void bindButtons(ViewHolder holder, final int position) {
        holder.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAgree(position);
                }
            }
        });
        holder.refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRefuse(position);
                }
            }
        });
    }

    private class ViewHolder {
        private ImageView avatarView;
        private TextView nameText;
        private TextView descText;
        private TextView enterpriseNameText;
        private TextView applicantText; // 申请人
        private TextView applyTimeText;

        private RelativeLayout buttonLayout;
        private Button agreeButton;
        private Button refuseButton;

        private TextView statusText;
    }

    /**
     * Callbacks for the two buttons of a pending row; each receives the adapter position of the
     * clicked row.
     */
    public interface OnApplyActionListener {
        void onAgree(int position);

        void onRefuse(int position);
    }
}
