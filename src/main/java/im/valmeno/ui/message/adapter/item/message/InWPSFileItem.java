/*
 * Shows a received WPS or teamwork file message as a card with the file name, an icon chosen from
 * the name and content type, and a line naming the creator, which is looked up off the main
 * thread. Tapping the card runs a chain of checks. Version 1 details open a WPS page directly.
 * Other details need web office to be enabled, and the share record must then be open, unexpired
 * and carry a positive permission before a fresh web office URL is fetched and opened. The
 * isInEnterprise flag is recomputed after each render and on every EnterpriseUpdateEvent, and it
 * decides whether the long-press menu keeps its forward-more and share entries.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.model.drive.FileShareOpenSO;
import im.valmeno.manager.msg.model.detail.WPSFileDetail;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.textview.EllipsizeTextView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.view.FileIcoHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InWPSFileItem extends BaseItem<WPSFileDetail> {
    ViewGroup wpsFileLayout;
    EllipsizeTextView tvWPSFileName;
    TextView tvWPSFileContent;
    ImageView ivWPSFileType;
    /**
     * Starts true, so the long-press menu keeps all its entries until setIsInEnterprise finds the
     * detail's domain missing from the enterprise list.
     */
    boolean isInEnterprise = true;

    public InWPSFileItem(int resId, LayoutInflater inflater, ViewGroup parent) {
        super(resId, inflater, parent);
    }

    public InWPSFileItem(View itemView) {
        super(itemView);
    }

    public InWPSFileItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_wps_file, inflater, parent);
    }

    /**
     * Called only from the share check in openTeamworkFile. It passes the permission read from the
     * share record, along with the domain and teamwork ids, and opens whatever URL string comes
     * back.
     */
    private void getAndOpenLatestTeamworkLink(int permission) {
        getFacade().getFileManager().fetchWebOfficeUrl(
                messageVO.getDetail().domainId, messageVO.getDetail().teamworkId, permission, new SimpleCallback<String>() {
                    @Override
                    public void onFailure(Exception ex) {
                        super.onFailure(ex);
                        // Error code 50012 gets the fixed teamwork_link_no_permission text; any
                        // other failure shows the message that ErrorMessages derives from the
                        // exception.
                        if (ErrorMessages.getErrorCode(ex) == 50012) {
                            QtToast.showToast(getActivity(), StringIds.teamwork_link_no_permission);
                        } else {
                            QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(ex));
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        AppLauncher.openUrl(result);
                    }
                });
    }

    private void openTeamworkFile() {
        // The ver check comes before the web office check, so version 1 details never reach
        // openFileShare and depend only on isWpsEnabled.
        if (this.messageVO.getDetail().ver == 1) {//说明使用WPS文档
            openTeamworkFileByWps();
            return;
        }

        boolean isShowTeamWorkFeature = getFacade().getFileManager().isWebOfficeEnabled();
        // With web office switched off, a dialog is shown and no request is made.
        if (!isShowTeamWorkFeature) {
            DialogFactory.createMessageDialog(getActivity(), context.getResources().getString(StringIds.teamwork_not_enable)).show();
            return;
        }

        getFacade().getFileManager().openFileShare(
                messageVO.getDetail().domainId, messageVO.getDetail().teamworkId, new SimpleCallback<BaseNewSO>() {
                    @Override
                    public void onFailure(Exception ex) {
                        super.onFailure(ex);
                        // Error code 46038 shows the teamwork_file_deleted text; other errors fall
                        // back to the exception's own message.
                        if (ErrorMessages.getErrorCode(ex) == 46038) {
                            QtToast.showToast(getActivity(), StringIds.teamwork_file_deleted);
                        } else {
                            QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(ex));
                        }
                    }

                    @Override
                    public void onSuccess(BaseNewSO bso) {
                        FileShareOpenSO so = (FileShareOpenSO) bso;
                        // A closed share and an elapsed expiry both end in the same
                        // teamwork_link_expired toast.
                        if (so.data.shareOpen) {
                            // A gmtExpire of -1 passes regardless of the clock; any other value
                            // must be later than AppHelper.getCurrentTime(). For example,
                            // gmtExpire 1000 with a current time of 2000 fails and shows the
                            // expired toast.
                            if (so.data.gmtExpire > AppHelper.getCurrentTime() || so.data.gmtExpire == -1) {
                                int permission = so.data.permission;
                                // Only a permission above zero goes on to fetch a link; 0 or a
                                // negative value shows the no-permission toast instead.
                                if (permission > 0) {
                                    getAndOpenLatestTeamworkLink(permission);
                                } else {
                                    QtToast.showToast(getActivity(), StringIds.teamwork_link_no_permission);
                                }
                            } else {
                                QtToast.showToast(getActivity(), StringIds.teamwork_link_expired);
                            }
                        } else {
                            QtToast.showToast(getActivity(), StringIds.teamwork_link_expired);
                        }
                    }
                });
    }

    private void openTeamworkFileByWps() {
        if (getFacade().getFileManager().isWpsEnabled()) {
            // The teamworkId is appended as a query parameter to the configured API server plus
            // the wpsFileTeamwork path, and the result is handed to AppLauncher.
            AppLauncher.openUrl(AppConfig.apiServer + FileUrls.wpsFileTeamwork + "?teamworkId=" + getMessageVO().getDetail().teamworkId);
        } else {
            // Without a context, the disabled case is dropped silently instead of showing the
            // wps_not_enable dialog.
            if (context != null) {
                DialogFactory.createMessageDialog(getActivity(), context.getResources().getString(StringIds.wps_not_enable)).show();
            }
        }
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        // Every tap goes through the full check chain in openTeamworkFile, so no share state is
        // kept between taps.
        wpsFileLayout.setOnClickListener(v -> openTeamworkFile());
        // Long presses go to this item's own OnLongClickListener implementation, which it
        // inherits.
        wpsFileLayout.setOnLongClickListener(this);
    }

    @Override
    protected void findView() {
        super.findView();
        // The same view_chat_content view is both the click target here and the view whose width
        // initViewWidth limits.
        wpsFileLayout = findViewById(ViewIds.view_chat_content);
        tvWPSFileName = findViewById(ViewIds.item_chat_file_name);
        tvWPSFileContent = findViewById(ViewIds.item_chat_file_content);
        ivWPSFileType = findViewById(ViewIds.item_chat_file_icon);
    }

    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList items) {
        ArrayList<String> texts = super.getDialogItem(items);
        // ArrayList.remove drops only the first equal entry and does nothing when the entry is
        // absent.
        if (!isInEnterprise) {//用户退出企业则不显示多选与分享
            texts.remove(forwardMore);
            texts.remove(textShare);
        }
        return texts;
    }

    @Override
    protected void initForwardParams(MessageVO<WPSFileDetail> messageVO, RouteBuilder routeBuilder) {
        super.initForwardParams(messageVO, routeBuilder);
        // Each detail field is copied only when non-null, so absent values leave their route keys
        // unset. Note that domainId is stored under teamworkDomainId.
        if (messageVO.getDetail().url != null) {
            routeBuilder.putString("teamworkUrl", messageVO.getDetail().url);
        }
        if (messageVO.getDetail().teamworkId != null) {
            routeBuilder.putString("teamworkId", messageVO.getDetail().teamworkId);
        }
        if (messageVO.getDetail().name != null) {
            routeBuilder.putString("name", messageVO.getDetail().name);
        }
        if (messageVO.getDetail().contentType != null) {
            routeBuilder.putString("contentType", messageVO.getDetail().contentType);
        }
        if (messageVO.getDetail().creatorId != null) {
            routeBuilder.putString("creatorId", messageVO.getDetail().creatorId);
        }
        if (messageVO.getDetail().domainId != null) {
            routeBuilder.putString("teamworkDomainId", messageVO.getDetail().domainId);
        }
    }

    protected void initViewWidth() {
        //判断最大宽度限制
        LinearLayout customView = findViewById(ViewIds.view_chat_content);
        ViewGroup.LayoutParams params = customView.getLayoutParams();
        //屏幕较宽时限制最大宽度
        int itemMaxWidth = DensityUtils.getScreenWidth(context);//设置item最大宽度为屏幕的1/2
        // Screen width is compared with 500dp converted to pixels. For example, a 1600px screen at
        // density 2 gives 1000px; since 1600 > 1000, the card width becomes 800px. Narrower
        // screens keep the layout's own width.
        if (itemMaxWidth > DensityUtils.dp2px(context, 500.0F)) {
            params.width = itemMaxWidth / 2;
            customView.setLayoutParams(params);
        }
    }

    @Override
    public BaseItem onCreateView() {
        // The width is adjusted before super.onCreateView runs, so the limit is already in place
        // when the parent continues creating the view.
        initViewWidth();
        return super.onCreateView();
    }

    @Override
    public void render(MessageVO<WPSFileDetail> messageVO) {
        super.render(messageVO);
        tvWPSFileName.setText(messageVO.getDetail().name);
        ivWPSFileType.setImageResource(FileIcoHelper.getFileIco(messageVO.getDetail().name, messageVO.getDetail().contentType));
        // The creator lookup runs through postAsyncIfMain, and only the setText is moved back with
        // runOnMain. When findAccount returns null, the content line keeps whatever text it had.
        ThreadUtils.postAsyncIfMain(() -> {
            AccountDO account = getFacade().getFileManager().findAccount(messageVO.getDetail().creatorId);
            if (account != null) {
                ThreadUtils.runOnMain(() -> tvWPSFileContent.setText(getActivity().getResources().getString(StringIds.wps_file_item_content, account.relationName)));
            }
        });
        // Enterprise membership is recomputed in the background after every render.
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                setIsInEnterprise();
            }
        });
    }

    /**
     * Updates isInEnterprise only when the detail exists, its domainId is non-empty and the
     * enterprise list is non-null. In every other case, including a DbException, the previous
     * value stays.
     */
    private void setIsInEnterprise() {
        if (getMessageVO().getDetail() != null) {
            String domainId = getMessageVO().getDetail().domainId;
            if (!TextUtils.isEmpty(domainId)) {
                /**判断该domainId的企业是否在列表中*/
                try {
                    // The EnterpriseService is resolved through QtRouter using the id from
                    // getLander().getId().
                    List<EnterpriseDO> enterPriseList =
                            QtRouter.getInstance()
                                    .navigation(getFacade().getLander().getId(),
                                            EnterpriseService.class)
                                    .getAccountEnterpriseHelper()
                                    .getEnterpriseList();
                    if (enterPriseList != null) {
                        boolean found = false;
                        // The loop does not stop at the first match. Because found is only ever
                        // set to true, any matching id sets the flag.
                        for (EnterpriseDO enterprise : enterPriseList) {
                            if (domainId.equals(enterprise.id)) {
                                found = true;
                            }
                        }
                        isInEnterprise = found;
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Runs on the main thread as set by the subscription, so here membership is recomputed on that
     * thread rather than on the background thread that render uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitEnterprise(EnterpriseUpdateEvent event) {
        LogUtils.logInfo("收到企业信息更新的事件");
        setIsInEnterprise();
    }
}
