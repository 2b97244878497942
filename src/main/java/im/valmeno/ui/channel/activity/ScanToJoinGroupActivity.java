/*
 * Shows a group reached through a scanned group QR code and lets the user join it. loadData reads
 * groupId, qrcodeKey and qrcodeType from the route parameters and hands them to the ChannelJoiner
 * created in initFacade. It then calls join to load the group. On success the avatar, name and
 * member count come from the joiner's groupInfo; on failure a layout with a tappable retry text
 * appears. The join button calls joinInBackground and closes the screen for result codes 0 and
 * 40027, with a progress dialog shown around each request.
 */
package im.valmeno.ui.channel.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.drawable.ColorRes2;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.common.avatar.AvatarGenerator;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.channel.model.service.GroupBaseInfoSO;
import im.valmeno.ui.channel.facade.ChannelJoiner;
import im.valmeno.views.AvatarUtil;

import java.util.Locale;

/**
 *@ClassName:     ScanToJoinGroupActivity
 *@Description:   群二维码入群
 */
@Route(path = "/channel/scan/join")
public class ScanToJoinGroupActivity extends BaseGroupActivity{
    private String groupId;
    private String qrcodeKey;
    private LinearLayout loadFailLayout;
    private TextView loadFailText;
    private LinearLayout groupInfoLayout;
    private ImageView groupAvatarView;
    private TextView groupNameView;
    private TextView groupMemberCountView;
    private Button joinButton;
    private int qrcodeType;
    /**
     * Created in initFacade; it must exist before loadData calls setJoinParams, and it holds the
     * groupInfo and qrType that showGroupInfo reads.
     */
    private ChannelJoiner presenter;

    private void showGroupInfo() {
        loadFailLayout.setVisibility(View.GONE);
        groupInfoLayout.setVisibility(View.VISIBLE);
        // Reads what the joiner stored during the call whose onSuccess invokes this method.
        final GroupBaseInfoSO.GroupBaseInfo baseInfo = presenter.groupInfo;
        String avatarUrl = baseInfo.avatar;
        // For qrType 2 the server avatar is replaced by one generated from the group name, the
        // current account id and the channel id.
        if(presenter.qrType == 2){
            String path = AvatarGenerator.generateGroupAvatar(baseInfo.name, getLander().getId(), presenter.groupInfo.channelId);
            avatarUrl = path;
        }
        String gName = baseInfo.name;
        int numberOfMember = baseInfo.numberOfMember;

        AvatarUtil.loadRoundAvatar(this, groupAvatarView, avatarUrl);
        groupNameView.setText(gName);
        groupMemberCountView.setText(getString(StringRes2.group_qr_code_count, numberOfMember));
    }

    private void loadGroupInfo() {
        showProgressDialog("");
        // The success callback of join is where group info gets displayed; a failure switches to
        // the retry layout instead.
        presenter.join(new SimpleCallback<BaseNewSO>(){
            @Override
            public void onFailure(Exception e){
                super.onFailure(e);
                dismissProgressDialog();
                showLoadFail();
            }

            @Override
            public void onSuccess(BaseNewSO result) {
                dismissProgressDialog();
                showGroupInfo();
            }
        });
    }

    private void setupLoadFailText() {
        String failText = getResources().getString(StringRes2.load_failed_click_to_refresh);
        SpannableString spannableString = new SpannableString(failText);
        Locale locale = LocaleManager.getOrCreateInstance(this).getLocale();
        boolean isCN = locale.getLanguage().equals(Locale.CHINESE.getLanguage());
        // Only the trailing part of the text is colored as a link: the last 4 characters under a
        // Chinese locale, otherwise the last 6. For a 20-character Chinese string the span covers
        // offsets 16 to 20.
        int start = isCN ? failText.length() - 4 : failText.length() - 6;
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.text_link)),
                start, failText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loadFailText.setText(spannableString);
    }

    private void showLoadFail() {
        loadFailLayout.setVisibility(View.VISIBLE);
        groupInfoLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        super.loadData();
        groupId = getDataParams().getString("groupId");
        qrcodeKey = getDataParams().getString("qrcodeKey");
        String qrcodeTypeText = getDataParams().getString("qrcodeType");
        // qrcodeType stays 0 when the parameter is absent; non-numeric text makes parseInt throw
        // NumberFormatException.
        if(qrcodeTypeText != null){
            qrcodeType = Integer.parseInt(qrcodeTypeText);
        }

        // Either id on its own is enough to try loading; with both empty the screen simply closes.
        if (!TextUtils.isEmpty(groupId) || !TextUtils.isEmpty(qrcodeKey)) {
            presenter.setJoinParams(groupId, qrcodeKey, qrcodeType);
            loadGroupInfo();
        } else {
            finish();
        }
    }

    public void joinGroup() {
        showProgressDialog("");
        presenter.joinInBackground(new SimpleCallback<BaseNewSO>(){
            @Override
            public void onFailure(Exception e){
                super.onFailure(e);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseNewSO result) {
                dismissProgressDialog();
                // Codes 0 and 40027 close the screen; with any other code it stays open after the
                // dialog is dismissed.
                if(result.code==0 || result.code==40027){
                    finish();
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_scan_to_join_group;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleView.setText(this.getResources().getString(StringRes2.group_detail_group_qrcode));
        loadFailLayout = findViewById(ResourceIds.ll_load_fail);
        loadFailText = findViewById(ResourceIds.tv_load_fail);
        groupInfoLayout = findViewById(ResourceIds.ll_group_base_info);
        groupAvatarView = findViewById(ResourceIds.iv_group_avatar);
        groupNameView = findViewById(ResourceIds.tv_group_name);
        groupMemberCountView = findViewById(ResourceIds.tv_group_member);
        joinButton = findViewById(ResourceIds.btn_join);

        // The link span is set once here, and tapping the text re-runs loadGroupInfo through the
        // listener added in setupViews.
        setupLoadFailText();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinGroup();
            }
        });

        loadFailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying repeats the same join-based load with the parameters already given to
                // the joiner.
                loadGroupInfo();
            }
        });
    }

    @Override
    protected void initFacade() {
        super.initFacade();
        presenter = new ChannelJoiner(getLander(),this);
    }
}
