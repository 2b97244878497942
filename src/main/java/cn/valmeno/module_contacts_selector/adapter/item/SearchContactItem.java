/*
 * Renders one contact search result (SearchContactsVO2) as a selectable account row with a
 * highlighted name, an enterprise label and a snippet of the field that matched. bindItem first
 * sets the state icon, the subtitle tip and click handling. It then calls bindAvatarAndName, which
 * loads the round avatar, highlights the name, calls bindEnterpriseInfo (which in turn calls
 * bindMatchedContent) and finally aligns the right-hand column. Checked items may show the
 * manager's subtitle in place of the state icon. Unchecked items toggle the presenter on a row tap
 * unless clickInterceptor consumes the tap.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseViewHolder;

import contacts.selector.core.R;
import callback.ClickCallback;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.views.util.HighlightSpanBuilder;

public class SearchContactItem extends AccountSelectorItem {
    private static final int itemType = ViewTypeRegistry.idOf(SearchContactItem.class);
    private SearchContactsVO2 searchResult;

    /**
     * Context taken from the host container, used for Glide, string resources and highlighting.
     */
    private Context context2;
    /**
     * Hook consulted before each toggle, where returning true swallows the tap. As written it
     * returns false, so every tap on an unchecked row toggles.
     */
    private ClickCallback clickInterceptor = new ClickCallback() {
        @Override
        public boolean onClick() {
            return false;
        }
    };

    public SearchContactItem(SearchContactsVO2 searchContactModel, LanderContainer landercontainer, ListenerHub listenerhub) {
        super(landercontainer, listenerhub);
        this.searchResult = searchContactModel;
        context2 = landercontainer.getContext();
    }

    private void bindAvatarAndName(BaseViewHolder holder) {
        ImageView avatar = (ImageView) holder.getView(R.id.iv_avatar);
        // Glide loads the avatar URL into the view through a CircleCrop transformation, so the
        // picture is drawn round.
        Glide.with(context2).load(searchResult.avatar).transform(new BitmapTransformation[]{new CircleCrop(context2)}).into(avatar);

        // An empty name clears tv_name explicitly so a recycled row does not keep another result's
        // name.
        if (!TextUtils.isEmpty(searchResult.name)) {
            holder.setText(R.id.tv_name, HighlightSpanBuilder.highlightKeywords(searchResult.name, context2, R.color.app_color));
        } else {
            holder.setText(R.id.tv_name, "");
        }
        //企业名称，匹配结果
        bindEnterpriseInfo(holder, searchResult);

        // 防止最后的ImageView没有竖直居中
        LinearLayout ll_right = (LinearLayout) holder.getView(R.id.ll_right);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_right.getLayoutParams();
        // The right column is top-aligned only when name, label and matched text are all
        // non-empty. If any of them is empty, it is centred vertically.
        if (TextUtils.isEmpty(searchResult.name) || TextUtils.isEmpty(searchResult.label) || TextUtils.isEmpty(searchResult.matchedText)) {
            params.gravity = Gravity.CENTER_VERTICAL;
        } else {
            params.gravity = Gravity.TOP;
        }
        ll_right.setLayoutParams(params);
    }

    @Override
    public String getAvatar() {
        return searchResult.avatar;
    }

    @Override
    public String getId() {
        return searchResult.accountId;
    }

    @Override
    public String getMobile() {
        return formatMobile(searchResult.countryCode ,searchResult.mobile);
    }

    @Override
    public String getName() {
        // The search name carries highlight markers, which are removed so the selection model
        // holds plain text, e.g. prefix + "Li" + suffix gives "Li".
        return searchResult.name.replace(HighlightUtils.highlightPrefix, "").replace(HighlightUtils.highlightSuffix, "");
    }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.ACCOUNT;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_selector_contacts_search_result;
    }

    @Override
    public int getViewType() {
        return itemType;
    }

    private void bindMatchedContent(BaseViewHolder holder, SearchContactsVO2 result) {
        TextView tvMatchedContent = (TextView) holder.getView(R.id.tv_matched_content);
        if (TextUtils.isEmpty(result.matchedText)) {
            tvMatchedContent.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder ssb = null;
            // Newlines become spaces so the snippet reads as a single run of text.
            String text = result.matchedText.replace("\n", " ");

            // A positive offset from getHighlightOffset drops the text before it and prepends
            // "...". An offset of zero or less keeps the whole text.
            int offset = HighlightUtils.getHighlightOffset(text, 12, 6);
            if (offset > 0) {
                text = "..." + text.substring(offset);
            }

            // Each known match type gets its localized field label and a colon before
            // highlighting, e.g. a phone match yields label + ":" + text. Org matches show the
            // text alone. An unknown or null type leaves ssb null, and the view is hidden.
            if (SearchContactsVO2.MatchedType.name.toString().equals(result.matchedType)) {
                ssb = HighlightSpanBuilder.highlightKeywords(context2.getResources().getString(R.string.name) + ":" + text, context2, R.color.app_color);
            } else if (SearchContactsVO2.MatchedType.accountName.toString().equals(result.matchedType)) {
                ssb = HighlightSpanBuilder.highlightKeywords(context2.getResources().getString(R.string.contacts_qt_account_name) + ":" + text, context2, R.color.app_color);
            } else if (SearchContactsVO2.MatchedType.phone.toString().equals(result.matchedType)) {
                ssb = HighlightSpanBuilder.highlightKeywords(context2.getResources().getString(R.string.mobile_phone) + ":" + text, context2, R.color.app_color);
            } else if (SearchContactsVO2.MatchedType.email.toString().equals(result.matchedType)) {
                ssb = HighlightSpanBuilder.highlightKeywords(context2.getResources().getString(R.string.email) + ":" + text, context2, R.color.app_color);
            } else if (SearchContactsVO2.MatchedType.jobNumber.toString().equals(result.matchedType)) {
                ssb = HighlightSpanBuilder.highlightKeywords(context2.getResources().getString(R.string.job_number) + ":" + text, context2, R.color.app_color);
            } else if (SearchContactsVO2.MatchedType.remarks.toString().equals(result.matchedType)) {
                ssb = HighlightSpanBuilder.highlightKeywords(context2.getResources().getString(R.string.personal_description) + ":" + text, context2, R.color.app_color);
            } else if (SearchContactsVO2.MatchedType.org.toString().equals(result.matchedType)) {
                ssb = HighlightSpanBuilder.highlightKeywords(text, context, R.color.app_color);
            }
            // Visibility is set in both branches because recycled views may carry either state.
            if (ssb != null) {
                tvMatchedContent.setVisibility(View.VISIBLE);
                tvMatchedContent.setText(ssb);
            } else {
                tvMatchedContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        ImageView state = (ImageView) holder.getView(R.id.iv_state);
        TextView tips = (TextView) holder.getView(R.id.tv_describe);

        // setVisibility2 runs first. updateDescribe then runs after it, so its visibility choices
        // for the state icon take precedence.
        setVisibility2(state);
        state.setSelected(presenter.isSelected());
        updateDescribe(tips, state);

        // Checked items get a disabled icon and base-class click handling. Unchecked items become
        // clickable and toggle on tap.
        if (isChecked()) {
            state.setEnabled(false);
            bindClick(holder);
        } else {
            holder.itemView.setClickable(true);
            state.setEnabled(true);
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(clickInterceptor.onClick()) {
                                return;
                            }
                            presenter.toggle();
                        }
                    }
            );
        }
        // Content binding comes after the selection wiring and does not touch the state icon.
        bindAvatarAndName(holder);
    }

    private void updateDescribe(TextView tips, ImageView state) {
        // For checked items, a non-empty subtitle from the host's SelectorDataManager replaces the
        // state icon. An empty subtitle hides the tip and leaves the icon as setVisibility2 set
        // it.
        if (isChecked()) {
            SelectorDataManager manager = SelectorDataManager.getInstance(host);
            String subtitle = manager.getSubtitle();
            if(TextUtils.isEmpty(subtitle)) {
                tips.setVisibility(View.GONE);
            } else {
                tips.setVisibility(View.VISIBLE);
                tips.setText(subtitle);
                state.setVisibility(View.GONE);
            }
        } else {
            // Unchecked items always show the icon and hide the tip, undoing any earlier
            // checked-state binding on a recycled view.
            tips.setVisibility(View.GONE);
            state.setVisibility(View.VISIBLE);
        }
    }

    private void bindEnterpriseInfo(BaseViewHolder holder, SearchContactsVO2 result) {
        TextView tv_enterprise_info = (TextView) holder.getView(R.id.tv_enterprise_info);
        // An empty label hides the enterprise line. Otherwise the label is shown as plain text
        // without highlighting.
        if (TextUtils.isEmpty(result.label)) {
            tv_enterprise_info.setVisibility(View.GONE);
        } else {
            tv_enterprise_info.setVisibility(View.VISIBLE);
            tv_enterprise_info.setText(result.label);
        }
        // The matched snippet is bound from here, so it is refreshed every time the enterprise
        // info is.
        bindMatchedContent(holder, result);
    }
}
