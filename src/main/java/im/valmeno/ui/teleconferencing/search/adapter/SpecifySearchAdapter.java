/*
 * Renders a flat list of SearchItem wrappers with the BaseMultiItemQuickAdapter library, binding
 * contact results and account rows straight onto a BaseViewHolder by view id rather than through
 * SearchViewHolder subclasses. The constructor registers the layout each item type inflates.
 * convert then dispatches on the row's type to bindContact or bindAccount, which unwrap
 * SearchItem.data and check its class. The contact path fills avatar, name, online state, label
 * and matched text, then sets the right column's vertical rule and hides the phone icon, matching
 * what ContactViewHolder does for the same layout.
 */
package im.valmeno.ui.teleconferencing.search.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.solvovio.module.call.ColorIds;
import app.solvovio.module.call.MailStrings;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.teleconferencing.search.adapter.holder.SearchItem;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

public class SpecifySearchAdapter extends BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder> {

    Context context;
    LanderContainer container;

    public SpecifySearchAdapter(Context context, LanderContainer container, List<SearchItem> data) {
        super(data);
        this.context = context;
        this.container = container;
        // Type 1 uses the contact result layout; types 2 and 3 share the recent-contact layout and
        // are bound the same way in convert.
        addItemType(1, MailStrings.item_search_call_contacts_result);
        addItemType(2, MailStrings.item_search_call_contact_recent);
        addItemType(3, MailStrings.item_search_call_contact_recent);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {
        // The row's type comes from SearchItem.getItemType; a type with no case here is not bound
        // by this method.
        switch (helper.getItemViewType()) {
            case 1:
                bindContact(helper, item.data);
                break;
            case 2:
                bindAccount(helper, item.data);
                break;
            case 3:
                bindAccount(helper, item.data);
                break;
        }
    }


    private void bindOnlineState(BaseViewHolder helper, SearchContactsVO2 vo) {
        // Code 0 picks the offline text, 2 the PC text, and every other value the mobile text.
        // trim removes the leading space, so code 2 shows only the bracketed PC text.
        int onlineState = vo.onlineStatus;
        String onlineStateText = "";
        if (onlineState == 0) {
            onlineStateText = " [" + context.getString(StringResources.user_online_off_line) + "]";
        } else if (onlineState == 2) {
            onlineStateText = " [" + context.getString(StringResources.user_online_pc_on_line) + "]";
        } else {
            onlineStateText = " [" + context.getString(StringResources.user_online_mobile_on_line) + "]";
        }

        helper.setText(ViewIds.tv_online_state, onlineStateText.trim());
    }

    private void bindMatchedContent(BaseViewHolder helper, SearchContactsVO2 vo) {

        // Empty or null matched text hides the view. Otherwise the text is flattened to one line,
        // cut from the front when getHighlightOffset returns a positive index, and prefixed with a
        // localized field label chosen by matchedType.
        if (TextUtils.isEmpty(vo.matchedText)) {
            helper.getView(ViewIds.tv_matched_content).setVisibility(View.GONE);
        } else {
            String matchedContent = vo.matchedText.replace("\n", " ");
            // For example, an offset of 5 on "abcdefghij" yields "...fghij"; an offset of 0 or
            // less leaves the text whole.
            int matchIndex = HighlightUtils.getHighlightOffset(matchedContent, 12, 6);
            if (matchIndex > 0) {
                matchedContent = "..." + matchedContent.substring(matchIndex);
            }

            SpannableStringBuilder matchedContentBuilder = null;
            // matchedType is compared with the enum constant's toString, so it must hold that
            // exact spelling. An unrecognised or null type leaves the builder null, and the view
            // is hidden below.
            if (SearchContactsVO2.MatchedType.name.toString().equals(vo.matchedType)) {
                String name = this.context.getResources().getString(StringResources.name);
                // highlightKeywords receives the combined "label:text" string, label included, and
                // colours spans with app_color.
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(name + ":" + matchedContent, this.context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.accountName.toString().equals(vo.matchedType)) {
                String qtName = this.context.getResources().getString(StringResources.qt_name);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(qtName + ":" + matchedContent, this.context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.phone.toString().equals(vo.matchedType)) {
                String mobilePhone = this.context.getResources().getString(StringResources.mobile_phone);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(mobilePhone + ":" + matchedContent, this.context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.email.toString().equals(vo.matchedType)) {
                String email = this.context.getResources().getString(StringResources.email);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(email + ":" + matchedContent, this.context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.jobNumber.toString().equals(vo.matchedType)) {
                String jobNumber = this.context.getResources().getString(StringResources.job_number);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(jobNumber + ":" + matchedContent, this.context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.remarks.toString().equals(vo.matchedType)) {
                String remarks = this.context.getResources().getString(StringResources.personal_description);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(remarks + ":" + matchedContent, this.context, ColorIds.app_color);
            }
            if (matchedContentBuilder != null) {
                helper.setVisible(ViewIds.tv_matched_content, true);
                helper.setText(ViewIds.tv_matched_content, matchedContentBuilder);
            } else {
                helper.getView(ViewIds.tv_matched_content).setVisibility(View.GONE);
            }
        }
    }

    private void bindContact(BaseViewHolder helper, Object object) {
        if (object instanceof SearchContactsVO2) {
            SearchContactsVO2 contact = (SearchContactsVO2) object;
            bindAvatar(helper, contact.avatar, contact.name, contact.mobile);
            bindName(helper, contact);
            bindOnlineState(helper, contact);
            bindMatchedContentAndEnterprise(helper, contact);
            // The right column is centred vertically when any of name, label or matched text is
            // empty, and aligned to the top only when all three are present.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(ViewIds.ll_right).getLayoutParams();

            if (TextUtils.isEmpty(contact.name) || TextUtils.isEmpty(contact.label) || TextUtils.isEmpty(contact.matchedText)) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_TOP);
            }
            // Setting the params back makes the view apply the changed rule.
            helper.getView(ViewIds.ll_right).setLayoutParams(layoutParams);
            hidePhone(helper, contact, container);
        }
    }

    private void bindName(BaseViewHolder helper, SearchContactsVO2 vo) {
        if (!TextUtils.isEmpty(vo.name)) {
            // The shortened name is written back into vo.name, so the model object itself keeps
            // the "..." form after this call.
            int matchIndex = HighlightUtils.getHighlightOffset(vo.name, 12, 6);
            if (matchIndex > 0) {
                vo.name = "..." + vo.name.substring(matchIndex);
            }
            helper.setText(ViewIds.tv_name, HighlightSpanBuilder.highlightKeywords(vo.name, this.context, ColorIds.app_color));
        } else {
            helper.setText(ViewIds.tv_name, "");
        }
    }

    private void bindAvatar(BaseViewHolder helper, String picUrl, String userName, String mobile) {

        ImageView avatar = (ImageView) helper.getView(ViewIds.iv_avatar);
        TextView itemAvatarTextView = (TextView) helper.getView(ViewIds.tv_avatar);

        // A null or empty URL shows the text avatar and hides the image; a non-empty URL hides the
        // text and loads a round image.
        if (TextUtils.isEmpty(picUrl)) {
            itemAvatarTextView.setVisibility(View.VISIBLE);
            avatar.setVisibility(View.GONE);
            // Example with mobile "5550123": name "Kay" gives "K", and an empty name or one equal
            // to the mobile gives "0123". A mobile shorter than four characters is shown whole.
            String avatarText = mobile;

            // Without a picture, show the first letter of the name or the last four digits of the mobile number
            if (!TextUtils.isEmpty(userName) && !userName.equals(mobile)) {
                avatarText = userName.substring(0, 1);
            } else if (mobile.length() >= 4) {
                avatarText = mobile.substring(mobile.length() - 4);
            }

            itemAvatarTextView.setText(avatarText);
        } else {
            itemAvatarTextView.setVisibility(View.GONE);
            avatar.setVisibility(View.VISIBLE);
            AvatarUtil.loadRoundAvatar(context, avatar, picUrl);
        }
    }

    private void hidePhone(BaseViewHolder helper, SearchContactsVO2 vo, LanderContainer container) {
        // The phone icon is hidden for every contact row, whatever the contact.
        helper.getView(ViewIds.iv_phone).setVisibility(View.GONE);
    }

    private void bindMatchedContentAndEnterprise(BaseViewHolder helper, SearchContactsVO2 vo) {
        // The label line is hidden when empty and shown with the label otherwise; matched content
        // is bound afterwards in both cases.
        if (TextUtils.isEmpty(vo.label)) {
            helper.getView(ViewIds.tv_enterprise_info).setVisibility(View.GONE);
        } else {
            helper.setVisible(ViewIds.tv_enterprise_info, true);
            helper.setText(ViewIds.tv_enterprise_info, vo.label);
        }
        bindMatchedContent(helper, vo);
    }

    private void bindAccount(BaseViewHolder helper, Object object) {
        if (object instanceof AccountDO) {
            AccountDO account = (AccountDO) object;
            String userName;
            // The display name prefers relationName, then accountName, and is empty when both are;
            // an empty name makes the avatar text fall back to the mobile number.
            if (!TextUtils.isEmpty(account.relationName)) {
                userName = account.relationName;
            } else if (!TextUtils.isEmpty(account.accountName)) {
                userName = account.accountName;
            } else {
                userName = "";
            }
            bindAvatar(helper, account.avatar, userName, account.mobile);
            if (!TextUtils.isEmpty(account.avatar)) {
                ImageView avatarImageView = (ImageView) helper.getView(ViewIds.iv_avatar);
                AvatarUtil.loadRoundAvatar(context, avatarImageView, account.avatar);
            }
            // tv_name gets the chosen name as plain text, without highlighting.
            helper.setText(ViewIds.tv_name, userName);
        }
    }
}
