/*
 * Lists the contacts already chosen for invitation, showing name, phone and an optional hint built
 * from the contact's QT name. Tapping a row's cancel icon posts a CancelChooseAddressListEvent on
 * the LanderContainer bus, removes that contact from the adapter's data and redraws the list. It
 * then tells the cancel listener, if one is set.
 */
package im.valmeno.ui.team.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.ui.team.event.CancelChooseAddressListEvent;

import java.util.List;

public class SelectedInviteByAddressListActivityAdapter extends BaseQuickAdapter<ChooseAddressListDO, BaseViewHolder> {
    private OnCancelSelectListener cancelListener;
    /**
     * Supplies the bus that cancellation events are posted on.
     */
    private LanderContainer eventBus;

    public SelectedInviteByAddressListActivityAdapter(LanderContainer eventBus, @Nullable List<ChooseAddressListDO> data) {
        super(LayoutIds.select_invite_by_address_list_activity, data);
        this.eventBus = eventBus;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseAddressListDO item) {
        TextView name = helper.getView(ViewIds.name);
        TextView phone = helper.getView(ViewIds.mobile);
        TextView use = helper.getView(ViewIds.use);
        bindNameAndPhone(name, phone, item);
        bindQtName(use, item);

        helper.getView(ViewIds.iv_cancel_select).setOnClickListener((View v) -> {
            // Other listeners learn of the cancellation through this event; the local list is
            // updated right after.
            eventBus.getBus().post(new CancelChooseAddressListEvent(item));
            mData.remove(item);
            // A full refresh, so every row's divider visibility is recomputed against the new
            // size.
            notifyDataSetChanged();
            if (cancelListener != null) {
                cancelListener.onCancelSelect();
            }
        });
        // Only the last row hides its divider line.
        if (helper.getLayoutPosition() != mData.size() - 1) {
            helper.getView(ViewIds.line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(ViewIds.line).setVisibility(View.GONE);
        }
    }

    public void setCancelListener(OnCancelSelectListener listener) {
        this.cancelListener = listener;
    }

    public interface OnCancelSelectListener {
        public void onCancelSelect();
    }

    private void bindNameAndPhone(TextView name, TextView phone, ChooseAddressListDO item) {
        name.setText(item.getName());
        phone.setText(item.getPhone());
    }

    /**
     * 绑定用户已使用的名称提示
     */
    private void bindQtName(TextView use, ChooseAddressListDO item) {
        //有名称时显示对应提示，否则置空。
        String qtName = item.getQtName();
        // A null name yields an empty hint; any other value, even an empty string, is formatted
        // into the team_invite_phone_qtname text.
        qtName = qtName == null ? "" : mContext.getString(StringResources.team_invite_phone_qtname, qtName);
        use.setText(qtName);
    }
}
