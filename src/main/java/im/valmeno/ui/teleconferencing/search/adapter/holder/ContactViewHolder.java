/*
 * Shows one contact search result. The row's views are looked up once in findView. Each bind fills
 * avatar, highlighted name, online state, label and matched content from a SearchContactsVO2, then
 * sets the right column's vertical rule and hides the phone icon. A tap reports the bound contact
 * through the SearchItemListener the adapter sets. bind must follow findView, because every helper
 * writes to the fields findView fills.
 */
package im.valmeno.ui.teleconferencing.search.adapter.holder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.solvovio.module.call.ColorIds;
import app.solvovio.module.call.MailStrings;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

public class ContactViewHolder extends SearchViewHolder<SearchContactsVO2> {

    /**
     * View references filled by findView; they stay null until it runs.
     */
    TextView nameView;
    TextView enterpriseInfoView;
    TextView matchedContentView;
    ImageView avatarImage;
    View divider;

    LinearLayout rightLayout;

    ImageView phoneIcon;

    TextView onlineStateView;
    TextView avatarTextView;

    public ContactViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(MailStrings.item_search_call_contacts_result, inflater, parent);
    }

    @Override
    public void findView() {
        nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
        enterpriseInfoView = (TextView) itemView.findViewById(ViewIds.tv_enterprise_info);
        matchedContentView = (TextView) itemView.findViewById(ViewIds.tv_matched_content);
        avatarImage = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
        divider = (View) itemView.findViewById(ViewIds.divider);

        rightLayout = (LinearLayout) itemView.findViewById(ViewIds.ll_right);
        phoneIcon = (ImageView) itemView.findViewById(ViewIds.iv_phone);

        onlineStateView = (TextView) itemView.findViewById(ViewIds.tv_online_state);
        // The online-state view is made visible whenever the holder is set up, whatever the layout
        // declares.
        onlineStateView.setVisibility(View.VISIBLE);
        avatarTextView = (TextView) itemView.findViewById(ViewIds.tv_avatar);
    }

    @Override
    public void onClick(View v) {
        // Reports the contact stored by the last bind; clickHandler is null unless setClickHandler
        // was called first.
        clickHandler.clickItem(data);
    }

    @Override
    public void bind(SearchContactsVO2 vo, LanderContainer container) {
        // Stores vo as data before binding, so later clicks report this contact.
        super.bind(vo, container);

        bindAvatar(vo.avatar, vo.name, vo.mobile);
        bindName(vo);
        bindOnlineState(vo);
        bindEnterpriseInfo(vo);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightLayout.getLayoutParams();

        // Any empty field among name, label and matched text centres the right column; with all
        // three present it aligns to the top. For example, a contact with a name and label but no
        // matched text is centred.
        if (TextUtils.isEmpty(vo.name) || TextUtils.isEmpty(vo.label) || TextUtils.isEmpty(vo.matchedText)) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP);
        }
        // Setting the params back makes the layout pick up the new rule.
        rightLayout.setLayoutParams(layoutParams);
        hidePhone(vo, container);
    }

    private void hidePhone(SearchContactsVO2 vo, LanderContainer container) {
        phoneIcon.setVisibility(View.GONE);
    }

    private void bindAvatar(String picUrl, String userName, String mobile) {
        // Null or empty URL: the text avatar is shown and the image hidden. Otherwise the reverse
        // happens, and a round image is loaded from the URL.
        if (TextUtils.isEmpty(picUrl)) {
            avatarTextView.setVisibility(View.VISIBLE);
            avatarImage.setVisibility(View.GONE);
            // Example with mobile "5550123": name "Kay" yields "K", and an empty name or one equal
            // to the mobile yields "0123". A mobile shorter than four characters is used as is.
            String avatarText = mobile;

            // Without a picture, show the first letter of the name or the last four digits of the mobile number
            if (!TextUtils.isEmpty(userName) && !userName.equals(mobile)) {
                avatarText = userName.substring(0, 1);
            } else if (mobile.length() >= 4) {
                avatarText = mobile.substring(mobile.length() - 4);
            }
            avatarTextView.setText(avatarText);
        } else {
            avatarTextView.setVisibility(View.GONE);
            avatarImage.setVisibility(View.VISIBLE);
            AvatarUtil.loadRoundAvatar(context, avatarImage, picUrl);
        }
    }

    private void bindEnterpriseInfo(SearchContactsVO2 vo) {
        // The label is hidden when empty and shown otherwise; matched content is then bound in
        // both cases.
        if (TextUtils.isEmpty(vo.label)) {
            enterpriseInfoView.setVisibility(View.GONE);
        } else {
            enterpriseInfoView.setVisibility(View.VISIBLE);
            enterpriseInfoView.setText(vo.label);
        }
        bindMatchedContent(vo);
    }

    private void bindOnlineState(SearchContactsVO2 vo) {
        int onlineState = vo.onlineStatus;
        String onlineStateText = "";
        // 0 means offline, 2 means PC online, and any other code falls to mobile online. trim
        // drops the leading space, so the view shows only the bracketed text.
        if (onlineState == 0) {
            onlineStateText = " [" + context.getString(StringResources.user_online_off_line) + "]";
        } else if (onlineState == 2) {
            onlineStateText = " [" + context.getString(StringResources.user_online_pc_on_line) + "]";
        } else {
            onlineStateText = " [" + context.getString(StringResources.user_online_mobile_on_line) + "]";
        }

        onlineStateView.setText(onlineStateText.trim());
    }

    private void bindName(SearchContactsVO2 vo) {
        if (!TextUtils.isEmpty(vo.name)) {
            // A positive offset cuts the name from that index behind "...". The cut name is stored
            // back into vo.name, changing the model as well as the view.
            int matchIndex = HighlightUtils.getHighlightOffset(vo.name, 12, 6);
            if (matchIndex > 0) {
                vo.name = "..." + vo.name.substring(matchIndex);
            }
            nameView.setText(HighlightSpanBuilder.highlightKeywords(vo.name, this.context, ColorIds.app_color));
        } else {
            nameView.setText("");
        }
    }

    private void bindMatchedContent(SearchContactsVO2 vo) {

        // Empty or null matched text hides the view. Otherwise newlines become spaces and the text
        // is cut from a positive getHighlightOffset index: 3 on "abcdef" gives "...def". A
        // localized label chosen by matchedType is then joined in front as "label:text".
        if (TextUtils.isEmpty(vo.matchedText)) {
            matchedContentView.setVisibility(View.GONE);
        } else {
            String matchedContent = vo.matchedText.replace("\n", " ");
            int matchIndex = HighlightUtils.getHighlightOffset(matchedContent, 12, 6);
            if (matchIndex > 0) {
                matchedContent = "..." + matchedContent.substring(matchIndex);
            }

            SpannableStringBuilder matchedContentBuilder = null;
            // matchedType must equal the enum constant's toString exactly; no match leaves the
            // builder null and the view hidden.
            if (SearchContactsVO2.MatchedType.name.toString().equals(vo.matchedType)) {
                String name = context.getResources().getString(StringResources.name);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(name + ":" + matchedContent, context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.accountName.toString().equals(vo.matchedType)) {
                String qtName = context.getResources().getString(StringResources.qt_name);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(qtName + ":" + matchedContent, context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.phone.toString().equals(vo.matchedType)) {
                String mobilePhone = context.getResources().getString(StringResources.mobile_phone);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(mobilePhone + ":" + matchedContent, context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.email.toString().equals(vo.matchedType)) {
                String email = context.getResources().getString(StringResources.email);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(email + ":" + matchedContent, context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.jobNumber.toString().equals(vo.matchedType)) {
                String jobNumber = context.getResources().getString(StringResources.job_number);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(jobNumber + ":" + matchedContent, context, ColorIds.app_color);
            } else if (SearchContactsVO2.MatchedType.remarks.toString().equals(vo.matchedType)) {
                String remarks = context.getResources().getString(StringResources.personal_description);
                matchedContentBuilder = HighlightSpanBuilder.highlightKeywords(remarks + ":" + matchedContent, context, ColorIds.app_color);
            }
            if (matchedContentBuilder != null) {
                matchedContentView.setVisibility(View.VISIBLE);
                matchedContentView.setText(matchedContentBuilder);
            } else {
                matchedContentView.setVisibility(View.GONE);
            }
        }
    }
}
