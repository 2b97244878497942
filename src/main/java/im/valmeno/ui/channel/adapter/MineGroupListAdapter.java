/*
 * Binds the user's groups into rows with a highlighted name, a member count, a circle-cropped
 * avatar and an optional enterprise name. The enterprise name comes from the group itself when
 * present. Otherwise it is looked up by id on a background thread and posted back to the main
 * thread. The enterprise id is kept as the text view's tag, so a late result lands only if the
 * recycled row still shows that enterprise.
 */
package im.valmeno.ui.channel.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.contact.impl.EnterpriseHelperImpl;
import app.emoji.drawable.ColorRes2;
import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.views.util.HighlightSpanBuilder;

public class MineGroupListAdapter extends BaseQuickAdapter<GroupDTO, BaseViewHolder> {
    /**
     * Must be set before an item with only an enterprise id is bound, since the background lookup
     * passes it to EnterpriseHelperImpl.getInstance.
     */
    private LanderContainer landerProvider;
    public MineGroupListAdapter() {
        super(LayoutIds.item_mine_group_view);
    }

    public void setLanderProvider(LanderContainer landerProvider){
        this.landerProvider = landerProvider;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupDTO item) {
        final String enterpriseId = item.enterpriseId;
        if (!TextUtils.isEmpty(item.name)) {
            // Wraps the name in a span coloured with app_color by
            // HighlightSpanBuilder.highlightKeywords; empty names leave the text view unchanged.
            SpannableStringBuilder span = HighlightSpanBuilder.highlightKeywords(item.name, mContext, ColorRes2.app_color);
            helper.setText(ResourceIds.tv_group_name, span);
        }
        // For example, 12 members with a "person" string give the text "(12" + string + ")".
        helper.setText(ResourceIds.tv_number, "(" + item.memberCount + mContext.getString(StringRes2.person) + ")");
        ImageView ivAvatar = helper.getView(ResourceIds.iv_group_avatar);
        Glide.with(mContext.getApplicationContext())
                .load(item.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop(mContext))
                .into(ivAvatar);

        // setGone with false sets the divider to GONE, and only for the row at the second-to-last
        // adapter position.
        if(helper.getLayoutPosition() == getItemCount()-2){
            helper.setGone(ResourceIds.divider, false);
        }

        // Registers the avatar for the quick adapter's child-click callback instead of handling
        // the tap here.
        helper.addOnClickListener(ResourceIds.iv_group_avatar);

        final TextView textView = helper.getView(ResourceIds.tv_enterprise_name);
        // Hidden first, so a recycled row shows an enterprise name only when this item has one or
        // the lookup finds one.
        textView.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(item.enterpriseName)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.enterpriseName);
        }else if(!TextUtils.isEmpty(enterpriseId)){
            // the tag lets the async lookup check that the view still shows this enterprise
            textView.setTag(enterpriseId);
            loadEnterpriseName(enterpriseId, textView);
        }
    }

    private void loadEnterpriseName(final String enterpriseId, final TextView textView){
        ThreadUtils.runOnNamedThread("search_enterprise", new Runnable() {
            @Override
            public void run() {
                EnterpriseDO enterpriseDO = null;
                try {
                    enterpriseDO = EnterpriseHelperImpl.getInstance(landerProvider).getEnterpriseById(enterpriseId);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                if(enterpriseDO != null && !TextUtils.isEmpty(enterpriseDO.name)){
                    final String name = enterpriseDO.name;
                    ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            Object tag = textView.getTag();
                            // Compares with the id this call was started for; if the row has since
                            // been rebound to another id, the result is dropped.
                            if(tag != null && tag.equals(enterpriseId)){
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(name);
                            }
                        }
                    });
                }
            }
        });
    }
}
