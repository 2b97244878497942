/*
 * Shows a group's or channel's QR code card and lets the user save or forward it. loadData reads
 * the group through GroupQrCodeManager and then branches. Plain groups get a join code built
 * locally from the group id. Channels go through refreshQrCode, which either shows a closed state
 * or fetches a key, type and expiry from the server. Each display method ends with
 * applyChannelConfirm, so a group whose channelConfirm is 1 ends up in the disabled state
 * whichever path ran. Admins toggle access with the switch, which saves the setting and then
 * redraws; saving hands the card layout to the manager, and sharing finishes in the upload event
 * handlers.
 */
package im.valmeno.ui.channel.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.module.res.R;

import im.valmeno.common.event.message.ShareSuccessEvent;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.channel.facade.GroupQrCodeManager;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.scan.util.ZXINGUtils;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.views.util.GroupJoinUrls;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/channel/qrcode")
public class GroupQrCodeActivity extends BaseGroupActivity implements View.OnLongClickListener,
        CompoundButton.OnCheckedChangeListener {

    private ImageView pointView;
    private LinearLayout qrCodeLayout;
    private ImageView groupAvatar;
    private TextView groupName;
    private ImageView qrCodeImage;
    private TextView reloadText;
    private ImageView disableImage;
    private TextView notOpenText;
    private TextView expireTimeText;
    private RelativeLayout switcherLayout;
    private SwitchButton openSwitch;

    private String groupId;
    /**
     * True only after showQrCodeImage has drawn a fetched code; the closed and failed states reset
     * it. onLongClick uses it to keep channels without a live code from opening the save/forward
     * menu.
     */
    private boolean showingQrCode = false;
    /**
     * Created in initFacade; holds the loaded group plus the fetched qrcodeKey, qrcodeType and
     * expireTime that showQrCodeImage reads.
     */
    private GroupQrCodeManager qrCodeManager;

    /**
     * Draws a code for the website URL under the disabled overlay in the closed and failed states.
     * A null bitmap leaves whatever image was already set.
     */
    private void showLocalQrCode() {
        Bitmap bmp = ZXINGUtils.createImage(
                HelpLinks.websiteUrl,
                DensityUtils.dpToPx(this, 170.0F),
                DensityUtils.dpToPx(this, 170.0F));
        if (bmp != null) {
            qrCodeImage.setImageBitmap(bmp);
        }
    }

    /**
     * Join code for non-channel groups: the URL comes from the group id alone, so there is no
     * server fetch, no expiry text and no switch.
     */
    private void showGroupJoinQrCode() {
        expireTimeText.setVisibility(View.INVISIBLE);
        switcherLayout.setVisibility(View.GONE);
        Bitmap bmp = ZXINGUtils.createImage(
                GroupJoinUrls.buildGroupJoinUrl(this.groupId),
                DensityUtils.dpToPx(this, 170.0F),
                DensityUtils.dpToPx(this, 170.0F));
        if (bmp != null) {
            qrCodeImage.setImageBitmap(bmp);
            qrCodeImage.setVisibility(View.VISIBLE);
            disableImage.setVisibility(View.GONE);
        }
        // Runs last so a group that requires confirmation overrides the visible code with the
        // disabled state.
        applyChannelConfirm();
    }

    /**
     * allowToGetQRCode 0 means closed; any other value fetches a code. It is used both when
     * binding and when the reload text is tapped.
     */
    private void refreshQrCode() {
        if (qrCodeManager.group.allowToGetQRCode == 0) {
            showQrCodeClosed();
        } else {
            openQrCode();
        }
    }

    /**
     * Shows a progress dialog that stays until onUploadFileFaile or onUploadFileSuccess dismisses
     * it.
     */
    private void shareQrCode() {
        if (qrCodeManager != null) {
            showProgressDialog("");
            qrCodeManager.prepareShareImage(qrCodeLayout);
        }
    }

    /**
     * Colours only the trailing clickable words of the "load failed, click to refresh" text in the
     * link colour.
     */
    private void styleReloadText() {
        String string = getResources().getString(R.string.load_failed_click_to_refresh);
        SpannableString spannableString = new SpannableString(string);
        // The clickable tail is 4 characters for Chinese and 6 otherwise. For a 20-character
        // English string the span covers 14 to 20. The string must be at least count characters
        // long, or the start index goes negative and setSpan throws.
        int count = LocaleManager.getInstance(this).getLocale()
                .getLanguage().equals(Locale.CHINESE.getLanguage()) ? 4 : 6;
        spannableString.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.text_link)
                ),
                string.length() - count, string.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        reloadText.setText(spannableString);
    }

    private void saveQrCode() {
        if (qrCodeManager != null) {
            qrCodeManager.saveQrCodeToAlbum(qrCodeLayout);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        pointView = findViewById(R.id.iv_point);
        qrCodeLayout = findViewById(R.id.ll_group_qr_code);
        groupAvatar = findViewById(R.id.iv_group_avatar);
        groupName = findViewById(R.id.tv_group_name);
        qrCodeImage = findViewById(R.id.iv_group_qr_code);
        reloadText = findViewById(R.id.tv_reload_group_qr_code);
        disableImage = findViewById(R.id.iv_qr_code_disable);
        notOpenText = findViewById(R.id.tv_qr_code_not_open);
        expireTimeText = findViewById(R.id.tv_qr_code_expire_time);
        switcherLayout = findViewById(R.id.rl_qr_code_switcher);
        openSwitch = findViewById(R.id.btn_open_qr_code);
        // Needs reloadText, so it runs after the lookups above.
        styleReloadText();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateQrCodeSetting(isChecked);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_point) {
            showQrCodeOptions();
        } else if (v.getId() == R.id.tv_reload_group_qr_code) {
            refreshQrCode();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.ll_group_qr_code) {
            // The long press is consumed in both branches; a channel with no fetched code just
            // does nothing, while every other case opens the save/forward menu.
            if (qrCodeManager.isChannel() && !showingQrCode) {
                return true;
            } else {
                showQrCodeOptions();
            }
            return true;
        }
        // Long presses on any other view are not handled here.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onMessageShareSucc(ShareSuccessEvent shareSuccessEvent) {
        // Removes the sticky event so it isn't delivered again on a later registration, which
        // would repeat the "sent" toast.
        getLander().getBus().removeStickyEvent(shareSuccessEvent);
        ToastUtil.show(getResources().getString(R.string.has_sent));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent uploadEvent) {
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent uploadEvent) {
        dismissProgressDialog();
        // Only uploads tagged with this group's id go on to share; other uploads just close the
        // dialog.
        if (uploadEvent.tag.equals(this.groupId))
            qrCodeManager.shareQrCodeImage(qrCodeLayout);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        pointView.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.group_detail_group_qrcode));
        backView.setOnClickListener(this);
        pointView.setOnClickListener(this);
        // The card is the long-press target for the save/forward menu; the three-dot view opens
        // the same menu on a tap.
        qrCodeLayout.setOnLongClickListener(this);
        reloadText.setOnClickListener(this);

        openSwitch.setOnClickListener(this);
        openSwitch.setOnCheckedChangeListener(this);
    }

    private void bindGroupInfo() {
        // An empty id closes the screen before any view binding.
        if (TextUtils.isEmpty(groupId)) {
            finish();
        } else {
            groupName.setText(qrCodeManager.group.name);
            AvatarUtil.loadRoundAvatar(this, groupAvatar, qrCodeManager.group.avatar);
            if (qrCodeManager.isChannel()) {
                refreshQrCode();
            } else {
                showGroupJoinQrCode();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_qrcode;
    }

    @Override
    protected void initFacade() {
        super.initFacade();
        // loadData and every display method read qrCodeManager without a null check, so they
        // depend on this having run.
        qrCodeManager = new GroupQrCodeManager(this, getLander());
    }

    @Override
    public void loadData() {
        super.loadData();
        this.groupId = getDataParams().getString("groupId");
        qrCodeManager.loadGroup(this.groupId);
        // group is read right after loadGroup returns. A null group closes the screen, and
        // bindGroupInfo is not reached.
        if (qrCodeManager.group == null) {
            finish();
            return;
        }
        bindGroupInfo();
    }

    /**
     * Maps a switch value to a view state: true fetches and shows a code, false shows the closed
     * state.
     */
    private void applyQrCodeState(boolean isOpen) {
        if (isOpen) {
            openQrCode();
        } else {
            showQrCodeClosed();
        }
    }

    /**
     * With channelConfirm equal to 1, this overrides whatever the caller just set. It hides the
     * switch, expiry and three-dot view, shows the overlay with the "no apply" text, and makes the
     * card unclickable. For other values it changes nothing.
     */
    private void applyChannelConfirm() {
        if (qrCodeManager.group.channelConfirm == 1) {
            switcherLayout.setVisibility(View.GONE);
            disableImage.setVisibility(View.VISIBLE);
            notOpenText.setText(getResources().getString(R.string.group_manager_qr_code_no_apply));
            notOpenText.setVisibility(View.VISIBLE);
            expireTimeText.setVisibility(View.GONE);
            pointView.setVisibility(View.GONE);
            qrCodeLayout.setClickable(false);
        }
    }

    /**
     * Fetch failure: a placeholder code with the overlay and a tappable reload text. The three-dot
     * view is hidden so the placeholder can't be saved or shared.
     */
    private void showFetchFailed() {
        showingQrCode = false;
        showLocalQrCode();
        pointView.setVisibility(View.GONE);
        reloadText.setVisibility(View.VISIBLE);
        disableImage.setVisibility(View.VISIBLE);
        expireTimeText.setVisibility(View.INVISIBLE);
        applyChannelConfirm();
    }

    private void showQrCodeImage() {
        showingQrCode = true;
        // The key and type were filled by the fetchQrCode call whose onSuccess led here.
        Bitmap bmp = ZXINGUtils.createImage(
                GroupJoinUrls.buildQrcodeJoinUrl(qrCodeManager.qrcodeKey, qrCodeManager.qrcodeType),
                DensityUtils.dpToPx(this, 170.0F),
                DensityUtils.dpToPx(this, 170.0F));
        if (bmp != null) {
            qrCodeImage.setImageBitmap(bmp);
        }
        String timeFormatValue = DateUtils2.
                formatMonthDayOrYear(this, qrCodeManager.expireTime);
        expireTimeText.setText(getString(R.string.group_qr_code_expire_time, timeFormatValue));
        expireTimeText.setVisibility(View.VISIBLE);
        reloadText.setVisibility(View.GONE);
        disableImage.setVisibility(View.GONE);
        pointView.setVisibility(View.VISIBLE);
        // The progress dialog from openQrCode is closed here, because its onSuccess does not close
        // it.
        dismissProgressDialog();
        applyChannelConfirm();
    }

    private void showQrCodeClosed() {
        showingQrCode = false;
        showLocalQrCode();
        disableImage.setVisibility(View.VISIBLE);
        notOpenText.setVisibility(View.VISIBLE);
        expireTimeText.setVisibility(View.INVISIBLE);
        // Made visible first, then re-set below by role: only admins keep the switch, with the
        // admin wording of the not-open text.
        switcherLayout.setVisibility(View.VISIBLE);
        pointView.setVisibility(View.GONE);
        // Puts the switch in the off position to match the closed state.
        openSwitch.setChecked(false, false);
        if (qrCodeManager.isAdmin()) {
            switcherLayout.setVisibility(View.VISIBLE);
            notOpenText.setText(R.string.group_qr_code_not_open_admin);
        } else {
            switcherLayout.setVisibility(View.GONE);
            notOpenText.setText(R.string.group_qr_code_not_open);
        }
        applyChannelConfirm();
    }

    /**
     * Hides the not-open text, puts an admin's switch in the on position, then fetches. Success
     * draws the code through showQrCodeImage and failure shows the reload state.
     */
    private void openQrCode() {
        notOpenText.setVisibility(View.GONE);
        if (qrCodeManager.isAdmin()) {
            switcherLayout.setVisibility(View.VISIBLE);
            openSwitch.setChecked(true, false);
        } else {
            switcherLayout.setVisibility(View.GONE);
        }
        showProgressDialog("");
        qrCodeManager.fetchQrCode(new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissProgressDialog();
                showFetchFailed();
            }

            @Override
            public void onSuccess(BaseNewSO response) {
                showQrCodeImage();
            }
        });
    }

    private void showQrCodeOptions() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The which values follow the array order below: 0 is save photo and 1 is forward.
                if (which == 0) {
                    saveQrCode();
                } else if (which == 1) {
                    shareQrCode();
                }
            }
        };
        Dialog dialog = DialogFactory.createBottomListDialog(this, "",
                new String[]{getResources().getString(R.string.save_photo),
                        getResources().getString(R.string.forward)},
                listener, null);
        dialog.show();
    }

    /**
     * Sends 1 or 0 to the server. On success the view follows the new value. On failure the switch
     * and view go back to the old value: turning it on and failing puts the switch back off and
     * shows the closed state.
     */
    private void updateQrCodeSetting(final boolean isOpen) {
        showProgressDialog("");
        qrCodeManager.updateAllowQrCode(isOpen ? 1 : 0, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissProgressDialog();
                openSwitch.setChecked(!isOpen, false);
                applyQrCodeState(!isOpen);
            }

            @Override
            public void onSuccess(BaseNewSO response) {
                dismissProgressDialog();
                applyQrCodeState(isOpen);
            }
        });
    }

}
