/*
 * Binds HomeVO items into the item_home layout through BaseQuickAdapter, setting the name, an
 * avatar, an unread dot and the item's own click listener.
 */
package im.valmeno.ui.homepage.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.model.HomeVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeVO, BaseViewHolder> {

    public HomeAdapter(@Nullable List<HomeVO> data) {
        super(LayoutRes2.item_home, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeVO item) {

        helper.setText(HomepageViewIds.tv_name, item.name);

        ImageView avatar = helper.getView(HomepageViewIds.iv_avatar);

        // res may be an Integer drawable id or a String loaded as a round avatar; any other type
        // leaves the ImageView unchanged, so a recycled row keeps its previous image.
        if (item.res instanceof Integer) {
            avatar.setImageResource((int) item.res);
        } else if (item.res instanceof String) {
            AvatarUtil.loadRoundAvatar(mContext,avatar, (String) item.res);
        }

        // The dot shows only when the unread count is positive.
        if (item.unReadCount > 0) {
            helper.setVisible(HomepageViewIds.img_tab_icon_dot, true);
        } else {
            helper.setVisible(HomepageViewIds.img_tab_icon_dot, false);
        }
        helper.itemView.setOnClickListener(item.clickListener);
    }
}
