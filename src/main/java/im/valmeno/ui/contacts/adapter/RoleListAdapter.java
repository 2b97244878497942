/*
 * Shows a role group per row: the group name and divider appear only when roleGroupName is
 * non-empty, and a vertical container is then filled with one styled TextView per role name.
 */
package im.valmeno.ui.contacts.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.sdk.contact.model.MutualDomainInfo;

import java.util.List;

public class RoleListAdapter extends BaseQuickAdapter<MutualDomainInfo.UserRoleBean,BaseViewHolder> {

    public RoleListAdapter(List<MutualDomainInfo.UserRoleBean> roleList) {
        super(LayoutRes2.item_role,roleList);
    }

    @Override
    protected void convert(BaseViewHolder holder, MutualDomainInfo.UserRoleBean role) {
        if(TextUtils.isEmpty(role.roleGroupName)){
            holder.setGone(ViewIds.tv_group_name,false);
            holder.setGone(ViewIds.v_divider,false);
        }else{
            holder.setText(ViewIds.tv_group_name,role.roleGroupName);
            holder.setGone(ViewIds.tv_group_name,true);
            holder.setGone(ViewIds.v_divider,true);
        }
        LinearLayout linearLayout=holder.getView(ViewIds.ll_role);
        // Recycled holders keep the TextViews added on their earlier binding; clearing first stops
        // role names from piling up across rebinds.
        linearLayout.removeAllViews();
        for(String roleName:role.roleNameList){
            // Each role gets a new full-width TextView in 16sp with the fixed color and 14.5dp of
            // padding on every side, converted to pixels for the device density.
            TextView tvRole=new TextView(mContext);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            tvRole.setLayoutParams(layoutParams);
            tvRole.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            tvRole.setTextColor(mContext.getResources().getColor(ColorRes2.color_100_222222));
            int padding= DensityUtils.dp2px(mContext,14.5f);
            tvRole.setPadding(padding,padding,padding,padding);
            tvRole.setText(roleName);
            linearLayout.addView(tvRole);
        }
    }
}
