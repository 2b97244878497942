/*
 * Renders friend search results. The avatar tap opens account detail and the row tap opens a
 * single chat. The name is highlighted, an optional label line follows, and a matched-content line
 * chooses a prefix from matchedType and passes "prefix:content" to HighlightSpanBuilder. The right
 * column is aligned to the top only when name, label and matchedText are all non-empty; otherwise
 * it is centered vertically.
 */
package im.valmeno.ui.contacts.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.views.util.HighlightSpanBuilder;

/**
 * 搜索我的好友adapter
 */
public class SearchMyFriendsAdapter extends BaseQuickAdapter<SearchContactsVO2,BaseViewHolder> {

    public SearchMyFriendsAdapter() {
        super(LayoutRes2.item_contacts_search_result,null);
    }

    /**
     * The label line is hidden when empty. This method also renders the matched content, so
     * convert updates both lines through this one call.
     */
    private void renderEnterpriseInfo(BaseViewHolder holder, SearchContactsVO2 vo){
        TextView tvEnterpriseInfo=holder.getView(ViewIds.tv_enterprise_info);
        if(TextUtils.isEmpty(vo.label)){
            tvEnterpriseInfo.setVisibility(View.GONE);
        }else{
            tvEnterpriseInfo.setVisibility(View.VISIBLE);
            tvEnterpriseInfo.setText(vo.label);
        }
        renderMatchedContent(holder,vo);
    }

    private void renderMatchedContent(BaseViewHolder holder, SearchContactsVO2 vo){
        TextView tvMatchedContent=holder.getView(ViewIds.tv_matched_content);
        if(TextUtils.isEmpty(vo.matchedText)){
            // With no matched text, a mobile line is shown only when the mobile string contains
            // the highlight suffix marker; otherwise the line is hidden.
            if(!vo.mobile.contains(HighlightUtils.highlightSuffix)){//无匹配内容时，手机号含高亮才展示
                tvMatchedContent.setVisibility(View.GONE);
                return;
            }
            SpannableStringBuilder  sb= HighlightSpanBuilder.highlightKeywords(mContext.getResources().getString(StringIds.mobile_phone)+":"+vo.mobile,mContext, ColorRes2.app_color);
            // A null builder hides the line rather than leaving stale text from an earlier
            // binding.
            if(sb!=null){
                tvMatchedContent.setVisibility(View.VISIBLE);
                tvMatchedContent.setText(sb);
            }else{
                tvMatchedContent.setVisibility(View.GONE);
            }
        }else{
            // Newlines become spaces so the matched text stays on one line.
            String content=vo.matchedText.replace("\n"," ");//搜索结果匹配替换换行为空格，以免搜索内容被换行
            int offset= HighlightUtils.getHighlightOffset(content,12,6);

            // A positive offset drops the text before it and prefixes "...". Example: offset 10 on
            // 30 characters keeps the last 20 after "...".
            if(offset>0){
                content="..."+content.substring(offset);
            }

            SpannableStringBuilder  sb=null;
            // matchedType is compared against the enum constant names. An unrecognized type leaves
            // sb null, which hides the line.
            if(SearchContactsVO2.MatchedType.name.toString().equals(vo.matchedType)){
                sb= HighlightSpanBuilder.highlightKeywords(mContext.getResources().getString(StringIds.name)+":"+content,mContext,ColorRes2.app_color);
            }else if(SearchContactsVO2.MatchedType.accountName.toString().equals(vo.matchedType)){
                sb= HighlightSpanBuilder.highlightKeywords(mContext.getResources().getString(StringIds.contacts_qt_account_name)+":"+content,mContext,ColorRes2.app_color);
            }else if(SearchContactsVO2.MatchedType.phone.toString().equals(vo.matchedType)){
                sb= HighlightSpanBuilder.highlightKeywords(mContext.getResources().getString(StringIds.mobile_phone)+":"+content,mContext, ColorRes2.app_color);
            }else if(SearchContactsVO2.MatchedType.email.toString().equals(vo.matchedType)){
                sb= HighlightSpanBuilder.highlightKeywords(mContext.getResources().getString(StringIds.email)+":"+content,mContext,ColorRes2.app_color);
            }else if(SearchContactsVO2.MatchedType.jobNumber.toString().equals(vo.matchedType)){
                sb= HighlightSpanBuilder.highlightKeywords(mContext.getResources().getString(StringIds.job_number)+":"+content,mContext,ColorRes2.app_color);
            }else if(SearchContactsVO2.MatchedType.remarks.toString().equals(vo.matchedType)){
                sb= HighlightSpanBuilder.highlightKeywords(mContext.getResources().getString(StringIds.personal_description)+":"+content,mContext,ColorRes2.app_color);
            }
            if(sb!=null){
                tvMatchedContent.setVisibility(View.VISIBLE);
                tvMatchedContent.setText(sb);
            }else{
                tvMatchedContent.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchContactsVO2 vo) {
        holder.getView(ViewIds.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder=RouteBuilder.of("/account/detail");
                builder.putValue("accountId",vo.accountId);
                builder.navigate();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder=RouteBuilder.of("/message/chat/single");
                builder.putValue("id",vo.accountId);
                builder.navigate();
            }
        });
        Glide.with(mContext)
                .load(vo.avatar)
                .transform(new CircleCrop(mContext))
                .into((ImageView)holder.getView(ViewIds.iv_avatar));

        // An empty name still sets "" so a recycled row does not keep the previous name.
        if(!TextUtils.isEmpty(vo.name)){
            holder.setText(ViewIds.tv_name,HighlightSpanBuilder.highlightKeywords(vo.name,mContext, ColorRes2.app_color));
        }else{
            holder.setText(ViewIds.tv_name,"");
        }

        renderEnterpriseInfo(holder,vo);
        LinearLayout llRight=holder.getView(ViewIds.ll_right);
        LinearLayout.LayoutParams  layoutParams= (LinearLayout.LayoutParams) llRight.getLayoutParams();
        // If any one of the three texts is empty, the column is centered vertically.
        if(TextUtils.isEmpty(vo.name) || TextUtils.isEmpty(vo.label) || TextUtils.isEmpty(vo.matchedText)){
            layoutParams.gravity=Gravity.CENTER_VERTICAL;
        }else{
            layoutParams.gravity=Gravity.TOP;
        }
        // The layout params are reassigned so the changed gravity is applied.
        llRight.setLayoutParams(layoutParams);
    }
}
