/*
 * Sectioned friends list. Header items show a title; content items show the friend's name and
 * circular avatar. A row tap opens a single chat and an avatar tap opens account detail for the
 * same id. The divider under a content row is shown only when another content row follows it in
 * the same section. The constructor passes 0 for both layout ids and null data, and it is
 * protected.
 */
package im.valmeno.ui.contacts.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.ui.contacts.adapter.item.FriendItem;

public class MyFriendsAdapter extends BaseSectionQuickAdapter<FriendItem,BaseViewHolder> {

    protected MyFriendsAdapter() {
        super(0,0,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FriendItem item) {
        holder.setText(ViewIds.tv_name,item.t.name);
        Glide.with(mContext)
                .load(item.t.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .transform(new CircleCrop(mContext))
                .into((ImageView) holder.getView(ViewIds.iv_avatar));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder=RouteBuilder.of("/message/chat/single");
                builder.putValue("id",item.t.id);
                builder.navigate();
            }
        });
        holder.getView(ViewIds.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder=RouteBuilder.of("/account/detail");
                builder.putValue("accountId",item.t.id);
                builder.navigate();
            }
        });
        // Example: for items [H, A, B, H, C], A shows a divider because B follows, B hides it
        // because a header follows, and C hides it because it is last. indexOf returns the first
        // equal item, so duplicates all use the first one's position.
        if(mData.indexOf(item)+1<mData.size() && !mData.get(mData.indexOf(item)+1).isHeader){
            holder.setGone(ViewIds.v_divider,true);
        }else{
            holder.setGone(ViewIds.v_divider,false);
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FriendItem item) {
        // Header rows take their text from the item's header field, not from its content.
        helper.setText(ViewIds.tv_title,item.header);
    }
}
