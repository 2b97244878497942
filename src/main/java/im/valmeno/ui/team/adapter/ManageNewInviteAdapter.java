/*
 * Shows enterprise invitations, one row per NewEnterpriseInviteVO. Each row has an avatar, a
 * styled message naming the enterprise and role, the relative invite time with the inviter, and a
 * status area. Pending rows (inviteStatus 0) show ignore and allow buttons that call
 * EnterpriseInvitePresenter. While a request runs, both buttons are disabled; the callback enables
 * them again, changes inviteStatus and rebinds only that row's status through the same holder,
 * without notifying the adapter. A successful accept also fires the Invoker given to setCallback.
 */
package im.valmeno.ui.team.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import app.team.enterprise.module.ColorIds;
import app.emoji.ios13.DrawableIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.ViewIds;
import app.team.enterprise.EnterpriseInvitePresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.model.NewEnterpriseInviteVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.adapter.BaseRetryQuickAdapter;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class ManageNewInviteAdapter extends BaseRetryQuickAdapter<NewEnterpriseInviteVO, BaseViewHolder> {

    /**
     * Supplied at construction and used for the accept and remove requests.
     */
    private EnterpriseInvitePresenter inviteManager;
    /**
     * Invoked with no arguments after an accept succeeds. It is only set through setCallback and
     * is called without a null check, so it must be set before any accept can succeed.
     */
    private Invoker callback;

    public ManageNewInviteAdapter(EnterpriseInvitePresenter inviteManager, @Nullable List<NewEnterpriseInviteVO> data) {
        super(LayoutIds.item_new_enterprise_invite, data);
        this.inviteManager = inviteManager;
    }

    /**
     * Unlike the applications list, the channel here always names the inviter.
     */
    private void bindTimeAndChannel(BaseViewHolder helper, NewEnterpriseInviteVO item) {
        String relativeTime = DateUtils2.formatRelativeTime(item.inviteTime);
        String applyChannel = mContext.getString(StringResources.enterprise_inviter_xxx, item.inviteName);
        helper.setText(ViewIds.tv_time_apply_channel, relativeTime + " " + applyChannel);
    }

    private void bindMessage(BaseViewHolder helper, NewEnterpriseInviteVO item) {
        String enterpriseName = item.enterpriseName;
        String inviteRole = "";
        // inviteUserType 1 gives member and 2 gives guest. Other values leave the role blank.
        switch (item.inviteUserType) {
            case 1: {
                inviteRole = mContext.getString(StringResources.member);
                break;
            }
            case 2: {
                inviteRole = mContext.getString(StringResources.guest);
                break;
            }
        }
        String message = mContext.getString(StringResources.enterprise_xxx_invite_to_role, enterpriseName, inviteRole);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);

        // The no-review suffix is styled over the range from message.length() to message.length()
        // + noReview.length(). For example, a 10-character message with a 4-character suffix
        // styles [10, 14), so only the suffix gets the lighter color and 14dp size.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        if (!item.isNeedReview) {
            // 不需要审核，追加文字
            String noReview = mContext.getString(StringResources.enterprise_no_review);
            spannableStringBuilder.append(noReview);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(ColorIds.color_50_222222)), message.length(), message.length() + noReview.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(mContext, 14)), message.length(), message.length() + noReview.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(ViewIds.tv_message, spannableStringBuilder);
    }

    private void bindStatus(BaseViewHolder helper, NewEnterpriseInviteVO item) {
        // Status codes differ from the applications adapter: 1 is ignored, 2 agreed, 3 joined, 4
        // expired. setGone's boolean again means visible.
        switch (item.inviteStatus) {
            case 0: {
                // 待处理
                helper.setGone(ViewIds.btn_ignore, true);
                helper.setGone(ViewIds.btn_allow, true);
                helper.setGone(ViewIds.tv_tag, false);
                // The listeners capture this holder, and handleInvite uses it to re-enable buttons
                // and rebind the status.
                helper.getView(ViewIds.btn_ignore).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleInvite(helper, item, false);
                    }
                });
                helper.getView(ViewIds.btn_allow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleInvite(helper, item, true);
                    }
                });
                break;
            }
            case 1: {
                // 已经忽略
                helper.setGone(ViewIds.btn_ignore, false);
                helper.setGone(ViewIds.btn_allow, false);
                helper.setGone(ViewIds.tv_tag, true);
                helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_ignore);
                break;
            }
            case 2: {
                // 已经同意
                helper.setGone(ViewIds.btn_ignore, false);
                helper.setGone(ViewIds.btn_allow, false);
                helper.setGone(ViewIds.tv_tag, true);
                helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_agree);
                break;
            }
            case 3: {
                // 已经加入
                helper.setGone(ViewIds.btn_ignore, false);
                helper.setGone(ViewIds.btn_allow, false);
                helper.setGone(ViewIds.tv_tag, true);
                helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_join);
                break;
            }
            case 4: {
                // 已经过期
                helper.setGone(ViewIds.btn_ignore, false);
                helper.setGone(ViewIds.btn_allow, false);
                helper.setGone(ViewIds.tv_tag, true);
                helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_expire);
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NewEnterpriseInviteVO item) {
        Glide.with(mContext)
                .load(item.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .transform(new CircleCrop(mContext))
                .into((ImageView) helper.getView(ViewIds.iv_avatar));
        bindMessage(helper, item);
        bindTimeAndChannel(helper, item);
        bindStatus(helper, item);
        // This runs after bindStatus, so an expired invite hides both buttons and shows the
        // expired tag whatever its inviteStatus is.
        if (item.isExpire) {
            // 该邀请已经失效
            helper.setGone(ViewIds.btn_ignore, false);
            helper.setGone(ViewIds.btn_allow, false);
            helper.setGone(ViewIds.tv_tag, true);
            helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_expire);
        }
    }

    private void handleInvite(BaseViewHolder helper, NewEnterpriseInviteVO item, boolean isAllow) {
        if (isAllow) {
            // 同意
            helper.getView(ViewIds.btn_ignore).setEnabled(false);
            helper.getView(ViewIds.btn_allow).setEnabled(false);
            // Accepting is keyed by inviterId, enterpriseId, clusterId and inviteUserType, while
            // ignoring below uses only inviteId.
            inviteManager.allowInvite(item.inviterId, item.enterpriseId, item.clusterId, item.inviteUserType, new Invoker() {
                @Override
                public void invoke(Object... objs) {
                    helper.getView(ViewIds.btn_ignore).setEnabled(true);
                    helper.getView(ViewIds.btn_allow).setEnabled(true);
                    // On success objs[1] chooses the new status: true gives 2 (agreed) and false
                    // gives 3 (joined). On failure the error is in objs[2].
                    if ((boolean) objs[0]) {
                        callback.invoke();
                        if ((boolean) objs[1]) {
                            item.inviteStatus = 2;
                        } else {
                            item.inviteStatus = 3;
                        }
                        bindStatus(helper, item);
                    } else {
                        Throwable throwable = (Throwable) objs[2];
                        if (throwable instanceof APIServerException) {
                            // Codes 45024, 48009, 42009 and 42012 mark the row as expired (status
                            // 4). Any other error leaves it pending. The toast below is shown for
                            // every failure, after any status change.
                            switch (((APIServerException) throwable).getCode()) {
                                // 当接口通过失败的时候，看有没有特殊的错误码，有的话，在自己页面上把这条数据变成过期状态
                                case 45024:
                                case 48009:
                                case 42009:
                                case 42012: {
                                    item.inviteStatus = 4;
                                    bindStatus(helper, item);
                                    break;
                                }
                            }
                        }
                        QtToast.showToast(mContext, ErrorMessages.getErrorStringRes(objs[2]));
                    }
                }
            });
        } else {
            // 忽略
            helper.getView(ViewIds.btn_ignore).setEnabled(false);
            helper.getView(ViewIds.btn_allow).setEnabled(false);
            // Ignoring sends only the inviteId. In this callback the failure error is at objs[1],
            // not objs[2] as in the accept path.
            inviteManager.removeInvite(item.inviteId, new Invoker() {
                @Override
                public void invoke(Object... objs) {
                    helper.getView(ViewIds.btn_ignore).setEnabled(true);
                    helper.getView(ViewIds.btn_allow).setEnabled(true);
                    // Success sets status 1 (ignored) and rebinds this row so the buttons are
                    // hidden. Failure leaves the row pending with its buttons enabled again.
                    if ((boolean) objs[0]) {
                        item.inviteStatus = 1;
                        bindStatus(helper, item);
                    } else {
                        QtToast.showToast(mContext, ErrorMessages.getErrorStringRes(objs[1]));
                    }
                }
            });
        }
    }

    /**
     * Must be called before an accept can succeed, because the accept callback invokes this
     * without a null check.
     */
    public void setCallback(Invoker callback) {
        this.callback = callback;
    }
}
