/*
 * Binds contact search results to RecyclerView rows showing an avatar with an online-status
 * overlay, a trimmed and highlighted name, a highlighted phone number, an enterprise label, a
 * labelled matched-field line and a call icon. bindItem runs the bind helpers in turn, then picks
 * the right column's vertical rule from name, label and matchedText. Last, it hides the call icon
 * for the user set by setCurrentUser. ContactViewHolder wires four tap targets. The row goes to
 * SearchItemClickListener, the avatar and detail icon go to SearchResultSelectListener, and the
 * call icon goes to the OnContactClickListener given in the constructor. Each handler turns the
 * adapter position into a list index by subtracting a header-dependent offset.
 */
package app.search.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios10.ColorRes2;
import app.emoji.ios10.DrawableIds;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.StringIds;
import app.emoji.ios10.ViewIds;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

public class SearchContactsAdapter extends
        RecyclerView.Adapter<SearchContactsAdapter.ContactViewHolder> {

    /**
     * Held by reference. A null list reads as zero rows.
     */
    private List<SearchContactsVO2> contacts;
    private Context context;
    private LayoutInflater inflater;
    private boolean hasHeader;
    /**
     * Given only through the constructor, with no setter to replace it later.
     */
    private OnContactClickListener contactClickListener;
    private SearchItemClickListener itemClickListener;
    private SearchResultSelectListener avatarClickListener;
    /**
     * Optional. Only updateCallIconVisibility reads it.
     */
    private LanderContainer currentUser;

    public SearchContactsAdapter(Context context, List<SearchContactsVO2> contacts,
                                 boolean hasHeader, OnContactClickListener contactClickListener) {
        this.contacts = contacts;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.hasHeader = hasHeader;
        this.contactClickListener = contactClickListener;
    }

    @Override
    public int getItemCount() {
        if (contacts == null) {
            return 0;
        }
        return contacts.size();
    }

    /**
     * bindName may shorten contactsVO2.name before the layout test below, but the shortened value
     * still starts with "..." and so stays non-empty for that test.
     */
    private void bindItem(SearchContactsAdapter.ContactViewHolder holder, int position) {
        SearchContactsVO2 contactsVO2 = contacts.get(position);
        if (position == getItemCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // The avatar URL goes straight to AvatarUtil. The offline overlay drawn over it is set
        // separately in bindOnlineStatus.
        AvatarUtil.loadAvatar(context, holder.avatarView, contactsVO2.avatar);

        bindName(contactsVO2, holder);
        bindPhone(contactsVO2, holder);
        bindOnlineStatus(holder, contactsVO2);
        bindEnterpriseInfo(holder, contactsVO2);

        // The params are RelativeLayout ones because rightLayout sits inside a RelativeLayout. The
        // same object is edited and then reassigned below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rightLayout.getLayoutParams();
        // Any one of the three being null or empty takes this branch; for example, a contact with
        // a name and matchedText but no label is centered.
        if (TextUtils.isEmpty(contactsVO2.name)
                || (TextUtils.isEmpty(contactsVO2.label))
                || (TextUtils.isEmpty(contactsVO2.matchedText))) {
            //名字、企业信息、匹配内容其中有一项为空时，右侧布局垂直居中
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP);
        }
        holder.rightLayout.setLayoutParams(layoutParams);

        updateCallIconVisibility(contactsVO2, holder);
    }

    /**
     * The phone icon is hidden only on the row whose accountId equals the current user's id. With no
     * current user set, every row shows it.
     */
    private void updateCallIconVisibility(SearchContactsVO2 contactsVO2, ContactViewHolder holder) {
        // The id is compared first, so a null accountId just shows the icon. currentUser.getId()
        // must be non-null once a user is set.
        if (currentUser != null && currentUser.getId().equals(contactsVO2.accountId)) {
            holder.phoneIcon.setVisibility(View.GONE);
        } else {
            holder.phoneIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Not passed to the constructor. Rows bound before this call keep showing the call icon until
     * they are rebound.
     */
    public void setCurrentUser(LanderContainer currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public SearchContactsAdapter.ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SearchContactsAdapter.ContactViewHolder(inflater.inflate(LayoutIds.search_item_contacts_search_result, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SearchContactsAdapter.ContactViewHolder contactViewHolder, int i) {
        bindItem(contactViewHolder, i);
    }

    /**
     * Uses the same 12/6 trim as the matched line but stores the result back into
     * contactsVO2.name, so the item itself carries the ellipsis afterwards. Offset 4 turns
     * "abcdefghi" into "...efghi".
     */
    private void bindName(SearchContactsVO2 contactsVO2, ContactViewHolder holder) {
        if (!TextUtils.isEmpty(contactsVO2.name)) {
            int quo = HighlightUtils.getHighlightOffset(contactsVO2.name, 12, 6);
            if (quo > 0) {
                contactsVO2.name = "..." + contactsVO2.name.substring(quo);
            }
            holder.nameView.setText(HighlightSpanBuilder
                    .highlightKeywords(contactsVO2.name, context, ColorRes2.app_color));
        } else {
            holder.nameView.setText("");
        }
    }

    /**
     * Shows which field matched, prefixed with a localized label for that field type: name,
     * account name, mobile phone, email, job number or personal description. An org match shows
     * the text with no label. The view is hidden when matchedText is empty, when matchedType is null, or when it is a
     * type not listed here.
     */
    private void bindMatchedContent(ContactViewHolder holder, SearchContactsVO2 contactsVO2) {
        if (TextUtils.isEmpty(contactsVO2.matchedText)) {
            holder.matchedView.setVisibility(View.GONE);
        } else {
            // Stays null when no known type matches, and the check after the chain then hides the
            // view.
            SpannableStringBuilder spannableStringBuilder = null;
            // Only a local copy is trimmed, so matchedText on the item is left unchanged, unlike
            // the name in bindName.
            String content = contactsVO2.matchedText.replace("\n", " ");

            int quo = HighlightUtils.getHighlightOffset(content, 12, 6);
            if (quo > 0) {
                content = "..." + content.substring(quo);
            }

            // The constant is compared first, so a null matchedType matches no branch and ends up hidden.
            if (SearchContactsVO2.MatchedType.name.toString().equals(contactsVO2.matchedType)) {
                // The label and content are joined with ":" before highlighting, so the label text
                // is part of the string that highlightKeywords scans.
                spannableStringBuilder = HighlightSpanBuilder.highlightKeywords(
                        context.getResources().getString(StringIds.name) + ":" + content
                        , context, ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.accountName.toString().equals(contactsVO2.matchedType)) {
                spannableStringBuilder = HighlightSpanBuilder.highlightKeywords(
                        context.getResources().getString(StringIds.qt_name) + ":" + content
                        , context, ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.phone.toString().equals(contactsVO2.matchedType)) {
                spannableStringBuilder = HighlightSpanBuilder.highlightKeywords(
                        context.getResources().getString(StringIds.mobile_phone) + ":" + content
                        , context, ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.email.toString().equals(contactsVO2.matchedType)) {
                spannableStringBuilder = HighlightSpanBuilder.highlightKeywords(
                        context.getResources().getString(StringIds.email) + ":" + content
                        , context, ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.jobNumber.toString().equals(contactsVO2.matchedType)) {
                spannableStringBuilder = HighlightSpanBuilder.highlightKeywords(
                        context.getResources().getString(StringIds.job_number) + ":" + content
                        , context, ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.remarks.toString().equals(contactsVO2.matchedType)) {
                spannableStringBuilder = HighlightSpanBuilder.highlightKeywords(
                        context.getResources().getString(StringIds.personal_description) + ":" + content
                        , context, ColorRes2.app_color);
            } else if (SearchContactsVO2.MatchedType.org.toString().equals(contactsVO2.matchedType)) {
                spannableStringBuilder = HighlightSpanBuilder.highlightKeywords(content
                        , context, ColorRes2.app_color);
            }
            // Visibility is set in both branches because holders are recycled.
            if (spannableStringBuilder != null) {
                holder.matchedView.setVisibility(View.VISIBLE);
                holder.matchedView.setText(spannableStringBuilder);
            } else {
                holder.matchedView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Also binds the matched-content line, so bindItem reaches bindMatchedContent only through
     * this method.
     */
    private void bindEnterpriseInfo(ContactViewHolder holder, SearchContactsVO2 contactsVO2) {
        if (TextUtils.isEmpty(contactsVO2.label)) {
            holder.enterpriseView.setVisibility(View.GONE);
        } else {
            holder.enterpriseView.setVisibility(View.VISIBLE);
            holder.enterpriseView.setText(contactsVO2.label);
        }

        bindMatchedContent(holder, contactsVO2);
    }

    /**
     * The row listener and the avatar/detail listener are optional, since their handlers check for
     * null.
     */
    public void setItemClickListener(SearchItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAvatarClickListener(SearchResultSelectListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    private void bindPhone(SearchContactsVO2 contactsVO2, ContactViewHolder holder) {
        // Hidden when mobile is null or empty. Otherwise it is shown with keyword highlighting.
        if (TextUtils.isEmpty(contactsVO2.mobile)) {
            holder.phoneText.setVisibility(View.GONE);
        } else {
            holder.phoneText.setVisibility(View.VISIBLE);
            holder.phoneText.setText(HighlightSpanBuilder
                    .highlightKeywords(contactsVO2.mobile, context, ColorRes2.app_color));
        }
    }

    /**
     * onlineStatus 0 shows the offline overlay and no status icon. Status 2 shows the PC icon. Any other
     * value, including negatives, shows the phone icon. Every branch sets both views, so a
     * recycled row never keeps the previous state.
     */
    private void bindOnlineStatus(ContactViewHolder holder, SearchContactsVO2 contactsVO2) {
        if (contactsVO2.onlineStatus == 0) {
            holder.offlineBgIcon.setVisibility(View.VISIBLE);
            holder.onlineStatusIcon.setVisibility(View.GONE);
        } else {
            if (contactsVO2.onlineStatus == 2) {
                holder.onlineStatusIcon.setImageResource(DrawableIds.icon_pc_online);
                holder.offlineBgIcon.setVisibility(View.GONE);
                holder.onlineStatusIcon.setVisibility(View.VISIBLE);
            } else {
                holder.onlineStatusIcon.setImageResource(DrawableIds.icon_phone_online);
                holder.offlineBgIcon.setVisibility(View.GONE);
                holder.onlineStatusIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A non-static inner class, so its handlers read the adapter's contacts, hasHeader and
     * listeners at click time.
     */
    class ContactViewHolder extends RecyclerView.ViewHolder {

        View dividerView;
        ImageView avatarView;
        TextView nameView, enterpriseView;
        TextView phoneText;
        ImageView detailIcon;
        ImageView phoneIcon;
        TextView matchedView;
        ImageView onlineStatusIcon;
        ImageView offlineBgIcon;
        LinearLayout rightLayout;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
            enterpriseView = (TextView) itemView.findViewById(ViewIds.tv_enterprise_info);
            matchedView = (TextView) itemView.findViewById(ViewIds.tv_matched_content);
            avatarView = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
            dividerView = (View) itemView.findViewById(ViewIds.divider);
            // Declared as a LinearLayout, but its layout params are cast to RelativeLayout ones in
            // bindItem, matching its parent.
            rightLayout = (LinearLayout) itemView.findViewById(ViewIds.ll_right);
            phoneIcon = itemView.findViewById(ViewIds.iv_phone);
            phoneText = itemView.findViewById(ViewIds.tv_phone);
            detailIcon = itemView.findViewById(ViewIds.iv_detail);
            onlineStatusIcon = itemView.findViewById(ViewIds.iv_online_status_icon);
            offlineBgIcon = itemView.findViewById(ViewIds.iv_avatar_off_line_bg);
            //有头部时列表位置偏移2，否则偏移1
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps do nothing until setItemClickListener is called. With a header,
                    // adapter position 5 reports contacts index 3.
                    if (itemClickListener != null) {
                        if (hasHeader) {
                            itemClickListener.onItemClick(v, contacts.get(getAdapterPosition() - 2), getAdapterPosition() - 2);
                        } else {
                            itemClickListener.onItemClick(v, contacts.get(getAdapterPosition() - 1), getAdapterPosition() - 1);
                        }
                    }
                }
            });

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (avatarClickListener != null) {
                        if (hasHeader) {
                            avatarClickListener.onSelect(contacts.get(getAdapterPosition() - 2));
                        } else {
                            avatarClickListener.onSelect(contacts.get(getAdapterPosition() - 1));
                        }
                    }
                }
            });

            // The call icon reaches contactClickListener without a null check, so the constructor
            // needs a non-null listener whenever this icon can be tapped.
            phoneIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasHeader) {
                        contactClickListener.onContactClick(contacts.get(getAdapterPosition() - 2));
                    } else {
                        contactClickListener.onContactClick(contacts.get(getAdapterPosition() - 1));
                    }
                }
            });

            // The detail icon hands the listener the same item as an avatar tap, so both taps give
            // the listener identical input.
            detailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (avatarClickListener != null) {
                        if (hasHeader) {
                            avatarClickListener.onSelect(contacts.get(getAdapterPosition() - 2));
                        } else {
                            avatarClickListener.onSelect(contacts.get(getAdapterPosition() - 1));
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the contact whose call icon was tapped.
     */
    public interface OnContactClickListener {
        void onContactClick(SearchContactsVO2 contactsVO2);
    }
}
