/*
 * Binds one participant row. The configure values decide whether the more and mute controls show,
 * and a bracketed role suffix is built from the host, presenter and "me" flags. The mute icon
 * follows muteStatus, and both icons are registered as child clicks for the activity. configure
 * must be called with non-null hostId and localUserId before any row binds, because convert calls
 * equals on both.
 */
package cn.valmeno.ui_video_conferencing.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valmeno.ui_video_conferencing.model.VideoMeetingMemberVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.common.emoji.R;

import java.util.List;

/**
 * 参与者列表适配器
 *
 */
public class ParticipantListAdapter extends BaseQuickAdapter<VideoMeetingMemberVO, BaseViewHolder> {

    /**
     * Set from the activity's senderIsSelf flag; when false, every row hides both control icons.
     */
    private boolean showControls;
    private String localUserId;
    private String hostId;

    public ParticipantListAdapter(@Nullable List<VideoMeetingMemberVO> data) {
        super(R.layout.item_participant_list, data);
    }

    public void setFilterText(String meetingNumber) {
    }

    public void configure(String hostId, boolean showControls, String localUserId) {
        this.hostId = hostId;
        this.showControls = showControls;
        this.localUserId = localUserId;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoMeetingMemberVO item) {

        if (showControls) {
            // Visibility is reset to visible for each bind because holders are recycled, so a row
            // previously hidden for the host would otherwise stay hidden.
            helper.setVisible(R.id.iv_more, true);
            helper.setVisible(R.id.iv_mute, true);
            // 不能操作自己
            if (item.accountId != null && item.accountId.equals(hostId)) {
                // setGone with false hides the view: the host's row keeps the more icon but loses
                // the mute icon.
                helper.setGone(R.id.iv_mute, false);
            }
        } else {
            // 普通人不可以操作
            helper.setGone(R.id.iv_more, false);
            helper.setGone(R.id.iv_mute, false);
        }

        if (item.name != null) {
            boolean isNeedShow = false;

            // Each matching role appends "label，", and the trailing comma is stripped. For
            // example, a host who is also presenter gets "（host，presenter）". With no roles the
            // text is "（）", isNeedShow stays false, and the role view is cleared and hidden.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("（");
            if (hostId.equals(item.accountId)) {
                isNeedShow = true;
                ssb.append(mContext.getString(R.string.video_conference_host));
                ssb.append("，");
            }
            if (item.mainImage) {
                isNeedShow = true;
                ssb.append(mContext.getString(R.string.video_conference_presenter));
                ssb.append("，");
            }
            // 是我
            if (localUserId.equals(item.accountId) && item.type == 1) {
                isNeedShow = true;
                ssb.append(mContext.getString(R.string.video_conference_me));
                ssb.append("，");
            }

            // 删除最后一个逗号
            if (ssb.charAt(ssb.length() - 1) == '，') {
                ssb.delete(ssb.length() - 1, ssb.length());
            }
            ssb.append("）");

            if (isNeedShow) {
                // The span colours the whole suffix, brackets included.
                ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.middle_text_color))
                        , 0, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_role, ssb);
                helper.setGone(R.id.tv_role, true);
            } else {
                helper.setText(R.id.tv_role, "");
                helper.setGone(R.id.tv_role, false);
            }

            helper.setText(R.id.tv_name, item.name);
        }

        // Registering these ids is what routes taps to the activity's OnItemChildClickListener.
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.iv_mute);
        // muteStatus 1 shows the "off" icon and any other value shows "on", matching the
        // activity's mute-toggle rule.
        if (item.muteStatus == 1) {
            helper.setImageDrawable(R.id.iv_mute, mContext.getResources().getDrawable(R.drawable.icon_silence_oper_off));
        } else {
            helper.setImageDrawable(R.id.iv_mute, mContext.getResources().getDrawable(R.drawable.icon_silence_oper_on));
        }
    }
}
