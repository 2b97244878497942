/*
 * Shows the names of chosen contacts and passes a tapped row's contact to the listener set with
 * setOnItemSelectListener.
 */
package im.valmeno.ui.team.adapter.choise;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.ViewIds;

import im.valmeno.manager.team.model.db.ChooseAddressListDO;

import java.util.List;

public class InviteSelectedComponentAdapter extends BaseQuickAdapter<ChooseAddressListDO, BaseViewHolder> {
    /**
     * Null until set; taps are ignored while it is null.
     */
    OnItemSelectListener listener;
    public InviteSelectedComponentAdapter(@Nullable List<ChooseAddressListDO> data) {
        super(LayoutIds.item_phone_contacts_invite_choosen, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, ChooseAddressListDO item) {
        helper.setText(ViewIds.tv_name, item.getName());
        // Set again on each bind so it refers to the contact currently shown in the reused view.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemSelected(item);
                }
            }
        });
    }

    public  interface OnItemSelectListener{
        void onItemSelected(ChooseAddressListDO item);
    }


    public void setOnItemSelectListener(OnItemSelectListener listener){
        this.listener = listener;
    }
}
