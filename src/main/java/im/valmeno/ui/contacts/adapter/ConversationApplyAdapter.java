/*
 * Binds conversation-application rows: name, relative apply time, source line, status-dependent
 * buttons and an avatar. For the avatar, loadAvatar tags the ImageView with the account id and
 * queues an AvatarLoadTask. That task queries accountLookup and, when the tag still matches, hands
 * an AvatarApplyTask to ThreadUtils.runOnMain, which ends in displayAvatar. AvatarLoadTask reads
 * accountLookup for every row, so setAccountLookup has to be called before any row is bound.
 */
package im.valmeno.ui.contacts.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.module.contacts.core.RecentChatAdapter;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.ApplyListPresenter;

import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ui.contacts.model.ConversationApplyVO;
import im.valmeno.views.util.DateUtils2;

/**
 * Conversation apply
 * conversation application
 */
public class ConversationApplyAdapter extends BaseQuickAdapter<ConversationApplyVO, BaseViewHolder> {

    ApplyListPresenter accountLookup;

    public ConversationApplyAdapter() {
        super(LayoutRes2.item_conversation_apply);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationApplyVO item) {
        helper.setText(ViewIds.tv_name, item.getApplicantName());
        helper.setText(ViewIds.tv_apply_time, DateUtils2.formatRelativeTime(item.getApplyTime()));
        helper.setText(ViewIds.tv_from, formatFrom(item.getValidateMsg()));
        bindStatusButtons(helper, item);
        loadAvatar(helper, item.getAccountId());
        // Only the allow button is registered for child clicks, so only its taps reach the
        // adapter's item-child click listener.
        helper.addOnClickListener(ViewIds.btn_allow);
    }

    /**
     * This function controls the visibility of status buttons (ignore / agree)
     * and the tag, according to the conversation application status.
     * <p>
     * Conversation status:
     * 0 pending
     * <p>
     * 3 accepted
     *
     * @param helper quick adapter view holder
     * @param item   conversation apply item
     */
    private void bindStatusButtons(BaseViewHolder helper, ConversationApplyVO item) {
        // In this adapter library setGone(id, true) shows a view and false hides it. Status values
        // other than 0 and 3 change nothing, so the row keeps whatever this recycled holder last
        // showed.
        switch (item.getStatus()) {
            case 0:
                helper.setGone(ViewIds.rl_btn_root, true);
                helper.setGone(ViewIds.btn_ignore, false);
                helper.setGone(ViewIds.btn_allow, true);
                helper.setGone(ViewIds.tv_tag, false);
                break;
            case 3:
                helper.setGone(ViewIds.rl_btn_root, false);
                helper.setGone(ViewIds.tv_tag, true);
                helper.setText(ViewIds.tv_tag, mContext.getString(RecentChatAdapter.contacts_conversation_apply_agree));
                break;
        }
    }

    public void setAccountLookup(ApplyListPresenter accountLookup) {
        this.accountLookup = accountLookup;
    }

    private String formatFrom(String validateMsg) {
        // The validation message is passed as the format argument of the string resource.
        return mContext.getString(RecentChatAdapter.contacts_conversation_apply_list_from, validateMsg);
    }

    /**
     *
     * @param helper view holder
     * @param accountId target user id
     */
    private void loadAvatar(BaseViewHolder helper, String accountId) {
        ImageView ivAvatar = helper.getView(ViewIds.iv_avatar);
        // The tag, keyed by the avatar view id, is what AvatarLoadTask compares against, so a
        // recycled view ignores results meant for its previous row.
        ivAvatar.setTag(ViewIds.iv_avatar, accountId);
        ThreadUtils.postAsync(new AvatarLoadTask(this, accountId, ivAvatar));
    }

    void displayAvatar(ImageView target, String avatar) {
        // Shows the round default avatar until the image arrives, uses DiskCacheStrategy.ALL and
        // crops the result to a circle.
        Glide.with(mContext)
                .load(avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop(mContext))
                .into(target);
    }
}
