/*
 * Lists AMap points of interest for sending a location. In pick mode one row is marked as checked,
 * and in search mode the keyword is highlighted in titles and addresses. The setters only store
 * mode, keyword and checked position, so the owner must refresh the list after changing them.
 */
package im.valmeno.ui.message.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.highlight.TextHighlighter;
import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.PinyinUtils;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

public class SendLocationAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the first row is checked until the owner picks another.
     */
    private int checkedPosition=0;
    /**
     * Must be non-null whenever search mode is on, because convert calls contains with it.
     */
    private String keyword;
    private boolean searchMode;

    public SendLocationAdapter(@Nullable List<PoiItem> data, Context context) {
        super(LayoutRes2.item_send_location_address, data);
        this.context = context;
    }

    public void setCheckedPosition(int position) {
        this.checkedPosition = position;
    }

    public void setSearchMode(boolean searchMode){
        this.searchMode = searchMode;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        if(searchMode){
            helper.setGone(ViewIds.iv_checked,false);

            // Highlighting runs only when the title literally contains the keyword, and the
            // wrapper also receives the keyword's pinyin. Other titles are shown plain.
            if(item.getTitle().contains(keyword)) {
                SpannableStringBuilder spanBuilder = HighlightSpanBuilder.highlightKeywords(
                    TextHighlighter.wrap(item.getTitle(),PinyinUtils.toPinyin(keyword), keyword),
                    context,
                    ColorRes2.app_color);
                helper.setText(ViewIds.tv_address_title,spanBuilder);
            }else {
                helper.setText(ViewIds.tv_address_title, item.getTitle());
            }

            // Search results join the city name, ad name and snippet, leaving out the province
            // name that pick mode shows.
            String addressStr = item.getCityName()+item.getAdName()+item.getSnippet();
            if(addressStr.contains(keyword)) {
                SpannableStringBuilder spanBuilder = HighlightSpanBuilder.highlightKeywords(
                    TextHighlighter.wrap(addressStr,PinyinUtils.toPinyin(keyword), keyword),
                    context,
                    ColorRes2.app_color);
                helper.setText(ViewIds.tv_address,spanBuilder);
            }else {
                helper.setText(ViewIds.tv_address, addressStr);
            }
        }else {
            // In pick mode the first row shows only its title.
            if (helper.getLayoutPosition() == 0) {
                helper.getView(ViewIds.tv_address).setVisibility(View.GONE);
            }
            // The check mark follows checkedPosition by layout position; both branches run because
            // recycled rows may carry either state.
            if (helper.getLayoutPosition() == checkedPosition) {
                helper.getView(ViewIds.iv_checked).setVisibility(View.VISIBLE);
            } else {
                helper.getView(ViewIds.iv_checked).setVisibility(View.GONE);
            }

            if(item.getTitle()!=null ){
                helper.setText(ViewIds.tv_address_title,item.getTitle());
            }
            helper.setText(ViewIds.tv_address, item.getProvinceName()+item.getCityName()
                +item.getAdName()+item.getSnippet());
        }
    }


}
