/*
 * Hosts tabbed LocalFileSelectFragment pages for picking files from the phone and returns the
 * picked files, together with an optional enterprise scope, to the caller. initializeArgument
 * reads the launch parameters into fields and configures the chooser from
 * FileSelectState.getInstance(), which holds the selection, page size and enterprise choices read
 * throughout the activity. setupViews wires the click handlers and calls loadEnterpriseInfo, which
 * fills the enterprise row asynchronously for either a group or a single contact. EventBus events
 * keep the send button in step with the selection and can trigger a send. sendResult either passes
 * the files as JSON strings to a callback or sets an activity result; each path that finishes the
 * activity also clears the chooser.
 */
package im.valmeno.ui.file.activity.mobilefile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import lib.android.module.file.ColorIds;
import app.emoji.ios7.DrawableIds;
import lib.android.module.file.LayoutIds;
import lib.android.module.file.StringIds;
import app.emoji.ios7.ViewIds;
import app.file.cloud.FileSelectState;
import app.file.cloud.MobileFileLoader;
import app.filepicker.ui.LocalFileSelectFragment;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.common.utils.thread.function.ReturningMethodFunction;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.db.SelectEnterpriseDO;
import im.valmeno.manager.file.api.SelectEnterpriseStore;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.file.activity.SelectEnterpriseActivity;
import im.valmeno.ui.file.event.SelectMobileFileEvent;
import im.valmeno.ui.file.event.SendMobileFileEvent;
import im.valmeno.ui.file.event.FileEventMarker;
import im.valmeno.ui.file.model.MutualDomainVO;
import im.valmeno.views.util.NetworkDialogHelper;
import im.valmeno.views.ui.viewpager.BaseViewPagerActivity;
import im.valmeno.views.ui.viewpager.PagerInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择手机文件的页面
 */
