/*
 * Lets the user choose a group's message notification mode from three rows, showing an icon on the
 * current one. The current mode comes from the cached GroupSettingDTO in loadData, or 1 when none
 * is cached. Choosing another mode sends a PUT to the member-notify URL on an io thread; on
 * success the cached setting is updated, saved and posted as a GroupSettingUpdateEvent, and the
 * icons move once the result reaches the main thread. One progress dialog, held in
 * progressDialog3, covers each request.
 */
package im.valmeno.ui.channel.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.channel.group.GroupManager;
import app.channel.api.ChannelUrls;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.event.GroupSettingUpdateEvent;
import im.valmeno.sdk.group.model.GroupSettingDTO;
import im.valmeno.views.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/channel/notify/type")
public class GroupNotifyActivity extends BaseGroupActivity {
    private String groupId;
    private GroupManager groupService;
    /**
     * The mode shown on screen: 1 for the open row, 0 for the close row, 2 for the at row. It
     * starts at -1, so the first tap sends a request even if no mode was loaded.
     */
    private int notifyType = -1;
    private Dialog progressDialog3;
    private ImageView openIcon;
    private ImageView atIcon;
    private ImageView closeIcon;
    
    
    @Override
    protected void initFacade() {
        super.initFacade();
        groupId = getDataParams().getString("groupId");
        if (TextUtils.isEmpty(groupId)) {
            // finish only schedules closing, so groupService is still assigned below.
            finish();
        }
        groupService = GroupManager.getInstance(getLander());
    }
    
    @Override
    public void loadData() {
        super.loadData();
        GroupSettingDTO groupSetting = groupService.getGroupSetting(groupId);
        if (groupSetting != null) {
            LogUtils.logDebug(String.format("id:%s,notifyType:%s,speakType:%s", groupSetting.id, groupSetting.getNotifyType(), groupSetting.getSpeakType()));
            refreshNotifyType(groupSetting.getNotifyType());
        } else {
            // With no cached setting the open mode, 1, is shown.
            refreshNotifyType(1);
        }
    }
    
    @Override
    public void dismissProgressDialog() {
        // Only a showing dialog is dismissed; exceptions from dismiss are printed and the
        // reference is still cleared, so the next showProgressDialog builds a new dialog.
        if (progressDialog3 != null && progressDialog3.isShowing()) {
            try {
                progressDialog3.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog3 = null;
        }
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        findViewById(ResourceIds.ll_open).setOnClickListener(this);
        findViewById(ResourceIds.ll_close).setOnClickListener(this);
        findViewById(ResourceIds.ll_at).setOnClickListener(this);
        openIcon = (ImageView) findViewById(ResourceIds.iv_open);
        atIcon = (ImageView) findViewById(ResourceIds.iv_at);
        closeIcon = (ImageView) findViewById(ResourceIds.iv_close);
    }
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == ResourceIds.ll_open) {
            // A tap on the mode already selected sends no request.
            if (notifyType != 1) {
                setNotifyType(1);
            }
        } else if (id == ResourceIds.ll_close) {
            if (notifyType != 0) {
                setNotifyType(0);
            }
        } else if (id == ResourceIds.ll_at) {
            if (notifyType != 2) {
                setNotifyType(2);
            }
        } else if (v.getId() == ResourceIds.iv_back) {
            this.finish();
        }
    }
    
    @Override
    protected void setupViews() {
        super.setupViews();
        backView.setOnClickListener(this);
        titleView.setText(getResources().getString(StringRes2.group_detail_group_message_setting));
    }
    
    @Override
    public void showProgressDialog(String message) {
        // A call while a dialog is showing keeps the current one, so overlapping requests share a
        // single dialog.
        if (progressDialog3 != null && progressDialog3.isShowing()) {
            return;
        }
        progressDialog3 = DialogFactory.createMessageProgress(this, message, false);
        progressDialog3.show();
    }
    
    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_group_notify;
    }
    
    private void refreshNotifyType(int notifyType) {
        // Any value other than 1 or 0 shows the at icon; 2 gives GONE, VISIBLE, GONE for open, at
        // and close.
        this.notifyType = notifyType;
        if (notifyType == 1) {
            setIconVisibility(View.VISIBLE, View.GONE, View.GONE);
        } else if (notifyType == 0) {
            setIconVisibility(View.GONE, View.GONE, View.VISIBLE);
        } else {
            setIconVisibility(View.GONE, View.VISIBLE, View.GONE);
        }
    }
    
    /**
     * Sends the chosen mode to the server and, only after it succeeds, updates the cached setting
     * and the icons; the progress dialog is dismissed on both outcomes.
     */
    public void setNotifyType(final int type) {
        showProgressDialog(getResources().getString(StringRes2.channel_notify_set));
        Observable.just(type)
                .map(new Function<Integer, BaseNewSO>() {
                    @Override
                    public BaseNewSO apply(Integer integer) throws Exception {
                        // The request carries channelId and notifyType as query parameters, e.g.
                        // notifyType=2 for the at mode.
                        RequestParams requestParams = new RequestParams();
                        requestParams.addQueryParam("channelId", groupId);
                        requestParams.addQueryParam("notifyType", String.valueOf(type));
                        LogUtils.logDebug(String.format("channelId:%s,notifyType:%s", groupId, type));
                        // sendSync blocks until the response arrives, which is why the chain
                        // subscribes on Schedulers.io().
                        BaseNewSO out = (BaseNewSO) getLander().getHttpManager()
                                .sendSync(HttpMethod.PUT, ChannelUrls.getUrls().memberNotifyUrl, requestParams, BaseNewSO.class).parseResponse();
                        if (!out.isOk()) {
                            // A non-ok response is thrown as APIServerException so it reaches
                            // onError, where ErrorMessages picks the toast text.
                            throw new APIServerException(out);
                        } else {
                            // The cached setting changes only after the server accepts the change;
                            // with no cached setting nothing is saved or posted.
                            // GroupManagerActivity listens for this event.
                            GroupSettingDTO setting = groupService.getGroupSetting(groupId);
                            if (setting != null) {
                                setting.setNotifyType(type);
                                groupService.saveGroupSetting(setting);
                                GroupSettingUpdateEvent updateEvent = new GroupSettingUpdateEvent(setting);
                                getLander().getBus().post(updateEvent);
                            }
                        }
                        return out;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<BaseNewSO>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDispose(d);
                            }
                            
                            @Override
                            public void onNext(BaseNewSO out) {
                                dismissProgressDialog();
                                if (out == null || !out.isOk()) {
                                    QtToast.showToast(GroupNotifyActivity.this, getResources().getString(StringRes2.group_detail_group_msg_setting_fail), 1500);
                                } else {
                                    // The icons move only after the server has confirmed, so a
                                    // failure leaves the previous selection shown.
                                    refreshNotifyType(type);
                                }
                            }
                            
                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();
                                LogUtils.logDebug("occur error，" + e.getMessage());
                                QtToast.showToast(GroupNotifyActivity.this, ErrorMessages.getErrorStringRes(e));
                            }
                            
                            @Override
                            public void onComplete() {
                            
                            }
                        }
                );
    }
    
    private void setIconVisibility(int open, int at, int close) {
        openIcon.setVisibility(open);
        atIcon.setVisibility(at);
        closeIcon.setVisibility(close);
    }
    
}
