/*
 * Renders SuitePopVO rows with an avatar, an optional frame color, a name, an optional description
 * and a check icon. Tapping the check icon toggles the item's isChoose flag, adds it to or removes
 * it from the selectedPops list shared with the caller, and reports the change through
 * SuitePopListener. A new pick is refused with a dialog once selectedPops holds maxCount items.
 */
package im.valmeno.ui.serviceno.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.serviceno.model.SuitePopVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class SuitePopAdapter extends BaseQuickAdapter<SuitePopVO, BaseViewHolder> {

    public Activity activity;
    /**
     * Held by reference, so picks made here show up in the caller's list.
     */
    private List<SuitePopVO> selectedPops;
    /**
     * Upper bound on picks: with 3, a fourth pick opens the limit dialog instead.
     */
    private int maxCount;
    private SuitePopListener listener;

    public SuitePopAdapter(Activity activity, @Nullable List<SuitePopVO> data, List<SuitePopVO> selectedPops, int maxCount, SuitePopListener listener) {
        super(LayoutIds.item_suite_pop, data);
        this.activity = activity;
        this.selectedPops = selectedPops;
        this.maxCount = maxCount;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuitePopVO vo) {
        final ImageView imageView = helper.getView(ViewIds.iv_avatar);
        AvatarUtil.loadRoundCornerAvatar(activity, imageView, vo.bundlePageVO.avatar);
        // The color is parsed only when set, and must be in a form Color.parseColor accepts, such
        // as #RRGGBB.
        if(!TextUtils.isEmpty(vo.bundlePageVO.frameColor)) {
            int color = Color.parseColor(vo.bundlePageVO.frameColor);
            helper.getView(ViewIds.iv_avatar_left).setBackgroundColor(color);
        }
        helper.setText(ViewIds.tv_name, vo.bundlePageVO.bundleName);
        if(TextUtils.isEmpty(vo.bundlePageVO.desc)) {
            helper.setVisible(ViewIds.tv_esc, false);
        } else {
            helper.setVisible(ViewIds.tv_esc, true);
            helper.setText(ViewIds.tv_esc, vo.bundlePageVO.desc);
        }
        // The icon follows isChoose on every bind because rows are recycled.
        if(vo.isChoose) {
            helper.setImageResource(ViewIds.iv_choice, DrawableIds.icon_check_check);
        } else {
            helper.setImageResource(ViewIds.iv_choice, DrawableIds.icon_check_uncheck);
        }
        helper.addOnClickListener(ViewIds.iv_choice);
        // Tapping the check icon toggles the pick for this row's item.
        helper.getView(ViewIds.iv_choice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChoose(vo, helper.getView(ViewIds.iv_choice));
            }
        });
    }

    /**
     * A chosen item is cleared, its icon unchecked and removed from selectedPops, and onDeselected
     * fires. An unchosen item is added only while fewer than maxCount are picked; at the limit
     * only the dialog shows and nothing changes.
     */
    private void toggleChoose(SuitePopVO vo, ImageView imageView) {
        if(vo.isChoose) {
            // remove
            vo.isChoose = false;
            imageView.setImageResource(DrawableIds.icon_check_uncheck);
            selectedPops.remove(vo);
            listener.onDeselected();
        } else {
            // add
            if(selectedPops.size() >= maxCount) {
                DialogFactory.createPositiveDialog(activity, activity.getResources().getString(StringResources.ui_serviceno_suite_max), activity.getString(StringResources.okay), null).show();
            } else {
                vo.isChoose = true;
                imageView.setImageResource(DrawableIds.icon_check_check);
                selectedPops.add(vo);
                listener.onSelected();
            }

        }
    }

    public interface SuitePopListener {
        void onSelected();
        void onDeselected();
    }
}