@Route(path = "/file/choosemobilefiles")
public class ChooseMobileFilesActivity extends BaseViewPagerActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleView;
    private TextView okButton;//发送按钮
    private TextView sizeView;//已选文件大小
    private LinearLayout bottomRootLayout;

    private RelativeLayout bottomRelativeLayout;
    private LinearLayout topLayout;
    private CheckBox checkBox;//选择企业文件的按钮
    private LinearLayout enterpriseRootLayout;//存放企业名称以及子图标的布局
    private TextView enterpriseNameView;//显示企业名称的控件
    /**
     * Both flags are filled only by initializeArgument; isGroup picks the group or single-contact
     * branch in loadEnterpriseInfo, onClick and sendResult.
     */
    private boolean isGroup, hidePictureAndVideo;//是否是群聊
    /**
     * The instance returned by FileSelectState.getInstance(); it is cleared on back, after sending
     * and in onDestroy, so selections do not carry over into a later opening of this screen.
     */
    private FileSelectState fileChooser;
    private String groupId;//群Id
    private String accountId;//联系人id
    /**
     * Stays 0 until the group load in loadEnterpriseInfo reports a GroupDTO, so a send made before
     * then takes the non-type-2 group branch in sendResult.
     */
    private int groupType;//群类型

    private TextView internalFileView;
    /**
     * Set by the dialog's confirm button; while true, sendResult does not ask
     * showUploadConfirmDialog again.
     */
    private boolean videoWarningShown = false;

    /**
     * Builds three tabs, or two when hidePictureAndVideo is true, each a LocalFileSelectFragment
     * told its catalog (1, 2 or 3) through newPagerArguments. This reads hidePictureAndVideo, so
     * it gives the intended tabs only after initializeArgument has set that flag; before that the
     * flag is false and the media tab is always included.
     */
    @Override
    protected List<PagerInfo> createPagers() {
        List<PagerInfo> pagers = new ArrayList<>();

        PagerInfo pager = null;

        //文档
        pager = new PagerInfo(
                getResources().getString(StringIds.document),
                LocalFileSelectFragment.class,
                newPagerArguments(1));
        pagers.add(pager);

        //本地音视频
        if (!hidePictureAndVideo){
            pager = new PagerInfo(
                    getResources().getString(StringIds.local_multimedia_files),
                    LocalFileSelectFragment.class,
                    newPagerArguments(2));
            pagers.add(pager);
        }

        //所有文件
        pager = new PagerInfo(
                getResources().getString(StringIds.local_all_files),
                LocalFileSelectFragment.class,
                newPagerArguments(3));
        pagers.add(pager);

        return pagers;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_mobile_files_tab;
    }

    @Override
    protected void initViews() {
        // The base setup runs first; the lookups after it assume the view tree from getLayoutId is
        // already inflated.
        super.initViews();
        backButton = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        okButton = (TextView) findViewById(ViewIds.tv_ok);
        bottomRootLayout = (LinearLayout) findViewById(ViewIds.ll_bottom_root);
        sizeView = (TextView) findViewById(ViewIds.tv_size);
        bottomRelativeLayout = (RelativeLayout) findViewById(ViewIds.rl_bottom_root);
        topLayout = (LinearLayout) findViewById(ViewIds.ll_top);
        checkBox = (CheckBox) findViewById(ViewIds.check_box);
        enterpriseRootLayout = (LinearLayout) findViewById(ViewIds.ll_enterprise_root);
        enterpriseNameView = (TextView) findViewById(ViewIds.tv_enterprise_name);
        internalFileView = (TextView) findViewById(ViewIds.tv_internal_file);
    }

    @Override
    protected void initializeArgument() {
        // Reads the launch parameters, registers for EventBus events and pushes the limits and ids
        // into the shared chooser.
        super.initializeArgument();

        // Unregistered in onDestroy; without it the @Subscribe methods below would never receive
        // SelectMobileFileEvent, SendMobileFileEvent or FileEventMarker.
        EventBus.getDefault().register(this);
        final String strIsGroup = getDataParams().getString("isGroup");
        this.groupId = getDataParams().getString("groupId");
        this.accountId = getDataParams().getString("accountId");
        // Only the exact lowercase string "true" hides the media tab; a missing parameter or any
        // other value keeps it.
        hidePictureAndVideo = "true".equals(getDataParams().getString("hidePictureAndVideo"));
        LogUtils.logDebug(String.format("chartType：%s,groupId:%s,accountId:%s",
                strIsGroup, groupId, accountId));
        // Fallback selection limit. Boolean.parseBoolean does not throw, so the catch only catches
        // a failing Integer.parseInt: a missing or non-numeric maxChooseNum leaves the limit at 9.
        int pageSize = 9;
        try {
            this.isGroup = Boolean.parseBoolean(strIsGroup);
            pageSize = Integer.parseInt(getDataParams().getString("maxChooseNum"));
        } catch (Exception e) {
        }
        // The group id and account id are stored as the keyword hint and keyword, and isGroup as
        // the checked flag.
        this.fileChooser = FileSelectState.getInstance();
        this.fileChooser.setPageSize(pageSize);//设置文件选择上限
        this.fileChooser.setKeywordHint(this.groupId);//设置选择相关的群ID
        this.fileChooser.setKeyword(this.accountId);
        this.fileChooser.setChecked(isGroup);
    }

    /**
     * Request code 18 is the one used by the enterprise chooser from the top row and from the
     * group enterprise row; code 19 is used when the enterprise name row is tapped in a single
     * chat. Any other code, or a cancelled result, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18 && resultCode == RESULT_OK) {
            //人工手动选择选定了企业
            fileChooser.setHasMore(false);
            enterpriseRootLayout.setVisibility(View.VISIBLE);//显示出企业相关布局
            checkBox.setChecked(true);
            applyEnterpriseResult(data);
        } else if (requestCode == 19 && resultCode == RESULT_OK) {
            //发送选择了不同的企业
            applyEnterpriseResult(data);
        }
    }

    /**
     * Handles four targets: back, send, the top "enterprise file" row and the enterprise name row.
     * The top row's behaviour depends on chooser.hasMore(), chooser.isVisible() and the number of
     * mutual domains.
     */
    @Override
    public void onClick(View clickView) {

        int id = clickView.getId();
        if (id == ViewIds.iv_back) {//返回
            // Clears the selection before leaving, the same as every other path that finishes this
            // screen.
            fileChooser.clear();
            finish();
        } else if (id == ViewIds.tv_ok) {
            //点击发送的按钮回调
            sendResult();
        } else if (id == ViewIds.ll_top) {
            //点击企业
            if (isGroup)
                return;

            // Taps on the top row do nothing in a group chat. While hasMore() is true, the first
            // tap has to settle an enterprise; after that hasMore is false and each tap toggles
            // the enterprise-file flag.
            if (fileChooser.hasMore()) {
                // isVisible is set by loadLastSentEnterprise after restoring the enterprise used
                // last time, so this branch confirms that enterprise without asking. The name row
                // stays clickable so the user can still change it.
                if (fileChooser.isVisible()) {
                    //选择的文件列表是可见的，需要显示出已选中的企业信息，并且自己不可以点击
                    fileChooser.setHasMore(false);
                    fileChooser.setEnabled(true);
                    enterpriseRootLayout.setVisibility(View.VISIBLE);
                    checkBox.setChecked(true);
                    enterpriseRootLayout.setClickable(false);
                    enterpriseNameView.setClickable(true);
                    enterpriseNameView.setTextColor(Color.parseColor("#fc7256"));
                } else {
                    // With exactly one mutual domain there is nothing to choose, so it is
                    // confirmed in place; the stored mutual domain was already set to it in
                    // loadEnterpriseInfo.
                    if (fileChooser.getMutualDomains().size() == 1) {
                        //只有一个默认选中企业
                        checkBox.setChecked(true);
                        fileChooser.setHasMore(false);
                        fileChooser.setEnabled(true);
                        enterpriseRootLayout.setVisibility(View.VISIBLE);
                        enterpriseNameView.setClickable(true);
                        enterpriseRootLayout.setClickable(true);
                        enterpriseNameView.setTextColor(Color.parseColor("#fc7256"));
                    } else {
                        //选择的文件列表不可见，需要手动选择企业
                        checkBox.setChecked(false);
                        // Several mutual domains and no remembered one: the checkbox stays
                        // unchecked until SelectEnterpriseActivity returns with request code 18,
                        // when onActivityResult checks it and calls applyEnterpriseResult.
                        Intent intent = new Intent(this, SelectEnterpriseActivity.class);
                        intent.putExtra("isGroup", false);
                        List<MutualDomainVO> companys = fileChooser.getMutualDomains();
                        // The cast requires the chooser's list to be an ArrayList at runtime; any
                        // other List type would throw ClassCastException here.
                        intent.putParcelableArrayListExtra("receive", (ArrayList<? extends Parcelable>) companys);
                        startActivityForResult(intent, 18);
                    }
                }
            } else {
                //没有选择过企业，看下当前企业是否选中了
                if (checkBox.isChecked()) {
                    // Unchecking turns enterprise-file mode off in the chooser and makes the name
                    // row unclickable; the next branch reverses both.
                    checkBox.setChecked(false);
                    enterpriseRootLayout.setClickable(false);
                    enterpriseNameView.setClickable(false);
                    fileChooser.setEnabled(false);
                    enterpriseNameView.setTextColor(Color.parseColor("#919191"));
                } else {
                    checkBox.setChecked(true);
                    enterpriseRootLayout.setClickable(false);
                    enterpriseNameView.setClickable(true);
                    fileChooser.setEnabled(true);
                    enterpriseNameView.setTextColor(Color.parseColor("#fc7256"));
                }
            }

        } else if (id == ViewIds.ll_enterprise_root || id == ViewIds.tv_enterprise_name) {
            //点击‘选择企业’那一行
            EnterpriseDO enterpriseDO = fileChooser.getEnterprise();
            // In a group the chooser is given a one-item list built from the enterprise that
            // loadEnterpriseInfo stored.
            if (isGroup && enterpriseDO != null) {
                //群企业文件
                //如果是在群里面
                Intent intent = new Intent(this, SelectEnterpriseActivity.class);
                List<MutualDomainVO> list = new ArrayList<>();
                MutualDomainVO mutualDomainVO = new MutualDomainVO();
                mutualDomainVO.setDomainId(enterpriseDO.id);
                mutualDomainVO.setDomainName(enterpriseDO.name);
                list.add(mutualDomainVO);
                intent.putExtra("isGroup", true);
                intent.putParcelableArrayListExtra("receive", (ArrayList<? extends Parcelable>) list);
                // The result for code 18 goes through applyEnterpriseResult, which indexes
                // chooser.getMutualDomains() by the returned position, not this one-item list.
                startActivityForResult(intent, 18);
            } else {
                // Single chat, or a group with no enterprise loaded: the chooser opens with the
                // current mutual domain's id preselected, or an empty id when none is set yet.
                Intent intent = new Intent(this, SelectEnterpriseActivity.class);
                MutualDomainVO mutualDomainVO = fileChooser.getMutualDomain();
                //默认选中的domianId
                String domainId = "";
                if (mutualDomainVO != null)
                    domainId = mutualDomainVO.getDomainId();
                intent.putExtra("domainId", domainId);//当前选中的企业id
                intent.putExtra("isGroup", false);//是否群信息，此处设置为非群信息
                LogUtils.logInfo(String.format("domainId：%s,isGroup:%s", domainId, false));
                List<MutualDomainVO> companys = fileChooser.getMutualDomains();
                intent.putParcelableArrayListExtra("receive", (ArrayList<? extends Parcelable>) companys);
                // Code 19 only applies the new enterprise; unlike code 18 it does not change the
                // checkbox or hasMore.
                startActivityForResult(intent, 19);
            }
        }
    }


    /**
     * Runs on the main thread after each selection change. For example, 3 files picked with a
     * limit of 9 gives the send label followed by "(3/9)" and the formatted total size in the
     * bottom bar. With zero files the bar is hidden and the button is disabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(SelectMobileFileEvent event) {
        //选定文件数目发生了变化
        if (fileChooser.getFileCount() > 0) {
            okButton.setTextColor(getResources().getColor(ColorIds.app_color));
            okButton.setText(getString(StringIds.send) + "(" + fileChooser.getFileCount() + "/" + fileChooser.getPageSize() + ")");
            sizeView.setText(getResources().getString(StringIds.choiced) + "\t" +
                    FileUtils.formatFileSize("" + fileChooser.getSelectedLength()));
            bottomRootLayout.setVisibility(View.VISIBLE);
            okButton.setClickable(true);
        } else {
            okButton.setTextColor(getResources().getColor(ColorIds.middle_text_color));
            okButton.setText(getString(StringIds.send));
            okButton.setClickable(false);
            bottomRootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Pairs with the register call in initializeArgument. It clears the chooser again in case the
     * activity is destroyed without going through back or send.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        fileChooser.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets a send be started from outside this activity, such as from a fragment; it runs the same
     * sendResult as the send button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(SendMobileFileEvent event) {
        //收到发送的事件
        LogUtils.logInfo("接收到发送手机文件事件");
        ChooseMobileFilesActivity.this.sendResult();
    }

    /**
     * Syncs the enterprise row with the chooser after a FileEventMarker: it shows the current
     * mutual domain's name, then sets the checkbox, clickability and colour from
     * chooser.isEnabled().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEnterpriseChange(FileEventMarker eventMarker) {
        //得到选中的
        MutualDomainVO vo = fileChooser.getMutualDomain();
        // Relies on a mutual domain already being stored in the chooser; vo is read without a null
        // check.
        enterpriseRootLayout.setVisibility(View.VISIBLE);
        enterpriseNameView.setText(vo.getDomainName());
        checkBox.setChecked(fileChooser.isEnabled());
        if (fileChooser.isEnabled()) {
            checkBox.setChecked(true);
            enterpriseRootLayout.setClickable(false);
            enterpriseNameView.setClickable(true);
            fileChooser.setEnabled(true);
            enterpriseNameView.setTextColor(Color.parseColor("#fc7256"));
        } else {
            checkBox.setChecked(false);
            enterpriseRootLayout.setClickable(false);
            enterpriseNameView.setClickable(false);
            fileChooser.setEnabled(false);
            enterpriseNameView.setTextColor(Color.parseColor("#919191"));
        }
        LogUtils.logInfo(String.format("重新选择企业；%s，是否为企业文件：%s", vo.getDomainName(), fileChooser.isEnabled()));
    }

    /**
     * Runs the setup that needs the looked-up views: the title, the send button, the four click
     * targets, and then the enterprise load.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        titleView.setText(getResources().getString(StringIds.mobile_file));
        okButton.setVisibility(View.VISIBLE);
        okButton.setText(getResources().getString(StringIds.send));
        backButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        topLayout.setOnClickListener(this);
        enterpriseRootLayout.setOnClickListener(this);
        enterpriseNameView.setOnClickListener(this);
        // The send button starts disabled; onDataChange enables it once at least one file is
        // selected.
        okButton.setClickable(false);

        // Starts asynchronous loads whose callbacks later show or hide the enterprise row and fill
        // the chooser's enterprise data.
        loadEnterpriseInfo();
    }

    /**
     * 文件选择确认后返回结果并关闭页面
     */
    private void sendResult() {

        // A missing or failing chooseFileResult parameter leaves the callback null. A
        // ReturningMethodFunction is also treated as having no callback, so both cases use the
        // activity-result path.
        VarargsFunction callback = null;
        try {
            callback = getDataParams().getFunction("chooseFileResult");
        } catch (Exception e) {
        }
        if (callback != null && !(callback instanceof ReturningMethodFunction)) {
            //有结果回调的需要直接返回结果到app
            List<MobileFileVO> fileVOs = fileChooser.getSelectedFiles();
            List<String> files = new ArrayList<>();

            // Each selected file is serialised to a JSON string, and the callback gets them as an
            // Object array in selection order.
            Gson gson = new Gson();
            for (MobileFileVO vo : fileVOs) {
                files.add(gson.toJson(vo));
            }

            // This path sets no activity result and skips the video prompt and the enterprise
            // save; it falls through to clear and finish.
            callback.invoke(files.toArray());
        } else {
            // The result intent carries is_enterprise_file, an optional enterprise_id and the file
            // list under KEY_CHOOSE_FILE_LIST.
            Intent date = new Intent();
            ArrayList<MobileFileVO> list = new ArrayList<>();

            List<MobileFileVO> selectedFiles = fileChooser.getSelectedFiles();

            //判断选择文件集合中是否存在视频
            boolean isIncludeVideo = false;
            MobileFileVO fileVO;
            // A single video among the selected files is enough to set the flag; the loop keeps
            // going but the result does not change.
            for (int i = 0, len = selectedFiles.size(); i < len; i++) {
                fileVO = selectedFiles.get(i);
                if (MimeTypeUtils.isVideoMime(fileVO.type)) {
                    isIncludeVideo = true;
                }
            }

            if (isIncludeVideo) {
                //****注意这里这里是通过“视频”字符串加以区分缓存时间。
                String timeStr = AppHelper.getSharedPreferences(this).getString("mobile_file_video", "");
                // The stored value is a millisecond timestamp written by the dialog's confirm
                // button. The prompt is considered again when none is stored or more than
                // 86,400,000 ms (24 hours) have passed: saved 100,000,000 and now 186,400,001
                // gives 86,400,001, which is over the limit.
                long mNowTineMillis = System.currentTimeMillis();
                if (TextUtils.isEmpty(timeStr)
                        || (!TextUtils.isEmpty(timeStr) && mNowTineMillis - Long.parseLong(timeStr) > 1000 * 60 * 60 * 24)) {
                    // When showUploadConfirmDialog returns true the send stops here; the dialog's
                    // confirm listener then builds the result and finishes. When it returns false,
                    // sending continues at once.
                    if (!videoWarningShown
                            && showUploadConfirmDialog(ChooseMobileFilesActivity.this, selectedFiles)) {
                        return;
                    }
                }
            }

            // The enterprise-file flag in the chooser, not the checkbox, decides
            // is_enterprise_file.
            boolean isEnterpriseChecked = fileChooser.isEnabled();
            // 保存选择企业
            if (isEnterpriseChecked) {
                // Stores the chosen enterprise so that loadLastSentEnterprise can offer it again
                // next time for this contact.
                MobileFileLoader.getInstance(ChooseMobileFilesActivity.this)
                        .saveSelectedEnterprise(getLander(), fileChooser.getSelectEnterprise());
            }
            LogUtils.logDebug("----------------");
            for (MobileFileVO fileVo : selectedFiles) {
                list.add(fileVo);
            }

            date.putExtra("is_enterprise_file", isEnterpriseChecked);
            // A group that is not type 2 takes its enterprise id from the loaded group enterprise,
            // whatever the checkbox state. Other cases send the mutual domain's id only when the
            // checkbox is checked.
            LogUtils.logDebug(String.format("is_enterprise_file：%s,", isEnterpriseChecked));
            //判断是不是群聊
            if (isGroup && groupType != 2) {
                //群聊天，需要获取企业对象，最后选择的
                EnterpriseDO enterpriseDO = fileChooser.getEnterprise();
                if (enterpriseDO != null) {
                    date.putExtra("enterprise_id", enterpriseDO.id);
                    LogUtils.logDebug(String.format("enterprise_id:%s", enterpriseDO.id));
                }

            } else {
                //其他类型，需要获取最后选中的企业
                MutualDomainVO mutualDomainVO = fileChooser.getMutualDomain();
                if (mutualDomainVO != null) {
                    LogUtils.logDebug(String.format("当前企业：%s,是否选中：%s", mutualDomainVO.getDomainName(), checkBox.isChecked()));
                }

                // With the checkbox unchecked or no mutual domain stored, no enterprise_id extra
                // is added.
                if (checkBox.isChecked() && mutualDomainVO != null) {
                    date.putExtra("enterprise_id", mutualDomainVO.getDomainId());
                    LogUtils.logDebug(String.format("enterprise_id:%s", mutualDomainVO.getDomainId()));

                }
            }

            // The files go as a Parcelable ArrayList in selection order.
            date.putParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST", list);
            setResult(Activity.RESULT_OK, date);
        }

        // Runs after both the callback path and the activity-result path, but not after the early
        // return for the video prompt.
        fileChooser.clear();
        finish();
    }

    /**
     * 加载企业信息
     */
    private void loadEnterpriseInfo() {

        // Group chats use loadEnterpriseForGroup: its listener reports the group, and the
        // observable then emits the group's enterprise. Single chats load the domains shared with
        // accountId; if there are several, the enterprise used last time is looked up.
        if (isGroup) {
            //群聊
            MobileFileLoader.getInstance(this).loadEnterpriseForGroup(getLander(), groupId,
                    new MobileFileLoader.OnGroupLoadListener() {
                        @Override
                        public void onGroupLoaded(GroupDTO groupDTO) {
                            // A null group or one with an empty id hides the bottom area and
                            // leaves groupType at 0.
                            if (groupDTO == null || TextUtils.isEmpty(groupDTO.id)) {
                                //不是有效的群聊天信息
                                LogUtils.logDebug("群信息为空");
                                bottomRelativeLayout.setVisibility(View.GONE);
                            } else {
                                LogUtils.logDebug("群信息不为空");
                                // The group type is stored both here and in the chooser as its
                                // position hint; sendResult reads groupType when choosing where
                                // enterprise_id comes from.
                                groupType = groupDTO.type;
                                fileChooser.setPositionHint(groupDTO.type);
                                // For type 2 only the bottom area is hidden. Every other type also
                                // gets the tip text and has enterprise-file mode switched on in
                                // the chooser.
                                if (groupDTO.type == 2) {
                                    //企业服务号
                                    bottomRelativeLayout.setVisibility(View.GONE);
                                } else {
                                    //其它群类型
                                    bottomRelativeLayout.setVisibility(View.GONE);
                                    internalFileView.setText(getResources().getString(StringIds.mobile_file_enterprise_tips1));
                                    fileChooser.setEnabled(true);
                                }
                            }
                        }
                    })
                    .subscribe(new Observer<EnterpriseDO>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Each subscription is handed to the base activity through addDispose.
                            addDispose(d);
                        }

                        @Override
                        public void onNext(EnterpriseDO enterpriseDO) {
                            // With no usable enterprise the row is hidden, and the chooser's
                            // enterprise stays unset, so later code that reads it finds null.
                            if (enterpriseDO == null || TextUtils.isEmpty(enterpriseDO.id)) {
                                LogUtils.logDebug("企业信息为空");
                                enterpriseRootLayout.setVisibility(View.GONE);
                            } else {
                                LogUtils.logDebug("企业信息不为空");
                                // Stores the enterprise that sendResult and the enterprise-row
                                // click read, and shows it with the disabled-checked checkbox
                                // drawable.
                                fileChooser.setEnterprise(enterpriseDO);
                                checkBox.setBackground(getResources().getDrawable(
                                        DrawableIds.icon_enterprise_internal_files_checked_disabled));
                                enterpriseRootLayout.setVisibility(View.VISIBLE);
                                enterpriseNameView.setText(enterpriseDO.name);
                                enterpriseNameView.setTextColor(Color.parseColor("#919191"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logInfo("occur error：" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            //单聊
            if (TextUtils.isEmpty(accountId)) {
                // With no account id nothing is loaded and no mutual domains are set.
                return;
            } else {
                //获取到共有企业信息
                MobileFileLoader.getInstance(this).loadMutualDomains(getLander(), accountId)
                        .subscribe(new Observer<List<MutualDomainVO>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDispose(d);
                            }

                            @Override
                            public void onNext(List<MutualDomainVO> mutualDomainVOS) {
                                //返回了共有企业信息
                                int size = mutualDomainVOS.size();
                                // An empty list only hides the bottom area; a non-empty one is
                                // stored as the chooser's mutual domains, which onClick and
                                // applyEnterpriseResult index into.
                                if (size > 0) {
                                    fileChooser.setMutualDomains(mutualDomainVOS);
                                    bottomRelativeLayout.setVisibility(View.GONE);
                                    // A single shared domain becomes the chooser's mutual domain
                                    // at once, and its name row is made unclickable.
                                    if (size == 1) {
                                        //只有一个共有企业的话，需要改变当前页面的布局
                                        MutualDomainVO domainVO = mutualDomainVOS.get(0);
                                        fileChooser.setMutualDomain(domainVO);
                                        enterpriseRootLayout.setVisibility(View.VISIBLE);
                                        enterpriseNameView.setText(domainVO.getDomainName());
                                        enterpriseNameView.setTextColor(Color.parseColor("#919191"));
                                        enterpriseNameView.setClickable(false);
                                    } else if (size > 1) {
                                        // With several domains the default comes from the
                                        // enterprise stored at the last send, if it is still among
                                        // them.
                                        loadLastSentEnterprise();
                                    }
                                } else {
                                    bottomRelativeLayout.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.logInfo("occur error：" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            }
        }
    }

    /**
     * 加载上次发送选择的企业
     */
    private void loadLastSentEnterprise() {
        //有多个共有企业的话，需要根据本地数据库记录，展示上次发送文件时选择的企业
        MobileFileLoader.getInstance(ChooseMobileFilesActivity.this)
                .loadSelectedEnterprise(getLander(), accountId)
                .map(new Function<SelectEnterpriseDO, SelectEnterpriseDO>() {
                    // Runs on the io scheduler through subscribeOn, so any database update made
                    // here happens off the main thread. An empty SelectEnterpriseDO is returned to
                    // mean "no default", and onNext ignores it because its ids are empty.
                    @Override
                    public SelectEnterpriseDO apply(SelectEnterpriseDO selectEnterpriseDO) throws Exception {
                        // A record missing either the enterprise id or the account id counts as no
                        // record.
                        if (selectEnterpriseDO == null
                                || TextUtils.isEmpty(selectEnterpriseDO.enterpriseId)
                                || TextUtils.isEmpty(selectEnterpriseDO.accountId)) {
                            return new SelectEnterpriseDO();
                        } else {
                            LogUtils.logDebug("查询到的上次发送的企业：" + selectEnterpriseDO.enterpriseName + "；" +
                                    selectEnterpriseDO.enterpriseId);
                            List<MutualDomainVO> eds = fileChooser.getMutualDomains();
                            if (eds != null) {
                                LogUtils.logDebug("企业列表：" + eds.size());
                                boolean isContent = false;
                                for (MutualDomainVO vo : eds) {
                                    // Compared by id only, so a renamed enterprise still matches.
                                    if (vo.getDomainId().equals(selectEnterpriseDO.enterpriseId)) {
                                        LogUtils.logDebug("遍历到相同的企业：" + vo.getDomainName());
                                        isContent = true;
                                        // When the stored name differs from the current domain
                                        // name, the record takes the current name and is written
                                        // back, so the name shown and saved later matches the
                                        // list.
                                        if (!TextUtils.equals(vo.getDomainName(), selectEnterpriseDO.enterpriseName)) {
                                            //数据库中企业名称不一致，更新本地名称
                                            selectEnterpriseDO.enterpriseName = vo.getDomainName();
                                            SelectEnterpriseStore.getInstance(getLander())
                                                    .updateSelectedEnterprise(selectEnterpriseDO);
                                        }
                                        break;
                                    }
                                }
                                // A remembered enterprise that is no longer among the shared
                                // domains is not offered as the default.
                                if (isContent) {
                                    //含这个企业，将这条数据做为默认数据：
                                    LogUtils.logDebug("含这个企业，将这条数据做为默认数据：");
                                    return selectEnterpriseDO;
                                } else {
                                    //不包含这个企业，需要删除数据库中的这条数据：
                                    SelectEnterpriseStore.getInstance(getLander())
                                            .saveSelectedEnterprise(selectEnterpriseDO);
                                    LogUtils.logDebug("不包含这个企业，需要删除数据库中的这条数据：");
                                    return new SelectEnterpriseDO();
                                }
                            } else {
                                // With no mutual domain list in the chooser, the record is
                                // returned without being checked against it.
                                return selectEnterpriseDO;
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectEnterpriseDO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(SelectEnterpriseDO selectEnterpriseDO) {
                        // Skips records with no account id or no enterprise name, which covers the
                        // empty sentinel from the map step.
                        if (selectEnterpriseDO == null || TextUtils.isEmpty(
                                selectEnterpriseDO.accountId) || TextUtils.isEmpty(
                                selectEnterpriseDO.enterpriseName)) {
                            return;
                        } else {
                            // Marks that a remembered enterprise exists, which is what makes the
                            // first tap on the top row confirm it instead of opening the chooser.
                            fileChooser.setVisible(true);
                            fileChooser.setSelectEnterprise(selectEnterpriseDO);
                            MutualDomainVO domainVO = fileChooser.getMutualDomain();
                            if (domainVO == null) {
                                domainVO = new MutualDomainVO();
                            }
                            // Reuses the chooser's current mutual domain object when there is one,
                            // overwriting its id and name in place.
                            domainVO.setDomainId(selectEnterpriseDO.enterpriseId);
                            domainVO.setDomainName(selectEnterpriseDO.enterpriseName);
                            fileChooser.setMutualDomain(domainVO);
                            enterpriseRootLayout.setVisibility(View.VISIBLE);
                            enterpriseNameView.setText(selectEnterpriseDO.enterpriseName);
                            enterpriseNameView.setTextColor(Color.parseColor("#919191"));
                            enterpriseNameView.setClickable(false);
                            // The remembered enterprise is shown but not applied; the checkbox
                            // stays unchecked until the user taps the top row.
                            checkBox.setChecked(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logInfo("occur error：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * catalog tells each LocalFileSelectFragment which set of files to list; the same
     * hidePictureAndVideo value is passed to every tab as the WPS-mode flag.
     */
    private Bundle newPagerArguments(int catalog) {
        Bundle arguments = new Bundle();
        arguments.putInt("BUNDLE_KEY_REQUEST_CATALOG", catalog);
        arguments.putBoolean("BUNDLE_KEY_WPS_MODE", hidePictureAndVideo);
        return arguments;
    }

    /**
     * 企业选择结果
     *
     * @param date 选择企业页面返回的数据
     */
    private void applyEnterpriseResult(Intent date) {
        // The returned position must index into chooser.getMutualDomains(); it falls back to 0
        // when missing, and a position outside the list throws IndexOutOfBoundsException.
        int domain = date.getIntExtra("position", 0);
        fileChooser.setPositionHint(domain);//设置选择后选择的企业
        MutualDomainVO eds = fileChooser.getMutualDomains().get(domain);
        enterpriseNameView.setText(eds.getDomainName());
        fileChooser.setEnabled(true);
        // Reuses the chooser's SelectEnterpriseDO when present and overwrites all three fields, so
        // its account id, enterprise id and name always match the domain just picked.
        SelectEnterpriseDO selectEnterpriseDO = fileChooser.getSelectEnterprise();
        if (selectEnterpriseDO == null) {
            selectEnterpriseDO = new SelectEnterpriseDO();
        }
        selectEnterpriseDO.accountId = accountId;
        selectEnterpriseDO.enterpriseId = eds.getDomainId();
        selectEnterpriseDO.enterpriseName = eds.getDomainName();
        fileChooser.setSelectEnterprise(selectEnterpriseDO);//设置默认的发送成功企业信息
        fileChooser.setMutualDomain(eds);//设置最后选中的企业
    }

    /**
     * Returns what NetworkDialogHelper.promptIfMobileNetwork returns; sendResult treats true as "a
     * dialog is showing, stop here". Only the confirm listener goes on to send, and cancel just
     * logs.
     */
    private boolean showUploadConfirmDialog(final Context context, final List<MobileFileVO> files) {
        boolean shouldWarning = NetworkDialogHelper.promptIfMobileNetwork(context, new DialogInterface
                .OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                //用户点击取消
                LogUtils.logInfo("取消发送");
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Flips the flag, which is false before the first confirm, so on this screen
                // sendResult does not ask again.
                videoWarningShown = !videoWarningShown;
                // commit() writes the timestamp synchronously, so the 24-hour check in sendResult
                // sees it on the next send.
                AppHelper.getSharedPreferences(ChooseMobileFilesActivity.this)
                        .edit().putString("mobile_file_video", String.valueOf(System.currentTimeMillis()))
                        .commit();

                ArrayList<MobileFileVO> list = new ArrayList<>();
                Intent date = new Intent();
                for (MobileFileVO fileVo : files) {
                    list.add(fileVo);
                }

                // Builds the same extras as sendResult's activity-result path, with the same group
                // and checkbox rules for enterprise_id.
                boolean isEnterpriseChecked = fileChooser.isEnabled();
                date.putExtra("is_enterprise_file", isEnterpriseChecked);
                LogUtils.logDebug(String.format("is_enterprise_file：%s,", isEnterpriseChecked));
                //判断是不是群聊
                if (isGroup && groupType != 2) {
                    //群聊天，需要获取企业对象，最后选择的
                    EnterpriseDO enterpriseDO = fileChooser.getEnterprise();
                    if (enterpriseDO != null) {
                        date.putExtra("enterprise_id", enterpriseDO.id);
                        LogUtils.logDebug(String.format("enterprise_id:%s", enterpriseDO.id));
                    }
                } else {
                    //其他类型，需要获取最后选中的企业
                    if (checkBox.isChecked()) {
                        MutualDomainVO mutualDomainVO = fileChooser.getMutualDomain();
                        if (mutualDomainVO != null) {
                            date.putExtra("enterprise_id", mutualDomainVO.getDomainId());
                            LogUtils.logDebug(String.format("enterprise_id:%s", mutualDomainVO.getDomainId()));
                        }
                    }
                }

                date.putParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST", list);
                setResult(Activity.RESULT_OK, date);
                // Unlike the other exits, this one finishes first and clears the chooser
                // afterwards.
                finish();
                fileChooser.clear();
            }
        });
        return shouldWarning;
    }

}
