/*
 * Shows requests to join an enterprise, one row per NewMemberApplicationVO. Each row has an
 * avatar, a message built from the applicant, enterprise and role, the relative apply time with
 * the channel, the mobile number and a status area. Rows with applyStatus 0 show ignore and allow
 * buttons; statuses 1 to 4 hide the buttons and show a tag text instead. Allowing goes through the
 * NewMemberApplicationPresenter behind a progress dialog, and its callback changes the item's
 * status in place and redraws the whole list. Ignoring opens RejectReasonActivity with the
 * application id and makes no presenter call.
 */
package im.valmeno.ui.team.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios13.DrawableIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;
import app.team.enterprise.NewMemberApplicationPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.activity.RejectReasonActivity;
import im.valmeno.ui.team.model.NewMemberApplicationVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.adapter.BaseRetryQuickAdapter;
import im.valmeno.views.util.DateUtils2;

import java.util.List;

public class ManageNewApplicationsAdapter extends BaseRetryQuickAdapter<NewMemberApplicationVO, BaseViewHolder> {

    /**
     * Supplied at construction and used for the progress dialog and the approval request.
     */
    private NewMemberApplicationPresenter applicationManager;

    public ManageNewApplicationsAdapter(NewMemberApplicationPresenter applicationManager, @Nullable List<NewMemberApplicationVO> data) {
        super(LayoutIds.item_new_member_application, data);
        this.applicationManager = applicationManager;
    }

    /**
     * Role text comes from applyUserType: 1 gives member, 2 gives guest. Any other value leaves
     * the role as an empty string, so the message is still formatted but with a blank role.
     */
    private void bindMessage(BaseViewHolder helper, NewMemberApplicationVO item) {
        String applicantName = item.applyName;
        String enterpriseName = item.enterpriseName;
        String applicantRole = "";
        switch (item.applyUserType) {
            case 1: {
                applicantRole = mContext.getString(StringResources.member);
                break;
            }
            case 2: {
                applicantRole = mContext.getString(StringResources.guest);
                break;
            }
        }
        String message = mContext.getString(StringResources.enterprise_application_message_content, applicantName, enterpriseName, applicantRole);
        helper.setText(ViewIds.tv_message, message);
    }

    /**
     * applyType 1 names the inviter and 2 means a QR code. Any other value leaves the channel
     * empty, so the text ends in the time followed by a single space.
     */
    private void bindTimeAndChannel(BaseViewHolder helper, NewMemberApplicationVO item) {
        String relativeTime = DateUtils2.formatRelativeTime(item.applyTime);
        String applyChannel = "";
        switch (item.applyType) {
            case 1: {
                // 邀请人邀请
                applyChannel = mContext.getString(StringResources.enterprise_inviter_xxx, item.inviteName);
                break;
            }
            case 2: {
                // 二维码邀请
                applyChannel = mContext.getString(StringResources.enterprise_invite_by_qrcode);
                break;
            }
        }
        helper.setText(ViewIds.tv_time_apply_channel, relativeTime + " " + applyChannel);
    }

    /**
     * With setGone the boolean means visible, so status 0 shows both buttons and hides the tag,
     * and the other cases do the reverse. A status outside 0 to 4 changes nothing, and a recycled
     * row keeps whatever the previous binding left.
     */
    private void bindStatus(BaseViewHolder helper, NewMemberApplicationVO item) {
        switch (item.applyStatus) {
            case 0: {
                // 待处理
                TextView deny = helper.getView(ViewIds.btn_ignore);
                helper.setGone(ViewIds.btn_ignore, true);
                helper.setGone(ViewIds.btn_allow, true);
                helper.setGone(ViewIds.tv_tag, false);
                // Listeners are attached again on each bind of a pending row, so a recycled view
                // calls back with the item it now shows.
                deny.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleApplication(item, false);
                    }
                });
                View allow = helper.getView(ViewIds.btn_allow);
                allow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleApplication(item, true);
                    }
                });
                break;
            }
            case 1: {
                // 已经同意
                helper.setGone(ViewIds.btn_ignore, false);
                helper.setGone(ViewIds.btn_allow, false);
                helper.setGone(ViewIds.tv_tag, true);
                helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_join);
                break;
            }
            case 2: {
                // 已经忽略
                helper.setGone(ViewIds.btn_ignore, false);
                helper.setGone(ViewIds.btn_allow, false);
                helper.setGone(ViewIds.tv_tag, true);
                helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_reject);
                break;
            }
            // Statuses 2 and 3 render the same tag text.
            case 3: {
                // 已经拒绝
                helper.setGone(ViewIds.btn_ignore, false);
                helper.setGone(ViewIds.btn_allow, false);
                helper.setGone(ViewIds.tv_tag, true);
                helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_reject);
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
    protected void convert(BaseViewHolder helper, NewMemberApplicationVO item) {
        // The avatar loads through Glide with a round default placeholder and a circle crop.
        Glide.with(mContext)
                .load(item.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .transform(new CircleCrop(mContext))
                .into((ImageView) helper.getView(ViewIds.iv_avatar));
        bindMessage(helper, item);
        bindTimeAndChannel(helper, item);
        bindStatus(helper, item);
        // This runs after bindStatus so it overrides the tag text. It changes only the text;
        // button and tag visibility still follow applyStatus.
        if (item.isExpire) {
            // 该申请已经失效
            helper.setText(ViewIds.tv_tag, StringResources.enterprise_already_expire);
        }
        String mobile = mContext.getString(StringResources.enterprise_mobile_xxx, item.applyMobile);
        helper.setText(ViewIds.tv_mobile, mobile);
    }

    /**
     * Ignoring opens RejectReasonActivity with the applyId and returns early. Only allowing calls
     * the presenter.
     */
    private void handleApplication(NewMemberApplicationVO item, boolean isAllow) {
        if (!isAllow) {
            // 忽略申请
            Intent intent = new Intent(mContext, RejectReasonActivity.class);
            intent.putExtra("applyId", item.applyId);
            mContext.startActivity(intent);
            return;
        }
        // The dialog shown here is dismissed first in the callback, whatever the result.
        applicationManager.showDialog();
        applicationManager.processApplication(item.applyId, item.enterpriseId, new Invoker() {
            @Override
            public void invoke(Object... objs) {
                applicationManager.dismissDialog();
                // objs[0] is the success flag. On failure objs[1] holds the error, which is used
                // both for the toast and for the code check.
                boolean isSuccess = (boolean) objs[0];
                if (isSuccess) {
                    // Status 1 marks the applicant as joined. Redrawing the list makes bindStatus
                    // hide the buttons and show the joined tag.
                    item.applyStatus = 1;
                    notifyDataSetChanged();
                } else {
                    QtToast.showToast(mContext, ErrorMessages.getErrorStringRes(objs[1]));
                    // 当接口通过失败的时候，先看有没有 42009 的错误码，有的话，在自己页面上把这条数据变成过期状态
                    Throwable throwable = (Throwable) objs[1];
                    // Only error code 42009 turns the row to status 4 (expired). Other failures
                    // leave it pending, so the buttons stay usable.
                    if (throwable instanceof APIServerException && ((APIServerException) throwable).getCode() == 42009) {
                        item.applyStatus = 4;
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
