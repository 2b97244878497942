/*
 * Lists accounts with name and circular placeholder-backed avatar. Tapping the avatar opens the
 * account detail route with type "4", and tapping anywhere else on the row opens a single chat
 * with that account id. The adapter starts with no data and fills through addData.
 */
package im.valmeno.ui.contacts.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.views.adapter.BaseRetryQuickAdapter;

import java.util.Collection;

public class GuestListAdapter   extends BaseRetryQuickAdapter<AccountVO,BaseViewHolder> {

    public GuestListAdapter() {
        super(LayoutRes2.item_account,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final AccountVO account) {
        holder.setText(ViewIds.tv_name,account.name);
        Glide.with(mContext)
                .load(account.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .transform(new CircleCrop(mContext))
                .into((ImageView) holder.getView(ViewIds.iv_avatar));
        // The avatar has its own listener, so a tap on it goes to account detail instead of to the
        // row's chat handler.
        holder.getView(ViewIds.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder=RouteBuilder.of("/account/detail");
                builder.putValue("accountId",account.id);
                builder.putString("type","4");
                builder.navigate();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder=RouteBuilder.of("/message/chat/single");
                builder.putValue("id",account.id);
                builder.navigate();
            }
        });
    }


    @Override
    public void addData(@NonNull Collection<? extends AccountVO> newData) {
        super.addData(newData);
        // After appending, every row is rebound, not only the new ones.
        notifyDataSetChanged();
    }
}
