/*
 * Binds complaint reasons into a list of checkable rows. Each row shows a checkbox that mirrors
 * the item's chosen flag, and the reason text in Chinese or English depending on the locale
 * returned by LocaleManager.
 */
package cn.valmeno.ui.topic.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.valmeno.ui.topic.model.ComplaintVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;

import im.valmeno.common.utils.language.LocaleManager;

import java.util.List;
import java.util.Locale;

public class ComplaintAdapter extends BaseQuickAdapter<ComplaintVO, BaseViewHolder> {

    public ComplaintAdapter(@Nullable List<ComplaintVO> data) {
        super(LayoutIds.complaint_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintVO item) {
        CheckBox checkBox = helper.getView(ResourceIds2.check_box);
        // The checkbox is reset from the model on every bind, so a recycled row never keeps the
        // check state of an item it showed before.
        checkBox.setChecked(item.getChoose());
        Locale locale = LocaleManager.getOrCreateInstance(mContext).getLocale();
        boolean format = locale.getLanguage().equals(Locale.CHINESE.getLanguage());//中文
        if (format) {
            helper.setText(ResourceIds2.tv_name, item.getChineseReason());
        } else {
            helper.setText(ResourceIds2.tv_name, item.getEnglishReason());
        }
    }
}
